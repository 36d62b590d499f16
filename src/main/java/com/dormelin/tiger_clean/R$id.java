/*
 * Maps 1998 names to distinct int values, starting with ALT = 2131296256 and ending with
 * wrap_content = 2131298253, and each value is one more than the one before it. The names are
 * ordered by plain character-code comparison of the whole string. That puts every name that begins
 * with a capital letter ahead of the lower-case ones and sorts digit runs as text, so guideline10
 * comes before guideline2. The class has no state and no behaviour: every member is a public
 * static final int set from a literal, so Java treats each one as a constant variable and copies
 * its value into any class that reads it at that class's compile time. Other code reaches an entry
 * only through its exact, case-sensitive name. Because no two values are equal, any group of them
 * can serve together as case labels in one switch without a duplicate-label error.
 */
package com.dormelin.tiger_clean;

/**
 * The class is final and declares no constructor, so Java supplies a public no-argument one; an
 * instance would hold nothing, because every member is static and reads go through the class name.
 * The class binary name contains a dollar sign, so source code must use it exactly as written
 * here.
 */
public final class R$id {
  /**
   * This is the lowest value in the class, at position 0. Every later constant equals 2131296256
   * plus its zero-based position, so the next line holds 2131296257. ALT sorts ahead of
   * AboutUs_imageView2 because the comparison uses character codes: at the second character 'L' is
   * 76 and 'b' is 98, so capital letters come before lower-case ones instead of being folded
   * together.
   */
  public static final int ALT = 2131296256;
  
  /**
   * The three AboutUs_ names take positions 1 to 3 (2131296257 to 2131296259). imageView2 comes
   * first among them because 'i' (105) is below 't' (116) right after the underscore; the digit at
   * its end plays no part in the ordering.
   */
  public static final int AboutUs_imageView2 = 2131296257;
  
  public static final int AboutUs_textView1 = 2131296258;
  
  public static final int AboutUs_textView2 = 2131296259;
  
  /**
   * The four BaseQuickAdapter_ names hold 2131296260 to 2131296263. databinding sorts before
   * dragging because their second letters compare 'a' (97) against 'r' (114). swiping and
   * viewholder follow on 's' and 'v'.
   */
  public static final int BaseQuickAdapter_databinding_support = 2131296260;
  
  public static final int BaseQuickAdapter_dragging_support = 2131296261;
  
  public static final int BaseQuickAdapter_swiping_support = 2131296262;
  
  public static final int BaseQuickAdapter_viewholder_support = 2131296263;
  
  /**
   * CTRL (2131296264), FUNCTION, META, SHIFT and SYM are spread among the other capitalised names
   * rather than grouped together, because each name's place depends only on its spelling. CTRL is
   * at position 8 and SYM at position 18.
   */
  public static final int CTRL = 2131296264;
  
  public static final int FUNCTION = 2131296265;
  
  /**
   * Itemtext (2131296266) and item_text (2131296633) are separate constants 367 apart. Java names
   * are case-sensitive and the underscore is part of the name, so writing one where the other was
   * meant still compiles but yields a different number.
   */
  public static final int Itemtext = 2131296266;
  
  /**
   * Itemtitle follows Itemtext because the two names first differ at the sixth character, where
   * 'e' (101) comes before 'i' (105). This gives Itemtitle 2131296267, one above Itemtext.
   */
  public static final int Itemtitle = 2131296267;
  
  public static final int META = 2131296268;
  
  public static final int NO_DEBUG = 2131296269;
  
  /**
   * SHIFT (2131296270) sorts just before the three SHOW_ names because at the third character 'I'
   * (73) is below 'O' (79). SHOW_ALL, SHOW_PATH and SHOW_PROGRESS then take 2131296271 to
   * 2131296273 in the letter order of their suffixes.
   */
  public static final int SHIFT = 2131296270;
  
  public static final int SHOW_ALL = 2131296271;
  
  public static final int SHOW_PATH = 2131296272;
  
  public static final int SHOW_PROGRESS = 2131296273;
  
  /**
   * SYM is the last of the 19 names that begin with a capital letter (positions 0 to 18). The
   * lower-case names start at accelerate with 2131296275, so any value from 2131296256 to
   * 2131296274 in this class belongs to a capitalised name.
   */
  public static final int SYM = 2131296274;
  
  public static final int accelerate = 2131296275;
  
  /**
   * action0 (2131296276) comes before action_bar because the digit '0' (48) is below the
   * underscore (95). Under this ordering, a name that continues with a digit always sorts ahead of
   * one with the same start that continues with an underscore.
   */
  public static final int action0 = 2131296276;
  
  /**
   * action_bar is a prefix of the six names after it, so it takes the lowest of their values,
   * 2131296277. Its variants follow in the letter order of their suffixes: activity_content,
   * container, root, spinner, subtitle and title, ending at 2131296283.
   */
  public static final int action_bar = 2131296277;
  
  public static final int action_bar_activity_content = 2131296278;
  
  public static final int action_bar_container = 2131296279;
  
  public static final int action_bar_root = 2131296280;
  
  public static final int action_bar_spinner = 2131296281;
  
  public static final int action_bar_subtitle = 2131296282;
  
  public static final int action_bar_title = 2131296283;
  
  public static final int action_container = 2131296284;
  
  public static final int action_context_bar = 2131296285;
  
  public static final int action_divider = 2131296286;
  
  public static final int action_image = 2131296287;
  
  public static final int action_menu_divider = 2131296288;
  
  public static final int action_menu_presenter = 2131296289;
  
  public static final int action_mode_bar = 2131296290;
  
  public static final int action_mode_bar_stub = 2131296291;
  
  public static final int action_mode_close_button = 2131296292;
  
  public static final int action_text = 2131296293;
  
  /**
   * actions (2131296294) comes after all seventeen action_ names because 's' (115) is above '_'
   * (95). It is a separate constant from action0 and action_text even though the stems match.
   */
  public static final int actions = 2131296294;
  
  public static final int activity_chooser_view_content = 2131296295;
  
  public static final int activity_interstitial = 2131296296;
  
  /**
   * The ad_ names take 24 consecutive values, from 2131296297 (ad_action_layout) to 2131296320
   * (ad_tv_title). add follows at 2131296321 because 'd' (100) is above '_' (95), which places it
   * outside the group although it starts with the same two letters.
   */
  public static final int ad_action_layout = 2131296297;
  
  public static final int ad_btn_cancel = 2131296298;
  
  public static final int ad_btn_download = 2131296299;
  
  public static final int ad_content = 2131296300;
  
  /**
   * ad_content (2131296300) and ad_custum_content (2131296301) are adjacent but distinct. The
   * identifier must be written exactly as spelled here, because Java matches names character by
   * character and no other spelling resolves to 2131296301.
   */
  public static final int ad_custum_content = 2131296301;
  
  public static final int ad_dialog_ad_container = 2131296302;
  
  public static final int ad_dialog_cancel = 2131296303;
  
  /**
   * ad_dialog_cancel_count (2131296304) comes directly after ad_dialog_cancel because the shorter
   * name is its prefix. ad_dialog_root follows both because 'r' is above 'c', so the dialog names
   * run 2131296302 to 2131296305.
   */
  public static final int ad_dialog_cancel_count = 2131296304;
  
  public static final int ad_dialog_root = 2131296305;
  
  public static final int ad_fl_choices_container = 2131296306;
  
  public static final int ad_guide_view = 2131296307;
  
  public static final int ad_icon_layout = 2131296308;
  
  public static final int ad_iv_icon = 2131296309;
  
  public static final int ad_iv_loading = 2131296310;
  
  public static final int ad_layout_parent = 2131296311;
  
  public static final int ad_ll_container = 2131296312;
  
  public static final int ad_loading = 2131296313;
  
  public static final int ad_mark = 2131296314;
  
  public static final int ad_rb = 2131296315;
  
  public static final int ad_space_bottom = 2131296316;
  
  public static final int ad_space_top = 2131296317;
  
  public static final int ad_splash_layout = 2131296318;
  
  public static final int ad_tv_desc = 2131296319;
  
  public static final int ad_tv_title = 2131296320;
  
  /**
   * add, alertTitle, aligned, all, alphabet and always run from 2131296321 to 2131296326.
   * alertTitle sorts before aligned because 'e' is below 'i' at the third letter; the capital 'T'
   * later in the name never gets compared.
   */
  public static final int add = 2131296321;
  
  public static final int alertTitle = 2131296322;
  
  public static final int aligned = 2131296323;
  
  public static final int all = 2131296324;
  
  public static final int alphabet = 2131296325;
  
  public static final int always = 2131296326;
  
  public static final int anim_front = 2131296327;
  
  public static final int animateToEnd = 2131296328;
  
  public static final int animateToStart = 2131296329;
  
  public static final int any = 2131296330;
  
  public static final int app_icon_iv = 2131296331;
  
  public static final int app_name_layout = 2131296332;
  
  public static final int app_name_tv = 2131296333;
  
  public static final int aq_view = 2131296334;
  
  public static final int asConfigured = 2131296335;
  
  public static final int async = 2131296336;
  
  public static final int auto = 2131296337;
  
  public static final int autoComplete = 2131296338;
  
  public static final int autoCompleteToEnd = 2131296339;
  
  public static final int autoCompleteToStart = 2131296340;
  
  /**
   * banner_ad (2131296341), iv_banner (2131296651) and tv_banner (2131297911) are three unrelated
   * values. Sorting goes by the leading characters, so a word the names share tells nothing about
   * how close their numbers are.
   */
  public static final int banner_ad = 2131296341;
  
  public static final int barrier = 2131296342;
  
  public static final int baseline = 2131296343;
  
  public static final int beginning = 2131296344;
  
  public static final int bg = 2131296345;
  
  public static final int bg_scrap_card = 2131296346;
  
  public static final int bg_turntable_1_new = 2131296347;
  
  public static final int blocking = 2131296348;
  
  public static final int bmi_sex = 2131296349;
  
  public static final int both_month_week_view = 2131296350;
  
  public static final int bottom = 2131296351;
  
  public static final int bottom_check_tv = 2131296352;
  
  public static final int bottom_code_line = 2131296353;
  
  public static final int bottom_desc_tv = 2131296354;
  
  public static final int bottom_icon_iv = 2131296355;
  
  public static final int bottom_line = 2131296356;
  
  public static final int bottom_name_line = 2131296357;
  
  public static final int bottom_rl = 2131296358;
  
  public static final int bottom_title_tv = 2131296359;
  
  public static final int bounce = 2131296360;
  
  public static final int breathe_tv = 2131296361;
  
  public static final int bs_tabLayout = 2131296362;
  
  public static final int bt_get_money = 2131296363;
  
  public static final int btn_action = 2131296364;
  
  public static final int btn_add = 2131296365;
  
  public static final int btn_get = 2131296366;
  
  public static final int btn_know = 2131296367;
  
  public static final int btn_refresh = 2131296368;
  
  public static final int btn_repair = 2131296369;
  
  public static final int btn_sure = 2131296370;
  
  public static final int buttonPanel = 2131296371;
  
  public static final int calendarLayout = 2131296372;
  
  public static final int calendarView = 2131296373;
  
  public static final int cancel = 2131296374;
  
  public static final int cancel_action = 2131296375;
  
  public static final int cancel_tv = 2131296376;
  
  /**
   * cardView_get_coin (2131296377) comes before card_detail (2131296378) because the capital 'V'
   * (86) is below '_' (95). Camel-case and underscore spellings of the same stem interleave by
   * this rule throughout the class.
   */
  public static final int cardView_get_coin = 2131296377;
  
  public static final int card_detail = 2131296378;
  
  public static final int card_item_btn = 2131296379;
  
  public static final int cb_check = 2131296380;
  
  public static final int center = 2131296381;
  
  public static final int center_check_btn = 2131296382;
  
  public static final int center_desc_tv = 2131296383;
  
  public static final int center_download_people = 2131296384;
  
  public static final int center_download_tips_tv = 2131296385;
  
  public static final int center_horizontal = 2131296386;
  
  public static final int center_icon_iv = 2131296387;
  
  public static final int center_lay = 2131296388;
  
  public static final int center_title_tv = 2131296389;
  
  public static final int center_vertical = 2131296390;
  
  public static final int center_view = 2131296391;
  
  public static final int chain = 2131296392;
  
  public static final int chains = 2131296393;
  
  public static final int check_in_reminder_switch = 2131296394;
  
  /**
   * checkbox (2131296395) and cb_check (2131296380) are 15 apart. Names built from the same words
   * in a different order land wherever their first differing character puts them.
   */
  public static final int checkbox = 2131296395;
  
  public static final int chronometer = 2131296396;
  
  public static final int circle_progress_view = 2131296397;
  
  public static final int cl_answer_wrong = 2131296398;
  
  public static final int cl_award = 2131296399;
  
  public static final int cl_bottom_list = 2131296400;
  
  public static final int cl_content = 2131296401;
  
  public static final int cl_dialog = 2131296402;
  
  public static final int cl_father_layout = 2131296403;
  
  public static final int cl_main_layout = 2131296404;
  
  public static final int cl_tip = 2131296405;
  
  public static final int cl_top_list = 2131296406;
  
  public static final int clip_horizontal = 2131296407;
  
  public static final int clip_vertical = 2131296408;
  
  /**
   * close_btn, close_imageview and close_iv take 2131296409 to 2131296411. imageview comes before
   * iv because, after the shared 'i', 'm' (109) is below 'v' (118). img_close (2131296595) and
   * iv_close (2131296673) are separate constants.
   */
  public static final int close_btn = 2131296409;
  
  public static final int close_imageview = 2131296410;
  
  public static final int close_iv = 2131296411;
  
  public static final int coin_bottom_ad_view = 2131296412;
  
  public static final int coin_layout = 2131296413;
  
  public static final int collapseActionView = 2131296414;
  
  public static final int com_problem = 2131296415;
  
  public static final int common_title = 2131296416;
  
  public static final int confirm = 2131296417;
  
  public static final int confirm_tv = 2131296418;
  
  public static final int constraint_bottom = 2131296419;
  
  public static final int constraint_layout = 2131296420;
  
  public static final int constraint_new_money = 2131296421;
  
  public static final int constraint_result = 2131296422;
  
  public static final int constraint_second = 2131296423;
  
  /**
   * container (2131296424) is a prefix of the next four names, so it sorts first.
   * containerCoinNumber, containerIdiom and containerQuestion come before container_rel
   * (2131296428) because their capitals (67, 73, 81) are all below '_' (95).
   */
  public static final int container = 2131296424;
  
  public static final int containerCoinNumber = 2131296425;
  
  public static final int containerIdiom = 2131296426;
  
  public static final int containerQuestion = 2131296427;
  
  public static final int container_rel = 2131296428;
  
  public static final int container_security_privacy = 2131296429;
  
  public static final int container_user_privacy = 2131296430;
  
  /**
   * content (2131296431) differs from ad_content, cl_content, ll_content, rl_content, iv_content
   * and tv_content; only this exact identifier gives 2131296431. contentPanel (2131296432)
   * precedes content_layout (2131296433) because 'P' is below '_'.
   */
  public static final int content = 2131296431;
  
  public static final int contentPanel = 2131296432;
  
  public static final int content_layout = 2131296433;
  
  public static final int content_status = 2131296434;
  
  public static final int content_text = 2131296435;
  
  public static final int coordinator = 2131296436;
  
  public static final int cos = 2131296437;
  
  public static final int cover_parent = 2131296438;
  
  public static final int ctl_empty = 2131296439;
  
  public static final int custom = 2131296440;
  
  public static final int customPanel = 2131296441;
  
  public static final int dash_board_view = 2131296442;
  
  public static final int dash_line = 2131296443;
  
  public static final int decelerate = 2131296444;
  
  public static final int decelerateAndComplete = 2131296445;
  
  public static final int decor_content_parent = 2131296446;
  
  public static final int default_activity_button = 2131296447;
  
  public static final int default_mode = 2131296448;
  
  public static final int deltaRelative = 2131296449;
  
  public static final int design_bottom_sheet = 2131296450;
  
  public static final int design_menu_item_action_area = 2131296451;
  
  public static final int design_menu_item_action_area_stub = 2131296452;
  
  public static final int design_menu_item_text = 2131296453;
  
  public static final int design_navigation_view = 2131296454;
  
  /**
   * Among the dialog_ names, floating (2131296455) comes before permissiontps and privacy because
   * 'f' precedes 'p'. permissiontps comes before privacy because at the second letter 'e' (101) is
   * below 'r' (114), so the privacy names start at 2131296463.
   */
  public static final int dialog_floating_window_permission_tips_bg = 2131296455;
  
  public static final int dialog_permissiontps_bg = 2131296456;
  
  public static final int dialog_permissiontps_bottom_space = 2131296457;
  
  public static final int dialog_permissiontps_close = 2131296458;
  
  public static final int dialog_permissiontps_repair = 2131296459;
  
  public static final int dialog_permissiontps_top_image = 2131296460;
  
  public static final int dialog_permissiontps_top_list = 2131296461;
  
  public static final int dialog_permissiontps_top_title = 2131296462;
  
