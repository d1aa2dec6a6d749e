/*
 * Binds the fields of a RelatedTaskItemViewHolder to views inside one row and clears them on
 * unbind. The holder's constructor triggers it through ButterKnife.bind. So every row view must
 * contain each id looked up here, including the header title, progress bar and task container that
 * onBindViewHolder never fills. A missing id or wrong class fails when the holder is created.
 * unbind nulls the target before clearing, so a second call throws IllegalStateException.
 */
package ai.ones.android.ones.task.detail.relate;

import ai.ones.project.android.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RelatedTaskSelectActivity$RelatedTaskItemViewHolder_ViewBinding implements Unbinder {
  private RelatedTaskSelectActivity.RelatedTaskItemViewHolder target;

  public RelatedTaskSelectActivity$RelatedTaskItemViewHolder_ViewBinding(RelatedTaskSelectActivity.RelatedTaskItemViewHolder target,
      View source) {
    this.target = target;

    target.mTvTaskName = Utils.findRequiredViewAsType(source, R.id.tv_task_name, "field 'mTvTaskName'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mTvAssign = Utils.findRequiredViewAsType(source, R.id.tv_assign, "field 'mTvAssign'", TextView.class);
    target.mTvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'mTvHeaderTitle'", TextView.class);
    target.mIssueTypeIcon = Utils.findRequiredViewAsType(source, R.id.issue_type_icon, "field 'mIssueTypeIcon'", ImageView.class);
    target.mLlHeader = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'mLlHeader'", LinearLayout.class);
    target.mPbSync = Utils.findRequiredViewAsType(source, R.id.pb_sync, "field 'mPbSync'", ProgressBar.class);
    // mDivider stays a plain View because it is only shown or hidden.
    target.mDivider = Utils.findRequiredView(source, R.id.divider, "field 'mDivider'");
    target.mRlTask = Utils.findRequiredViewAsType(source, R.id.rl_task, "field 'mRlTask'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    RelatedTaskSelectActivity.RelatedTaskItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTaskName = null;
    target.mTvStatus = null;
    target.mTvAssign = null;
    target.mTvHeaderTitle = null;
    target.mIssueTypeIcon = null;
    target.mLlHeader = null;
    target.mPbSync = null;
    target.mDivider = null;
    target.mRlTask = null;
  }
}
