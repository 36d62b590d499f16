/*
 * Holds 250 int constants naming string resources, for passing wherever an Android API such as
 * Context.getString or TextView.setText takes a string resource ID. There are no methods or
 * mutable state. Values rise strictly in field order, and field order is ASCII order of the names,
 * so no two fields share a value. Each field is a static final int set from a literal, so javac
 * copies the number into every class that reads it, and a changed value reaches callers only after
 * they are recompiled. Lookups go to the app's packaged resource table, so a value that does not
 * match it resolves another entry or throws Resources.NotFoundException.
 */
package com.evvemex.base;

public final class R$string {
  /**
   * At 2131689472 this is the smallest value in the class, and video_codec at 2131689979 is the
   * largest, so all 250 IDs fall in a span of 508 numbers and any value outside that span is not
   * one of these fields.
   */
  public static final int a_cache = 2131689472;
  
  /**
   * a_delay (2131689473) is exactly one above a_cache and one below the first abc_ field, so the
   * first 42 fields, through about, form an unbroken run from 2131689472 to 2131689513.
   */
  public static final int a_delay = 2131689473;
  
  /**
   * The 39 abc_ fields form one unbroken run from 2131689474 to 2131689512, each one above the
   * field before it.
   */
  public static final int abc_action_bar_home_description = 2131689474;
  
  public static final int abc_action_bar_up_description = 2131689475;
  
  public static final int abc_action_menu_overflow_description = 2131689476;
  
  public static final int abc_action_mode_done = 2131689477;
  
  public static final int abc_activity_chooser_view_see_all = 2131689478;
  
  public static final int abc_activitychooserview_choose_application = 2131689479;
  
  public static final int abc_capital_off = 2131689480;
  
  public static final int abc_capital_on = 2131689481;
  
  public static final int abc_font_family_body_1_material = 2131689482;
  
  public static final int abc_font_family_body_2_material = 2131689483;
  
  public static final int abc_font_family_button_material = 2131689484;
  
  public static final int abc_font_family_caption_material = 2131689485;
  
  public static final int abc_font_family_display_1_material = 2131689486;
  
  public static final int abc_font_family_display_2_material = 2131689487;
  
  public static final int abc_font_family_display_3_material = 2131689488;
  
  public static final int abc_font_family_display_4_material = 2131689489;
  
  public static final int abc_font_family_headline_material = 2131689490;
  
  public static final int abc_font_family_menu_material = 2131689491;
  
  public static final int abc_font_family_subhead_material = 2131689492;
  
  public static final int abc_font_family_title_material = 2131689493;
  
  public static final int abc_menu_alt_shortcut_label = 2131689494;
  
  public static final int abc_menu_ctrl_shortcut_label = 2131689495;
  
  public static final int abc_menu_delete_shortcut_label = 2131689496;
  
  public static final int abc_menu_enter_shortcut_label = 2131689497;
  
  public static final int abc_menu_function_shortcut_label = 2131689498;
  
  public static final int abc_menu_meta_shortcut_label = 2131689499;
  
  public static final int abc_menu_shift_shortcut_label = 2131689500;
  
  public static final int abc_menu_space_shortcut_label = 2131689501;
  
  public static final int abc_menu_sym_shortcut_label = 2131689502;
  
  public static final int abc_prepend_shortcut_label = 2131689503;
  
  public static final int abc_search_hint = 2131689504;
  
  public static final int abc_searchview_description_clear = 2131689505;
  
  public static final int abc_searchview_description_query = 2131689506;
  
  public static final int abc_searchview_description_search = 2131689507;
  
  public static final int abc_searchview_description_submit = 2131689508;
  
  public static final int abc_searchview_description_voice = 2131689509;
  
  public static final int abc_shareactionprovider_share_with = 2131689510;
  
  public static final int abc_shareactionprovider_share_with_application = 2131689511;
  
  public static final int abc_toolbar_collapse_description = 2131689512;
  
  /**
   * The step from about (2131689513) to aenc_init (2131689525) is 12, not 1, so neighbouring
   * fields are not always consecutive numbers and no ID should be computed by adding an offset to
   * another.
   */
  public static final int about = 2131689513;
  
  /**
   * aenc_init (2131689525) and liveAEncInit (2131689694) are separate constants with different
   * values, so passing one where the other is expected looks up a different string entry.
   */
  public static final int aenc_init = 2131689525;
  
