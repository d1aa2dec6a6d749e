package ai.ones.android.ones.project.contents.item;

import ai.ones.android.ones.common.ui.recycleview.base.ItemModel;
import ai.ones.android.ones.models.FilterInfo;
import ai.ones.project.android.R;

/**
 * A saved filter's row of a project's contents, shown by FilterItemViewHolder; the divider below
 * it is shown unless turned off.
 */
public class FilterContentItem extends ItemModel<FilterInfo> {

    public final FilterInfo info;
    public final FilterInfo filterInfo;
    private boolean showDivider = true;

    public FilterContentItem(FilterInfo info) {
        super(info);
        this.info = info;
        this.filterInfo = info;
    }

    public void setShowDivider(boolean showDivider) {
        this.showDivider = showDivider;
    }

    public boolean isContainDivider() {
        return showDivider;
    }

    @Override
    public int getLayoutId() {
        return R.layout.project_content_item_default;
    }
}
