package com.milevo.comic.app;

public final class R {
  private R() {}

  public static final class array {
    public static final int feedback = 2130903040;

    private array() {}
  }

  public static final class attr {
    public static final int group_title = 2130969108;

    private attr() {}
  }

  public static final class color {
    public static final int activity_background = 2131099675;

    public static final int activity_foreground = 2131099676;

    public static final int alpha_black = 2131099677;

    public static final int alpha_black1 = 2131099678;

    public static final int alpha_black2 = 2131099679;

    public static final int alpha_black3 = 2131099680;

    public static final int alpha_gray = 2131099681;

    public static final int alpha_gray1 = 2131099682;

    public static final int alpha_green = 2131099683;

    public static final int alpha_red = 2131099684;

    public static final int app_color = 2131099687;

    public static final int app_content_bg_color = 2131099688;

    public static final int app_secondary_color = 2131099689;

    public static final int bar_icon_color = 2131099694;

    public static final int bg_edittext_view = 2131099695;

    public static final int bg_search_view = 2131099696;

    public static final int black = 2131099697;

    public static final int black80 = 2131099698;

    public static final int btn_cancel_color = 2131099705;

    public static final int btn_ok_color = 2131099715;

    public static final int cache_completed_color = 2131099718;

    public static final int colorLine = 2131099724;

    public static final int dialog_fragment_background = 2131099764;

    public static final int dividers_color = 2131099769;

    public static final int error_text_color = 2131099773;

    public static final int flow_ad_bg_color = 2131099774;

    public static final int fragment_background = 2131099777;

    public static final int fragment_foreground = 2131099778;

    public static final int fragment_newcomic_backgroud = 2131099779;

    public static final int gray = 2131099780;

    public static final int gray1 = 2131099781;

    public static final int gray2 = 2131099782;

    public static final int ic_launcher_background = 2131099785;

    public static final int icon_color = 2131099786;

    public static final int masking_color = 2131100104;

    public static final int my_bg_color = 2131100256;

    public static final int pass_text_color = 2131100261;

    public static final int radiobutton_text_color = 2131100313;

    public static final int rank_text_color1 = 2131100315;

    public static final int rank_text_color2 = 2131100316;

    public static final int rank_text_color3 = 2131100317;

    public static final int reader_night_mask = 2131100318;

    public static final int reader_page_bg = 2131100319;

    public static final int search_bar_background = 2131100322;

    public static final int skeletion_transparent = 2131100327;

    public static final int tag_beread_color = 2131100338;

    public static final int tag_bookstop_color = 2131100339;

    public static final int tag_category_color = 2131100340;

    public static final int tag_category_color1 = 2131100341;

    public static final int tag_category_color2 = 2131100342;

    public static final int tag_category_color3 = 2131100343;

    public static final int tag_finish_color = 2131100344;

    public static final int tag_hot_sort_color = 2131100345;

    public static final int tag_serial_color = 2131100346;

    public static final int tag_time_sort_color = 2131100347;

    public static final int tag_update_color = 2131100348;

    public static final int text_booklist_sub_title = 2131100352;

    public static final int text_details_color = 2131100353;

    public static final int text_key_color = 2131100354;

    public static final int text_primary_color = 2131100355;

    public static final int text_primary_color1 = 2131100356;

    public static final int text_secondary_color = 2131100357;

    public static final int text_secondary_color1 = 2131100358;

    public static final int text_title_color = 2131100359;

    public static final int toast_dialog_background = 2131100360;

    public static final int toast_dialog_background1 = 2131100361;

    public static final int transparent = 2131100364;

    public static final int view_background = 2131100374;

    public static final int view_background_gray = 2131100375;

    public static final int view_foreground = 2131100376;

    public static final int view_head_color = 2131100377;

    public static final int view_head_no_selected_color = 2131100378;

    public static final int warning_text_color = 2131100380;

    public static final int white = 2131100381;

    private color() {}
  }

  public static final class dimen {
    public static final int activity_horizontal_margin = 2131165266;

    public static final int activity_vertical_margin = 2131165267;

    public static final int def_height = 2131165281;

    public static final int dp_10 = 2131165333;

    public static final int dp_4 = 2131165334;

    public static final int dp_40 = 2131165335;

    public static final int frag_my_funbtn_size = 2131165339;

    public static final int frag_my_funbtn_text_size = 2131165340;

    public static final int func_btn_icon = 2131165341;

    public static final int func_btn_text = 2131165342;

    public static final int sp_14 = 2131165777;

    private dimen() {}
  }

  public static final class drawable {
    public static final int bg_button_common = 2131230807;

    public static final int bg_common = 2131230808;

    public static final int bg_common2 = 2131230809;

    public static final int bg_head_container = 2131230810;

    public static final int bg_search_rank1 = 2131230811;

    public static final int bg_search_rank2 = 2131230812;

    public static final int bg_search_rank3 = 2131230813;

    public static final int bg_title_text_bottom = 2131230814;

    public static final int bg_user_my = 2131230815;

    public static final int bg_user_my1 = 2131230816;

    public static final int btn_history_bg = 2131230823;

    public static final int btn_msg_bg = 2131230824;

    public static final int cover_loading = 2131230829;

    public static final int cover_loading_error = 2131230830;

    public static final int cover_loading_grid = 2131230831;

    public static final int ic_add_pic = 2131230862;

    public static final int ic_app_day_mode = 2131230863;

    public static final int ic_app_night_mode = 2131230864;

    public static final int ic_back = 2131230865;

    public static final int ic_booklist = 2131230866;

    public static final int ic_booklist_add = 2131230867;

    public static final int ic_btn_share = 2131230868;

    public static final int ic_cache = 2131230869;

    public static final int ic_cat = 2131230870;

    public static final int ic_category = 2131230871;

    public static final int ic_change = 2131230872;

    public static final int ic_check_update = 2131230873;

    public static final int ic_close = 2131230877;

    public static final int ic_close_sv = 2131230878;

    public static final int ic_closed_ad = 2131230879;

    public static final int ic_collectcount = 2131230883;

    public static final int ic_collected = 2131230884;

    public static final int ic_comment_count = 2131230885;

    public static final int ic_day_btn = 2131230886;

    public static final int ic_day_recommand = 2131230887;

    public static final int ic_default_booklist_cover = 2131230888;

    public static final int ic_default_user_avatar = 2131230889;

    public static final int ic_default_user_my_avatar = 2131230890;

