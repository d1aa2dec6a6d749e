/*
 * Holds the four text views of one man-hour row in a RecyclerView; ButterKnife.bind fills them
 * through ManHourViewHolder_ViewBinding when the holder is built.
 */
package ai.ones.android.ones.task.list.item;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

public class ManHourViewHolder extends RecyclerView.ViewHolder {
    TextView name;

    TextView time;

    TextView desc;

    TextView startTime;

    public ManHourViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
