/*
 * Wraps a SectionTitleModel as a list row.
 */
package ai.ones.android.ones.common.ui.recycleview.item;

import ai.ones.android.ones.common.ui.recycleview.base.ItemModel;
import ai.ones.project.android.R;

/**
 * A section title row, shown by SectionTitleViewHolder.
 */
public class SectionTitleItem extends ItemModel<SectionTitleModel> {

    public SectionTitleItem(SectionTitleModel model) {
        super(model);
    }

    /**
     * Overriding getLayoutId makes getViewType return this layout too.
     */
    @Override
    public int getLayoutId() {
        return R.layout.section_title;
    }
}