    public static final int ic_deleted = 2131230891;

    public static final int ic_disconnect = 2131230892;

    public static final int ic_edit = 2131230893;

    public static final int ic_empty = 2131230894;

    public static final int ic_error = 2131230895;

    public static final int ic_favorite_add = 2131230900;

    public static final int ic_favorite_normal = 2131230901;

    public static final int ic_favorite_remove = 2131230902;

    public static final int ic_favorite_selected = 2131230903;

    public static final int ic_feedback = 2131230904;

    public static final int ic_feedback_error = 2131230905;

    public static final int ic_female = 2131230906;

    public static final int ic_finish = 2131230907;

    public static final int ic_guide_left = 2131230908;

    public static final int ic_guide_right = 2131230909;

    public static final int ic_hitcount = 2131230910;

    public static final int ic_hot_flag = 2131230911;

    public static final int ic_info = 2131230912;

    public static final int ic_invitation_code = 2131230914;

    public static final int ic_item_selected = 2131230915;

    public static final int ic_last = 2131230917;

    public static final int ic_location = 2131230918;

    public static final int ic_look_more = 2131230919;

    public static final int ic_male = 2131230923;

    public static final int ic_more = 2131230924;

    public static final int ic_more_item = 2131230925;

    public static final int ic_my_user_cache = 2131230930;

    public static final int ic_my_user_msg = 2131230931;

    public static final int ic_my_user_setting = 2131230932;

    public static final int ic_nav_bookshelf_normal = 2131230933;

    public static final int ic_nav_bookshelf_selected = 2131230934;

    public static final int ic_nav_bookstore_normal = 2131230935;

    public static final int ic_nav_bookstore_selected = 2131230936;

    public static final int ic_nav_cartoon_normal = 2131230937;

    public static final int ic_nav_cartoon_selected = 2131230938;

    public static final int ic_nav_category_normal = 2131230939;

    public static final int ic_nav_category_selected = 2131230940;

    public static final int ic_nav_my_normal = 2131230941;

    public static final int ic_nav_my_selected = 2131230942;

    public static final int ic_nav_welfare_normal = 2131230943;

    public static final int ic_nav_welfare_selected = 2131230944;

    public static final int ic_new_comic = 2131230945;

    public static final int ic_next = 2131230946;

    public static final int ic_night_btn = 2131230947;

    public static final int ic_noncollect = 2131230948;

    public static final int ic_plaza = 2131230949;

    public static final int ic_plaza_normal = 2131230950;

    public static final int ic_please_book = 2131230951;

    public static final int ic_pull_down = 2131230952;

    public static final int ic_rank = 2131230953;

    public static final int ic_rank_flag_down = 2131230954;

    public static final int ic_rank_flag_index1 = 2131230955;

    public static final int ic_rank_flag_index2 = 2131230956;

    public static final int ic_rank_flag_index3 = 2131230957;

    public static final int ic_rank_flag_up = 2131230958;

    public static final int ic_rank_medal_1 = 2131230959;

    public static final int ic_rank_medal_2 = 2131230960;

    public static final int ic_rank_medal_3 = 2131230961;

    public static final int ic_read = 2131230964;

    public static final int ic_reader_catalog = 2131230965;

    public static final int ic_reader_collections = 2131230966;

    public static final int ic_reader_details = 2131230967;

    public static final int ic_reader_mode_day = 2131230968;

    public static final int ic_reader_mode_night = 2131230969;

    public static final int ic_readmode_left = 2131230970;

    public static final int ic_readmode_right = 2131230971;

    public static final int ic_readmode_up = 2131230972;

    public static final int ic_refresh = 2131230973;

    public static final int ic_s_category = 2131230974;

    public static final int ic_s_rank = 2131230975;

    public static final int ic_screen_horizontal = 2131230976;

    public static final int ic_screen_vertical = 2131230977;

    public static final int ic_search = 2131230978;

    public static final int ic_search_empty = 2131230979;

    public static final int ic_search_sv = 2131230980;

    public static final int ic_seekbar = 2131230981;

    public static final int ic_seekbar1 = 2131230982;

    public static final int ic_select_pictrue = 2131230983;

    public static final int ic_selected = 2131230984;

    public static final int ic_setting = 2131230985;

    public static final int ic_share_app = 2131230986;

    public static final int ic_share_qrcode = 2131230987;

    public static final int ic_share_save_qrcode = 2131230988;

    public static final int ic_start_cache = 2131230989;

    public static final int ic_super_title = 2131230990;

    public static final int ic_take_back = 2131230991;

    public static final int ic_task_pure_read = 2131230992;

    public static final int ic_task_share = 2131230993;

    public static final int ic_task_unlock_read = 2131230994;

    public static final int ic_upload_book = 2131230995;

    public static final int ic_user_my_check_update = 2131230996;

    public static final int ic_user_my_get_book = 2131230997;

    public static final int ic_user_my_help = 2131230998;

    public static final int ic_user_my_reward = 2131230999;

    public static final int ic_user_my_setting = 2131231000;

    public static final int ic_user_my_sex = 2131231001;

    public static final int ic_user_my_sex_famale = 2131231002;

    public static final int ic_user_my_sex_male = 2131231003;

    public static final int ic_user_my_share = 2131231004;

    public static final int ic_user_my_upload_book = 2131231005;

    public static final int img_empty_notice = 2131231006;

    public static final int img_female = 2131231007;

    public static final int img_male = 2131231008;

    public static final int img_share_divider = 2131231009;

    public static final int img_share_img_s = 2131231010;

    public static final int img_share_qrcode_border = 2131231011;

    public static final int img_share_text_s = 2131231012;

    public static final int selector_btn_bg = 2131231087;

    public static final int selector_choiceness_head_bg = 2131231088;

    public static final int selector_cover_shade_bg = 2131231089;

    public static final int selector_home_head_bg = 2131231090;

    public static final int selector_text_bg = 2131231091;

    public static final int selector_text_bg1 = 2131231092;

    public static final int selector_updated_bg = 2131231093;

    public static final int shape_bg_edittextview = 2131231094;

    public static final int shape_bg_label = 2131231095;

    public static final int shape_bg_normal_edittextview = 2131231096;

    public static final int shape_bg_searchview = 2131231097;

    public static final int shape_bg_text_title = 2131231098;

    public static final int shape_group_func = 2131231099;

    public static final int shape_tag_button = 2131231100;

    public static final int text_underline = 2131231103;

