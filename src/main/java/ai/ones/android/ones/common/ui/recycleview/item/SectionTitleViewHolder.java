/*
 * A holder for a section header row. It shows the model's title and, only when actionText is
 * non-empty, a visible action label wired to the model's click listener. Its Factory inflates the
 * layout whose resource id equals the view type.
 */
package ai.ones.android.ones.common.ui.recycleview.item;

import ai.ones.android.ones.common.ui.recycleview.base.ItemViewHolder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

public class SectionTitleViewHolder extends ItemViewHolder<SectionTitleItem> {


    TextView mTitle;
    TextView mTitleAction;

    public SectionTitleViewHolder(View itemView) {
        super(itemView);
        // ButterKnife fills mTitle and mTitleAction through the generated binding class, so these
        // fields cannot be private.
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void onBindItem(SectionTitleItem item) {
        super.onBindItem(item);
        // The action starts INVISIBLE on every bind, because a recycled holder may still show a
        // previous item's action. INVISIBLE keeps the label's space in the row.
        mTitleAction.setVisibility(View.INVISIBLE);
        SectionTitleModel m = item.model;
        mTitle.setText(m.title);
        if (!TextUtils.isEmpty(m.actionText)) {
            mTitleAction.setVisibility(View.VISIBLE);
            mTitleAction.setText(m.actionText);
            mTitleAction.setOnClickListener(m.actionListener);
        }
    }

    public static class Factory implements ItemViewHolderFactory {

        private final LayoutInflater inflater;

        public Factory(Context context) {
            this.inflater = LayoutInflater.from(context);
        }

        @Override
        public ItemViewHolder<?> createViewHolder(ViewGroup parent, int viewType) {
            // The view type is used directly as the layout resource id, so types registered for
            // this factory must be layout ids. The view is not attached here because the
            // RecyclerView attaches it itself.
            View view = inflater.inflate(viewType, parent, false);
            return new SectionTitleViewHolder(view);
        }
    }

}
