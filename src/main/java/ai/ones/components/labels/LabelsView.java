/*
 * Lays out one view per label left to right, starting a new row when the next label would not fit
 * the width, with an 8dp gap between labels and between rows. setLabels drops the old children and
 * has the provider create and bind a view for each label. onMeasure walks the visible children to
 * find the widest row and the total height, and onLayout repeats the same walk to place them. Both
 * passes skip GONE children and use the same wrapping rule, so a change to the rule in one pass
 * needs the same change in the other.
 */
package ai.ones.components.labels;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Labels (e.g. a chart's legend) laid out in rows that wrap: each label's view is made and filled
 * by the LabelProvider.
 */
public class LabelsView extends ViewGroup {

    /**
     * Makes and fills the view of one label. Providers fill it under either name, bindLabelView or
     * bindLabel; the view calls bindLabelView, which passes to bindLabel.
     */
    public interface LabelProvider<V extends View, T> {
        /**
         * Called once per label on every setLabels call. The result is added as a child, so each
         * call should return a view that has no parent yet.
         */
        V createLabelView();

        /**
         * Receives the label's position in the list given to setLabels. By default it forwards to
         * bindLabel, so a provider overrides only one of the two methods.
         */
        default void bindLabelView(V view, int index, T label) {
            bindLabel(view, index, label);
        }

        /**
         * Does nothing by default, so a provider that overrides neither method leaves its views
         * unfilled.
         */
        default void bindLabel(V view, int index, T label) {
        }
    }

    /**
     * Held as a raw type so that setLabels can pass the list's plain Object items to it.
     */
    private LabelProvider provider;
    /**
     * Gap in pixels, set once from 8dp and the display density; for example, density 2.0 gives
     * 16px.
     */
    private final int spacing;

    public LabelsView(Context context) {
        this(context, null);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        spacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
    }

    /**
     * Takes effect on the next setLabels call; labels already shown are not rebound.
     */
    public void setLabelProvider(LabelProvider<? extends View, ?> provider) {
        this.provider = provider;
    }

    /** Replaces the shown labels; nothing is shown without a provider. */
    @SuppressWarnings("unchecked")
    public void setLabels(List<?> labels) {
        // Old views go first, so a null list or a missing provider leaves the view empty.
        removeAllViews();
        if (provider == null || labels == null) {
            return;
        }
        for (int i = 0; i < labels.size(); i++) {
            View view = provider.createLabelView();
            provider.bindLabelView(view, i, labels.get(i));
            addView(view);
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // With no width limit, every label goes on one row.
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // Wraps only when the row already holds a label and the gap plus this label would pass
            // maxWidth. A label wider than maxWidth still gets a row to itself. For example, with
            // maxWidth 100 and spacing 8, widths 40 and 40 fit (88); a third 40 makes 136 and
            // starts a new row.
            if (lineWidth > 0 && lineWidth + spacing + w > maxWidth) {
                // Closing a row adds its tallest child and the row gap to the height.
                height += lineHeight + spacing;
                lineWidth = 0;
                lineHeight = 0;
            }
            // The gap is added only before the second and later labels of a row.
            lineWidth += (lineWidth > 0 ? spacing : 0) + w;
            lineHeight = Math.max(lineHeight, h);
            usedWidth = Math.max(usedWidth, lineWidth);
        }
        // The last row is added without a trailing gap. With no visible children, the content
        // height stays 0.
        height += lineHeight;
        setMeasuredDimension(resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // Same test as onMeasure: x past the left padding means the row already holds a label.
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + spacing;
                lineHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            // x now points past the label and its gap, so the next check compares that label's
            // right edge with maxRight.
            x += w + spacing;
            lineHeight = Math.max(lineHeight, h);
        }
    }
}
