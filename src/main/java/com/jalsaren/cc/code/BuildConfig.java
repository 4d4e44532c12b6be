package com.jalsaren.cc.code;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.jalsaren.cc.code";
  public static final String BUILD_TYPE = "release";
}
