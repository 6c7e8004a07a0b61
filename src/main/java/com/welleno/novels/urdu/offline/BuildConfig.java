package com.welleno.novels.urdu.offline;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");

  public static final String APPLICATION_ID = "com.welleno.novels.apairofschoolgirls";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 5;

  public static final String VERSION_NAME = "1.0.5";

  public static final String Admob_Rewarded_ID = "ADMOB_REWARDED_ID_PLACEHOLDER";

  public static final String Unity_AD_ID = "UNITY_AD_ID_PLACEHOLDER";

  public static final String Admob_Inter_ID = "ADMOB_INTER_ID_PLACEHOLDER";

  public static final String Admob_Banner_ID = "ADMOB_BANNER_ID_PLACEHOLDER";
}
