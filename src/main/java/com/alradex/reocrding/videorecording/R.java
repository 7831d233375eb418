package com.alradex.reocrding.videorecording;

/**
 * Class defining IDs for all assets in the packaged app.
 */
public final class R {
    private R() {
    }

    public static final class anim {

        public static int hippo_item_animation_from_bottom = 2130771997;
        public static int hippo_layout_animation_from_bottom = 2130771998;

        private anim() {
        }
    }

    public static final class array {

        public static int array_dot_active = 2130903040;
        public static int array_dot_inactive = 2130903041;
        public static int exo_controls_playback_speeds = 2130903042;

        private array() {
        }
    }

    public static final class attr {

        public static int aspectRatioX = 2130968644;
        public static int aspectRatioY = 2130968645;
        public static int bar_color = 2130968688;
        public static int bar_color_mode = 2130968689;
        public static int bar_gradient_end = 2130968690;
        public static int bar_gradient_start = 2130968691;
        public static int bar_height = 2130968693;
        public static int bar_highlight_color = 2130968694;
        public static int bar_highlight_color_mode = 2130968695;
        public static int bar_highlight_gradient_end = 2130968696;
        public static int bar_highlight_gradient_start = 2130968697;
        public static int corner_radius = 2130968946;
        public static int data_type = 2130968968;
        public static int emptyDrawable = 2130969023;
        public static int filledDrawable = 2130969079;
        public static int fixAspectRatio = 2130969081;
        public static int fix_gap = 2130969082;
        public static int gap = 2130969133;
        public static int guidelines = 2130969139;
        public static int isIndicator = 2130969192;
        public static int left_thumb_color = 2130969311;
        public static int left_thumb_color_pressed = 2130969312;
        public static int left_thumb_image = 2130969313;
        public static int left_thumb_image_pressed = 2130969314;
        public static int max_start_value = 2130969423;
        public static int max_value = 2130969424;
        public static int minAllowedStars = 2130969430;
        public static int min_start_value = 2130969436;
        public static int min_value = 2130969437;
        public static int numStars = 2130969500;
        public static int position = 2130969550;
        public static int rating = 2130969566;
        public static int right_thumb_color = 2130969583;
        public static int right_thumb_color_pressed = 2130969584;
        public static int right_thumb_image = 2130969585;
        public static int right_thumb_image_pressed = 2130969586;
        public static int seek_bar_touch_enabled = 2130969608;
        public static int selectTheTappedRating = 2130969609;
        public static int srb_clearRatingEnabled = 2130969691;
        public static int srb_clickable = 2130969692;
        public static int srb_drawableEmpty = 2130969693;
        public static int srb_drawableFilled = 2130969694;
        public static int srb_isIndicator = 2130969695;
        public static int srb_minimumStars = 2130969696;
        public static int srb_numStars = 2130969697;
        public static int srb_rating = 2130969698;
        public static int srb_scrollable = 2130969699;
        public static int srb_starHeight = 2130969700;
        public static int srb_starPadding = 2130969701;
        public static int srb_starWidth = 2130969702;
        public static int srb_stepSize = 2130969703;
        public static int starMargin = 2130969707;
        public static int starSize = 2130969708;
        public static int starSpacing = 2130969709;
        public static int stepSize = 2130969729;
        public static int steps = 2130969730;
        public static int thumb_color = 2130969865;
        public static int thumb_color_pressed = 2130969866;
        public static int thumb_diameter = 2130969867;
        public static int thumb_image = 2130969868;
        public static int thumb_image_pressed = 2130969869;

        private attr() {
        }
    }

    public static final class color {