    private drawable() {}
  }

  public static final class id {
    public static final int adContaier = 2131296361;

    public static final int app_bar = 2131296373;

    public static final int appbar = 2131296374;

    public static final int banner = 2131296385;

    public static final int btnAdd = 2131296400;

    public static final int btnAllSelected = 2131296401;

    public static final int btnBooklist = 2131296402;

    public static final int btnBottom = 2131296403;

    public static final int btnCache = 2131296404;

    public static final int btnCancel = 2131296405;

    public static final int btnCancelCollected = 2131296406;

    public static final int btnCancelSelected = 2131296407;

    public static final int btnCatalog = 2131296408;

    public static final int btnCategory = 2131296409;

    public static final int btnChange = 2131296410;

    public static final int btnCheckUpdate = 2131296411;

    public static final int btnCollect = 2131296412;

    public static final int btnComicCategory = 2131296413;

    public static final int btnComicFlag = 2131296414;

    public static final int btnCopy = 2131296415;

    public static final int btnCreateBooklist = 2131296416;

    public static final int btnCtl = 2131296417;

    public static final int btnCurrent = 2131296418;

    public static final int btnDefinitionFluency = 2131296419;

    public static final int btnDefinitionHd = 2131296420;

    public static final int btnDelete = 2131296421;

    public static final int btnDirectionHorizontal = 2131296422;

    public static final int btnDirectionVertical = 2131296423;

    public static final int btnFavorite = 2131296424;

    public static final int btnFeedback = 2131296425;

    public static final int btnFemale = 2131296426;

    public static final int btnFinish = 2131296427;

    public static final int btnFlag = 2131296428;

    public static final int btnHotKey = 2131296429;

    public static final int btnInviteCode = 2131296430;

    public static final int btnItem = 2131296431;

    public static final int btnKnow = 2131296432;

    public static final int btnLabel = 2131296433;

    public static final int btnLabel0 = 2131296434;

    public static final int btnLabel1 = 2131296435;

    public static final int btnLabel2 = 2131296436;

    public static final int btnLabel3 = 2131296437;

    public static final int btnLabel4 = 2131296438;

    public static final int btnLatelyCollect = 2131296439;

    public static final int btnLatelyRead = 2131296440;

    public static final int btnLatelyUpdate = 2131296441;

    public static final int btnLogin = 2131296442;

    public static final int btnLogo = 2131296443;

    public static final int btnLook = 2131296444;

    public static final int btnLookMore = 2131296445;

    public static final int btnLookMoreComment = 2131296446;

    public static final int btnMale = 2131296447;

    public static final int btnMessage = 2131296448;

    public static final int btnMore = 2131296449;

    public static final int btnMoreChapter = 2131296450;

    public static final int btnMyCollect = 2131296451;

    public static final int btnMyCreate = 2131296452;

    public static final int btnName = 2131296453;

    public static final int btnNeverShow = 2131296454;

    public static final int btnNewcomic = 2131296455;

    public static final int btnNightMode = 2131296456;

    public static final int btnOk = 2131296457;

    public static final int btnPleaseBbook = 2131296458;

    public static final int btnProgress = 2131296459;

    public static final int btnPubish = 2131296460;

    public static final int btnPublishComment = 2131296461;

    public static final int btnRank = 2131296462;

    public static final int btnReadModeManga = 2131296463;

    public static final int btnReadModeNormal = 2131296464;

    public static final int btnReadModeWebtoon = 2131296465;

    public static final int btnRecommand = 2131296466;

    public static final int btnRegister = 2131296467;

    public static final int btnReject = 2131296468;

    public static final int btnRemove = 2131296469;

    public static final int btnRetry = 2131296470;

    public static final int btnSaveQRCode = 2131296471;

    public static final int btnSearch = 2131296472;

    public static final int btnSelected = 2131296473;

    public static final int btnSetting = 2131296474;

    public static final int btnShare = 2131296475;

    public static final int btnShareQRCode = 2131296476;

    public static final int btnShareText = 2131296477;

    public static final int btnSkipAd = 2131296478;

    public static final int btnStartCache = 2131296479;

    public static final int btnStartPureread = 2131296480;

    public static final int btnStartRead = 2131296481;

    public static final int btnSubmit = 2131296482;

    public static final int btnSubmitBook = 2131296483;

    public static final int btnSubmitShare = 2131296484;

    public static final int btnSuperDefinitionHd = 2131296485;

    public static final int btnTitleDetails = 2131296486;

    public static final int btnTop = 2131296487;

    public static final int btnUnlockRead = 2131296488;

    public static final int btnUpdate = 2131296489;

    public static final int btnUploadBook = 2131296490;

    public static final int btnWait = 2131296491;

    public static final int button_retry = 2131296495;

    public static final int comicItems = 2131296524;

    public static final int commmentItemsView = 2131296525;

    public static final int container = 2131296530;

    public static final int etAuthor = 2131296589;

    public static final int etBookName = 2131296590;

    public static final int etContact = 2131296591;

    public static final int etContent = 2131296592;

    public static final int etDesc = 2131296593;

    public static final int etPlace = 2131296594;

    public static final int etReply = 2131296595;

    public static final int etTitle = 2131296596;

    public static final int haMemuControl = 2131296632;

    public static final int haMemuControlV = 2131296633;

    public static final int historyItemView = 2131296637;

    public static final int itemsView = 2131296661;

    public static final int ivAdIcon = 2131296662;

    public static final int ivAddPictrue = 2131296663;

    public static final int ivAllSelected = 2131296664;

    public static final int ivAppIcon = 2131296665;

    public static final int ivAvatar = 2131296666;

    public static final int ivBack = 2131296667;

    public static final int ivBooklist = 2131296668;

    public static final int ivBooklistCover = 2131296669;

    public static final int ivBooklistUserAvatar = 2131296670;

    public static final int ivBookshelf = 2131296671;

    public static final int ivBookstore = 2131296672;

    public static final int ivCancel = 2131296673;

    public static final int ivCancelSelected = 2131296674;

    public static final int ivCategory = 2131296675;

    public static final int ivChange = 2131296676;

    public static final int ivClose = 2131296677;

    public static final int ivCollectCount = 2131296678;

    public static final int ivConditionCtl = 2131296679;

    public static final int ivCover = 2131296680;

    public static final int ivCtlTip = 2131296681;

    public static final int ivDelete = 2131296682;

    public static final int ivDeleteHistory = 2131296683;

