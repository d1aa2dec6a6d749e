/*
 * Clickable text span drawn in the accent color without an underline that hands taps to the
 * subclass's onContentClick.
 */
package ai.ones.android.ones.utils.text;

import ai.ones.android.ones.utils.ColorUtils;
import ai.ones.project.android.R;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

public abstract class ContentClickableSpan extends ClickableSpan {
    /**
     * The widget must be a TextView or the cast throws; the highlight color is set before
     * onContentClick runs.
     */
    @Override
    public void onClick(View widget) {
        // 设置点击高亮颜色
        ((TextView) widget).setHighlightColor(ColorUtils.getColor(R.color.text_clickable_bg_color));
        onContentClick(widget);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setColor(ColorUtils.getColor(R.color.colorAccent));
        ds.setUnderlineText(false);
    }

    public abstract void onContentClick(View widget);
}
