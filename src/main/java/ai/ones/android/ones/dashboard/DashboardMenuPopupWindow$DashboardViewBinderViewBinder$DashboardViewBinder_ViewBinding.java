/*
 * Wires the four views of a dashboard menu row into the holder's fields by resource id, and clears
 * those fields again on unbind; ButterKnife finds this class when the holder calls
 * ButterKnife.bind.
 */
package ai.ones.android.ones.dashboard;

import ai.ones.project.android.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DashboardMenuPopupWindow$DashboardViewBinderViewBinder$DashboardViewBinder_ViewBinding implements Unbinder {
  private DashboardMenuPopupWindow.DashboardViewBinderViewBinder.DashboardViewBinder target;

  public DashboardMenuPopupWindow$DashboardViewBinderViewBinder$DashboardViewBinder_ViewBinding(DashboardMenuPopupWindow.DashboardViewBinderViewBinder.DashboardViewBinder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time if the row layout lacks the id or the view has
    // another type, so a layout change that drops one of these ids shows up when the row is
    // created.
    target.dashboardName = Utils.findRequiredViewAsType(source, R.id.tv_dashboardName, "field 'dashboardName'", TextView.class);
    target.selected = Utils.findRequiredViewAsType(source, R.id.iv_selected, "field 'selected'", ImageView.class);
    target.pinnedTag = Utils.findRequiredViewAsType(source, R.id.tv_pinned, "field 'pinnedTag'", TextView.class);
    target.defaultTag = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'defaultTag'", TextView.class);
  }

  @Override
  public void unbind() {
    DashboardMenuPopupWindow.DashboardViewBinderViewBinder.DashboardViewBinder target = this.target;
    // The first unbind nulls target, so a second call throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dashboardName = null;
    target.selected = null;
    target.pinnedTag = null;
    target.defaultTag = null;
  }
}
