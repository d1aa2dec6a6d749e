/*
 * Binds the holder's mStatusName to the row's status_name text view, throwing at bind time if it
 * is missing or not a TextView, and nulls it on unbind; a second unbind throws because target is
 * cleared first.
 */
package ai.ones.android.ones.task.status;

import ai.ones.project.android.R;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TaskTransitionItemViewHolder_ViewBinding implements Unbinder {
    private TaskTransitionItemViewHolder target;

    public TaskTransitionItemViewHolder_ViewBinding(TaskTransitionItemViewHolder target, View source) {
        this.target = target;

        target.mStatusName = Utils.findRequiredViewAsType(source, R.id.status_name, "field 'mStatusName'", TextView.class);
    }

    @Override
    public void unbind() {
        TaskTransitionItemViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mStatusName = null;
    }
}
