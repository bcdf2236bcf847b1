package com.lanlatia.risk;

public final class h {
  public static final h a = new h();

  /**
   * These are compile-time constants inlined by the Java compiler, so editing them requires
   * recompiling every user.
   */
  public static final String b = "LanlatiaRisk";
  public static final String c = "LanlatiaRisk has already started";
  public static final String d = "LanlatiaRisk not started";
  public static final String e = "lanlatia";
  public static final String f = "x-risk-device-id";

  public static final String g = "open";
  public static final String h = "installation";
}
