package com.ixralia.castscreen;

public final class R {
  public static final class attr {
    public static int customIsAttach = 2130903441;

    public static int customIsDrag = 2130903442;
  }

  public static final class drawable {
    public static int a = 2131165260;

    public static int bg_radius_f0f0f4_16 = 2131165455;

    public static int ic_a = 2131165768;

    public static int ic_castscreen_exit = 2131165785;

    public static int ic_castscreen_file_send = 2131165786;

    public static int ic_castscreen_floatview = 2131165787;

    public static int ic_castscreen_hua = 2131165788;

    public static int ic_castscreen_input = 2131165789;

    public static int ic_castscreen_onekey_phone = 2131165791;

    public static int ic_castscreen_reconnect = 2131165792;

    public static int ic_castscreen_reset = 2131165793;

    public static int ic_castscreen_restart = 2131165794;

    public static int ic_castscreen_setting = 2131165795;

    public static int ic_castscreen_voice = 2131165796;

    public static int ic_castscreen_wifi = 2131165797;

    public static int ic_cphone_accredit_phone = 2131165802;

    public static int ic_cphone_change_name = 2131165805;

    public static int ic_cphone_change_parameters = 2131165806;

    public static int ic_cphone_connect_phone = 2131165809;

    public static int ic_cphone_equipment_support = 2131165814;

    public static int ic_cphone_one_click_purchase = 2131165817;

    public static int ic_cphone_reset_phone = 2131165821;

    public static int ic_cphone_restart_phone = 2131165822;

    public static int ic_cphone_share_phone = 2131165827;

    public static int ic_cphone_transfer_phone = 2131165833;

    public static int ic_cphone_upgrade_phone = 2131165836;

    public static int ic_cphonebuy_xvip_diamond = 2131165867;
  }

  public static final class id {
    public static int cast_container = 2131296431;

    public static int flBackLeft = 2131296604;

    public static int flBackRight = 2131296605;

    public static int float_view = 2131296637;

    public static int ivBackLeft = 2131296710;

    public static int ivBackRight = 2131296711;

    public static int ivHieKey = 2131296717;

    public static int ivShowKey = 2131296723;

    public static int iv_close = 2131296728;

    public static int iv_loading = 2131296738;

    public static int iv_vip = 2131296750;

    public static int llHidKeys = 2131296776;

    public static int llShowKeys = 2131296780;

    public static int ll_back = 2131296787;

    public static int ll_back_two = 2131296788;

    public static int ll_equipment_support = 2131296794;

    public static int ll_exit = 2131296795;

    public static int ll_file_send = 2131296796;

    public static int ll_float_view = 2131296797;

    public static int ll_home = 2131296799;

    public static int ll_home_two = 2131296800;

    public static int ll_input = 2131296801;

    public static int ll_loading = 2131296804;

    public static int ll_one = 2131296806;

    public static int ll_one_click_purchase = 2131296807;

    public static int ll_reconnect_disconnection = 2131296813;

    public static int ll_reset = 2131296815;

    public static int ll_restart = 2131296816;

    public static int ll_setting = 2131296821;

    public static int ll_task = 2131296823;

    public static int ll_task_two = 2131296824;

    public static int ll_two = 2131296827;

    public static int rb_fluency = 2131297001;

    public static int rb_high = 2131297003;

    public static int rb_list = 2131297004;

    public static int rb_setting = 2131297014;

    public static int rb_standard = 2131297015;

    public static int rb_super = 2131297016;

    public static int recycler_view = 2131297026;

    public static int rg_phone = 2131297048;

    public static int rg_ultra = 2131297052;

    public static int title = 2131297203;

    public static int tvBack = 2131297240;

    public static int tvCancel = 2131297243;

    public static int tvConfirm = 2131297248;

    public static int tvContent = 2131297249;

    public static int tv_cancel = 2131297379;

    public static int tv_confirm = 2131297389;

    public static int tv_id = 2131297417;

    public static int tv_name = 2131297430;

    public static int tv_time = 2131297483;

    public static int tv_wifi_speed = 2131297511;

    public static int tv_wifi_state = 2131297512;
  }

  public static final class layout {
    public static int aaa = 2131492881;

    public static int activity_screen_cast = 2131492975;

    public static int dialog_change_connect_confirm = 2131493044;

    public static int dialog_connect_phone_setting = 2131493052;

    public static int dialog_navigation_keys = 2131493071;

    public static int item_screen_phone = 2131493168;
  }

  public static final class string {
    public static int app_name = 2131820652;

    public static int castscreen_connect_confirm = 2131820686;

    public static int castscreen_definition = 2131820687;

    public static int castscreen_equipment_support = 2131820688;

    public static int castscreen_exit = 2131820689;

    public static int castscreen_file_send = 2131820690;

    public static int castscreen_float_view = 2131820691;

    public static int castscreen_fluency = 2131820692;

    public static int castscreen_hid_button = 2131820693;

    public static int castscreen_high_definition = 2131820694;

    public static int castscreen_hua = 2131820695;

    public static int castscreen_input = 2131820696;

    public static int castscreen_network_good = 2131820697;

    public static int castscreen_network_normal = 2131820698;

    public static int castscreen_network_poor = 2131820699;

    public static int castscreen_one_click_purchase = 2131820700;

    public static int castscreen_phone_connected = 2131820701;

    public static int castscreen_phone_list = 2131820702;

    public static int castscreen_phone_reset = 2131820703;

    public static int castscreen_phone_restart = 2131820704;

    public static int castscreen_phone_setting = 2131820705;

    public static int castscreen_reconnect_disconnection = 2131820707;

    public static int castscreen_remaining_time = 2131820708;

    public static int castscreen_show_button = 2131820711;

    public static int castscreen_standard_definition = 2131820712;

    public static int castscreen_starting_up = 2131820713;

    public static int castscreen_starting_up_tip = 2131820714;

    public static int castscreen_super_definition = 2131820715;

    public static int castscreen_voice = 2131820716;

    public static int cphone_phone_error_tip = 2131820883;
  }

  public static final class style {
    public static int Theme_CastScreen = 2131886664;

    public static int Theme_TelriBex = 2131886665;

    public static int Theme_YjzRemoteControl = 2131886746;
  }

  public static final class styleable {
    public static int[] FloatView = { 2130903441, 2130903442 };

    public static int FloatView_customIsAttach = 0;

    public static int FloatView_customIsDrag = 1;
  }
}
