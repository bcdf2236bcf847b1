package com.ixralia.cloudphonebuy;

public final class R {
  public static final class color {
    public static int color_CA1F1F = 2131034320;

    public static int color_FEF1F0 = 2131034383;

    public static int color_FFA102 = 2131034395;

    public static int color_FFD183 = 2131034400;

    public static int switch_thumb_color_cvip = 2131035138;

    public static int switch_thumb_color_gvip = 2131035139;

    public static int switch_thumb_color_kvip = 2131035140;

    public static int switch_thumb_color_vip = 2131035141;

    public static int switch_thumb_color_xvip = 2131035142;

    public static int switch_track_color_cvip = 2131035149;

    public static int switch_track_color_gvip = 2131035150;

    public static int switch_track_color_kvip = 2131035151;

    public static int switch_track_color_vip = 2131035152;

    public static int switch_track_color_xvip = 2131035153;

    public static int tab_text_color_e7a04a_e06d4d = 2131035154;
  }

  public static final class drawable {
    public static int bg_radius_0dp_stroke_dfdfdf = 2131165373;

    public static int bg_radius_10dp_e5efff = 2131165375;

    public static int bg_radius_10dp_eeeeee = 2131165376;

    public static int bg_radius_12dp_eef4ff = 2131165380;

    public static int bg_radius_18dp_1d120a = 2131165387;

    public static int bg_radius_18dp_fff8e9 = 2131165393;

    public static int bg_radius_5_fef1f0 = 2131165405;

    public static int bg_radius_6dp_ca1f1f = 2131165412;

    public static int bg_radius_6dp_f6faff = 2131165420;

    public static int bg_radius_6dp_stroke_fffbf1_e2945f = 2131165433;

    public static int bg_radius_9dp_fff8e9 = 2131165446;

    public static int bg_radius_bottom_9dp_3280d9 = 2131165449;

    public static int bg_radius_bottom_9dp_6550e1 = 2131165450;

    public static int bg_radius_bottom_9dp_e2945f = 2131165451;

    public static int bg_radius_bottom_9dp_ff5f70 = 2131165452;

    public static int bg_radius_bottom_9dp_fff0df = 2131165453;

    public static int bg_radius_leaf_8dp_377ef7 = 2131165456;

    public static int bg_radius_leaf_8dp_e06d4d = 2131165457;

    public static int bg_radius_left_5dp_stroke_dfdfdf = 2131165459;

    public static int bg_radius_left_bottom_6dp_833e0f = 2131165460;

    public static int bg_radius_left_top_6dp_e2945f = 2131165461;

    public static int bg_radius_right_5dp_stroke_dfdfdf = 2131165462;

    public static int bg_radius_right_6dp_fff6e2 = 2131165463;

    public static int bg_radius_stroke_18dp_fff8e9 = 2131165465;

    public static int bg_radius_top_9dp_ff8179_ff0f1f = 2131165467;

    public static int bg_radius_top_9dp_ffd183_ffa102 = 2131165468;

    public static int bg_selector_stroke_fff8e9_e06d4d = 2131165470;

    public static int ic_a = 2131165768;

    public static int ic_cphonebuy_cpu_cvip = 2131165837;

    public static int ic_cphonebuy_cpu_gvip = 2131165838;

    public static int ic_cphonebuy_cpu_kvip = 2131165839;

    public static int ic_cphonebuy_cpu_vip = 2131165840;

    public static int ic_cphonebuy_cpu_xvip = 2131165841;

    public static int ic_cphonebuy_cvip_diamond = 2131165842;

    public static int ic_cphonebuy_cvip_text = 2131165843;

    public static int ic_cphonebuy_enter_right_brown = 2131165844;

    public static int ic_cphonebuy_enter_right_white = 2131165845;

    public static int ic_cphonebuy_gvip_diamond = 2131165846;

    public static int ic_cphonebuy_gvip_text = 2131165847;

    public static int ic_cphonebuy_kvip_diamond = 2131165848;

    public static int ic_cphonebuy_kvip_text = 2131165849;

