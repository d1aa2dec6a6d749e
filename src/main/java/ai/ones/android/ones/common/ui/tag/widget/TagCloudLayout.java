/*
 * A ViewGroup that lays out tag views from a TagBaseAdapter in wrapping rows, followed by a text
 * field for entering new tags. Any adapter change rebuilds all children through
 * DataChangeObserver. A trailing comma, Done or Enter in the field passes the trimmed text to
 * OnCompleteInputListener and clears the field. Pressing delete on an empty field first selects
 * the last tag and then removes it. onMeasure and onLayout use the same row-wrapping rule, with
 * spacing taken from TagCloudConfiguration.
 */
package ai.ones.android.ones.common.ui.tag.widget;

import ai.ones.android.ones.common.ui.tag.adapter.TagBaseAdapter;
import ai.ones.android.ones.log.Logger;
import ai.ones.project.android.R;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

public class TagCloudLayout extends ViewGroup {
    private TagBaseAdapter adapter;
    private DataChangeObserver dataObserver;
    /**
     * The flag is true when the field was already empty before a delete key. Any text sets it to
     * false, and a delete that leaves the field empty sets it back to true. For example, with "a"
     * in the field, the first delete empties it without touching tags. The second delete selects
     * the last tag, and the third removes it.
     */
    private boolean canDeleteLast = true;
    private int verticalSpacing;
    private int horizontalSpacing;
    private EditText editText;
    private View inputView;
    private Context context;

    private OnCompleteInputListener inputListener;

    public TagCloudLayout(Context context) {
        super(context);
        initView(context, null, 0);
    }

