/*
 * Connects each view field of SprintDetailActivity to its view in the activity layout and clears
 * those fields again on unbind, as ButterKnife expects. The constructor looks up every view by
 * resource id under the given root and assigns it directly into the activity's package-visible
 * fields, which is why those fields cannot be private. unbind may be called only once; a second
 * call throws.
 */
package ai.ones.android.ones.project.sprint.detail;

import ai.ones.project.android.R;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

public class SprintDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; null afterwards marks the binding as cleared.
   */
  private SprintDetailActivity activity;

  /**
   * Every lookup is required. If an id is missing from the layout, or the view found is not of the
   * expected class, the lookup throws and binding stops, naming the field given in the quoted
   * text.
   */
  public SprintDetailActivity_ViewBinding(SprintDetailActivity activity, View view) {
    this.activity = activity;

    // The root layout is kept as a plain View, so no class check is made for it.
    activity.mRootLayout = Utils.findRequiredView(view, R.id.root_layout, "field 'mRootLayout'");
    activity.sptintName = Utils.findRequiredViewAsType(view, R.id.tv_sprint_name, "field 'sptintName'", TextView.class);
    activity.sprintAssignName = Utils.findRequiredViewAsType(view, R.id.tv_assign_name, "field 'sprintAssignName'", TextView.class);
    activity.sprintAssignIcon = Utils.findRequiredViewAsType(view, R.id.iv_assign_icon, "field 'sprintAssignIcon'", SimpleDraweeView.class);
    activity.sprintStatus = Utils.findRequiredViewAsType(view, R.id.tv_status, "field 'sprintStatus'", TextView.class);
    activity.sprintProgressDate = Utils.findRequiredViewAsType(view, R.id.tv_currentProgressDate, "field 'sprintProgressDate'", TextView.class);
    activity.sprintProgressState = Utils.findRequiredViewAsType(view, R.id.tv_progressState, "field 'sprintProgressState'", TextView.class);
    // The two plan-cycle rows are checked as LinearLayout to match the activity's field type, so
    // the layout must use a LinearLayout-compatible view for these ids.
    activity.sprintPlanCycle1 = Utils.findRequiredViewAsType(view, R.id.cv_sprintPlanCycle1, "field 'sprintPlanCycle1'", LinearLayout.class);
    activity.sprintPlanCycle2 = Utils.findRequiredViewAsType(view, R.id.cv_sprintPlanCycle2, "field 'sprintPlanCycle2'", LinearLayout.class);
    activity.sprintStartTime = Utils.findRequiredViewAsType(view, R.id.tv_starttime, "field 'sprintStartTime'", TextView.class);
    activity.sprintEndTime = Utils.findRequiredViewAsType(view, R.id.tv_endtime, "field 'sprintEndTime'", TextView.class);
    activity.mNestedScrollView = Utils.findRequiredViewAsType(view, R.id.scroll, "field 'mNestedScrollView'", NestedScrollView.class);
    activity.mToolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    activity.sprinDesc = Utils.findRequiredViewAsType(view, R.id.tv_sprinDesc, "field 'sprinDesc'", TextView.class);
    activity.cvSprintName = Utils.findRequiredViewAsType(view, R.id.cv_spring_name, "field 'cvSprintName'", CardView.class);
    activity.cvSprintAssignUser = Utils.findRequiredViewAsType(view, R.id.cv_assign_user, "field 'cvSprintAssignUser'", CardView.class);
    activity.cvSprintStatus = Utils.findRequiredViewAsType(view, R.id.cv_sprintStatus, "field 'cvSprintStatus'", CardView.class);
    activity.sprintStatusDesc = Utils.findRequiredViewAsType(view, R.id.rv_sprintStatusDesc, "field 'sprintStatusDesc'", RecyclerView.class);
    activity.sprintFields = Utils.findRequiredViewAsType(view, R.id.rv_sprintFields, "field 'sprintFields'", RecyclerView.class);
    activity.emptyFields = Utils.findRequiredViewAsType(view, R.id.tv_emptyFields, "field 'emptyFields'", TextView.class);
    activity.sprintNameArrow = Utils.findRequiredViewAsType(view, R.id.tv_sprintNameArrow, "field 'sprintNameArrow'", ImageView.class);
    activity.assignNameArrow = Utils.findRequiredViewAsType(view, R.id.tv_assignNameArrow, "field 'assignNameArrow'", ImageView.class);
    activity.startTimeArrow = Utils.findRequiredViewAsType(view, R.id.tv_startTimeArrow, "field 'startTimeArrow'", ImageView.class);
    activity.endTimeArrow = Utils.findRequiredViewAsType(view, R.id.tv_endTimeArrow, "field 'endTimeArrow'", ImageView.class);
    activity.currentStatusArrow = Utils.findRequiredViewAsType(view, R.id.tv_currentStatusArrow, "field 'currentStatusArrow'", ImageView.class);
  }

  @Override
  public void unbind() {
    SprintDetailActivity target = this.activity;
    // A second unbind throws IllegalStateException, since the target was dropped on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    // Nulling every field releases the views; the activity must not touch them after unbinding.
    target.mRootLayout = null;
    target.sptintName = null;
    target.sprintAssignName = null;
    target.sprintAssignIcon = null;
    target.sprintStatus = null;
    target.sprintProgressDate = null;
    target.sprintProgressState = null;
    target.sprintPlanCycle1 = null;
    target.sprintPlanCycle2 = null;
    target.sprintStartTime = null;
    target.sprintEndTime = null;
    target.mNestedScrollView = null;
    target.mToolbar = null;
    target.sprinDesc = null;
    target.cvSprintName = null;
    target.cvSprintAssignUser = null;
    target.cvSprintStatus = null;
    target.sprintStatusDesc = null;
    target.sprintFields = null;
    target.emptyFields = null;
    target.sprintNameArrow = null;
    target.assignNameArrow = null;
    target.startTimeArrow = null;
    target.endTimeArrow = null;
    target.currentStatusArrow = null;
  }
}
