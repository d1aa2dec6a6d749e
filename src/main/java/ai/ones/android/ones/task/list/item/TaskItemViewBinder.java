package ai.ones.android.ones.task.list.item;

import ai.ones.android.ones.data.IssueTypeQuery;
import ai.ones.android.ones.data.UserRepository;
import ai.ones.android.ones.db.TaskStatusQueries;
import ai.ones.android.ones.models.IssueType;
import ai.ones.android.ones.models.TaskInfo;
import ai.ones.android.ones.models.TaskStatus;
import ai.ones.project.android.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import io.realm.Realm;

import me.drakeet.multitype.ItemViewBinder;

/**
 * Task row of the task list and of the detail's sub-task and related-task lists. A task whose
 * mShowHeader is set also shows its group title and count above the row. The row is tagged with
 * its TaskInfo for the click listener.
 */
public class TaskItemViewBinder extends ItemViewBinder<TaskInfo, TaskItemViewHolder> {

    private Realm realm;
    private View.OnClickListener clickListener;

    public TaskItemViewBinder(Realm realm, View.OnClickListener clickListener) {
        this.realm = realm;
        this.clickListener = clickListener;
    }

    @Override
    protected TaskItemViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.activity_task_list_item, parent, false);
        return new TaskItemViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(TaskItemViewHolder holder, TaskInfo task) {
        Context context = holder.itemView.getContext();
        if (task.mShowHeader) {
            holder.mLlHeader.setVisibility(View.VISIBLE);
            holder.mTvHeaderTitle.setText(task.mGroupName + " (" + task.mCount + ")");
        } else {
            holder.mLlHeader.setVisibility(View.GONE);
        }
        holder.mTvTaskName.setText(task.getSummary());
        holder.mTvAssign.setText(UserRepository.getUserName(realm, task.getAssign()));

        TaskStatus status = TaskStatusQueries.getTaskStatus(realm, task.getStatusUuid());
        holder.mTvStatus.setText(TaskStatus.getName(context, status));
        holder.mTvStatus.setTextColor(context.getResources().getColor(TaskStatus.getCategoryColor(status)));
        holder.mTvStatus.setBackgroundResource(TaskStatus.getCategoryBg(status));

        IssueType issueType = IssueTypeQuery.getIssueType(realm, task.getIssueTypeUuid(), false);
        if (issueType != null) {
            holder.mIssueTypeIcon.setImageResource(IssueType.getIssueTypeImageRes(issueType));
        } else {
            holder.mIssueTypeIcon.setImageResource(0);
        }
        // A task still waiting for upload shows the spinner in place of nothing.
        holder.mPbSync.setVisibility(task.isUploaded() ? View.GONE : View.VISIBLE);

        holder.mRlTask.setTag(task);
        holder.mRlTask.setOnClickListener(clickListener);
    }
}
