/*
 * Binds a TaskLinkTypeTitleViewHolder's headerTitle to the row's tv_header_title text view, the
 * same id the task row uses for its header title, and clears it on unbind.
 */
package ai.ones.android.ones.task.list.item;

import ai.ones.project.android.R;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TaskLinkTypeTitleViewHolder_ViewBinding implements Unbinder {
    private TaskLinkTypeTitleViewHolder target;

    public TaskLinkTypeTitleViewHolder_ViewBinding(TaskLinkTypeTitleViewHolder target, View source) {
        this.target = target;

        target.headerTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'headerTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        TaskLinkTypeTitleViewHolder holder = this.target;
        if (holder == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the reference first makes a repeated unbind throw rather than run twice.
        this.target = null;

        holder.headerTitle = null;
    }
}
