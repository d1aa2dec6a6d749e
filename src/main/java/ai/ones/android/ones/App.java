package ai.ones.android.ones;

import ai.ones.android.ones.utils.AppConfig;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.facebook.drawee.backends.pipeline.Fresco;

/**
 * The application: keeps the context for App.getContext(), tracks whether a screen is in the
 * foreground, creates the notification channel and initialises the image loader, which has to be
 * ready before any layout with an image view is inflated.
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
    }

    private void createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(NOTIFICATION_CHANNEL,
                    getApplicationInfo().loadLabel(getPackageManager()), NotificationManager.IMPORTANCE_LOW);
            ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(channel);
        }
    }
}
