package it.calmerel.interventi;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "it.calmerel.interventi.syscom";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "env_syscom";

  public static final int VERSION_CODE = 29;

  public static final String VERSION_NAME = "1.29";
}
