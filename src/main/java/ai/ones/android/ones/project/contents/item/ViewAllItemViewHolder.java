/*
 * Renders a "view all" row from a ViewAllContentItem: the title text, a title color chosen by the
 * enableViewAll flag, and a count shown only when non-zero. The factory inflates the layout named
 * by the view type and builds this holder. Its constructor wires mTitle, mCount and mMore through
 * ButterKnife before bind can use them.
 */
package ai.ones.android.ones.project.contents.item;

import ai.ones.android.ones.common.ui.recycleview.base.ItemViewHolder;
import ai.ones.project.android.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

public class ViewAllItemViewHolder extends ItemViewHolder<ViewAllContentItem> {

    TextView mTitle;
    TextView mCount;
    View mMore;

    public ViewAllItemViewHolder(View itemView) {
        super(itemView);

        ButterKnife.bind(this, itemView);
    }

    @Override protected void bind(ViewAllContentItem item) {
        super.bind(item);

        ViewAllInfo info = item.info;
        mTitle.setText(info.title);

        // enableViewAll true gives text_black and false gives blue; the color is set on every bind
        // so a recycled row does not keep the other state's color.
        if (info.enableViewAll) {
            mTitle.setTextColor(mTitle.getResources().getColor(R.color.text_black));
        } else {
            mTitle.setTextColor(mTitle.getResources().getColor(R.color.blue));
        }

        int count = info.count;
        // A count of zero hides the count view with GONE. For example, count 3 shows "3" and count
        // 0 removes the view from the layout; any other value, negative included, is shown as its
        // decimal text.
        if (count != 0) {
            mCount.setText(String.valueOf(count));
            mCount.setVisibility(View.VISIBLE);
        } else {
            mCount.setVisibility(View.GONE);
        }
    }

    public static class ViewAllItemViewHolderFactory implements ItemViewHolder.ItemViewHolderFactory {
        private final LayoutInflater inflater;

        public ViewAllItemViewHolderFactory(Context context) {
            this.inflater = LayoutInflater.from(context);
        }

        // the view type is the layout resource id
        @Override public ItemViewHolder<?> create(ViewGroup parent, int viewType) {
            // attachToRoot is false; parent only supplies layout params.
            final View itemView = inflater.inflate(viewType, parent, false);
            return new ViewAllItemViewHolder(itemView);
        }
    }
}
