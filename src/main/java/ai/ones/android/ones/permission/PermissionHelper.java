package ai.ones.android.ones.permission;

import android.app.Activity;

/**
 * The activity that checks and requests permissions; its onRequestPermissionsResult receives the
 * answers.
 */
public class PermissionHelper {

    private final Activity activity;

    private PermissionHelper(Activity activity) {
        this.activity = activity;
    }

    public static PermissionHelper from(Activity activity) {
        return new PermissionHelper(activity);
    }

    public Activity getActivity() {
        return activity;
    }
}
