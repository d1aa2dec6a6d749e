package ai.ones.android.ones.project.contents.item;

import ai.ones.android.ones.common.ui.recycleview.base.ItemModel;

/**
 * A row of a project's contents with a divider below it, shown unless turned off.
 */
public abstract class ContentItem<T> extends ItemModel<T> {

    private boolean showDivider = true;

    public ContentItem(T data) {
        super(data);
    }

    public void setShowDivider(boolean showDivider) {
        this.showDivider = showDivider;
    }

    public boolean isContainDivider() {
        return showDivider;
    }
}
