/*
 * A holder for a sprint header row that shows only the title from its SectionTitleModel. Its
 * factory inflates the layout whose resource id equals the view type.
 */
package ai.ones.android.ones.common.ui.recycleview.item;

import ai.ones.android.ones.common.ui.recycleview.base.ItemViewHolder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

public class SprintTitleViewHolder extends ItemViewHolder<SprintTitleItem> {

    TextView mTitle;

    public SprintTitleViewHolder(final View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void onBindItem(SprintTitleItem item) {
        // The base onBindItem passes the item on to bind, which does nothing unless a subclass
        // overrides it.
        super.onBindItem(item);
        SectionTitleModel model = item.model;
        mTitle.setText(model.title);
    }

    public static class SprintTitleViewHolderFactory implements ItemViewHolderFactory {

        private final LayoutInflater inflater;

        public SprintTitleViewHolderFactory(Context context) {
            this.inflater = LayoutInflater.from(context);
        }

        @Override
        public ItemViewHolder<?> createViewHolder(ViewGroup parent, int viewType) {
            // The view type serves as the layout id. attachToRoot is false because the
            // RecyclerView adds the view itself.
            View view = inflater.inflate(viewType, parent, false);
            return new SprintTitleViewHolder(view);
        }
    }

}
