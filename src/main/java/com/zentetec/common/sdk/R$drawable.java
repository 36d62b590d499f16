/*
 * Maps each drawable name to a fixed int identifier, held as 462 public static final int fields of
 * one final class that has no methods and no instance state. Every initializer is an int literal,
 * so each field is a compile-time constant that javac copies into any class that reads it, and a
 * changed value here reaches those callers only after they are recompiled. Values rise strictly
 * down the class, so no two names share an id. The sequence skips numbers in several places, so
 * callers must name each constant rather than derive one id from another by arithmetic.
 */
package com.zentetec.common.sdk;

/**
 * Declared final with no constructor, so it gets the implicit public no-argument constructor; an
 * instance would carry nothing, since every member is static.
 */
public final class R$drawable {
  /**
   * Lowest id in the class. The abc_ names that follow run without a break, one apart, up to
   * abc_vector_test at 2131230810, which is 83 steps above this one.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;
  
  public static final int abc_action_bar_item_background_material = 2131230728;
  
  public static final int abc_btn_borderless_material = 2131230729;
  
  public static final int abc_btn_check_material = 2131230730;
  
  /**
   * abc_btn_check_to_on_mtrl_000 is 2131230731 and the _015 constant below is 2131230732, so the
   * digits in the names are not offsets: 015 sits one above 000, not fifteen above it.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 2131230731;
  
  public static final int abc_btn_check_to_on_mtrl_015 = 2131230732;
  
  public static final int abc_btn_colored_material = 2131230733;
  
  public static final int abc_btn_default_mtrl_shape = 2131230734;
  
  public static final int abc_btn_radio_material = 2131230735;
  
  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230736;
  
  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230737;
  
  /**
   * The switch pair follows the same pattern: _00001 is 2131230738 and _00012 is 2131230739, one
   * apart although the name suffixes differ by eleven.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230738;
  
  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230739;
  
  public static final int abc_cab_background_internal_bg = 2131230740;
  
  public static final int abc_cab_background_top_material = 2131230741;
  
  public static final int abc_cab_background_top_mtrl_alpha = 2131230742;
  
  public static final int abc_control_background_material = 2131230743;
  
  public static final int abc_dialog_material_background = 2131230744;
  
  public static final int abc_edit_text_material = 2131230745;
  
  public static final int abc_ic_ab_back_material = 2131230746;
  
  public static final int abc_ic_arrow_drop_right_black_24dp = 2131230747;
  
  public static final int abc_ic_clear_material = 2131230748;
  
  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230749;
  
  public static final int abc_ic_go_search_api_material = 2131230750;
  
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230751;
  
  public static final int abc_ic_menu_cut_mtrl_alpha = 2131230752;
  
  public static final int abc_ic_menu_overflow_material = 2131230753;
  
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230754;
  
  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230755;
  
  public static final int abc_ic_menu_share_mtrl_alpha = 2131230756;
  
  public static final int abc_ic_search_api_material = 2131230757;
  
  public static final int abc_ic_star_black_16dp = 2131230758;
  
  public static final int abc_ic_star_black_36dp = 2131230759;
  
  public static final int abc_ic_star_black_48dp = 2131230760;
  
  public static final int abc_ic_star_half_black_16dp = 2131230761;
  
  public static final int abc_ic_star_half_black_36dp = 2131230762;
  
  public static final int abc_ic_star_half_black_48dp = 2131230763;
  
  public static final int abc_ic_voice_search_api_material = 2131230764;
  
  /**
   * The dark and light variants are separate ids, here 2131230765 and 2131230766. Nothing in this
   * class chooses between them, so each caller picks the constant that matches the look it wants.
   */
  public static final int abc_item_background_holo_dark = 2131230765;
  
  public static final int abc_item_background_holo_light = 2131230766;
  
  public static final int abc_list_divider_material = 2131230767;
  
  public static final int abc_list_divider_mtrl_alpha = 2131230768;
  
  public static final int abc_list_focused_holo = 2131230769;
  
  public static final int abc_list_longpressed_holo = 2131230770;
  
  public static final int abc_list_pressed_holo_dark = 2131230771;
  
  public static final int abc_list_pressed_holo_light = 2131230772;
  
  /**
   * These transition, disabled and plain selector names each come as a dark and light pair with
   * adjacent ids, 2131230773 through 2131230778, ordered by name rather than grouped by theme.
   */
  public static final int abc_list_selector_background_transition_holo_dark = 2131230773;
  
  public static final int abc_list_selector_background_transition_holo_light = 2131230774;
  
  public static final int abc_list_selector_disabled_holo_dark = 2131230775;
  
  public static final int abc_list_selector_disabled_holo_light = 2131230776;
  
  public static final int abc_list_selector_holo_dark = 2131230777;
  
  public static final int abc_list_selector_holo_light = 2131230778;
  
  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230779;
  
  public static final int abc_popup_background_mtrl_mult = 2131230780;
  