  /**
   * dialog_privacy_agreement_btagree (2131296463) and btdisaagreement (2131296464) are ordered by
   * the character after "bt", 'a' against 'd'. The icon1 and icon2 names follow at 2131296465 and
   * 2131296466 because 'b' is below 'i'.
   */
  public static final int dialog_privacy_agreement_btagree = 2131296463;
  
  public static final int dialog_privacy_agreement_btdisaagreement = 2131296464;
  
  public static final int dialog_privacy_agreement_icon1 = 2131296465;
  
  public static final int dialog_privacy_agreement_icon2 = 2131296466;
  
  public static final int dialog_privacy_agreement_privacy = 2131296467;
  
  public static final int dialog_privacy_agreement_protect = 2131296468;
  
  public static final int dialog_privacy_agreement_title = 2131296469;
  
  public static final int dialog_video_loading_title = 2131296470;
  
  public static final int dimensions = 2131296471;
  
  public static final int direct = 2131296472;
  
  public static final int disableHome = 2131296473;
  
  public static final int disablePostScroll = 2131296474;
  
  public static final int disableScroll = 2131296475;
  
  public static final int disabled = 2131296476;
  
  /**
   * div_1, div_2 and div_3 hold 2131296477 to 2131296479. Their single-digit suffixes happen to
   * match their order, so each equals div_1 plus its digit minus one.
   */
  public static final int div_1 = 2131296477;
  
  public static final int div_2 = 2131296478;
  
  public static final int div_3 = 2131296479;
  
  public static final int down = 2131296480;
  
  public static final int download_progress = 2131296481;
  
  /**
   * The six drag names hold 2131296482 to 2131296487 in the order Down, End, Left, Right, Start,
   * Up. That is plain letter order of the capitalised suffix, so Left and Right are adjacent while
   * Start and End are not.
   */
  public static final int dragDown = 2131296482;
  
  public static final int dragEnd = 2131296483;
  
  public static final int dragLeft = 2131296484;
  
  public static final int dragRight = 2131296485;
  
  public static final int dragStart = 2131296486;
  
  public static final int dragUp = 2131296487;
  
  public static final int earn_money = 2131296488;
  
  public static final int easeIn = 2131296489;
  
  public static final int easeInOut = 2131296490;
  
  public static final int easeOut = 2131296491;
  
  public static final int edit_query = 2131296492;
  
  public static final int edit_sg = 2131296493;
  
  public static final int edit_tz = 2131296494;
  
  public static final int end = 2131296495;
  
  public static final int end_padder = 2131296496;
  
  public static final int ending_set = 2131296497;
  
  public static final int enterAlways = 2131296498;
  
  public static final int enterAlwaysCollapsed = 2131296499;
  
  /**
   * et_code (2131296500) and et_phone (2131296501) are separate from tv_phone (2131298062) and
   * rl_phone_number (2131297655); each name carries its own value, and shared words in the names
   * do not link them.
   */
  public static final int et_code = 2131296500;
  
  public static final int et_phone = 2131296501;
  
  public static final int exitUntilCollapsed = 2131296502;
  
  public static final int expand = 2131296503;
  
  public static final int expand_activities_button = 2131296504;
  
  public static final int expanded_menu = 2131296505;
  
  public static final int feedback = 2131296506;
  
  public static final int fill = 2131296507;
  
  public static final int fill_horizontal = 2131296508;
  
  public static final int fill_vertical = 2131296509;
  
  public static final int filled = 2131296510;
  
  public static final int first_day_of_month = 2131296511;
  
  public static final int fixed = 2131296512;
  
  /**
   * fl_ad_1 to fl_ad_4 take 2131296513 to 2131296516 and come before fl_ad_container because
   * digits sort below letters. fl_ad_parent (2131296518) precedes fl_ad_parent_1 and
   * fl_ad_parent_2 because a name that is a prefix of another sorts first.
   */
  public static final int fl_ad_1 = 2131296513;
  
  public static final int fl_ad_2 = 2131296514;
  
  public static final int fl_ad_3 = 2131296515;
  
  public static final int fl_ad_4 = 2131296516;
  
  public static final int fl_ad_container = 2131296517;
  
  public static final int fl_ad_parent = 2131296518;
  
  public static final int fl_ad_parent_1 = 2131296519;
  
  public static final int fl_ad_parent_2 = 2131296520;
  
  public static final int fl_bg = 2131296521;
  
  public static final int fl_btn = 2131296522;
  
  public static final int fl_cover = 2131296523;
  
  public static final int fl_dialog_content = 2131296524;
  
  public static final int fl_double_click = 2131296525;
  
  public static final int fl_icon_parent = 2131296526;
  
  public static final int fl_pb = 2131296527;
  
  public static final int fl_red_envelope_cover = 2131296528;
  
  public static final int fl_redbag_view = 2131296529;
  
  public static final int fl_splash_ad_container = 2131296530;
  
  public static final int flip = 2131296531;
  
  public static final int floating_guide_tips_container_view = 2131296532;
  
  public static final int floating_guide_tips_content_view = 2131296533;
  
  public static final int floating_window_permission_tips_ic = 2131296534;
  
  public static final int floating_window_permission_tips_title = 2131296535;
  
  public static final int forever = 2131296536;
  
  /**
   * The fragment_permission_list_ names (2131296537 to 2131296540) sit far from permission_list
   * (2131297547). Placement follows the first character, so 'f' and 'p' separate them by 1010
   * positions.
   */
  public static final int fragment_permission_list_image = 2131296537;
  
  public static final int fragment_permission_list_repair = 2131296538;
  
  public static final int fragment_permission_list_tips = 2131296539;
  
  public static final int fragment_permission_list_title = 2131296540;
  
  public static final int frameContent = 2131296541;
  
  public static final int game_view = 2131296542;
  
  public static final int ghost_view = 2131296543;
  
  /**
   * glide_custom_view_target_tag (2131296544) and ksad_glide_custom_view_target_tag (2131296985)
   * differ only by the ksad_ prefix and are 441 apart. Code that needs one must name it exactly,
   * because the other compiles equally well.
   */
  public static final int glide_custom_view_target_tag = 2131296544;
  
  public static final int gone = 2131296545;
  
  public static final int graph = 2131296546;
  
  public static final int graph_wrap = 2131296547;
  
  public static final int group_divider = 2131296548;
  
  public static final int groups = 2131296549;
  
  /**
   * The sixteen guideline names run from 2131296550 to 2131296565 in text order. guideline10
   * through guideline18 (2131296551 to 2131296559) all come before guideline2 (2131296560), so the
   * number in a name does not predict its value.
   */
  public static final int guideline = 2131296550;
  
  public static final int guideline10 = 2131296551;
  
  public static final int guideline11 = 2131296552;
  
  public static final int guideline12 = 2131296553;
  
  public static final int guideline13 = 2131296554;
  
  public static final int guideline14 = 2131296555;
  
  public static final int guideline15 = 2131296556;
  
  public static final int guideline16 = 2131296557;
  
  public static final int guideline17 = 2131296558;
  
  public static final int guideline18 = 2131296559;
  
  public static final int guideline2 = 2131296560;
  
  public static final int guideline3 = 2131296561;
  
  public static final int guideline4 = 2131296562;
  
  /**
   * Adding one to a guideline value does not give the next-numbered name. guideline5 is 2131296563
   * and the value above it, 2131296564, is guideline8; guideline9 plus one, 2131296566, is
   * has_counts.
   */
  public static final int guideline5 = 2131296563;
  
  public static final int guideline8 = 2131296564;
  
  public static final int guideline9 = 2131296565;
  
  public static final int has_counts = 2131296566;
  
  public static final int hierarchy = 2131296567;
  
  public static final int home = 2131296568;
  
  public static final int homeAsUp = 2131296569;
  
  public static final int home_toast_moreStep_linear = 2131296570;
  
  public static final int honorRequest = 2131296571;
  
  public static final int hori_progress = 2131296572;
  
  public static final int horizontal_ad_container = 2131296573;
  
  public static final int ic = 2131296574;
  
  public static final int ic_launcher = 2131296575;
  
  public static final int icon = 2131296576;
  
  public static final int icon_group = 2131296577;
  
  public static final int ifRoom = 2131296578;
  
  public static final int ignore = 2131296579;
  
  public static final int ignoreRequest = 2131296580;
  
  public static final int image = 2131296581;
  
  /**
   * imageView is a prefix of imageView2 through imageView5, so it takes the lowest of the five
   * values, 2131296582. The digit suffixes run in numeric order here only because each is a single
   * digit; the guideline names show what happens with two digits.
   */
  public static final int imageView = 2131296582;
  
  public static final int imageView2 = 2131296583;
  
  public static final int imageView3 = 2131296584;
  
  public static final int imageView4 = 2131296585;
  
  public static final int imageView5 = 2131296586;
  
  /**
   * The img_ names span 34 values, from 2131296587 to 2131296620. img_back (2131296588) is a
   * different constant from iv_back (2131296650) and ivBack (2131296635).
   */
  public static final int img_activity_end_close = 2131296587;
  
  public static final int img_back = 2131296588;
  
  public static final int img_big_gold_coin = 2131296589;
  
  public static final int img_bottom_hand = 2131296590;
  
  public static final int img_bottom_hand_left = 2131296591;
  
  /**
   * img_bottom_hand (2131296590) comes before img_bottom_hand_left and img_bottom_hand_right
   * (2131296591, 2131296592) because it is their prefix. left precedes right because 'l' is below
   * 'r'.
   */
  public static final int img_bottom_hand_right = 2131296592;
  
  public static final int img_cash_icon = 2131296593;
  
  public static final int img_cash_red_envelope_icon = 2131296594;
  
  public static final int img_close = 2131296595;
  
  public static final int img_close_cash_view = 2131296596;
  
  public static final int img_close_view = 2131296597;
  
  public static final int img_collect_gold_coins = 2131296598;
  
  public static final int img_dynamicPlaceholder = 2131296599;
  
  public static final int img_end = 2131296600;
  
  public static final int img_envelope_text = 2131296601;
  
  public static final int img_food = 2131296602;
  
  public static final int img_go_fast = 2131296603;
  
  public static final int img_gold_coin_icon = 2131296604;
  
  public static final int img_hand_crank = 2131296605;
  
  public static final int img_insufficient_cash_icon = 2131296606;
  
  public static final int img_receive_cash = 2131296607;
  
  public static final int img_run = 2131296608;
  
  public static final int img_set_up = 2131296609;
  
  public static final int img_shake_to_receive_cash = 2131296610;
  
  public static final int img_slogan_copywriting = 2131296611;
  
  public static final int img_small_gold_coin = 2131296612;
  
  public static final int img_start_stop = 2131296613;
  
  public static final int img_step_count = 2131296614;
  
  public static final int img_sure = 2131296615;
  
  public static final int img_top_sport_bg = 2131296616;
  
  public static final int img_upper_limit_close = 2131296617;
  
  public static final int img_user_avatar = 2131296618;
  
  public static final int img_wx_cash_icon = 2131296619;
  
  public static final int img_wx_icon = 2131296620;
  
  /**
   * The three immersion_ names take 2131296621 to 2131296623. immersion_status_bar_view is a
   * separate constant from status_bar_view (2131297774) and statusbarutil_fake_status_bar_view
   * (2131297775).
   */
  public static final int immersion_fits_layout_overlap = 2131296621;
  
  public static final int immersion_navigation_bar_view = 2131296622;
  
  public static final int immersion_status_bar_view = 2131296623;
  
  public static final int include_coin = 2131296624;
  
  public static final int info = 2131296625;
  
  public static final int interstitialCancel = 2131296626;
  
  public static final int interstitialContainer = 2131296627;
  
  public static final int invisible = 2131296628;
  
  public static final int isexpand = 2131296629;
  
  public static final int italic = 2131296630;
  
  public static final int item_icon = 2131296631;
  
  public static final int item_progress = 2131296632;
  
  public static final int item_text = 2131296633;
  
  /**
   * item_touch_helper_previous_elevation (2131296634) and
   * ksad_item_touch_helper_previous_elevation (2131297079) are 445 apart and are separate
   * constants. Choosing one for the other compiles without complaint but gives a different number.
   */
  public static final int item_touch_helper_previous_elevation = 2131296634;
  
  /**
   * ivBack, ivMyCoin and ivTopBanner (2131296635 to 2131296637) sort before every iv_ name because
   * their capitals are below '_'. ivMyCoin (2131296636) and iv_my_coin (2131296726) are distinct,
   * just like ivBack and iv_back.
   */
  public static final int ivBack = 2131296635;
  
  public static final int ivMyCoin = 2131296636;
  
  public static final int ivTopBanner = 2131296637;
  
  /**
   * iv_1 (2131296638) is the first iv_ name. The iv_ run goes on to iv_ybp at 2131296802, 165
   * consecutive values in all.
   */
  public static final int iv_1 = 2131296638;
  
  public static final int iv_action_flash = 2131296639;
  
  public static final int iv_ad_coin = 2131296640;
  
  public static final int iv_ad_coin_overlay = 2131296641;
  
  public static final int iv_ad_icon = 2131296642;
  
  /**
   * iv_ad_icon (2131296642) is the prefix of iv_ad_icon_1 to iv_ad_icon_4, which follow as
   * 2131296643 to 2131296646. A one-digit suffix therefore adds exactly its digit to the
   * unsuffixed value in this run.
   */
  public static final int iv_ad_icon_1 = 2131296643;
  
  public static final int iv_ad_icon_2 = 2131296644;
  
  public static final int iv_ad_icon_3 = 2131296645;
  
  public static final int iv_ad_icon_4 = 2131296646;
  
  public static final int iv_app_icon = 2131296647;
  
  public static final int iv_apply_tip = 2131296648;
  
  public static final int iv_auto_icon = 2131296649;
  
  public static final int iv_back = 2131296650;
  
  public static final int iv_banner = 2131296651;
  
  public static final int iv_behind = 2131296652;
  
  public static final int iv_bg = 2131296653;
  
  public static final int iv_bg_info = 2131296654;
  
  public static final int iv_bg_turntable = 2131296655;
  
  public static final int iv_bottom_list_bg = 2131296656;
  
  public static final int iv_box = 2131296657;
  
  public static final int iv_breathe_icon = 2131296658;
  
  public static final int iv_broadcast = 2131296659;
  
  public static final int iv_btn_light = 2131296660;
  
  public static final int iv_btn_money = 2131296661;
  
  public static final int iv_bubble = 2131296662;
  
  public static final int iv_cancel = 2131296663;
  
  public static final int iv_card_icon = 2131296664;
  
  public static final int iv_card_item = 2131296665;
  
  public static final int iv_center = 2131296666;
  
  public static final int iv_center_bg = 2131296667;
  
  public static final int iv_center_top = 2131296668;
  
  public static final int iv_check_in = 2131296669;
  
  public static final int iv_chest = 2131296670;
  
  public static final int iv_circle = 2131296671;
  
  public static final int iv_circle_bg = 2131296672;
  
  /**
   * iv_close (2131296673) and iv_close_bt (2131296674) are adjacent because the first is a prefix
   * of the second. Neither is the same as close_iv (2131296411) or img_close (2131296595).
   */
  public static final int iv_close = 2131296673;
  
  public static final int iv_close_bt = 2131296674;
  
  public static final int iv_coin = 2131296675;
  
  public static final int iv_coin_lab = 2131296676;
  
  public static final int iv_coin_reward = 2131296677;
  
  public static final int iv_color_bar = 2131296678;
  
  public static final int iv_content = 2131296679;
  
  public static final int iv_count = 2131296680;
  
  public static final int iv_cover = 2131296681;
  
  /**
   * iv_cover2 (2131296682) falls between iv_cover (2131296681) and iv_cover_false (2131296683)
   * because '2' (50) is below '_' (95). Text after the underscore does not change this order.
   */
  public static final int iv_cover2 = 2131296682;
  
  public static final int iv_cover_false = 2131296683;
  
  public static final int iv_d1 = 2131296684;
  
  public static final int iv_debris_icon = 2131296685;
  
  public static final int iv_detail_back = 2131296686;
  
  public static final int iv_dialer1 = 2131296687;
  
  public static final int iv_dialer2 = 2131296688;
  
  public static final int iv_dialog_cancel = 2131296689;
  
  public static final int iv_done_1 = 2131296690;
  
  public static final int iv_done_2 = 2131296691;
  
  public static final int iv_done_3 = 2131296692;
  
  public static final int iv_done_4 = 2131296693;
  
  public static final int iv_empty = 2131296694;
  
  public static final int iv_fly_coin = 2131296695;
  
  public static final int iv_font = 2131296696;
  
  public static final int iv_get_money = 2131296697;
  
  public static final int iv_gold_icon = 2131296698;
  
  /**
   * iv_guid (2131296699) and iv_guide (2131296700) differ by one letter and one value. The
   * compiler accepts either name, so a reference to the wrong one shows up only at run time as a
   * different id.
   */
  public static final int iv_guid = 2131296699;
  
  public static final int iv_guide = 2131296700;
  
  public static final int iv_head = 2131296701;
  
  public static final int iv_icon = 2131296702;
  
  public static final int iv_icon_bottom = 2131296703;
  
  public static final int iv_icon_center = 2131296704;
  
  public static final int iv_icon_top = 2131296705;
  
  public static final int iv_indicator = 2131296706;
  
