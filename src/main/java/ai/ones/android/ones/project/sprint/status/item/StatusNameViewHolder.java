/*
 * Holds one sprint name row: a text view for the name and an icon for the selected state, both
 * bound by ButterKnife in the constructor.
 */
package ai.ones.android.ones.project.sprint.status.item;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

public class StatusNameViewHolder extends RecyclerView.ViewHolder {

    StatusNameViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    TextView sprintName;


    ImageView selectIcon;
}
