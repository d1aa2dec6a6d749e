/*
 * Slides a floating action button off the bottom edge while nested content scrolls one way, and
 * back into place when it scrolls the other. This CoordinatorLayout behavior reacts only to
 * vertical nested scrolls.
 */
package ai.ones.android.ones.common.ui;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * 浮动按钮回弹效果
 */

public class FABScrollBehavior extends FloatingActionButton.Behavior {
    /**
     * A single linear interpolator is shared by the hide and show animations, so the button moves
     * at constant speed both ways.
     */
    private LinearInterpolator interpolator = new LinearInterpolator();//线性

    public FABScrollBehavior(Context context, AttributeSet attrs) {

    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, FloatingActionButton child, View directTargetChild, View target, int nestedScrollAxes) {
        // Only a purely vertical nested scroll is accepted; returning false here means
        // onNestedScroll is not delivered for that scroll.
        return nestedScrollAxes == ViewCompat.SCROLL_AXIS_VERTICAL;
    }


    //滑动
    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, FloatingActionButton child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
        if (dyConsumed > 0) {
            // user scrolled up
            int offset = ((CoordinatorLayout.LayoutParams) child.getLayoutParams()).bottomMargin;
            // Translating by height plus bottom margin moves the button fully past the parent's
            // bottom edge; for example, a 56 px button with a 16 px margin moves down 72 px.
            child.animate().translationY(child.getHeight() + offset).setInterpolator(interpolator).start();
        } else if (dyConsumed < 0) {
            // user scrolled down
            child.animate().translationY(0).setInterpolator(interpolator).start();
        }
    }
}
