/*
 * Holds the name, progress bar and root layout of one project row, filled by ButterKnife.bind
 * through the matching view binding class.
 */
package ai.ones.android.ones.project.list.item;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

public class ProjectItemViewHolder extends RecyclerView.ViewHolder {
    ProgressBar projectProgress;

    TextView projectName;

    RelativeLayout rootLayout;

    public ProjectItemViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }
}
