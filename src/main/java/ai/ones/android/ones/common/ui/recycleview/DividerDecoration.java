/*
 * Reserves a gap after each row through getItemOffsets and paints a filled rectangle into that gap
 * in onDraw, so both methods must agree on the side, the size and which rows get one. The row at
 * the last adapter position gets neither a gap nor a line.
 */
package ai.ones.android.ones.common.ui.recycleview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A solid divider line between list rows. orientation 1 (VERTICAL) draws a line of height px
 * under each row except the last, inset by paddingLeft/paddingRight; orientation 0 (HORIZONTAL)
 * draws it at the right of each row, inset by paddingTop/paddingBottom.
 */
public class DividerDecoration extends RecyclerView.ItemDecoration {
    /**
     * Only this value is ever compared, so any orientation other than 0, not just 1, takes the
     * vertical branch.
     */
    private static final int HORIZONTAL = 0;

    private final int orientation;
    private final int height;
    private final int paddingLeft;
    private final int paddingTop;
    private final int paddingRight;
    private final int paddingBottom;
    private final Paint paint = new Paint();

    public DividerDecoration(Context context, int orientation, int height, int colorRes) {
        this(context, orientation, height, colorRes, 0, 0, 0, 0);
    }

    public DividerDecoration(Context context, int orientation, int height, int colorRes,
                             int paddingLeft, int paddingTop, int paddingRight, int paddingBottom) {
        this.orientation = orientation;
        this.height = height;
        this.paddingLeft = paddingLeft;
        this.paddingTop = paddingTop;
        this.paddingRight = paddingRight;
        this.paddingBottom = paddingBottom;
        // colorRes is a colour resource id; it is resolved once here into the shared paint.
        paint.setColor(ContextCompat.getColor(context, colorRes));
        paint.setStyle(Paint.Style.FILL);
    }

    /**
     * With no adapter set, no row counts as last, so every row gets a divider.
     */
    private boolean isLast(View view, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter adapter = parent.getAdapter();
        return adapter != null && position == adapter.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (isLast(view, parent)) {
            // Zero offset for the last row so no empty strip follows the list; onDraw skips the
            // same row.
            outRect.set(0, 0, 0, 0);
        } else if (orientation == HORIZONTAL) {
            // The gap is height px wide on the right side; the inset padding fields only shorten
            // the drawn line, not this gap.
            outRect.set(0, 0, height, 0);
        } else {
            outRect.set(0, 0, 0, height);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Only attached children are walked, so lines are drawn for on-screen rows only.
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent)) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == HORIZONTAL) {
                // The line starts past the right margin, inside the strip reserved by
                // getItemOffsets; e.g. right 200, rightMargin 8, height 2 gives x 208 to 210.
                int left = child.getRight() + params.rightMargin;
                c.drawRect(left, parent.getPaddingTop() + paddingTop, left + height,
                        parent.getHeight() - parent.getPaddingBottom() - paddingBottom, paint);
            } else {
                // Same placement below the row: bottom 120, bottomMargin 0, height 1 gives y 120
                // to 121.
                int top = child.getBottom() + params.bottomMargin;
                c.drawRect(parent.getPaddingLeft() + paddingLeft, top,
                        parent.getWidth() - parent.getPaddingRight() - paddingRight, top + height, paint);
            }
        }
    }
}
