package ai.ones.android.ones.log;

import android.util.Log;

/**
 * Static logging over android.util.Log. log, d and debug write at debug level; the one-argument
 * debug uses the tag "Logger".
 */
public class Logger {

    private static final String TAG = "Logger";

    public static void log(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void debug(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void info(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    /**
     * withStackTrace true logs the cause with its stack trace, false only its message.
     */
    public static void infoWithCause(String tag, String msg, Throwable cause, boolean withStackTrace) {
        if (withStackTrace) {
            Log.i(tag, String.valueOf(msg), cause);
        } else {
            Log.i(tag, msg + cause);
        }
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void error(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void error(String tag, String msg, Throwable cause) {
        Log.e(tag, String.valueOf(msg), cause);
    }

    public static void errorWithCause(String tag, String msg, Throwable cause) {
        Log.e(tag, String.valueOf(msg), cause);
    }
}