  public static final int after_first_frame_decode = 2131689526;
  
  public static final int aout_info = 2131689541;
  
  public static final int app_name = 2131689543;
  
  public static final int appbar_scrolling_view_behavior = 2131689544;
  
  public static final int audio_codec = 2131689545;
  
  public static final int basic_info = 2131689547;
  
  public static final int bottom_sheet_behavior = 2131689549;
  
  /**
   * The four brvah_ fields are consecutive, 2131689551 through 2131689554.
   */
  public static final int brvah_app_name = 2131689551;
  
  public static final int brvah_load_end = 2131689552;
  
  public static final int brvah_load_failed = 2131689553;
  
  public static final int brvah_loading = 2131689554;
  
  /**
   * The five cache_ fields and cached_total form one unbroken run from 2131689557 to 2131689562,
   * and cached_total sorts after them because '_' (95) comes before 'd' (100).
   */
  public static final int cache_buffer_ds_info = 2131689557;
  
  public static final int cache_enabled = 2131689558;
  
  public static final int cache_http_connect_ms = 2131689559;
  
  public static final int cache_total_room = 2131689560;
  
  public static final int cache_type_info = 2131689561;
  
  public static final int cached_total = 2131689562;
  
  public static final int character_counter_content_description = 2131689577;
  
  public static final int character_counter_pattern = 2131689578;
  
  /**
   * comment and liveComment (2131689579 and 2131689699) are distinct IDs, and because both are
   * plain ints, the compiler does not stop one being passed for the other, or an R$xml ID being
   * passed where a string ID is expected.
   */
  public static final int comment = 2131689579;
  
  public static final int connect_time = 2131689581;
  
  public static final int current_read_uri = 2131689583;
  
  public static final int current_state = 2131689584;
  
  public static final int current_version = 2131689585;
  
  public static final int default_na_value = 2131689591;
  
  public static final int dns_analyze_time = 2131689596;
  
  public static final int dropped_duration = 2131689597;
  
  public static final int fab_transformation_scrim_behavior = 2131689598;
  
  public static final int fab_transformation_sheet_behavior = 2131689599;
  
  public static final int find_stream_info = 2131689601;
  
  public static final int first_frame_render = 2131689602;
  
  public static final int first_screen_time = 2131689603;
  
  public static final int fps = 2131689607;
  
  public static final int hide_bottom_view_on_scroll_behavior = 2131689628;
  
  /**
   * host (2131689629) and host_info (2131689630) are adjacent because a name sorts right before
   * any name it is a prefix of, while liveHostInfo at 2131689714 is a third, unrelated ID.
   */
  public static final int host = 2131689629;
  
  public static final int host_info = 2131689630;
  
  public static final int hours_ago = 2131689631;
  
  public static final int http_1st_pkt_time = 2131689633;
  
  /**
   * isLiveAdaptive sorts before is_playing because uppercase 'L' (76) precedes '_' (95) in ASCII,
   * and its value 2131689639 is correspondingly below is_playing's 2131689641.
   */
  public static final int isLiveAdaptive = 2131689639;
  
  public static final int is_playing = 2131689641;
  
  public static final int just_now = 2131689642;
  
  /**
   * The 47 ksad_ fields span 2131689644 to 2131689692, a range of 49 numbers, so this block is not
   * fully contiguous.
   */
  public static final int ksad_ad_default_author = 2131689644;
  
  public static final int ksad_ad_default_username = 2131689645;
  
  public static final int ksad_ad_default_username_normal = 2131689646;
  
  public static final int ksad_ad_function_disable = 2131689647;
  
  public static final int ksad_click_to_next_video = 2131689648;
  
  public static final int ksad_data_error_toast = 2131689649;
  
  public static final int ksad_default_no_more_tip_or_toast_txt = 2131689650;
  
  public static final int ksad_entry_tab_like_format = 2131689651;
  
  public static final int ksad_half_page_loading_error_tip = 2131689652;
  
  public static final int ksad_half_page_loading_no_comment_tip = 2131689653;
  
  public static final int ksad_half_page_loading_no_related_tip = 2131689654;
  
  public static final int ksad_home_banner_installed_format = 2131689655;
  
  public static final int ksad_home_banner_uninstalled_format = 2131689656;
  
