package com.ixralia.telribex;

public final class R {
    public static final class drawable {
        public static int bg_radius_6dp_000000_80 = 2131165411;

        public static int bg_radius_6dp_e6f1ff = 2131165414;

        public static int bg_radius_6dp_eef3fa = 2131165415;

        public static int bg_radius_6dp_eff1f4 = 2131165417;

        public static int bg_radius_bottom_6dp_e6f1ff = 2131165448;

        public static int bg_radius_bottom_left_stroke_6dp_f5f6f7 = 2131165454;

        public static int bg_radius_stroke_0dp_f5f6f7 = 2131165464;

        public static int bg_radius_top_left_stroke_6dp_f5f6f7 = 2131165469;

        public static int ic_a = 2131165768;

        public static int ic_cphone_accredit_phone = 2131165802;

        public static int ic_cphone_add = 2131165803;

        public static int ic_cphone_bug = 2131165804;

        public static int ic_cphone_change_name = 2131165805;

        public static int ic_cphone_change_parameters = 2131165806;

        public static int ic_cphone_connect_phone = 2131165809;

        public static int ic_cphone_edit_blue = 2131165811;

        public static int ic_cphone_edit_get = 2131165812;

        public static int ic_cphone_enter_right_gray = 2131165813;

        public static int ic_cphone_equipment_support = 2131165814;

        public static int ic_cphone_file = 2131165815;

        public static int ic_cphone_one_click_purchase = 2131165817;

        public static int ic_cphone_refresh = 2131165819;

        public static int ic_cphone_renew = 2131165820;

        public static int ic_cphone_reset_phone = 2131165821;

        public static int ic_cphone_restart_phone = 2131165822;

        public static int ic_cphone_screen_default = 2131165823;

        public static int ic_cphone_search = 2131165824;

        public static int ic_cphone_setting = 2131165826;

        public static int ic_cphone_share_phone = 2131165827;

        public static int ic_cphone_show_four = 2131165828;

        public static int ic_cphone_show_nine = 2131165829;

        public static int ic_cphone_show_one = 2131165830;

        public static int ic_cphone_show_sixteen = 2131165831;

        public static int ic_cphone_sort = 2131165832;

        public static int ic_cphone_transfer_phone = 2131165833;

        public static int ic_cphone_upgrade_phone = 2131165836;

        public static int shape_stroke_000000_radius_6 = 2131166338;

        public static int shape_stroke_f2f2f6_radius_6 = 2131166340;
    }

    public static final class id {
        public static int androidVersion = 2131296342;

        public static int bluetoothMac = 2131296383;

        public static int bluetoothName = 2131296384;

        public static int carrierName = 2131296429;

        public static int check_all = 2131296442;

        public static int child_title = 2131296447;

        public static int cid = 2131296449;

        public static int city = 2131296452;

        public static int delete_group = 2131296495;

        public static int deviceBrand = 2131296503;

        public static int deviceModel = 2131296505;

        public static int deviceVendor = 2131296506;

        public static int etAccount = 2131296547;

        public static int etPassword = 2131296557;

        public static int etProxyHost = 2131296559;

        public static int etProxyPort = 2131296560;

        public static int etSearch = 2131296561;

        public static int etStepOne = 2131296562;

        public static int etStepThree = 2131296563;

        public static int etStepTwo = 2131296564;

        public static int et_id = 2131296568;

        public static int et_name = 2131296570;

        public static int et_search = 2131296575;

        public static int expand_listview = 2131296581;

        public static int flAdd = 2131296603;

        public static int fl_choose_accredit = 2131296618;

        public static int fl_cloud_phone = 2131296619;

        public static int fl_phone_select = 2131296626;

        public static int fl_search_data = 2131296627;

        public static int fl_vip = 2131296632;

        public static int group_indicator = 2131296659;

        public static int group_title = 2131296660;

        public static int iccid = 2131296678;

        public static int imsi = 2131296695;

        public static int ip = 2131296703;