    public static int ic_cphonebuy_liwu = 2131165850;

    public static int ic_cphonebuy_more_blue = 2131165851;

    public static int ic_cphonebuy_pay_zfb = 2131165852;

    public static int ic_cphonebuy_ram_cvip = 2131165853;

    public static int ic_cphonebuy_ram_gvip = 2131165854;

    public static int ic_cphonebuy_ram_kvip = 2131165855;

    public static int ic_cphonebuy_ram_vip = 2131165856;

    public static int ic_cphonebuy_ram_xvip = 2131165857;

    public static int ic_cphonebuy_remen = 2131165858;

    public static int ic_cphonebuy_rom_cvip = 2131165859;

    public static int ic_cphonebuy_rom_gvip = 2131165860;

    public static int ic_cphonebuy_rom_kvip = 2131165861;

    public static int ic_cphonebuy_rom_vip = 2131165862;

    public static int ic_cphonebuy_rom_xvip = 2131165863;

    public static int ic_cphonebuy_text_bg = 2131165864;

    public static int ic_cphonebuy_vip_diamond = 2131165865;

    public static int ic_cphonebuy_vip_text = 2131165866;

    public static int ic_cphonebuy_xvip_diamond = 2131165867;

    public static int ic_cphonebuy_xvip_text = 2131165868;

    public static int ic_empty = 2131165879;

    public static int ic_payment_detail = 2131166154;

    public static int ic_payment_detail_error = 2131166155;

    public static int ic_payment_detail_unknow = 2131166156;

    public static int ic_updrage_arrow = 2131166174;

    public static int shape_00ffffff_radius_2 = 2131166292;

    public static int shape_93c2f3_3884db_radius_15 = 2131166301;

    public static int shape_9e6aed_6750e1_radius_15 = 2131166303;

    public static int shape_cbe2f6_eef7ff_stroke_radius_9 = 2131166304;

    public static int shape_eaf4fe_stroke_radius_20 = 2131166307;

    public static int shape_ece6ff_f3f0ff_stroke_radius_9 = 2131166308;

    public static int shape_eef7ff_cbe2f6_radius_15 = 2131166309;

    public static int shape_f2eeff_stroke_radius_20 = 2131166312;

    public static int shape_f39840_ae591f_radius_15 = 2131166313;

    public static int shape_f3efff_ece6ff_radius_15 = 2131166314;

    public static int shape_f58f5c_d0602b_radius_15 = 2131166315;

    public static int shape_fbeac6_radius_12 = 2131166318;

    public static int shape_fcd4aa_fff9ea_stroke_radius_9 = 2131166319;

    public static int shape_fef5e3_radius_2 = 2131166320;

    public static int shape_ff9ca8_ff4e61_radius_15 = 2131166321;

    public static int shape_ffa00_ffc880_radius_24 = 2131166322;

    public static int shape_ffcc9d_ffedd2_stroke_radius_9 = 2131166324;

    public static int shape_ffd494_ffe5bc_radius_10 = 2131166325;

    public static int shape_ffe4e5_fff2f2_stroke_radius_9 = 2131166326;

    public static int shape_ffedd3_ffcc9d_radius_15 = 2131166327;

    public static int shape_fff0f0_stroke_radius_20 = 2131166329;

    public static int shape_fff1f2_ffe4e5_radius_15 = 2131166330;

    public static int shape_fff4e1_stroke_radius_20 = 2131166332;

    public static int shape_fff6e8_stroke_radius_20 = 2131166333;

    public static int shape_fff9eb_fcd2a5_radius_15 = 2131166334;

    public static int shape_fffaf3_833e0f_stroke_radius_6 = 2131166335;

    public static int tab_text_color_5b5b5b_e2945f = 2131166353;

    public static int tab_text_color_fef5e3_b3ffffff = 2131166355;

    public static int tab_text_unline_renew = 2131166359;
  }

  public static final class id {
    public static int appName = 2131296357;

    public static int btmLayout = 2131296409;

    public static int btnLayout = 2131296410;

