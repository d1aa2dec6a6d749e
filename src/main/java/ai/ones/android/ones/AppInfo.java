package ai.ones.android.ones;

/**
 * Version of this build, shown on the About screen.
 */
public class AppInfo {

    public static final String VERSION_NAME = "1.0";
    public static final int BUILD_NUMBER = 1;
}
