/*
 * Stand-in for lib.common.util.activity.ActivityChecker of an in-house utility library that is not
 * published: the one call the app makes, isDestroyed(Activity).
 */
package lib.common.util.activity;

import android.app.Activity;
import android.os.Build;

public class ActivityChecker {

    /** True when the activity is gone, finishing or destroyed, so no UI work should touch it. */
    public static boolean isDestroyed(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return true;
        }
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed();
    }
}