        public static int iv_a = 2131296726;

        public static int iv_back = 2131296727;

        public static int iv_close = 2131296728;

        public static int iv_cponebuy_vip_bg = 2131296729;

        public static int iv_ip_edit = 2131296737;

        public static int iv_loading = 2131296738;

        public static int iv_num = 2131296739;

        public static int iv_problem_image = 2131296740;

        public static int iv_qr_code = 2131296741;

        public static int iv_refresh = 2131296743;

        public static int iv_screen = 2131296745;

        public static int iv_search = 2131296746;

        public static int iv_select = 2131296747;

        public static int iv_vip = 2131296750;

        public static int lac = 2131296757;

        public static int language = 2131296758;

        public static int latitude = 2131296759;

        public static int ll_all_phone = 2131296786;

        public static int ll_cloud_phone = 2131296790;

        public static int ll_confirm = 2131296791;

        public static int ll_group_manage = 2131296798;

        public static int ll_out_date = 2131296808;

        public static int ll_person = 2131296809;

        public static int ll_phone_state = 2131296811;

        public static int ll_select = 2131296818;

        public static int ll_select_all = 2131296819;

        public static int ll_select_confirm = 2131296820;

        public static int ll_setting = 2131296821;

        public static int ll_show_num = 2131296822;

        public static int ll_tip_renew = 2131296825;

        public static int longitude = 2131296841;

        public static int mcc = 2131296870;

        public static int mnc = 2131296875;

        public static int networkType = 2131296919;

        public static int numeric = 2131296933;

        public static int phone_expand_listview = 2131296975;

        public static int phoneNumber = 2131296974;

        public static int postcode = 2131296985;

        public static int rb_group_accredit = 2131297002;

        public static int rb_user_accredit = 2131297020;

        public static int recycler_view = 2131297026;

        public static int recycler_view_phone = 2131297032;

        public static int region = 2131297035;

        public static int rg_accredit = 2131297042;

        public static int rl_cphone_renew = 2131297061;

        public static int simRegion = 2131297113;

        public static int simStatus = 2131297114;

        public static int state = 2131297147;

        public static int swipe_refresh = 2131297157;

        public static int tab_layout = 2131297165;

        public static int timezone = 2131297202;

        public static int title_bar = 2131297209;

        public static int tvCheck = 2131297245;

        public static int tvCheckState = 2131297246;

        public static int tvId = 2131297267;

        public static int tvName = 2131297275;

        public static int tvSave = 2131297316;

        public static int tvStopProxy = 2131297322;

        public static int tv_a = 2131297360;

        public static int tv_accredit = 2131297361;

        public static int tv_accredit_type_title = 2131297362;

        public static int tv_add_phone = 2131297364;

        public static int tv_all = 2131297370;

        public static int tv_all_num = 2131297371;

        public static int tv_b = 2131297375;

        public static int tv_buy = 2131297376;

        public static int tv_c = 2131297378;

        public static int tv_cancel = 2131297379;

        public static int tv_change_group_name = 2131297380;

        public static int tv_change_parameters = 2131297381;

        public static int tv_change_phone_name = 2131297382;

        public static int tv_check_ip = 2131297383;

        public static int tv_check_ip_channels = 2131297384;

        public static int tv_check_phone_parameters = 2131297385;

        public static int tv_commit = 2131297388;

        public static int tv_confirm = 2131297389;

        public static int tv_connect = 2131297390;

        public static int tv_cphone_add = 2131297394;

        public static int tv_cphone_name = 2131297395;

        public static int tv_cphone_renew = 2131297396;

        public static int tv_cphone_time = 2131297397;

        public static int tv_four = 2131297407;

        public static int tv_group_accredit_tip = 2131297411;

        public static int tv_group_content = 2131297413;

        public static int tv_group_name = 2131297414;

        public static int tv_group_title = 2131297416;

        public static int tv_id = 2131297417;

        public static int tv_loading_content = 2131297419;

        public static int tv_loading_title = 2131297420;

