package com.pelvirix.elife.ordermanagement;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.pelvirix.elife.ordermanagement";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "product";
}
