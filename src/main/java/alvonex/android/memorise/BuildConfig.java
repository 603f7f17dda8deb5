package alvonex.android.memorise;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.example.projects.android.memorise";
  public static final String BUILD_TYPE = "release";
  public static final String ENV = "release";
  public static final int VERSION_CODE = 15;
  public static final String VERSION_NAME = "3.0.7";
}