  public static final int abc_ratingbar_indicator_material = 2131230781;
  
  public static final int abc_ratingbar_material = 2131230782;
  
  public static final int abc_ratingbar_small_material = 2131230783;
  
  public static final int abc_scrubber_control_off_mtrl_alpha = 2131230784;
  
  /**
   * As with the check and switch names, _000 and _005 are adjacent ids, 2131230785 and 2131230786,
   * and the suffix says nothing about their spacing.
   */
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230785;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230786;
  
  public static final int abc_scrubber_primary_mtrl_alpha = 2131230787;
  
  public static final int abc_scrubber_track_mtrl_alpha = 2131230788;
  
  public static final int abc_seekbar_thumb_material = 2131230789;
  
  public static final int abc_seekbar_tick_mark_material = 2131230790;
  
  public static final int abc_seekbar_track_material = 2131230791;
  
  public static final int abc_spinner_mtrl_am_alpha = 2131230792;
  
  public static final int abc_spinner_textfield_background_material = 2131230793;
  
  public static final int abc_switch_thumb_material = 2131230794;
  
  public static final int abc_switch_track_mtrl_alpha = 2131230795;
  
  public static final int abc_tab_indicator_material = 2131230796;
  
  public static final int abc_tab_indicator_mtrl_alpha = 2131230797;
  
  public static final int abc_text_cursor_material = 2131230798;
  
  /**
   * The six left, middle and right handle ids run 2131230799 to 2131230804 in name order, so left
   * dark and left light sit next to each other, not next to the other dark ones.
   */
  public static final int abc_text_select_handle_left_mtrl_dark = 2131230799;
  
  public static final int abc_text_select_handle_left_mtrl_light = 2131230800;
  
  public static final int abc_text_select_handle_middle_mtrl_dark = 2131230801;
  
  public static final int abc_text_select_handle_middle_mtrl_light = 2131230802;
  
  public static final int abc_text_select_handle_right_mtrl_dark = 2131230803;
  
  public static final int abc_text_select_handle_right_mtrl_light = 2131230804;
  
  public static final int abc_textfield_activated_mtrl_alpha = 2131230805;
  
  public static final int abc_textfield_default_mtrl_alpha = 2131230806;
  
  public static final int abc_textfield_search_activated_mtrl_alpha = 2131230807;
  
  public static final int abc_textfield_search_default_mtrl_alpha = 2131230808;
  
  public static final int abc_textfield_search_material = 2131230809;
  
  public static final int abc_vector_test = 2131230810;
  
  /**
   * First skip in the numbering: abc_vector_test is 2131230810 and this id is 2131230836, 26
   * higher. Adding one to the previous constant would not land on this name.
   */
  public static final int ad_gift_icon_bg = 2131230836;
  
  public static final int ad_ic_close_white = 2131230837;
  
  /**
   * Another skip of seven, from ad_ic_close_white at 2131230837 to 2131230844 here.
   */
  public static final int ad_ic_lock_button = 2131230844;
  
  public static final int ad_ic_unlock_close = 2131230845;
  
  public static final int ad_loading_black = 2131230846;
  
  /**
   * The three black background frames are 2131230847, 2131230848 and 2131230849, consecutive and
   * in the same order as their digits. The white set below repeats this at 2131230851 to
   * 2131230853.
   */
  public static final int ad_loading_black_bg_1 = 2131230847;
  
  public static final int ad_loading_black_bg_2 = 2131230848;
  
  public static final int ad_loading_black_bg_3 = 2131230849;
  
  public static final int ad_loading_white = 2131230850;
  
  public static final int ad_loading_white_bg_1 = 2131230851;
  
  public static final int ad_loading_white_bg_2 = 2131230852;
  
  public static final int ad_loading_white_bg_3 = 2131230853;
  
  /**
   * Skips of three, then eight, then two follow, from 2131230853 to 2131230856, on to 2131230864
   * and on to 2131230867, so even short runs are not dense.
   */
  public static final int app_test_icon = 2131230856;
  
  public static final int bd_bg_square_round_corner_blue = 2131230864;
  
  public static final int bd_progress_bar_horizontal_blue = 2131230865;
  
  public static final int bg_ad_loading = 2131230867;
  
  /**
   * Large skip of 129, from bg_ad_loading at 2131230867 to 2131230996 here.
   */
  public static final int commercialize_ad_adtag = 2131230996;
  
  public static final int commercialize_ad_btn_bg_blue = 2131230997;
  
  /**
   * Skip of seven from commercialize_ad_btn_bg_blue at 2131230997. From here the commercialize_
   * ids are consecutive through commercialize_star_half at 2131231012.
   */
  public static final int commercialize_ad_cover_shadow = 2131231004;
  
  public static final int commercialize_ad_icon = 2131231005;
  
  public static final int commercialize_ad_icon_default = 2131231006;
  
  public static final int commercialize_ad_lock_bg = 2131231007;
  
  public static final int commercialize_ad_star = 2131231008;
  