        public static int activity_background = 2131099675;
        public static int black = 2131099682;
        public static int black2 = 2131099683;
        public static int black_bg_guide_screen = 2131099684;
        public static int border_color = 2131099685;
        public static int buffer_volor = 2131099696;
        public static int c_222222 = 2131099699;
        public static int c_686F7E = 2131099700;
        public static int c_7F8695 = 2131099701;
        public static int c_B6958C = 2131099702;
        public static int c_D9D9D9 = 2131099703;
        public static int c_E2CDC7 = 2131099704;
        public static int c_FCF3F0 = 2131099705;
        public static int c_FEEBE5 = 2131099706;
        public static int c_FF5930 = 2131099707;
        public static int c_FFE3DB = 2131099708;
        public static int c_navigation_color = 2131099709;
        public static int ca_EFF2FB = 2131099710;
        public static int card_background = 2131099713;
        public static int card_border = 2131099714;
        public static int card_secondert_text = 2131099715;
        public static int card_text = 2131099716;
        public static int colorAccent = 2131099721;
        public static int colorPrimary = 2131099722;
        public static int colorTxt = 2131099724;
        public static int colorWhiteLt = 2131099725;
        public static int dot1 = 2131099779;
        public static int dot2 = 2131099780;
        public static int edit_trim_background = 2131099781;
        public static int fullytransparent = 2131099794;
        public static int ic_launcher_background = 2131099802;
        public static int icon_tint = 2131099803;
        public static int lightColor = 2131099804;
        public static int lightgrey = 2131099805;
        public static int main_color = 2131100238;
        public static int main_text = 2131100239;
        public static int md_theme_light_background = 2131100404;
        public static int md_theme_light_error = 2131100405;
        public static int md_theme_light_errorContainer = 2131100406;
        public static int md_theme_light_inverseOnSurface = 2131100407;
        public static int md_theme_light_inversePrimary = 2131100408;
        public static int md_theme_light_inverseSurface = 2131100409;
        public static int md_theme_light_onBackground = 2131100410;
        public static int md_theme_light_onError = 2131100411;
        public static int md_theme_light_onErrorContainer = 2131100412;
        public static int md_theme_light_onPrimary = 2131100413;
        public static int md_theme_light_onPrimaryContainer = 2131100414;
        public static int md_theme_light_onSecondary = 2131100415;
        public static int md_theme_light_onSecondaryContainer = 2131100416;
        public static int md_theme_light_onSurface = 2131100417;
        public static int md_theme_light_onSurfaceVariant = 2131100418;
        public static int md_theme_light_onTertiary = 2131100419;
        public static int md_theme_light_onTertiaryContainer = 2131100420;
        public static int md_theme_light_outline = 2131100421;
        public static int md_theme_light_primary = 2131100422;
        public static int md_theme_light_primaryContainer = 2131100423;
        public static int md_theme_light_secondary = 2131100424;
        public static int md_theme_light_secondaryContainer = 2131100425;
        public static int md_theme_light_surface = 2131100426;
        public static int md_theme_light_surfaceVariant = 2131100427;
        public static int md_theme_light_tertiary = 2131100428;
        public static int md_theme_light_tertiaryContainer = 2131100429;
        public static int purple_500 = 2131100497;
        public static int purple_theame = 2131100498;
        public static int seed = 2131100505;
        public static int tooltip_background_light = 2131100513;
        public static int transparent = 2131100514;
        public static int txt_color = 2131100516;
        public static int viewcolor1 = 2131100517;
        public static int welcome_background1 = 2131100518;
        public static int white = 2131100519;
        public static int white1 = 2131100520;

        private color() {
        }
    }

    public static final class dimen {

        public static int bubble_thumb_height = 2131166028;
        public static int bubble_thumb_width = 2131166029;
        public static int thumb_height = 2131166781;
        public static int thumb_width = 2131166782;

        private dimen() {
        }
    }

    public static final class drawable {

        public static int access_denied_img = 2131230840;
        public static int adbg = 2131230841;
        public static int bg_ads = 2131230846;
        public static int bg_border = 2131230847;
        public static int bg_button_gredient = 2131230848;
        public static int bg_duration = 2131230849;
        public static int bg_edittext_rounded = 2131230850;
        public static int bg_notification_stop = 2131230851;
        public static int bg_round = 2131230852;
        public static int bg_round_btn = 2131230853;
        public static int bg_rounded_fcefeb = 2131230854;
        public static int bg_theme_cornered = 2131230855;
        public static int bottom_shadow_gradient = 2131230856;
        public static int custom_checkbox_design = 2131230884;
        public static int dash_line = 2131230885;
        public static int end_notification_image = 2131230891;
        public static int floting_record = 2131230971;
        public static int ft_app_icon = 2131230972;
        public static int gnt_adbge = 2131230973;
        public static int ic_33vector__31_ = 2131230979;
        public static int ic___next__3_ = 2131230980;
        public static int ic___video_recording__1_ = 2131230981;
        public static int ic__play__5_ = 2131230982;
        public static int ic_checked_round = 2131230992;
        public static int ic_clock_black_24dp = 2131230994;
        public static int ic_close_white_24dp = 2131230995;
        public static int ic_crop_16_9 = 2131230996;
        public static int ic_crop_4_3 = 2131230997;
        public static int ic_crop_custom = 2131230998;
        public static int ic_crop_landscape = 2131230999;
        public static int ic_crop_portrait = 2131231000;
        public static int ic_crop_square = 2131231001;
        public static int ic_delete__1_ = 2131231002;
        public static int ic_flag_english = 2131231004;
        public static int ic_flag_francais = 2131231005;
        public static int ic_flag_german = 2131231006;
        public static int ic_flag_itlian = 2131231007;
        public static int ic_flag_portugal = 2131231008;
        public static int ic_flag_spanish = 2131231009;
        public static int ic_keyboard_black_24dp = 2131231010;
        public static int ic_launcher_background = 2131231011;
        public static int ic_launcher_foreground = 2131231012;
        public static int ic_left_seekbar = 2131231013;
        public static int ic_link = 2131231014;
        public static int ic_mic = 2131231018;
        public static int ic_my_recording_vector__30_ = 2131231023;
        public static int ic_next_vector__33_ = 2131231024;
        public static int ic_notification_play_play__6_ = 2131231025;
        public static int ic_pause__ = 2131231026;
        public static int ic_pause_icon__1_ = 2131231027;
        public static int ic_play__1_ = 2131231028;
        public static int ic_previous___ = 2131231029;
        public static int ic_recent = 2131231030;
        public static int ic_record__ = 2131231031;
        public static int ic_right_seekbar = 2131231032;
        public static int ic_screenshot__2_ = 2131231033;
        public static int ic_select_lang = 2131231035;
        public static int ic_setting__3_ = 2131231037;
        public static int ic_share_layer_2 = 2131231038;
        public static int ic_stop__ = 2131231039;
        public static int ic_stop_icon__2_ = 2131231040;
        public static int ic_thumb_3 = 2131231041;
        public static int ic_uncheck_round = 2131231042;
        public static int ic_vertical_line = 2131231043;
        public static int ic_video_play_lib = 2131231044;
        public static int ic_video_record = 2131231045;
        public static int ic_video_recording = 2131231046;
        public static int ic_youtu_vector = 2131231048;
        public static int icn_back = 2131231049;
        public static int icn_crop = 2131231050;
        public static int icn_delete = 2131231051;
        public static int icn_edit = 2131231052;
        public static int icn_next = 2131231053;
        public static int icn_pause = 2131231054;
        public static int icn_previous = 2131231055;
        public static int icn_search = 2131231056;
        public static int icn_share = 2131231057;
        public static int icn_tab_image = 2131231058;
        public static int icn_tab_video = 2131231059;
        public static int icn_trim = 2131231060;
        public static int icn_video_play = 2131231061;
        public static int icon_recording = 2131231062;
        public static int img_guide_hand = 2131231063;
        public static int img_intro_night_1 = 2131231064;
        public static int img_intro_night_2 = 2131231065;
        public static int img_intro_night_3 = 2131231066;
        public static int img_notification_icon = 2131231067;
        public static int img_placeholder_photos = 2131231068;
        public static int img_preview_size = 2131231069;
        public static int iv_done = 2131231070;
        public static int iv_floating_capture = 2131231071;
        public static int iv_floating_home = 2131231072;
        public static int iv_floating_record = 2131231073;
        public static int iv_floating_stop = 2131231074;
        public static int iv_notification_stop = 2131231075;
        public static int iv_seek_thumb = 2131231076;
        public static int iv_share = 2131231077;
        public static int iv_switch_off = 2131231078;
        public static int iv_switch_on = 2131231079;
        public static int main_logo = 2131231091;
        public static int notification_backgroung = 2131231141;
        public static int rounded_selected_bg = 2131231155;
        public static int shape_circle_lib = 2131231156;
        public static int top_shadow_gradient = 2131231160;