    public TagCloudLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0);
    }

    public TagCloudLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    /**
     * Every refresh discards all child views and asks the adapter for fresh ones. Passing a null
     * convertView makes each tag inflate a new view with its own click listener.
     */
    private void refreshTags() {

        if (adapter == null) return;
        // 清空所有child View
        removeAllViews();
        // 调用adapter的getView()填充child View
        for (int i = 0; i < adapter.getCount(); i++) {
            View child = adapter.getView(i, null, null);
            addView(child);
        }

        // The same input view is re-added last, so it always flows after the final tag. This works
        // because removeAllViews detached it first.
        addView(inputView);
        editText.requestFocus();
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // This uses the inherited ViewGroup.LayoutParams, since the class declares no params type
        // of its own.
        return new LayoutParams(getContext(), attrs);
    }

    public String getEtText() {
        if (editText == null) return null;
        return editText.getText().toString();
    }

    public EditText getmEt() {
        return editText;
    }

    public interface TagItemClickListener {

    }

    public void setItemClickListener(TagItemClickListener listener) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        final int width = r - l;
        int xpos = getPaddingLeft();
        int ypos = getPaddingTop();

        int childHeight = 0;

        for (int i = 0; i < getChildCount(); i++) {
            final View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;

            final int childWidth = child.getMeasuredWidth();
            final int childHeight1 = child.getMeasuredHeight();

            // A child wraps when its width plus the right padding would pass the width. The next
            // row starts below the tallest child of the previous row plus verticalSpacing. With
            // width 300, no padding, spacing 6 and three children 120 wide, they sit at x 0 and
            // 126. The third would end at 372, so it moves to x 0 on a new row.
            if (xpos + childWidth + getPaddingRight() > width) {
                xpos = getPaddingLeft();
                ypos += childHeight + verticalSpacing;
                childHeight = childHeight1;
            }

            childHeight = Math.max(childHeight1, childHeight);

            child.layout(xpos, ypos, xpos + childWidth, ypos + child.getMeasuredHeight());
            xpos += childWidth + horizontalSpacing;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // The width comes from the spec alone. Children never widen the layout; they only wrap
        // inside it.
        int width = resolveSize(0, widthMeasureSpec);
        int xpos = getPaddingLeft();
        int ypos = getPaddingTop();
        int right = getPaddingRight();
        int bottom = getPaddingBottom();
        int maxHeight = 0;

        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            ViewGroup.LayoutParams param = child.getLayoutParams();
            // childleft holds the left plus right padding and childright holds the top plus bottom
            // padding. These are passed as the horizontal and vertical padding of each child spec.
            int childleft = getPaddingLeft() + right;
            int childright = getPaddingTop() + bottom;
            int childWidthMeasureSpec = ViewGroup.getChildMeasureSpec(widthMeasureSpec, childleft, param.width);
            int childHeightMeasureSpec = ViewGroup.getChildMeasureSpec(heightMeasureSpec, childright, param.height);
            child.measure(childWidthMeasureSpec, childHeightMeasureSpec);

            int childHeight = child.getMeasuredHeight();
            int childWidth = child.getMeasuredWidth();
            // This wrap test must stay identical to the one in onLayout, or the measured height
            // will not match where children are placed.
            if (xpos + childWidth + right > width) {
                xpos = getPaddingLeft();
                ypos += maxHeight + verticalSpacing;
                maxHeight = childHeight;
            }
            maxHeight = Math.max(childHeight, maxHeight);
            xpos += child.getMeasuredWidth() + horizontalSpacing;
        }
        // The height is the last row's top plus that row's tallest child plus the bottom padding.
        // With two rows 40 tall, spacing 3 and no padding, that is 43 + 40 = 83.
        setMeasuredDimension(width, resolveSize(ypos + maxHeight + bottom, heightMeasureSpec));

    }

    /**
     * Only the first adapter is accepted, and later calls are ignored. The observer is registered
     * once.
     */
    public void setAdapter(TagBaseAdapter mAdapter) {
        if (adapter == null) {
            adapter = mAdapter;
            if (dataObserver == null) {
                dataObserver = new DataChangeObserver();
                adapter.registerDataSetObserver(dataObserver);
            }
            refreshTags();
        }
    }

    class DataChangeObserver extends DataSetObserver {
        @Override
        public void onChanged() {
            // Every adapter notification rebuilds all tag views.
            refreshTags();
        }

        @Override
        public void onInvalidated() {
            super.onInvalidated();
        }
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {

        this.context = context;
        TagCloudConfiguration config = new TagCloudConfiguration(context, attrs);
        verticalSpacing = config.getVerticalSpacing();
        horizontalSpacing = config.getHorizontalSpacing();
        // The input view is inflated once and reused across every refresh.
        inputView = LayoutInflater.from(context).inflate(R.layout.tag_input_view, null);
        editText = (EditText) inputView.findViewById(R.id.tag_et);
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only hardware Enter (IME_NULL) and Done are handled. Other actions return false,
                // so the editor handles them.
                if (actionId != EditorInfo.IME_NULL && actionId != EditorInfo.IME_ACTION_DONE)
                    return false;

                if (inputListener == null)
                    return false;

                // Text made only of spaces reaches the listener as an empty string.
                String trimText = v.getText().toString().trim();
                inputListener.onCompleteInput(trimText);
                v.setText("");
                return true;
            }
        });

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String text = s.toString();

                if (TextUtils.isEmpty(text)) return;

                // Commas are stripped wherever they appear, and a trailing comma means input is
                // finished. Typing "ab," sends "ab" and clears the field. Pasting "a,b" rewrites
                // the field to "ab". Each setText fires this again, but the second pass either
                // finds nothing to change or stops at the empty check.
                boolean end = text.endsWith(",");
                String newText = text.replace(",", "");

                if (end) {
                    newText += ",";
                }

                if (end) {
                    if (inputListener == null)
                        return;

                    newText = newText.substring(0, newText.length() - 1);
                    inputListener.onCompleteInput(newText.trim());
                    editText.setText("");
                } else if (!text.equals(newText)) {
                    editText.setText(newText);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                Editable text = editText.getText();
                if (text.toString().length() != 0) {
                    // Any text blocks tag deletion until a delete key leaves the field empty
                    // again.
                    canDeleteLast = false;
                }
            }
        });

        editText.setOnKeyListener(new OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only key release is handled. Returning false lets the field still delete its own
                // character.
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_UP) {
                    String text = editText.getText().toString();
                    if (canDeleteLast) {
                        // With no tags, lastIndex is -1 and so is the default selection.
                        // removeTag(-1) is then ignored by the bounds check and only resets the
                        // selection.
                        int lastIndex = adapter.getCount() - 1;
                        if (adapter.getSelectedPosition() == lastIndex) {
                            adapter.removeTag(lastIndex);
                        } else {
                            adapter.setSelectedPosition(lastIndex);
                        }
                    }
                    if (text.length() == 0) {
                        canDeleteLast = true;
                    }
                }
                return false;
            }
        });
    }

    public interface OnCompleteInputListener {
        void onCompleteInput(String str);
    }

    public void setmOnCompleteInputListener(OnCompleteInputListener listener) {
        inputListener = listener;
    }

    private TextWatcher lengthLimitWatcher = new TextWatcher() {

        private int editStart;
        private int editEnd;
        private int maxLength = 20;

        public void afterTextChanged(Editable s) {
            editStart = editText.getSelectionStart();
            editEnd = editText.getSelectionEnd();
            editText.removeTextChangedListener(lengthLimitWatcher);
            if (!TextUtils.isEmpty(editText.getText())) {
                editText.getText().toString().trim();
                while (countLength(s.toString()) > maxLength) {
                    s.delete(editStart - 1, editEnd);
                    editStart--;
                    editEnd--;
                    Logger.log("TextChanged", "editStart = " + editStart + " editEnd = " + editEnd);
                }
            }
            editText.setText(s);
            editText.setSelection(editStart);
            editText.addTextChangedListener(lengthLimitWatcher);
        }

        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
            Logger.log("TextChanged", "---->beforeTextChanged : start = " + start + " count = " + count + " after = " + after);
        }

        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
        }
    };

    private int countLength(String str) {
        int varlength = 0;
        char[] temp = str.toCharArray();
        for (int i = 0; i < temp.length; i++) {
            // 汉字一般占2个字节
            if ((temp[i] >= '\u2E80' && temp[i] <= '\uFE4F') || (temp[i] >= '\uA13F' && temp[i] <= '\uAA40') || temp[i] >= '\u0080') {
                varlength += 2;
            }
            else {
                varlength++;
            }
        }
        Logger.log("TextChanged", "varlength = " + varlength);
        return varlength;
    }

}
