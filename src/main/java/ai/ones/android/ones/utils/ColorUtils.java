/*
 * Turns a colour resource id into its colour value through the application context, so callers
 * need no Context.
 */
package ai.ones.android.ones.utils;

import ai.ones.android.ones.App;

import android.support.v4.content.ContextCompat;

/**
 * Colour resources.
 */
public class ColorUtils {

    public static int getColor(int colorRes) {
        return ContextCompat.getColor(App.getContext(), colorRes);
    }
}