  public static final int commercialize_interstitial_bg = 2131231009;
  
  public static final int commercialize_interstitial_cancel = 2131231010;
  
  public static final int commercialize_star_blank = 2131231011;
  
  public static final int commercialize_star_half = 2131231012;
  
  /**
   * default_image at 2131231017 sits five above the last commercialize_ id and forty below the
   * first gdt_ id.
   */
  public static final int default_image = 2131231017;
  
  /**
   * The gdt_ names form a block of 28 consecutive ids, 2131231057 through 2131231084.
   */
  public static final int gdt_ic_back = 2131231057;
  
  public static final int gdt_ic_browse = 2131231058;
  
  public static final int gdt_ic_download = 2131231059;
  
  public static final int gdt_ic_enter_fullscreen = 2131231060;
  
  public static final int gdt_ic_exit_fullscreen = 2131231061;
  
  public static final int gdt_ic_express_back_to_port = 2131231062;
  
  public static final int gdt_ic_express_close = 2131231063;
  
  public static final int gdt_ic_express_enter_fullscreen = 2131231064;
  
  /**
   * Play and pause, and volume off and on, are separate ids with no link between them here. A
   * toggle has to hold both constants and swap which one it shows.
   */
  public static final int gdt_ic_express_pause = 2131231065;
  
  public static final int gdt_ic_express_play = 2131231066;
  
  public static final int gdt_ic_express_volume_off = 2131231067;
  
  public static final int gdt_ic_express_volume_on = 2131231068;
  
  public static final int gdt_ic_gesture_arrow_down = 2131231069;
  
  public static final int gdt_ic_gesture_arrow_right = 2131231070;
  
  public static final int gdt_ic_gesture_hand = 2131231071;
  
  public static final int gdt_ic_native_back = 2131231072;
  
  public static final int gdt_ic_native_download = 2131231073;
  
  public static final int gdt_ic_native_volume_off = 2131231074;
  
  public static final int gdt_ic_native_volume_on = 2131231075;
  
  public static final int gdt_ic_pause = 2131231076;
  
  public static final int gdt_ic_play = 2131231077;
  
  public static final int gdt_ic_progress_thumb_normal = 2131231078;
  
  public static final int gdt_ic_replay = 2131231079;
  
  public static final int gdt_ic_seekbar_background = 2131231080;
  
  public static final int gdt_ic_seekbar_progress = 2131231081;
  
  public static final int gdt_ic_video_detail_close = 2131231082;
  
  public static final int gdt_ic_volume_off = 2131231083;
  
  public static final int gdt_ic_volume_on = 2131231084;
  
  /**
   * Skip of 113, from gdt_ic_volume_on at 2131231084 to 2131231197 here.
   */
  public static final int ic_notification_starter = 2131231197;
  
  /**
   * The four ic_shortcut_ ids run 2131231229 to 2131231232. The next constant skips four more, to
   * 2131231236.
   */
  public static final int ic_shortcut_battery = 2131231229;
  
  public static final int ic_shortcut_cooling = 2131231230;
  
  public static final int ic_shortcut_img_clean = 2131231231;
  
  public static final int ic_shortcut_uninstall = 2131231232;
  
  public static final int ic_stat_bd_notif_download = 2131231236;
  
  /**
   * Skip of 162, from 2131231236 to 2131231398. From here the ksad_ ids stay consecutive for 121
   * values, through ksad_horizontal_detail_video_replay_img at 2131231518.
   */
  public static final int ksad_ad_dislike_bottom = 2131231398;
  
  public static final int ksad_ad_dislike_gray = 2131231399;
  
  public static final int ksad_ad_dislike_white = 2131231400;
  
  public static final int ksad_ad_label = 2131231401;
  
  public static final int ksad_ad_label_white = 2131231402;
  
  public static final int ksad_app_download_icon = 2131231403;
  
  public static final int ksad_app_score_gray = 2131231404;
  
  public static final int ksad_app_score_half = 2131231405;
  
  public static final int ksad_app_score_yellow = 2131231406;
  
  public static final int ksad_arrow_left = 2131231407;
  
  public static final int ksad_author_live_tip = 2131231408;
  
  public static final int ksad_btn_arrow_gray = 2131231409;
  
  public static final int ksad_btn_arrow_light = 2131231410;
  
  /**
   * The day and _night backgrounds get adjacent but distinct ids, 2131231411 and 2131231412.
   * Choosing between them is left to the caller, as with every _night pair in the class.
   */
  public static final int ksad_comment_bottom_ad_bg = 2131231411;
  
  public static final int ksad_comment_bottom_ad_night_bg = 2131231412;
  
  public static final int ksad_comment_bottom_ad_panel_close_img = 2131231413;
  
  public static final int ksad_comment_bottom_ad_panel_close_img_night = 2131231414;
  
  public static final int ksad_comment_bottom_link_btn_bg = 2131231415;
  
  public static final int ksad_content_alliance_detail_bottom_bg = 2131231416;
  
