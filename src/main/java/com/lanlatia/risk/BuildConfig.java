package com.lanlatia.risk;

/**
 * These are compile-time constants. Java inlines them at use sites, so changes need callers
 * recompiled.
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "com.lanlatia.risk";

  public static final String BUILD_TYPE = "release";

  public static final String VERSION_NAME = "1.0.9";
}
