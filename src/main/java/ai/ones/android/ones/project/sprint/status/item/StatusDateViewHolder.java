/*
 * Holds the views of one sprint status row: the status name and tag, plus a title, a value and a
 * container for each of the planned and actual start and end times. ButterKnife.bind in the
 * constructor fills the package-private fields through StatusDateViewHolder_ViewBinding in the
 * same package, so the fields are set as soon as the holder exists.
 */
package ai.ones.android.ones.project.sprint.status.item;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

public class StatusDateViewHolder extends RecyclerView.ViewHolder {
    public StatusDateViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    TextView sprintStatusName;

    TextView sprintStatusTag;


    TextView planStartTimeTitle;

    TextView planStartTimeValue;


    TextView planEndTimeTitle;

    TextView planEndTimeValue;


    TextView actualStartTimeTitle;

    TextView actualStartTimeValue;


    TextView actualEndTimeTitle;

    TextView actualEndTimeValue;

    LinearLayout planStartTimeView;

    LinearLayout planEndTimeView;

    LinearLayout actualStartTimeView;

    LinearLayout actualEndTimeView;
}
