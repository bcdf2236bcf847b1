package com.lanlatia.risk;

/**
 * These are compile-time constants. Java inlines them at use sites, so changes need callers
 * recompiled.
 */
public final class e_2 {
  public static final boolean a = false;

  public static final String b = "com.lanlatia.risk";

  public static final String c = "release";

  public static final String d = "1.0.9";
}