  public static final int ksad_content_feed_home_item_bg = 2131231417;
  
  public static final int ksad_content_feed_item_close = 2131231418;
  
  public static final int ksad_content_feed_item_close_night = 2131231419;
  
  public static final int ksad_content_feed_play = 2131231420;
  
  public static final int ksad_content_feed_right_arrow = 2131231421;
  
  public static final int ksad_content_gray_bg = 2131231422;
  
  public static final int ksad_content_logo_bg = 2131231423;
  
  public static final int ksad_content_more_report_dislike_content_item_bg = 2131231424;
  
  public static final int ksad_content_more_report_dislike_content_item_bg_night = 2131231425;
  
  public static final int ksad_content_navi_back = 2131231426;
  
  public static final int ksad_content_network_error = 2131231427;
  
  public static final int ksad_default_ad_author_icon = 2131231428;
  
  public static final int ksad_default_app_icon = 2131231429;
  
  public static final int ksad_download_progress_mask_bg = 2131231430;
  
  public static final int ksad_draw_bottom_bg = 2131231431;
  
  public static final int ksad_draw_card_close = 2131231432;
  
  public static final int ksad_draw_card_white_bg = 2131231433;
  
  public static final int ksad_draw_concert_light_bg = 2131231434;
  
  public static final int ksad_draw_convert_light_press = 2131231435;
  
  public static final int ksad_draw_convert_light_unpress = 2131231436;
  
  public static final int ksad_draw_convert_normal_bg = 2131231437;
  
  public static final int ksad_draw_download_progress = 2131231438;
  
  public static final int ksad_duration_bg = 2131231439;
  
  public static final int ksad_emotion_loading = 2131231440;
  
  public static final int ksad_enter_5_like = 2131231441;
  
  public static final int ksad_entry_5_video_bg = 2131231442;
  
  public static final int ksad_entry_arrow = 2131231443;
  
  public static final int ksad_entry_bg_black = 2131231444;
  
  /**
   * Black entry background, its _pressed form and its _selector are three separate ids, 2131231444
   * to 2131231446. The selector has its own resource id and is not combined from the other two by
   * any code here.
   */
  public static final int ksad_entry_bg_black_pressed = 2131231445;
  
  public static final int ksad_entry_bg_black_selector = 2131231446;
  
  public static final int ksad_entry_bg_gray = 2131231447;
  
  public static final int ksad_entry_bg_gray_pressed = 2131231448;
  
  public static final int ksad_entry_bg_gray_selector = 2131231449;
  
  public static final int ksad_entry_blur_def_bg = 2131231450;
  
  public static final int ksad_entry_item_ad_button_bg = 2131231451;
  
  public static final int ksad_entry_item_ad_button_bg_selector = 2131231452;
  
  public static final int ksad_entry_item_ad_button_focus_bg = 2131231453;
  
  public static final int ksad_entry_item_ad_button_focus_pressed_bg = 2131231454;
  
  public static final int ksad_entry_like = 2131231455;
  
  public static final int ksad_entry_play = 2131231456;
  
  public static final int ksad_entry_play_pressed = 2131231457;
  
  public static final int ksad_entry_play_selector = 2131231458;
  
  public static final int ksad_entrybig_play = 2131231459;
  
  public static final int ksad_entrybig_play_pressed = 2131231460;
  
  public static final int ksad_entrybig_play_selector = 2131231461;
  
  public static final int ksad_entryitem4_play = 2131231462;
  
  public static final int ksad_entryitem5_play = 2131231463;
  
  public static final int ksad_entryitem_top_bg = 2131231464;
  
  public static final int ksad_entrytitle_arrow = 2131231465;
  
  public static final int ksad_entrytitle_arrow_night = 2131231466;
  
  public static final int ksad_feed_app_download_before_bg = 2131231467;
  
  public static final int ksad_feed_download_progress = 2131231468;
  
  public static final int ksad_feed_immerse_image_bg = 2131231469;
  
  public static final int ksad_feed_item_cover_bg = 2131231470;
  
  public static final int ksad_feed_item_cover_bg_night = 2131231471;
  
  public static final int ksad_feed_item_cover_large_bg = 2131231472;
  
  public static final int ksad_feed_item_cover_large_bg_night = 2131231473;
  
  public static final int ksad_feed_item_cover_small_bg = 2131231474;
  
  public static final int ksad_feed_item_cover_small_bg_night = 2131231475;
  
  /**
   * The finish, normal and selected backgrounds for the feed button are three distinct ids,
   * 2131231476 to 2131231478, in name order.
   */
  public static final int ksad_feed_item_covert_btn_finish_bg = 2131231476;
  
  public static final int ksad_feed_item_covert_btn_finish_normal_bg = 2131231477;
  
  public static final int ksad_feed_item_covert_btn_finish_selected_bg = 2131231478;
  
  public static final int ksad_feed_item_covert_btn_idle_bg = 2131231479;
  