        private drawable() {
        }
    }

    public static final class font {

        public static int roboto_bold = 2131296261;
        public static int roboto_light = 2131296262;
        public static int roboto_medium = 2131296263;

        private font() {
        }
    }

    public static final class id {

        public static int _byte = 2131361821;
        public static int _double = 2131361822;
        public static int _float = 2131361823;
        public static int _integer = 2131361824;
        public static int _long = 2131361825;
        public static int _short = 2131361826;
        public static int ad_notification_view = 2131361884;
        public static int ad_notification_view1 = 2131361885;
        public static int ad_rl2 = 2131361886;
        public static int allow_btn = 2131361894;
        public static int appBarLayout = 2131361900;
        public static int appbar = 2131361902;
        public static int aspectMenu = 2131361905;
        public static int audio_layout = 2131361907;
        public static int audio_switch = 2131361908;
        public static int background = 2131361914;
        public static int banner_container = 2131361915;
        public static int body = 2131361922;
        public static int bottom_navigation = 2131361924;
        public static int btnContinue = 2131361935;
        public static int btnSearchVideo = 2131361936;
        public static int btnShare = 2131361937;
        public static int captureimage = 2131361943;
        public static int cardAdvertiseLayout = 2131361944;
        public static int cardImages = 2131361945;
        public static int cardMainSel = 2131361946;
        public static int cardPreviewView = 2131361947;
        public static int cardVideos = 2131361948;
        public static int card_rec = 2131361949;
        public static int card_video_recorder = 2131361950;
        public static int clBottomMenu = 2131361964;
        public static int content = 2131361976;
        public static int cropVideoView = 2131361984;
        public static int cropView = 2131361985;
        public static int crop_card = 2131361986;
        public static int cta = 2131361987;
        public static int ctaww = 2131361988;
        public static int cv_StartRecording = 2131361993;
        public static int cv_camera_roll = 2131361994;
        public static int cv_my_recordeing = 2131361995;
        public static int cv_youtube_video = 2131361996;
        public static int dark_mode_setting = 2131361998;
        public static int dark_switch = 2131361999;
        public static int divider = 2131362021;
        public static int dotLayout = 2131362023;
        public static int edit_option = 2131362038;
        public static int edit_video_player = 2131362041;
        public static int edtYoutubeURL = 2131362042;
        public static int exo_duration = 2131362064;
        public static int exo_next = 2131362075;
        public static int exo_pause = 2131362079;
        public static int exo_play = 2131362080;
        public static int exo_position = 2131362083;
        public static int exo_prev = 2131362084;
        public static int exo_progress = 2131362085;
        public static int five = 2131362124;
        public static int floating_close = 2131362130;
        public static int floating_setting = 2131362131;
        public static int floatingbtn_switch = 2131362132;
        public static int footer = 2131362133;
        public static int fram_fbnative1 = 2131362136;
        public static int fram_fbnative2 = 2131362137;
        public static int frameNativeLayout = 2131362138;
        public static int gradient = 2131362149;
        public static int headline = 2131362157;
        public static int homeactivity = 2131362162;
        public static int ic_done = 2131362165;
        public static int icon = 2131362166;
        public static int imageView = 2131362173;
        public static int image_eight = 2131362174;
        public static int image_five = 2131362175;
        public static int image_four = 2131362176;
        public static int image_one = 2131362177;
        public static int image_play_pause = 2131362178;
        public static int image_recycler = 2131362179;
        public static int image_seven = 2131362180;
        public static int image_six = 2131362181;
        public static int image_three = 2131362182;
        public static int image_two = 2131362183;
        public static int image_video_recorder = 2131362184;
        public static int imgBack = 2131362185;
        public static int imgDelete = 2131362186;
        public static int imgDone = 2131362187;
        public static int imgDragHand = 2131362188;
        public static int imgEdit = 2131362189;
        public static int imgIntro = 2131362190;
        public static int imgLanguage = 2131362191;
        public static int imgMultiCheck = 2131362192;
        public static int imgPreviewSize = 2131362193;
        public static int imgSearchVideo = 2131362194;
        public static int imgStartHand = 2131362195;
        public static int imgStopHand = 2131362196;
        public static int imgThumbnail = 2131362197;
        public static int imgView = 2131362198;
        public static int item_Commentary = 2131362206;
        public static int item_recent = 2131362207;
        public static int item_recording = 2131362208;
        public static int item_settings = 2131362209;
        public static int iv16by9 = 2131362211;
        public static int iv4by3 = 2131362212;
        public static int ivAspectLandscape = 2131362213;
        public static int ivAspectPortrait = 2131362214;
        public static int ivCustom = 2131362215;
        public static int ivPlay = 2131362216;
        public static int ivSquare = 2131362217;
        public static int iv_Done = 2131362218;
        public static int iv_back = 2131362219;
        public static int iv_pause_recording = 2131362220;
        public static int iv_play_pause = 2131362221;
        public static int iv_play_recording = 2131362222;
        public static int iv_screenshot = 2131362223;
        public static int iv_start_recording = 2131362224;
        public static int iv_stop_recording = 2131362225;
        public static int iv_thumbnail = 2131362226;
        public static int lav_actionBar = 2131362230;
        public static int left = 2131362232;
        public static int linMain = 2131362237;
        public static int linearProgressIndicator = 2131362241;
        public static int ll_Delete = 2131362244;
        public static int ll_Share = 2131362245;
        public static int ll_action = 2131362246;
        public static int ll_main = 2131362247;
        public static int ll_pause = 2131362248;
        public static int ll_recoding = 2131362249;
        public static int ll_ss_image = 2131362250;
        public static int lottieView = 2131362251;
        public static int loutAppBar = 2131362253;
        public static int loutChooseLanguage = 2131362254;
        public static int loutDelete = 2131362255;
        public static int loutDragCamera = 2131362256;
        public static int loutEdit = 2131362257;
        public static int loutFileInfo = 2131362258;
        public static int loutFileList = 2131362259;
        public static int loutMain = 2131362260;
        public static int loutNoData = 2131362261;
        public static int loutRootView = 2131362262;
        public static int loutSearchVideo = 2131362263;
        public static int loutShare = 2131362264;
        public static int loutStartRecording = 2131362265;
        public static int loutStopRecording = 2131362266;
        public static int loutTop = 2131362267;
        public static int media_view = 2131362296;
        public static int my_template1 = 2131362331;
        public static int my_template2 = 2131362332;
        public static int native_ad_view = 2131362333;
        public static int need_permission = 2131362341;
        public static int nine = 2131362345;
        public static int off = 2131362354;
        public static int on = 2131362355;
        public static int onTouch = 2131362357;
        public static int pbCropProgress = 2131362385;
        public static int permission_text = 2131362389;
        public static int playerView = 2131362391;
        public static int player_view_lib = 2131362392;
        public static int previewCameraView = 2131362396;
        public static int primary = 2131362397;
        public static int privacy_policy = 2131362398;
        public static int progressBar = 2131362399;
        public static int progressLayout = 2131362400;
        public static int progress_circular = 2131362401;
        public static int rLoutPlayPause = 2131362403;
        public static int rLoutProgressBar = 2131362404;
        public static int rLoutRecord = 2131362405;
        public static int rLoutVideoViewTopAction = 2131362406;
        public static int radioSelected = 2131362409;
        public static int range_seek_bar = 2131362410;
        public static int rating_bar = 2131362411;
        public static int recording = 2131362413;
        public static int relStart = 2131362415;
        public static int rete_review = 2131362418;
        public static int right = 2131362421;
        public static int rlMultiSelectCheck = 2131362426;
        public static int rl_action = 2131362427;
        public static int rl_action_bar = 2131362428;
        public static int rtvRating = 2131362432;
        public static int rvLanguage = 2131362433;
        public static int rvVideosList = 2131362434;
        public static int secondary = 2131362455;
        public static int seekbar_controller = 2131362456;
        public static int share_app_layout = 2131362460;
        public static int shimmer_container_banner = 2131362463;
        public static int shimmer_view_container1 = 2131362464;
        public static int solid = 2131362478;
        public static int splashicon = 2131362483;
        public static int ss_image_bottom = 2131362493;
        public static int ss_image_delete = 2131362494;
        public static int ss_image_share = 2131362495;
        public static int ssimage_open = 2131362496;
        public static int start_recording = 2131362502;
        public static int stop_recording = 2131362507;
        public static int three = 2131362544;
        public static int timer = 2131362546;
        public static int timer_layout = 2131362547;
        public static int tmbProgress = 2131362551;
        public static int toggle_view = 2131362553;
        public static int toolBar = 2131362554;
        public static int trim_card = 2131362568;
        public static int trimandcropcard = 2131362569;
        public static int tvCropProgress = 2131362570;
        public static int tvDuration = 2131362571;
        public static int tvPrivacy = 2131362572;
        public static int tvProgress = 2131362573;
        public static int tvRecordTime = 2131362574;
        public static int tv_Edit = 2131362575;
        public static int tv_Next = 2131362576;
        public static int tv_ad_info = 2131362577;
        public static int tv_app_name = 2131362578;
        public static int tv_playpause = 2131362579;
        public static int tv_timer = 2131362580;
        public static int txtAd = 2131362581;
        public static int txtCancel = 2131362582;
        public static int txtDate = 2131362583;
        public static int txtFileDuration = 2131362584;
        public static int txtFileName = 2131362585;
        public static int txtLanguageName = 2131362586;
        public static int txtMsg = 2131362587;
        public static int txtNumber = 2131362588;
        public static int txtSubMsg = 2131362589;
        public static int txtSubTitle = 2131362590;
        public static int txtSubmit = 2131362591;
        public static int txtTitle = 2131362592;
        public static int txtVideoTitle = 2131362593;
        public static int txt_end_duration = 2131362594;
        public static int txt_start_duration = 2131362595;
        public static int video_player = 2131362603;
        public static int video_recycler = 2131362604;
        public static int viewPager = 2131362605;
        public static int view_image = 2131362606;
        public static int viewpager = 2131362613;