    public static int cb_agreement = 2131296432;

    public static int dataInfoLayout = 2131296489;

    public static int deviceLayout = 2131296504;

    public static int etNum = 2131296553;

    public static int etSearch = 2131296561;

    public static int et_num = 2131296571;

    public static int flNo = 2131296611;

    public static int flYes = 2131296617;

    public static int fl_look = 2131296621;

    public static int fl_package = 2131296622;

    public static int fl_pay_type = 2131296623;

    public static int fl_select_phone = 2131296629;

    public static int flexbox_layout = 2131296635;

    public static int infoLayout = 2131296699;

    public static int iv = 2131296707;

    public static int ivAllSelect = 2131296708;

    public static int ivArrow = 2131296709;

    public static int ivClose = 2131296713;

    public static int ivEmpty = 2131296715;

    public static int ivQrcode = 2131296719;

    public static int ivSearch = 2131296720;

    public static int ivVip = 2131296725;

    public static int iv_back = 2131296727;

    public static int iv_close = 2131296728;

    public static int iv_cponebuy_vip_bg = 2131296729;

    public static int iv_cpu = 2131296730;

    public static int iv_diamond = 2131296733;

    public static int iv_enter = 2131296734;

    public static int iv_ram = 2131296742;

    public static int iv_rom = 2131296744;

    public static int iv_vip = 2131296750;

    public static int iv_vip_type = 2131296751;

    public static int layout = 2131296760;

    public static int line = 2131296767;

    public static int ll_cpu = 2131296792;

    public static int ll_item = 2131296802;

    public static int ll_item_bottom = 2131296803;

    public static int ll_phone = 2131296810;

    public static int ll_ram = 2131296812;

    public static int ll_renew = 2131296814;

    public static int ll_rom = 2131296817;

    public static int ll_title_bg = 2131296826;

    public static int ll_update = 2131296828;

    public static int oneUnitLayout = 2131296937;

    public static int orderLine = 2131296953;

    public static int orderListLayout = 2131296954;

    public static int payLayout = 2131296968;

    public static int presaleLayout = 2131296986;

    public static int rbPhone = 2131296996;

    public static int rbStorage = 2131296997;

    public static int rb_fit = 2131297000;

    public static int rb_online = 2131297007;

    public static int rb_renew = 2131297011;

    public static int rb_save = 2131297012;

    public static int rb_save_no = 2131297013;

    public static int rb_unfit = 2131297017;

    public static int rb_update = 2131297018;

    public static int rb_wallet = 2131297022;

    public static int recyclerView = 2131297025;

    public static int recycler_view = 2131297026;

    public static int recycler_view_app = 2131297027;

    public static int recycler_view_buy = 2131297028;

    public static int recycler_view_country = 2131297029;

    public static int recycler_view_pay = 2131297031;

    public static int recycler_view_vip = 2131297033;

    public static int refreshLayout = 2131297034;

    public static int renewLayout = 2131297036;

    public static int renewRecycle = 2131297037;

    public static int renewTime = 2131297038;

    public static int rgRenew = 2131297041;

    public static int rg_app = 2131297043;

    public static int rg_pay = 2131297047;

    public static int rg_renew_update = 2131297050;

    public static int rg_save_data = 2131297051;

    public static int sc_renew = 2131297081;

    public static int searchView = 2131297090;

    public static int tabLayout = 2131297162;

    public static int tab_layout = 2131297165;

    public static int tagLayout = 2131297167;

    public static int title = 2131297203;

    public static int titleBar = 2131297206;

    public static int titleLayout = 2131297208;

    public static int title_bar = 2131297209;

    public static int tvAgain = 2131297232;

    public static int tvAmount = 2131297235;

    public static int tvAutoRenew = 2131297238;

    public static int tvBuyTip = 2131297242;

    public static int tvCancel = 2131297243;

    public static int tvConfirm = 2131297248;

    public static int tvContent = 2131297249;

    public static int tvCorporateName = 2131297250;

    public static int tvCoupon = 2131297251;

