package com.ixralia.login;

public final class R {

    public static final class drawable {
        public static int bg_radius_4dp_d9e7ff = 2131165404;

        public static int bg_radius_6dp_f6f8fb = 2131165419;

        public static int bg_radius_leaf_top_8dp_377ef7 = 2131165458;

        public static int ic_a = 2131165768;

        public static int ic_login_a = 2131166112;

        public static int ic_login_b = 2131166113;

        public static int ic_login_bg = 2131166114;

        public static int ic_login_code_bg = 2131166115;

        public static int ic_login_pass_bg = 2131166116;

        public static int shape_377ef7_radius_1 = 2131166296;

        public static int shape_d8d8d8_radius_2 = 2131166305;

        public static int shape_stroke_377ef7_radius_6 = 2131166339;

        public static int tab_text_color_000000_a8afbc = 2131166351;
    }

    public static final class string {
        public static int login_account_safe = 2131821125;

        public static int login_safe_verify = 2131821192;

        public static int login_please_enter_pass = 2131821174;

        public static int login_please_enter_email = 2131821171;

        public static int login_please_enter_phone = 2131821177;

        public static int login_please_select_login_type = 2131821180;

        public static int login_please_select_account_type = 2131821179;

        public static int login_app_name_welcome = 2131821127;

        public static int login_register_email = 2131821185;

        public static int login_register_phone = 2131821186;

        public static int login_registration = 2131821187;

        public static int login_phone_number = 2131821167;

        public static int login_email = 2131821139;

        public static int login_register = 2131821184;

        public static int login_and = 2131821126;

        public static int login_pass_secend = 2131821161;

        public static int login_is_have_account = 2131821145;

        public static int login_user_agreement = 2131821204;

        public static int login_phone_code_verify = 2131821166;

        public static int login_email_code_verify = 2131821141;

        public static int login_reset_email = 2131821188;

        public static int login_change_email = 2131821131;

        public static int login_bound_email = 2131821129;

        public static int login_bound_phone = 2131821130;

        public static int login_reset_phone = 2131821191;

        public static int login_change_phone = 2131821133;

        public static int login_login_out = 2131821149;

        public static int login_switch_teams = 2131821197;

        public static int login_please_enter_code = 2131821170;

        public static int login_confirm_logout = 2131821135;

        public static int login_phone_verify = 2131821168;

        public static int login_reset_pass_success = 2131821190;

        public static int login_platform_disclaimer = 2131821169;

        public static int login_currently_use = 2131821138;

        public static int login_sub_account = 2131821196;

        public static int login_main_account = 2131821153;

        public static int login_old_pass = 2131821157;

        public static int login_recent_logins = 2131821183;

        public static int login_new_pass = 2131821154;

        public static int login_email_verify = 2131821142;

        public static int login_current_email_verify = 2131821136;

        public static int login_current_phone_verify = 2131821137;

        public static int login_send_code = 2131821193;

        public static int login_nick_name_set = 2131821156;

        public static int login_please_enter_nick_name = 2131821172;

        public static int login_reset_pass = 2131821189;

        public static int login_login = 2131821146;

        public static int login_pass = 2131821160;

        public static int login_forget_password = 2131821143;

        public static int login_login_now = 2131821148;

        public static int login_please_enter_pass_secend = 2131821175;

        public static int login_please_enter_pass_secend_again = 2131821176;

        public static int login_old_pass_change = 2131821158;

        public static int login_please_enter_old_pass = 2131821173;

        public static int login_one = 2131821159;

        public static int login_un_setting = 2131821198;

        public static int login_pass_set_tip = 2131821163;

        public static int login_set_success = 2131821195;

        public static int login_login_reset = 2131821151;

        public static int login_read_and_agreed = 2131821182;

        public static int login_privacy_agreement = 2131821181;

        public static int login_code = 2131821134;

        public static int login_send_code_again = 2131821194;

        public static int login_email_code_check = 2131821140;

        public static int login_phone_code_check = 2131821165;

        public static int login_pass_set = 2131821162;

        public static int app_name = 2131820652;

        public static int login_please_read_agree_agreement = 2131821178;

        public static int login_nick_name = 2131821155;

        public static int login_login_type_relevant = 2131821152;

        public static int login_login_code = 2131821147;

        public static int login_phone = 2131821164;

        public static int login_hello = 2131821144;

        public static int login_unsubscribe_verify = 2131821203;

        public static int login_unsubscribe = 2131821199;

        public static int login_unsubscribe_tip = 2131821202;

