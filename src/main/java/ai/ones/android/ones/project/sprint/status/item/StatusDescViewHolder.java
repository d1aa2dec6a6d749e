/*
 * Holds the views of a sprint status description row: the status name, an action label, an arrow
 * image and the description container. They are bound through ButterKnife when the holder is
 * built.
 */
package ai.ones.android.ones.project.sprint.status.item;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

public class StatusDescViewHolder extends RecyclerView.ViewHolder {


    /**
     * Package-private, so only code in this package can create the holder.
     */
    StatusDescViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    TextView sprintStatusName;

    TextView action;

    ImageView statusDescArrow;

    LinearLayout descView;


}