    public static int tvCouponTitle = 2131297252;

    public static int tvDesc = 2131297253;

    public static int tvDeviceInfo = 2131297254;

    public static int tvDiscountAmount = 2131297255;

    public static int tvExchangeRate = 2131297258;

    public static int tvGoods = 2131297262;

    public static int tvGoodsName = 2131297263;

    public static int tvGoodsTitle = 2131297264;

    public static int tvMoney = 2131297274;

    public static int tvName = 2131297275;

    public static int tvNeedTitle = 2131297276;

    public static int tvNewDesc = 2131297277;

    public static int tvNewName = 2131297278;

    public static int tvNewPrice = 2131297279;

    public static int tvNewTitle = 2131297280;

    public static int tvNo = 2131297283;

    public static int tvNum = 2131297284;

    public static int tvNumber = 2131297285;

    public static int tvOldDesc = 2131297286;

    public static int tvOldId = 2131297287;

    public static int tvOldName = 2131297288;

    public static int tvOldTitle = 2131297289;

    public static int tvOrderAmount = 2131297292;

    public static int tvOrderAmountTitle = 2131297293;

    public static int tvOrderCopy = 2131297294;

    public static int tvOrderNum = 2131297295;

    public static int tvOrderNumTitle = 2131297296;

    public static int tvOrderType = 2131297297;

    public static int tvPay = 2131297301;

    public static int tvPayType = 2131297303;

    public static int tvPaymentRequired = 2131297304;

    public static int tvPrice = 2131297309;

    public static int tvQuantity = 2131297312;

    public static int tvRealAmount = 2131297313;

    public static int tvRealAmountTitle = 2131297314;

    public static int tvRules = 2131297315;

    public static int tvStatus = 2131297321;

    public static int tvSyncNo = 2131297324;

    public static int tvSyncYes = 2131297325;

    public static int tvTag = 2131297330;

    public static int tvTime = 2131297333;

    public static int tvTimeTitle = 2131297334;

    public static int tvTitle = 2131297335;

    public static int tvToHome = 2131297336;

    public static int tvToPay = 2131297337;

    public static int tvTotalAmount = 2131297338;

    public static int tvTotalAmountTitle = 2131297339;

    public static int tvTotalAmountUnit = 2131297340;

    public static int tvTotalPrice = 2131297341;

    public static int tvTotalTitle = 2131297343;

    public static int tvTransactionId = 2131297344;

    public static int tvTransactionIdTitle = 2131297345;

    public static int tvTypeTitle = 2131297346;

    public static int tvUnit = 2131297347;

    public static int tvUnitPrive = 2131297348;

    public static int tvViewOrder = 2131297357;

    public static int tvVipName = 2131297358;

    public static int tvYes = 2131297359;

    public static int tv_add = 2131297363;

    public static int tv_agree_user = 2131297368;

    public static int tv_all_price = 2131297372;

    public static int tv_app_unfit = 2131297373;

    public static int tv_approach = 2131297374;

    public static int tv_buy = 2131297376;

    public static int tv_buy_num = 2131297377;

    public static int tv_cancel = 2131297379;

    public static int tv_confirm = 2131297389;

    public static int tv_core = 2131297392;

    public static int tv_core_num = 2131297393;

    public static int tv_cpu_num = 2131297398;

    public static int tv_cpu_title = 2131297399;

    public static int tv_day = 2131297401;

    public static int tv_filter = 2131297405;

    public static int tv_money = 2131297427;

    public static int tv_money_type = 2131297428;

    public static int tv_more_parameters = 2131297429;

    public static int tv_name = 2131297430;

    public static int tv_num = 2131297433;

    public static int tv_original_price = 2131297436;

    public static int tv_original_price_type = 2131297437;

    public static int tv_price = 2131297448;

    public static int tv_price_day = 2131297449;

    public static int tv_price_day_unit = 2131297450;

    public static int tv_ram_num = 2131297452;

    public static int tv_ram_title = 2131297453;

    public static int tv_rom_num = 2131297458;

    public static int tv_rom_title = 2131297459;

