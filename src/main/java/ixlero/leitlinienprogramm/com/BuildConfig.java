package ixlero.leitlinienprogramm.com;

//! Automatically generated buildings - all constants regarding to technical requirements and defined by the flavour environment
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.ixlero.leitlinienprogramm";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "prodDePublic";
  public static final int VERSION_CODE = 134;
  public static final String VERSION_NAME = "1.16";
  public static final String FLAVOR_publish = "Public";
  public static final String FLAVOR_mode = "prod";
  public static final String FLAVOR_language = "de";
  public static final String language = "DE";
  public static final String BASE_CLIENT_URL = "https://backend.client-api.example";
  public static final String BASE_OWN_URL = "https://updates.own-service.example";
  public static final String privateUrlParam = "";
}
