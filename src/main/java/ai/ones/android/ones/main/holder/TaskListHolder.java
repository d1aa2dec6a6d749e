/*
 * Caches every view of a task list row, found once by id so binding can set them directly. The
 * views are a header part with its title and layout, a sync progress bar, a divider, and the task
 * body with name, status, assignee and issue type icon.
 */
package ai.ones.android.ones.main.holder;

import ai.ones.project.android.R;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class TaskListHolder extends RecyclerView.ViewHolder {
    public TextView taskNameText;
    public TextView statusText;
    public TextView assignText;
    public ImageView issueTypeIcon;
    public TextView headerTitleText;
    /**
     * The header container, exposed apart from the task body layout below so each part can be
     * shown or hidden on its own.
     */
    public LinearLayout headerLayout;
    public ProgressBar syncProgress;
    public View divider;
    public RelativeLayout taskLayout;

    public TaskListHolder(View itemView) {
        super(itemView);
        taskNameText = itemView.findViewById(R.id.tv_task_name);
        statusText = itemView.findViewById(R.id.tv_status);
        assignText = itemView.findViewById(R.id.tv_assign);
        issueTypeIcon = itemView.findViewById(R.id.issue_type_icon);
        headerTitleText = itemView.findViewById(R.id.tv_header_title);
        headerLayout = itemView.findViewById(R.id.ll_header);
        syncProgress = itemView.findViewById(R.id.pb_sync);
        divider = itemView.findViewById(R.id.divider);
        taskLayout = itemView.findViewById(R.id.rl_task);
    }
}
