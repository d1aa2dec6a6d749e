package ai.ones.android.ones.project.contents.item;

import ai.ones.android.ones.common.ui.recycleview.base.ItemModel;
import ai.ones.project.android.R;

/**
 * The placeholder row of a project's contents when a section has nothing to list, shown by
 * EmptyItemViewHolder; the divider below it is shown unless turned off.
 */
public class EmptyContentItem extends ItemModel<Object> {

    private boolean showDivider = true;

    public EmptyContentItem(Object data) {
        super(data);
    }

    public void setShowDivider(boolean showDivider) {
        this.showDivider = showDivider;
    }

    public boolean isContainDivider() {
        return showDivider;
    }

    @Override
    public int getLayoutId() {
        return R.layout.project_content_empty_item;
    }
}
