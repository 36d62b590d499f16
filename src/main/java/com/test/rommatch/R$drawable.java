/*
 * Maps drawable resource names to the integer IDs that Android resource calls such as
 * Resources.getDrawable or ImageView.setImageResource accept, so callers can name a drawable
 * instead of writing a raw number. Every field is a public static final int set from a literal,
 * which makes it a compile-time constant: javac copies the number into each class that reads it.
 * If a value here changes, any class compiled against the old value keeps using the old number
 * until it is recompiled. Every value shares the top bytes 0x7f08, the values rise down the list,
 * and no two are equal, so the class works as a flat, read-only lookup table with no state,
 * behaviour or call order.
 */
package com.test.rommatch;

/**
 * Final and made only of static constants, so it cannot be subclassed and holds no per-object
 * state. Any thread can read the fields without locking. The '$' is a legal identifier character,
 * so callers write R$drawable.white_bg like any other qualified name. Because every field is a
 * constant variable, each one can also serve as a case label in a switch over a resource ID.
 */
public final class R$drawable {
    /**
     * Each ID follows Android's resource-ID layout: top byte 0x7f for the app's own package, next
     * byte 0x08 for the type shared by every field in this class, and the low 16 bits as the entry
     * index. Worked example: 0x7f080007 is 0x7f000000 (2130706432) plus 0x080000 (524288) plus 7,
     * which gives 2131230727. Every value stays below Integer.MAX_VALUE (2147483647), so each ID
     * is a positive int, and a comparison like id > 0 holds for all of them.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;
    public static final int abc_action_bar_item_background_material = 0x7f080008;
    public static final int abc_btn_borderless_material = 0x7f080009;
    public static final int abc_btn_check_material = 0x7f08000a;
    /**
     * The digit suffixes are part of the name, not an offset. _000 is 0x7f08000b and _015 is
     * 0x7f08000c, so _015 is one entry past _000, not fifteen.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000b;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000c;
    public static final int abc_btn_colored_material = 0x7f08000d;
    public static final int abc_btn_default_mtrl_shape = 0x7f08000e;
    public static final int abc_btn_radio_material = 0x7f08000f;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080010;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080011;
    /**
     * The suffixes here differ by eleven (00001 against 00012), but the IDs are 0x7f080012 and
     * 0x7f080013, one apart. Code that picks one of these must use the named field and never add
     * the suffix difference.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080012;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080013;
    public static final int abc_cab_background_internal_bg = 0x7f080014;
    public static final int abc_cab_background_top_material = 0x7f080015;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f080016;
    public static final int abc_control_background_material = 0x7f080017;
    public static final int abc_dialog_material_background = 0x7f080018;
    public static final int abc_edit_text_material = 0x7f080019;
    public static final int abc_ic_ab_back_material = 0x7f08001a;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001b;
    public static final int abc_ic_clear_material = 0x7f08001c;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001d;
    public static final int abc_ic_go_search_api_material = 0x7f08001e;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08001f;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080020;
    public static final int abc_ic_menu_overflow_material = 0x7f080021;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080022;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080023;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080024;
    public static final int abc_ic_search_api_material = 0x7f080025;
    /**
     * The star icons come in three sizes, each with its own ID (16dp is 0x7f080026, 36dp is
     * 0x7f080027, 48dp is 0x7f080028). No formula turns a dp size into an ID, so any size choice
     * must map explicitly to one of these fields.
     */
    public static final int abc_ic_star_black_16dp = 0x7f080026;
    public static final int abc_ic_star_black_36dp = 0x7f080027;
    public static final int abc_ic_star_black_48dp = 0x7f080028;
    /**
     * The half-star set continues right after the full-star set, at 0x7f080029 through 0x7f08002b.
     * Adding 3 to a full-star ID lands on the half-star of the same size only because of this
     * exact order.
     */
    public static final int abc_ic_star_half_black_16dp = 0x7f080029;
    public static final int abc_ic_star_half_black_36dp = 0x7f08002a;
    public static final int abc_ic_star_half_black_48dp = 0x7f08002b;
    public static final int abc_ic_voice_search_api_material = 0x7f08002c;
    public static final int abc_item_background_holo_dark = 0x7f08002d;
    public static final int abc_item_background_holo_light = 0x7f08002e;
    public static final int abc_list_divider_material = 0x7f08002f;
    public static final int abc_list_divider_mtrl_alpha = 0x7f080030;
    public static final int abc_list_focused_holo = 0x7f080031;
    public static final int abc_list_longpressed_holo = 0x7f080032;
    public static final int abc_list_pressed_holo_dark = 0x7f080033;
    public static final int abc_list_pressed_holo_light = 0x7f080034;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f080035;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f080036;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f080037;
    public static final int abc_list_selector_disabled_holo_light = 0x7f080038;
    public static final int abc_list_selector_holo_dark = 0x7f080039;
    public static final int abc_list_selector_holo_light = 0x7f08003a;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08003b;
    public static final int abc_popup_background_mtrl_mult = 0x7f08003c;
    public static final int abc_ratingbar_indicator_material = 0x7f08003d;
    public static final int abc_ratingbar_material = 0x7f08003e;
    public static final int abc_ratingbar_small_material = 0x7f08003f;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080040;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080041;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080042;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080043;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f080044;
    public static final int abc_seekbar_thumb_material = 0x7f080045;
    public static final int abc_seekbar_tick_mark_material = 0x7f080046;
    public static final int abc_seekbar_track_material = 0x7f080047;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f080048;
    public static final int abc_spinner_textfield_background_material = 0x7f080049;
    public static final int abc_switch_thumb_material = 0x7f08004a;
    public static final int abc_switch_track_mtrl_alpha = 0x7f08004b;
    public static final int abc_tab_indicator_material = 0x7f08004c;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004d;
    public static final int abc_text_cursor_material = 0x7f08004e;
    public static final int abc_text_select_handle_left_mtrl_dark = 0x7f08004f;
    public static final int abc_text_select_handle_left_mtrl_light = 0x7f080050;
    public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f080051;
    public static final int abc_text_select_handle_middle_mtrl_light = 0x7f080052;
    public static final int abc_text_select_handle_right_mtrl_dark = 0x7f080053;
    public static final int abc_text_select_handle_right_mtrl_light = 0x7f080054;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f080055;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f080056;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080057;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080058;
    public static final int abc_textfield_search_material = 0x7f080059;
    /**
     * This field ends the abc_ run, which covers 0x7f080007 to 0x7f08005a without a break, and
     * about_back_black follows at 0x7f08005b.
     */
    public static final int abc_vector_test = 0x7f08005a;
    public static final int about_back_black = 0x7f08005b;
    /**
     * The values jump here from 0x7f08005b to 0x7f080074. The IDs in this class are not one
     * unbroken sequence, so code must never derive one drawable's ID by adding an offset to
     * another unless both sit inside a run that is unbroken in this listing.
     */
    public static final int ad_gift_icon_bg = 0x7f080074;
    public static final int ad_ic_close_white = 0x7f080075;
    public static final int ad_ic_lock_button = 0x7f08007c;
    public static final int ad_ic_unlock_close = 0x7f08007d;
    public static final int ad_loading_black = 0x7f08007e;
    /**
     * The three black background entries are adjacent (0x7f08007f, 0x7f080080, 0x7f080081), so
     * ad_loading_black_bg_1 + 2 equals ad_loading_black_bg_3. Stepping one further gives
     * 0x7f080082, which is ad_loading_white, not a fourth background, so a loop over these must
     * stop at _3.
     */
    public static final int ad_loading_black_bg_1 = 0x7f08007f;
    public static final int ad_loading_black_bg_2 = 0x7f080080;
    public static final int ad_loading_black_bg_3 = 0x7f080081;
    public static final int ad_loading_white = 0x7f080082;
    /**
     * The white set mirrors the black one at 0x7f080083 to 0x7f080085. The next value, 0x7f080086,
     * belongs to no field in this class, so asking Resources for it would throw
     * Resources.NotFoundException unless the packaged resource table assigns it to something.
     */
    public static final int ad_loading_white_bg_1 = 0x7f080083;
    public static final int ad_loading_white_bg_2 = 0x7f080084;
    public static final int ad_loading_white_bg_3 = 0x7f080085;
    public static final int app_test_icon = 0x7f080088;
    /**
     * The hide and show entries are neighbours (0x7f08008a, 0x7f08008b). A toggle between them
     * still has to name both fields and cannot rely on the +1 spacing staying fixed.
     */
    public static final int avd_hide_password = 0x7f08008a;
    public static final int avd_show_password = 0x7f08008b;
    public static final int banner = 0x7f08008c;
    /**
     * The bd_ entries are adjacent at 0x7f080090 and 0x7f080091, and bg_ad_loading follows after a
     * gap at 0x7f080093.
     */
    public static final int bd_bg_square_round_corner_blue = 0x7f080090;
    public static final int bd_progress_bar_horizontal_blue = 0x7f080091;
    /**
     * The bg_ entries sit far apart (0x93, 0x9c, 0xa1 to 0xa3, 0xa5, 0xae, 0xb9, 0xc0, 0xc9 in the
     * low bytes). Their alphabetical order therefore says nothing about how far apart their IDs
     * are.
     */
    public static final int bg_ad_loading = 0x7f080093;
    public static final int bg_custom_toast = 0x7f08009c;
    public static final int bg_dialog_floating_window_permission_tips = 0x7f0800a1;
    public static final int bg_dialog_permissiontps = 0x7f0800a2;
    public static final int bg_dialog_permissiontps_repair = 0x7f0800a3;
    public static final int bg_fragment_permission_list_repair = 0x7f0800a5;
    public static final int bg_loading = 0x7f0800ae;
    public static final int bg_permissionopenprogress_btn = 0x7f0800b9;
    public static final int bg_repaire_bt = 0x7f0800c0;
    public static final int bg_toast = 0x7f0800c9;
    public static final int blue_loading_anim = 0x7f0800d9;
    /**
     * This pair, 0x7f0800e6 and 0x7f0800e7, differs only by the _progress suffix. They are still
     * two independent resources, and passing one where the other is expected compiles without
     * complaint because both are plain ints.
     */
    public static final int brvah_sample_footer_loading = 0x7f0800e6;
    public static final int brvah_sample_footer_loading_progress = 0x7f0800e7;
    /**
     * The name starts with color, but the value carries the same 0x08 type byte as every other
     * field here. A name prefix never moves an entry into a different type table.
     */
    public static final int color_app_bg = 0x7f080112;
    /**
     * The commercialize_ entries run from 0x7f080114 to 0x7f080124, with 0x7f080116 to 0x7f08011b
     * and 0x7f080113 having no field in this class.
     */
    public static final int commercialize_ad_adtag = 0x7f080114;
    public static final int commercialize_ad_btn_bg_blue = 0x7f080115;
    public static final int commercialize_ad_cover_shadow = 0x7f08011c;
    public static final int commercialize_ad_icon = 0x7f08011d;
    public static final int commercialize_ad_icon_default = 0x7f08011e;
    public static final int commercialize_ad_lock_bg = 0x7f08011f;
    /**
     * The three star states are not one block. commercialize_ad_star is 0x7f080120, while
     * _star_blank and _star_half are 0x7f080123 and 0x7f080124, and the two interstitial entries
     * sit between them. A rating widget therefore needs all three fields named one by one.
     */
    public static final int commercialize_ad_star = 0x7f080120;
    public static final int commercialize_interstitial_bg = 0x7f080121;
    public static final int commercialize_interstitial_cancel = 0x7f080122;
    public static final int commercialize_star_blank = 0x7f080123;
    public static final int commercialize_star_half = 0x7f080124;
    /**
     * complete is 0x7f080125 and default_image is 0x7f080129, so three values between them belong
     * to no field here.
     */
    public static final int complete = 0x7f080125;
    public static final int default_image = 0x7f080129;
    /**
     * The design_ entries form an unbroken run from 0x7f08012a to 0x7f08012f. The visibility and
     * visibility_off pair sits at 0x12c and 0x12d.
     */
    public static final int design_bottom_navigation_item_background = 0x7f08012a;
    public static final int design_fab_background = 0x7f08012b;
    public static final int design_ic_visibility = 0x7f08012c;
    public static final int design_ic_visibility_off = 0x7f08012d;
    public static final int design_password_eye = 0x7f08012e;
    public static final int design_snackbar_background = 0x7f08012f;
    /**
     * The gdt_ group is one unbroken run from 0x7f080151 to 0x7f08016c: 0x1b (27) steps, so 28
     * fields. Within it, alphabetical order matches numeric order, so gdt_ic_back is the smallest
     * ID and gdt_ic_volume_on the largest.
     */
    public static final int gdt_ic_back = 0x7f080151;
    public static final int gdt_ic_browse = 0x7f080152;
    public static final int gdt_ic_download = 0x7f080153;
    public static final int gdt_ic_enter_fullscreen = 0x7f080154;
    public static final int gdt_ic_exit_fullscreen = 0x7f080155;
    public static final int gdt_ic_express_back_to_port = 0x7f080156;
    public static final int gdt_ic_express_close = 0x7f080157;
    public static final int gdt_ic_express_enter_fullscreen = 0x7f080158;
    /**
     * Each play and pause pair in this run has its own ID, and names with express_ or native_ are
     * separate from the plain ones. gdt_ic_express_play (0x7f08015a) is not the same resource as
     * gdt_ic_play (0x7f080165).
     */
    public static final int gdt_ic_express_pause = 0x7f080159;
    public static final int gdt_ic_express_play = 0x7f08015a;
    public static final int gdt_ic_express_volume_off = 0x7f08015b;
    public static final int gdt_ic_express_volume_on = 0x7f08015c;
    public static final int gdt_ic_gesture_arrow_down = 0x7f08015d;
    public static final int gdt_ic_gesture_arrow_right = 0x7f08015e;
    public static final int gdt_ic_gesture_hand = 0x7f08015f;
    public static final int gdt_ic_native_back = 0x7f080160;
    public static final int gdt_ic_native_download = 0x7f080161;
    public static final int gdt_ic_native_volume_off = 0x7f080162;
    public static final int gdt_ic_native_volume_on = 0x7f080163;
    public static final int gdt_ic_pause = 0x7f080164;
    public static final int gdt_ic_play = 0x7f080165;
    public static final int gdt_ic_progress_thumb_normal = 0x7f080166;
    public static final int gdt_ic_replay = 0x7f080167;
    public static final int gdt_ic_seekbar_background = 0x7f080168;
    public static final int gdt_ic_seekbar_progress = 0x7f080169;
    public static final int gdt_ic_video_detail_close = 0x7f08016a;
    public static final int gdt_ic_volume_off = 0x7f08016b;
    public static final int gdt_ic_volume_on = 0x7f08016c;
    /**
     * The three ic_launcher_ entries are adjacent at 0x7f0801ce to 0x7f0801d0. Then the chip icons
     * follow at 0x7f0801d3 to 0x7f0801d5, after a two-value gap.
     */
    public static final int ic_launcher_about = 0x7f0801ce;
    public static final int ic_launcher_background = 0x7f0801cf;
    public static final int ic_launcher_foreground = 0x7f0801d0;
    public static final int ic_mtrl_chip_checked_black = 0x7f0801d3;
    public static final int ic_mtrl_chip_checked_circle = 0x7f0801d4;
    public static final int ic_mtrl_chip_close_circle = 0x7f0801d5;
    public static final int ic_notification_starter = 0x7f0801dd;
    /**
     * The four shortcut icons form a run of four, 0x7f0801fd to 0x7f080200, in alphabetical order
     * of their last word.
     */
    public static final int ic_shortcut_battery = 0x7f0801fd;
    public static final int ic_shortcut_cooling = 0x7f0801fe;
    public static final int ic_shortcut_img_clean = 0x7f0801ff;
    public static final int ic_shortcut_uninstall = 0x7f080200;
    public static final int ic_stat_bd_notif_download = 0x7f080204;
    public static final int icon_arrow_right = 0x7f080212;
    /**
     * The ksad_ group is the largest block, 284 fields from 0x7f0802a6 to 0x7f0803cf. That range
     * covers 298 values, so 14 values inside it have no field in this class: for example
     * 0x7f08031f, 0x7f080322, 0x7f080323 and 0x7f08038f to 0x7f080393. Iterating from the first
     * ksad_ ID to the last would hit those 14.
     */
    public static final int ksad_ad_dislike_bottom = 0x7f0802a6;
    public static final int ksad_ad_dislike_gray = 0x7f0802a7;
    public static final int ksad_ad_dislike_white = 0x7f0802a8;
    public static final int ksad_ad_label = 0x7f0802a9;
    public static final int ksad_ad_label_white = 0x7f0802aa;
    public static final int ksad_app_download_icon = 0x7f0802ab;
    public static final int ksad_app_score_gray = 0x7f0802ac;
    public static final int ksad_app_score_half = 0x7f0802ad;
    public static final int ksad_app_score_yellow = 0x7f0802ae;
    public static final int ksad_arrow_left = 0x7f0802af;
    public static final int ksad_author_live_tip = 0x7f0802b0;
    public static final int ksad_btn_arrow_gray = 0x7f0802b1;
    public static final int ksad_btn_arrow_light = 0x7f0802b2;
    public static final int ksad_comment_bottom_ad_bg = 0x7f0802b3;
    /**
     * The _night variants are separate IDs, and their position next to the base entry is not
     * consistent. Here the night entry is one above (0x7f0802b3 then 0x7f0802b4). For
     * ksad_photo_comment_list_panel_close_btn the _night entry (0x7f08035c) sits one below _normal
     * (0x7f08035d). Choosing between the two requires naming each field.
     */
    public static final int ksad_comment_bottom_ad_night_bg = 0x7f0802b4;
    public static final int ksad_comment_bottom_ad_panel_close_img = 0x7f0802b5;
    public static final int ksad_comment_bottom_ad_panel_close_img_night = 0x7f0802b6;
    public static final int ksad_comment_bottom_link_btn_bg = 0x7f0802b7;
    public static final int ksad_content_alliance_detail_bottom_bg = 0x7f0802b8;
    public static final int ksad_content_feed_home_item_bg = 0x7f0802b9;
    public static final int ksad_content_feed_item_close = 0x7f0802ba;
    public static final int ksad_content_feed_item_close_night = 0x7f0802bb;
    public static final int ksad_content_feed_play = 0x7f0802bc;
    public static final int ksad_content_feed_right_arrow = 0x7f0802bd;
    public static final int ksad_content_gray_bg = 0x7f0802be;
    public static final int ksad_content_logo_bg = 0x7f0802bf;
    public static final int ksad_content_more_report_dislike_content_item_bg = 0x7f0802c0;
    public static final int ksad_content_more_report_dislike_content_item_bg_night = 0x7f0802c1;
    public static final int ksad_content_navi_back = 0x7f0802c2;
    public static final int ksad_content_network_error = 0x7f0802c3;
    public static final int ksad_default_ad_author_icon = 0x7f0802c4;
    public static final int ksad_default_app_icon = 0x7f0802c5;
    public static final int ksad_download_progress_mask_bg = 0x7f0802c6;
    public static final int ksad_draw_bottom_bg = 0x7f0802c7;
    public static final int ksad_draw_card_close = 0x7f0802c8;
    public static final int ksad_draw_card_white_bg = 0x7f0802c9;
    public static final int ksad_draw_concert_light_bg = 0x7f0802ca;
    public static final int ksad_draw_convert_light_press = 0x7f0802cb;
    public static final int ksad_draw_convert_light_unpress = 0x7f0802cc;
    public static final int ksad_draw_convert_normal_bg = 0x7f0802cd;
    public static final int ksad_draw_download_progress = 0x7f0802ce;
    public static final int ksad_duration_bg = 0x7f0802cf;
    public static final int ksad_emotion_loading = 0x7f0802d0;
    public static final int ksad_enter_5_like = 0x7f0802d1;
    public static final int ksad_entry_5_video_bg = 0x7f0802d2;
    public static final int ksad_entry_arrow = 0x7f0802d3;
    public static final int ksad_entry_bg_black = 0x7f0802d4;
    /**
     * Base, _pressed and _selector are three distinct ints (0x7f0802d4, 0x7f0802d5, 0x7f0802d6).
     * This class does not tie them together; any link between them lives only in whatever code or
     * resource uses them.
     */
    public static final int ksad_entry_bg_black_pressed = 0x7f0802d5;
    public static final int ksad_entry_bg_black_selector = 0x7f0802d6;
    public static final int ksad_entry_bg_gray = 0x7f0802d7;
    public static final int ksad_entry_bg_gray_pressed = 0x7f0802d8;
    public static final int ksad_entry_bg_gray_selector = 0x7f0802d9;
    public static final int ksad_entry_blur_def_bg = 0x7f0802da;
    public static final int ksad_entry_item_ad_button_bg = 0x7f0802db;
    public static final int ksad_entry_item_ad_button_bg_selector = 0x7f0802dc;
    public static final int ksad_entry_item_ad_button_focus_bg = 0x7f0802dd;
    public static final int ksad_entry_item_ad_button_focus_pressed_bg = 0x7f0802de;
    public static final int ksad_entry_like = 0x7f0802df;
    public static final int ksad_entry_play = 0x7f0802e0;
    public static final int ksad_entry_play_pressed = 0x7f0802e1;
    public static final int ksad_entry_play_selector = 0x7f0802e2;
    /**
     * The same base, _pressed and _selector triple repeats for entrybig_play at 0x7f0802e3 to
     * 0x7f0802e5. Then item4 and item5 play icons follow at 0x7f0802e6 and 0x7f0802e7.
     */
    public static final int ksad_entrybig_play = 0x7f0802e3;
    public static final int ksad_entrybig_play_pressed = 0x7f0802e4;
    public static final int ksad_entrybig_play_selector = 0x7f0802e5;
    public static final int ksad_entryitem4_play = 0x7f0802e6;
    public static final int ksad_entryitem5_play = 0x7f0802e7;
    public static final int ksad_entryitem_top_bg = 0x7f0802e8;
    public static final int ksad_entrytitle_arrow = 0x7f0802e9;
    public static final int ksad_entrytitle_arrow_night = 0x7f0802ea;
    public static final int ksad_feed_app_download_before_bg = 0x7f0802eb;
    public static final int ksad_feed_download_progress = 0x7f0802ec;
    public static final int ksad_feed_immerse_image_bg = 0x7f0802ed;
    public static final int ksad_feed_item_cover_bg = 0x7f0802ee;
    public static final int ksad_feed_item_cover_bg_night = 0x7f0802ef;
    public static final int ksad_feed_item_cover_large_bg = 0x7f0802f0;
    public static final int ksad_feed_item_cover_large_bg_night = 0x7f0802f1;
    public static final int ksad_feed_item_cover_small_bg = 0x7f0802f2;
    public static final int ksad_feed_item_cover_small_bg_night = 0x7f0802f3;
    public static final int ksad_feed_item_covert_btn_finish_bg = 0x7f0802f4;
    public static final int ksad_feed_item_covert_btn_finish_normal_bg = 0x7f0802f5;
    public static final int ksad_feed_item_covert_btn_finish_selected_bg = 0x7f0802f6;
    /**
     * Six covert_btn_idle entries alternate plain and _night from 0x7f0802f7 to 0x7f0802fc. In
     * this run, adding 1 to a plain ID gives its night twin, but the same step from the night twin
     * lands on a different state.
     */
    public static final int ksad_feed_item_covert_btn_idle_bg = 0x7f0802f7;
    public static final int ksad_feed_item_covert_btn_idle_bg_night = 0x7f0802f8;
    public static final int ksad_feed_item_covert_btn_idle_normal_bg = 0x7f0802f9;
    public static final int ksad_feed_item_covert_btn_idle_normal_bg_night = 0x7f0802fa;
    public static final int ksad_feed_item_covert_btn_idle_selected_bg = 0x7f0802fb;
    public static final int ksad_feed_item_covert_btn_idle_selected_bg_night = 0x7f0802fc;
    public static final int ksad_feed_item_single_large_covert_btn_bg = 0x7f0802fd;
    public static final int ksad_feed_item_single_large_covert_btn_normal_bg = 0x7f0802fe;
    public static final int ksad_feed_item_single_large_covert_btn_selected_bg = 0x7f0802ff;
    public static final int ksad_front_page_close = 0x7f080300;
    public static final int ksad_front_page_float_close = 0x7f080301;
    public static final int ksad_func_button_media_share = 0x7f080302;
    public static final int ksad_func_button_media_share_night = 0x7f080303;
    public static final int ksad_func_button_photo_report_dislike = 0x7f080304;
    public static final int ksad_func_button_photo_report_dislike_night = 0x7f080305;
    public static final int ksad_func_button_photo_report_dislike_panel_close = 0x7f080306;
    public static final int ksad_func_button_photo_report_dislike_panel_close_night = 0x7f080307;
    /**
     * The two share icons differ by more than the night suffix: _share_2 is 0x7f080308 and
     * _share_night is 0x7f080309. Despite the names, no _share_2_night or plain _share field
     * exists here.
     */
    public static final int ksad_func_button_photo_share_2 = 0x7f080308;
    public static final int ksad_func_button_photo_share_night = 0x7f080309;
    public static final int ksad_h5_detail_icon = 0x7f08030a;
    public static final int ksad_home_banner_ad_link_btn = 0x7f08030b;
    public static final int ksad_home_banner_bg = 0x7f08030c;
    public static final int ksad_home_banner_close_img = 0x7f08030d;
    public static final int ksad_home_feed_item_like_icon = 0x7f08030e;
    public static final int ksad_horizontal_back_btn = 0x7f08030f;
    public static final int ksad_horizontal_detail_ad_close = 0x7f080310;
    public static final int ksad_horizontal_detail_bottom_bg = 0x7f080311;
    public static final int ksad_horizontal_detail_item_video_watch_item = 0x7f080312;
    public static final int ksad_horizontal_detail_kuaikandian_water_mark = 0x7f080313;
    public static final int ksad_horizontal_detail_related_cover_bg = 0x7f080314;
    public static final int ksad_horizontal_detail_top_bg = 0x7f080315;
    public static final int ksad_horizontal_detail_video_bottom_progress_thumb = 0x7f080316;
    public static final int ksad_horizontal_detail_video_error_btn_bg = 0x7f080317;
    public static final int ksad_horizontal_detail_video_feed_divider_bg = 0x7f080318;
    public static final int ksad_horizontal_detail_video_pause_img = 0x7f080319;
    public static final int ksad_horizontal_detail_video_play_img = 0x7f08031a;
    public static final int ksad_horizontal_detail_video_progress_bg = 0x7f08031b;
    public static final int ksad_horizontal_detail_video_related_arrow = 0x7f08031c;
    public static final int ksad_horizontal_detail_video_related_divider_bg = 0x7f08031d;
    public static final int ksad_horizontal_detail_video_replay_img = 0x7f08031e;
    public static final int ksad_horizontal_feed_item_video_like_item_like = 0x7f080320;
    public static final int ksad_horizontal_feed_item_video_like_item_unlike = 0x7f080321;
    public static final int ksad_horizontal_feed_item_video_watch_item = 0x7f080324;
    public static final int ksad_horizontal_video_like_item = 0x7f080325;
    /**
     * The frame numbers sort as text, not as numbers. ksad_loading is 0x7f080326, _1 is
     * 0x7f080327, _10 is 0x7f080328, and only then do _2 through _9 follow (0x7f080329 to
     * 0x7f080330). So ksad_loading_1 + 1 gives _10, not _2, and a frame sequence must list its
     * fields explicitly.
     */
    public static final int ksad_loading = 0x7f080326;
    public static final int ksad_loading_1 = 0x7f080327;
    public static final int ksad_loading_10 = 0x7f080328;
    public static final int ksad_loading_2 = 0x7f080329;
    public static final int ksad_loading_3 = 0x7f08032a;
    public static final int ksad_loading_4 = 0x7f08032b;
    public static final int ksad_loading_5 = 0x7f08032c;
    public static final int ksad_loading_6 = 0x7f08032d;
    public static final int ksad_loading_7 = 0x7f08032e;
    public static final int ksad_loading_8 = 0x7f08032f;
    public static final int ksad_loading_9 = 0x7f080330;
    public static final int ksad_loading_btn_bg = 0x7f080331;
    public static final int ksad_loading_btn_rect_bg = 0x7f080332;
    public static final int ksad_loading_entry = 0x7f080333;
    public static final int ksad_logo_gray = 0x7f080334;
    public static final int ksad_logo_white = 0x7f080335;
    public static final int ksad_look_related_close_btn = 0x7f080336;
    public static final int ksad_lookmore_black_bg = 0x7f080337;
    public static final int ksad_message_toast_2_bg = 0x7f080338;
    public static final int ksad_message_toast_bg = 0x7f080339;
    public static final int ksad_native_video_duration_bg = 0x7f08033a;
    public static final int ksad_nav_btn_back_white_normal = 0x7f08033b;
    public static final int ksad_nav_btn_back_white_shadow = 0x7f08033c;
    /**
     * The two navi selectors (0x7f08033d, 0x7f08033e) come just before the four navigation entries
     * (0x7f08033f to 0x7f080342) they sit beside alphabetically. This class does not link them;
     * each ID stands alone.
     */
    public static final int ksad_navi_back_selector = 0x7f08033d;
    public static final int ksad_navi_close_selector = 0x7f08033e;
    public static final int ksad_navigation_back = 0x7f08033f;
    public static final int ksad_navigation_back_pressed = 0x7f080340;
    public static final int ksad_navigation_close = 0x7f080341;
    public static final int ksad_navigation_close_pressed = 0x7f080342;
    /**
     * After 0x7f080342 the next field is 0x7f080345, so 0x7f080343 and 0x7f080344 belong to no
     * field in this class.
     */
    public static final int ksad_notification_default_icon = 0x7f080345;
    public static final int ksad_notification_install_bg = 0x7f080346;
    public static final int ksad_notification_progress = 0x7f080347;
    public static final int ksad_notification_small_icon = 0x7f080348;
    public static final int ksad_page_close = 0x7f080349;
    public static final int ksad_page_loading_error_retry_dark_bg = 0x7f08034c;
    public static final int ksad_page_loading_error_retry_light_bg = 0x7f08034d;
    public static final int ksad_page_loading_network_error = 0x7f08034e;
    public static final int ksad_patch_ad_actionbar_bg = 0x7f08034f;
    public static final int ksad_patch_ad_close_btn = 0x7f080350;
    public static final int ksad_photo_bottom_panel_bg = 0x7f080351;
    public static final int ksad_photo_bottom_panel_night_bg = 0x7f080352;
    public static final int ksad_photo_comment_ad_item_link_img = 0x7f080353;
    public static final int ksad_photo_comment_ad_item_link_img_night = 0x7f080354;
    public static final int ksad_photo_comment_button_2 = 0x7f080355;
    public static final int ksad_photo_comment_button_bg = 0x7f080356;
    public static final int ksad_photo_comment_button_normal = 0x7f080357;
    public static final int ksad_photo_comment_button_pressed = 0x7f080358;
    public static final int ksad_photo_comment_item_self = 0x7f080359;
    public static final int ksad_photo_comment_like_button_2_normal = 0x7f08035a;
    public static final int ksad_photo_comment_like_button_2_selected = 0x7f08035b;
    public static final int ksad_photo_comment_list_panel_close_btn_night = 0x7f08035c;
    public static final int ksad_photo_comment_list_panel_close_btn_normal = 0x7f08035d;
    public static final int ksad_photo_default_author_icon = 0x7f08035e;
    public static final int ksad_photo_default_author_icon_2 = 0x7f08035f;
    public static final int ksad_photo_detail_bottom_mask_bg = 0x7f080360;
    public static final int ksad_photo_detail_top_mask_bg = 0x7f080361;
    public static final int ksad_photo_hot_bg = 0x7f080362;
    public static final int ksad_photo_hot_enter_label = 0x7f080363;
    public static final int ksad_photo_like_button_2_normal = 0x7f080364;
    public static final int ksad_photo_like_button_2_selected = 0x7f080365;
    public static final int ksad_photo_look_related_bottom_button = 0x7f080366;
    public static final int ksad_photo_more_button_2_bg = 0x7f080368;
    public static final int ksad_photo_more_button_bg = 0x7f080369;
    public static final int ksad_photo_more_button_normal = 0x7f08036a;
    public static final int ksad_photo_more_button_pressed = 0x7f08036b;
    public static final int ksad_photo_video_play_icon = 0x7f08036c;
    public static final int ksad_photo_video_play_icon_2 = 0x7f08036d;
    public static final int ksad_profile_author_icon = 0x7f08036e;
    public static final int ksad_profile_like_icon = 0x7f080370;
    public static final int ksad_profile_nav_btn_back_shadow = 0x7f080371;
    public static final int ksad_profile_nav_btn_back_white = 0x7f080372;
    public static final int ksad_profile_watched_icon = 0x7f080373;
    public static final int ksad_realted_video_cover_bg = 0x7f080374;
    public static final int ksad_related_item_bottom_bg = 0x7f080375;
    public static final int ksad_related_panel_bg = 0x7f080376;
    public static final int ksad_reward_call_bg = 0x7f080377;
    public static final int ksad_reward_icon_detail = 0x7f080378;
    public static final int ksad_reward_icon_end = 0x7f080379;
    public static final int ksad_round_light = 0x7f08037a;
    public static final int ksad_sdk_logo = 0x7f08037b;
    public static final int ksad_slide_profile_corner_left_bottom = 0x7f08037c;
    public static final int ksad_slide_profile_corner_left_top = 0x7f08037d;
    public static final int ksad_slide_profile_corner_right_bottom = 0x7f08037e;
    public static final int ksad_slide_profile_corner_right_top = 0x7f08037f;
    public static final int ksad_slide_profile_item_bg = 0x7f080380;
    public static final int ksad_slide_profile_item_bg_normal = 0x7f080381;
    public static final int ksad_slide_profile_item_bg_selected = 0x7f080382;
    public static final int ksad_slide_profile_item_play_icon = 0x7f080383;
    public static final int ksad_slide_profile_pause = 0x7f080384;
    public static final int ksad_slide_profile_play = 0x7f080385;
    public static final int ksad_splash_logo = 0x7f080386;
    public static final int ksad_splash_logo_bg = 0x7f080387;
    /**
     * The mute and unmute icons each have a _pressed twin one value higher (0x388/0x389 and
     * 0x38c/0x38d). ksad_splash_sound_selector (0x38b) sits between the two pairs, so the four
     * icons are not one block.
     */
    public static final int ksad_splash_mute = 0x7f080388;
    public static final int ksad_splash_mute_pressed = 0x7f080389;
    public static final int ksad_splash_preload = 0x7f08038a;
    public static final int ksad_splash_sound_selector = 0x7f08038b;
    public static final int ksad_splash_unmute = 0x7f08038c;
    public static final int ksad_splash_unmute_pressed = 0x7f08038d;
    public static final int ksad_toast_text = 0x7f08038e;
    /**
     * These logos use single-digit suffixes only, so text order and numeric order agree. Here
     * ksad_trend_list_logo_1 + 2 really is _3 (0x7f080394 + 2 = 0x7f080396), unlike the
     * ksad_loading frames.
     */
    public static final int ksad_trend_list_logo_1 = 0x7f080394;
    public static final int ksad_trend_list_logo_2 = 0x7f080395;
    public static final int ksad_trend_list_logo_3 = 0x7f080396;
    public static final int ksad_trend_list_panel_bg = 0x7f080397;
    public static final int ksad_trend_list_panel_close_button = 0x7f080398;
    public static final int ksad_trend_panel_item_cover_bg = 0x7f080399;
    public static final int ksad_trend_title_bg = 0x7f08039a;
    public static final int ksad_trends_rolling_bg = 0x7f08039b;
    public static final int ksad_trends_rolling_up_arrow = 0x7f08039c;
    public static final int ksad_tube_detail_tag_bg = 0x7f08039d;
    public static final int ksad_tube_enter_arrow = 0x7f08039e;
    public static final int ksad_tube_enter_icon = 0x7f08039f;
    public static final int ksad_tube_episode_cover_bg = 0x7f0803a0;
    public static final int ksad_tube_episode_more_button = 0x7f0803a1;
    public static final int ksad_tube_fragment_loading_masker = 0x7f0803a2;
    public static final int ksad_tube_hot_episode_name_right_drawable = 0x7f0803a3;
    public static final int ksad_tube_name_shape_circle = 0x7f0803a4;
    public static final int ksad_tube_trend_episode_cover_marker_bg = 0x7f0803a5;
    public static final int ksad_tube_trend_title_drawable = 0x7f0803a6;
    public static final int ksad_video_actionbar_app_progress = 0x7f0803a7;
    public static final int ksad_video_actionbar_cover_bg = 0x7f0803a8;
    public static final int ksad_video_actionbar_cover_normal = 0x7f0803a9;
    public static final int ksad_video_actionbar_cover_pressed = 0x7f0803aa;
    public static final int ksad_video_actionbar_h5_bg = 0x7f0803ab;
    /**
     * The suffixes step by 4 (12, 16, 20) but the IDs step by 1 (0x7f0803ac, 0x7f0803ad,
     * 0x7f0803ae). So no arithmetic maps the number in the name to the ID.
     */
    public static final int ksad_video_app_12_bg = 0x7f0803ac;
    public static final int ksad_video_app_16_bg = 0x7f0803ad;
    public static final int ksad_video_app_20_bg = 0x7f0803ae;
    public static final int ksad_video_btn_bg = 0x7f0803af;
    public static final int ksad_video_closedialog_bg = 0x7f0803b0;
    public static final int ksad_video_install_bg = 0x7f0803b1;
    public static final int ksad_video_play = 0x7f0803b2;
    public static final int ksad_video_play_continue_bg = 0x7f0803b3;
    public static final int ksad_video_player_back_btn = 0x7f0803b4;
    public static final int ksad_video_player_exit_fullscreen_btn = 0x7f0803b5;
    public static final int ksad_video_player_fullscreen_btn = 0x7f0803b6;
    public static final int ksad_video_player_pause_btn = 0x7f0803b7;
    public static final int ksad_video_player_pause_center = 0x7f0803b8;
    public static final int ksad_video_player_play_btn = 0x7f0803b9;
    public static final int ksad_video_player_play_center = 0x7f0803ba;
    public static final int ksad_video_progress = 0x7f0803bb;
    public static final int ksad_video_progress_normal = 0x7f0803bc;
    public static final int ksad_video_reward_icon = 0x7f0803bd;
    public static final int ksad_video_seek_line = 0x7f0803be;
    public static final int ksad_video_seek_thumb = 0x7f0803bf;
    public static final int ksad_video_skip_icon = 0x7f0803c0;
    public static final int ksad_video_sound_close = 0x7f0803c1;
    public static final int ksad_video_sound_open = 0x7f0803c2;
    public static final int ksad_video_sound_selector = 0x7f0803c3;
    public static final int ksad_video_water_mark_icon = 0x7f0803c4;
    public static final int ksad_water_logo = 0x7f0803c5;
    public static final int ksad_web_exit_intercept_dialog_bg = 0x7f0803c6;
    public static final int ksad_web_exit_intercept_negative_btn_bg = 0x7f0803c7;
    public static final int ksad_web_exit_intercept_positive_btn_bg = 0x7f0803c8;
    public static final int ksad_web_tip_bar_close_button = 0x7f0803c9;
    public static final int ksad_webview_titlebar_back = 0x7f0803ca;
    public static final int ksad_webview_titlebar_back_normal = 0x7f0803cb;
    /**
     * The ongoing and resume icons come in two numbered pairs at 0x7f0803cc to 0x7f0803cf. This is
     * also where the ksad_ block ends.
     */
    public static final int ksad_widget_ad_ongoing_1 = 0x7f0803cc;
    public static final int ksad_widget_ad_ongoing_2 = 0x7f0803cd;
    public static final int ksad_widget_ad_resume_1 = 0x7f0803ce;
    public static final int ksad_widget_ad_resume_2 = 0x7f0803cf;
    /**
     * These 16 frames follow text order too. _10 through _24 run unbroken from 0x7f0803d2 to
     * 0x7f0803e0 (15 values), then _9 comes last at 0x7f0803e1. Worked example: computing frame 9
     * as limit_one_10 - 1 gives 0x7f0803d1, which is no field in this class, so frame lists must
     * name each field.
     */
    public static final int limit_one_10 = 0x7f0803d2;
    public static final int limit_one_11 = 0x7f0803d3;
    public static final int limit_one_12 = 0x7f0803d4;
    public static final int limit_one_13 = 0x7f0803d5;
    public static final int limit_one_14 = 0x7f0803d6;
    public static final int limit_one_15 = 0x7f0803d7;
    public static final int limit_one_16 = 0x7f0803d8;
    public static final int limit_one_17 = 0x7f0803d9;
    public static final int limit_one_18 = 0x7f0803da;
    public static final int limit_one_19 = 0x7f0803db;
    public static final int limit_one_20 = 0x7f0803dc;
    public static final int limit_one_21 = 0x7f0803dd;
    public static final int limit_one_22 = 0x7f0803de;
    public static final int limit_one_23 = 0x7f0803df;
    public static final int limit_one_24 = 0x7f0803e0;
    public static final int limit_one_9 = 0x7f0803e1;
    /**
     * limit_one_anim (0x7f0803e2) directly follows the last frame, so a range check like id <=
     * limit_one_24 would wrongly leave out limit_one_9.
     */
    public static final int limit_one_anim = 0x7f0803e2;
    /**
     * This sequence has 25 frames: _10 through _33 unbroken from 0x7f0803e5 to 0x7f0803fc (0x17,
     * or 23, steps, so 24 values), then _9 at 0x7f0803fd. It is nine frames longer than limit_one,
     * so the two cannot share one frame count.
     */
    public static final int limit_two_10 = 0x7f0803e5;
    public static final int limit_two_11 = 0x7f0803e6;
    public static final int limit_two_12 = 0x7f0803e7;
    public static final int limit_two_13 = 0x7f0803e8;
    public static final int limit_two_14 = 0x7f0803e9;
    public static final int limit_two_15 = 0x7f0803ea;
    public static final int limit_two_16 = 0x7f0803eb;
    public static final int limit_two_17 = 0x7f0803ec;
    public static final int limit_two_18 = 0x7f0803ed;
    public static final int limit_two_19 = 0x7f0803ee;
    public static final int limit_two_20 = 0x7f0803ef;
    public static final int limit_two_21 = 0x7f0803f0;
    public static final int limit_two_22 = 0x7f0803f1;
    public static final int limit_two_23 = 0x7f0803f2;
    public static final int limit_two_24 = 0x7f0803f3;
    public static final int limit_two_25 = 0x7f0803f4;
    public static final int limit_two_26 = 0x7f0803f5;
    public static final int limit_two_27 = 0x7f0803f6;
    public static final int limit_two_28 = 0x7f0803f7;
    public static final int limit_two_29 = 0x7f0803f8;
    public static final int limit_two_30 = 0x7f0803f9;
    public static final int limit_two_31 = 0x7f0803fa;
    public static final int limit_two_32 = 0x7f0803fb;
    public static final int limit_two_33 = 0x7f0803fc;
    public static final int limit_two_9 = 0x7f0803fd;
    /**
     * limit_two_anim is 0x7f0803fe. The two anim entries sit 0x1c (28) apart, which matches
     * neither frame count, so nothing derives one anim ID from the other.
     */
    public static final int limit_two_anim = 0x7f0803fe;
    /**
     * The low bytes cross from 0x3ff here to 0x400 at loading_bg. The entry index is a 16-bit
     * field, so this is a plain increment and does not touch the 0x08 type byte.
     */
    public static final int load_fail_refresh_bg = 0x7f0803ff;
    public static final int loading_bg = 0x7f080400;
    public static final int main_bg = 0x7f080403;
    /**
     * The mtrl_ pair is adjacent at 0x7f08040b and 0x7f08040c, after a gap of seven values from
     * main_bg.
     */
    public static final int mtrl_snackbar_background = 0x7f08040b;
    public static final int mtrl_tabs_default_indicator = 0x7f08040c;
    /**
     * The three nav_close_ entries run from 0x7f08040d to 0x7f08040f, with navigation_empty_icon
     * right after at 0x7f080410.
     */
    public static final int nav_close_bg = 0x7f08040d;
    public static final int nav_close_black = 0x7f08040e;
    public static final int nav_close_white = 0x7f08040f;
    public static final int navigation_empty_icon = 0x7f080410;
    /**
     * The notification_ entries fall in two runs, 0x7f080412 to 0x7f080418 and 0x7f08041a to
     * 0x7f08041d, with 0x7f080419 holding no field here. notify_panel_notification_icon_bg
     * continues at 0x7f08041e.
     */
    public static final int notification_action_background = 0x7f080412;
    public static final int notification_bg = 0x7f080413;
    public static final int notification_bg_low = 0x7f080414;
    public static final int notification_bg_low_normal = 0x7f080415;
    public static final int notification_bg_low_pressed = 0x7f080416;
    public static final int notification_bg_normal = 0x7f080417;
    public static final int notification_bg_normal_pressed = 0x7f080418;
    public static final int notification_icon_background = 0x7f08041a;
    public static final int notification_template_icon_bg = 0x7f08041b;
    public static final int notification_template_icon_low_bg = 0x7f08041c;
    public static final int notification_tile_bg = 0x7f08041d;
    public static final int notify_panel_notification_icon_bg = 0x7f08041e;
    /**
     * Six repair states have a _done twin one higher (call, exchange, keep, locking, notice,
     * ring). caution and loading have none. Worked example: repair_caution + 1 is 0x7f080445,
     * which is repair_exchange, not a done icon, so a +1 rule would give the wrong drawable for
     * caution.
     */
    public static final int repair_call = 0x7f080442;
    public static final int repair_call_done = 0x7f080443;
    public static final int repair_caution = 0x7f080444;
    public static final int repair_exchange = 0x7f080445;
    public static final int repair_exchange_done = 0x7f080446;
    public static final int repair_keep = 0x7f080447;
    public static final int repair_keep_done = 0x7f080448;
    public static final int repair_loading = 0x7f080449;
    public static final int repair_locking = 0x7f08044a;
    public static final int repair_locking_done = 0x7f08044b;
    public static final int repair_notice = 0x7f08044c;
    public static final int repair_notice_done = 0x7f08044d;
    public static final int repair_ring = 0x7f08044e;
    public static final int repair_ring_done = 0x7f08044f;
    /**
     * repair_start_btn_bg, at 0x7f080450, ends the repair_ run that starts at 0x7f080442.
     */
    public static final int repair_start_btn_bg = 0x7f080450;
    /**
     * The two shape_ entries are 0x7f0804ab and 0x7f0804ad, with 0x7f0804ac between them holding
     * no field here.
     */
    public static final int shape_guide_bg = 0x7f0804ab;
    public static final int shape_item_bg = 0x7f0804ad;
    public static final int tips_item_circle_bg = 0x7f0804ec;
    /**
     * toast_bg is 0x7f080526, separate from bg_toast (0x7f0800c9), bg_custom_toast (0x7f08009c)
     * and ksad_toast_text (0x7f08038e). Similar names do not share IDs, so each caller must use
     * the exact field it means.
     */
    public static final int toast_bg = 0x7f080526;
    /**
     * The dark and light tooltip frames are adjacent at 0x7f080527 and 0x7f080528.
     */
    public static final int tooltip_frame_dark = 0x7f080527;
    public static final int tooltip_frame_light = 0x7f080528;
    public static final int translate_bg = 0x7f08052a;
    /**
     * The seven tt_appdownloader_ entries are unbroken from 0x7f080533 to 0x7f080539. The three
     * progress_bar_horizontal variants (plain, _new, _night) are the last three.
     */
    public static final int tt_appdownloader_action_bg = 0x7f080533;
    public static final int tt_appdownloader_action_new_bg = 0x7f080534;
    public static final int tt_appdownloader_ad_detail_download_progress = 0x7f080535;
    public static final int tt_appdownloader_detail_download_success_bg = 0x7f080536;
    public static final int tt_appdownloader_download_progress_bar_horizontal = 0x7f080537;
    public static final int tt_appdownloader_download_progress_bar_horizontal_new = 0x7f080538;
    public static final int tt_appdownloader_download_progress_bar_horizontal_night = 0x7f080539;
    /**
     * The eleven ttdownloader_ entries continue unbroken from 0x7f08053a to 0x7f080544. The name
     * differs from tt_appdownloader_ only by the missing underscore and word, and sorts after it
     * because '_' sorts before 'd'.
     */
    public static final int ttdownloader_bg_appinfo_btn = 0x7f08053a;
    public static final int ttdownloader_bg_appinfo_dialog = 0x7f08053b;
    public static final int ttdownloader_bg_button_blue_corner = 0x7f08053c;
    public static final int ttdownloader_bg_kllk_btn1 = 0x7f08053d;
    public static final int ttdownloader_bg_kllk_btn2 = 0x7f08053e;
    public static final int ttdownloader_bg_transparent = 0x7f08053f;
    public static final int ttdownloader_bg_white_corner = 0x7f080540;
    public static final int ttdownloader_dash_line = 0x7f080541;
    public static final int ttdownloader_icon_back_arrow = 0x7f080542;
    public static final int ttdownloader_icon_download = 0x7f080543;
    public static final int ttdownloader_icon_yes = 0x7f080544;
    /**
     * white_border_shape, at 0x7f080559 (2131232089 in decimal), is the largest value here.
     * white_bg, one below it, is the second largest.
     */
    public static final int white_bg = 0x7f080558;
    public static final int white_border_shape = 0x7f080559;

    /**
     * This explicit public no-argument constructor does nothing. An instance carries no fields of
     * its own, so every lookup goes through the static fields, and creating an object adds
     * nothing.
     */
    public R$drawable() {
    }
}
