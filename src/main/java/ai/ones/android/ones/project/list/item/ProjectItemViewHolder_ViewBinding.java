/*
 * Fills the package-private view fields of item.ProjectItemViewHolder from the row's root view and
 * nulls them on unbind.
 */
package ai.ones.android.ones.project.list.item;

import ai.ones.project.android.R;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ProjectItemViewHolder_ViewBinding implements Unbinder {
  private ProjectItemViewHolder target;

  public ProjectItemViewHolder_ViewBinding(ProjectItemViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view has another type, so a row layout lacking
    // any of these three views fails during binding.
    target.projectName = Utils.findRequiredViewAsType(source, R.id.tv_projectName, "field 'projectName'", TextView.class);
    target.projectProgress = Utils.findRequiredViewAsType(source, R.id.pb_projectProgress, "field 'projectProgress'", ProgressBar.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ProjectItemViewHolder target = this.target;
    // Unbinding twice throws, because the target reference is dropped after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.projectProgress = null;
    target.projectName = null;
    target.rootLayout = null;
  }
}
