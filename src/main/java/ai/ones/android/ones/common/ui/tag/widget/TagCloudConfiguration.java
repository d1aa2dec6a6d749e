/*
 * Reads the TagCloudLayout styleable attributes from XML. It keeps the line spacing and the tag
 * spacing in pixels, defaulting to 3 and 6 when an attribute is absent.
 */
package ai.ones.android.ones.common.ui.tag.widget;

import ai.ones.project.android.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public class TagCloudConfiguration {
    private int mVerticalSpace;
    private int mHorizontalSpace;
    public TagCloudConfiguration(Context context, AttributeSet attrs) {
        final TypedArray ta = context.obtainStyledAttributes(attrs,
                R.styleable.TagCloudLayout);
        try {
            mVerticalSpace = ta.getDimensionPixelSize(R.styleable.TagCloudLayout_tagLineSpacing, 3);

            mHorizontalSpace = ta.getDimensionPixelSize(R.styleable.TagCloudLayout_tagSpacing, 6);

            ta.getInteger(R.styleable.TagCloudLayout_tagMaxLines, 3);

            ta.getBoolean(R.styleable.TagCloudLayout_tagSingleLine, false);

        } finally {
            // The array is recycled in finally, so it is returned even if a read throws.
            ta.recycle();
        }
    }

    public int getVerticalSpacing() {
        return mVerticalSpace;
    }
    public int getHorizontalSpacing() {
        return mHorizontalSpace;
    }
}
