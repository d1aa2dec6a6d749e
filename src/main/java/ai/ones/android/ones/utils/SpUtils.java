/*
 * Opens app-private SharedPreferences files by name through the application context. The
 * package-level preferences() also backs the other utils here, and writes use apply(), so they
 * reach disk asynchronously.
 */
package ai.ones.android.ones.utils;

import ai.ones.android.ones.App;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Values kept in a named SharedPreferences file.
 */
public class SpUtils {

    static SharedPreferences preferences(String file) {
        return App.getContext().getSharedPreferences(file, Context.MODE_PRIVATE);
    }

    public static void putBoolean(String file, String key, boolean value) {
        preferences(file).edit().putBoolean(key, value).apply();
    }

    /**
     * defValue comes back when the key was never written.
     */
    public static boolean getBoolean(String file, String key, boolean defValue) {
        return preferences(file).getBoolean(key, defValue);
    }
}
