/*
 * Stand-in for lib.ui.view.ViewAnimationUtils of an in-house UI library that is not published:
 * the two calls the app makes, show(View) and clear(View).
 */
package lib.ui.view;

import android.view.View;
import android.view.animation.AlphaAnimation;

public class ViewAnimationUtils {

    private static final long DURATION = 200;

    /** Makes the view visible with a short fade-in. */
    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
        AlphaAnimation animation = new AlphaAnimation(0f, 1f);
        animation.setDuration(DURATION);
        view.startAnimation(animation);
    }

    /** Stops and drops any animation running on the view. */
    public static void clear(View view) {
        view.clearAnimation();
    }
}
