/*
 * Turns marker names into small tag views and places them in a flow layout. onMeasure and onLayout
 * run the same wrapping walk over the children, so the two must stay in step, or tags would be
 * placed where no space was measured. Children that are GONE take no space in either pass.
 */
package ai.ones.android.ones.common.ui.tag.widget;

import ai.ones.android.ones.detail.member.Marker;
import ai.ones.project.android.R;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * Read-only tag cloud: one small TextView per tag, laid out left to right and wrapped into rows.
 */
public class TagCloudView extends ViewGroup {
    private int horizontalSpacing;
    private int verticalSpacing;

    public TagCloudView(Context context) {
        this(context, null);
    }

    public TagCloudView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagCloudView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Spacing is read once from the view's attributes: horizontalSpacing goes between tags in
        // a row, verticalSpacing between rows.
        TagCloudConfiguration config = new TagCloudConfiguration(context, attrs);
        horizontalSpacing = config.getHorizontalSpacing();
        verticalSpacing = config.getVerticalSpacing();
    }

    /**
     * Shows one tag per marker name; markers without a name are skipped.
     */
    public void setTagsFromMarker(List<Marker> markers) {
        // Old tags are removed first, so each call replaces the cloud; a null list leaves it
        // empty.
        removeAllViews();
        if (markers == null) return;
        for (Marker marker : markers) {
            if (marker == null || TextUtils.isEmpty(marker.getName())) continue;
            addView(createTag(marker.getName()));
        }
    }

    private TextView createTag(String text) {
        TextView tag = new TextView(getContext());
        tag.setText(text);
        tag.setSingleLine(true);
        tag.setEllipsize(TextUtils.TruncateAt.END);
        tag.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        tag.setBackgroundResource(R.drawable.tag_item_bg_normal);
        tag.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        return tag;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int maxRight = width - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        int usedWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            // measureChild gives a wrap-content tag at most the parent's width less padding under
            // EXACTLY or AT_MOST, so an over-long single-line name is cut with an ellipsis. The x
            // > paddingLeft test below keeps a row's first tag from wrapping into an empty row.
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // A tag that would cross the right padding starts a new row.
            if (x + w > maxRight && x > getPaddingLeft()) {
                x = getPaddingLeft();
                // E.g. rowHeight 40 and verticalSpacing 8 move the next row from y 0 to y 48.
                y += rowHeight + verticalSpacing;
                rowHeight = 0;
            }
            // Taken before the spacing is added, so usedWidth is the right edge of the widest row
            // without trailing spacing.
            usedWidth = Math.max(usedWidth, x + w);
            x += w + horizontalSpacing;
            rowHeight = Math.max(rowHeight, h);
        }
        // Only a non-exact width shrinks to the content: rows reaching 300 with paddingRight 10
        // ask for 310, which resolveSize caps at an AT_MOST limit.
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY) {
            width = resolveSize(usedWidth + getPaddingRight(), widthMeasureSpec);
        }
        // Height is the last row's bottom plus bottom padding; with no tags it is just the two
        // paddings.
        setMeasuredDimension(width, resolveSize(y + rowHeight + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Uses the laid-out width, which normally equals the measured width, so rows break at the
        // same tags as in onMeasure.
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (x + w > maxRight && x > getPaddingLeft()) {
                x = getPaddingLeft();
                y += rowHeight + verticalSpacing;
                rowHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + horizontalSpacing;
            rowHeight = Math.max(rowHeight, h);
        }
    }
}