  public static final int ksad_feed_item_covert_btn_idle_bg_night = 2131231480;
  
  public static final int ksad_feed_item_covert_btn_idle_normal_bg = 2131231481;
  
  public static final int ksad_feed_item_covert_btn_idle_normal_bg_night = 2131231482;
  
  public static final int ksad_feed_item_covert_btn_idle_selected_bg = 2131231483;
  
  public static final int ksad_feed_item_covert_btn_idle_selected_bg_night = 2131231484;
  
  public static final int ksad_feed_item_single_large_covert_btn_bg = 2131231485;
  
  public static final int ksad_feed_item_single_large_covert_btn_normal_bg = 2131231486;
  
  public static final int ksad_feed_item_single_large_covert_btn_selected_bg = 2131231487;
  
  public static final int ksad_front_page_close = 2131231488;
  
  public static final int ksad_front_page_float_close = 2131231489;
  
  public static final int ksad_func_button_media_share = 2131231490;
  
  public static final int ksad_func_button_media_share_night = 2131231491;
  
  public static final int ksad_func_button_photo_report_dislike = 2131231492;
  
  public static final int ksad_func_button_photo_report_dislike_night = 2131231493;
  
  public static final int ksad_func_button_photo_report_dislike_panel_close = 2131231494;
  
  public static final int ksad_func_button_photo_report_dislike_panel_close_night = 2131231495;
  
  public static final int ksad_func_button_photo_share_2 = 2131231496;
  
  public static final int ksad_func_button_photo_share_night = 2131231497;
  
  public static final int ksad_h5_detail_icon = 2131231498;
  
  public static final int ksad_home_banner_ad_link_btn = 2131231499;
  
  public static final int ksad_home_banner_bg = 2131231500;
  
  public static final int ksad_home_banner_close_img = 2131231501;
  
  public static final int ksad_home_feed_item_like_icon = 2131231502;
  
  public static final int ksad_horizontal_back_btn = 2131231503;
  
  public static final int ksad_horizontal_detail_ad_close = 2131231504;
  
  public static final int ksad_horizontal_detail_bottom_bg = 2131231505;
  
  public static final int ksad_horizontal_detail_item_video_watch_item = 2131231506;
  
  public static final int ksad_horizontal_detail_kuaikandian_water_mark = 2131231507;
  
  public static final int ksad_horizontal_detail_related_cover_bg = 2131231508;
  
  public static final int ksad_horizontal_detail_top_bg = 2131231509;
  
  public static final int ksad_horizontal_detail_video_bottom_progress_thumb = 2131231510;
  
  public static final int ksad_horizontal_detail_video_error_btn_bg = 2131231511;
  
  public static final int ksad_horizontal_detail_video_feed_divider_bg = 2131231512;
  
  public static final int ksad_horizontal_detail_video_pause_img = 2131231513;
  
  public static final int ksad_horizontal_detail_video_play_img = 2131231514;
  
  public static final int ksad_horizontal_detail_video_progress_bg = 2131231515;
  
  public static final int ksad_horizontal_detail_video_related_arrow = 2131231516;
  
  public static final int ksad_horizontal_detail_video_related_divider_bg = 2131231517;
  
  public static final int ksad_horizontal_detail_video_replay_img = 2131231518;
  
  /**
   * Skip of two, from 2131231518 to 2131231520.
   */
  public static final int ksad_horizontal_feed_item_video_like_item_like = 2131231520;
  
  public static final int ksad_horizontal_feed_item_video_like_item_unlike = 2131231521;
  
  /**
   * Skip of three, from 2131231521 to 2131231524.
   */
  public static final int ksad_horizontal_feed_item_video_watch_item = 2131231524;
  
  public static final int ksad_horizontal_video_like_item = 2131231525;
  
  /**
   * The ten numbered ksad_loading frames follow the string order of their names, not numeric
   * order. Computing frame n as ksad_loading_1 + n - 1 gives 2131231527 + 1 = 2131231528 for n =
   * 2, which is ksad_loading_10, while ksad_loading_2 is 2131231529.
   */
  public static final int ksad_loading = 2131231526;
  
  public static final int ksad_loading_1 = 2131231527;
  
  /**
   * Sits one above ksad_loading_1 because "10" sorts before "2" as text. ksad_loading_9 ends the
   * run at 2131231536, nine above _1.
   */
  public static final int ksad_loading_10 = 2131231528;
  
  public static final int ksad_loading_2 = 2131231529;
  
  public static final int ksad_loading_3 = 2131231530;
  
  public static final int ksad_loading_4 = 2131231531;
  
  public static final int ksad_loading_5 = 2131231532;
  
  public static final int ksad_loading_6 = 2131231533;
  
  public static final int ksad_loading_7 = 2131231534;
  
  public static final int ksad_loading_8 = 2131231535;
  
  public static final int ksad_loading_9 = 2131231536;
  
  public static final int ksad_loading_btn_bg = 2131231537;
  
  public static final int ksad_loading_btn_rect_bg = 2131231538;
  
