package com.lanlatia.risk;

import android.os.Build;

public final class BuildInfo {
  public static final BuildInfo INSTANCE = new BuildInfo();

  public static final String OS_VERSION;
  public static final String MODEL;
  public static final String BRAND;
  public static final int SDK_INT;

  static {
    String version = Build.VERSION.RELEASE;
    // Null Build strings become empty strings, so the accessors never return null.
    OS_VERSION = version != null ? version : "";

    String buildModel = Build.MODEL;
    MODEL = buildModel != null ? buildModel : "";

    String buildBrand = Build.BRAND;
    BRAND = buildBrand != null ? buildBrand : "";

    SDK_INT = Build.VERSION.SDK_INT;
  }

  public String getOsVersion() { return OS_VERSION; }
  public String getModel() { return MODEL; }
  public String getBrand() { return BRAND; }
  public int getSdkInt() { return SDK_INT; }

  /**
   * Both checks compare against the SDK level read once at class load.
   */
  public boolean isNougatOrLater() { return SDK_INT >= Build.VERSION_CODES.N; }
  public boolean isTiramisuOrLater() { return SDK_INT >= Build.VERSION_CODES.TIRAMISU; }
}
