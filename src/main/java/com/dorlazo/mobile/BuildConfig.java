package com.dorlazo.mobile;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.dorlazo.mobile";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "app";
  public static final int VERSION_CODE = 698;
  public static final String VERSION_NAME = "3.4.0 Build 698";
  public static final String APP_VERSION = "3.4.0";
}