    public static final int ivDirectionHorizontal = 2131296684;

    public static final int ivDirectionVertical = 2131296685;

    public static final int ivEditInfo = 2131296686;

    public static final int ivExpand = 2131296687;

    public static final int ivFavorite = 2131296688;

    public static final int ivFeedback = 2131296689;

    public static final int ivFlag = 2131296690;

    public static final int ivHotFlag = 2131296691;

    public static final int ivIndex = 2131296692;

    public static final int ivLastChapter = 2131296693;

    public static final int ivLikeCount = 2131296694;

    public static final int ivMale = 2131296695;

    public static final int ivMovieLibrary = 2131296696;

    public static final int ivMy = 2131296697;

    public static final int ivNewcomic = 2131296698;

    public static final int ivNextChapter = 2131296699;

    public static final int ivNightMode = 2131296700;

    public static final int ivPage = 2131296701;

    public static final int ivPictrue = 2131296702;

    public static final int ivQRCode = 2131296703;

    public static final int ivRank = 2131296704;

    public static final int ivRankFlag = 2131296705;

    public static final int ivRankMedal = 2131296706;

    public static final int ivReadModeManga = 2131296707;

    public static final int ivReadModeNormal = 2131296708;

    public static final int ivReadModeWebtoon = 2131296709;

    public static final int ivRefresh = 2131296710;

    public static final int ivReward = 2131296711;

    public static final int ivSearch = 2131296712;

    public static final int ivSelect = 2131296713;

    public static final int ivSelectFlag = 2131296714;

    public static final int ivSelected = 2131296715;

    public static final int ivSetting = 2131296716;

    public static final int ivShare = 2131296717;

    public static final int ivStartCache = 2131296718;

    public static final int ivSubsamplingPage = 2131296719;

    public static final int ivTaskIcon1 = 2131296720;

    public static final int ivTaskIcon2 = 2131296721;

    public static final int ivTaskIcon3 = 2131296722;

    public static final int ivTopOneCover = 2131296723;

    public static final int ivUserAvatar = 2131296724;

    public static final int layoutMovieLibrary = 2131296741;

    public static final int layout_error = 2131296742;

    public static final int lblCategory = 2131296743;

    public static final int lblComplex = 2131296744;

    public static final int lblFinished = 2131296745;

    public static final int lblRegion = 2131296746;

    public static final int load_more_load_complete_view = 2131296759;

    public static final int load_more_load_end_view = 2131296760;

    public static final int load_more_load_fail_view = 2131296761;

    public static final int load_more_loading_view = 2131296762;

    public static final int loading = 2131296763;

    public static final int loadingChapter = 2131296764;

    public static final int loading_text = 2131296766;

    public static final int ltAuthor = 2131296768;

    public static final int ltCacheFlag = 2131296769;

    public static final int ltDownloadFlag = 2131296770;

    public static final int ltLoadingView = 2131296771;

    public static final int ltPos = 2131296772;

    public static final int ltRewardTip = 2131296773;

    public static final int ltStateFlag = 2131296774;

    public static final int ltView = 2131296775;

    public static final int ltViewBg = 2131296776;

    public static final int ltViewBodyBg = 2131296777;

    public static final int ltViewTask = 2131296778;

    public static final int lvCover = 2131296780;

    public static final int lyAbout = 2131296781;

    public static final int lyAccount = 2131296782;

    public static final int lyAd = 2131296783;

    public static final int lyAdContainer = 2131296784;

    public static final int lyAdTitle = 2131296785;

    public static final int lyBody = 2131296786;

    public static final int lyBooklist = 2131296787;

    public static final int lyBooks = 2131296788;

    public static final int lyBottomFun = 2131296789;

    public static final int lyBottomTip = 2131296790;

    public static final int lyBrightness = 2131296791;

    public static final int lyCache = 2131296792;

    public static final int lyCategory = 2131296793;

    public static final int lyCategoryCondition = 2131296794;

    public static final int lyCategoryRecommand = 2131296795;

    public static final int lyChangeProgress = 2131296796;

    public static final int lyChapterInfo = 2131296797;

    public static final int lyClearCache = 2131296798;

    public static final int lyCollect = 2131296799;

    public static final int lyCollection = 2131296800;

    public static final int lyComic = 2131296801;

    public static final int lyComment = 2131296802;

    public static final int lyCommonFun = 2131296803;

    public static final int lyCondition = 2131296804;

    public static final int lyContainer = 2131296805;

    public static final int lyContent = 2131296806;

    public static final int lyCover = 2131296807;

    public static final int lyCreatelist = 2131296808;

    public static final int lyCtl = 2131296809;

    public static final int lyDefinition = 2131296810;

    public static final int lyDesc = 2131296811;

    public static final int lyDetails = 2131296812;

    public static final int lyDirection = 2131296813;

    public static final int lyDisClaimer = 2131296814;

    public static final int lyEdit = 2131296815;

    public static final int lyEmpty = 2131296816;

    public static final int lyEmpty1Container = 2131296817;

    public static final int lyEmptyContainer = 2131296818;

    public static final int lyEnd = 2131296819;

    public static final int lyError = 2131296820;

    public static final int lyErrorContainer = 2131296821;

    public static final int lyExtractContent = 2131296822;

    public static final int lyFeed = 2131296823;

    public static final int lyFeedback = 2131296824;

    public static final int lyFunBtn = 2131296825;

    public static final int lyGoToAppUrl = 2131296826;

    public static final int lyGoto = 2131296827;

    public static final int lyGotoPage = 2131296828;

    public static final int lyGroupContainer = 2131296829;

    public static final int lyGuessLike = 2131296830;

    public static final int lyHead = 2131296831;

    public static final int lyHeadContainer = 2131296832;

    public static final int lyHistory = 2131296833;

    public static final int lyHotInfo = 2131296834;

    public static final int lyHotcomic = 2131296835;

    public static final int lyHotkey = 2131296836;

    public static final int lyHtml = 2131296837;

    public static final int lyInfo = 2131296838;

    public static final int lyLastPage = 2131296839;

    public static final int lyLikes = 2131296840;

    public static final int lyList = 2131296841;

    public static final int lyLoading = 2131296842;

    public static final int lyLoadingContainer = 2131296843;

    public static final int lyManualUpdate = 2131296844;

    public static final int lyMemu = 2131296845;

    public static final int lyNextPage = 2131296846;

    public static final int lyOtherFun = 2131296847;

