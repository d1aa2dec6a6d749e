/*
 * Binds TaskListActivity to its layout by finding seven views by id and storing them on the
 * activity. unbind nulls the same fields. No click handlers are wired here, so the binding keeps
 * no view references of its own, only the target.
 */
package ai.ones.android.ones.main;

import ai.ones.android.ones.common.ui.recycleview.SwipeRefreshRecycleView;
import ai.ones.project.android.R;

import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TaskListActivity_ViewBinding implements Unbinder {
  private TaskListActivity target;

  /**
   * Each lookup throws if the id is missing or the view's class differs. mRvTaskList must be the
   * project's SwipeRefreshRecycleView, not a plain RecyclerView.
   */
  public TaskListActivity_ViewBinding(TaskListActivity target, View source) {
    this.target = target;

    target.mRvTaskList = Utils.findRequiredViewAsType(source, R.id.rv_task_list, "field 'mRvTaskList'", SwipeRefreshRecycleView.class);
    target.mFabAdd = Utils.findRequiredViewAsType(source, R.id.fab_add, "field 'mFabAdd'", FloatingActionButton.class);
    target.mNavigationView = Utils.findRequiredViewAsType(source, R.id.navigation_view, "field 'mNavigationView'", NavigationView.class);
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'mDrawerLayout'", DrawerLayout.class);
    target.mCd = Utils.findRequiredViewAsType(source, R.id.cd, "field 'mCd'", CoordinatorLayout.class);
    target.showSubTaskSwitch = Utils.findRequiredViewAsType(source, R.id.swh_showSubTask, "field 'showSubTaskSwitch'", Switch.class);
    target.showsubtaskstyleName = Utils.findRequiredViewAsType(source, R.id.tv_showsubtaskstyleName, "field 'showsubtaskstyleName'", TextView.class);
  }

  @Override
  public void unbind() {
    TaskListActivity target = this.target;
    // Throws on a repeated unbind, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvTaskList = null;
    target.mFabAdd = null;
    target.mNavigationView = null;
    target.mDrawerLayout = null;
    target.mCd = null;
    target.showSubTaskSwitch = null;
    target.showsubtaskstyleName = null;
  }
}