        public static int tv_location_map = 2131297421;

        public static int tv_location_title = 2131297422;

        public static int tv_name = 2131297430;

        public static int tv_new_group = 2131297431;

        public static int tv_nine = 2131297432;

        public static int tv_num = 2131297433;

        public static int tv_one = 2131297434;

        public static int tv_one_click_purchase = 2131297435;

        public static int tv_phone_problem_send = 2131297442;

        public static int tv_phone_reset = 2131297443;

        public static int tv_phone_restart = 2131297444;

        public static int tv_phone_share = 2131297445;

        public static int tv_renew = 2131297456;

        public static int tv_save_qr_code = 2131297465;

        public static int tv_select_confirm_num = 2131297467;

        public static int tv_select_name = 2131297468;

        public static int tv_select_num = 2131297469;

        public static int tv_show_num = 2131297472;

        public static int tv_sixteen = 2131297473;

        public static int tv_sort_down = 2131297475;

        public static int tv_sort_up = 2131297476;

        public static int tv_surname = 2131297478;

        public static int tv_team_id = 2131297479;

        public static int tv_team_path = 2131297481;

        public static int tv_time = 2131297483;

        public static int tv_tip_out_date = 2131297486;

        public static int tv_tip_out_date_renew = 2131297487;

        public static int tv_tip_renew = 2131297488;

        public static int tv_tip_renew_time = 2131297489;

        public static int tv_tip_renew_title = 2131297490;

        public static int tv_title = 2131297491;

        public static int tv_transfer = 2131297492;

        public static int tv_up_file = 2131297494;

        public static int tv_update = 2131297495;

        public static int tv_user_all = 2131297497;

        public static int tv_user_num = 2131297503;

        public static int tv_user_person = 2131297504;

        public static int tv_user_select = 2131297505;

        public static int tv_user_select_confirm = 2131297506;

        public static int view_pager_vip = 2131297542;

        public static int wifiName = 2131297557;
    }

    public static final class layout {
        public static int activity_change_parameters = 2131492921;

        public static int activity_change_parameters_old = 2131492922;

        public static int activity_edit_ip = 2131492927;

        public static int activity_group_accredit = 2131492932;

        public static int activity_group_manage = 2131492933;

        public static int activity_group_phone = 2131492934;

        public static int activity_group_phone_add = 2131492935;

        public static int activity_phone_accredit = 2131492957;

        public static int activity_phone_parameters = 2131492961;

        public static int activity_phone_problem_send = 2131492962;

        public static int activity_phone_search = 2131492964;

        public static int activity_phone_select = 2131492965;

        public static int activity_phone_select_vip = 2131492966;

        public static int activity_phone_share = 2131492967;

        public static int activity_phone_transfer = 2131492968;

        public static int activity_user_accredit = 2131492990;

        public static int dialog_change_group_tip = 2131493045;

        public static int dialog_change_groups = 2131493046;

        public static int dialog_change_groups_name = 2131493047;

        public static int dialog_change_phone_name = 2131493048;

        public static int dialog_delete_group_tip = 2131493053;

        public static int dialog_expandable_listview = 2131493059;

        public static int dialog_new_group = 2131493072;

        public static int dialog_phone_edit = 2131493081;

        public static int dialog_phone_groups = 2131493082;

        public static int dialog_phone_reset = 2131493083;

        public static int dialog_phone_restart = 2131493084;

        public static int dialog_phone_setting = 2131493085;

        public static int dialog_phone_show_num = 2131493086;

        public static int dialog_phone_sort_time = 2131493087;

        public static int dialog_phone_transfer_safe_tip = 2131493088;

        public static int dialog_team_path_tip = 2131493094;

        public static int fragment_create = 2131493106;

        public static int fragment_home = 2131493107;

        public static int fragment_phone_select_vip = 2131493114;

        public static int item_change_groups = 2131493121;

        public static int item_child = 2131493122;

        public static int item_cloud_phone = 2131493125;

