package ai.ones.android.ones.data;

import ai.ones.android.ones.App;
import ai.ones.android.ones.models.UserInfo;
import ai.ones.project.android.R;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;

import java.lang.ref.WeakReference;

/**
 * The logged-in user: login token, user uuid and push channel, saved at login (kept in
 * SharedPreferences so a restart stays logged in) and cleared at logout.
 */
public class UserSession {
    private static final String PREFS_NAME = "user_session";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_USER_UUID = "user_uuid";
    private static final String KEY_CHANNEL = "push_channel";

    /** The activity in front, for the dialog of handleSslError. */
    private static WeakReference<Activity> resumedActivity = new WeakReference<>(null);

    public interface SslErrorListener {
        void onRetry();

        void onExit();
    }

    private static Application trackedApplication;

    private static final Application.ActivityLifecycleCallbacks ACTIVITY_TRACKER = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            resumedActivity = new WeakReference<>(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    };

    public static boolean isLoggedIn() {
        return !TextUtils.isEmpty(getLoginToken()) && !TextUtils.isEmpty(getUserUuid());
    }

    /** Never null: "" when nobody is logged in. */
    public static String getUserUuid() {
        return prefs().getString(KEY_USER_UUID, "");
    }

    public static String getCurrentUserUuid() {
        return getUserUuid();
    }

    public static String getCurrentUserId() {
        return getUserUuid();
    }

    public static String getUserId() {
        return getUserUuid();
    }

    public static String getLoginToken() {
        return prefs().getString(KEY_TOKEN, "");
    }

    /** "" means no push channel to subscribe to. */
    public static String getPushChannel() {
        return prefs().getString(KEY_CHANNEL, "");
    }

    /** Keeps the token, uuid and push channel of the user a login answered with. */
    public static void save(UserInfo user) {
        prefs().edit()
                .putString(KEY_TOKEN, user.getToken())
                .putString(KEY_USER_UUID, user.getUuid())
                .putString(KEY_CHANNEL, user.getChannel() == null ? "" : user.getChannel())
                .apply();
    }

    public static void clear() {
        prefs().edit().clear().apply();
    }

    /**
     * Asks the user, over the activity in front, whether to retry after an SSL failure or to
     * leave. Without an activity to ask on, it leaves.
     */
    public static void handleSslError(final SslErrorListener listener) {
        Activity activity = resumedActivity.get();
        if (activity == null || activity.isFinishing()) {
            listener.onExit();
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(R.string.server_ssl_error_title)
                .setMessage(R.string.server_ssl_error_tip)
                .setCancelable(false)
                .setPositiveButton(R.string.server_ssl_error_retry, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onRetry();
                    }
                })
                .setNegativeButton(R.string.server_ssl_error_exit, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onExit();
                    }
                })
                .show();
    }

    /**
     * Every read or write of the session also makes sure the activity tracker is registered on
     * the running Application.
     */
    private static SharedPreferences prefs() {
        Context context = App.getContext();
        Context application = context.getApplicationContext();
        if (application instanceof Application && application != trackedApplication) {
            trackedApplication = (Application) application;
            trackedApplication.registerActivityLifecycleCallbacks(ACTIVITY_TRACKER);
        }
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
