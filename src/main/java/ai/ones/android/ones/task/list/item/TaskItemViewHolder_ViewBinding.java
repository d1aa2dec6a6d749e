/*
 * Looks up every view a TaskItemViewHolder needs by id in the row view and stores it in the
 * holder's fields, then clears them all on unbind so the holder drops its view references. The
 * constructor is the only place these fields are set, and unbind can succeed once.
 */
package ai.ones.android.ones.task.list.item;

import ai.ones.project.android.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TaskItemViewHolder_ViewBinding implements Unbinder {
    private TaskItemViewHolder target;

    public TaskItemViewHolder_ViewBinding(TaskItemViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if an id is absent or its view is not of the given class,
        // so a layout missing any of these ids fails when the holder is created rather than when
        // data is shown; the quoted text names the field in that message.
        target.mTvTaskName = Utils.findRequiredViewAsType(source, R.id.tv_task_name, "field 'mTvTaskName'", TextView.class);
        target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
        target.mTvAssign = Utils.findRequiredViewAsType(source, R.id.tv_assign, "field 'mTvAssign'", TextView.class);
        target.mTvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'mTvHeaderTitle'", TextView.class);
        target.mIssueTypeIcon = Utils.findRequiredViewAsType(source, R.id.issue_type_icon, "field 'mIssueTypeIcon'", ImageView.class);
        target.mLlHeader = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'mLlHeader'", LinearLayout.class);
        target.mPbSync = Utils.findRequiredViewAsType(source, R.id.pb_sync, "field 'mPbSync'", ProgressBar.class);
        // The divider is kept as a plain View, so no type check is made for it.
        target.mDivider = Utils.findRequiredView(source, R.id.divider, "field 'mDivider'");
        target.mRlTask = Utils.findRequiredViewAsType(source, R.id.rl_task, "field 'mRlTask'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        TaskItemViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes any second unbind hit the exception above.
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