        public static int item_cloud_phone_add = 2131493126;

        public static int item_group = 2131493140;

        public static int item_group_accredit = 2131493141;

        public static int item_group_accredit_empty = 2131493142;

        public static int item_group_phone = 2131493144;

        public static int item_group_phone_add = 2131493145;

        public static int item_group_phone_empty = 2131493146;

        public static int item_phone_all = 2131493158;

        public static int item_phone_list_select = 2131493160;

        public static int item_phone_select_child = 2131493162;

        public static int item_phone_select_group = 2131493163;

        public static int item_phone_select_search = 2131493164;

        public static int item_phone_select_vip = 2131493165;

        public static int item_user_accredit = 2131493171;

        public static int item_user_accredit_empty = 2131493172;
    }

    public static final class string {
        public static int app_name = 2131820652;

        public static int cphone_a = 2131820760;

        public static int cphone_account = 2131820761;

        public static int cphone_accredit = 2131820762;

        public static int cphone_accredit_group = 2131820763;

        public static int cphone_accredit_phone = 2131820764;

        public static int cphone_accredit_success = 2131820765;

        public static int cphone_accredit_user = 2131820766;

        public static int cphone_accredit_user_title = 2131820767;

        public static int cphone_accreditp_user_all = 2131820768;

        public static int cphone_accreditp_user_num = 2131820769;

        public static int cphone_add_cloud_phone = 2131820770;

        public static int cphone_add_success = 2131820771;

        public static int cphone_added_ip = 2131820772;

        public static int cphone_all = 2131820773;

        public static int cphone_all_cloud_phone = 2131820774;

        public static int cphone_android_version = 2131820775;

        public static int cphone_base_info = 2131820776;

        public static int cphone_bluetooth_info = 2131820777;

        public static int cphone_bluetooth_mac = 2131820778;

        public static int cphone_bluetooth_name = 2131820779;

        public static int cphone_bug_cloud_phone = 2131820780;

        public static int cphone_can_un_use = 2131820781;

        public static int cphone_can_use = 2131820782;

        public static int cphone_change_groups = 2131820784;

        public static int cphone_change_ip = 2131820785;

        public static int cphone_change_name = 2131820786;

        public static int cphone_change_parameters = 2131820787;

        public static int cphone_change_success = 2131820788;

        public static int cphone_check_ip = 2131820789;

        public static int cphone_check_ip_fail = 2131820790;

        public static int cphone_check_ip_success = 2131820791;

        public static int cphone_check_phone_parameters = 2131820792;

        public static int cphone_choose = 2131820793;

        public static int cphone_choose_ip = 2131820794;

        public static int cphone_cid = 2131820796;

        public static int cphone_city = 2131820797;

        public static int cphone_cloud_phone = 2131820798;

        public static int cphone_confirm_accredit = 2131820801;

        public static int cphone_confirm_change_group_to = 2131820802;

        public static int cphone_confirm_delete_groups = 2131820803;

        public static int cphone_confirm_transfer = 2131820806;

        public static int cphone_connect_phone = 2131820807;

        public static int cphone_current_select = 2131820810;

        public static int cphone_custom = 2131820811;

        public static int cphone_custom_ip = 2131820812;

        public static int cphone_del_success = 2131820814;

        public static int cphone_delete_group = 2131820815;

        public static int cphone_device_brand = 2131820816;

        public static int cphone_device_id = 2131820817;

        public static int cphone_device_info = 2131820818;

        public static int cphone_device_model = 2131820819;

        public static int cphone_dynamic_ip = 2131820820;

        public static int cphone_edit = 2131820821;

        public static int cphone_edit_ip = 2131820822;

        public static int cphone_edit_ip_tip = 2131820823;

        public static int cphone_enabled = 2131820824;

        public static int cphone_equipment_support = 2131820825;

        public static int cphone_gps_info = 2131820827;

        public static int cphone_group_manage = 2131820832;

        public static int cphone_group_rename = 2131820833;

