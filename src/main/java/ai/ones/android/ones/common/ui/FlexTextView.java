/*
 * A vertical layout holds a text view capped at a set number of lines, followed by an expand row
 * of label and icon that shows only when the text runs longer. XML attributes set the style and
 * the cap. The height is set explicitly as line height times line count, plus padding and a bottom
 * extra. It is set first by a one-shot pre-draw listener and again after each setText. Tapping the
 * expand row runs toggleExpand, which animates the text height from its current value to the full
 * or capped height over 200 ms.
 */
package ai.ones.android.ones.common.ui;

import ai.ones.project.android.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class FlexTextView extends LinearLayout {

    public LinearLayout expandContainer;
    public TextView expandText;
    private ImageView expandIcon;
    protected TextView textView;
    /**
     * Whether the full text is shown; flipped by toggleExpand and read by updateHeight to decide
     * whether to cap the lines.
     */
    public boolean expanded;

    public int defaultColor = Color.BLACK;
    public int defaultTextSize = 16;
    public int defaultMaxLines = 3;

    protected float textSize;
    /**
     * Line cap while collapsed, read from XML in readAttributes, with defaultMaxLines when absent.
     */
    protected int maxLines;
    protected String text;
    protected int hintColor;
    protected String hintText;
    private float lineSpacing = 0;


    /**
     * Kept in a field so the listener can remove itself after its first call.
     */
    private ViewTreeObserver.OnPreDrawListener preDrawListener;

    public FlexTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Order matters: initViews creates the child views that readAttributes styles and
        // setupListeners attaches to.
        initViews();
        readAttributes(context, attrs);
        setupListeners();
    }

    public void toggleExpand() {
        // The state is flipped first, so the branch below computes the target height for the new
        // state.
        expanded = !expanded;

        // Stopping any running height animation before reading getHeight makes the new animation
        // start from the current height.
        textView.clearAnimation();

        final int startHeight = textView.getHeight();
        int delta = 0;
        if (expanded) {
            // Delta is target minus current height; for example, line height 40, 10 lines, padding
            // 0 top and 20 bottom, current 140: delta = 400 + 20 - 140 = 280.
            delta = textView.getLineHeight() * textView.getLineCount() + textView.getPaddingTop() + textView.getPaddingBottom() - startHeight;
            expandText.setText(R.string.empty);
            expandText.setVisibility(View.GONE);
            expandIcon.setVisibility(View.GONE);
            // Once expanded, the expand row is hidden and its click listener is dropped, so the
            // row takes no taps in this state.
            expandContainer.setVisibility(View.GONE);
            expandContainer.setOnClickListener(null);
        } else {
            // Collapsing targets maxLines lines instead, so delta is usually negative.
            delta = textView.getLineHeight() * maxLines + textView.getPaddingTop() + textView.getPaddingBottom() - startHeight;
            expandText.setText(R.string.task_desc_expand);
            expandIcon.setImageResource(R.drawable.list_open_icon);


        }
        // Copied into a final local because the anonymous Animation can only capture final locals.
        final int tempDelta = delta;
        Animation expansionAnimation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // Each frame sets a height linearly between start and start plus delta, then adds
                // the same bottom dimension updateHeight uses; at time 0.5 with start 140 and
                // delta 280 the interpolated part is 280.
                textView.setHeight((int) (startHeight + tempDelta * interpolatedTime) + getResources().getDimensionPixelSize(R.dimen.task_desc_text_bottom_height));
            }
        };
        expansionAnimation.setDuration(200); // in ms

        textView.startAnimation(expansionAnimation);
    }

    /**
     * Shows the expand row only when the text has more lines than the cap, then sizes the text for
     * at most maxLines lines while collapsed; for example, 5 lines with cap 3, collapsed, shows
     * the row and sizes the text for 3 lines.
     */
    public void updateHeight() {
        int lines = textView.getLineCount();
        // getLineCount is 0 before layout or for empty text; forcing 1 keeps one line's height.
        if (lines < 1) {
            lines = 1;
        }
        if (lines > maxLines) {
            expandContainer.setVisibility(View.VISIBLE);
        } else {
            expandContainer.setVisibility(View.GONE);
        }
        if (!expanded && lines > maxLines) {
            lines = maxLines;
        }
        textView.setHeight(
                textView.getLineHeight() * lines
                        + textView.getPaddingTop()
                        + textView.getPaddingBottom() + getResources().getDimensionPixelSize(R.dimen.task_desc_text_bottom_height));
    }

    protected void initViews() {
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.LEFT);

        textView = new TextView(getContext());
        // The text view is added first, so the expand row sits below it in this vertical layout.
        addView(textView, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

        expandText = new TextView(getContext());
        expandText.setTextColor(getResources().getColor(R.color.task_desc_expand_color));
        expandText.setText(R.string.task_desc_expand);

        expandContainer = new LinearLayout(getContext());
        expandIcon = new ImageView(getContext());
        expandIcon.setImageResource(R.drawable.list_open_icon);
        expandIcon.setPadding(dpToPx(getContext(), 6), dpToPx(getContext(), 6), 0, 0);

        expandContainer.addView(expandText);
        expandContainer.addView(expandIcon);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // A negative 6 dp top margin pulls the expand row up toward the text above it.
        layoutParams.setMargins(0, dpToPx(getContext(), -6.0F), 0, 0);
        layoutParams.gravity = Gravity.CENTER_VERTICAL;

        addView(expandContainer, layoutParams);
    }

    public TextView getTextView() {
        return textView;
    }

    public void setText(CharSequence text) {
        textView.setText(text);
        // The line count is only right once the text view has laid out the new text, so the height
        // update is posted to run afterwards.
        textView.post(new Runnable() {
            @Override
            public void run() {
                updateHeight();
            }
        });
    }

    protected void readAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FlexTextView);
        // The indices refer to positions in R.styleable.FlexTextView, so they must stay in step
        // with that array.
        int color = a.getColor(R.styleable.FlexTextView_android_textColor, defaultColor);
        // Text size is kept in pixels; the default of 16 is returned as-is, so it means 16 px,
        // matching the pixel unit applyTextStyle uses.
        textSize = a.getDimensionPixelSize(R.styleable.FlexTextView_android_textSize, defaultTextSize);
        maxLines = a.getInt(R.styleable.FlexTextView_android_maxLines, defaultMaxLines);
        text = a.getString(R.styleable.FlexTextView_android_text);
        hintColor = a.getColor(R.styleable.FlexTextView_android_textColorHint, defaultColor);
        hintText = a.getString(R.styleable.FlexTextView_android_hint);
        // The field's current value, 0, serves as the default spacing.
        lineSpacing = a.getDimensionPixelSize(R.styleable.FlexTextView_android_lineSpacingExtra, (int) lineSpacing);
        // hintText and hintColor are read before this call because applyTextStyle uses those
        // fields.
        applyTextStyle(color, textSize, text);
        a.recycle();
    }

    protected void applyTextStyle(int color, float textSize, String text) {
        textView.setPadding(0, 0, 0, getResources().getDimensionPixelSize(R.dimen.task_desc_text_bottom));
        textView.setTextColor(color);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        textView.setText(text);
        textView.setHint(hintText);
        textView.setHintTextColor(hintColor);
        textView.setLineSpacing(lineSpacing, 1.0F);

        // adjust the height once, before the first draw
        preDrawListener = new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                updateHeight();
                textView.getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
                // Returning false cancels this draw pass, so the first frame is drawn again with
                // the adjusted height instead of the old one.
                return false;
            }
        };
        textView.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
    }

    protected void setupListeners() {
        expandContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleExpand();
            }
        });
    }

    public static int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds positive values to the nearest pixel; for example, 6
        // dp at density 2.75 gives 16.5 + 0.5 = 17 px, while -6 dp gives -16 because the cast
        // truncates toward zero.
        return (int) (dp * density + 0.5F);
    }
}
