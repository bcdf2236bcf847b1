package com.hb.zhiwenshouji;

/** Application-specific resources. */
public final class R {
  public static final class attr {
    public static int leftContent = 2130903828;

    public static int leftIcon = 2130903831;

    public static int leftTitle = 2130903837;

    public static int rightDesc = 2130904133;

    public static int rightIcon = 2130904136;

    public static int rightMore = 2130904142;

    public static int rightStatus = 2130904143;

    public static int switchBtm = 2130904280;
  }

  public static final class color {
    public static int black = 2131034207;

    public static int white = 2131035181;
  }

  public static final class drawable {
    public static int ic_add_select = 2131165770;

    public static int ic_add_unselect = 2131165771;

    public static int ic_home_select = 2131166103;

    public static int ic_home_unselect = 2131166104;

    public static int ic_ip_select = 2131166106;

    public static int ic_ip_unselect = 2131166107;

    public static int ic_mine_select = 2131166135;

    public static int ic_mine_unselect = 2131166140;

    public static int shape_fff = 2131166328;

    public static int splash_style_res = 2131166342;

    public static int tab_add = 2131166344;

    public static int tab_home = 2131166346;

    public static int tab_ip = 2131166347;

    public static int tab_mine = 2131166348;

    public static int tab_tv_selector = 2131166360;
  }

  public static final class id {
    public static int ll_create = 2131296793;

    public static int tabLayout = 2131297162;

    public static int tab_icon = 2131297164;

    public static int tab_name = 2131297166;

    public static int viewPager = 2131297537;
  }

  public static final class layout {
    public static int activity_main = 2131492939;

    public static int tab_item = 2131493269;
  }

  public static final class mipmap {
    public static int ic_launcher = 2131623943;

    public static int ic_launcher_round = 2131623944;
  }

  public static final class string {
    public static int app_name = 2131820652;

    public static int exit_app = 2131821085;

    public static int tab_create = 2131821848;

    public static int tab_home = 2131821849;

    public static int tab_ip = 2131821850;

    public static int tab_mine = 2131821851;
  }

  public static final class style {
    public static int AppTheme_Launcher = 2131886104;

    public static int Base_Theme_TelriBex = 2131886183;

    public static int FullScreenTheme = 2131886401;

    public static int Theme_TelriBex = 2131886665;
  }

  public static final class styleable {
    public static int[] AppSettingItemView = {
      2130903828, 2130904280
    };

    public static int AppSettingItemView_leftContent = 0;

    public static int AppSettingItemView_switchBtm = 1;

    public static int[] UserInfoItemView = {
      2130903831, 2130903837, 2130904133, 2130904136, 2130904142,
      2130904143
    };

    public static int UserInfoItemView_leftIcon = 0;

    public static int UserInfoItemView_leftTitle = 1;

    public static int UserInfoItemView_rightDesc = 2;

    public static int UserInfoItemView_rightIcon = 3;

    public static int UserInfoItemView_rightMore = 4;

    public static int UserInfoItemView_rightStatus = 5;
  }

  public static final class xml {
    public static int file_paths = 2132017152;
  }
}
