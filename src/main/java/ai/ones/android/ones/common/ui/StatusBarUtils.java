package ai.ones.android.ones.common.ui;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.widget.DrawerLayout;
import android.view.Window;
import android.view.WindowManager;

/**
 * Colours the status bar (Android 5+; earlier versions keep the system colour).
 */
public class StatusBarUtils {

    public static void setStatusBarColor(Activity activity, int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(color);
        }
    }

    /**
     * statusBarAlpha (0-255) darkens the colour: 0 keeps it, 255 gives black.
     */
    public static void setColor(Activity activity, int color, int statusBarAlpha) {
        setStatusBarColor(activity, darken(color, statusBarAlpha));
    }

    /** The drawer draws the colour behind the status bar, so an open drawer slides under it. */
    public static void setColorForDrawerLayout(Activity activity, DrawerLayout drawerLayout, int color) {
        setStatusBarColor(activity, Color.TRANSPARENT);
        drawerLayout.setStatusBarBackgroundColor(color);
    }

    private static int darken(int color, int alpha) {
        float a = 1 - alpha / 255f;
        return Color.argb(Color.alpha(color), (int) (Color.red(color) * a + 0.5),
                (int) (Color.green(color) * a + 0.5), (int) (Color.blue(color) * a + 0.5));
    }
}
