/*
 * Holder for a top header cell of the report table; it keeps the tv_content TextView found when
 * the cell is created.
 */
package ai.ones.android.ones.project.report.tableadapter;

import ai.ones.components.tableview.adapter.recyclerview.holder.AbstractViewHolder;
import ai.ones.project.android.R;

import android.view.View;
import android.widget.TextView;

public class TopHeaderViewHolder extends AbstractViewHolder {
    public TextView contentView;
    public TopHeaderViewHolder(View view) {
        super(view);
        contentView = itemView.findViewById(R.id.tv_content);
    }
}
