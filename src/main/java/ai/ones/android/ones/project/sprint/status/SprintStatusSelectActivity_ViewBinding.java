/*
 * Connects SprintStatusSelectActivity's toolbar and status list fields to views in a given layout,
 * and clears them again on unbind.
 */
package ai.ones.android.ones.project.sprint.status;

import ai.ones.project.android.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SprintStatusSelectActivity_ViewBinding implements Unbinder {
  private SprintStatusSelectActivity target;

  @UiThread
  public SprintStatusSelectActivity_ViewBinding(SprintStatusSelectActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, so the layout must
    // contain both views.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_status, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SprintStatusSelectActivity target = this.target;
    // A second unbind throws, because target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mRecyclerView = null;
  }
}