    public static final int lyPleaseTipInfo = 2131296848;

    public static final int lyPrivacyProtection = 2131296849;

    public static final int lyProgress = 2131296850;

    public static final int lyProviderInfo = 2131296851;

    public static final int lyPrueRead = 2131296852;

    public static final int lyPublishComment = 2131296853;

    public static final int lyPublishTime = 2131296854;

    public static final int lyQuery = 2131296855;

    public static final int lyQuitLogin = 2131296856;

    public static final int lyRank = 2131296857;

    public static final int lyRead = 2131296858;

    public static final int lyReadMode = 2131296859;

    public static final int lyReadProgress = 2131296860;

    public static final int lyRecommandComic = 2131296861;

    public static final int lyRecommend = 2131296862;

    public static final int lyRetryLoad = 2131296863;

    public static final int lySearch = 2131296864;

    public static final int lySearchAssoc = 2131296865;

    public static final int lySearchResult = 2131296866;

    public static final int lySearchView = 2131296867;

    public static final int lySelected = 2131296868;

    public static final int lySetting = 2131296869;

    public static final int lyShareApp = 2131296870;

    public static final int lySort = 2131296871;

    public static final int lySupport = 2131296872;

    public static final int lySystemInfo = 2131296873;

    public static final int lyTaskProgress = 2131296874;

    public static final int lyTip = 2131296875;

    public static final int lyTitle = 2131296876;

    public static final int lyUnlockRead = 2131296877;

    public static final int lyUser = 2131296878;

    public static final int lyUserAgreement = 2131296879;

    public static final int lyUserInfo = 2131296880;

    public static final int lytop = 2131296881;

    public static final int mainContainer = 2131296882;

    public static final int nsvContainer = 2131296961;

    public static final int pbCacheProgress = 2131296979;

    public static final int pbDownload = 2131296980;

    public static final int progressBar = 2131296988;

    public static final int rankLabels = 2131297020;

    public static final int rbScore = 2131297022;

    public static final int rbSortAsc = 2131297023;

    public static final int rbSortDesc = 2131297024;

    public static final int readerContainer = 2131297025;

    public static final int recyclerView = 2131297027;

    public static final int refreshLayout = 2131297028;

    public static final int rgSort = 2131297032;

    public static final int rvCategory = 2131297040;

    public static final int rvHistory = 2131297041;

    public static final int rvHotcomic = 2131297042;

    public static final int rvHotkey = 2131297043;

    public static final int rvSearchAssoc = 2131297044;

    public static final int rvSearchResult = 2131297045;

    public static final int rvTags = 2131297046;

    public static final int searchView = 2131297057;

    public static final int selectedItemsView = 2131297070;

    public static final int slContainer = 2131297081;

    public static final int slideBrightness = 2131297083;

    public static final int slideProgress = 2131297084;

    public static final int switchBarrage = 2131297116;

    public static final int switchBrightnessFollow = 2131297117;

    public static final int switchComment = 2131297118;

    public static final int switchNoTip = 2131297119;

    public static final int switchOnlySelf = 2131297120;

    public static final int switchShowReadProgress = 2131297121;

    public static final int switchShowSystemInfo = 2131297122;

    public static final int switchVolumnBtn = 2131297123;

    public static final int switcher = 2131297124;

    public static final int tabSegment = 2131297126;

    public static final int tbHead = 2131297140;

    public static final int textView_error = 2131297152;

    public static final int toolbar = 2131297172;

    public static final int topbar = 2131297175;

    public static final int topbarLayout = 2131297176;

    public static final int tvAccount = 2131297204;

    public static final int tvAccountTip = 2131297205;

    public static final int tvAdBtnText = 2131297206;

    public static final int tvAdCloseTip = 2131297207;

    public static final int tvAdDesc = 2131297208;

    public static final int tvAdDesc1 = 2131297209;

    public static final int tvAdDesc2 = 2131297210;

    public static final int tvAdRelationTitle = 2131297211;

    public static final int tvAdTipText = 2131297212;

    public static final int tvAdTitle = 2131297213;

    public static final int tvAdTitle1 = 2131297214;

    public static final int tvAdd = 2131297215;

    public static final int tvAllSelected = 2131297216;

    public static final int tvAppInfo = 2131297217;

    public static final int tvAuthor = 2131297218;

    public static final int tvBookCommentName = 2131297219;

    public static final int tvBookCount = 2131297220;

    public static final int tvBookName = 2131297221;

    public static final int tvBooklistDesc = 2131297222;

    public static final int tvBooklistName = 2131297223;

    public static final int tvBooklistUserName = 2131297224;

    public static final int tvBookname = 2131297225;

    public static final int tvBottom = 2131297226;

    public static final int tvBottomTip = 2131297227;

    public static final int tvCacheCount = 2131297228;

    public static final int tvCacheInfo = 2131297229;

    public static final int tvCacheMore = 2131297230;

    public static final int tvCacheSize = 2131297231;

    public static final int tvCancel = 2131297232;

    public static final int tvCancelSelected = 2131297233;

    public static final int tvCategory = 2131297234;

    public static final int tvCategoryTip = 2131297235;

    public static final int tvChapterCount = 2131297236;

    public static final int tvChapterDesc = 2131297237;

    public static final int tvChapterIndex = 2131297238;

    public static final int tvChapterName = 2131297239;

    public static final int tvChapterSort = 2131297240;

    public static final int tvCollectCount = 2131297241;

    public static final int tvCollectcount = 2131297242;

    public static final int tvCollectionFlag = 2131297243;

    public static final int tvCollectionNum = 2131297244;

    public static final int tvComicAuthor = 2131297245;

    public static final int tvComicIntro = 2131297246;

    public static final int tvComicName = 2131297247;

    public static final int tvComicUpdateCycle = 2131297248;

    public static final int tvCommend = 2131297249;

    public static final int tvCommentCount = 2131297250;

    public static final int tvConfrimPassword = 2131297251;

    public static final int tvConfrimPasswordTip = 2131297252;

    public static final int tvContent = 2131297253;

    public static final int tvCopyright = 2131297254;

    public static final int tvCount = 2131297255;

    public static final int tvDelete = 2131297256;

    public static final int tvDesc = 2131297257;

    public static final int tvDescTip = 2131297258;

    public static final int tvDevInfo = 2131297259;

    public static final int tvDirectionHorizontal = 2131297260;

    public static final int tvDirectionVertical = 2131297261;