    public static int tv_run_cpu = 2131297460;

    public static int tv_run_ram = 2131297461;

    public static int tv_run_ram_num = 2131297462;

    public static int tv_run_rom = 2131297463;

    public static int tv_select = 2131297466;

    public static int tv_show_all = 2131297471;

    public static int tv_sku_name = 2131297474;

    public static int tv_subtract = 2131297477;

    public static int tv_tip = 2131297485;

    public static int tv_tv_run_rom_num = 2131297493;

    public static int tv_vip = 2131297508;

    public static int tv_vip_content = 2131297509;

    public static int tv_vip_name = 2131297510;

    public static int tv_yes = 2131297513;

    public static int upgradeLayout = 2131297528;

    public static int upgradeRecycle = 2131297529;

    public static int viewPager = 2131297537;

    public static int view_line_one = 2131297539;

    public static int view_line_two = 2131297540;

    public static int view_pager_vip = 2131297542;

    public static int waitPaymentLayout = 2131297552;

    public static int webView = 2131297554;
  }

  public static final class layout {
    public static int activity_buy_one_click_device = 2131492919;

    public static int activity_manage_auto_renew = 2131492940;

    public static int activity_order_detail = 2131492949;

    public static int activity_order_list = 2131492950;

    public static int activity_pay_order = 2131492952;

    public static int activity_payment_detail = 2131492954;

    public static int activity_phone_param = 2131492960;

    public static int activity_phone_renew = 2131492963;

    public static int activity_phone_upgrade = 2131492969;

    public static int activity_phone_vip = 2131492970;

    public static int activity_renew_update = 2131492973;

    public static int activity_select_package = 2131492978;

    public static int activity_select_renew_phone = 2131492979;

    public static int activity_select_upgrade = 2131492980;

    public static int activity_upgrade_phone = 2131492989;

    public static int activity_waiting_payment_detail = 2131492991;

    public static int activity_wx_h5_web = 2131492992;

    public static int activity_wx_qrcode = 2131492993;

    public static int adapter_batch_renew_order_list = 2131492995;

    public static int adapter_order_list = 2131493005;

    public static int adapter_order_phone_renew = 2131493006;

    public static int adapter_renew_order_detail = 2131493007;

    public static int adapter_upgrade_order_detail = 2131493009;

    public static int dialog_buy_one_click_device = 2131493041;

    public static int dialog_cancel_an_order = 2131493042;

    public static int dialog_edit_num = 2131493058;

    public static int dialog_pay_type_filter = 2131493078;

    public static int dialog_select_package = 2131493092;

    public static int dialog_select_upgrade = 2131493093;

    public static int fragment_order_list = 2131493112;

    public static int fragment_phone_vip = 2131493115;

    public static int fragment_select_renew_phone = 2131493116;

    public static int item_buy_one_click_device = 2131493119;

    public static int item_buy_one_click_device_dialog = 2131493120;

    public static int item_fit_app = 2131493131;

    public static int item_fit_app_hot = 2131493132;

    public static int item_pay_type = 2131493155;

    public static int item_pay_type_filter = 2131493156;

    public static int item_phone_auto_renew = 2131493159;

    public static int item_phone_renew = 2131493161;

    public static int item_phone_upgrade = 2131493166;

    public static int item_phone_vip = 2131493167;

    public static int item_select_upgrade = 2131493169;

    public static int item_storage_auto_renew = 2131493170;

    public static int item_vip_type = 2131493174;

    public static int order_page_empty_view = 2131493259;

    public static int pay_order_detail_layout = 2131493260;

    public static int renew_order_detail_layout = 2131493263;

    public static int tab_order_list = 2131493270;

    public static int upgrade_order_detail_layout = 2131493271;
  }

  public static final class string {
    public static int actual_payment = 2131820571;

    public static int adapter_order_phone_hardware_info = 2131820572;

    public static int alipay_is_not_installed = 2131820647;

    public static int all = 2131820648;

    public static int app_name = 2131820652;

    public static int are_you_sure_to_cancel_the_order = 2131820654;

