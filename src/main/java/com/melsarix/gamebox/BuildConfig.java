package com.melsarix.gamebox;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.melsarix.box";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "official";

  public static final int VERSION_CODE = 16;

  public static final String VERSION_NAME = "1.9.6";
}
