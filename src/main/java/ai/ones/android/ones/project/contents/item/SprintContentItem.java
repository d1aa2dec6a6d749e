package ai.ones.android.ones.project.contents.item;

import ai.ones.android.ones.common.ui.recycleview.base.ItemModel;
import ai.ones.android.ones.models.SprintInfo;
import ai.ones.project.android.R;

/**
 * A sprint row of a project's contents (and of sprint search results), shown by
 * SprintItemViewHolder; the divider below it is shown unless turned off.
 */
public class SprintContentItem extends ItemModel<SprintInfo> {

    public final SprintInfo info;
    public final SprintInfo sprintInfo;
    private boolean showDivider = true;

    public SprintContentItem(SprintInfo info) {
        super(info);
        this.info = info;
        this.sprintInfo = info;
    }

    public void setShowDivider(boolean showDivider) {
        this.showDivider = showDivider;
    }

    public boolean isContainDivider() {
        return showDivider;
    }

    @Override
    public int getLayoutId() {
        return R.layout.project_content_item_sprint;
    }
}