    public static int buy_another_order = 2131820672;

    public static int cancel = 2131820680;

    public static int cancel_an_order = 2131820681;

    public static int cancel_payment = 2131820682;

    public static int cancelled = 2131820684;

    public static int cash_pay = 2131820685;

    public static int cloud_buy_num_can_not_zero = 2131820724;

    public static int cloud_buy_oneclick_device_times = 2131820725;

    public static int cloud_buy_times = 2131820726;

    public static int cloud_disk_expansion = 2131820727;

    public static int cloud_phone = 2131820731;

    public static int cloud_please_enter_buy_num = 2131820732;

    public static int cloud_please_enter_buy_times = 2131820733;

    public static int cloud_storage = 2131820734;

    public static int completed = 2131820753;

    public static int config_money = 2131820754;

    public static int confirm = 2131820755;

    public static int copy = 2131820757;

    public static int coupon = 2131820759;

    public static int cphone_one_click_purchase = 2131820869;

    public static int cphone_phone_list = 2131820887;

    public static int cphone_phone_select_search_hint = 2131820897;

    public static int cphone_warm_tip = 2131820997;

    public static int cphonebuy_advantages = 2131821001;

    public static int cphonebuy_agree_agreement_pay = 2131821002;

    public static int cphonebuy_agreement_vip = 2131821003;

    public static int cphonebuy_all_phone = 2131821004;

    public static int cphonebuy_auto_renew = 2131821005;

    public static int cphonebuy_change_buy_num = 2131821006;

    public static int cphonebuy_clear = 2131821007;

    public static int cphonebuy_compatible_popular_app = 2131821008;

    public static int cphonebuy_compatible_popular_app_tip = 2131821009;

    public static int cphonebuy_config = 2131821010;

    public static int cphonebuy_core = 2131821011;

    public static int cphonebuy_country = 2131821012;

    public static int cphonebuy_current_version = 2131821013;

    public static int cphonebuy_day = 2131821014;

    public static int cphonebuy_filter = 2131821015;

    public static int cphonebuy_first_buy_discounts = 2131821016;

    public static int cphonebuy_fit_app = 2131821017;

    public static int cphonebuy_fit_app_no = 2131821018;

    public static int cphonebuy_is_save_date = 2131821019;

    public static int cphonebuy_is_sync_data = 2131821020;

    public static int cphonebuy_look_update_explain = 2131821021;

    public static int cphonebuy_money_type = 2131821022;

    public static int cphonebuy_more_parameters = 2131821023;

    public static int cphonebuy_no_save_date = 2131821024;

    public static int cphonebuy_order_amount = 2131821025;

    public static int cphonebuy_original_price = 2131821026;

    public static int cphonebuy_parameter_description = 2131821027;

    public static int cphonebuy_pay = 2131821028;

    public static int cphonebuy_pay_count = 2131821029;

    public static int cphonebuy_pay_online = 2131821030;

    public static int cphonebuy_pay_order = 2131821031;

    public static int cphonebuy_pay_type = 2131821032;

    public static int cphonebuy_pay_wallet = 2131821033;

    public static int cphonebuy_phone_buy = 2131821034;

    public static int cphonebuy_phone_renew = 2131821035;

    public static int cphonebuy_phone_renew_batch = 2131821036;

    public static int cphonebuy_phone_update = 2131821037;

    public static int cphonebuy_phone_update_batch = 2131821038;

    public static int cphonebuy_please_read_before_pay = 2131821039;

    public static int cphonebuy_please_select_phone = 2131821040;

    public static int cphonebuy_remain_pay_time = 2131821041;

    public static int cphonebuy_renew_batch = 2131821042;

    public static int cphonebuy_renew_update = 2131821043;

    public static int cphonebuy_renewal_package_modify = 2131821044;

    public static int cphonebuy_run_cpu = 2131821045;

    public static int cphonebuy_run_ram = 2131821046;

    public static int cphonebuy_run_rom = 2131821047;

    public static int cphonebuy_save_date = 2131821048;

