/*
 * Holds the views of one task row in a RecyclerView: name, status, assignee, a header with its
 * title, an issue-type icon, a sync progress bar, a divider and the task container.
 * ButterKnife.bind fills them through TaskItemViewHolder_ViewBinding.
 */
package ai.ones.android.ones.task.list.item;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

public class TaskItemViewHolder extends RecyclerView.ViewHolder {

    TextView mTvTaskName;
    TextView mTvStatus;
    TextView mTvAssign;
    TextView mTvHeaderTitle;
    ImageView mIssueTypeIcon;
    LinearLayout mLlHeader;
    ProgressBar mPbSync;
    View mDivider;
    RelativeLayout mRlTask;
    public TaskItemViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
