package ai.ones.android.ones.project.report.tableadapter;

import ai.ones.components.tableview.adapter.recyclerview.holder.AbstractViewHolder;

/**
 * 普通单元格
 */
public class CommonViewHolder extends AbstractViewHolder {

    protected CommonViewHolder() {
        super(null);
    }
}
