package ai.ones.android.ones.utils;

import ai.ones.android.ones.App;

/**
 * Converts density-independent pixels to pixels of this screen.
 */
public class DensityUtils {

    public static int dp2px(int dp) {
        return (int) (dp * App.getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dpToPx(int dp) {
        return dp2px(dp);
    }
}
