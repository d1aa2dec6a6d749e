/*
 * Binds the activity's list and swipe-refresh fields to the views with ids taskTypeListView and
 * ptr, and nulls them on unbind. findRequiredViewAsType fails when a view is missing or has
 * another type.
 */
package ai.ones.android.ones.task.detail.relate;

import ai.ones.project.android.R;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TaskLinkTypeSelectActivity_ViewBinding implements Unbinder {
  private TaskLinkTypeSelectActivity target;

  public TaskLinkTypeSelectActivity_ViewBinding(TaskLinkTypeSelectActivity target, View source) {
    this.target = target;

    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.taskTypeListView, "field 'mRecycleView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.ptr, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TaskLinkTypeSelectActivity target = this.target;
    // A second unbind throws, because target was already cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleView = null;
    target.mSwipeRefreshLayout = null;
  }
}