        public static int cphone_iccid = 2131820836;

        public static int cphone_imsi = 2131820838;

        public static int cphone_ip = 2131820839;

        public static int cphone_ip_dns = 2131820840;

        public static int cphone_ip_fangshi = 2131820841;

        public static int cphone_ip_network_tip = 2131820842;

        public static int cphone_ip_query_channels = 2131820843;

        public static int cphone_ip_type = 2131820844;

        public static int cphone_lac = 2131820845;

        public static int cphone_language = 2131820846;

        public static int cphone_language_title = 2131820847;

        public static int cphone_latitude = 2131820848;

        public static int cphone_latitude_title = 2131820849;

        public static int cphone_location = 2131820850;

        public static int cphone_location_map = 2131820851;

        public static int cphone_longitude = 2131820852;

        public static int cphone_longitude_title = 2131820853;

        public static int cphone_mcc = 2131820854;

        public static int cphone_mnc = 2131820856;

        public static int cphone_move_group = 2131820857;

        public static int cphone_name = 2131820858;

        public static int cphone_network = 2131820859;

        public static int cphone_network_info = 2131820860;

        public static int cphone_network_type = 2131820861;

        public static int cphone_new_group = 2131820862;

        public static int cphone_new_group_add = 2131820863;

        public static int cphone_no_enabled = 2131820867;

        public static int cphone_numeric = 2131820868;

        public static int cphone_operator_name = 2131820872;

        public static int cphone_out_date_tip_a = 2131820874;

        public static int cphone_out_date_tip_b = 2131820875;

        public static int cphone_out_date_tip_c = 2131820876;

        public static int cphone_out_date_tip_d = 2131820877;

        public static int cphone_password = 2131820878;

        public static int cphone_person = 2131820880;

        public static int cphone_phone_accredit = 2131820881;

        public static int cphone_phone_accredit_tip = 2131820882;

        public static int cphone_phone_error_tip = 2131820883;

        public static int cphone_phone_id = 2131820884;

        public static int cphone_phone_linked_num = 2131820886;

        public static int cphone_phone_list = 2131820887;

        public static int cphone_phone_manufacturer = 2131820888;

        public static int cphone_phone_model = 2131820889;

        public static int cphone_phone_name = 2131820890;

        public static int cphone_phone_number = 2131820891;

        public static int cphone_phone_parameters = 2131820892;

        public static int cphone_phone_problem_send = 2131820893;

        public static int cphone_phone_restart = 2131820894;

        public static int cphone_phone_restart_time = 2131820895;

        public static int cphone_phone_select = 2131820896;

        public static int cphone_phone_select_search_hint = 2131820897;

        public static int cphone_phone_transfer = 2131820898;

        public static int cphone_phone_transfer_choose = 2131820899;

        public static int cphone_phone_transfer_now = 2131820900;

        public static int cphone_phone_transfer_one = 2131820901;

        public static int cphone_phone_transfer_success = 2131820902;

        public static int cphone_phone_transfer_tip = 2131820903;

        public static int cphone_phone_transfer_two = 2131820904;

        public static int cphone_phones = 2131820905;

        public static int cphone_please_choose_accredit = 2131820907;

        public static int cphone_please_choose_accredit_group = 2131820908;

        public static int cphone_please_choose_accredit_user = 2131820909;

        public static int cphone_please_choose_phone = 2131820910;

        public static int cphone_please_choose_transfer_phone = 2131820911;

        public static int cphone_please_enter_account = 2131820912;

        public static int cphone_please_enter_password = 2131820915;

        public static int cphone_please_enter_phone_name = 2131820916;

        public static int cphone_please_enter_proxy_host = 2131820917;

        public static int cphone_please_enter_proxy_port = 2131820918;

        public static int cphone_please_enter_team_id = 2131820919;

        public static int cphone_please_enter_user_name = 2131820920;

        public static int cphone_please_send_problem_iamge = 2131820922;

        public static int cphone_please_tell_step = 2131820923;