  public static final int iv_info_logo = 2131296707;
  
  public static final int iv_item1 = 2131296708;
  
  public static final int iv_item2 = 2131296709;
  
  public static final int iv_item3 = 2131296710;
  
  public static final int iv_item4 = 2131296711;
  
  public static final int iv_lav_anim = 2131296712;
  
  public static final int iv_light = 2131296713;
  
  public static final int iv_light_bg = 2131296714;
  
  public static final int iv_limit_coin = 2131296715;
  
  public static final int iv_limit_one = 2131296716;
  
  public static final int iv_limit_other = 2131296717;
  
  public static final int iv_little1 = 2131296718;
  
  public static final int iv_little2 = 2131296719;
  
  public static final int iv_little3 = 2131296720;
  
  public static final int iv_loading = 2131296721;
  
  public static final int iv_logo = 2131296722;
  
  public static final int iv_luck_red_bag = 2131296723;
  
  public static final int iv_luck_turntable = 2131296724;
  
  public static final int iv_money = 2131296725;
  
  public static final int iv_my_coin = 2131296726;
  
  public static final int iv_my_gold = 2131296727;
  
  public static final int iv_new_guide = 2131296728;
  
  public static final int iv_new_guide2 = 2131296729;
  
  public static final int iv_next1 = 2131296730;
  
  public static final int iv_next2 = 2131296731;
  
  public static final int iv_next3 = 2131296732;
  
  public static final int iv_next4 = 2131296733;
  
  public static final int iv_next5 = 2131296734;
  
  public static final int iv_noddle = 2131296735;
  
  public static final int iv_null_data = 2131296736;
  
  public static final int iv_open = 2131296737;
  
  public static final int iv_open_red_bag = 2131296738;
  
  public static final int iv_packet_open_button = 2131296739;
  
  public static final int iv_play = 2131296740;
  
  public static final int iv_play_guide = 2131296741;
  
  public static final int iv_privacy_back = 2131296742;
  
  public static final int iv_question_bg = 2131296743;
  
  public static final int iv_red = 2131296744;
  
  public static final int iv_red_bag_bg = 2131296745;
  
  public static final int iv_red_packet = 2131296746;
  
  public static final int iv_redbag_bg = 2131296747;
  
  public static final int iv_redbag_icon1 = 2131296748;
  
  public static final int iv_redbag_icon2 = 2131296749;
  
  public static final int iv_redbag_icon3 = 2131296750;
  
  public static final int iv_redbag_icon4 = 2131296751;
  
  public static final int iv_redbag_open = 2131296752;
  
  public static final int iv_redbag_open2 = 2131296753;
  
  /**
   * Each iv_rewardN is followed directly by iv_rewardN_anim, which gives pairs from 2131296754 to
   * 2131296761. The pairing comes from the prefix rule, so iv_reward1_anim plus one is iv_reward2
   * and not iv_reward2_anim.
   */
  public static final int iv_reward1 = 2131296754;
  
  public static final int iv_reward1_anim = 2131296755;
  
  public static final int iv_reward2 = 2131296756;
  
  public static final int iv_reward2_anim = 2131296757;
  
  public static final int iv_reward3 = 2131296758;
  
  public static final int iv_reward3_anim = 2131296759;
  
  public static final int iv_reward4 = 2131296760;
  
  public static final int iv_reward4_anim = 2131296761;
  
  /**
   * iv_reward_type (2131296762) comes after all eight numbered reward names because the underscore
   * (95) is above every digit (48 to 57).
   */
  public static final int iv_reward_type = 2131296762;
  
  public static final int iv_rule = 2131296763;
  
  public static final int iv_scrap_item = 2131296764;
  
  public static final int iv_second = 2131296765;
  
  public static final int iv_second_tips = 2131296766;
  
  public static final int iv_setting = 2131296767;
  
  public static final int iv_shake_redbag = 2131296768;
  
  public static final int iv_sound = 2131296769;
  
  public static final int iv_splash_logo = 2131296770;
  
  public static final int iv_start = 2131296771;
  
  public static final int iv_status_icon = 2131296772;
  
  /**
   * iv_step1_coin (2131296773) comes before iv_step_2_coin and iv_step_3_coin (2131296774,
   * 2131296775) although its spelling has no underscore before the digit. The digit '1' (49) is
   * below '_' (95).
   */
  public static final int iv_step1_coin = 2131296773;
  
  public static final int iv_step_2_coin = 2131296774;
  
  public static final int iv_step_3_coin = 2131296775;
  
  public static final int iv_step_reward = 2131296776;
  
  public static final int iv_strategy = 2131296777;
  
  public static final int iv_sure = 2131296778;
  
  /**
   * iv_tab1_icon to iv_tab5_icon take 2131296779 to 2131296783. The rl_tab and tv_tab names with
   * the same digits are in other runs far from these values.
   */
  public static final int iv_tab1_icon = 2131296779;
  
  public static final int iv_tab2_icon = 2131296780;
  
  public static final int iv_tab3_icon = 2131296781;
  
  public static final int iv_tab4_icon = 2131296782;
  
  public static final int iv_tab5_icon = 2131296783;
  
  public static final int iv_target_step = 2131296784;
  
  public static final int iv_task_icon = 2131296785;
  
  public static final int iv_temp_1 = 2131296786;
  
  public static final int iv_temp_2 = 2131296787;
  
  public static final int iv_temp_3 = 2131296788;
  
  public static final int iv_time = 2131296789;
  
  public static final int iv_timer = 2131296790;
  
  public static final int iv_title = 2131296791;
  
  public static final int iv_top = 2131296792;
  
  public static final int iv_top_bg = 2131296793;
  
  public static final int iv_top_list_bg = 2131296794;
  
  public static final int iv_top_tips = 2131296795;
  
  public static final int iv_treasure = 2131296796;
  
  public static final int iv_view_entrance = 2131296797;
  
  public static final int iv_wechat_icon = 2131296798;
  
  public static final int iv_win = 2131296799;
  
  public static final int iv_withdrawal_bg = 2131296800;
  
  public static final int iv_xinren = 2131296801;
  
  public static final int iv_ybp = 2131296802;
  
  public static final int jumpToEnd = 2131296803;
  
  public static final int jumpToStart = 2131296804;
  
  /**
   * The eight kasd_ names take 2131296805 to 2131296812 and sort before every ksad_ name, since at
   * the second letter 'a' comes before 's'. The two prefixes are different identifiers and cannot
   * be swapped.
   */
  public static final int kasd_comment_bottom_ad_author_name = 2131296805;
  
  public static final int kasd_comment_bottom_ad_close_btn = 2131296806;
  
  public static final int kasd_comment_bottom_ad_close_btn_icon = 2131296807;
  
  public static final int kasd_comment_bottom_ad_content = 2131296808;
  
  public static final int kasd_comment_bottom_ad_divider = 2131296809;
  
  public static final int kasd_comment_bottom_ad_layout = 2131296810;
  
  public static final int kasd_comment_bottom_ad_link_btn = 2131296811;
  
  public static final int kasd_comment_bottom_ad_link_btn_layout = 2131296812;
  
  /**
   * The ksad_ names form the largest run in the class: 592 values from 2131296813 to 2131297404,
   * close to a third of the 1998 constants. Inside the run the same character-code order applies,
   * so the actionbar names come first.
   */
  public static final int ksad_actionbar_black_style_h5 = 2131296813;
  
  public static final int ksad_actionbar_landscape_vertical = 2131296814;
  
  public static final int ksad_actionbar_logo = 2131296815;
  
  public static final int ksad_actionbar_portrait_horizontal = 2131296816;
  
  public static final int ksad_actionbar_web_card = 2131296817;
  
  public static final int ksad_ad_convert_btn = 2131296818;
  
  public static final int ksad_ad_desc = 2131296819;
  
  public static final int ksad_ad_dislike = 2131296820;
  
  public static final int ksad_ad_dislike_logo = 2131296821;
  
  public static final int ksad_ad_download_container = 2131296822;
  
  public static final int ksad_ad_h5_container = 2131296823;
  
  public static final int ksad_ad_image = 2131296824;
  
  public static final int ksad_ad_image_left = 2131296825;
  
  public static final int ksad_ad_image_mid = 2131296826;
  
  public static final int ksad_ad_image_right = 2131296827;
  
  public static final int ksad_ad_label_play_bar = 2131296828;
  
  public static final int ksad_ad_light_convert_btn = 2131296829;
  
  public static final int ksad_ad_normal_container = 2131296830;
  
  public static final int ksad_ad_normal_convert_btn = 2131296831;
  
  public static final int ksad_ad_normal_des = 2131296832;
  
  public static final int ksad_ad_normal_logo = 2131296833;
  
  public static final int ksad_ad_normal_title = 2131296834;
  
  public static final int ksad_ad_web_front_page = 2131296835;
  
  public static final int ksad_aggregate_web_ad_icon = 2131296836;
  
  public static final int ksad_aggregate_web_navi_back = 2131296837;
  
  public static final int ksad_aggregate_web_root = 2131296838;
  
  public static final int ksad_aggregate_web_titlebar = 2131296839;
  
  public static final int ksad_aggregate_webview = 2131296840;
  
  public static final int ksad_app_ad_desc = 2131296841;
  
  public static final int ksad_app_container = 2131296842;
  
  public static final int ksad_app_desc = 2131296843;
  
  public static final int ksad_app_download = 2131296844;
  
  public static final int ksad_app_download_btn = 2131296845;
  
  public static final int ksad_app_download_btn_cover = 2131296846;
  
  public static final int ksad_app_download_count = 2131296847;
  
  /**
   * ksad_app_icon (2131296848), app_icon_iv (2131296331) and iv_app_icon (2131296647) share the
   * same words but are three different constants. Each is found only by its exact spelling.
   */
  public static final int ksad_app_icon = 2131296848;
  
  public static final int ksad_app_introduce = 2131296849;
  
  public static final int ksad_app_name = 2131296850;
  
  public static final int ksad_app_score = 2131296851;
  
  public static final int ksad_app_title = 2131296852;
  
  public static final int ksad_author_button_container = 2131296853;
  
  public static final int ksad_author_guide_icon = 2131296854;
  
  public static final int ksad_author_icon = 2131296855;
  
  public static final int ksad_author_icon_container = 2131296856;
  
  public static final int ksad_back_btn = 2131296857;
  
  public static final int ksad_blur_video_cover = 2131296858;
  
  public static final int ksad_bottom_author_name = 2131296859;
  
  public static final int ksad_bottom_author_name_container = 2131296860;
  
  public static final int ksad_bottom_bar_container = 2131296861;
  
  public static final int ksad_bottom_container = 2131296862;
  
  public static final int ksad_bottom_content_container = 2131296863;
  
  public static final int ksad_bottom_content_describe = 2131296864;
  
  public static final int ksad_bottom_loading_animation_view = 2131296865;
  
  public static final int ksad_bottom_marquee_tip = 2131296866;
  
  public static final int ksad_bottom_play_times = 2131296867;
  
  public static final int ksad_bottom_shadow = 2131296868;
  
  public static final int ksad_card_ad_desc = 2131296869;
  
  public static final int ksad_card_app_close = 2131296870;
  
  public static final int ksad_card_app_container = 2131296871;
  
  public static final int ksad_card_app_desc = 2131296872;
  
  public static final int ksad_card_app_download_btn = 2131296873;
  
  public static final int ksad_card_app_download_count = 2131296874;
  
  public static final int ksad_card_app_icon = 2131296875;
  
  public static final int ksad_card_app_name = 2131296876;
  
  public static final int ksad_card_app_score = 2131296877;
  
  public static final int ksad_card_app_score_container = 2131296878;
  
  public static final int ksad_card_close = 2131296879;
  
  public static final int ksad_card_h5_container = 2131296880;
  
  public static final int ksad_card_h5_open_btn = 2131296881;
  
  public static final int ksad_card_logo = 2131296882;
  
  /**
   * ksad_center_loading_anim (2131296883) is a prefix of ksad_center_loading_animation_view
   * (2131296884), so the shorter name sorts first and the two are adjacent although one is simply
   * a longer spelling of the other.
   */
  public static final int ksad_center_loading_anim = 2131296883;
  
  public static final int ksad_center_loading_animation_view = 2131296884;
  
  public static final int ksad_click_mask = 2131296885;
  
  public static final int ksad_close_btn = 2131296886;
  
  public static final int ksad_comment_list_footer_tip = 2131296887;
  
  public static final int ksad_comment_list_header_ad_item = 2131296888;
  
  public static final int ksad_comment_page_loading = 2131296889;
  
  public static final int ksad_container = 2131296890;
  
  public static final int ksad_content_alliance_bottom_panel_layout = 2131296891;
  
  public static final int ksad_content_alliance_trend_title = 2131296892;
  
  public static final int ksad_content_alliance_trend_type = 2131296893;
  
  public static final int ksad_content_alliance_tube_episode_name = 2131296894;
  
  public static final int ksad_content_alliance_tube_title = 2131296895;
  
  public static final int ksad_content_home_author_id = 2131296896;
  
  public static final int ksad_content_more_report_dislike_content_item = 2131296897;
  
  public static final int ksad_content_trends_container = 2131296898;
  
  public static final int ksad_continue_btn = 2131296899;
  
  public static final int ksad_cover_container = 2131296900;
  
  public static final int ksad_data_flow_container = 2131296901;
  
  public static final int ksad_data_flow_play_btn = 2131296902;
  
  public static final int ksad_data_flow_play_tip = 2131296903;
  
  public static final int ksad_detail_aggregate_ad_link_btn = 2131296904;
  
  public static final int ksad_detail_aggregate_entrance_ad_icon = 2131296905;
  
  public static final int ksad_detail_aggregate_entrance_author_img = 2131296906;
  
  public static final int ksad_detail_aggregate_entrance_author_title = 2131296907;
  
  public static final int ksad_detail_aggregate_entrance_close_btn = 2131296908;
  
  public static final int ksad_detail_aggregate_entrance_des = 2131296909;
  
  public static final int ksad_detail_aggregate_entrance_layout = 2131296910;
  
  public static final int ksad_detail_aggregate_entrance_layout_vs = 2131296911;
  
  public static final int ksad_detail_call_btn = 2131296912;
  
  public static final int ksad_detail_close_btn = 2131296913;
  
  public static final int ksad_detail_reward_icon = 2131296914;
  
  public static final int ksad_detail_reward_icon_new = 2131296915;
  
  public static final int ksad_detail_reward_tip_new = 2131296916;
  
  public static final int ksad_download_bar = 2131296917;
  
  public static final int ksad_download_bar_cover = 2131296918;
  
  public static final int ksad_download_container = 2131296919;
  
  public static final int ksad_download_icon = 2131296920;
  
  public static final int ksad_download_install = 2131296921;
  
  public static final int ksad_download_name = 2131296922;
  
  public static final int ksad_download_percent_num = 2131296923;
  
  public static final int ksad_download_progress = 2131296924;
  
  public static final int ksad_download_progress_cover = 2131296925;
  
  public static final int ksad_download_size = 2131296926;
  
  public static final int ksad_download_status = 2131296927;
  
  public static final int ksad_download_tips_web_card_webView = 2131296928;
  
  public static final int ksad_draw_h5_logo = 2131296929;
  
  public static final int ksad_draw_tailframe_logo = 2131296930;
  
  /**
   * This value, 2131296931, is reachable only through the identifier spelled exactly as here.
   * ksad_error_container (2131296964) and other container names are separate constants.
   */
  public static final int ksad_empty_contaienr = 2131296931;
  
  public static final int ksad_end_close_btn = 2131296932;
  
  public static final int ksad_end_left_call_btn = 2131296933;
  
  public static final int ksad_end_reward_icon = 2131296934;
  
  public static final int ksad_end_reward_icon_layout = 2131296935;
  
  public static final int ksad_end_reward_icon_new_left = 2131296936;
  
  public static final int ksad_end_reward_icon_new_right = 2131296937;
  
  public static final int ksad_end_right_call_btn = 2131296938;
  
  /**
   * ksad_entry2_photoleft and ksad_entry2_photoright (2131296939, 2131296940) come before
   * ksad_entry_viewpager (2131296941), which in turn precedes every ksad_entryitem name. By
   * character code '2' is below '_', which is below 'i'.
   */
  public static final int ksad_entry2_photoleft = 2131296939;
  
  public static final int ksad_entry2_photoright = 2131296940;
  
  public static final int ksad_entry_viewpager = 2131296941;
  
  public static final int ksad_entryitem4_background = 2131296942;
  
  public static final int ksad_entryitem4_container = 2131296943;
  
  public static final int ksad_entryitem4_duration = 2131296944;
  
  public static final int ksad_entryitem4_thumb = 2131296945;
  
  public static final int ksad_entryitem4_title = 2131296946;
  
  /**
   * The ksad_entryitem5_ names (2131296947 to 2131296950) come after the entryitem4_ ones and
   * before ksad_entryitem_ad_app_icon (2131296951), since '4' < '5' < '_'. So
   * ksad_entryitem4_background is the lowest entryitem value, at 2131296942.
   */
  public static final int ksad_entryitem5_container = 2131296947;
  
  public static final int ksad_entryitem5_like_count = 2131296948;
  
  public static final int ksad_entryitem5_thumb = 2131296949;
  
