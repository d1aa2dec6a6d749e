/*
 * Turns a string resource or plain text into a toast; every public overload ends in the private
 * show(String, int), which shows it at once on the main thread or else posts it to a main-thread
 * Handler made on first need.
 */
package ai.ones.android.ones.base;

import ai.ones.android.ones.App;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Shows toasts with the application context, on the main thread whatever thread calls. The
 * duration is a Toast.LENGTH_* value (0 short, 1 long); without one it is short. The other names
 * are the same two calls.
 */
public class ToastUtils {

    /**
     * Created only when a call first comes from a thread other than the main one.
     */
    private static Handler mainHandler;

    public static void show(int resId) {
        show(resId, Toast.LENGTH_SHORT);
    }

    public static void show(int resId, int duration) {
        // The resource id is resolved on the calling thread, so an unknown id throws
        // Resources.NotFoundException here, before anything is posted.
        show(App.getContext().getString(resId), duration);
    }

    public static void show(String text) {
        show(text, Toast.LENGTH_SHORT);
    }

    private static void show(final String text, final int duration) {
        // On the main thread the toast is shown directly rather than queued behind other pending
        // messages.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(App.getContext(), text, duration).show();
            return;
        }
        // The lock keeps two background threads from each creating a Handler on their first call.
        synchronized (ToastUtils.class) {
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
        }
        // text and duration are final so the Runnable can capture them.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(App.getContext(), text, duration).show();
            }
        });
    }

    public static void showToast(int resId) {
        show(resId);
    }

    public static void showToast(int resId, int duration) {
        show(resId, duration);
    }

    public static void showToast(String text) {
        show(text);
    }

    public static void showRes(int resId) {
        show(resId);
    }

    public static void showRes(int resId, int duration) {
        show(resId, duration);
    }

    public static void showResource(int resId, int duration) {
        show(resId, duration);
    }

    public static void showWithDuration(int resId, int duration) {
        show(resId, duration);
    }

    public static void showToastWithDuration(int resId, int duration) {
        show(resId, duration);
    }

    public static void showText(String text) {
        show(text);
    }

    public static void showMessage(String text) {
        show(text);
    }

    public static void showToastText(String text) {
        show(text);
    }

    public static void showError(String text) {
        show(text);
    }

    public static void showSuccess(String text) {
        show(text);
    }
}
