package com.lanlatia.risk;

public final class Constants {
  public static final Constants INSTANCE = new Constants();

  /**
   * These are compile-time constants inlined by the Java compiler, so editing them requires
   * recompiling every user.
   */
  public static final String TAG = "LanlatiaRisk";
  public static final String ALREADY_STARTED = "LanlatiaRisk has already started";
  public static final String NOT_STARTED = "LanlatiaRisk not started";
  public static final String PREFS_NAME = "lanlatia";
  public static final String HEADER_DEVICE_ID = "x-risk-device-id";

  public static final String EVENT_OPEN = "open";
  public static final String EVENT_INSTALLATION = "installation";
}
