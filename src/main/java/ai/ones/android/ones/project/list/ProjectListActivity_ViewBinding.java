/*
 * Binds the list and refresh-layout fields of ProjectListActivity to views found under the given
 * root, and clears them again on unbind.
 */
package ai.ones.android.ones.project.list;

import ai.ones.project.android.R;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ProjectListActivity_ViewBinding implements Unbinder {
  private ProjectListActivity target;

  public ProjectListActivity_ViewBinding(ProjectListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is missing or has a different type, so the layout
    // must contain both ids.
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.project_list_view, "field 'mRecycleView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.ptr, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ProjectListActivity target = this.target;
    // A second unbind throws, because the target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleView = null;
    target.mSwipeRefreshLayout = null;
  }
}
