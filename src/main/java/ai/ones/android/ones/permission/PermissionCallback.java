package ai.ones.android.ones.permission;

import java.util.List;

/**
 * Result of a runtime permission request. Callers override either onGranted/onDenied or
 * onPermissionsGranted/onPermissionsDenied; results are delivered through onGranted/onDenied,
 * which by default pass them on to the other pair.
 */
public interface PermissionCallback {

    default void onGranted(int requestCode, List<String> granted) {
        onPermissionsGranted(requestCode, granted);
    }

    default void onDenied(int requestCode, List<String> denied) {
        onPermissionsDenied(requestCode, denied);
    }

    default void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    default void onPermissionsDenied(int requestCode, List<String> perms) {
    }
}
