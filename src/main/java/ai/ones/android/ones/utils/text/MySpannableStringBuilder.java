/*
 * Builds styled text in two steps. Each append method records the range the new text will take,
 * with its colors and styles, and then appends the text. applySpans later turns every record into
 * Android spans on that range. Styles are not applied until applySpans runs, so it belongs after
 * the last append and before the text is shown; clear drops the text and the records together.
 */
package ai.ones.android.ones.utils.text;

import ai.ones.android.ones.utils.ColorUtils;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

import java.util.ArrayList;
import java.util.List;

public class MySpannableStringBuilder extends SpannableStringBuilder {

    /**
     * Pending style records in append order; applySpans reads them but does not remove them.
     */
    private List<SpanInfo> spanInfos;

    public MySpannableStringBuilder() {
        spanInfos = new ArrayList<SpanInfo>();
    }

    public MySpannableStringBuilder(float value) {
        spanInfos = new ArrayList<SpanInfo>();
    }

    public void appendBold(String text, int color) {
        // Null or empty text adds neither text nor a record.
        if (TextUtils.isEmpty(text)) {
            return;
        }

        // The start is read before appending so that the record covers just the new text. For
        // example, with two characters already present, appendBold of "abc" records 2 to 5.
        addSpanInfo(this.length(), this.length() + text.length(), color, -1, null, true, false, false);
        append(text);
    }

    public void appendColor(String text, int color) {
        if (TextUtils.isEmpty(text)) {
            return;
        }

        addSpanInfo(this.length(), this.length() + text.length(), color, -1, null, false, false, false);
        append(text);
    }

    public void appendClickable(String text, int color, ClickableSpan clickableSpan, boolean bold) {
        if (TextUtils.isEmpty(text)) {
            return;
        }

        addSpanInfo(this.length(), this.length() + text.length(), color, -1, clickableSpan, bold, false, false);
        append(text);
    }

    /**
     * Sets the text color and background, with strikethrough if requested, but no bold.
     */
    public void appendBackground(String text, int color, int backgroundColor, boolean strikeThrough) {
        if (TextUtils.isEmpty(text)) {
            return;
        }

        addSpanInfo(this.length(), this.length() + text.length(), color, backgroundColor, null, false, false, strikeThrough);
        append(text);
    }

    /**
     * Clearing only the text would leave old ranges to be applied to new text, possibly past its
     * end.
     */
    @Override
    public void clear() {
        super.clear();
        spanInfos.clear();
    }

    /**
     * A color of -1 means none, and other values go through ColorUtils.getColor.
     * SPAN_EXCLUSIVE_INCLUSIVE makes a span grow over text inserted at its end, so text appended
     * directly after a styled piece once applySpans has run takes on that style.
     */
    public void applySpans() {
        for (SpanInfo spanInfo : spanInfos) {
            if (spanInfo.foregroundColor != -1) {
                setSpan(new ForegroundColorSpan(ColorUtils.getColor(spanInfo.foregroundColor)), spanInfo.start, spanInfo.end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            }

            if (spanInfo.backgroundColor != -1) {
                setSpan(new BackgroundColorSpan(ColorUtils.getColor(spanInfo.backgroundColor)),spanInfo.start, spanInfo.end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            }

            if (spanInfo.clickableSpan != null) {
                setSpan(spanInfo.clickableSpan, spanInfo.start, spanInfo.end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            }

            if (spanInfo.bold) {
                setSpan(new StyleSpan(Typeface.BOLD), spanInfo.start, spanInfo.end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            }

            if (spanInfo.underline) {
                setSpan(new UnderlineSpan(), spanInfo.start, spanInfo.end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            }

            if (spanInfo.strikethrough) {
                setSpan(new StrikethroughSpan(), spanInfo.start, spanInfo.end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            }
        }
    }

    private void addSpanInfo(int start, int end, int foregroundColor, int backgroundColor, ClickableSpan clickableSpan, boolean bold, boolean underline, boolean strikethrough) {
        // Drops reversed ranges; the append methods pass the start plus the text length, so their
        // ranges are never reversed.
        if (start > end) {
            return;
        }

        spanInfos.add(new SpanInfo(start, end, foregroundColor, backgroundColor, clickableSpan, bold, underline, strikethrough));
    }

    /**
     * One recorded range with its style choices; -1 in a color field means that color is skipped.
     */
    private static class SpanInfo {
        public int start;
        public int end;
        public int foregroundColor = -1;
        public int backgroundColor = -1;
        public ClickableSpan clickableSpan;
        public boolean bold;
        public boolean underline;
        public boolean strikethrough;

        public SpanInfo(int start, int end, int foregroundColor, int backgroundColor, ClickableSpan clickableSpan, boolean bold, boolean underline, boolean strikethrough) {
            this.start = start;
            this.end = end;
            this.foregroundColor = foregroundColor;
            this.backgroundColor = backgroundColor;
            this.clickableSpan = clickableSpan;
            this.bold = bold;
            this.underline = underline;
            this.strikethrough = strikethrough;
        }
    }
}