  public static final int ksad_look_related_button = 2131689657;
  
  public static final int ksad_look_related_title = 2131689658;
  
  public static final int ksad_network_dataFlow_tip = 2131689659;
  
  public static final int ksad_network_error_toast = 2131689660;
  
  public static final int ksad_page_load_more_tip = 2131689661;
  
  public static final int ksad_page_load_no_more_tip = 2131689662;
  
  public static final int ksad_page_loading_data_error_sub_title = 2131689663;
  
  public static final int ksad_page_loading_data_error_title = 2131689664;
  
  public static final int ksad_page_loading_data_limit_error_title = 2131689665;
  
  public static final int ksad_page_loading_error_retry = 2131689666;
  
  public static final int ksad_page_loading_network_error_sub_title = 2131689667;
  
  public static final int ksad_page_loading_network_error_title = 2131689668;
  
  public static final int ksad_photo_hot_enter_label_text = 2131689669;
  
  public static final int ksad_photo_hot_enter_watch_count_format = 2131689670;
  
  /**
   * The step from the previous field (2131689670) to this one is 3 rather than 1, the only break
   * inside the ksad_ block; the 27 fields before it and the 20 from here on are each unbroken.
   */
  public static final int ksad_photo_hot_scroll_more_hot_label = 2131689673;
  
  public static final int ksad_reward_default_tip = 2131689674;
  
  public static final int ksad_reward_success_tip = 2131689675;
  
  public static final int ksad_slide_left_tips = 2131689676;
  
  public static final int ksad_slide_up_tips = 2131689677;
  
  public static final int ksad_text_placeholder = 2131689678;
  
  public static final int ksad_trend_is_no_valid = 2131689679;
  
  public static final int ksad_trend_list_item_photo_count_format = 2131689680;
  
  public static final int ksad_trend_list_panel_title = 2131689681;
  
  public static final int ksad_trend_title_info_format = 2131689682;
  
  public static final int ksad_tube_author_name_label_text = 2131689683;
  
  public static final int ksad_tube_enter_paly_count = 2131689684;
  
  public static final int ksad_tube_episode_index = 2131689685;
  
  public static final int ksad_tube_hot_list_label_string = 2131689686;
  
  public static final int ksad_tube_more_episode = 2131689687;
  
  public static final int ksad_tube_update_default = 2131689688;
  
  public static final int ksad_tube_update_finished_format_text = 2131689689;
  
  public static final int ksad_tube_update_unfinished_format_text = 2131689690;
  
  public static final int ksad_video_no_found = 2131689691;
  
  public static final int ksad_watch_next_video = 2131689692;
  
  public static final int last_error = 2131689693;
  
  /**
   * The 27 fields from liveAEncInit to liveVideoTotalBytes form one unbroken run, 2131689694
   * through 2131689720.
   */
  public static final int liveAEncInit = 2131689694;
  
  public static final int liveAudioBufLen = 2131689695;
  
  public static final int liveAudioBufTime = 2131689696;
  
  public static final int liveAudioTotalBytes = 2131689697;
  
  public static final int liveBandwidth = 2131689698;
  
  public static final int liveComment = 2131689699;
  
  public static final int liveDroppedTotal = 2131689700;
  
  public static final int liveE2EDelay = 2131689701;
  
  /**
   * The twelve liveFirstScreenTime fields occupy 2131689702 through 2131689713 in alphabetical
   * order of their suffixes, from CodecOpen to WaitForPlay.
   */
  public static final int liveFirstScreenTimeCodecOpen = 2131689702;
  
  public static final int liveFirstScreenTimeDecode = 2131689703;
  
  public static final int liveFirstScreenTimeDnsAnalyze = 2131689704;
  
  public static final int liveFirstScreenTimeDroppedDuration = 2131689705;
  
  public static final int liveFirstScreenTimeHttpConnect = 2131689706;
  
  public static final int liveFirstScreenTimeInputOpen = 2131689707;
  
  public static final int liveFirstScreenTimePktRecv = 2131689708;
  
  public static final int liveFirstScreenTimePreDecode = 2131689709;
  
  public static final int liveFirstScreenTimeRender = 2131689710;
  
  public static final int liveFirstScreenTimeStreamFind = 2131689711;
  
  public static final int liveFirstScreenTimeTotal = 2131689712;
  
