/*
 * Binds a task to one row of the task list item layout for a multi-type list adapter. The row
 * shows the title, the assignee's name, a status label coloured by its category, and the issue
 * type icon. A tap opens the detail screen for the task's uuid. Rows are reused, so each bind sets
 * every view it touches, including the empty cases.
 */
package ai.ones.android.ones.dashboard.card.fragment.item;

import ai.ones.android.ones.models.IssueType;
import ai.ones.android.ones.models.TaskInfo;
import ai.ones.android.ones.models.TaskStatus;
import ai.ones.android.ones.task.detail.TaskDetailActivityV2;
import ai.ones.project.android.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import me.drakeet.multitype.ItemViewBinder;

/**
 * Task row of the dashboard's task list card: summary, assignee, status and issue type, which the
 * card looked up and set on the task. A tap opens the task.
 */
public class TaskInfoItemBinder extends ItemViewBinder<TaskInfo, CardItemViewHolder> {

    @Override
    protected CardItemViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new CardItemViewHolder(inflater.inflate(R.layout.activity_task_list_item, parent, false));
    }

    @Override
    protected void onBindViewHolder(CardItemViewHolder holder, final TaskInfo task) {
        Context context = holder.itemView.getContext();
        // The shared layout's header and sync spinner are hidden again on every bind, because a
        // reused row may have shown them before.
        holder.mLlHeader.setVisibility(View.GONE);
        holder.mPbSync.setVisibility(View.GONE);
        holder.mTvTaskName.setText(task.getSummary());
        // Without an assignee the text is cleared, so a reused row does not keep the previous
        // task's name.
        holder.mTvAssign.setText(task.mUserInfo != null ? task.mUserInfo.getName() : "");

        TaskStatus status = task.mTaskStatus;
        holder.mTvStatus.setText(TaskStatus.getName(context, status));
        holder.mTvStatus.setTextColor(context.getResources().getColor(TaskStatus.getCategoryColor(status)));
        holder.mTvStatus.setBackgroundResource(TaskStatus.getCategoryBg(status));

        if (task.mIssueType != null) {
            holder.mIssueTypeIcon.setImageResource(IssueType.getIssueTypeImageRes(task.mIssueType));
        } else {
            // Clears the icon of a task without an issue type, for the same reuse reason.
            holder.mIssueTypeIcon.setImageDrawable(null);
        }

        // Each bind sets a new listener that holds this row's task, which is why the task
        // parameter is final.
        holder.mRlTask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TaskDetailActivityV2.start(v.getContext(), task.getUuid());
            }
        });
    }
}
