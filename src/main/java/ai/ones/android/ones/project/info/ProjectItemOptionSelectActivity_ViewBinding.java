/*
 * Connects the option-select activity's toolbar and list fields to their views in the inflated
 * layout and clears them again on unbind.
 */
package ai.ones.android.ones.project.info;

import ai.ones.project.android.R;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ProjectItemOptionSelectActivity_ViewBinding implements Unbinder {
  private ProjectItemOptionSelectActivity target;

  public ProjectItemOptionSelectActivity_ViewBinding(ProjectItemOptionSelectActivity target,
      View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_status, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ProjectItemOptionSelectActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, since the target reference is
    // dropped on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mRecyclerView = null;
  }
}
