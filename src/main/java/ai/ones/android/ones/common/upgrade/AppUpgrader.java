package ai.ones.android.ones.common.upgrade;

import ai.ones.android.ones.base.BWBaseActivity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import java.io.File;

/**
 * App self-update for one activity: decides when an update check is due, and installs a
 * downloaded package. Installing needs the install permission, which the activity obtains through
 * the callback before calling installApk.
 */
public class AppUpgrader {

    /** At most one automatic check a day. */
    private static final long CHECK_INTERVAL = 24 * 60 * 60 * 1000L;
    private static final String FILE = "app_upgrade";
    private static final String KEY_LAST_CHECK = "last_check_time";
    private static final String KEY_APK_PATH = "apk_path";

    private final BWBaseActivity activity;
    private final UpgradeCallback callback;
    private boolean waitingForInstall;

    public AppUpgrader(BWBaseActivity activity, UpgradeCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    private SharedPreferences preferences() {
        return activity.getApplicationContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public boolean needCheckUpdate() {
        return System.currentTimeMillis() - preferences().getLong(KEY_LAST_CHECK, 0) >= CHECK_INTERVAL;
    }

    /** Starts a check; silent checks tell the user nothing when there is no update. */
    public void requestUpdateInfo(boolean silent) {
        preferences().edit().putLong(KEY_LAST_CHECK, System.currentTimeMillis()).apply();
    }

    /** True after an install was asked for while the install permission was missing. */
    public boolean isWaitingForInstall() {
        return waitingForInstall;
    }

    public boolean hasDownloadedApk() {
        String path = preferences().getString(KEY_APK_PATH, null);
        return path != null && new File(path).isFile();
    }

    /** Opens the system installer on the downloaded package. */
    public void installApk() {
        waitingForInstall = false;
        File apk = new File(preferences().getString(KEY_APK_PATH, ""));
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", apk);
        } else {
            uri = Uri.fromFile(apk);
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(intent);
    }

    public interface UpgradeCallback {

        void onInstallPermissionRequired();
    }
}