    public static int cphonebuy_select_renew_package = 2131821049;

    public static int cphonebuy_select_vip_type = 2131821050;

    public static int cphonebuy_selected = 2131821051;

    public static int cphonebuy_selected_phone = 2131821052;

    public static int cphonebuy_show_all = 2131821053;

    public static int cphonebuy_spread = 2131821054;

    public static int cphonebuy_supporte_app_list = 2131821055;

    public static int cphonebuy_sync_data_no = 2131821056;

    public static int cphonebuy_sync_data_yes = 2131821057;

    public static int cphonebuy_total_amount = 2131821058;

    public static int cphonebuy_total_amount_spread = 2131821059;

    public static int cphonebuy_total_gong = 2131821060;

    public static int cphonebuy_total_he = 2131821061;

    public static int cphonebuy_unit = 2131821062;

    public static int cphonebuy_update_explain = 2131821063;

    public static int cphonebuy_upgrade = 2131821064;

    public static int cphonebuy_upgrade_rules = 2131821065;

    public static int cphonebuy_upgrade_rules_four = 2131821066;

    public static int cphonebuy_upgrade_rules_one = 2131821067;

    public static int cphonebuy_upgrade_rules_three = 2131821068;

    public static int cphonebuy_upgrade_rules_two = 2131821069;

    public static int cphonebuy_upgrade_version_modify = 2131821070;

    public static int cphonebuy_yuan_day = 2131821071;

    public static int create_time = 2131821072;

    public static int discount_amount = 2131821078;

    public static int go_pay = 2131821097;

    public static int goods = 2131821098;

    public static int manage_auto_renew = 2131821278;

    public static int new_version = 2131821738;

    public static int no_payment_result_found = 2131821750;

    public static int number = 2131821755;

    public static int old_version = 2131821760;

    public static int oneclick_device_unit_price = 2131821761;

    public static int order = 2131821764;

    public static int order_amount = 2131821765;

    public static int order_detail = 2131821766;

    public static int order_number = 2131821767;

    public static int order_phone_hardware_info = 2131821768;

    public static int order_type = 2131821769;

    public static int pay_detail = 2131821776;

    public static int pay_money = 2131821777;

    public static int pay_success = 2131821778;

    public static int payment_detail = 2131821779;

    public static int payment_error = 2131821780;

    public static int payment_failed = 2131821781;

    public static int payment_in_progress = 2131821782;

    public static int payment_required = 2131821783;

    public static int payment_success = 2131821784;

    public static int please_agree_to_the_purchase_agreement = 2131821786;

    public static int please_choose_a_package = 2131821787;

    public static int please_choose_a_payment_method = 2131821788;

    public static int please_choose_to_upgrade_your_cloud_phone = 2131821789;

    public static int please_enter_buy_times = 2131821790;

    public static int please_grant_the_necessary_permissions = 2131821791;

    public static int please_select_renew_package = 2131821792;

    public static int please_select_upgrade_version = 2131821796;

    public static int presale_order_txt = 2131821801;

    public static int presale_recharge_txt = 2131821802;

    public static int price_description = 2131821803;

    public static int renew_amount_order_detail_left_title = 2131821814;

    public static int renew_time_order_detail_left_title = 2131821815;

    public static int return_to_home_page = 2131821816;

    public static int scan_code_payment = 2131821817;

    public static int select_renew_cloud_phone = 2131821823;

    public static int select_upgrade_version = 2131821826;

    public static int service_money = 2131821831;

    public static int the_order_number_has_been_copied = 2131821854;

    public static int to_pay = 2131821856;

    public static int total_amount = 2131821859;

    public static int total_price = 2131821861;

    public static int total_quantity = 2131821862;

    public static int transaction_failed = 2131821863;

    public static int transaction_id = 2131821864;

    public static int unit_price = 2131821865;

    public static int upgrade_diff_price_left = 2131821868;

    public static int view_order = 2131821877;

    public static int waiting_for_payment = 2131821878;

    public static int wechat_not_installed = 2131821880;
  }
}