  public static final int liveFirstScreenTimeWaitForPlay = 2131689713;
  
  public static final int liveHostInfo = 2131689714;
  
  public static final int livePlayingBitrate = 2131689715;
  
  /**
   * liveVEncDynamic and liveVEncInit (2131689716 and 2131689717) are 261 below venc_dynamic and
   * venc_init (2131689977 and 2131689978), and all four are separate entries.
   */
  public static final int liveVEncDynamic = 2131689716;
  
  public static final int liveVEncInit = 2131689717;
  
  public static final int liveVideoBufLen = 2131689718;
  
  public static final int liveVideoBufTime = 2131689719;
  
  public static final int liveVideoTotalBytes = 2131689720;
  
  /**
   * minutes_ago (2131689735) lies 104 above hours_ago (2131689631) and 93 above just_now
   * (2131689642); placement follows name order only, so related names need not have nearby values.
   */
  public static final int minutes_ago = 2131689735;
  
  public static final int mtrl_chip_close_icon_content_description = 2131689775;
  
  public static final int open_decoder = 2131689785;
  
  public static final int open_input = 2131689786;
  
  public static final int password_toggle_content_description = 2131689788;
  
  /**
   * The four path_password_ fields are consecutive, 2131689789 to 2131689792, directly above
   * password_toggle_content_description at 2131689788.
   */
  public static final int path_password_eye = 2131689789;
  
  public static final int path_password_eye_mask_strike_through = 2131689790;
  
  public static final int path_password_eye_mask_visible = 2131689791;
  
  public static final int path_password_strike_through = 2131689792;
  
  public static final int player_config_info = 2131689798;
  
  public static final int pre_first_frame_decode = 2131689800;
  
  public static final int pre_load_finish = 2131689801;
  
  public static final int privacy_content = 2131689802;
  
  public static final int reopen_count = 2131689821;
  
  public static final int search_menu_title = 2131689837;
  
  /**
   * section_cache_not_used sorts before section_cache_used because 'n' precedes 'u', which gives
   * them 2131689838 and 2131689839.
   */
  public static final int section_cache_not_used = 2131689838;
  
  public static final int section_cache_used = 2131689839;
  
  public static final int server_ip = 2131689840;
  
  public static final int service_content = 2131689841;
  
  public static final int setting_security_privacy = 2131689842;
  
  public static final int setting_user_privacy = 2131689843;
  
  public static final int status_bar_notification_info_overflow = 2131689846;
  
  public static final int toast_api_error = 2131689888;
  
  /**
   * The 49 tt_appdownloader_ fields run without a gap from 2131689895 to 2131689943.
   */
  public static final int tt_appdownloader_button_cancel_download = 2131689895;
  
  public static final int tt_appdownloader_button_queue_for_wifi = 2131689896;
  
  public static final int tt_appdownloader_button_start_now = 2131689897;
  
  public static final int tt_appdownloader_download_percent = 2131689898;
  
  public static final int tt_appdownloader_download_remaining = 2131689899;
  
  public static final int tt_appdownloader_download_unknown_title = 2131689900;
  
  public static final int tt_appdownloader_duration_hours = 2131689901;
  
  public static final int tt_appdownloader_duration_minutes = 2131689902;
  
  public static final int tt_appdownloader_duration_seconds = 2131689903;
  
  public static final int tt_appdownloader_jump_unknown_source = 2131689904;
  
  public static final int tt_appdownloader_label_cancel = 2131689905;
  
  public static final int tt_appdownloader_label_cancel_directly = 2131689906;
  
  public static final int tt_appdownloader_label_ok = 2131689907;
  
  public static final int tt_appdownloader_label_reserve_wifi = 2131689908;
  
  public static final int tt_appdownloader_notification_download = 2131689909;
  
  /**
   * The three notification_download_complete_ fields, 2131689910 to 2131689912, sort by their last
   * words as open, with_install, without_install, with with_install ahead because '_' precedes
   * 'o'.
   */
  public static final int tt_appdownloader_notification_download_complete_open = 2131689910;
  
  public static final int tt_appdownloader_notification_download_complete_with_install = 2131689911;
  
  public static final int tt_appdownloader_notification_download_complete_without_install = 2131689912;
  
  public static final int tt_appdownloader_notification_download_continue = 2131689913;
  
