/*
 * Shows a placeholder row in the content list. The nested factory inflates the layout named by the
 * view type and wraps it in this holder. The constructor wires the view fields through ButterKnife
 * before bind can use them. bind then shows or hides the divider for each EmptyContentItem.
 */
package ai.ones.android.ones.project.contents.item;

import ai.ones.android.ones.common.ui.recycleview.base.ItemViewHolder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

public class EmptyItemViewHolder extends ItemViewHolder<EmptyContentItem> {

    View mDivider;
    TextView mTitle;

    public EmptyItemViewHolder(final View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override protected void bind(EmptyContentItem item) {
        super.bind(item);

        // GONE rather than INVISIBLE, so a row without a divider also gives up the divider's
        // space; setting it on every bind keeps a recycled row from showing the previous item's
        // state.
        mDivider.setVisibility(item.isContainDivider() ? View.VISIBLE : View.GONE);
    }

    public static class EmptyItemViewHolderFactory implements ItemViewHolder.ItemViewHolderFactory {
        private final LayoutInflater inflater;

        public EmptyItemViewHolderFactory(Context context) {
            this.inflater = LayoutInflater.from(context);
        }

        // the view type is the layout resource id
        @Override public ItemViewHolder<?> create(ViewGroup parent, int viewType) {
            // attachToRoot is false: parent only supplies layout params, and the list attaches the
            // returned view itself.
            final View itemView = inflater.inflate(viewType, parent, false);
            return new EmptyItemViewHolder(itemView);
        }
    }
}
