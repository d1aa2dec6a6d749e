package ai.ones.android.ones.common.upgrade;

import ai.ones.android.ones.AppConstants;
import ai.ones.android.ones.AppInfo;
import ai.ones.android.ones.base.BWBaseActivity;
import ai.ones.android.ones.base.ToastUtils;
import ai.ones.android.ones.common.net.ApiClient;
import ai.ones.project.android.R;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.support.v4.content.LocalBroadcastManager;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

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

    /**
     * Starts a check; silent checks tell the user nothing when there is no update or the check
     * fails. A newer build is offered in a dialog, which downloads it.
     */
    public void requestUpdateInfo(final boolean silent) {
        preferences().edit().putLong(KEY_LAST_CHECK, System.currentTimeMillis()).apply();
        ApiClient.getInstance().getService().fetchAppVersion()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<JsonObject>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (!silent) {
                            ToastUtils.show(R.string.upgrade_check_failed);
                        }
                    }

                    @Override
                    public void onNext(JsonObject info) {
                        offerUpdate(info, silent);
                    }
                });
    }

    /** A check the user asked for (silent false) or an automatic one. */
    public void checkUpgrade(boolean silent) {
        requestUpdateInfo(silent);
    }

    private static String text(JsonObject info, String key) {
        JsonElement value = info.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private void offerUpdate(JsonObject info, boolean silent) {
        JsonElement build = info.get("build_number");
        final String url = text(info, "download_url");
        if (build == null || build.isJsonNull() || build.getAsInt() <= AppInfo.BUILD_NUMBER || url.isEmpty()) {
            if (!silent) {
                ToastUtils.show(R.string.upgrade_is_newest);
            }
            return;
        }
        if (activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(activity.getString(R.string.upgrade_new_version_title, text(info, "version_name")))
                .setMessage(text(info, "description"))
                .setPositiveButton(R.string.upgrade_now, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        download(url);
                    }
                })
                .setNegativeButton(R.string.upgrade_later, null)
                .show();
    }

    /**
     * Starts DownloadService on url and waits for its end; a complete package is kept as the
     * downloaded one and offered for install.
     */
    private void download(String url) {
        preferences().edit().remove(KEY_APK_PATH).apply();
        // DownloadService saves to the public download directory under the URL's last segment.
        final File apk = new File(Environment.getExternalStoragePublicDirectory(AppConstants.DOWNLOAD_DIRECTORY),
                url.substring(url.lastIndexOf('/') + 1));
        final LocalBroadcastManager broadcasts = LocalBroadcastManager.getInstance(activity.getApplicationContext());
        broadcasts.registerReceiver(new BroadcastReceiver() {
            private long totalBytes = -1;

            @Override
            public void onReceive(Context context, Intent intent) {
                DownloadInfo info = intent.getParcelableExtra("message_data");
                if (info == null) {
                    return;
                }
                if (info.getTotalBytes() > 0) {
                    totalBytes = info.getTotalBytes();
                }
                // The end (of a success or a failure) comes as 100 % with no byte counts.
                if (info.getProgress() < 100 || info.getTotalBytes() != 0) {
                    return;
                }
                broadcasts.unregisterReceiver(this);
                if (apk.isFile() && apk.length() > 0 && (totalBytes <= 0 || apk.length() == totalBytes)) {
                    preferences().edit().putString(KEY_APK_PATH, apk.getAbsolutePath()).apply();
                    waitingForInstall = true;
                    callback.onInstallPermissionRequired();
                }
            }
        }, new IntentFilter("message_progress"));
        Intent intent = new Intent(activity, DownloadService.class);
        intent.putExtra("download_url", url);
        activity.startService(intent);
        ToastUtils.show(R.string.upgrade_downloading);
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
