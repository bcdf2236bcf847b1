package com.lanlatia.risk;

import android.os.Build;

public final class g {
  public static final g a = new g();

  public static final String b;
  public static final String c;
  public static final String d;
  public static final int e;

  static {
    String version = Build.VERSION.RELEASE;
    // Null Build strings become empty strings, so the accessors never return null.
    b = version != null ? version : "";

    String buildModel = Build.MODEL;
    c = buildModel != null ? buildModel : "";

    String buildBrand = Build.BRAND;
    d = buildBrand != null ? buildBrand : "";

    e = Build.VERSION.SDK_INT;
  }

  /**
   * Accessor names differ from field names: c() returns b and b() returns c.
   */
  public String c() { return b; }

  public String b() { return c; }

  public String a() { return d; }

  public int d() { return e; }

  /**
   * Both checks compare against the SDK level read once at class load.
   */
  public boolean e() { return e >= 24; }

  public boolean f() { return e >= 33; }
}