  public static final int ksad_entryitem5_title = 2131296950;
  
  public static final int ksad_entryitem_ad_app_icon = 2131296951;
  
  public static final int ksad_entryitem_ad_bottom_viewstub = 2131296952;
  
  public static final int ksad_entryitem_ad_btn = 2131296953;
  
  public static final int ksad_entryitem_ad_btn_container = 2131296954;
  
  public static final int ksad_entryitem_ad_layout = 2131296955;
  
  public static final int ksad_entryitem_ad_mark = 2131296956;
  
  public static final int ksad_entryitem_ad_text = 2131296957;
  
  public static final int ksad_entryitem_background = 2131296958;
  
  public static final int ksad_entryitem_lickcount = 2131296959;
  
  public static final int ksad_entryitem_lookmore = 2131296960;
  
  public static final int ksad_entryitem_photocover = 2131296961;
  
  public static final int ksad_entryitem_playbtn = 2131296962;
  
  public static final int ksad_entryitem_title = 2131296963;
  
  public static final int ksad_error_container = 2131296964;
  
  public static final int ksad_error_img = 2131296965;
  
  public static final int ksad_error_retry_btn = 2131296966;
  
  public static final int ksad_error_sub_title = 2131296967;
  
  public static final int ksad_error_tip = 2131296968;
  
  public static final int ksad_error_title = 2131296969;
  
  public static final int ksad_exit_intercept_content_layout = 2131296970;
  
  public static final int ksad_exit_intercept_dialog_layout = 2131296971;
  
  public static final int ksad_feed_ad_label = 2131296972;
  
  public static final int ksad_feed_item_author_icon = 2131296973;
  
  public static final int ksad_feed_item_author_like_count = 2131296974;
  
  public static final int ksad_feed_item_author_name = 2131296975;
  
  public static final int ksad_feed_item_blur_bg = 2131296976;
  
  public static final int ksad_feed_item_close = 2131296977;
  
  public static final int ksad_feed_item_cover = 2131296978;
  
  public static final int ksad_feed_item_photo_desc = 2131296979;
  
  public static final int ksad_feed_item_root = 2131296980;
  
  public static final int ksad_feed_logo = 2131296981;
  
  public static final int ksad_feed_video_container = 2131296982;
  
  public static final int ksad_foreground_cover = 2131296983;
  
  public static final int ksad_fragment_container = 2131296984;
  
  public static final int ksad_glide_custom_view_target_tag = 2131296985;
  
  public static final int ksad_guider_left_anim = 2131296986;
  
  public static final int ksad_guider_left_title = 2131296987;
  
  public static final int ksad_guider_mask = 2131296988;
  
  public static final int ksad_guider_up_anim = 2131296989;
  
  public static final int ksad_guider_up_title = 2131296990;
  
  public static final int ksad_h5_ad_desc = 2131296991;
  
  public static final int ksad_h5_container = 2131296992;
  
  public static final int ksad_h5_desc = 2131296993;
  
  public static final int ksad_h5_open = 2131296994;
  
  public static final int ksad_h5_open_btn = 2131296995;
  
  public static final int ksad_h5_open_cover = 2131296996;
  
  public static final int ksad_home_banner_ad_content = 2131296997;
  
  public static final int ksad_home_banner_ad_img = 2131296998;
  
  public static final int ksad_home_banner_ad_layout = 2131296999;
  
  /**
   * 2131297000 lands on this name only because it is at position 744. Every value in the class is
   * 2131296256 plus its position, so a round figure has no special link to the name that holds it.
   */
  public static final int ksad_home_banner_ad_link_btn = 2131297000;
  
  public static final int ksad_home_banner_ad_link_btn_layout = 2131297001;
  
  public static final int ksad_home_banner_close_btn = 2131297002;
  
  public static final int ksad_home_banner_layout = 2131297003;
  
  public static final int ksad_home_banner_layout_vs = 2131297004;
  
  public static final int ksad_home_bottom_ad_banner_web = 2131297005;
  
  public static final int ksad_home_bottom_banner_layout_vs = 2131297006;
  
  public static final int ksad_home_content_layout = 2131297007;
  
  public static final int ksad_home_interstitial_ad_container = 2131297008;
  
  public static final int ksad_home_interstitial_ad_web_view = 2131297009;
  
  public static final int ksad_home_profile_author_icon = 2131297010;
  
  public static final int ksad_home_profile_author_name = 2131297011;
  
  public static final int ksad_home_profile_author_photo_count = 2131297012;
  
  public static final int ksad_home_profile_bottom_layout = 2131297013;
  
  public static final int ksad_home_profile_layout = 2131297014;
  
  public static final int ksad_home_profile_recycler_view = 2131297015;
  
  public static final int ksad_home_profile_title = 2131297016;
  
  public static final int ksad_home_root_container = 2131297017;
  
  public static final int ksad_horizontal_back_btn = 2131297018;
  
  public static final int ksad_horizontal_detail_bottom_bg = 2131297019;
  
  public static final int ksad_horizontal_detail_top_bg = 2131297020;
  
  public static final int ksad_horizontal_detail_total_bg = 2131297021;
  
  /**
   * The controller name (2131297022) is the prefix of its four variants, which follow as _play,
   * _play_time, _progress and _total_time up to 2131297026. _play comes before _play_time because
   * it is that name's prefix.
   */
  public static final int ksad_horizontal_detail_video_bottom_controller = 2131297022;
  
  public static final int ksad_horizontal_detail_video_bottom_controller_play = 2131297023;
  
  public static final int ksad_horizontal_detail_video_bottom_controller_play_time = 2131297024;
  
  public static final int ksad_horizontal_detail_video_bottom_controller_progress = 2131297025;
  
  public static final int ksad_horizontal_detail_video_bottom_controller_total_time = 2131297026;
  
  public static final int ksad_horizontal_detail_video_bottom_progress = 2131297027;
  
  public static final int ksad_horizontal_detail_video_error_btn = 2131297028;
  
  public static final int ksad_horizontal_detail_video_error_content = 2131297029;
  
  public static final int ksad_horizontal_detail_video_error_layout = 2131297030;
  
  public static final int ksad_horizontal_detail_video_related_bg_img = 2131297031;
  
  public static final int ksad_horizontal_detail_video_related_header_arrow = 2131297032;
  
  public static final int ksad_horizontal_detail_video_related_header_date = 2131297033;
  
  public static final int ksad_horizontal_detail_video_related_header_desc = 2131297034;
  
  public static final int ksad_horizontal_detail_video_related_header_desc_layout = 2131297035;
  
  public static final int ksad_horizontal_detail_video_related_header_layout = 2131297036;
  
  public static final int ksad_horizontal_detail_video_related_header_watch_time = 2131297037;
  
  public static final int ksad_horizontal_detail_video_related_item_author = 2131297038;
  
  public static final int ksad_horizontal_detail_video_related_item_cover = 2131297039;
  
  public static final int ksad_horizontal_detail_video_related_item_time = 2131297040;
  
  public static final int ksad_horizontal_detail_video_related_item_title = 2131297041;
  
  public static final int ksad_horizontal_detail_video_related_item_view = 2131297042;
  
  public static final int ksad_horizontal_detail_video_related_item_watch_count = 2131297043;
  
  public static final int ksad_horizontal_detail_video_related_loading_bg = 2131297044;
  
  public static final int ksad_horizontal_detail_video_related_page_loading = 2131297045;
  
  public static final int ksad_horizontal_detail_video_related_recycler_view = 2131297046;
  
  public static final int ksad_horizontal_detail_video_related_suggest_log_view = 2131297047;
  
  public static final int ksad_horizontal_detail_video_replay_btn = 2131297048;
  
  public static final int ksad_horizontal_detail_video_water_mark = 2131297049;
  
  /**
   * ksad_horizontal_feed_item_video is the prefix of the ten names after it, so the eleven run
   * 2131297050 to 2131297060. ksad_horizontal_feed_item_video_video (2131297059) is one of them
   * and is not the same constant as the prefix.
   */
  public static final int ksad_horizontal_feed_item_video = 2131297050;
  
  public static final int ksad_horizontal_feed_item_video_author_icon = 2131297051;
  
  public static final int ksad_horizontal_feed_item_video_author_name = 2131297052;
  
  public static final int ksad_horizontal_feed_item_video_bg_img = 2131297053;
  
  public static final int ksad_horizontal_feed_item_video_img = 2131297054;
  
  public static final int ksad_horizontal_feed_item_video_like_count = 2131297055;
  
  public static final int ksad_horizontal_feed_item_video_suggest_log_view = 2131297056;
  
  public static final int ksad_horizontal_feed_item_video_time = 2131297057;
  
  public static final int ksad_horizontal_feed_item_video_title = 2131297058;
  
  public static final int ksad_horizontal_feed_item_video_video = 2131297059;
  
  public static final int ksad_horizontal_feed_item_video_watch_time = 2131297060;
  
  public static final int ksad_horizontal_feed_loading = 2131297061;
  
  public static final int ksad_horizontal_feed_refresh_layout = 2131297062;
  
  public static final int ksad_horizontal_fragment_container = 2131297063;
  
  public static final int ksad_horizontal_play_end_web_card = 2131297064;
  
  public static final int ksad_horizontal_refresh_lottie = 2131297065;
  
  public static final int ksad_horizontal_refresh_view = 2131297066;
  
  public static final int ksad_horizontal_video_center_play = 2131297067;
  
  public static final int ksad_horizontal_video_container = 2131297068;
  
  public static final int ksad_horizontal_video_desc_author_icon = 2131297069;
  
  public static final int ksad_horizontal_video_desc_author_name = 2131297070;
  
  public static final int ksad_horizontal_video_desc_like_count = 2131297071;
  
  public static final int ksad_horizontal_video_desc_view = 2131297072;
  
  public static final int ksad_horizontal_video_first_frame = 2131297073;
  
  public static final int ksad_horizontal_video_first_frame_bg_img = 2131297074;
  
  public static final int ksad_horizontal_video_player = 2131297075;
  
  public static final int ksad_horizontal_video_player_view = 2131297076;
  
  public static final int ksad_horizontal_video_related_fragment_container = 2131297077;
  
  public static final int ksad_image_container = 2131297078;
  
  public static final int ksad_item_touch_helper_previous_elevation = 2131297079;
  
  public static final int ksad_kwad_adwebview = 2131297080;
  
  public static final int ksad_kwad_titlebar_lefimg = 2131297081;
  
  public static final int ksad_kwad_titlebar_title = 2131297082;
  
  public static final int ksad_kwad_web_navi_back = 2131297083;
  
  public static final int ksad_kwad_web_navi_close = 2131297084;
  
  public static final int ksad_kwad_web_title_bar = 2131297085;
  
  public static final int ksad_kwad_web_titlebar = 2131297086;
  
  public static final int ksad_landing_page_container = 2131297087;
  
  public static final int ksad_landing_page_root = 2131297088;
  
  public static final int ksad_light_progress = 2131297089;
  
  public static final int ksad_live_border_anim = 2131297090;
  
  public static final int ksad_live_entry_icon = 2131297091;
  
  public static final int ksad_live_tip_icon = 2131297092;
  
  public static final int ksad_load_error_img = 2131297093;
  
  public static final int ksad_load_error_tip = 2131297094;
  
  public static final int ksad_load_error_title = 2131297095;
  
  public static final int ksad_loading_anim = 2131297096;
  
  public static final int ksad_loading_lottie = 2131297097;
  
  public static final int ksad_loading_tip = 2131297098;
  
  public static final int ksad_loading_view = 2131297099;
  
  public static final int ksad_logo_container = 2131297100;
  
  public static final int ksad_logo_icon = 2131297101;
  
  public static final int ksad_logo_text = 2131297102;
  
  /**
   * ksad_message_toast_txt (2131297103) is separate from toast_text (2131297832) and ly_toast
   * (2131297489); the same subject appears in several naming styles, each with its own value.
   */
  public static final int ksad_message_toast_txt = 2131297103;
  
  public static final int ksad_middle_end_card = 2131297104;
  
  public static final int ksad_middle_end_card_native = 2131297105;
  
  public static final int ksad_middle_end_card_webview_container = 2131297106;
  
  public static final int ksad_mini_web_card_container = 2131297107;
  
  public static final int ksad_mini_web_card_webView = 2131297108;
  
  public static final int ksad_more_report_dislike_close_btn = 2131297109;
  
  public static final int ksad_more_report_dislike_commit_btn = 2131297110;
  
  public static final int ksad_more_report_dislike_content_layout = 2131297111;
  
  public static final int ksad_more_report_dislike_panel_layout = 2131297112;
  
  public static final int ksad_more_report_dislike_panel_tilte = 2131297113;
  
  public static final int ksad_more_report_dislike_title_layout = 2131297114;
  
  public static final int ksad_no_more_tip = 2131297115;
  
  public static final int ksad_normal_text = 2131297116;
  
  public static final int ksad_other_loading_anim = 2131297117;
  
  public static final int ksad_page_close = 2131297118;
  
  public static final int ksad_page_content = 2131297119;
  
  public static final int ksad_page_float_close = 2131297120;
  
  public static final int ksad_page_loading = 2131297121;
  
  public static final int ksad_page_space = 2131297122;
  
  public static final int ksad_page_title_bar = 2131297123;
  
  public static final int ksad_patch_ad_app_status = 2131297124;
  
  public static final int ksad_patch_ad_close_btn = 2131297125;
  
  public static final int ksad_patch_ad_mark = 2131297126;
  
  public static final int ksad_patch_ad_mid_line = 2131297127;
  
  public static final int ksad_patch_ad_title = 2131297128;
  
  public static final int ksad_patch_ad_view_stub = 2131297129;
  
  public static final int ksad_patch_icon = 2131297130;
  
  public static final int ksad_photo_bottom_panel_buttons_layout = 2131297131;
  
  public static final int ksad_photo_bottom_panel_cancel_button = 2131297132;
  
  public static final int ksad_photo_comment_bottom_ad_panel = 2131297133;
  
  public static final int ksad_photo_comment_button = 2131297134;
  
  public static final int ksad_photo_comment_count_text = 2131297135;
  
  public static final int ksad_photo_comment_frame = 2131297136;
  
  public static final int ksad_photo_comment_item_avatar = 2131297137;
  
  public static final int ksad_photo_comment_item_comment = 2131297138;
  
  public static final int ksad_photo_comment_item_content_frame = 2131297139;
  
  public static final int ksad_photo_comment_item_created_time = 2131297140;
  
  public static final int ksad_photo_comment_item_flag_img = 2131297141;
  
  public static final int ksad_photo_comment_item_like_frame = 2131297142;
  
  public static final int ksad_photo_comment_item_name = 2131297143;
  
  public static final int ksad_photo_comment_item_self_img = 2131297144;
  
  public static final int ksad_photo_comment_like_animation_view = 2131297145;
  
  public static final int ksad_photo_comment_like_button_image = 2131297146;
  
  public static final int ksad_photo_comment_like_count_text = 2131297147;
  
  public static final int ksad_photo_comment_list_content = 2131297148;
  
  public static final int ksad_photo_comment_list_panel = 2131297149;
  
  public static final int ksad_photo_comment_list_panel_close = 2131297150;
  
  public static final int ksad_photo_comment_list_panel_layout = 2131297151;
  
  public static final int ksad_photo_comment_list_panel_title = 2131297152;
  
  public static final int ksad_photo_comment_list_space = 2131297153;
  
  public static final int ksad_photo_debug_view = 2131297154;
  
  public static final int ksad_photo_detail_bottom_toolbar = 2131297155;
  
  public static final int ksad_photo_func_button_image = 2131297156;
  
  public static final int ksad_photo_func_button_text = 2131297157;
  
  public static final int ksad_photo_hot_bottom_enter = 2131297158;
  
  public static final int ksad_photo_hot_divider = 2131297159;
  
  public static final int ksad_photo_hot_divider_v2 = 2131297160;
  
  public static final int ksad_photo_hot_enter_container = 2131297161;
  
  public static final int ksad_photo_hot_enter_label = 2131297162;
  
  public static final int ksad_photo_hot_enter_photo_count = 2131297163;
  
  public static final int ksad_photo_hot_enter_trend_name = 2131297164;
  
  public static final int ksad_photo_hot_enter_watch_count = 2131297165;
  
  public static final int ksad_photo_hot_extra_button = 2131297166;
  
  public static final int ksad_photo_hot_extra_button_arrow = 2131297167;
  
  public static final int ksad_photo_hot_extra_button_layout = 2131297168;
  
  public static final int ksad_photo_hot_extra_button_text = 2131297169;
  
  public static final int ksad_photo_hot_list_item_icon = 2131297170;
  
  public static final int ksad_photo_hot_list_item_index = 2131297171;
  
  public static final int ksad_photo_hot_list_item_name = 2131297172;
  
  public static final int ksad_photo_hot_list_item_photo = 2131297173;
  
  public static final int ksad_photo_hot_scroll_more_hot_label = 2131297174;
  
  public static final int ksad_photo_hot_up_arrow = 2131297175;
  
  public static final int ksad_photo_like_animation_view = 2131297176;
  
  public static final int ksad_photo_like_button_image = 2131297177;
  
  public static final int ksad_photo_like_count_text = 2131297178;
  
