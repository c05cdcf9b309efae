package com.pelvirix.elife.personal;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.pelvirix.elife.personal";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "product";
}
