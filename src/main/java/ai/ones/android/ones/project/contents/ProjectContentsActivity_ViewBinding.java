/*
 * Generated ButterKnife binding that looks up the four views of ProjectContentsActivity by id in
 * the inflated layout and assigns them to its fields, then clears them again on unbind.
 */
package ai.ones.android.ones.project.contents;

import ai.ones.project.android.R;

import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ProjectContentsActivity_ViewBinding implements Unbinder {
  private ProjectContentsActivity target;

  /**
   * Each required lookup fails with the quoted field name if its id is missing from the layout or
   * the view has the wrong type.
   */
  public ProjectContentsActivity_ViewBinding(ProjectContentsActivity target, View source) {
    this.target = target;

    target.mRootLayout = Utils.findRequiredView(source, R.id.root_layout, "field 'mRootLayout'");
    target.mFabAdd = Utils.findRequiredViewAsType(source, R.id.fab_add, "field 'mFabAdd'", FloatingActionButton.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mProjectContents = Utils.findRequiredViewAsType(source, R.id.project_contents, "field 'mProjectContents'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ProjectContentsActivity target = this.target;
    // Clearing target before nulling the fields makes a second unbind call throw instead of
    // silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootLayout = null;
    target.mFabAdd = null;
    target.mSwipeRefreshLayout = null;
    target.mProjectContents = null;
  }
}