  public static final int ksad_photo_more_button = 2131297179;
  
  public static final int ksad_photo_trend_container = 2131297180;
  
  public static final int ksad_photo_tube_title_container = 2131297181;
  
  public static final int ksad_photo_widget_ad_icon = 2131297182;
  
  public static final int ksad_photo_widget_ad_tips = 2131297183;
  
  public static final int ksad_photo_widget_download_bg = 2131297184;
  
  public static final int ksad_photo_widget_download_text = 2131297185;
  
  public static final int ksad_play_detail_top_toolbar = 2131297186;
  
  public static final int ksad_play_end_top_toolbar = 2131297187;
  
  public static final int ksad_play_end_web_card = 2131297188;
  
  public static final int ksad_play_end_web_card_container = 2131297189;
  
  public static final int ksad_play_web_card_webView = 2131297190;
  
  public static final int ksad_playable_webview = 2131297191;
  
  public static final int ksad_preload_container = 2131297192;
  
  public static final int ksad_product_name = 2131297193;
  
  public static final int ksad_profile_appbar = 2131297194;
  
  public static final int ksad_profile_author_icon = 2131297195;
  
  public static final int ksad_profile_author_name = 2131297196;
  
  public static final int ksad_profile_back = 2131297197;
  
  public static final int ksad_profile_fans = 2131297198;
  
  public static final int ksad_profile_fans_count = 2131297199;
  
  public static final int ksad_profile_follow = 2131297200;
  
  public static final int ksad_profile_follow_count = 2131297201;
  
  public static final int ksad_profile_header_bg = 2131297202;
  
  public static final int ksad_profile_item_root = 2131297203;
  
  public static final int ksad_profile_left_back = 2131297204;
  
  public static final int ksad_profile_left_back_normal = 2131297205;
  
  public static final int ksad_profile_left_back_shadow = 2131297206;
  
  public static final int ksad_profile_like_count = 2131297207;
  
  public static final int ksad_profile_like_icon = 2131297208;
  
  public static final int ksad_profile_net_error_tips_layout = 2131297209;
  
  public static final int ksad_profile_right_btn = 2131297210;
  
  public static final int ksad_profile_title = 2131297211;
  
  public static final int ksad_profile_title_bar = 2131297212;
  
  public static final int ksad_profile_video_img = 2131297213;
  
  public static final int ksad_profile_view_pager = 2131297214;
  
  public static final int ksad_profile_watched_tip = 2131297215;
  
  public static final int ksad_progress_bar = 2131297216;
  
  public static final int ksad_progress_bg = 2131297217;
  
  public static final int ksad_progress_container = 2131297218;
  
  public static final int ksad_pull_to_refresh_animation_view = 2131297219;
  
  public static final int ksad_pull_to_refresh_text = 2131297220;
  
  public static final int ksad_recycler_container = 2131297221;
  
  public static final int ksad_recycler_view = 2131297222;
  
  public static final int ksad_refresh_layout = 2131297223;
  
  public static final int ksad_related_close_button = 2131297224;
  
  public static final int ksad_related_container = 2131297225;
  
  public static final int ksad_related_like_count = 2131297226;
  
  public static final int ksad_related_like_icon = 2131297227;
  
  public static final int ksad_related_panel = 2131297228;
  
  public static final int ksad_related_panel_view_stub = 2131297229;
  
  public static final int ksad_related_recycler_view = 2131297230;
  
  public static final int ksad_related_space = 2131297231;
  
  public static final int ksad_related_title = 2131297232;
  
  public static final int ksad_related_video_cover = 2131297233;
  
  public static final int ksad_related_video_item_root = 2131297234;
  
  public static final int ksad_retry_btn = 2131297235;
  
  public static final int ksad_reward_container_new = 2131297236;
  
  public static final int ksad_reward_mini_card_close = 2131297237;
  
  public static final int ksad_root_container = 2131297238;
  
  /**
   * ksad_score_fifth (2131297239) comes before ksad_score_fourth (2131297240) because at their
   * second letter 'i' (105) is below 'o' (111). The order follows spelling, not the ordinal the
   * words name.
   */
  public static final int ksad_score_fifth = 2131297239;
  
  public static final int ksad_score_fourth = 2131297240;
  
  public static final int ksad_shoot_refresh_view = 2131297241;
  
  public static final int ksad_skip_icon = 2131297242;
  
  public static final int ksad_slide_left_guide = 2131297243;
  
  public static final int ksad_slide_left_guide_view_stub = 2131297244;
  
  public static final int ksad_slide_play_like_image = 2131297245;
  
  public static final int ksad_slide_play_view_pager = 2131297246;
  
  public static final int ksad_slide_profile_container = 2131297247;
  
  public static final int ksad_slide_profile_cover = 2131297248;
  
  public static final int ksad_slide_profile_selected = 2131297249;
  
  public static final int ksad_slide_profile_video_play_btn = 2131297250;
  
  public static final int ksad_slide_shoot_refresh_view = 2131297251;
  
  public static final int ksad_slide_up_guide = 2131297252;
  
  public static final int ksad_slide_up_guide_view_stub = 2131297253;
  
  /**
   * ksad_space (2131297254) comes before the nine ksad_splash_ names (2131297255 to 2131297263)
   * because at the third letter 'a' is below 'l'.
   */
  public static final int ksad_space = 2131297254;
  
  public static final int ksad_splash_background = 2131297255;
  
  public static final int ksad_splash_foreground = 2131297256;
  
  public static final int ksad_splash_logo_container = 2131297257;
  
  public static final int ksad_splash_preload_tips = 2131297258;
  
  public static final int ksad_splash_root_container = 2131297259;
  
  public static final int ksad_splash_skip_time = 2131297260;
  
  public static final int ksad_splash_sound = 2131297261;
  
  public static final int ksad_splash_video_player = 2131297262;
  
  public static final int ksad_splash_web_card_webView = 2131297263;
  
  public static final int ksad_status_tv = 2131297264;
  
  public static final int ksad_swipe = 2131297265;
  
  public static final int ksad_tab_strip = 2131297266;
  
  public static final int ksad_tab_text = 2131297267;
  
  public static final int ksad_tf_h5_ad_desc = 2131297268;
  
  public static final int ksad_tf_h5_open_btn = 2131297269;
  
  public static final int ksad_title = 2131297270;
  
  public static final int ksad_top_container = 2131297271;
  
  public static final int ksad_top_container_product = 2131297272;
  
  public static final int ksad_top_outer = 2131297273;
  
  public static final int ksad_top_toolbar_close_tip = 2131297274;
  
  public static final int ksad_translate_progress = 2131297275;
  
  public static final int ksad_trend_enter_arrow = 2131297276;
  
  public static final int ksad_trend_enter_extra_button_vs = 2131297277;
  
  public static final int ksad_trend_enter_extra_button_vs_v2 = 2131297278;
  
  public static final int ksad_trend_feed_margin = 2131297279;
  
  public static final int ksad_trend_list_logo = 2131297280;
  
  public static final int ksad_trend_list_panel = 2131297281;
  
  public static final int ksad_trend_list_panel_close_button = 2131297282;
  
  public static final int ksad_trend_list_panel_layout = 2131297283;
  
  public static final int ksad_trend_list_panel_space = 2131297284;
  
  public static final int ksad_trend_list_recycler_view = 2131297285;
  
  public static final int ksad_trend_panel_title = 2131297286;
  
  public static final int ksad_trends_feed_back = 2131297287;
  
  public static final int ksad_trends_feed_info_text = 2131297288;
  
  public static final int ksad_trends_feed_title = 2131297289;
  
  public static final int ksad_trends_feed_title_info = 2131297290;
  
  public static final int ksad_trends_rolling_container = 2131297291;
  
  public static final int ksad_trends_rolling_trend_name1 = 2131297292;
  
  public static final int ksad_trends_rolling_trend_name2 = 2131297293;
  
  public static final int ksad_trends_rolling_trend_name_layout = 2131297294;
  
  public static final int ksad_trends_top_panel = 2131297295;
  
  /**
   * The ksad_tube_ names take 41 values, from ksad_tube_appbar at 2131297296 to
   * ksad_tube_update_info at 2131297336. ksad_tube_hot_tube_item names and ksad_tube_trend names
   * lie inside this range because they share the prefix.
   */
  public static final int ksad_tube_appbar = 2131297296;
  
  public static final int ksad_tube_author_info = 2131297297;
  
  public static final int ksad_tube_author_info_area = 2131297298;
  
  public static final int ksad_tube_author_name = 2131297299;
  
  public static final int ksad_tube_author_name_label = 2131297300;
  
  public static final int ksad_tube_description = 2131297301;
  
  public static final int ksad_tube_detail_back_button = 2131297302;
  
  public static final int ksad_tube_detail_back_button_shadow = 2131297303;
  
  public static final int ksad_tube_detail_grid_loading = 2131297304;
  
  public static final int ksad_tube_detail_grid_no_more_tip = 2131297305;
  
  public static final int ksad_tube_detail_header = 2131297306;
  
  public static final int ksad_tube_divider_line = 2131297307;
  
  public static final int ksad_tube_enter_arrow = 2131297308;
  
  public static final int ksad_tube_enter_container = 2131297309;
  
  public static final int ksad_tube_enter_episode_name = 2131297310;
  
  public static final int ksad_tube_enter_name = 2131297311;
  
  public static final int ksad_tube_enter_play_count = 2131297312;
  
  public static final int ksad_tube_episode_detail_back = 2131297313;
  
  public static final int ksad_tube_fragment_loading = 2131297314;
  
  public static final int ksad_tube_grid = 2131297315;
  
  public static final int ksad_tube_hot_list_label = 2131297316;
  
  public static final int ksad_tube_hot_tube_item_author_name = 2131297317;
  
  public static final int ksad_tube_hot_tube_item_name = 2131297318;
  
  public static final int ksad_tube_hot_tube_item_name_arrow = 2131297319;
  
  public static final int ksad_tube_hot_tube_item_scroll_view = 2131297320;
  
  public static final int ksad_tube_hot_tube_item_tag = 2131297321;
  
  public static final int ksad_tube_hot_tube_item_title_area = 2131297322;
  
  public static final int ksad_tube_hot_tube_item_update_info = 2131297323;
  
  public static final int ksad_tube_left_back = 2131297324;
  
  public static final int ksad_tube_loading_mask_view = 2131297325;
  
  public static final int ksad_tube_name = 2131297326;
  
  public static final int ksad_tube_profile_no_more_tip_tv = 2131297327;
  
  public static final int ksad_tube_recycler_view = 2131297328;
  
  public static final int ksad_tube_tag_list_container = 2131297329;
  
  public static final int ksad_tube_title = 2131297330;
  
  public static final int ksad_tube_title_bar = 2131297331;
  
  public static final int ksad_tube_trend_episode_cover = 2131297332;
  
  public static final int ksad_tube_trend_episode_more = 2131297333;
  
  public static final int ksad_tube_trend_episode_name = 2131297334;
  
  public static final int ksad_tube_trend_item_viewpager = 2131297335;
  
  public static final int ksad_tube_update_info = 2131297336;
  
  public static final int ksad_video_app_tail_frame = 2131297337;
  
  public static final int ksad_video_blur_bg = 2131297338;
  
  public static final int ksad_video_bottom_container = 2131297339;
  
  public static final int ksad_video_complete_app_container = 2131297340;
  
  public static final int ksad_video_complete_app_icon = 2131297341;
  
  public static final int ksad_video_complete_h5_container = 2131297342;
  
  public static final int ksad_video_container = 2131297343;
  
  public static final int ksad_video_control_button = 2131297344;
  
  public static final int ksad_video_control_container = 2131297345;
  
  public static final int ksad_video_control_fullscreen = 2131297346;
  
  public static final int ksad_video_control_fullscreen_container = 2131297347;
  
  public static final int ksad_video_control_fullscreen_title = 2131297348;
  
  public static final int ksad_video_control_play_button = 2131297349;
  
  public static final int ksad_video_control_play_duration = 2131297350;
  
  public static final int ksad_video_control_play_status = 2131297351;
  
  public static final int ksad_video_control_play_total = 2131297352;
  
  public static final int ksad_video_count_down = 2131297353;
  
  public static final int ksad_video_count_down_new = 2131297354;
  
  public static final int ksad_video_cover = 2131297355;
  
  public static final int ksad_video_cover_image = 2131297356;
  
  public static final int ksad_video_error_container = 2131297357;
  
  public static final int ksad_video_fail_tip = 2131297358;
  
  public static final int ksad_video_first_frame = 2131297359;
  
  public static final int ksad_video_first_frame_container = 2131297360;
  
  public static final int ksad_video_h5_tail_frame = 2131297361;
  
  public static final int ksad_video_landscape_horizontal = 2131297362;
  
  public static final int ksad_video_landscape_vertical = 2131297363;
  
  public static final int ksad_video_network_unavailable = 2131297364;
  
  public static final int ksad_video_place_holder = 2131297365;
  
  public static final int ksad_video_play_bar_app_landscape = 2131297366;
  
  public static final int ksad_video_play_bar_app_portrait = 2131297367;
  
  public static final int ksad_video_play_bar_h5 = 2131297368;
  
  public static final int ksad_video_player = 2131297369;
  
  public static final int ksad_video_portrait_horizontal = 2131297370;
  
  public static final int ksad_video_portrait_vertical = 2131297371;
  
  public static final int ksad_video_progress = 2131297372;
  
  public static final int ksad_video_seek_bar = 2131297373;
  
  public static final int ksad_video_seek_duration = 2131297374;
  
  public static final int ksad_video_seek_progress = 2131297375;
  
  public static final int ksad_video_seek_tip_layout = 2131297376;
  
  public static final int ksad_video_sound_switch = 2131297377;
  
  public static final int ksad_video_tail_frame = 2131297378;
  
  public static final int ksad_video_tail_frame_container = 2131297379;
  
  public static final int ksad_video_text_below = 2131297380;
  
  public static final int ksad_video_tf_logo = 2131297381;
  
  public static final int ksad_video_thumb_container = 2131297382;
  
  public static final int ksad_video_thumb_image = 2131297383;
  
  public static final int ksad_video_thumb_img = 2131297384;
  
  public static final int ksad_video_thumb_left = 2131297385;
  
  public static final int ksad_video_thumb_mid = 2131297386;
  
  public static final int ksad_video_thumb_right = 2131297387;
  
  public static final int ksad_video_water_mark = 2131297388;
  
  public static final int ksad_video_water_mark_logo = 2131297389;
  
  public static final int ksad_video_water_mark_text = 2131297390;
  
  /**
   * ksad_video_webView (2131297391) and ksad_video_webview (2131297392) differ only in the case of
   * one letter. The capital 'V' (86) is below 'v' (118), which fixes the order, and Java treats
   * them as unrelated names.
   */
  public static final int ksad_video_webView = 2131297391;
  
  public static final int ksad_video_webview = 2131297392;
  
  public static final int ksad_web_card_container = 2131297393;
  
  public static final int ksad_web_card_frame = 2131297394;
  
  public static final int ksad_web_card_webView = 2131297395;
  
  public static final int ksad_web_download_container = 2131297396;
  
  public static final int ksad_web_download_progress = 2131297397;
  
  public static final int ksad_web_exit_intercept_negative_btn = 2131297398;
  
  public static final int ksad_web_exit_intercept_positive_btn = 2131297399;
  
  public static final int ksad_web_tip_bar = 2131297400;
  
  public static final int ksad_web_tip_bar_textview = 2131297401;
  
  public static final int ksad_web_tip_close_btn = 2131297402;
  
  public static final int ksad_web_video_seek_bar = 2131297403;
  
  /**
   * ksad_web_view (2131297404) is the last ksad_ value. web_view (2131298250) is a separate
   * constant 846 higher, so dropping or adding the prefix changes the id.
   */
  public static final int ksad_web_view = 2131297404;
  
  /**
   * labeled (2131297405) and unlabeled (2131298211) are far apart because the leading 'u' of the
   * second name sorts it near the end. A prefix like "un" moves a name by its first letter, not by
   * meaning.
   */
  public static final int labeled = 2131297405;
  
  public static final int largeLabel = 2131297406;
  
  public static final int last_select_day = 2131297407;
  
  public static final int last_select_day_ignore_current = 2131297408;
  
  public static final int layout = 2131297409;
  
  public static final int left = 2131297410;
  
  public static final int left_icon = 2131297411;
  
  public static final int light_bg = 2131297412;
  
  public static final int line = 2131297413;
  
  public static final int line1 = 2131297414;
  
  public static final int line3 = 2131297415;
  
  public static final int line_1 = 2131297416;
  
  public static final int line_anim_layout = 2131297417;
  
  public static final int linear = 2131297418;
  
  public static final int linearLayout2 = 2131297419;
  
  public static final int listMode = 2131297420;
  
  public static final int list_item = 2131297421;
  
  /**
   * ll_1 and ll_2 (2131297422, 2131297423) open the ll_ run because digits sort below letters. The
   * run continues to ll_withdraw at 2131297472.
   */
  public static final int ll_1 = 2131297422;
  
  public static final int ll_2 = 2131297423;
  
  public static final int ll_activity_ends = 2131297424;
  