  public static final int ksad_loading_entry = 2131231539;
  
  public static final int ksad_logo_gray = 2131231540;
  
  public static final int ksad_logo_white = 2131231541;
  
  public static final int ksad_look_related_close_btn = 2131231542;
  
  public static final int ksad_lookmore_black_bg = 2131231543;
  
  public static final int ksad_message_toast_2_bg = 2131231544;
  
  public static final int ksad_message_toast_bg = 2131231545;
  
  public static final int ksad_native_video_duration_bg = 2131231546;
  
  public static final int ksad_nav_btn_back_white_normal = 2131231547;
  
  public static final int ksad_nav_btn_back_white_shadow = 2131231548;
  
  public static final int ksad_navi_back_selector = 2131231549;
  
  public static final int ksad_navi_close_selector = 2131231550;
  
  public static final int ksad_navigation_back = 2131231551;
  
  public static final int ksad_navigation_back_pressed = 2131231552;
  
  public static final int ksad_navigation_close = 2131231553;
  
  public static final int ksad_navigation_close_pressed = 2131231554;
  
  /**
   * Skip of three, from ksad_navigation_close_pressed at 2131231554 to 2131231557.
   */
  public static final int ksad_notification_default_icon = 2131231557;
  
  public static final int ksad_notification_install_bg = 2131231558;
  
  public static final int ksad_notification_progress = 2131231559;
  
  public static final int ksad_notification_small_icon = 2131231560;
  
  public static final int ksad_page_close = 2131231561;
  
  /**
   * Skip of three, from ksad_page_close at 2131231561 to 2131231564.
   */
  public static final int ksad_page_loading_error_retry_dark_bg = 2131231564;
  
  public static final int ksad_page_loading_error_retry_light_bg = 2131231565;
  
  public static final int ksad_page_loading_network_error = 2131231566;
  
  public static final int ksad_patch_ad_actionbar_bg = 2131231567;
  
  public static final int ksad_patch_ad_close_btn = 2131231568;
  
  public static final int ksad_photo_bottom_panel_bg = 2131231569;
  
  public static final int ksad_photo_bottom_panel_night_bg = 2131231570;
  
  public static final int ksad_photo_comment_ad_item_link_img = 2131231571;
  
  public static final int ksad_photo_comment_ad_item_link_img_night = 2131231572;
  
  public static final int ksad_photo_comment_button_2 = 2131231573;
  
  public static final int ksad_photo_comment_button_bg = 2131231574;
  
  public static final int ksad_photo_comment_button_normal = 2131231575;
  
  public static final int ksad_photo_comment_button_pressed = 2131231576;
  
  public static final int ksad_photo_comment_item_self = 2131231577;
  
  public static final int ksad_photo_comment_like_button_2_normal = 2131231578;
  
  public static final int ksad_photo_comment_like_button_2_selected = 2131231579;
  
  public static final int ksad_photo_comment_list_panel_close_btn_night = 2131231580;
  
  public static final int ksad_photo_comment_list_panel_close_btn_normal = 2131231581;
  
  public static final int ksad_photo_default_author_icon = 2131231582;
  
  public static final int ksad_photo_default_author_icon_2 = 2131231583;
  
  public static final int ksad_photo_detail_bottom_mask_bg = 2131231584;
  
  public static final int ksad_photo_detail_top_mask_bg = 2131231585;
  
  public static final int ksad_photo_hot_bg = 2131231586;
  
  public static final int ksad_photo_hot_enter_label = 2131231587;
  
  public static final int ksad_photo_like_button_2_normal = 2131231588;
  
  public static final int ksad_photo_like_button_2_selected = 2131231589;
  
  public static final int ksad_photo_look_related_bottom_button = 2131231590;
  
  /**
   * Skip of two, from 2131231590 to 2131231592.
   */
  public static final int ksad_photo_more_button_2_bg = 2131231592;
  
  public static final int ksad_photo_more_button_bg = 2131231593;
  
  public static final int ksad_photo_more_button_normal = 2131231594;
  
  public static final int ksad_photo_more_button_pressed = 2131231595;
  
  public static final int ksad_photo_video_play_icon = 2131231596;
  
  public static final int ksad_photo_video_play_icon_2 = 2131231597;
  
  public static final int ksad_profile_author_icon = 2131231598;
  
  /**
   * Skip of two, from ksad_profile_author_icon at 2131231598 to 2131231600.
   */
  public static final int ksad_profile_like_icon = 2131231600;
  
  public static final int ksad_profile_nav_btn_back_shadow = 2131231601;
  
  public static final int ksad_profile_nav_btn_back_white = 2131231602;
  
  public static final int ksad_profile_watched_icon = 2131231603;
  
  public static final int ksad_realted_video_cover_bg = 2131231604;
  
  public static final int ksad_related_item_bottom_bg = 2131231605;
  
  public static final int ksad_related_panel_bg = 2131231606;
  