  public static final int tt_appdownloader_notification_download_delete = 2131689914;
  
  public static final int tt_appdownloader_notification_download_failed = 2131689915;
  
  public static final int tt_appdownloader_notification_download_install = 2131689916;
  
  public static final int tt_appdownloader_notification_download_open = 2131689917;
  
  public static final int tt_appdownloader_notification_download_pause = 2131689918;
  
  public static final int tt_appdownloader_notification_download_restart = 2131689919;
  
  public static final int tt_appdownloader_notification_download_resume = 2131689920;
  
  public static final int tt_appdownloader_notification_download_space_failed = 2131689921;
  
  public static final int tt_appdownloader_notification_download_waiting_net = 2131689922;
  
  public static final int tt_appdownloader_notification_download_waiting_wifi = 2131689923;
  
  public static final int tt_appdownloader_notification_downloading = 2131689924;
  
  public static final int tt_appdownloader_notification_install_finished_open = 2131689925;
  
  public static final int tt_appdownloader_notification_insufficient_space_error = 2131689926;
  
  public static final int tt_appdownloader_notification_need_wifi_for_size = 2131689927;
  
  public static final int tt_appdownloader_notification_no_internet_error = 2131689928;
  
  public static final int tt_appdownloader_notification_no_wifi_and_in_net = 2131689929;
  
  public static final int tt_appdownloader_notification_paused_in_background = 2131689930;
  
  public static final int tt_appdownloader_notification_pausing = 2131689931;
  
  public static final int tt_appdownloader_notification_prepare = 2131689932;
  
  public static final int tt_appdownloader_notification_request_btn_no = 2131689933;
  
  public static final int tt_appdownloader_notification_request_btn_yes = 2131689934;
  
  public static final int tt_appdownloader_notification_request_message = 2131689935;
  
  public static final int tt_appdownloader_notification_request_title = 2131689936;
  
  public static final int tt_appdownloader_notification_waiting_download_complete_handler = 2131689937;
  
  public static final int tt_appdownloader_resume_in_wifi = 2131689938;
  
  public static final int tt_appdownloader_tip = 2131689939;
  
  public static final int tt_appdownloader_wifi_recommended_body = 2131689940;
  
  public static final int tt_appdownloader_wifi_recommended_title = 2131689941;
  
  public static final int tt_appdownloader_wifi_required_body = 2131689942;
  
  public static final int tt_appdownloader_wifi_required_title = 2131689943;
  
  /**
   * The twelve tt_mediation_ fields continue straight on from the tt_appdownloader_ block,
   * 2131689944 through 2131689955, so the two prefixes share one unbroken run of 61 IDs.
   */
  public static final int tt_mediation_format_adapter_name = 2131689944;
  
  public static final int tt_mediation_format_error_msg = 2131689945;
  
  public static final int tt_mediation_format_no_ad_error_msg = 2131689946;
  
  public static final int tt_mediation_format_setting_error_msg = 2131689947;
  
  public static final int tt_mediation_format_show_success_msg = 2131689948;
  
  public static final int tt_mediation_format_success_msg = 2131689949;
  
  public static final int tt_mediation_label_cancel = 2131689950;
  
  public static final int tt_mediation_label_ok = 2131689951;
  
  public static final int tt_mediation_permission_denied = 2131689952;
  
  /**
   * The three request_permission_descript_ fields close the tt_mediation_ run at 2131689953
   * through 2131689955.
   */
  public static final int tt_mediation_request_permission_descript_external_storage = 2131689953;
  
  public static final int tt_mediation_request_permission_descript_location = 2131689954;
  
  public static final int tt_mediation_request_permission_descript_read_phone_state = 2131689955;
  
  public static final int use_pre_load = 2131689970;
  
  /**
   * v_cache and v_delay (2131689974 and 2131689975) end in the same words as a_cache and a_delay
   * at the top of the class, but they are distinct IDs, 502 higher.
   */
  public static final int v_cache = 2131689974;
  
  public static final int v_delay = 2131689975;
  
  public static final int vdec = 2131689976;
  
  public static final int venc_dynamic = 2131689977;
  
  public static final int venc_init = 2131689978;
  
  /**
   * This is the largest value in the class, at 2131689979; audio_codec at 2131689545 is a separate
   * entry, 434 lower.
   */
  public static final int video_codec = 2131689979;
}