        private id() {
        }
    }

    public static final class layout {

        public static int act_video_trimmer = 2131558428;
        public static int activity_crop = 2131558429;
        public static int activity_guide_permission = 2131558430;
        public static int activity_intro = 2131558431;
        public static int activity_language_select = 2131558432;
        public static int activity_main = 2131558433;
        public static int activity_permission = 2131558434;
        public static int activity_preparing_video_ad_loading = 2131558435;
        public static int activity_privacy_policy = 2131558436;
        public static int activity_react_to_video = 2131558437;
        public static int activity_select_recording = 2131558438;
        public static int activity_share_recording = 2131558439;
        public static int activity_splash_scren = 2131558440;
        public static int activity_ssimage_open = 2131558441;
        public static int activity_transparent = 2131558442;
        public static int activity_video_open = 2131558443;
        public static int activity_video_recorder = 2131558444;
        public static int content_video_edit = 2131558448;
        public static int custom_native_main = 2131558450;
        public static int custom_native_small_new = 2131558451;
        public static int delete_dialog = 2131558452;
        public static int end_notification = 2131558469;
        public static int exo_controller = 2131558470;
        public static int exoplayer_controller_normal = 2131558482;
        public static int exoplayer_controller_recording = 2131558483;
        public static int exoplayer_controller_share = 2131558484;
        public static int fragment_commentary_ = 2131558487;
        public static int fragment_my_recordinf_ = 2131558488;
        public static int fragment_recent_ = 2131558489;
        public static int fragment_setting_ = 2131558490;
        public static int fragment_videos = 2131558491;
        public static int image_fragment = 2131558494;
        public static int item_image_fragment = 2131558497;
        public static int item_language = 2131558498;
        public static int item_videos = 2131558499;
        public static int layout_custom_big_notification = 2131558500;
        public static int layout_custom_notification = 2131558501;
        public static int layout_floating_close = 2131558502;
        public static int layout_floating_window = 2131558503;
        public static int layout_intro_image = 2131558504;
        public static int progress_dialog = 2131558571;
        public static int raw_dialog_file_selection = 2131558572;
        public static int raw_native_ads_layout = 2131558573;
        public static int showads_dialog = 2131558578;
        public static int view_aspect_ratio_menu = 2131558582;
        public static int view_crop = 2131558583;
        public static int viewpager = 2131558584;

