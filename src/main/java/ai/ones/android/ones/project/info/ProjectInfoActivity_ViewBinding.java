/*
 * Looks up every view of the project info layout by id, checks its type and stores it in the
 * matching ProjectInfoActivity field, then nulls all of them on unbind. ButterKnife.bind(this) in
 * the activity's onCreate reaches this class by name. The ids of the tappable areas are the same
 * ones ProjectInfoActivity.onClick switches on, so the two must stay in step.
 */
package ai.ones.android.ones.project.info;

import ai.ones.project.android.R;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

public class ProjectInfoActivity_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; null afterwards marks the bindings as cleared.
   */
  private ProjectInfoActivity target;

  public ProjectInfoActivity_ViewBinding(ProjectInfoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout lacks the id or the view is of another type,
    // naming the quoted field in the message, so a layout change fails at bind time rather than on
    // first use.
    target.projectNameArea = Utils.findRequiredViewAsType(source, R.id.cv_project_name, "field 'projectNameArea'", CardView.class);
    target.projectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'projectName'", TextView.class);
    target.projectNameArrow = Utils.findRequiredViewAsType(source, R.id.tv_projectNameArrow, "field 'projectNameArrow'", ImageView.class);
    target.projectAssignArea = Utils.findRequiredViewAsType(source, R.id.cv_assign_user, "field 'projectAssignArea'", CardView.class);
    target.projectAssignIcon = Utils.findRequiredViewAsType(source, R.id.iv_assign_icon, "field 'projectAssignIcon'", SimpleDraweeView.class);
    target.projectAssignName = Utils.findRequiredViewAsType(source, R.id.tv_assign_name, "field 'projectAssignName'", TextView.class);
    target.assignNameArrowArrow = Utils.findRequiredViewAsType(source, R.id.tv_assignNameArrow, "field 'assignNameArrowArrow'", ImageView.class);
    // Both planned-date areas bind as LinearLayout to match their field types, while the other
    // tappable areas are CardViews.
    target.projectStartTimeArea = Utils.findRequiredViewAsType(source, R.id.cv_projectPlanCycle1, "field 'projectStartTimeArea'", LinearLayout.class);
    target.projectStartTime = Utils.findRequiredViewAsType(source, R.id.tv_starttime, "field 'projectStartTime'", TextView.class);
    target.projectStartTimeArrow = Utils.findRequiredViewAsType(source, R.id.tv_startTimeArrow, "field 'projectStartTimeArrow'", ImageView.class);
    target.projectEndTimeArea = Utils.findRequiredViewAsType(source, R.id.cv_projectPlanCycle2, "field 'projectEndTimeArea'", LinearLayout.class);
    target.projectEndTime = Utils.findRequiredViewAsType(source, R.id.tv_endtime, "field 'projectEndTime'", TextView.class);
    target.projectEndTimeArrow = Utils.findRequiredViewAsType(source, R.id.tv_endTimeArrow, "field 'projectEndTimeArrow'", ImageView.class);
    target.projectStatusArea = Utils.findRequiredViewAsType(source, R.id.cv_projectStatus, "field 'projectStatusArea'", CardView.class);
    target.projectStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'projectStatus'", TextView.class);
    target.projectStatusArrow = Utils.findRequiredViewAsType(source, R.id.tv_currentStatusArrow, "field 'projectStatusArrow'", ImageView.class);
    target.projectAnnouncementArea = Utils.findRequiredViewAsType(source, R.id.cv_projectAnnouncement, "field 'projectAnnouncementArea'", CardView.class);
    target.projectDesc = Utils.findRequiredViewAsType(source, R.id.tv_projectDesc, "field 'projectDesc'", TextView.class);
    // Custom fields go in this RecyclerView; the tv_emptyProjectFields label takes its place when
    // there are none.
    target.projectFields = Utils.findRequiredViewAsType(source, R.id.rv_projectFields, "field 'projectFields'", RecyclerView.class);
    target.emptyProjectFields = Utils.findRequiredViewAsType(source, R.id.tv_emptyProjectFields, "field 'emptyProjectFields'", TextView.class);
  }

  @Override
  public void unbind() {
    ProjectInfoActivity target = this.target;
    // A second unbind throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be collected once the activity is gone.
    target.projectNameArea = null;
    target.projectName = null;
    target.projectNameArrow = null;
    target.projectAssignArea = null;
    target.projectAssignIcon = null;
    target.projectAssignName = null;
    target.assignNameArrowArrow = null;
    target.projectStartTimeArea = null;
    target.projectStartTime = null;
    target.projectStartTimeArrow = null;
    target.projectEndTimeArea = null;
    target.projectEndTime = null;
    target.projectEndTimeArrow = null;
    target.projectStatusArea = null;
    target.projectStatus = null;
    target.projectStatusArrow = null;
    target.projectAnnouncementArea = null;
    target.projectDesc = null;
    target.projectFields = null;
    target.emptyProjectFields = null;
  }
}
