package ai.ones.android.ones.project.sprint.item;

import ai.ones.android.ones.common.ui.recycleview.base.ItemModel;
import ai.ones.android.ones.models.SprintInfo;
import ai.ones.project.android.R;

/**
 * One sprint row of a sprint list, shown by SectionItemViewHolder; the last row of a section has
 * no divider.
 */
public class SprintItemModel extends ItemModel<SprintInfo> {

    public final SprintInfo sprintInfo;
    private final boolean showDivider;

    public SprintItemModel(SprintInfo sprintInfo, boolean showDivider) {
        super(sprintInfo);
        this.sprintInfo = sprintInfo;
        this.showDivider = showDivider;
    }

    public boolean isShowDivider() {
        return showDivider;
    }

    @Override
    public int getLayoutId() {
        return R.layout.list_item_sprint_summary;
    }
}
