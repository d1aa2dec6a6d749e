package ai.ones.components.textview;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A text view for message text that may carry HTML markup: the markup is rendered, plain text is
 * shown as it is.
 */
public class RichTextView extends TextView {

    public RichTextView(Context context) {
        super(context);
    }

    public RichTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RichTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setContent(String content) {
        if (content == null) {
            setText(null);
        } else if (content.matches("(?s).*<[a-zA-Z/][^>]*>.*")) {
            setText(Html.fromHtml(content));
        } else {
            setText(content);
        }
    }
}