  public static final int ksad_reward_call_bg = 2131231607;
  
  public static final int ksad_reward_icon_detail = 2131231608;
  
  public static final int ksad_reward_icon_end = 2131231609;
  
  public static final int ksad_round_light = 2131231610;
  
  public static final int ksad_sdk_logo = 2131231611;
  
  public static final int ksad_slide_profile_corner_left_bottom = 2131231612;
  
  public static final int ksad_slide_profile_corner_left_top = 2131231613;
  
  public static final int ksad_slide_profile_corner_right_bottom = 2131231614;
  
  public static final int ksad_slide_profile_corner_right_top = 2131231615;
  
  public static final int ksad_slide_profile_item_bg = 2131231616;
  
  public static final int ksad_slide_profile_item_bg_normal = 2131231617;
  
  public static final int ksad_slide_profile_item_bg_selected = 2131231618;
  
  public static final int ksad_slide_profile_item_play_icon = 2131231619;
  
  public static final int ksad_slide_profile_pause = 2131231620;
  
  public static final int ksad_slide_profile_play = 2131231621;
  
  public static final int ksad_splash_logo = 2131231622;
  
  public static final int ksad_splash_logo_bg = 2131231623;
  
  /**
   * Mute and unmute each have a plain and a _pressed id, and the sound selector is a fifth id
   * between them. All fall within 2131231624 to 2131231629, in name order.
   */
  public static final int ksad_splash_mute = 2131231624;
  
  public static final int ksad_splash_mute_pressed = 2131231625;
  
  public static final int ksad_splash_preload = 2131231626;
  
  public static final int ksad_splash_sound_selector = 2131231627;
  
  public static final int ksad_splash_unmute = 2131231628;
  
  public static final int ksad_splash_unmute_pressed = 2131231629;
  
  public static final int ksad_toast_text = 2131231630;
  
  /**
   * Skip of six, from ksad_toast_text at 2131231630 to 2131231636. The run from here stays
   * consecutive through ksad_widget_ad_resume_2 at 2131231695.
   */
  public static final int ksad_trend_list_logo_1 = 2131231636;
  
  public static final int ksad_trend_list_logo_2 = 2131231637;
  
  public static final int ksad_trend_list_logo_3 = 2131231638;
  
  public static final int ksad_trend_list_panel_bg = 2131231639;
  
  public static final int ksad_trend_list_panel_close_button = 2131231640;
  
  public static final int ksad_trend_panel_item_cover_bg = 2131231641;
  
  public static final int ksad_trend_title_bg = 2131231642;
  
  public static final int ksad_trends_rolling_bg = 2131231643;
  
  public static final int ksad_trends_rolling_up_arrow = 2131231644;
  
  public static final int ksad_tube_detail_tag_bg = 2131231645;
  
  public static final int ksad_tube_enter_arrow = 2131231646;
  
  public static final int ksad_tube_enter_icon = 2131231647;
  
  public static final int ksad_tube_episode_cover_bg = 2131231648;
  
  public static final int ksad_tube_episode_more_button = 2131231649;
  
  public static final int ksad_tube_fragment_loading_masker = 2131231650;
  
  public static final int ksad_tube_hot_episode_name_right_drawable = 2131231651;
  
  public static final int ksad_tube_name_shape_circle = 2131231652;
  
  public static final int ksad_tube_trend_episode_cover_marker_bg = 2131231653;
  
  public static final int ksad_tube_trend_title_drawable = 2131231654;
  
  public static final int ksad_video_actionbar_app_progress = 2131231655;
  
  public static final int ksad_video_actionbar_cover_bg = 2131231656;
  
  public static final int ksad_video_actionbar_cover_normal = 2131231657;
  
  public static final int ksad_video_actionbar_cover_pressed = 2131231658;
  
  public static final int ksad_video_actionbar_h5_bg = 2131231659;
  
  /**
   * The 12, 16 and 20 in these names do not match the ids, which are simply 2131231660, 2131231661
   * and 2131231662.
   */
  public static final int ksad_video_app_12_bg = 2131231660;
  
  public static final int ksad_video_app_16_bg = 2131231661;
  
  public static final int ksad_video_app_20_bg = 2131231662;
  
  public static final int ksad_video_btn_bg = 2131231663;
  
  public static final int ksad_video_closedialog_bg = 2131231664;
  
  public static final int ksad_video_install_bg = 2131231665;
  
  public static final int ksad_video_play = 2131231666;
  
  public static final int ksad_video_play_continue_bg = 2131231667;
  
  public static final int ksad_video_player_back_btn = 2131231668;
  
  public static final int ksad_video_player_exit_fullscreen_btn = 2131231669;
  
  public static final int ksad_video_player_fullscreen_btn = 2131231670;
  
  public static final int ksad_video_player_pause_btn = 2131231671;
  
  public static final int ksad_video_player_pause_center = 2131231672;
  
  public static final int ksad_video_player_play_btn = 2131231673;
  