        private layout() {
        }
    }

    public static final class menu {

        public static int bottom_navigation_menu = 2131689472;
        public static int setting_menu = 2131689474;

        private menu() {
        }
    }

    public static final class mipmap {

        public static int ic_launcher = 2131755008;
        public static int ic_launcher_foreground = 2131755009;
        public static int ic_launcher_round = 2131755010;

        private mipmap() {
        }
    }

    public static final class raw {

        public static int screenshot_sound = 2131886082;
        public static int video_recorder_preparing_video = 2131886083;

        private raw() {
        }
    }

    public static final class string {

        public static int Share_this_app = 2131951616;
        public static int _Camera_Roll = 2131951617;
        public static int _Privacy_Policy = 2131951618;
        public static int _YouTube_Video = 2131951619;
        public static int _commentary = 2131951620;
        public static int _language = 2131951621;
        public static int _recent = 2131951622;
        public static int _recording = 2131951623;
        public static int _settings = 2131951624;
        public static int action_allow = 2131951652;
        public static int action_continue = 2131951653;
        public static int action_get_Started = 2131951654;
        public static int app_name = 2131951656;
        public static int app_name1 = 2131951657;
        public static int audio = 2131951659;
        public static int camera_roll = 2131951673;
        public static int cancel = 2131951674;
        public static int character_counter_pattern = 2131951677;
        public static int choose_language = 2131951678;
        public static int clear_text_end_icon_content_description = 2131951679;
        public static int click_to_stop = 2131951680;
        public static int com_google_firebase_crashlytics_mapping_file_id = 2131951681;
        public static int copy_toast_msg = 2131951700;
        public static int crop = 2131951701;
        public static int crop_video = 2131951702;
        public static int dark_mode = 2131951703;
        public static int default_time = 2131951704;
        public static int default_web_client_id = 2131951705;
        public static int delete = 2131951706;
        public static int delete_dialog_cancel = 2131951707;
        public static int delete_dialog_msg = 2131951708;
        public static int delete_dialog_ok = 2131951709;
        public static int delete_dialog_sub_msg = 2131951710;
        public static int delete_dialog_title = 2131951711;
        public static int download = 2131951713;
        public static int edit = 2131951714;
        public static int edit_video = 2131951715;
        public static int end_notification = 2131951716;
        public static int end_notification2 = 2131951717;
        public static int enter_the_youtube_video_url = 2131951718;
        public static int enter_valid_youtube_url = 2131951719;
        public static int enter_youtube_url = 2131951720;
        public static int error_icon_content_description = 2131951722;
        public static int error_msg = 2131951723;
        public static int exit = 2131951724;
        public static int exit_without_save = 2131951725;
        public static int floating_button_settings = 2131951786;
        public static int gcm_defaultSenderId = 2131951787;
        public static int google_api_key = 2131951788;
        public static int google_app_id = 2131951789;
        public static int google_crash_reporting_api_key = 2131951790;
        public static int google_storage_bucket = 2131951791;
        public static int hint_https = 2131951793;
        public static int icon_content_description = 2131951794;
        public static int images = 2131951795;
        public static int in_app_name = 2131951796;
        public static int intro_sub_title_1 = 2131951797;
        public static int intro_sub_title_2 = 2131951798;
        public static int intro_sub_title_3 = 2131951799;
        public static int intro_title_1 = 2131951800;
        public static int intro_title_2 = 2131951801;
        public static int intro_title_3 = 2131951802;
        public static int item_view_role_description = 2131951803;
        public static int msg_at_least_one_file = 2131951842;
        public static int msg_drag_recording = 2131951843;
        public static int msg_no_changes_done = 2131951844;
        public static int msg_no_video_url_found = 2131951845;
        public static int msg_start_recording = 2131951846;
        public static int msg_stop_recording = 2131951847;
        public static int my_recordings = 2131951910;
        public static int need_permission = 2131951914;
        public static int next = 2131951915;
        public static int no_data_found = 2131951916;
        public static int pathSeparator = 2131951929;
        public static int permission_details_overlay = 2131951934;
        public static int permission_text = 2131951936;
        public static int please_wait = 2131951937;
        public static int plyer_pause = 2131951938;
        public static int plyer_stop = 2131951939;
        public static int preparing_video = 2131951940;
        public static int primary = 2131951941;
        public static int privacy_policy = 2131951942;
        public static int project_id = 2131951943;
        public static int react_to_videos = 2131951946;
        public static int react_to_youtube_video = 2131951947;
        public static int rete_review = 2131951948;
        public static int s1 = 2131951949;
        public static int s2 = 2131951950;
        public static int s3 = 2131951951;
        public static int s4 = 2131951952;
        public static int s5 = 2131951953;
        public static int s6 = 2131951954;
        public static int s7 = 2131951955;
        public static int save = 2131951956;
        public static int screen_overlay = 2131951957;
        public static int search_menu_title = 2131951958;
        public static int search_video = 2131951959;
        public static int settings = 2131951964;
        public static int share = 2131951965;
        public static int share_recording = 2131951966;
        public static int status_bar_notification_info_overflow = 2131951969;
        public static int stop_recording_dot = 2131951970;
        public static int storage = 2131951971;
        public static int this_action_can_contain_ads = 2131951972;
        public static int timer = 2131951973;
        public static int title_record = 2131951974;
        public static int trim = 2131951976;
        public static int trim_video = 2131951977;
        public static int two_dot = 2131951978;
        public static int txt_done = 2131951979;
        public static int txt_smaller = 2131951980;
        public static int videos = 2131951981;