  public static final int ll_ad_action = 2131297425;
  
  public static final int ll_ad_icon_container = 2131297426;
  
  public static final int ll_auto_view = 2131297427;
  
  public static final int ll_background = 2131297428;
  
  public static final int ll_calories = 2131297429;
  
  public static final int ll_cash = 2131297430;
  
  public static final int ll_cash_arrival_reminder = 2131297431;
  
  public static final int ll_cash_coins = 2131297432;
  
  public static final int ll_cash_layout = 2131297433;
  
  public static final int ll_container = 2131297434;
  
  public static final int ll_content = 2131297435;
  
  public static final int ll_content1 = 2131297436;
  
  public static final int ll_content2 = 2131297437;
  
  public static final int ll_content_parent = 2131297438;
  
  public static final int ll_data = 2131297439;
  
  public static final int ll_dissmiss = 2131297440;
  
  public static final int ll_download = 2131297441;
  
  public static final int ll_ex_native = 2131297442;
  
  public static final int ll_fl_activity_title = 2131297443;
  
  public static final int ll_foot = 2131297444;
  
  public static final int ll_get_money = 2131297445;
  
  public static final int ll_get_money_tip = 2131297446;
  
  public static final int ll_go_fast = 2131297447;
  
  public static final int ll_hot_activity_title = 2131297448;
  
  public static final int ll_info = 2131297449;
  
  public static final int ll_like = 2131297450;
  
  public static final int ll_marquee = 2131297451;
  
  public static final int ll_maximum_number_of_times = 2131297452;
  
  public static final int ll_movement = 2131297453;
  
  public static final int ll_no_card = 2131297454;
  
  public static final int ll_progress_prompt = 2131297455;
  
  public static final int ll_redbag_view = 2131297456;
  
  public static final int ll_remind = 2131297457;
  
  public static final int ll_run = 2131297458;
  
  public static final int ll_show_guidance_dynamics = 2131297459;
  
  /**
   * Each ll_step_N is followed directly by ll_step_N_action, so the six names run 2131297460 to
   * 2131297465 in pairs. ll_step_1_action plus one is ll_step_2, not ll_step_2_action.
   */
  public static final int ll_step_1 = 2131297460;
  
  public static final int ll_step_1_action = 2131297461;
  
  public static final int ll_step_2 = 2131297462;
  
  public static final int ll_step_2_action = 2131297463;
  
  public static final int ll_step_3 = 2131297464;
  
  public static final int ll_step_3_action = 2131297465;
  
  public static final int ll_tab_container = 2131297466;
  
  public static final int ll_top_layout = 2131297467;
  
  public static final int ll_top_title = 2131297468;
  
  public static final int ll_tv = 2131297469;
  
  public static final int ll_user = 2131297470;
  
  public static final int ll_week = 2131297471;
  
  public static final int ll_withdraw = 2131297472;
  
  /**
   * The three load_more_ names take 2131297473 to 2131297475. load_more_load_fail_view comes
   * before load_more_loading_view because after "load_more_load" the underscore (95) is below 'i'
   * (105).
   */
  public static final int load_more_load_end_view = 2131297473;
  
  public static final int load_more_load_fail_view = 2131297474;
  
  public static final int load_more_loading_view = 2131297475;
  
  /**
   * loading (2131297476) is the prefix of loading_animation_view, loading_progress, loading_text
   * and loading_view, which follow as 2131297477 to 2131297480. This constant is separate from
   * ksad_loading_view and iv_loading.
   */
  public static final int loading = 2131297476;
  
  public static final int loading_animation_view = 2131297477;
  
  public static final int loading_progress = 2131297478;
  
  public static final int loading_text = 2131297479;
  
  public static final int loading_view = 2131297480;
  
  public static final int lottery_view = 2131297481;
  
  public static final int lottie_figger_guide = 2131297482;
  
  public static final int lottie_first = 2131297483;
  
  public static final int lottie_hand_cranked_red_envelope = 2131297484;
  
  public static final int lottie_layer_name = 2131297485;
  
  public static final int lottie_one = 2131297486;
  
  public static final int lottie_second = 2131297487;
  
  public static final int lv_hand_motion = 2131297488;
  
  public static final int ly_toast = 2131297489;
  
  public static final int main_layout = 2131297490;
  
  public static final int mask_view = 2131297491;
  
  public static final int masked = 2131297492;
  
  public static final int media_actions = 2131297493;
  
  /**
   * message (2131297494), message_tv (2131297495), tv_message (2131298033) and view_message
   * (2131298240) are four different constants. Only the first two are adjacent, because one is the
   * prefix of the other.
   */
  public static final int message = 2131297494;
  
  public static final int message_tv = 2131297495;
  
  public static final int middle = 2131297496;
  
  public static final int mini = 2131297497;
  
  public static final int mode_all = 2131297498;
  
  public static final int mode_fix = 2131297499;
  
  public static final int mode_only_current = 2131297500;
  
  public static final int mon = 2131297501;
  
  public static final int motion_base = 2131297502;
  
  public static final int mtrl_child_content_container = 2131297503;
  
  public static final int mtrl_internal_children_alpha_tag = 2131297504;
  
  public static final int multi_mode = 2131297505;
  
  public static final int multiply = 2131297506;
  
  public static final int my_transition = 2131297507;
  
  public static final int navigation_header_container = 2131297508;
  
  public static final int nested_scroll = 2131297509;
  
  public static final int never = 2131297510;
  
  public static final int no_data_tv1 = 2131297511;
  
  public static final int no_data_tv2 = 2131297512;
  
  public static final int none = 2131297513;
  
  public static final int normal = 2131297514;
  
  /**
   * Every value here is greater than 2.1 billion, far above the 32767 limit of short and the 65535
   * limit of char. Storing a value in either type needs a narrowing cast that drops the high bits,
   * so these ids must stay in int or long.
   */
  public static final int notification_background = 2131297515;
  
  public static final int notification_bar_image = 2131297516;
  
  public static final int notification_container = 2131297517;
  
  /**
   * notification_large_icon (2131297518) precedes notification_large_icon1 and
   * notification_large_icon2 (2131297519, 2131297520) because it is their prefix. All three come
   * before notification_main_column because 'l' is below 'm'.
   */
  public static final int notification_large_icon = 2131297518;
  
  public static final int notification_large_icon1 = 2131297519;
  
  public static final int notification_large_icon2 = 2131297520;
  
  public static final int notification_main_column = 2131297521;
  
  public static final int notification_main_column_container = 2131297522;
  
  public static final int notification_small_icon = 2131297523;
  
  public static final int notification_text = 2131297524;
  
  public static final int notification_title = 2131297525;
  
  public static final int number = 2131297526;
  
  public static final int one_repair = 2131297527;
  
  public static final int only_month_view = 2131297528;
  
  public static final int only_week_view = 2131297529;
  
  public static final int outline = 2131297530;
  
  public static final int packed = 2131297531;
  
  public static final int pager = 2131297532;
  
  public static final int parallax = 2131297533;
  
  public static final int parent = 2131297534;
  
  public static final int parentPanel = 2131297535;
  
  public static final int parentRelative = 2131297536;
  
  public static final int parent_matrix = 2131297537;
  
  public static final int path = 2131297538;
  
  public static final int pathRelative = 2131297539;
  
  public static final int pb = 2131297540;
  
  public static final int pb_loading = 2131297541;
  
  public static final int pb_splash = 2131297542;
  
  public static final int percent = 2131297543;
  
  /**
   * The permission_ names (starting at 2131297544) come before the permissionopenprogress_ names
   * (starting at 2131297552) because '_' (95) is below 'o' (111). permission_list (2131297547) and
   * permission_list_rv (2131297548) are adjacent through the prefix rule.
   */
  public static final int permission_item_layout_icon = 2131297544;
  
  public static final int permission_item_layout_title = 2131297545;
  
  public static final int permission_item_state = 2131297546;
  
  public static final int permission_list = 2131297547;
  
  public static final int permission_list_rv = 2131297548;
  
  public static final int permission_need_ll = 2131297549;
  
  public static final int permission_need_num = 2131297550;
  
  public static final int permission_need_recycler = 2131297551;
  
  public static final int permissionopenprogress_animationview = 2131297552;
  
  public static final int permissionopenprogress_btn = 2131297553;
  
  public static final int permissionopenprogress_item_icon = 2131297554;
  
  public static final int permissionopenprogress_item_state = 2131297555;
  
  public static final int permissionopenprogress_item_title = 2131297556;
  
  public static final int permissionopenprogress_list = 2131297557;
  
  public static final int permissionopenprogress_schedule = 2131297558;
  
  public static final int permissionopenprogress_text_repair = 2131297559;
  
  public static final int permissionopenprogress_tips = 2131297560;
  
  public static final int pin = 2131297561;
  
  public static final int position = 2131297562;
  
  public static final int postLayout = 2131297563;
  
  public static final int privacy_agreement_privacy = 2131297564;
  
  public static final int privacy_agreement_useragreement = 2131297565;
  
  public static final int privacy_webview = 2131297566;
  
  /**
   * progressBar (2131297567) and progress_bar (2131297568) are adjacent yet distinct; capital 'B'
   * (66) sorts below '_' (95). ksad_progress_bar (2131297216) is a third, unrelated constant.
   */
  public static final int progressBar = 2131297567;
  
  public static final int progress_bar = 2131297568;
  
  public static final int progress_button = 2131297569;
  
  public static final int progress_circular = 2131297570;
  
  public static final int progress_horizontal = 2131297571;
  
  public static final int radio = 2131297572;
  
  public static final int range_mode = 2131297573;
  
  public static final int ratio = 2131297574;
  
  public static final int rectangles = 2131297575;
  
  /**
   * recyclerView (2131297576) comes before recycler_child_task (2131297577) for the same reason: a
   * capital letter after a shared stem sorts below the underscore. The recycler_ names then run to
   * recycler_withdrawal at 2131297582.
   */
  public static final int recyclerView = 2131297576;
  
  public static final int recycler_child_task = 2131297577;
  
  public static final int recycler_sign = 2131297578;
  
  public static final int recycler_task = 2131297579;
  
  public static final int recycler_times = 2131297580;
  
  public static final int recycler_update_tips = 2131297581;
  
  public static final int recycler_withdrawal = 2131297582;
  
  public static final int repair_success = 2131297583;
  
  public static final int restart = 2131297584;
  
  public static final int reverse = 2131297585;
  
  public static final int reverseSawtooth = 2131297586;
  
  public static final int reward_progressBar = 2131297587;
  
  public static final int right = 2131297588;
  
  public static final int right_icon = 2131297589;
  
  public static final int right_side = 2131297590;
  
  /**
   * rlContainer (2131297591) and rl_container (2131297609) are 18 apart. The camel-case form sorts
   * ahead of every rl_ name because 'C' is below '_'.
   */
  public static final int rlContainer = 2131297591;
  
  /**
   * The rl_ names take 115 values, from rl_about_us at 2131297592 to rl_wza at 2131297706.
   * rly_main (2131297707) follows right after them but is not part of the group, since 'y' is
   * above '_'.
   */
  public static final int rl_about_us = 2131297592;
  
  public static final int rl_ad_container = 2131297593;
  
  public static final int rl_ad_container_1 = 2131297594;
  
  public static final int rl_ad_parent = 2131297595;
  
  public static final int rl_bg = 2131297596;
  
  public static final int rl_body = 2131297597;
  
  public static final int rl_bottom = 2131297598;
  
  public static final int rl_breathe_view = 2131297599;
  
  public static final int rl_bubble = 2131297600;
  
  public static final int rl_cache = 2131297601;
  
  public static final int rl_cash_layout = 2131297602;
  
  public static final int rl_check_in_notice = 2131297603;
  
  public static final int rl_check_in_reminder = 2131297604;
  
  public static final int rl_coin = 2131297605;
  
  public static final int rl_coin_click = 2131297606;
  
  public static final int rl_comment_bar = 2131297607;
  
  public static final int rl_contact_us = 2131297608;
  
  public static final int rl_container = 2131297609;
  
  public static final int rl_content = 2131297610;
  
  public static final int rl_content_parent = 2131297611;
  
  public static final int rl_current_money = 2131297612;
  
  public static final int rl_detail_coin = 2131297613;
  
  public static final int rl_double_layout = 2131297614;
  
  public static final int rl_entrance = 2131297615;
  
  public static final int rl_ex_native_container = 2131297616;
  
  public static final int rl_explain = 2131297617;
  
  public static final int rl_extra_reward = 2131297618;
  
  public static final int rl_extra_reward_in = 2131297619;
  
  public static final int rl_fly_coin = 2131297620;
  
  public static final int rl_get_money = 2131297621;
  
  public static final int rl_get_money_value = 2131297622;
  
  public static final int rl_get_money_way = 2131297623;
  
  public static final int rl_gift = 2131297624;
  
  public static final int rl_gold_coin_layout = 2131297625;
  
  public static final int rl_guide_first = 2131297626;
  
  public static final int rl_guide_next = 2131297627;
  
  public static final int rl_guide_tips = 2131297628;
  
  public static final int rl_help = 2131297629;
  
  public static final int rl_image = 2131297630;
  
  /**
   * rl_layout_100 (2131297631) and rl_layout_200 (2131297632) are adjacent; the numbers in the
   * names are text, and tv_100 (2131297879) and tv_yuan100 (2131298205) are unrelated constants.
   */
  public static final int rl_layout_100 = 2131297631;
  
  public static final int rl_layout_200 = 2131297632;
  
  public static final int rl_light = 2131297633;
  
  public static final int rl_limit_desc = 2131297634;
  
  public static final int rl_limit_packet = 2131297635;
  
  public static final int rl_little_item1 = 2131297636;
  
  public static final int rl_little_item2 = 2131297637;
  
  public static final int rl_little_item3 = 2131297638;
  
  public static final int rl_little_item4 = 2131297639;
  
  public static final int rl_little_title = 2131297640;
  
  public static final int rl_little_title2 = 2131297641;
  
  public static final int rl_little_title3 = 2131297642;
  
  public static final int rl_login = 2131297643;
  
  public static final int rl_make_money = 2131297644;
  
  public static final int rl_money_startegy = 2131297645;
  
  public static final int rl_my_coin = 2131297646;
  
  public static final int rl_new_guide = 2131297647;
  
  public static final int rl_new_reward = 2131297648;
  
  public static final int rl_notification = 2131297649;
  
  public static final int rl_null = 2131297650;
  
  public static final int rl_one_permission = 2131297651;
  
  public static final int rl_open_red = 2131297652;
  
  public static final int rl_other_permission = 2131297653;
  
  public static final int rl_parent = 2131297654;
  
  public static final int rl_phone_number = 2131297655;
  
  public static final int rl_progress = 2131297656;
  
  public static final int rl_progress_left = 2131297657;
  
  public static final int rl_progress_right = 2131297658;
  
  public static final int rl_record_get_money = 2131297659;
  
  /**
   * rl_redbag_dialogview (2131297660) is the prefix of rl_redbag_dialogview2 and
   * rl_redbag_dialogview3. rl_redbag_layout (2131297663) then comes before rl_redbag_view1 to
   * rl_redbag_view4 (2131297664 to 2131297667) because 'l' is below 'v'.
   */
  public static final int rl_redbag_dialogview = 2131297660;
  
  public static final int rl_redbag_dialogview2 = 2131297661;
  
  public static final int rl_redbag_dialogview3 = 2131297662;
  
  public static final int rl_redbag_layout = 2131297663;
  
  public static final int rl_redbag_view1 = 2131297664;
  
  public static final int rl_redbag_view2 = 2131297665;
  
  public static final int rl_redbag_view3 = 2131297666;
  
  public static final int rl_redbag_view4 = 2131297667;
  
  public static final int rl_retain = 2131297668;
  
  public static final int rl_reward1_normal = 2131297669;
  
  public static final int rl_reward2_normal = 2131297670;
  
  public static final int rl_reward3_normal = 2131297671;
  
  public static final int rl_reward4_normal = 2131297672;
  
  public static final int rl_reward_details_list = 2131297673;
  
  public static final int rl_rule = 2131297674;
  
  public static final int rl_rule_title = 2131297675;
  
  public static final int rl_security_privacy = 2131297676;
  
  public static final int rl_send_code = 2131297677;
  
  public static final int rl_setting = 2131297678;
  
  public static final int rl_shake_cash_layout = 2131297679;
  
  public static final int rl_sign = 2131297680;
  
  public static final int rl_sign_tips = 2131297681;
  
  public static final int rl_start = 2131297682;
  
  public static final int rl_step1_title = 2131297683;
  
  public static final int rl_step2_title = 2131297684;
  
  public static final int rl_style = 2131297685;
  
  public static final int rl_tab1 = 2131297686;
  
  public static final int rl_tab2 = 2131297687;
  
  public static final int rl_tab3 = 2131297688;
  
  public static final int rl_tab4 = 2131297689;
  
  public static final int rl_tab5 = 2131297690;
  
  public static final int rl_target_step = 2131297691;
  
  public static final int rl_title = 2131297692;
  
  public static final int rl_title_icon = 2131297693;
  
  public static final int rl_title_icon2 = 2131297694;
  
  public static final int rl_tool = 2131297695;
  
  public static final int rl_turntable = 2131297696;
  