    public static final int tvDownloadTip = 2131297262;

    public static final int tvEdit = 2131297263;

    public static final int tvEmail = 2131297264;

    public static final int tvEmpty1Title = 2131297265;

    public static final int tvEmptyTitle = 2131297266;

    public static final int tvErrorTitle = 2131297267;

    public static final int tvForgetPassword = 2131297268;

    public static final int tvGotoTask = 2131297269;

    public static final int tvGroupTitle = 2131297270;

    public static final int tvHeaderName = 2131297271;

    public static final int tvHitCount = 2131297272;

    public static final int tvHotcomicTitle = 2131297273;

    public static final int tvHtmlTitle = 2131297274;

    public static final int tvIndex = 2131297275;

    public static final int tvInfo = 2131297276;

    public static final int tvIntro = 2131297277;

    public static final int tvJoin = 2131297278;

    public static final int tvJoinComment = 2131297279;

    public static final int tvLastAdd = 2131297280;

    public static final int tvLastChatperName = 2131297281;

    public static final int tvLastFind = 2131297282;

    public static final int tvLastRead = 2131297283;

    public static final int tvLastTime = 2131297284;

    public static final int tvLastUpdate = 2131297285;

    public static final int tvLastUpdateChapterName = 2131297286;

    public static final int tvLastUpdateChapterTime = 2131297287;

    public static final int tvLastUpdateChapterTitle = 2131297288;

    public static final int tvLikeCount = 2131297289;

    public static final int tvLodingTitle = 2131297290;

    public static final int tvLogin = 2131297291;

    public static final int tvManualUpdate = 2131297292;

    public static final int tvMessageBody = 2131297293;

    public static final int tvMessageTime = 2131297294;

    public static final int tvMessageTitle = 2131297295;

    public static final int tvMood = 2131297296;

    public static final int tvMovieLibrary = 2131297297;

    public static final int tvName = 2131297298;

    public static final int tvNickname = 2131297299;

    public static final int tvNightMode = 2131297300;

    public static final int tvOptTip1 = 2131297301;

    public static final int tvOptTip2 = 2131297302;

    public static final int tvOptTip3 = 2131297303;

    public static final int tvOptTip4 = 2131297304;

    public static final int tvPage = 2131297305;

    public static final int tvPassword = 2131297306;

    public static final int tvPasswordTip = 2131297307;

    public static final int tvPhone = 2131297308;

    public static final int tvPleaseBook = 2131297309;

    public static final int tvProgress = 2131297310;

    public static final int tvProviderId = 2131297311;

    public static final int tvPublishTime = 2131297312;

    public static final int tvPureReadRewardTime = 2131297313;

    public static final int tvPureReadTip = 2131297314;

    public static final int tvPureReadTip1 = 2131297315;

    public static final int tvPurereadTime = 2131297316;

    public static final int tvReSpace = 2131297317;

    public static final int tvReadModeManga = 2131297318;

    public static final int tvReadModeNormal = 2131297319;

    public static final int tvReadModeWebtoon = 2131297320;

    public static final int tvReadProgress = 2131297321;

    public static final int tvReadRewardTime = 2131297322;

    public static final int tvRegisterAccount = 2131297323;

    public static final int tvRelation = 2131297324;

    public static final int tvRemark = 2131297325;

    public static final int tvResultTip = 2131297326;

    public static final int tvRetry = 2131297327;

    public static final int tvScore = 2131297328;

    public static final int tvSelectCount = 2131297329;

    public static final int tvSelectTags = 2131297330;

    public static final int tvSelectTip = 2131297331;

    public static final int tvSelectedCount = 2131297332;

    public static final int tvSetting = 2131297333;

    public static final int tvSkipAd = 2131297334;

    public static final int tvSortName = 2131297335;

    public static final int tvSource = 2131297336;

    public static final int tvStartCache = 2131297337;

    public static final int tvStatus = 2131297338;

    public static final int tvSubTitle = 2131297339;

    public static final int tvSystemInfoBattery = 2131297340;

    public static final int tvSystemInfoChatper = 2131297341;

    public static final int tvSystemInfoTime = 2131297342;

    public static final int tvTagTip = 2131297343;

    public static final int tvTags = 2131297344;

    public static final int tvTime = 2131297345;

    public static final int tvTip = 2131297346;

    public static final int tvTitle = 2131297347;

    public static final int tvTitleTip = 2131297348;

    public static final int tvTotalFind = 2131297349;

    public static final int tvUnlockReadDesc = 2131297350;

    public static final int tvUnlockReadTipText = 2131297351;

    public static final int tvUnlockReadTitle = 2131297352;

    public static final int tvUpateCycle = 2131297353;

    public static final int tvUpateTip = 2131297354;

    public static final int tvUpdateContent = 2131297355;

    public static final int tvUpdateCount = 2131297356;

    public static final int tvUpdateTime = 2131297357;

    public static final int tvUserName = 2131297358;

    public static final int tv_hit_desc = 2131297366;

    public static final int tv_prompt = 2131297370;

    public static final int viewBook1 = 2131297384;

    public static final int viewBook2 = 2131297385;

    public static final int viewBook3 = 2131297386;

    public static final int viewHead = 2131297387;

    public static final int viewNightMask = 2131297388;

    public static final int viewPager = 2131297389;

    public static final int viewSelected = 2131297390;

    public static final int viewTitleMask = 2131297391;

    public static final int webview = 2131297399;

    public static final int wvContent = 2131297406;

    private id() {}
  }

  public static final class layout {
    public static final int activity_author = 2131492892;

    public static final int activity_book_cache = 2131492893;

    public static final int activity_book_cache_manager = 2131492894;

    public static final int activity_book_comment_details = 2131492895;

    public static final int activity_book_comment_publish = 2131492896;

    public static final int activity_book_comment_reply_details = 2131492897;

    public static final int activity_book_list_select = 2131492898;

    public static final int activity_book_recommand_select = 2131492899;

    public static final int activity_bookdetails = 2131492900;

    public static final int activity_bookdetails_norepeat = 2131492901;

    public static final int activity_booklist = 2131492902;

    public static final int activity_booklist_add_comic = 2131492903;

    public static final int activity_booklist_detatils = 2131492904;

    public static final int activity_booklist_discuss_publish = 2131492905;

    public static final int activity_booklist_discuss_reply_details = 2131492906;

    public static final int activity_booklist_plaza = 2131492907;

