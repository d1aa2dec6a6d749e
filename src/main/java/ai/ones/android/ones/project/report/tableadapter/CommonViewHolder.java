/*
 * Plain cell holder for the report table; it adds nothing beyond AbstractViewHolder and keeps no
 * view references.
 */
package ai.ones.android.ones.project.report.tableadapter;

import ai.ones.components.tableview.adapter.recyclerview.holder.AbstractViewHolder;

import android.view.View;

/**
 * 普通单元格
 */
public class CommonViewHolder extends AbstractViewHolder {

    protected CommonViewHolder(View itemView) {
        super(itemView);
    }
}
