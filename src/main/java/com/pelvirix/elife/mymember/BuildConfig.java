package com.pelvirix.elife.mymember;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.pelvirix.elife.mymember";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "product";
}