    public static final int activity_booklist_search = 2131492908;

    public static final int activity_category = 2131492909;

    public static final int activity_chapter_cache_manager = 2131492910;

    public static final int activity_comic_booklist_details = 2131492911;

    public static final int activity_comic_plaza = 2131492912;

    public static final int activity_comment_bookdetails = 2131492913;

    public static final int activity_comment_details = 2131492914;

    public static final int activity_create_booklist = 2131492915;

    public static final int activity_csj_app_resume_splash_ad = 2131492916;

    public static final int activity_csj_interaction_express = 2131492917;

    public static final int activity_csj_splash_ad = 2131492918;

    public static final int activity_day_recommend = 2131492919;

    public static final int activity_day_recommend_category = 2131492920;

    public static final int activity_edit_user = 2131492921;

    public static final int activity_feedback = 2131492922;

    public static final int activity_finish_book = 2131492923;

    public static final int activity_gromore_app_resume_splash_ad = 2131492924;

    public static final int activity_gromore_splash_ad = 2131492925;

    public static final int activity_group_detatils = 2131492926;

    public static final int activity_login = 2131492927;

    public static final int activity_main = 2131492928;

    public static final int activity_male_guide = 2131492929;

    public static final int activity_message = 2131492930;

    public static final int activity_message_details = 2131492931;

    public static final int activity_newest_book = 2131492932;

    public static final int activity_plaza_discuss_publish = 2131492933;

    public static final int activity_plaza_discuss_reply_details = 2131492934;

    public static final int activity_please_book = 2131492935;

    public static final int activity_rank = 2131492936;

    public static final int activity_reader = 2131492937;

    public static final int activity_register_account = 2131492938;

    public static final int activity_search = 2131492939;

    public static final int activity_select_booklist_tag = 2131492940;

    public static final int activity_setting = 2131492941;

    public static final int activity_show_web = 2131492942;

    public static final int activity_task_plaza = 2131492943;

    public static final int activity_upload_book = 2131492944;

    public static final int activity_user_homepage = 2131492945;

    public static final int activity_welcome = 2131492946;

    public static final int activity_ylh_app_resume_splash_ad = 2131492947;

    public static final int activity_ylh_splash_ad = 2131492948;

    public static final int adapter_book_comment_item = 2131492949;

    public static final int adapter_book_overview_comment_item = 2131492950;

    public static final int adapter_book_recommand_item = 2131492951;

    public static final int adapter_book_recommand_shelf_item = 2131492952;

    public static final int adapter_bookcache_item = 2131492953;

    public static final int adapter_bookcache_manager_item = 2131492954;

    public static final int adapter_booklist_add_item = 2131492955;

    public static final int adapter_booklist_item = 2131492956;

    public static final int adapter_booklist_tag_item = 2131492957;

    public static final int adapter_bookshelf_item = 2131492958;

    public static final int adapter_cateorylabelviews_item = 2131492959;

    public static final int adapter_chapter_header_item = 2131492960;

    public static final int adapter_chapter_item = 2131492961;

    public static final int adapter_chaptercache_manager_item = 2131492962;

    public static final int adapter_comic_booklist_item = 2131492963;

    public static final int adapter_comic_booklist_sub_item = 2131492964;

    public static final int adapter_comic_form_item = 2131492965;

    public static final int adapter_comic_grid_item = 2131492966;

    public static final int adapter_comic_item = 2131492967;

    public static final int adapter_day_recommend_item = 2131492968;

    public static final int adapter_end_recommend_comic_item = 2131492969;

    public static final int adapter_history_comic_item = 2131492970;

    public static final int adapter_labelviews_item = 2131492971;

    public static final int adapter_newcomic_item = 2131492972;

    public static final int adapter_normal_reader_ad_page_item = 2131492973;

    public static final int adapter_normal_reader_page_item = 2131492974;

    public static final int adapter_plaza_discuss_item = 2131492975;

    public static final int adapter_rank_comic_item = 2131492976;

    public static final int adapter_rank_labelviews_item = 2131492977;

    public static final int adapter_readhistory_item = 2131492978;

    public static final int adapter_recommand_category_item = 2131492979;

    public static final int adapter_recommend_comic_item = 2131492980;

    public static final int adapter_same_author_comic_item = 2131492981;

    public static final int adapter_search_associate_item = 2131492982;

    public static final int adapter_search_history_item = 2131492983;

    public static final int adapter_search_hotcomic_item = 2131492984;

    public static final int adapter_search_hotkey_item = 2131492985;

    public static final int adapter_search_result_item = 2131492986;

    public static final int adapter_system_notice_item = 2131492987;

    public static final int adapter_timelabelviews_item = 2131492988;

    public static final int adapter_update_comic_item = 2131492989;

    public static final int adapter_update_labelviews_item = 2131492990;

    public static final int adapter_user_comment_item = 2131492991;

    public static final int adapter_webtoon_reader_ad_page_item = 2131492992;

    public static final int adapter_webtoon_reader_page_item = 2131492993;

    public static final int adapter_webtoon_reader_subsampling_page_item = 2131492994;

    public static final int banner_bookstore = 2131492995;

    public static final int banner_pleasebook = 2131492996;

    public static final int control_category_labelviews = 2131492998;

    public static final int control_comic_item_view = 2131492999;

    public static final int control_dynamic_grouplist = 2131493000;

    public static final int control_grouplist = 2131493001;

    public static final int control_labelviews = 2131493002;

    public static final int control_rank_labelviews = 2131493003;

    public static final int control_recommend_grouplist = 2131493004;

    public static final int control_same_author_grouplist = 2131493005;

    public static final int control_update_labelviews = 2131493006;

    public static final int dialog_nightmode_masking = 2131493023;

    public static final int fragment_app_dev_info = 2131493024;

    public static final int fragment_app_update = 2131493025;

    public static final int fragment_aster_message_dialog = 2131493026;

    public static final int fragment_book_comment_publish = 2131493027;

    public static final int fragment_booklist_discuss = 2131493028;

    public static final int fragment_booklist_hottest = 2131493029;

    public static final int fragment_booklist_newest = 2131493030;

    public static final int fragment_booklist_tag_relation_items = 2131493031;

    public static final int fragment_bookshelf = 2131493032;

    public static final int fragment_bookshelf_booklist = 2131493033;

    public static final int fragment_bookshelf_collect = 2131493034;

    public static final int fragment_bookshelf_history = 2131493035;

