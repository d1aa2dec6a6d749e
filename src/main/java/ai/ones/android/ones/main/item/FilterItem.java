/*
 * Wraps a FilterInfo as a list item model tied to the filter item layout, holding it both in the
 * base model and in a public field.
 */
package ai.ones.android.ones.main.item;

import ai.ones.android.ones.common.ui.recycleview.base.ItemModel;
import ai.ones.android.ones.models.FilterInfo;
import ai.ones.project.android.R;

/**
 * A saved filter's row, shown by FilterItemViewHolder.
 */
public class FilterItem extends ItemModel<FilterInfo> {

    public final FilterInfo filterInfo;

    public FilterItem(FilterInfo filterInfo) {
        super(filterInfo);
        this.filterInfo = filterInfo;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_filter;
    }
}
