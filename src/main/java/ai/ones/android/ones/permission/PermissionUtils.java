package ai.ones.android.ones.permission;

import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Runtime permission checks and requests.
 */
public class PermissionUtils {

    /** True when every listed permission is granted. */
    public static boolean hasPermissions(PermissionHelper helper, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(helper.getActivity(), permission)
                    != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** Whether the app may install packages; always true before Android 8. */
    public static boolean hasInstallPermission(PermissionHelper helper) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return helper.getActivity().getPackageManager().canRequestPackageInstalls();
        }
        return true;
    }

    /** The answer arrives in the activity's onRequestPermissionsResult. */
    public static void requestPermissions(PermissionHelper helper, int requestCode, String... permissions) {
        ActivityCompat.requestPermissions(helper.getActivity(), permissions, requestCode);
    }

    /** Reports every listed permission as granted. */
    public static void notifyGranted(int requestCode, String[] permissions, PermissionCallback callback) {
        callback.onGranted(requestCode, new ArrayList<>(Arrays.asList(permissions)));
    }

    /**
     * Splits a request result into granted and denied permissions; onGranted runs when any were
     * granted, then onDenied when any were denied.
     */
    public static void handleRequestResult(int requestCode, String[] permissions, int[] grantResults,
                                           PermissionCallback callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(permissions[i]);
            } else {
                denied.add(permissions[i]);
            }
        }
        if (!granted.isEmpty()) {
            callback.onGranted(requestCode, granted);
        }
        if (!denied.isEmpty()) {
            callback.onDenied(requestCode, denied);
        }
    }
}
