package com.pelvirix.elife.yibeimanagement;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.pelvirix.elife.yibeimanagement";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "product";
}
