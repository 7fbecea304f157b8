package com.obverio.regulation;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.obverio.regulation";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 20240620;
  public static final String VERSION_NAME = "1.0.0";
}