        public static int login_unsubscribe_agree_tip = 2131821200;

        public static int login_unsubscribe_success = 2131821201;

        public static int login_account = 2131821124;

        public static int login_bound_already = 2131821128;

        public static int login_change_pass = 2131821132;

        public static int login_login_pass = 2131821150;
    }

    public static final class layout {
        public static int activity_change_email = 2131492920;

        public static int activity_change_phone = 2131492924;

        public static int dialog_logout_tip = 2131493070;

        public static int item_login_team_change = 2131493150;

        public static int dialog_nick_name_set = 2131493074;

        public static int activity_change_password = 2131492923;

        public static int dialog_login_type = 2131493069;

        public static int activity_unsubscribe_verify = 2131492988;

        public static int activity_switch_teams = 2131492985;

        public static int activity_bound_phone = 2131492918;

        public static int activity_reset_pass = 2131492974;

        public static int item_login_team = 2131493149;

        public static int activity_set_password = 2131492982;

        public static int activity_unsubscribe = 2131492987;

        public static int activity_account_safe = 2131492911;

        public static int activity_bound_email = 2131492917;

        public static int activity_register = 2131492972;

        public static int activity_login = 2131492938;

        public static int activity_email_change_password = 2131492928;

        public static int activity_pass_change_password = 2131492951;

        public static int activity_phone_change_password = 2131492959;

        public static int activity_set_nickname = 2131492981;

        public static int dialog_pass_set = 2131493077;
    }

    public static final class id {
        public static int recycler_view = 2131297026;

        public static int tvSwitchTeams = 2131297323;

        public static int tvNickname = 2131297282;

        public static int tv_phone_title = 2131297446;

        public static int tvCheck = 2131297245;

        public static int tvSendCode = 2131297319;

        public static int tvLogout = 2131297271;

        public static int tvEmail = 2131297257;

        public static int tv_cancel = 2131297379;

        public static int et_code = 2131296566;

        public static int rb_email = 2131296999;

        public static int tv_forget_pass = 2131297406;

        public static int tv_agree = 2131297365;

        public static int etEmail = 2131296551;

        public static int iv_close = 2131296728;

        public static int tv_id = 2131297417;

        public static int et_account = 2131296565;

        public static int tv_code_title = 2131297387;

        public static int rb_login_pass = 2131297006;

        public static int tvNum = 2131297284;

        public static int tv_phone_type = 2131297447;

        public static int tv_register = 2131297454;

        public static int etOldPass = 2131296554;

        public static int rg_register = 2131297049;

        public static int rb_login_code = 2131297005;

        public static int tvUse = 2131297352;

        public static int flNickName = 2131296610;

        public static int etNickname = 2131296552;

        public static int tvNext = 2131297281;

        public static int rg_login_type = 2131297045;

        public static int et_pass = 2131296572;

        public static int llAgree = 2131296774;

        public static int tv_login_tip = 2131297424;

        public static int llTeam = 2131296781;

        public static int etPass = 2131296555;

        public static int etPhone = 2131296558;

        public static int cb_agreement = 2131296432;

        public static int rb_register_phone = 2131297010;

        public static int flUnsubscribe = 2131296616;

        public static int flEmailCodeVerify = 2131296608;

        public static int tv_name = 2131297430;

        public static int ivSelect = 2131296721;

        public static int tv_reset = 2131297457;

        public static int tv_agree_user = 2131297368;

        public static int rb_register_email = 2131297009;

        public static int flPass = 2131296613;

        public static int flOldPassChange = 2131296612;

        public static int tvAreaCode = 2131297237;

        public static int tv_agree_relief = 2131297367;

        public static int tv_agree_privacy = 2131297366;

        public static int tvPassTitle = 2131297300;

        public static int flPhoneCodeVerify = 2131296615;

        public static int etPassAgain = 2131296556;

        public static int tvPhone = 2131297306;

        public static int tvPass = 2131297299;

        public static int rb_phone = 2131297008;

        public static int ll_login = 2131296805;

        public static int flPhone = 2131296614;

        public static int tv_send_code = 2131297470;

        public static int tvConfirm = 2131297248;

        public static int flEmail = 2131296607;

        public static int et_code_pass = 2131296567;

        public static int etCode = 2131296548;

        public static int et_pass_again = 2131296573;

        public static int tv_login = 2131297423;

        public static int tv_team_num = 2131297480;

        public static int tv_confirm = 2131297389;

        public static int rg_login = 2131297044;

    }
}