        private string() {
        }
    }

    public static final class style {

        public static int AppTheme_PopupOverlay = 2132017166;
        public static int CustomAppBarStyle = 2132017446;
        public static int CustomAppBarWithShadowStyle = 2132017447;
        public static int CustomToolBarStyle = 2132017448;
        public static int CustomToolBarWithShadowStyle = 2132017449;
        public static int ImageTrim = 2132017485;
        public static int MyMaterialTheme = 2132017506;
        public static int SCBSwitch = 2132017538;
        public static int Theme_AppCompat_Translucent = 2132017796;
        public static int Theme_Fullscreen = 2132017803;
        public static int Theme_ScreenRecorder = 2132017879;
        public static int Theme_SelectRecording = 2132017880;
        public static int Theme_TransparentWindow = 2132017881;
        public static int Toolbar_TitleText = 2132017996;
        public static int TxtRgStyle22 = 2132017997;
        public static int cropPageMenuStyle = 2132018375;
        public static int editVideoBottomActionIconStyle = 2132018376;
        public static int editVideoBottomActionLoutStyle = 2132018377;
        public static int editVideoBottomActionTextStyle = 2132018378;
        public static int exitdialog_style = 2132018379;
        public static int exoPlayerControllerBottomIconStyle = 2132018380;
        public static int exoPlayerControllerTopIconStyle = 2132018381;
        public static int font_bold = 2132018382;
        public static int font_regular = 2132018383;
        public static int fullImageViewActionIconStyle = 2132018384;
        public static int fullImageViewActionLoutStyle = 2132018385;
        public static int fullImageViewActionTextStyle = 2132018386;
        public static int guideScreenHandIconStyle = 2132018388;
        public static int guideScreenTextStyle = 2132018389;
        public static int popupTheam = 2132018390;
        public static int progressDialog_style = 2132018391;
        public static int settingsItemCheckBoxStyle = 2132018392;
        public static int settingsItemLoutStyle = 2132018393;
        public static int settingsItemTextStyle = 2132018394;
        public static int toolBarTextStyle = 2132018395;

