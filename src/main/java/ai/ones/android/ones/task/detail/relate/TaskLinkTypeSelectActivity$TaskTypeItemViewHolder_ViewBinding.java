/*
 * Fills a task-type row holder's name text and check icon from its row view, and clears them
 * later. The constructor has to run first; unbind then drops the holder reference and nulls both
 * fields.
 */
package ai.ones.android.ones.task.detail.relate;

import ai.ones.project.android.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TaskLinkTypeSelectActivity$TaskTypeItemViewHolder_ViewBinding implements Unbinder {
  private TaskLinkTypeSelectActivity.TaskTypeItemViewHolder target;

  public TaskLinkTypeSelectActivity$TaskTypeItemViewHolder_ViewBinding(
      TaskLinkTypeSelectActivity.TaskTypeItemViewHolder target, View source) {
    this.target = target;

    target.taskTypeName = Utils.findRequiredViewAsType(source, R.id.taskTypeName, "field 'taskTypeName'", TextView.class);
    target.taskTypeSelectIcon = Utils.findRequiredViewAsType(source, R.id.taskTypeSelectIcon, "field 'taskTypeSelectIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    TaskLinkTypeSelectActivity.TaskTypeItemViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.taskTypeName = null;
    target.taskTypeSelectIcon = null;
  }
}
