package ai.ones.android.ones.common.ui.animation;

import android.animation.TimeInterpolator;
import android.support.v4.view.animation.FastOutSlowInInterpolator;

/**
 * Shared interpolators for the list item animations.
 */
public class Interpolators {
    /**
     * Used for items moving to a new position.
     */
    public static final TimeInterpolator MOVE = new FastOutSlowInInterpolator();
}
