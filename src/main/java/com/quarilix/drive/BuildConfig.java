package com.quarilix.drive;

public final class BuildConfig {
  public static final String APPLICATION_ID = "com.quarilix.drive";

  public static final String BUILD_TYPE = "release";

  public static final String ENTERPRISE_API_VERSION = "1";

  public static final String FLAVOR = "prodRebrand";
  public static final String FLAVOR_environment = "prod";
  public static final String FLAVOR_styling = "rebrand";

  public static final boolean DEBUG = false;

  public static final int VERSION_CODE = 1723;
  public static final String VERSION_NAME = "23.11.5";

  public static final boolean IS_ENTERPRISE = false;
}
