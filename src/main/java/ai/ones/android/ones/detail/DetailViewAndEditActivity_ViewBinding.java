/*
 * Binds the toolbar and the refresh layout from a root view into the activity's fields, failing at
 * once if either view is missing, and clears both fields on unbind.
 */
package ai.ones.android.ones.detail;

import ai.ones.project.android.R;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DetailViewAndEditActivity_ViewBinding implements Unbinder {
  private DetailViewAndEditActivity target;

  public DetailViewAndEditActivity_ViewBinding(DetailViewAndEditActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mSrlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'mSrlRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    DetailViewAndEditActivity target = this.target;
    // A second unbind throws, because target is set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mSrlRefresh = null;
  }
}
