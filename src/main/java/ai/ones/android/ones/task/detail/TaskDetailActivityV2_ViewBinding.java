/*
 * Binds each view field of TaskDetailActivityV2 to the view with the matching resource id and
 * clears all of them again in unbind. The constructor searches the source view tree for every id
 * at once. Each lookup is required, so a missing id or a view of the wrong class fails at
 * construction instead of leaving a null field. unbind may run once after construction; it drops
 * the target reference first, so a second call throws.
 */
package ai.ones.android.ones.task.detail;

import ai.ones.android.ones.common.ui.SectionCard;
import ai.ones.project.android.R;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

public class TaskDetailActivityV2_ViewBinding implements Unbinder {
  /**
   * The activity whose fields were filled. It becomes null once unbind has run, which is how a
   * repeated unbind is detected.
   */
  private TaskDetailActivityV2 target;

  /**
   * The layout must already be inflated under source, because every lookup below searches it
   * immediately and none is deferred.
   */
  public TaskDetailActivityV2_ViewBinding(TaskDetailActivityV2 target, View source) {
    this.target = target;

    // Views taken with findRequiredView stay typed as plain View. Those taken with
    // findRequiredViewAsType are cast to the given class. The quoted string names the field in the
    // error raised when the id is absent or the cast fails.
    target.mRootLayout = Utils.findRequiredView(source, R.id.root_layout, "field 'mRootLayout'");
    target.mSyncState = Utils.findRequiredViewAsType(source, R.id.task_sync, "field 'mSyncState'", ProgressBar.class);
    target.mTaskName = Utils.findRequiredViewAsType(source, R.id.task_detail_name, "field 'mTaskName'", TextView.class);
    target.mProjectName = Utils.findRequiredViewAsType(source, R.id.project_name, "field 'mProjectName'", TextView.class);
    target.mTaskDescFtv = Utils.findRequiredViewAsType(source, R.id.task_option_flex_tv, "field 'mTaskDescFtv'", TextView.class);
    target.mAssigneeAvatar = Utils.findRequiredViewAsType(source, R.id.assignee_avatar, "field 'mAssigneeAvatar'", SimpleDraweeView.class);
    target.mAssignLayout = Utils.findRequiredView(source, R.id.task_option_assign_layout, "field 'mAssignLayout'");
    target.mAssigneeName = Utils.findRequiredViewAsType(source, R.id.task_assign, "field 'mAssigneeName'", TextView.class);
    target.mTaskStatusFrame = Utils.findRequiredView(source, R.id.task_status_frame, "field 'mTaskStatusFrame'");
    target.mTaskStatusIcon = Utils.findRequiredViewAsType(source, R.id.iv_task_status_icon, "field 'mTaskStatusIcon'", ImageView.class);
    target.mTaskStatusName = Utils.findRequiredViewAsType(source, R.id.task_status_name, "field 'mTaskStatusName'", TextView.class);
    target.mTaskStatusArrow = Utils.findRequiredView(source, R.id.task_status_arrow, "field 'mTaskStatusArrow'");
    target.mTaskPriorityLayout = Utils.findRequiredView(source, R.id.task_option_priority, "field 'mTaskPriorityLayout'");
    target.mTaskPriorityText = Utils.findRequiredViewAsType(source, R.id.task_option_priority_text, "field 'mTaskPriorityText'", TextView.class);
    // The class passed for each id must match the view the layout declares there. For example,
    // mRelatedTaskSection is bound as RelativeLayout while its neighbours are SectionCard, and a
    // mismatch fails here at bind time, not later when the field is used.
    target.mSprintSectionCard = Utils.findRequiredViewAsType(source, R.id.sprint_section, "field 'mSprintSectionCard'", SectionCard.class);
    target.mSubTaskSection = Utils.findRequiredViewAsType(source, R.id.sub_task_section, "field 'mSubTaskSection'", SectionCard.class);
    target.subTaskView = Utils.findRequiredViewAsType(source, R.id.ll_subTaskView, "field 'subTaskView'", CardView.class);
    target.subTaskList = Utils.findRequiredViewAsType(source, R.id.rv_subTask_list, "field 'subTaskList'", RecyclerView.class);
    target.relatedTaskView = Utils.findRequiredViewAsType(source, R.id.ll_relatedTaskView, "field 'relatedTaskView'", CardView.class);
    target.relatedTaskList = Utils.findRequiredViewAsType(source, R.id.rv_relatedTask_list, "field 'relatedTaskList'", RecyclerView.class);
    target.manHourRecordView = Utils.findRequiredViewAsType(source, R.id.ll_manHourRecordView, "field 'manHourRecordView'", CardView.class);
    target.manHourRecordList = Utils.findRequiredViewAsType(source, R.id.rv_manHourRecord_list, "field 'manHourRecordList'", RecyclerView.class);
    target.mRelatedTaskSection = Utils.findRequiredViewAsType(source, R.id.related_task_section, "field 'mRelatedTaskSection'", RelativeLayout.class);
    target.mManHourRecordSection = Utils.findRequiredViewAsType(source, R.id.man_hour_record_section, "field 'mManHourRecordSection'", SectionCard.class);
    target.mScroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'mScroll'", NestedScrollView.class);
    // Only the ViewStub itself is bound here; views inside its layout are not bound by this class.
    target.mTaskResourceVs = Utils.findRequiredViewAsType(source, R.id.task_file_vs, "field 'mTaskResourceVs'", ViewStub.class);
    target.mNewMsgBadge = Utils.findRequiredView(source, R.id.new_msg_hint, "field 'mNewMsgBadge'");
    target.mRlFields = Utils.findRequiredViewAsType(source, R.id.rl_fields, "field 'mRlFields'", RelativeLayout.class);
    target.taskSprintOwned = Utils.findRequiredViewAsType(source, R.id.task_sprint_owned, "field 'taskSprintOwned'", RelativeLayout.class);
    target.taskSprintName = Utils.findRequiredViewAsType(source, R.id.task_sprint_name, "field 'taskSprintName'", TextView.class);
    target.sprintInfoView = Utils.findRequiredViewAsType(source, R.id.iv_sprint_info, "field 'sprintInfoView'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The reference is copied to a local before the field is nulled, so the clearing below still
    // reaches the activity.
    TaskDetailActivityV2 target = this.target;
    // A second call fails loudly instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field set in the constructor, in the same order. After this the activity holds
    // no reference to any bound view and must not use them.
    target.mRootLayout = null;
    target.mSyncState = null;
    target.mTaskName = null;
    target.mProjectName = null;
    target.mTaskDescFtv = null;
    target.mAssigneeAvatar = null;
    target.mAssignLayout = null;
    target.mAssigneeName = null;
    target.mTaskStatusFrame = null;
    target.mTaskStatusIcon = null;
    target.mTaskStatusName = null;
    target.mTaskStatusArrow = null;
    target.mTaskPriorityLayout = null;
    target.mTaskPriorityText = null;
    target.mSprintSectionCard = null;
    target.mSubTaskSection = null;
    target.subTaskView = null;
    target.subTaskList = null;
    target.relatedTaskView = null;
    target.relatedTaskList = null;
    target.manHourRecordView = null;
    target.manHourRecordList = null;
    target.mRelatedTaskSection = null;
    target.mManHourRecordSection = null;
    target.mScroll = null;
    target.mTaskResourceVs = null;
    target.mNewMsgBadge = null;
    target.mRlFields = null;
    target.taskSprintOwned = null;
    target.taskSprintName = null;
    target.sprintInfoView = null;
  }
}
