package ai.ones.components.span;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * A tappable part of a text, drawn in a highlight colour without underline, standing for the
 * object its SpanInfo names (e.g. a mention). A tap goes to the listener, if any.
 */
public class HightLightClickSpan extends ClickableSpan {

    private final SpanInfo spanInfo;
    private final int color;
    private final SpanClickListener listener;

    public HightLightClickSpan(SpanInfo spanInfo, int color, SpanClickListener listener) {
        this.spanInfo = spanInfo;
        this.color = color;
        this.listener = listener;
    }

    public SpanInfo getSpanInfo() {
        return spanInfo;
    }

    @Override
    public void onClick(View widget) {
        if (listener != null) {
            listener.onSpanClick(widget, spanInfo);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(color);
        ds.setUnderlineText(false);
    }
}
