/*
 * Makes a RelativeLayout square: after the normal measure pass it forces the measured height to
 * equal the measured width. It also writes that width into its own layout height, so the parent
 * sees the same value.
 */
package ai.ones.android.ones.common.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

public class BwRelativeLayout extends RelativeLayout {
    public BwRelativeLayout(Context context) {
        super(context);
    }

    public BwRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BwRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        // The height is set from the width alone, so a 300 px wide measure gives 300 x 300
        // whatever the content height.
        setMeasuredDimension(width, width);

        ViewGroup.LayoutParams params = getLayoutParams();
        params.height = width;
        this.setLayoutParams(params);
    }
}