  public static final int rl_update_version = 2131297697;
  
  public static final int rl_use_info = 2131297698;
  
  public static final int rl_user_id = 2131297699;
  
  public static final int rl_user_info = 2131297700;
  
  public static final int rl_user_name = 2131297701;
  
  public static final int rl_user_privacy = 2131297702;
  
  public static final int rl_view_entrance = 2131297703;
  
  public static final int rl_wechat_number = 2131297704;
  
  public static final int rl_wx_login = 2131297705;
  
  public static final int rl_wza = 2131297706;
  
  public static final int rly_main = 2131297707;
  
  public static final int root = 2131297708;
  
  public static final int rvAlternative = 2131297709;
  
  public static final int rvIdiomQuestion = 2131297710;
  
  public static final int rv_bottom_list = 2131297711;
  
  public static final int rv_card_list = 2131297712;
  
  public static final int rv_get_money_record = 2131297713;
  
  public static final int rv_get_money_value = 2131297714;
  
  public static final int rv_record = 2131297715;
  
  public static final int rv_scrap_card = 2131297716;
  
  public static final int rv_top_list = 2131297717;
  
  public static final int sat = 2131297718;
  
  public static final int save_image_matrix = 2131297719;
  
  public static final int save_non_transition_alpha = 2131297720;
  
  public static final int save_scale_type = 2131297721;
  
  public static final int sawtooth = 2131297722;
  
  public static final int screen = 2131297723;
  
  public static final int scroll = 2131297724;
  
  public static final int scrollIndicatorDown = 2131297725;
  
  public static final int scrollIndicatorUp = 2131297726;
  
  /**
   * scrollView (2131297727), scrollable (2131297728) and scrollview (2131297729) sort in that
   * order because capital 'V' (86) < 'a' (97) < 'v' (118). scrollView and scrollview differ only
   * in case, and nothing but the exact spelling tells them apart.
   */
  public static final int scrollView = 2131297727;
  
  public static final int scrollable = 2131297728;
  
  public static final int scrollview = 2131297729;
  
  public static final int search_badge = 2131297730;
  
  public static final int search_bar = 2131297731;
  
  public static final int search_button = 2131297732;
  
  public static final int search_close_btn = 2131297733;
  
  public static final int search_edit_frame = 2131297734;
  
  public static final int search_go_btn = 2131297735;
  
  public static final int search_mag_icon = 2131297736;
  
  public static final int search_plate = 2131297737;
  
  public static final int search_src_text = 2131297738;
  
  public static final int search_voice_btn = 2131297739;
  
  public static final int selectLayout = 2131297740;
  
  public static final int select_dialog_listview = 2131297741;
  
  public static final int selected = 2131297742;
  
  public static final int shortcut = 2131297743;
  
  public static final int showCustom = 2131297744;
  
  public static final int showHome = 2131297745;
  
  public static final int showTitle = 2131297746;
  
  public static final int shrink = 2131297747;
  
  public static final int sin = 2131297748;
  
  public static final int single_mode = 2131297749;
  
  public static final int smallLabel = 2131297750;
  
  public static final int snackbar_action = 2131297751;
  
  public static final int snackbar_text = 2131297752;
  
  public static final int snap = 2131297753;
  
  public static final int snapMargins = 2131297754;
  
  public static final int space = 2131297755;
  
  public static final int spacer = 2131297756;
  
  public static final int spline = 2131297757;
  
  public static final int split_action_bar = 2131297758;
  
  public static final int spread = 2131297759;
  
  public static final int spread_inside = 2131297760;
  
  public static final int square = 2131297761;
  
  public static final int srb_view = 2131297762;
  
  public static final int src_atop = 2131297763;
  
  public static final int src_in = 2131297764;
  
  public static final int src_over = 2131297765;
  
  public static final int standard = 2131297766;
  
  public static final int start = 2131297767;
  
  public static final int startHorizontal = 2131297768;
  
  public static final int startVertical = 2131297769;
  
  public static final int starting_set = 2131297770;
  
  public static final int staticLayout = 2131297771;
  
  public static final int staticPostLayout = 2131297772;
  
  public static final int status_bar_latest_event_content = 2131297773;
  
  /**
   * status_bar_view (2131297774) comes before the two statusbarutil_ names (2131297775,
   * 2131297776) because after "status" the underscore (95) is below 'b' (98). It is also separate
   * from immersion_status_bar_view.
   */
  public static final int status_bar_view = 2131297774;
  
  public static final int statusbarutil_fake_status_bar_view = 2131297775;
  
  public static final int statusbarutil_translucent_view = 2131297776;
  
  public static final int step_toast = 2131297777;
  
  public static final int stop = 2131297778;
  
  public static final int stretch = 2131297779;
  
  public static final int submenuarrow = 2131297780;
  
  public static final int submit_area = 2131297781;
  
  public static final int sun = 2131297782;
  
  public static final int sv_card_list = 2131297783;
  
  public static final int sv_parent = 2131297784;
  
  public static final int swipe_make_money = 2131297785;
  
  public static final int swipelayout = 2131297786;
  
  /**
   * t_answer_a and t_answer_b (2131297787, 2131297788) lie between swipelayout and tabMode,
   * because 't_' sorts below 'ta' as '_' is below 'a'.
   */
  public static final int t_answer_a = 2131297787;
  
  public static final int t_answer_b = 2131297788;
  
  public static final int tabMode = 2131297789;
  
  public static final int tab_layout = 2131297790;
  
  public static final int tag_transition_group = 2131297791;
  
  public static final int tag_unhandled_key_event_manager = 2131297792;
  
  public static final int tag_unhandled_key_listeners = 2131297793;
  
  public static final int target_picker = 2131297794;
  
  /**
   * temp_1 to temp_8 take 2131297795 to 2131297802, and temp_left follows at 2131297803 because
   * letters sort above digits. The iv_temp_ names (2131296786 to 2131296788) are a separate group.
   */
  public static final int temp_1 = 2131297795;
  
  public static final int temp_2 = 2131297796;
  
  public static final int temp_3 = 2131297797;
  
  public static final int temp_4 = 2131297798;
  
  public static final int temp_5 = 2131297799;
  
  public static final int temp_6 = 2131297800;
  
  public static final int temp_7 = 2131297801;
  
  public static final int temp_8 = 2131297802;
  
  public static final int temp_left = 2131297803;
  
  public static final int text = 2131297804;
  
  public static final int text2 = 2131297805;
  
  public static final int textSpacerNoButtons = 2131297806;
  
  public static final int textSpacerNoTitle = 2131297807;
  
  public static final int textStart = 2131297808;
  
  /**
   * textView (2131297809) is the prefix of textView3 through textView8, which follow as 2131297810
   * to 2131297815. text_input_password_toggle comes next at 2131297816, since 'V' is below '_' and
   * so every textView name sorts first.
   */
  public static final int textView = 2131297809;
  
  public static final int textView3 = 2131297810;
  
  public static final int textView4 = 2131297811;
  
  public static final int textView5 = 2131297812;
  
  public static final int textView6 = 2131297813;
  
  public static final int textView7 = 2131297814;
  
  public static final int textView8 = 2131297815;
  
  public static final int text_input_password_toggle = 2131297816;
  
  public static final int text_tip = 2131297817;
  
  public static final int textinput_counter = 2131297818;
  
  public static final int textinput_error = 2131297819;
  
  public static final int textinput_helper_text = 2131297820;
  
  public static final int textview_click_agree = 2131297821;
  
  public static final int time = 2131297822;
  
  public static final int tips_textview = 2131297823;
  
  public static final int tips_tv1 = 2131297824;
  
  public static final int tips_tv2 = 2131297825;
  
  /**
   * title (2131297826), iv_title (2131296791), ksad_title (2131297270) and tv_title (2131298162)
   * hold four unrelated values. Selecting the right one depends on the prefix, not on the shared
   * word.
   */
  public static final int title = 2131297826;
  
  public static final int titleDividerNoCustom = 2131297827;
  
  public static final int title_bar = 2131297828;
  
  public static final int title_image = 2131297829;
  
  public static final int title_template = 2131297830;
  
  public static final int toast_img = 2131297831;
  
  public static final int toast_text = 2131297832;
  
  public static final int toggle = 2131297833;
  
  public static final int top = 2131297834;
  
  public static final int topPanel = 2131297835;
  
  public static final int top_bar = 2131297836;
  
  public static final int top_bg_view = 2131297837;
  
  public static final int top_bottom_lay = 2131297838;
  
  public static final int top_close_iv = 2131297839;
  
  public static final int top_count_down_tv = 2131297840;
  
  public static final int top_icon_iv = 2131297841;
  
  public static final int touch_outside = 2131297842;
  
  public static final int transitionToEnd = 2131297843;
  
  public static final int transitionToStart = 2131297844;
  
  public static final int transition_current_scene = 2131297845;
  
  public static final int transition_layout_save = 2131297846;
  
  public static final int transition_position = 2131297847;
  
  public static final int transition_scene_layoutid_cache = 2131297848;
  
  public static final int transition_transform = 2131297849;
  
  public static final int triangle = 2131297850;
  
  public static final int ts_switcher = 2131297851;
  
  /**
   * The twelve tt_appdownloader_ names take 2131297852 to 2131297863. download_progress and
   * download_progress_new sit next to each other because the first is the prefix of the second.
   */
  public static final int tt_appdownloader_action = 2131297852;
  
  public static final int tt_appdownloader_desc = 2131297853;
  
  public static final int tt_appdownloader_download_progress = 2131297854;
  
  public static final int tt_appdownloader_download_progress_new = 2131297855;
  
  public static final int tt_appdownloader_download_size = 2131297856;
  
  public static final int tt_appdownloader_download_status = 2131297857;
  
  public static final int tt_appdownloader_download_success = 2131297858;
  
  public static final int tt_appdownloader_download_success_size = 2131297859;
  
  public static final int tt_appdownloader_download_success_status = 2131297860;
  
  public static final int tt_appdownloader_download_text = 2131297861;
  
  public static final int tt_appdownloader_icon = 2131297862;
  
  public static final int tt_appdownloader_root = 2131297863;
  
  /**
   * The six tt_mediation_ names take 2131297864 to 2131297869, ordered by the word that follows
   * the prefix. Within each of those words the root_tag_key name comes before the plain tag_key
   * name because 'r' is below 't'.
   */
  public static final int tt_mediation_admob_developer_view_root_tag_key = 2131297864;
  
  public static final int tt_mediation_admob_developer_view_tag_key = 2131297865;
  
  public static final int tt_mediation_gdt_developer_view_logo_tag_key = 2131297866;
  
  public static final int tt_mediation_gdt_developer_view_root_tag_key = 2131297867;
  
  public static final int tt_mediation_gdt_developer_view_tag_key = 2131297868;
  
  public static final int tt_mediation_mtg_ad_choice = 2131297869;
  
  public static final int turntable_view = 2131297870;
  
  public static final int tv = 2131297871;
  
  /**
   * tvCoinNumber, tvGotRules, tvLeftAnswerTimes, tvRemainTime and tvRules take 2131297872 to
   * 2131297876 and sort before every tv_ name. tvCoinNumber and tv_coin_num (2131297940) are
   * separate constants.
   */
  public static final int tvCoinNumber = 2131297872;
  
  public static final int tvGotRules = 2131297873;
  
  public static final int tvLeftAnswerTimes = 2131297874;
  
  public static final int tvRemainTime = 2131297875;
  
  public static final int tvRules = 2131297876;
  
  /**
   * tv_1, tv_10, tv_100, tv_2, tv_200, tv_3 and tv_4 run from 2131297877 to 2131297883 in that
   * text order, so tv_2 is three above tv_1 rather than one. The tv_ run continues to tv_zc at
   * 2131298207, 331 values in all.
   */
  public static final int tv_1 = 2131297877;
  
  public static final int tv_10 = 2131297878;
  
  public static final int tv_100 = 2131297879;
  
  public static final int tv_2 = 2131297880;
  
  public static final int tv_200 = 2131297881;
  
  public static final int tv_3 = 2131297882;
  
  public static final int tv_4 = 2131297883;
  
  public static final int tv_account = 2131297884;
  
  public static final int tv_action_sub_title = 2131297885;
  
  public static final int tv_action_title = 2131297886;
  
  public static final int tv_activity_rule_description = 2131297887;
  
  public static final int tv_ad_dialog_gift_title = 2131297888;
  
  public static final int tv_ad_dialog_title = 2131297889;
  
  public static final int tv_ad_name_1 = 2131297890;
  
  public static final int tv_ad_name_2 = 2131297891;
  
  public static final int tv_ad_name_3 = 2131297892;
  
  public static final int tv_ad_name_4 = 2131297893;
  
  public static final int tv_ad_subtitle = 2131297894;
  
  public static final int tv_ad_title = 2131297895;
  
  public static final int tv_add_coin = 2131297896;
  
  public static final int tv_add_desc1 = 2131297897;
  
  public static final int tv_add_desc2 = 2131297898;
  
  public static final int tv_add_money = 2131297899;
  
  public static final int tv_add_num = 2131297900;
  
  public static final int tv_address = 2131297901;
  
  public static final int tv_answer_count = 2131297902;
  
  public static final int tv_app_detail = 2131297903;
  
  public static final int tv_app_developer = 2131297904;
  
  public static final int tv_app_name = 2131297905;
  
  public static final int tv_app_privacy = 2131297906;
  
  public static final int tv_app_version = 2131297907;
  
  public static final int tv_back = 2131297908;
  
  public static final int tv_back_title = 2131297909;
  
  public static final int tv_balance = 2131297910;
  
  public static final int tv_banner = 2131297911;
  
  public static final int tv_bind = 2131297912;
  
  public static final int tv_bmi_tips = 2131297913;
  
  public static final int tv_bottom_title = 2131297914;
  
  public static final int tv_btState = 2131297915;
  
  public static final int tv_btn = 2131297916;
  
  public static final int tv_btn_bottom = 2131297917;
  
  public static final int tv_btn_center = 2131297918;
  
  public static final int tv_btn_text = 2131297919;
  
  public static final int tv_bubble = 2131297920;
  
  public static final int tv_cal = 2131297921;
  
  public static final int tv_cancel = 2131297922;
  
  public static final int tv_card_item_desc = 2131297923;
  
  public static final int tv_card_item_title = 2131297924;
  
  public static final int tv_card_num_left = 2131297925;
  
  public static final int tv_card_time_left = 2131297926;
  
  public static final int tv_card_win_text = 2131297927;
  
  public static final int tv_cash = 2131297928;
  
  public static final int tv_cash_amount = 2131297929;
  
  public static final int tv_cash_number = 2131297930;
  
  public static final int tv_cash_red_envelope_tips = 2131297931;
  
  public static final int tv_cash_symbol = 2131297932;
  
  public static final int tv_cion_need = 2131297933;
  
  public static final int tv_click = 2131297934;
  
  public static final int tv_close = 2131297935;
  
  public static final int tv_coin = 2131297936;
  
  public static final int tv_coin_dialog_value = 2131297937;
  
  public static final int tv_coin_label = 2131297938;
  
  public static final int tv_coin_money = 2131297939;
  
  public static final int tv_coin_num = 2131297940;
  
  public static final int tv_coin_step_1 = 2131297941;
  
  public static final int tv_coin_step_2 = 2131297942;
  
  public static final int tv_coin_step_3 = 2131297943;
  
  public static final int tv_coin_title = 2131297944;
  
  public static final int tv_coins = 2131297945;
  
  public static final int tv_complete = 2131297946;
  
  public static final int tv_complete_time = 2131297947;
  
  public static final int tv_confirm = 2131297948;
  
  public static final int tv_contact_group = 2131297949;
  
  public static final int tv_content = 2131297950;
  
  public static final int tv_content1 = 2131297951;
  
  public static final int tv_continue = 2131297952;
  
  public static final int tv_continue_2 = 2131297953;
  
  public static final int tv_continue_watchad = 2131297954;
  
  public static final int tv_correct_answer = 2131297955;
  
  public static final int tv_count = 2131297956;
  
  public static final int tv_count_down = 2131297957;
  
  public static final int tv_countdown = 2131297958;
  
  public static final int tv_countdown_first_red_envelope = 2131297959;
  
  public static final int tv_countdown_time = 2131297960;
  
  public static final int tv_curr_coin_num = 2131297961;
  
  public static final int tv_current_coin = 2131297962;
  
  public static final int tv_date = 2131297963;
  
  public static final int tv_date_desc = 2131297964;
  
  public static final int tv_date_title = 2131297965;
  
  public static final int tv_day = 2131297966;
  
  public static final int tv_deal = 2131297967;
  
  public static final int tv_deal_time = 2131297968;
  
  public static final int tv_des = 2131297969;
  
  public static final int tv_des_null = 2131297970;
  
  public static final int tv_desc = 2131297971;
  
  public static final int tv_desc_bottom = 2131297972;
  
  public static final int tv_desc_center = 2131297973;
  
  public static final int tv_dialog_sign_desc = 2131297974;
  
  public static final int tv_dialog_sign_title = 2131297975;
  
  public static final int tv_dis_step = 2131297976;
  
  public static final int tv_double = 2131297977;
  
  public static final int tv_double_num = 2131297978;
  
