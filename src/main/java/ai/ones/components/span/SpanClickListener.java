package ai.ones.components.span;

import android.view.View;

/**
 * Told when a highlighted span is tapped.
 */
public interface SpanClickListener {

    void onSpanClick(View view, SpanInfo spanInfo);
}
