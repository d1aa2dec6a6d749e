package ai.ones.android.ones.utils;

import ai.ones.android.ones.App;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.NotificationManagerCompat;

/**
 * App settings: values configured in the manifest, the debug switch, notification permission and
 * whether any screen of the app is in the foreground.
 */
public class AppConfig {

    private static final String FILE = "app_config";
    private static final String KEY_DEBUG_MODE = "debug_mode";

    private static int startedActivities;

    /** A &lt;meta-data&gt; value of the application in the manifest, or null. */
    public static String getValue(String key) {
        try {
            ApplicationInfo info = App.getContext().getPackageManager()
                    .getApplicationInfo(App.getContext().getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null && info.metaData.get(key) != null) {
                return String.valueOf(info.metaData.get(key));
            }
        } catch (PackageManager.NameNotFoundException e) {
            // the app's own package is always installed
        }
        return null;
    }

    /** Switched on from the About screen; kept across starts. */
    public static void enableDebugMode() {
        SpUtils.putBoolean(FILE, KEY_DEBUG_MODE, true);
    }

    public static boolean isDebugMode() {
        return SpUtils.getBoolean(FILE, KEY_DEBUG_MODE, false);
    }

    /** True while notifications of this app are switched off in the system settings. */
    public static boolean isNotificationDisabled() {
        return !NotificationManagerCompat.from(App.getContext()).areNotificationsEnabled();
    }

    /** True while at least one activity of the app is started. */
    public static boolean isForeground() {
        return startedActivities > 0;
    }

    /** Counts started activities for isForeground; called once by the application. */
    public static void trackForeground(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStarted(Activity activity) {
                startedActivities++;
            }

            @Override
            public void onActivityStopped(Activity activity) {
                startedActivities--;
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }
}
