package ai.ones.android.ones;

import ai.ones.android.ones.common.net.LeanCloudUtils;
import ai.ones.android.ones.log.Logger;
import ai.ones.android.ones.utils.AppConfig;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.facebook.drawee.backends.pipeline.Fresco;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The application: keeps the context for App.getContext(), tracks whether a screen is in the
 * foreground, creates the notification channel and initialises the image loader, which has to be
 * ready before any layout with an image view is inflated, the rich-text editor page, and the push SDK (which subscribes a
 * signed-in user's push channel).
 */
public class App extends Application {

    /** Channel of the app's own notifications (update download progress). */
    public static final String NOTIFICATION_CHANNEL = "channel_ones";

    private static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        AppConfig.trackForeground(this);
        createNotificationChannel();
        // The image loader's native-library loader needs the app's native library directory; where
        // there is none (a desktop JVM) it would throw, so the loader is left to the host there.
        if (getApplicationInfo().nativeLibraryDir != null) {
            Fresco.initialize(this);
        }
        LeanCloudUtils.initLeanCloud(this);
        copyAsset("editor_package/index.html");
    }

    /** Copies an asset into the files directory, where the rich-text editor screen loads it from. */
    private void copyAsset(String path) {
        File target = new File(getFilesDir(), path);
        target.getParentFile().mkdirs();
        try (InputStream in = getAssets().open(path); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            Logger.error("App", "copy asset " + path + ": " + e);
        }
    }

    private void createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(NOTIFICATION_CHANNEL,
                    getApplicationInfo().loadLabel(getPackageManager()), NotificationManager.IMPORTANCE_LOW);
            ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(channel);
        }
    }
}
