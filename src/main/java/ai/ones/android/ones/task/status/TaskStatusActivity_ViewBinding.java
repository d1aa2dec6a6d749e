/*
 * Fills TaskStatusActivity's root view, status icon, status name, step label and transition list
 * from the activity's content view by id, then clears them on unbind. Each typed lookup throws
 * when its id is absent or its view has another class, naming the field in the message.
 */
package ai.ones.android.ones.task.status;

import ai.ones.project.android.R;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TaskStatusActivity_ViewBinding implements Unbinder {
    private TaskStatusActivity target;

    public TaskStatusActivity_ViewBinding(TaskStatusActivity target, View source) {
        this.target = target;

        // The root view is kept untyped; it anchors the offline snackbar.
        target.mRootView = Utils.findRequiredView(source, R.id.root_layout, "field 'mRootView'");
        target.mTaskStatusIcon = Utils.findRequiredViewAsType(source, R.id.iv_task_status_icon, "field 'mTaskStatusIcon'", ImageView.class);
        target.mTaskStatusName = Utils.findRequiredViewAsType(source, R.id.progress_txt, "field 'mTaskStatusName'", TextView.class);
        target.mTxt = Utils.findRequiredViewAsType(source, R.id.txt, "field 'mTxt'", TextView.class);
        target.mLvTaskStatus = Utils.findRequiredViewAsType(source, R.id.lv_task_status, "field 'mLvTaskStatus'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        TaskStatusActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind throw.
        this.target = null;

        target.mRootView = null;
        target.mTaskStatusIcon = null;
        target.mTaskStatusName = null;
        target.mTxt = null;
        target.mLvTaskStatus = null;
    }
}