        public static int cphone_postal_code = 2131820924;

        public static int cphone_preview_qr_code = 2131820925;

        public static int cphone_problem_depict = 2131820926;

        public static int cphone_proxy_account_password = 2131820927;

        public static int cphone_proxy_check = 2131820928;

        public static int cphone_proxy_config = 2131820929;

        public static int cphone_proxy_host = 2131820930;

        public static int cphone_proxy_port = 2131820931;

        public static int cphone_quanbu = 2131820933;

        public static int cphone_random_get = 2131820934;

        public static int cphone_receiving_team_id = 2131820935;

        public static int cphone_region = 2131820936;

        public static int cphone_region_title = 2131820937;

        public static int cphone_remaining = 2131820938;

        public static int cphone_renew = 2131820940;

        public static int cphone_renew_phone = 2131820941;

        public static int cphone_renew_tip = 2131820942;

        public static int cphone_safe_tip = 2131820946;

        public static int cphone_save = 2131820947;

        public static int cphone_save_copy_link_pass = 2131820948;

        public static int cphone_save_qr_code = 2131820950;

        public static int cphone_search = 2131820951;

        public static int cphone_select_all = 2131820953;

        public static int cphone_selected = 2131820954;

        public static int cphone_send_problem_iamge = 2131820955;

        public static int cphone_send_problem_success = 2131820956;

        public static int cphone_share_pass = 2131820958;

        public static int cphone_share_phone = 2131820959;

        public static int cphone_share_preview = 2131820960;

        public static int cphone_share_switch = 2131820961;

        public static int cphone_share_switch_open = 2131820962;

        public static int cphone_sim = 2131820963;

        public static int cphone_sim_info = 2131820964;

        public static int cphone_sim_state = 2131820965;

        public static int cphone_simulation_ip = 2131820966;

        public static int cphone_simulation_setting = 2131820967;

        public static int cphone_sort_down_time = 2131820968;

        public static int cphone_sort_up_time = 2131820969;

        public static int cphone_state = 2131820970;

        public static int cphone_state_province = 2131820971;

        public static int cphone_step_one = 2131820972;

        public static int cphone_step_one_hint = 2131820973;

        public static int cphone_step_three = 2131820974;

        public static int cphone_step_three_hint = 2131820975;

        public static int cphone_step_two = 2131820976;

        public static int cphone_step_two_hint = 2131820977;

        public static int cphone_tai = 2131820978;

        public static int cphone_team_id = 2131820979;

        public static int cphone_team_path = 2131820980;

        public static int cphone_time_zone = 2131820981;

        public static int cphone_time_zone_language = 2131820982;

        public static int cphone_time_zone_title = 2131820983;

        public static int cphone_transfer_phone = 2131820985;

        public static int cphone_unuse_ip = 2131820987;

        public static int cphone_up_file = 2131820988;

        public static int cphone_upgrade_phone = 2131820989;

        public static int cphone_user_group = 2131820991;

        public static int cphone_view_four = 2131820993;

        public static int cphone_view_nine = 2131820994;

        public static int cphone_view_one = 2131820995;

        public static int cphone_view_sieteen = 2131820996;

        public static int cphone_warm_tip = 2131820997;

        public static int cphone_wifi_name = 2131820998;

        public static int no_connect_permission = 2131821739;

        public static int no_container_auth_permission = 2131821740;

        public static int no_container_queryParam_permission = 2131821742;

        public static int no_container_renew_permission = 2131821743;

        public static int no_container_share_permission = 2131821744;

        public static int no_container_transfer_permission = 2131821745;

        public static int no_container_updateParam_permission = 2131821746;

        public static int no_container_update_permission = 2131821747;

        public static int no_quickNew_permission = 2131821751;

        public static int no_reset_permission = 2131821752;

        public static int no_restart_permission = 2131821753;

        public static int select_renew_phone = 2131821824;

        public static int select_upgrade_phone = 2131821825;
    }
}
