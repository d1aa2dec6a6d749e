/*
 * A RelativeLayout feeds every touch event into a gesture detector. On a fling whose horizontal
 * travel is more than 30 px to the right, it runs a runnable set by the caller. Flings with
 * smaller travel go to handleFling with 1, which runs nothing.
 */
package ai.ones.android.ones.common.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public class GestureLinearLayout extends RelativeLayout {
    private GestureDetector gestureDetector;

    public GestureLinearLayout(Context context) {
        super(context);
        // gestureListener is a field initializer, which runs right after super(), so it is already
        // set when passed here.
        gestureDetector = new GestureDetector(context, gestureListener);
    }

    public GestureLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, gestureListener);
    }

    public GestureLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        gestureDetector = new GestureDetector(context, gestureListener);
    }

    private GestureDetector.OnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onFling(MotionEvent downEvent, MotionEvent moveEvent, float velocityX, float velocityY) {
            // Positive when the finger moved right; only the x distance decides the branch, and
            // the velocities are ignored.
            float dorient = moveEvent.getX() - downEvent.getX();

            if (dorient > 30.0F) {
                handleFling(0);
            } else if (dorient < 30.0F) {
                handleFling(1);
            }
            return true;
        }
    };

    public void handleFling(int orient) {
        if (orient == 0) {
            if (rightFlingAction != null) {
                rightFlingAction.run();
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        gestureDetector.onTouchEvent(event);

        // Returning true claims the gesture, so the layout keeps receiving the move and up events
        // the detector needs to recognise a fling.
        return true;
    }

    private Runnable rightFlingAction;

    /**
     * Passing null clears the action, so right flings then do nothing.
     */
    public void setOnRightFling(Runnable rightFlingAction) {
        this.rightFlingAction = rightFlingAction;
    }
}