        private style() {
        }
    }

    public static final class styleable {

        public static int BaseRatingBar_srb_clearRatingEnabled;
        public static int BaseRatingBar_srb_clickable = 0x00000001;
        public static int BaseRatingBar_srb_drawableEmpty = 0x00000002;
        public static int BaseRatingBar_srb_drawableFilled = 0x00000003;
        public static int BaseRatingBar_srb_isIndicator = 0x00000004;
        public static int BaseRatingBar_srb_minimumStars = 0x00000005;
        public static int BaseRatingBar_srb_numStars = 0x00000006;
        public static int BaseRatingBar_srb_rating = 0x00000007;
        public static int BaseRatingBar_srb_scrollable = 0x00000008;
        public static int BaseRatingBar_srb_starHeight = 0x00000009;
        public static int BaseRatingBar_srb_starPadding = 0x0000000a;
        public static int BaseRatingBar_srb_starWidth = 0x0000000b;
        public static int BaseRatingBar_srb_stepSize = 0x0000000c;
        public static int CropVideoView_aspectRatioX = 0;
        public static int CropVideoView_aspectRatioY = 1;
        public static int CropVideoView_fixAspectRatio = 2;
        public static int CropVideoView_guidelines = 3;
        public static int CrystalRangeSeekbar_bar_color = 0;
        public static int CrystalRangeSeekbar_bar_color_mode = 0x00000001;
        public static int CrystalRangeSeekbar_bar_gradient_end = 0x00000002;
        public static int CrystalRangeSeekbar_bar_gradient_start = 0x00000003;
        public static int CrystalRangeSeekbar_bar_height = 0x00000004;
        public static int CrystalRangeSeekbar_bar_highlight_color = 0x00000005;
        public static int CrystalRangeSeekbar_bar_highlight_color_mode = 0x00000006;
        public static int CrystalRangeSeekbar_bar_highlight_gradient_end = 0x00000007;
        public static int CrystalRangeSeekbar_bar_highlight_gradient_start = 0x00000008;
        public static int CrystalRangeSeekbar_corner_radius = 0x00000009;
        public static int CrystalRangeSeekbar_data_type = 0x0000000a;
        public static int CrystalRangeSeekbar_fix_gap = 0x0000000b;
        public static int CrystalRangeSeekbar_gap = 0x0000000c;
        public static int CrystalRangeSeekbar_left_thumb_color = 0x0000000d;
        public static int CrystalRangeSeekbar_left_thumb_color_pressed = 0x0000000e;
        public static int CrystalRangeSeekbar_left_thumb_image = 0x0000000f;
        public static int CrystalRangeSeekbar_left_thumb_image_pressed = 0x00000010;
        public static int CrystalRangeSeekbar_max_start_value = 0x00000011;
        public static int CrystalRangeSeekbar_max_value = 0x00000012;
        public static int CrystalRangeSeekbar_min_start_value = 0x00000013;
        public static int CrystalRangeSeekbar_min_value = 0x00000014;
        public static int CrystalRangeSeekbar_position = 0x00000015;
        public static int CrystalRangeSeekbar_right_thumb_color = 0x00000016;
        public static int CrystalRangeSeekbar_right_thumb_color_pressed = 0x00000017;
        public static int CrystalRangeSeekbar_right_thumb_image = 0x00000018;
        public static int CrystalRangeSeekbar_right_thumb_image_pressed = 0x00000019;
        public static int CrystalRangeSeekbar_seek_bar_touch_enabled = 0x0000001a;
        public static int CrystalRangeSeekbar_steps = 0x0000001b;
        public static int CrystalRangeSeekbar_thumb_diameter = 0x0000001c;
        public static int CrystalSeekbar_bar_color = 0;
        public static int CrystalSeekbar_bar_color_mode = 0x00000001;
        public static int CrystalSeekbar_bar_gradient_end = 0x00000002;
        public static int CrystalSeekbar_bar_gradient_start = 0x00000003;
        public static int CrystalSeekbar_bar_height = 0x00000004;
        public static int CrystalSeekbar_bar_highlight_color = 0x00000005;
        public static int CrystalSeekbar_bar_highlight_color_mode = 0x00000006;
        public static int CrystalSeekbar_bar_highlight_gradient_end = 0x00000007;
        public static int CrystalSeekbar_bar_highlight_gradient_start = 0x00000008;
        public static int CrystalSeekbar_corner_radius = 0x00000009;
        public static int CrystalSeekbar_data_type = 0x0000000a;
        public static int CrystalSeekbar_fix_gap = 0x0000000b;
        public static int CrystalSeekbar_gap = 0x0000000c;
        public static int CrystalSeekbar_max_start_value = 0x0000000d;
        public static int CrystalSeekbar_max_value = 0x0000000e;
        public static int CrystalSeekbar_min_start_value = 0x0000000f;
        public static int CrystalSeekbar_min_value = 0x00000010;
        public static int CrystalSeekbar_position = 0x00000011;
        public static int CrystalSeekbar_seek_bar_touch_enabled = 0x00000012;
        public static int CrystalSeekbar_steps = 0x00000013;
        public static int CrystalSeekbar_thumb_color = 0x00000014;
        public static int CrystalSeekbar_thumb_color_pressed = 0x00000015;
        public static int CrystalSeekbar_thumb_diameter = 0x00000016;
        public static int CrystalSeekbar_thumb_image = 0x00000017;
        public static int CrystalSeekbar_thumb_image_pressed = 0x00000018;
        public static int RatingBar_emptyDrawable = 0;
        public static int RatingBar_filledDrawable = 0x00000001;
        public static int RatingBar_isIndicator = 0x00000002;
        public static int RatingBar_minAllowedStars = 0x00000003;
        public static int RatingBar_numStars = 0x00000004;
        public static int RatingBar_rating = 0x00000005;
        public static int RatingBar_selectTheTappedRating = 0x00000006;
        public static int RatingBar_starMargin = 0x00000007;
        public static int RatingBar_starSize = 0x00000008;
        public static int RatingBar_starSpacing = 0x00000009;
        public static int RatingBar_stepSize = 0x0000000a;
        public static int[] BaseRatingBar = {2130969691, 2130969692, 2130969693, 2130969694, 2130969695, 2130969696,
                2130969697, 2130969698, 2130969699, 2130969700, 2130969701, 2130969702, 2130969703};
        public static int[] CropVideoView = {2130968644, 2130968645, 2130969081, 2130969139};
        public static int[] CrystalRangeSeekbar = {2130968688, 2130968689, 2130968690, 2130968691, 2130968693,
                2130968694, 2130968695, 2130968696, 2130968697, 2130968946, 2130968968, 2130969082, 2130969133,
                2130969311, 2130969312, 2130969313, 2130969314, 2130969423, 2130969424, 2130969436, 2130969437,
                2130969550, 2130969583, 2130969584, 2130969585, 2130969586, 2130969608, 2130969730, 2130969867};
        public static int[] CrystalSeekbar = {2130968688, 2130968689, 2130968690, 2130968691, 2130968693, 2130968694,
                2130968695, 2130968696, 2130968697, 2130968946, 2130968968, 2130969082, 2130969133, 2130969423,
                2130969424, 2130969436, 2130969437, 2130969550, 2130969608, 2130969730, 2130969865, 2130969866,
                2130969867, 2130969868, 2130969869};
        public static int[] RatingBar = {2130969023, 2130969079, 2130969192, 2130969430, 2130969500, 2130969566,
                2130969609, 2130969707, 2130969708, 2130969709, 2130969729};

        private styleable() {
        }
    }

    public static final class xml {

        public static int backup_rules = 2132148224;
        public static int data_extraction_rules = 2132148226;
        public static int provider_paths = 2132148229;

        private xml() {
        }
    }
}
