/*
 * Wires TaskListActivityV2's seven view fields to views in its content hierarchy by id and clears
 * them on unbind. The activity's layout must already be inside source when this is constructed,
 * since every lookup is required.
 */
package ai.ones.android.ones.task.list;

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

public class TaskListActivityV2_ViewBinding implements Unbinder {
  private TaskListActivityV2 target;

  public TaskListActivityV2_ViewBinding(TaskListActivityV2 target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is absent or the view is not of
    // the expected class, such as a view that is not a Switch at swh_showSubTask.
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
    TaskListActivityV2 target = this.target;
    // The target is dropped on the first unbind, so a second call throws instead of nulling the
    // fields again; after unbind all seven activity fields are null.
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
