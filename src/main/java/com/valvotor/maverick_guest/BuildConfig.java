package com.valvotor.maverick_guest;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.valvotor.maverick_guest";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "1.1.8";
  public static final int VERSION_CODE = 18;
}
