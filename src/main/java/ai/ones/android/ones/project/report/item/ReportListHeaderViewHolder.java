/*
 * Holds the root layout, title text and icon of a report list header row. ButterKnife.bind fills
 * these three fields through the matching _ViewBinding class when the holder is built.
 */
package ai.ones.android.ones.project.report.item;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

public class ReportListHeaderViewHolder extends RecyclerView.ViewHolder
{
    LinearLayout rootLayout;
    TextView reportTitleName;
    ImageView reportIcon;

    ReportListHeaderViewHolder(View itemView)
    {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
