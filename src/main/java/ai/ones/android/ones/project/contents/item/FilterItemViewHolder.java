/*
 * Renders one filter row. The factory inflates the layout given as the view type and wraps it in
 * this holder, and ButterKnife fills the view fields in the constructor. bind copies the
 * FilterInfo name into the title and shows or hides the divider for the FilterContentItem.
 */
package ai.ones.android.ones.project.contents.item;

import ai.ones.android.ones.common.ui.recycleview.base.ItemViewHolder;
import ai.ones.android.ones.models.FilterInfo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

public class FilterItemViewHolder extends ItemViewHolder<FilterContentItem> {

    View mDivider;
    TextView mTitle;

    public FilterItemViewHolder(final View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override protected void bind(FilterContentItem item) {
        super.bind(item);

        // item.info is dereferenced without a check, so bind expects every FilterContentItem to
        // carry a FilterInfo.
        FilterInfo info = item.info;
        mTitle.setText(info.getName());

        // Set on every bind, so a recycled row never keeps the divider state of the item it showed
        // before.
        mDivider.setVisibility(item.isContainDivider() ? View.VISIBLE : View.GONE);
    }

    public static class FilterItemViewHolderFactory implements ItemViewHolder.ItemViewHolderFactory {
        private final LayoutInflater inflater;

        public FilterItemViewHolderFactory(Context context) {
            this.inflater = LayoutInflater.from(context);
        }

        // the view type is the layout resource id
        @Override public ItemViewHolder<?> create(ViewGroup parent, int viewType) {
            // attachToRoot is false; the list adds the view to parent itself after the holder is
            // returned.
            final View itemView = inflater.inflate(viewType, parent, false);
            return new FilterItemViewHolder(itemView);
        }
    }
}
