package com.pelvirix.baselibrary;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean(null);
  public static final String APPLICATION_ID = "com.pelvirix.elife";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "product";
}