    public static final int fragment_bookstore = 2131493036;

    public static final int fragment_bookstore_choiceness = 2131493037;

    public static final int fragment_bookstore_dynamic_label_group = 2131493038;

    public static final int fragment_bookstore_dynamic_label_list = 2131493039;

    public static final int fragment_bookstore_dynamic_label_web = 2131493040;

    public static final int fragment_bookstore_part_america = 2131493041;

    public static final int fragment_bookstore_part_jpnkor = 2131493042;

    public static final int fragment_bookstore_recommend = 2131493043;

    public static final int fragment_bookstore_update = 2131493044;

    public static final int fragment_cache_page_iead = 2131493045;

    public static final int fragment_catalog = 2131493046;

    public static final int fragment_category = 2131493047;

    public static final int fragment_comic_plaza = 2131493048;

    public static final int fragment_my = 2131493049;

    public static final int fragment_my_discuss = 2131493050;

    public static final int fragment_notice_alert = 2131493051;

    public static final int fragment_plaza_discuss = 2131493052;

    public static final int fragment_read_end = 2131493053;

    public static final int fragment_reader_hd_read_reward_ad = 2131493054;

    public static final int fragment_reader_manga = 2131493055;

    public static final int fragment_reader_normal = 2131493056;

    public static final int fragment_reader_pure_read_reward_ad = 2131493057;

    public static final int fragment_reader_reward_ad = 2131493058;

    public static final int fragment_reader_setting = 2131493059;

    public static final int fragment_reader_webtoon = 2131493060;

    public static final int fragment_share_app = 2131493061;

    public static final int fragment_sponsor_our_reward_ad = 2131493062;

    public static final int fragment_system_notice = 2131493063;

    public static final int fragment_user_booklist = 2131493064;

    public static final int fragment_user_discuss = 2131493065;

    public static final int fragment_user_reward = 2131493066;

    public static final int function_btn = 2131493067;

    public static final int layout_load_empty = 2131493068;

    public static final int layout_load_empty1 = 2131493069;

    public static final int layout_load_empty_book_details_comment = 2131493070;

    public static final int layout_load_empty_booklist = 2131493071;

    public static final int layout_load_empty_bookshelf_booklist = 2131493072;

    public static final int layout_load_empty_comment = 2131493073;

    public static final int layout_load_empty_discuss = 2131493074;

    public static final int layout_load_empty_recommand_comic = 2131493075;

    public static final int layout_load_empty_search = 2131493076;

    public static final int layout_load_empty_shelf = 2131493077;

    public static final int layout_load_failed = 2131493078;

    public static final int layout_loading = 2131493079;

    public static final int layout_loading_booklist = 2131493080;

    public static final int layout_loading_common = 2131493081;

    public static final int layout_loading_reader = 2131493082;

    public static final int layout_loading_search = 2131493083;

    public static final int layout_reader_page_info = 2131493084;

    public static final int view_boolist_load_more = 2131493176;

    public static final int view_category_load_more = 2131493177;

    public static final int view_comment_load_more = 2131493178;

    public static final int view_common_load_more = 2131493179;

    public static final int view_default_load_more = 2131493180;

    public static final int view_discuss_load_more = 2131493181;

    public static final int view_group_load_more = 2131493182;

    public static final int view_newcomic_load_more = 2131493183;

    public static final int view_recommand_load_more = 2131493184;

    public static final int view_update_load_more = 2131493185;

    private layout() {}
  }

  public static final class mipmap {
    public static final int ic_launcher = 2131623936;

    public static final int ic_launcher_foreground = 2131623937;

    public static final int ic_launcher_round = 2131623938;

    private mipmap() {}
  }

  public static final class string {
    public static final int apk_download_url = 2131820572;

    public static final int app_name = 2131820573;

    public static final int app_slogan_text = 2131820574;

    public static final int app_url = 2131820575;

    public static final int bookshelf_all_selected = 2131820578;

    public static final int bookshelf_cancel_all_selected = 2131820579;

    public static final int bookshelf_tab_booklist = 2131820580;

    public static final int bookshelf_tab_collect = 2131820581;

    public static final int bookshelf_tab_history = 2131820582;

    public static final int bookstore_nav_choiceness = 2131820583;

    public static final int bookstore_nav_female = 2131820584;

    public static final int bookstore_nav_male = 2131820585;

    public static final int bookstore_nav_newcomic = 2131820586;

    public static final int bookstore_nav_recommend = 2131820587;

    public static final int bookstore_nav_update = 2131820588;

    public static final int cache_page_tip = 2131820595;

    public static final int cf_no_chatper_tip = 2131820596;

    public static final int chatper_end_tip = 2131820600;

    public static final int chatper_end_tip1 = 2131820601;

    public static final int contact_email_text = 2131820604;

    public static final int dis_claimer = 2131820605;

    public static final int dis_claimer_url = 2131820606;

    public static final int hd_unlock_tip = 2131820611;

    public static final int hello_blank_fragment = 2131820612;

    public static final int jpnko_title = 2131820617;

    public static final int layout_end_tip = 2131820618;

    public static final int nav_bookshelf = 2131820700;

    public static final int nav_bookstore = 2131820701;

    public static final int nav_category = 2131820702;

    public static final int nav_my = 2131820703;

    public static final int package_name = 2131820704;

    public static final int privacy_protection = 2131820710;

    public static final int privacy_protection_url = 2131820711;

    public static final int pureread_enable_tip = 2131820712;

    public static final int share_app_title = 2131820716;

    public static final int splash_logo_name = 2131820717;

    public static final int sponsor_our_tip = 2131820718;

    public static final int start_login_tip = 2131820721;

    public static final int unlock_read_tip = 2131820785;

    public static final int user_agreement = 2131820786;

    public static final int user_agreement_url = 2131820787;

    public static final int welcome_site_url = 2131820788;

    private string() {}
  }

  public static final class style {
    public static final int theme_comic = 2131887190;

    public static final int theme_comic_night = 2131887191;

    private style() {}
  }

  public static final class styleable {
    public static final int GroupListControl_group_title = 0;

    public static final int[] GroupListControl = new int[] {
      R.attr.group_title
    };

    private styleable() {}
  }

  public static final class xml {
    public static final int gdt_file_path = 2132017152;

    public static final int network_security_config = 2132017153;

    public static final int pangle_file_paths = 2132017154;

    public static final int provider_paths = 2132017155;

    private xml() {}
  }
}
