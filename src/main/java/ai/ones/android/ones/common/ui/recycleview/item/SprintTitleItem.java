package ai.ones.android.ones.common.ui.recycleview.item;

import ai.ones.android.ones.common.ui.recycleview.base.ItemModel;
import ai.ones.project.android.R;

/**
 * A section title in a sprint list, shown by SprintTitleViewHolder.
 */
public class SprintTitleItem extends ItemModel<SectionTitleModel> {

    public SprintTitleItem(SectionTitleModel model) {
        super(model);
    }

    @Override
    public int getLayoutId() {
        return R.layout.sprint_section_title;
    }
}
