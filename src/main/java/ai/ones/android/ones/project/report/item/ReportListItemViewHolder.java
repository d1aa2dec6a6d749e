/*
 * Holds the card, name text and icon of one report list item. ButterKnife.bind fills these fields
 * through ReportListItemViewHolder_ViewBinding.
 */
package ai.ones.android.ones.project.report.item;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

public class ReportListItemViewHolder extends RecyclerView.ViewHolder
{
    CardView rootLayout;
    TextView reportName;
    ImageView reportIcon;

    ReportListItemViewHolder(View itemView)
    {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
