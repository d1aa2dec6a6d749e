/*
 * Binds each SprintStatus into a StatusDateViewHolder: its name, a tag shown only for the current
 * status, four fixed date titles, and four dates converted from seconds. The four date rows share
 * one click listener, created on each bind, which passes the tapped row's view id so the receiver
 * can tell which date was chosen. Every text, visibility and listener is set on each bind, so a
 * recycled holder keeps nothing from the status it showed before.
 */
package ai.ones.android.ones.project.sprint.status.item;

import ai.ones.android.ones.models.SprintStatus;
import ai.ones.android.ones.project.sprint.status.StatusClickListener;
import ai.ones.android.ones.utils.DateUtils;
import ai.ones.project.android.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import me.drakeet.multitype.ItemViewBinder;

/**
 * A sprint status with its plan and actual start and end dates; a tap on a date row reports the
 * status and the row's id.
 */
public class SprintStatusItemViewBinder extends ItemViewBinder<SprintStatus, StatusDateViewHolder> {

    private final StatusClickListener listener;

    public SprintStatusItemViewBinder(StatusClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected StatusDateViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new StatusDateViewHolder(inflater.inflate(R.layout.item_sprint_status_date, parent, false));
    }

    @Override
    protected void onBindViewHolder(StatusDateViewHolder holder, final SprintStatus status) {
        holder.sprintStatusName.setText(status.getName());
        holder.sprintStatusTag.setText(R.string.lbl_current_status);
        // GONE, not INVISIBLE, so a status that is not current leaves no empty space for the tag.
        holder.sprintStatusTag.setVisibility(status.isCurrentStatus() ? View.VISIBLE : View.GONE);
        holder.planStartTimeTitle.setText(R.string.sprint_start_time_title);
        holder.planEndTimeTitle.setText(R.string.sprint_end_Time_title);
        holder.actualStartTimeTitle.setText(R.string.sprint_act_start_Time_title);
        holder.actualEndTimeTitle.setText(R.string.sprint_act_end_Time_title);
        showDate(holder.planStartTimeValue, status.getPlanStartTime());
        showDate(holder.planEndTimeValue, status.getPlanEndTime());
        showDate(holder.actualStartTimeValue, status.getActualStartTime());
        showDate(holder.actualEndTimeValue, status.getActualEndTime());
        // Created on each bind so that it captures the status bound now; a recycled row reports
        // its new status, not the old one.
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onStatusClick(status, view.getId());
            }
        };
        holder.planStartTimeView.setOnClickListener(click);
        holder.planEndTimeView.setOnClickListener(click);
        holder.actualStartTimeView.setOnClickListener(click);
        holder.actualEndTimeView.setOnClickListener(click);
    }

    /** Times are seconds; 0 is not set. */
    private void showDate(TextView view, long time) {
        // Zero, and any negative value, shows the not-set text.
        if (time > 0) {
            // Seconds are converted to milliseconds as a long, for example 1500000000 becomes
            // 1500000000000.
            view.setText(DateUtils.formatDate(time * 1000, "yyyy年MM月dd日"));
        } else {
            view.setText(R.string.no_set);
        }
    }
}