  public static final int tv_download_action = 2131297979;
  
  public static final int tv_download_app = 2131297980;
  
  public static final int tv_download_count = 2131297981;
  
  public static final int tv_empty = 2131297982;
  
  public static final int tv_entrance_coin = 2131297983;
  
  public static final int tv_entrance_des = 2131297984;
  
  public static final int tv_entrance_value = 2131297985;
  
  public static final int tv_error = 2131297986;
  
  public static final int tv_explain = 2131297987;
  
  public static final int tv_female = 2131297988;
  
  public static final int tv_float_window = 2131297989;
  
  public static final int tv_food_name = 2131297990;
  
  public static final int tv_foot = 2131297991;
  
  public static final int tv_frequency = 2131297992;
  
  public static final int tv_general_sign_in = 2131297993;
  
  public static final int tv_get_coin = 2131297994;
  
  public static final int tv_get_it_right_now = 2131297995;
  
  public static final int tv_get_money = 2131297996;
  
  public static final int tv_get_money_des = 2131297997;
  
  public static final int tv_get_money_explanation = 2131297998;
  
  public static final int tv_get_money_tip = 2131297999;
  
  public static final int tv_get_money_value = 2131298000;
  
  public static final int tv_get_money_way = 2131298001;
  
  public static final int tv_get_reward = 2131298002;
  
  public static final int tv_getmoney_des_value = 2131298003;
  
  public static final int tv_give_up = 2131298004;
  
  public static final int tv_go = 2131298005;
  
  public static final int tv_go_fast = 2131298006;
  
  public static final int tv_gold = 2131298007;
  
  public static final int tv_gold_coin_conversion = 2131298008;
  
  public static final int tv_gold_coin_exchange = 2131298009;
  
  public static final int tv_got_coin = 2131298010;
  
  public static final int tv_guide_button = 2131298011;
  
  public static final int tv_guide_button2 = 2131298012;
  
  public static final int tv_guide_setting = 2131298013;
  
  public static final int tv_happy_get = 2131298014;
  
  public static final int tv_hour = 2131298015;
  
  public static final int tv_install = 2131298016;
  
  public static final int tv_install_toast = 2131298017;
  
  public static final int tv_insufficient_cash_reminder = 2131298018;
  
  public static final int tv_introduce = 2131298019;
  
  public static final int tv_js_tips = 2131298020;
  
  public static final int tv_kcal = 2131298021;
  
  public static final int tv_km_text = 2131298022;
  
  public static final int tv_km_text2 = 2131298023;
  
  public static final int tv_know = 2131298024;
  
  public static final int tv_limit_desc = 2131298025;
  
  public static final int tv_limit_packet_desc = 2131298026;
  
  public static final int tv_loading = 2131298027;
  
  public static final int tv_lock = 2131298028;
  
  public static final int tv_login = 2131298029;
  
  public static final int tv_login_des = 2131298030;
  
  public static final int tv_make_money = 2131298031;
  
  public static final int tv_male = 2131298032;
  
  public static final int tv_message = 2131298033;
  
  public static final int tv_minute = 2131298034;
  
  public static final int tv_money = 2131298035;
  
  public static final int tv_money_title = 2131298036;
  
  public static final int tv_month_day = 2131298037;
  
  public static final int tv_msg = 2131298038;
  
  public static final int tv_mtcoin_value_desc = 2131298039;
  
  public static final int tv_mtcoin_value_desc2 = 2131298040;
  
  public static final int tv_mtcoin_value_desc3 = 2131298041;
  
  public static final int tv_my_cash = 2131298042;
  
  public static final int tv_my_coin = 2131298043;
  
  public static final int tv_my_coin_name = 2131298044;
  
  public static final int tv_my_coin_number = 2131298045;
  
  public static final int tv_my_coin_to_money = 2131298046;
  
  public static final int tv_my_coin_value = 2131298047;
  
  public static final int tv_my_gold = 2131298048;
  
  public static final int tv_name = 2131298049;
  
  public static final int tv_need_coin_value = 2131298050;
  
  public static final int tv_notice = 2131298051;
  
  /**
   * tv_numberOfGoldCoins (2131298052) and tv_number_of_gold_coins (2131298053) spell the same
   * words in two styles and are adjacent but distinct. Capital 'O' (79) sorting below '_' (95)
   * puts the camel-case form first.
   */
  public static final int tv_numberOfGoldCoins = 2131298052;
  
  public static final int tv_number_of_gold_coins = 2131298053;
  
  public static final int tv_ok = 2131298054;
  
  public static final int tv_open = 2131298055;
  
  public static final int tv_open_a_new_red_envelope = 2131298056;
  
  public static final int tv_open_pack = 2131298057;
  
  public static final int tv_other_title = 2131298058;
  
  public static final int tv_permission_description = 2131298059;
  
  public static final int tv_permission_name = 2131298060;
  
  public static final int tv_permission_title = 2131298061;
  
  public static final int tv_phone = 2131298062;
  
  public static final int tv_play_earn = 2131298063;
  
  public static final int tv_positive = 2131298064;
  
  public static final int tv_pp = 2131298065;
  
  public static final int tv_probability = 2131298066;
  
  public static final int tv_probability_right = 2131298067;
  
  public static final int tv_progress = 2131298068;
  
  public static final int tv_prompt = 2131298069;
  
  public static final int tv_ps = 2131298070;
  
  public static final int tv_question = 2131298071;
  
  public static final int tv_r = 2131298072;
  
  public static final int tv_random_reward = 2131298073;
  
  public static final int tv_receive_cash = 2131298074;
  
  public static final int tv_record = 2131298075;
  
  public static final int tv_record_desc = 2131298076;
  
  public static final int tv_record_get_money = 2131298077;
  
  public static final int tv_record_value = 2131298078;
  
  public static final int tv_red_bag_coin = 2131298079;
  
  public static final int tv_red_envelope_cash = 2131298080;
  
  public static final int tv_red_envelope_name = 2131298081;
  
  public static final int tv_red_envelope_progress_reminder_end = 2131298082;
  
  public static final int tv_red_envelope_progress_reminder_start = 2131298083;
  
  public static final int tv_red_envelope_sum = 2131298084;
  
  public static final int tv_red_envelope_time = 2131298085;
  
  public static final int tv_red_title = 2131298086;
  
  public static final int tv_redbag_text1 = 2131298087;
  
  public static final int tv_redbag_text2 = 2131298088;
  
  public static final int tv_redbag_text3 = 2131298089;
  
  public static final int tv_remarks = 2131298090;
  
  public static final int tv_result = 2131298091;
  
  public static final int tv_result_title = 2131298092;
  
  public static final int tv_retain_negative = 2131298093;
  
  public static final int tv_retain_positive = 2131298094;
  
  public static final int tv_reward = 2131298095;
  
  public static final int tv_reward_count = 2131298096;
  
  public static final int tv_reward_details = 2131298097;
  
  public static final int tv_reward_num = 2131298098;
  
  public static final int tv_reward_red_tips = 2131298099;
  
  public static final int tv_reward_tips = 2131298100;
  
  public static final int tv_right_answer = 2131298101;
  
  public static final int tv_rule = 2131298102;
  
  public static final int tv_rule_desc = 2131298103;
  
  public static final int tv_rule_title = 2131298104;
  
  public static final int tv_rules = 2131298105;
  
  public static final int tv_run = 2131298106;
  
  public static final int tv_run_statue = 2131298107;
  
  public static final int tv_security_privacy = 2131298108;
  
  public static final int tv_send = 2131298109;
  
  public static final int tv_set_step_target = 2131298110;
  
  public static final int tv_shake_cash_title = 2131298111;
  
  /**
   * tv_sign_1 to tv_sign_4 (2131298112 to 2131298115) come first, then tv_sign_count (2131298116),
   * then tv_sign_day_1 to tv_sign_day_7 (2131298117 to 2131298123). Digits sort below letters, and
   * 'c' sorts below 'd'.
   */
  public static final int tv_sign_1 = 2131298112;
  
  public static final int tv_sign_2 = 2131298113;
  
  public static final int tv_sign_3 = 2131298114;
  
  public static final int tv_sign_4 = 2131298115;
  
  public static final int tv_sign_count = 2131298116;
  
  public static final int tv_sign_day_1 = 2131298117;
  
  public static final int tv_sign_day_2 = 2131298118;
  
  public static final int tv_sign_day_3 = 2131298119;
  
  public static final int tv_sign_day_4 = 2131298120;
  
  public static final int tv_sign_day_5 = 2131298121;
  
  public static final int tv_sign_day_6 = 2131298122;
  
  public static final int tv_sign_day_7 = 2131298123;
  
  public static final int tv_sign_tips = 2131298124;
  
  public static final int tv_stage_one = 2131298125;
  
  public static final int tv_stage_three = 2131298126;
  
  public static final int tv_stage_two = 2131298127;
  
  public static final int tv_status = 2131298128;
  
  public static final int tv_step = 2131298129;
  
  public static final int tv_step_1 = 2131298130;
  
  public static final int tv_step_1_action = 2131298131;
  
  public static final int tv_step_2 = 2131298132;
  
  public static final int tv_step_2_action = 2131298133;
  
  public static final int tv_step_3 = 2131298134;
  
  public static final int tv_step_3_action = 2131298135;
  
  public static final int tv_step_count = 2131298136;
  
  public static final int tv_submit = 2131298137;
  
  public static final int tv_submit_time = 2131298138;
  
  public static final int tv_subtitle = 2131298139;
  
  public static final int tv_tab1_text = 2131298140;
  
  public static final int tv_tab2_text = 2131298141;
  
  public static final int tv_tab4_text = 2131298142;
  
  public static final int tv_tab5_text = 2131298143;
  
  public static final int tv_task = 2131298144;
  
  public static final int tv_task_coin = 2131298145;
  
  public static final int tv_task_desc = 2131298146;
  
  public static final int tv_task_title = 2131298147;
  
  public static final int tv_text = 2131298148;
  
  public static final int tv_time = 2131298149;
  
  public static final int tv_time_countdown = 2131298150;
  
  public static final int tv_time_disc = 2131298151;
  
  public static final int tv_time_left_no_card = 2131298152;
  
  public static final int tv_time_tip = 2131298153;
  
  public static final int tv_time_value = 2131298154;
  
  public static final int tv_timer = 2131298155;
  
  public static final int tv_tip = 2131298156;
  
  public static final int tv_tips = 2131298157;
  
  public static final int tv_tips1 = 2131298158;
  
  public static final int tv_tips2 = 2131298159;
  
  public static final int tv_tips3 = 2131298160;
  
  public static final int tv_tips_for_saving_cash = 2131298161;
  
  public static final int tv_title = 2131298162;
  
  public static final int tv_title1 = 2131298163;
  
  public static final int tv_title2 = 2131298164;
  
  public static final int tv_title_bottom = 2131298165;
  
  public static final int tv_title_center = 2131298166;
  
  public static final int tv_to_login = 2131298167;
  
  public static final int tv_today_coin = 2131298168;
  
  public static final int tv_top = 2131298169;
  
  public static final int tv_top_bg = 2131298170;
  
  public static final int tv_top_title = 2131298171;
  
  public static final int tv_total_coin = 2131298172;
  
  public static final int tv_total_money = 2131298173;
  
  public static final int tv_total_title = 2131298174;
  
  public static final int tv_try_play = 2131298175;
  
  public static final int tv_try_play_title = 2131298176;
  
  public static final int tv_update = 2131298177;
  
  public static final int tv_update_name = 2131298178;
  
  public static final int tv_upper_limit_reminder = 2131298179;
  
  public static final int tv_user_id = 2131298180;
  
  public static final int tv_user_name = 2131298181;
  
  public static final int tv_user_privacy = 2131298182;
  
  public static final int tv_username_title = 2131298183;
  
  public static final int tv_value_cache = 2131298184;
  
  public static final int tv_value_current_coin = 2131298185;
  
  public static final int tv_value_hour = 2131298186;
  
  public static final int tv_value_minute = 2131298187;
  
  public static final int tv_value_money = 2131298188;
  
  public static final int tv_value_my_gold = 2131298189;
  
  public static final int tv_value_today_coin = 2131298190;
  
  public static final int tv_value_total_coin = 2131298191;
  
  public static final int tv_value_total_money = 2131298192;
  
  public static final int tv_value_user_id = 2131298193;
  
  /**
   * This name is written with the letters as they stand here, and its value is 2131298194.
   * tv_wechat (2131298199) and tv_wechat_withdraw (2131298200) are different constants with their
   * own values.
   */
  public static final int tv_value_wecaht_num = 2131298194;
  
  public static final int tv_version = 2131298195;
  
  public static final int tv_walk_text = 2131298196;
  
  public static final int tv_walk_text2 = 2131298197;
  
  public static final int tv_watch_ad = 2131298198;
  
  public static final int tv_wechat = 2131298199;
  
  public static final int tv_wechat_withdraw = 2131298200;
  
  public static final int tv_withdraw = 2131298201;
  
  public static final int tv_withdraw_now = 2131298202;
  
  public static final int tv_withdrawal_times = 2131298203;
  
  /**
   * tv_yuan (2131298204) is the prefix of tv_yuan100 and tv_yuan200, which follow at 2131298205
   * and 2131298206. The digits in those names are part of the text and play no part in the value.
   */
  public static final int tv_yuan = 2131298204;
  
  public static final int tv_yuan100 = 2131298205;
  
  public static final int tv_yuan200 = 2131298206;
  
  public static final int tv_zc = 2131298207;
  
  /**
   * The two twowayview_ names (2131298208, 2131298209) sort after the tv names because 'w' is
   * above 'v'. click comes before selection because 'c' is below 's'.
   */
  public static final int twowayview_item_click_support = 2131298208;
  
  public static final int twowayview_item_selection_support = 2131298209;
  
  public static final int uniform = 2131298210;
  
  public static final int unlabeled = 2131298211;
  
  public static final int up = 2131298212;
  
  /**
   * upush_notification1 and upush_notification2 (2131298213, 2131298214) are separate from the
   * notification_ names near 2131297515; the leading letters move them about 700 positions later.
   */
  public static final int upush_notification1 = 2131298213;
  
  public static final int upush_notification2 = 2131298214;
  
  public static final int useLogo = 2131298215;
  
  /**
   * The twelve v_ names take 2131298216 to 2131298227 and come before video_loading_view
   * (2131298228) because '_' is below 'i'. Within the group, v_ad_icon_selector_1 to _4 are
   * consecutive.
   */
  public static final int v_action_bg = 2131298216;
  
  public static final int v_ad_icon_selector_1 = 2131298217;
  
  public static final int v_ad_icon_selector_2 = 2131298218;
  
  public static final int v_ad_icon_selector_3 = 2131298219;
  
  public static final int v_ad_icon_selector_4 = 2131298220;
  
  public static final int v_anchor = 2131298221;
  
  public static final int v_bottom_bar = 2131298222;
  
  public static final int v_center_bar = 2131298223;
  
  public static final int v_line = 2131298224;
  
  public static final int v_progress_bar = 2131298225;
  
  public static final int v_status = 2131298226;
  
  public static final int v_video_overlay = 2131298227;
  
  public static final int video_loading_view = 2131298228;
  
  public static final int video_player = 2131298229;
  
  public static final int video_view = 2131298230;
  
  /**
   * view (2131298231) is the prefix of every view_ name after it. view_help is followed by
   * view_help_1 and view_help_2 (2131298237 to 2131298239) by the same prefix rule.
   */
  public static final int view = 2131298231;
  
  public static final int view_background_alpha = 2131298232;
  
  public static final int view_bg = 2131298233;
  
  public static final int view_bottom = 2131298234;
  
  public static final int view_btn = 2131298235;
  
  public static final int view_center = 2131298236;
  
  public static final int view_help = 2131298237;
  
  public static final int view_help_1 = 2131298238;
  
  public static final int view_help_2 = 2131298239;
  
  public static final int view_message = 2131298240;
  
  public static final int view_no_data = 2131298241;
  
  public static final int view_offset_helper = 2131298242;
  
  public static final int view_pager = 2131298243;
  
  public static final int view_splitLine = 2131298244;
  
  public static final int view_stub_splash = 2131298245;
  
  public static final int view_top_shadow = 2131298246;
  
  public static final int visible = 2131298247;
  
  /**
   * vp_month (2131298248) comes before vp_week (2131298249) because 'm' is below 'w'; neither is
   * connected to the only_month_view or only_week_view constants.
   */
  public static final int vp_month = 2131298248;
  
  public static final int vp_week = 2131298249;
  
  /**
   * web_view (2131298250) is one of several web-view constants, alongside privacy_webview,
   * ksad_web_view and ksad_video_webView. Each resolves to its own value.
   */
  public static final int web_view = 2131298250;
  
  /**
   * withText (2131298251) comes before wrap and wrap_content because 'i' is below 'r' at the
   * second letter.
   */
  public static final int withText = 2131298251;
  
  public static final int wrap = 2131298252;
  
  /**
   * This is the last and largest value, 2131298253, at position 1997, which makes 1998 constants
   * in all. Integer.MAX_VALUE is 2147483647, so 16185394 values remain above it, and every value
   * here is a positive int with no overflow.
   */
  public static final int wrap_content = 2131298253;
}
