package ai.ones.android.ones.utils;

import ai.ones.android.ones.App;

/**
 * Values kept in SharedPreferences: strings in a named file, booleans in the app's default file.
 */
public class PreferenceUtils {

    private static String defaultFile() {
        return App.getContext().getPackageName() + "_preferences";
    }

    public static void putString(String file, String key, String value) {
        SpUtils.preferences(file).edit().putString(key, value).apply();
    }

    /** null when nothing was saved. */
    public static String getString(String file, String key) {
        return SpUtils.preferences(file).getString(key, null);
    }

    public static void putBoolean(String key, boolean value) {
        SpUtils.putBoolean(defaultFile(), key, value);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return SpUtils.getBoolean(defaultFile(), key, defValue);
    }
}
