/*
 * Holder for an ordinary data cell of the report table; it looks up tv_content once, when the
 * holder is built, and keeps it public for binders.
 */
package ai.ones.android.ones.project.report.tableadapter;

import ai.ones.components.tableview.adapter.recyclerview.holder.AbstractViewHolder;
import ai.ones.project.android.R;

import android.view.View;
import android.widget.TextView;

public class TableCellViewHolder extends AbstractViewHolder {

    public TextView contentView;
    public TableCellViewHolder(View view) {
        super(view);
        contentView = (TextView)itemView.findViewById(R.id.tv_content);
    }
}
