/*
 * Holder for a left header cell of the report table; it caches the tv_content TextView so binding
 * code can set its text without repeated lookups.
 */
package ai.ones.android.ones.project.report.tableadapter;

import ai.ones.components.tableview.adapter.recyclerview.holder.AbstractViewHolder;
import ai.ones.project.android.R;

import android.view.View;
import android.widget.TextView;

public class LeftHeaderViewHolder extends AbstractViewHolder {

    public TextView contentView;
    public LeftHeaderViewHolder(View view) {
        super(view);
        contentView = itemView.findViewById(R.id.tv_content);
    }
}
