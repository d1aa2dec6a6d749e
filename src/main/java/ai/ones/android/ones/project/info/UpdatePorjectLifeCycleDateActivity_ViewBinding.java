/*
 * Connects the lifecycle-date activity's toolbar, the two date rows with their text views and the
 * clear row to views in the inflated layout, and nulls them on unbind. The row ids bound here are
 * the same ids that the activity's onClick switch and date listener compare against.
 */
package ai.ones.android.ones.project.info;

import ai.ones.project.android.R;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class UpdatePorjectLifeCycleDateActivity_ViewBinding implements Unbinder {
  private UpdatePorjectLifeCycleDateActivity target;

  public UpdatePorjectLifeCycleDateActivity_ViewBinding(UpdatePorjectLifeCycleDateActivity target,
      View source) {
    this.target = target;

    // Each lookup is required, so the layout must contain every one of these ids with the matching
    // view type.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.projectStartTimeView = Utils.findRequiredViewAsType(source, R.id.ll_projectStartTime, "field 'projectStartTimeView'", LinearLayout.class);
    target.projectStartTime = Utils.findRequiredViewAsType(source, R.id.tv_projectStartTime, "field 'projectStartTime'", TextView.class);
    target.projectEndTimeView = Utils.findRequiredViewAsType(source, R.id.ll_projectEndTime, "field 'projectEndTimeView'", LinearLayout.class);
    target.projectEndTime = Utils.findRequiredViewAsType(source, R.id.tv_projectEndTime, "field 'projectEndTime'", TextView.class);
    target.clearLifeCycle = Utils.findRequiredViewAsType(source, R.id.ll_clearLifeCycle, "field 'clearLifeCycle'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    UpdatePorjectLifeCycleDateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here; a field added to one list must be added
    // to the other.
    target.mToolbar = null;
    target.projectStartTimeView = null;
    target.projectStartTime = null;
    target.projectEndTimeView = null;
    target.projectEndTime = null;
    target.clearLifeCycle = null;
  }
}
