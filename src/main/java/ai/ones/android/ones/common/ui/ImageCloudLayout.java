/*
 * A ViewGroup lays out its children left to right and wraps to a new row when the next child would
 * cross the right padding. setData wraps a list of user ids in an adapter whose views load
 * avatars. Each data change rebuilds every child from the adapter and appends an inflated text
 * input as the last child. onMeasure and onLayout walk the children with the same row-wrapping
 * rule, so the measured height matches where children are placed. Pressing done, or an action of
 * 0, in the input hands the trimmed text to the completion listener and clears the field.
 */
package ai.ones.android.ones.common.ui;

import ai.ones.android.ones.utils.AvatarLoader;
import ai.ones.project.android.R;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import io.realm.Realm;

import java.util.List;

public class ImageCloudLayout extends ViewGroup {
    private Context context;
    private EditText tagEdit;
    private View inputView;
    private OnCompleteInputListener completeListener;

    public ImageCloudLayout(Context context) {
        super(context);
        init(context, null, 0);
    }

    public ImageCloudLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public ImageCloudLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }


    /**
     * Any change notice from the bound adapter rebuilds all children through refreshViews.
     */
    class DataChangeObserver extends DataSetObserver {
        @Override
        public void onChanged() {
            refreshViews();
        }

        @Override
        public void onInvalidated() {
            // Invalidation only runs the base behavior; the children are not rebuilt.
            super.onInvalidated();
        }
    }

    private ImageCloudAdapter boundAdapter;
    private DataChangeObserver dataObserver;

    /**
     * Binds the given adapter, replacing any adapter bound before.
     */
    private void setAdapter(ImageCloudAdapter adapter) {
        // Unregistering from the old adapter first stops its later changes from rebuilding this
        // layout.
        if (boundAdapter != null && dataObserver != null) {
            boundAdapter.unregisterDataSetObserver(dataObserver);
        }
        boundAdapter = adapter;
        // One observer is created lazily and reused across adapters.
        if (dataObserver == null) {
            dataObserver = new DataChangeObserver();
        }
        boundAdapter.registerDataSetObserver(dataObserver);
        // An immediate rebuild shows the new data without waiting for a change notice.
        refreshViews();
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Children parsed from XML get plain ViewGroup.LayoutParams, so only width and height are
        // read and margins are not.
        return new LayoutParams(getContext(), attrs);
    }

    public EditText getmEt() {
        return tagEdit;
    }

    @Override
    protected void onDraw(Canvas canvas) {


        super.onDraw(canvas);
    }

    @Override
    //根据要显示的子view顺序进行布局
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // For example, width 300, no padding, children 120, 120 and 120 wide and 40, 60 and 40
        // high: the first two sit at x 0 and 120 on row one; the third would end at 360, which is
        // more than 300, so it wraps to x 0 and y 60, the tallest child of row one.
        final int count = getChildCount();
        final int width = r - l;
        //得到上左右的padding
        int xpos = getPaddingLeft();
        int ypos = getPaddingTop();
        int pr = getPaddingRight();

        //max height for current row
        int maxh = 0;
        for (int i = 0; i < count; i++) {
            //通过索引得到要显示在屏幕上的子view
            final View child = getChildAt(i);
            // GONE children take no space and do not count toward the row height.
            if (child.getVisibility() != GONE) {
                int childw = child.getMeasuredWidth();
                int childh = child.getMeasuredHeight();
                //换行
                if (xpos + childw + pr > width) {
                    xpos = getPaddingLeft();
                    ypos += maxh;
                    // Seeding maxh with the wrapped child's height starts the new row's
                    // tallest-child tally.
                    maxh = childh;
                }
                maxh = Math.max(childh, maxh);
                child.layout(xpos, ypos, xpos + childw, ypos + childh);
                xpos += childw;

            }
        }
    }


    @Override
    //wrap_content来测量布局
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //只有width有效，height为0
        int width = resolveSize(0, widthMeasureSpec);
        int xpos = getPaddingLeft();
        int ypos = getPaddingTop();
        int pr = getPaddingRight();
        int pb = getPaddingBottom();

        int childHeightMeasureSpec;
        int childWidthMeasureSpec;

        //desiredheight是为了按照wrap_content处理布局而测量的高度，实际上是我们需要的高度
        int desiredHeight = 0;
        //max height for current row
        int maxh = 0;


        for (int i = 0; i < getChildCount(); i++) {
            //通过索引获取要显示在屏幕上的子view
            View child = getChildAt(i);
            //得到子view的布局参数,根据这个布局参数进行测量
            LayoutParams lp = child.getLayoutParams();
            // Children are measured against the parent's own specs less padding, so a match_parent
            // child takes the whole inner width.
            childWidthMeasureSpec = getChildMeasureSpec(widthMeasureSpec, getPaddingLeft() + getPaddingRight(), lp.width);
            childHeightMeasureSpec = getChildMeasureSpec(heightMeasureSpec, getPaddingTop() + getPaddingBottom(), lp.height);
            child.measure(childWidthMeasureSpec, childHeightMeasureSpec);

            int childh = child.getMeasuredHeight();
            int childw = child.getMeasuredWidth();

            //换行
            if (xpos + childw + pr > width) {
                xpos = getPaddingLeft();
                // Advances by the finished row's tallest child, as onLayout does.
                ypos += maxh;
                maxh = childh; //在向下布局的时候需要跟最后一行对齐
            }
            maxh = Math.max(childh, maxh);
            xpos += childw;

        }

        // Height is the top of the last row plus that row's tallest child plus bottom padding;
        // with the example in onLayout it is 60 + 40 + 0 = 100, and resolveSize then caps it by an
        // AT_MOST height.
        desiredHeight = ypos + maxh + pb;

        //在宽度上，求解方式跟wrap_content取值一致
        int measuredWidth = width;
        int measuredHeight = resolveSize(desiredHeight, heightMeasureSpec);
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    /**
     * Rebuilds all children from scratch, and does nothing until an adapter is bound.
     */
    private void refreshViews() {
        if (boundAdapter == null) {
            return;
        }

        //清除所有子view
        removeAllViews();

        for (int i = 0; i < boundAdapter.getCount(); i++) {
            // A null convertView is passed, so every rebuild inflates a fresh view per item and no
            // views are recycled.
            View childView = boundAdapter.getView(i, null, null);
            addView(childView);
        }

        // The input view was removed by removeAllViews above, so re-adding it here never gives it
        // two parents; it always ends up after the avatars.
        addView(inputView);


        // Focus returns to the input after each rebuild.
        tagEdit.requestFocus();
    }

    //集合适配器
    class ImageCloudAdapter extends BaseAdapter {
        private Context context;
        private List<String> items;

        public ImageCloudAdapter(Context context, List<String> items) {
            this.context = context;
            this.items = items;
        }

        @Override
        public int getCount() {
            return items.size();
        }


        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                // Inflating with a null parent drops the item root's layout attributes, so addView
                // in refreshViews gives it the default wrap_content params.
                convertView = LayoutInflater.from(context).inflate(R.layout.image_cloud_item_view, null);
                holder = new ViewHolder();
                holder.image = (SimpleDraweeView) convertView.findViewById(R.id.image_cloud_sdv);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // A Realm instance is taken for each item and closed once the avatar is loaded.
            Realm realm = Realm.getDefaultInstance();
            try {
                AvatarLoader.loadAvatar(realm, holder.image, getItem(position));
            } finally {
                // Closing in finally releases the instance even if loadAvatar throws.
                realm.close();
            }

            return convertView;
        }

        @Override
        public String getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id, so ids are not stable across data changes.
            return position;
        }

        class ViewHolder {
            SimpleDraweeView image;

        }
    }

    public void setData(List<String> userId) {
        // Each call builds a new adapter that holds the list passed in, and getCount reads that
        // list's current size.
        dataAdapter = new ImageCloudAdapter(context, userId);
        setAdapter(dataAdapter);
    }

    private ImageCloudAdapter dataAdapter;

    public interface OnCompleteInputListener {
        void onInputComplete(String content);
    }

    public void setmOnCompleteInputListener(OnCompleteInputListener completeListener) {
        this.completeListener = completeListener;
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        this.context = context;
        // Inflated once with no parent and reused across every rebuild.
        inputView = LayoutInflater.from(this.context).inflate(R.layout.search_input_view, null);
        tagEdit = (EditText) inputView.findViewById(R.id.tag_et);
        tagEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 0 is the value of EditorInfo.IME_NULL, which the platform passes for an enter
                // key press, so enter and done both complete the input.
                if (actionId == 0 || actionId == EditorInfo.IME_ACTION_DONE) {
                    String content = v.getText().toString();
                    if (completeListener == null) {
                        // With no listener, false is returned, so the editor's default handling
                        // runs and the typed text is kept.
                        return false;
                    }
                    completeListener.onInputComplete(content.trim());
                    //点击之后输入框为空
                    v.setText("");
                    return true;
                }
                return false;
            }
        });
    }
}
