package com.pelvirix.elife.discountmanage;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean(null);
  public static final String APPLICATION_ID = "com.pelvirix.elife.discountmanage";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "product";
}
