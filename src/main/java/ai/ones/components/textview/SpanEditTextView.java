/*
 * Keeps highlighted spans whole while text is edited. Before each change, a TextWatcher notes
 * every HightLightClickSpan that the removed or replaced text overlaps. After the change, it
 * removes those spans and deletes whatever text they still cover. Every change is also passed to
 * the listener's onTextChanged, and every span removed this way to onSpanDeleted. The list of
 * noted spans is shared between the before and after callbacks and is emptied on each after pass.
 */
package ai.ones.components.textview;

import ai.ones.components.span.HightLightClickSpan;

import android.content.Context;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

/**
 * An input box holding highlighted spans (mentions) as units: deleting any part of a span deletes
 * all of it. The listener hears every text change and every span deleted so.
 */
public class SpanEditTextView extends EditText {

    /** Told of text changes (as TextWatcher.onTextChanged) and of spans deleted as a whole. */
    public interface OnSpanEditListener {
        /**
         * Also receives the changes this view makes itself when it deletes what is left of a span.
         */
        void onTextChanged(CharSequence charSequence, int start, int before, int count);

        /**
         * Called after the span has been detached and its remaining text deleted.
         */
        void onSpanDeleted(HightLightClickSpan span);
    }

    private OnSpanEditListener listener;
    /**
     * Filled by beforeTextChanged and drained by afterTextChanged of the same edit.
     */
    private final List<HightLightClickSpan> touchedSpans = new ArrayList<>();

    public SpanEditTextView(Context context) {
        super(context);
        init();
    }

    public SpanEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SpanEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void setHightLightClickSpanDeletedLinstener(OnSpanEditListener listener) {
        this.listener = listener;
    }

    private void init() {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // A deletion or replacement of text that overlaps a span takes the whole span.
                if (count > 0 && s instanceof Spanned) {
                    // Pure insertions (count 0) never take a span, so typing inside a mention
                    // leaves it in place.
                    Spanned spanned = (Spanned) s;
                    for (HightLightClickSpan span : spanned.getSpans(start, start + count, HightLightClickSpan.class)) {
                        // getSpans also returns spans that only touch the range, so only real
                        // overlaps are kept. For a span at 5..10, deleting 10..12 keeps it (end 10
                        // is not after start 10), while deleting 9..10 takes it.
                        if (spanned.getSpanStart(span) < start + count && spanned.getSpanEnd(span) > start) {
                            touchedSpans.add(span);
                        }
                    }
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (listener != null) {
                    listener.onTextChanged(s, start, before, count);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (touchedSpans.isEmpty()) {
                    return;
                }
                // Copied and cleared before editing, because s.delete below runs this watcher
                // again and those nested passes must start with an empty list.
                List<HightLightClickSpan> spans = new ArrayList<>(touchedSpans);
                touchedSpans.clear();
                for (HightLightClickSpan span : spans) {
                    // Read after the edit, so this is the range the span still covers. A span that
                    // is no longer attached reports -1, and then nothing is deleted.
                    int spanStart = s.getSpanStart(span);
                    int spanEnd = s.getSpanEnd(span);
                    // Removed before the delete so that the nested beforeTextChanged cannot note
                    // the same span again.
                    s.removeSpan(span);
                    // For example, with a span at 5..10, deleting 9..10 leaves the span at 5..9,
                    // so 5..9 is deleted and the whole mention is gone.
                    if (spanStart >= 0 && spanEnd > spanStart) {
                        s.delete(spanStart, spanEnd);
                    }
                    // The listener is told even when no text was left to delete.
                    if (listener != null) {
                        listener.onSpanDeleted(span);
                    }
                }
            }
        });
    }
}