  public static final int ksad_video_player_play_center = 2131231674;
  
  public static final int ksad_video_progress = 2131231675;
  
  public static final int ksad_video_progress_normal = 2131231676;
  
  public static final int ksad_video_reward_icon = 2131231677;
  
  public static final int ksad_video_seek_line = 2131231678;
  
  public static final int ksad_video_seek_thumb = 2131231679;
  
  public static final int ksad_video_skip_icon = 2131231680;
  
  /**
   * Sound closed and open are adjacent ids, 2131231681 and 2131231682, with the selector at
   * 2131231683. They are three constants, not one resource with states chosen here.
   */
  public static final int ksad_video_sound_close = 2131231681;
  
  public static final int ksad_video_sound_open = 2131231682;
  
  public static final int ksad_video_sound_selector = 2131231683;
  
  public static final int ksad_video_water_mark_icon = 2131231684;
  
  public static final int ksad_water_logo = 2131231685;
  
  public static final int ksad_web_exit_intercept_dialog_bg = 2131231686;
  
  public static final int ksad_web_exit_intercept_negative_btn_bg = 2131231687;
  
  public static final int ksad_web_exit_intercept_positive_btn_bg = 2131231688;
  
  public static final int ksad_web_tip_bar_close_button = 2131231689;
  
  public static final int ksad_webview_titlebar_back = 2131231690;
  
  public static final int ksad_webview_titlebar_back_normal = 2131231691;
  
  /**
   * The ongoing and resume widget pairs are four consecutive ids, 2131231692 to 2131231695, and
   * the highest ksad_ value in the class.
   */
  public static final int ksad_widget_ad_ongoing_1 = 2131231692;
  
  public static final int ksad_widget_ad_ongoing_2 = 2131231693;
  
  public static final int ksad_widget_ad_resume_1 = 2131231694;
  
  public static final int ksad_widget_ad_resume_2 = 2131231695;
  
  /**
   * Skip of 67, from 2131231695 to 2131231762.
   */
  public static final int notification_action_background = 2131231762;
  
  public static final int notification_bg = 2131231763;
  
  public static final int notification_bg_low = 2131231764;
  
  public static final int notification_bg_low_normal = 2131231765;
  
  public static final int notification_bg_low_pressed = 2131231766;
  
  public static final int notification_bg_normal = 2131231767;
  
  public static final int notification_bg_normal_pressed = 2131231768;
  
  /**
   * Skip of two, from notification_bg_normal_pressed at 2131231768 to 2131231770.
   */
  public static final int notification_icon_background = 2131231770;
  
  public static final int notification_template_icon_bg = 2131231771;
  
  public static final int notification_template_icon_low_bg = 2131231772;
  
  public static final int notification_tile_bg = 2131231773;
  
  public static final int notify_panel_notification_icon_bg = 2131231774;
  
  /**
   * Largest skip in the class, 265, from notify_panel_notification_icon_bg at 2131231774 to
   * 2131232039 here.
   */
  public static final int tooltip_frame_dark = 2131232039;
  
  public static final int tooltip_frame_light = 2131232040;
  
  /**
   * Skip of eleven, from tooltip_frame_light at 2131232040 to 2131232051. The remaining 18 ids
   * then run consecutively.
   */
  public static final int tt_appdownloader_action_bg = 2131232051;
  
  public static final int tt_appdownloader_action_new_bg = 2131232052;
  
  public static final int tt_appdownloader_ad_detail_download_progress = 2131232053;
  
  public static final int tt_appdownloader_detail_download_success_bg = 2131232054;
  
  public static final int tt_appdownloader_download_progress_bar_horizontal = 2131232055;
  
  public static final int tt_appdownloader_download_progress_bar_horizontal_new = 2131232056;
  
  /**
   * The _night progress bar is its own id, 2131232057, two above the plain horizontal bar at
   * 2131232055, with the _new variant between them.
   */
  public static final int tt_appdownloader_download_progress_bar_horizontal_night = 2131232057;
  
  public static final int ttdownloader_bg_appinfo_btn = 2131232058;
  
  public static final int ttdownloader_bg_appinfo_dialog = 2131232059;
  
  public static final int ttdownloader_bg_button_blue_corner = 2131232060;
  
  public static final int ttdownloader_bg_kllk_btn1 = 2131232061;
  
  public static final int ttdownloader_bg_kllk_btn2 = 2131232062;
  
  public static final int ttdownloader_bg_transparent = 2131232063;
  
  public static final int ttdownloader_bg_white_corner = 2131232064;
  
  public static final int ttdownloader_dash_line = 2131232065;
  
  public static final int ttdownloader_icon_back_arrow = 2131232066;
  
  public static final int ttdownloader_icon_download = 2131232067;
  
  /**
   * Highest id in the class, 2131232068. It is 1341 above the lowest at 2131230727, while the
   * class holds 462 constants, so only about a third of the values in that span are used here.
   */
  public static final int ttdownloader_icon_yes = 2131232068;
}
