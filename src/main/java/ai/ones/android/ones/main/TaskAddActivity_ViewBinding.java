/*
 * Binds TaskAddActivity to its form layout. The constructor finds about twenty views by id, casts
 * each to the type its field expects and stores it on the activity. It routes two clicks back to
 * the activity: the see-more row and the confirm control. unbind nulls every field it set and
 * removes both listeners. seeMoreView and confirmView keep their own references so the listeners
 * can be detached after the activity's fields are gone. A binding can be unbound only once.
 */
package ai.ones.android.ones.main;

import ai.ones.project.android.R;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

public class TaskAddActivity_ViewBinding implements Unbinder {
  private TaskAddActivity target;

  private View seeMoreView;

  private View confirmView;

  /**
   * Lookups run in a fixed order and the first missing id or wrong view type throws, naming the
   * field, so the layout must hold every id used here. mLlSelectIssueType is checked as a
   * RelativeLayout, not a LinearLayout, so the layout's element must match that type.
   */
  public TaskAddActivity_ViewBinding(final TaskAddActivity target, View source) {
    this.target = target;

    View view;
    target.mLlAttributes = Utils.findRequiredViewAsType(source, R.id.ll_attributes, "field 'mLlAttributes'", LinearLayout.class);
    target.mTvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'mTvProjectName'", TextView.class);
    target.mTvIssueTypeName = Utils.findRequiredViewAsType(source, R.id.tv_issue_type_name, "field 'mTvIssueTypeName'", TextView.class);
    target.mEtTaskName = Utils.findRequiredViewAsType(source, R.id.et_task_name, "field 'mEtTaskName'", EditText.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvAssignName = Utils.findRequiredViewAsType(source, R.id.tv_assign_name, "field 'mTvAssignName'", TextView.class);
    target.mLlNoRequired = Utils.findRequiredViewAsType(source, R.id.ll_no_required, "field 'mLlNoRequired'", LinearLayout.class);
    target.mSv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'mSv'", ScrollView.class);
    // The same found view serves both as the mLlSeeMore field and as the click source, so it is
    // cast once and also kept in seeMoreView for unbind.
    view = Utils.findRequiredView(source, R.id.ll_see_more, "field 'mLlSeeMore' and method 'onViewClicked'");
    target.mLlSeeMore = Utils.castView(view, R.id.ll_see_more, "field 'mLlSeeMore'", LinearLayout.class);
    seeMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // This row calls the no-argument onViewClicked, while the confirm view below calls the
        // overload that takes the clicked View.
        target.onViewClicked();
      }
    });
    target.mLlSelectProject = Utils.findRequiredViewAsType(source, R.id.ll_select_project, "field 'mLlSelectProject'", LinearLayout.class);
    target.mLlSelectIssueType = Utils.findRequiredViewAsType(source, R.id.ll_select_issue_type, "field 'mLlSelectIssueType'", RelativeLayout.class);
    target.mLlAssign = Utils.findRequiredViewAsType(source, R.id.ll_assign, "field 'mLlAssign'", LinearLayout.class);
    target.mLlLevel = Utils.findRequiredViewAsType(source, R.id.ll_level, "field 'mLlLevel'", LinearLayout.class);
    target.mIvIssueIcon = Utils.findRequiredViewAsType(source, R.id.iv_issue_icon, "field 'mIvIssueIcon'", ImageView.class);
    target.mSdvIcon = Utils.findRequiredViewAsType(source, R.id.sdv_icon, "field 'mSdvIcon'", SimpleDraweeView.class);
    target.mTvPrority = Utils.findRequiredViewAsType(source, R.id.tv_prority, "field 'mTvPrority'", TextView.class);
    target.mTvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'mTvDescribe'", TextView.class);
    // mConfirmView is a plain View, so no cast is needed; any widget type with this id is
    // accepted.
    view = Utils.findRequiredView(source, R.id.confirm, "field 'mConfirmView' and method 'onViewClicked'");
    target.mConfirmView = view;
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passing v lets the activity's handler tell which view was tapped.
        target.onViewClicked(v);
      }
    });
    target.mIvConfirm = Utils.findRequiredViewAsType(source, R.id.iv_confirm, "field 'mIvConfirm'", ImageView.class);
    target.mTvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
    target.taskLinkTypeSelectHeader = Utils.findRequiredViewAsType(source, R.id.ll_tasklinktypeheader, "field 'taskLinkTypeSelectHeader'", LinearLayout.class);
    target.taskLinkTypeSelectLayout = Utils.findRequiredViewAsType(source, R.id.ll_tasklinktypeselect, "field 'taskLinkTypeSelectLayout'", LinearLayout.class);
    target.taskLinkTypeNameView = Utils.findRequiredViewAsType(source, R.id.tv_tasklinktypename, "field 'taskLinkTypeNameView'", TextView.class);
  }

  @Override
  public void unbind() {
    TaskAddActivity target = this.target;
    // A second unbind throws here, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlAttributes = null;
    target.mTvProjectName = null;
    target.mTvIssueTypeName = null;
    target.mEtTaskName = null;
    target.mTvTitle = null;
    target.mTvAssignName = null;
    target.mLlNoRequired = null;
    target.mSv = null;
    target.mLlSeeMore = null;
    target.mLlSelectProject = null;
    target.mLlSelectIssueType = null;
    target.mLlAssign = null;
    target.mLlLevel = null;
    target.mIvIssueIcon = null;
    target.mSdvIcon = null;
    target.mTvPrority = null;
    target.mTvDescribe = null;
    target.mConfirmView = null;
    target.mIvConfirm = null;
    target.mTvConfirm = null;
    target.taskLinkTypeSelectHeader = null;
    target.taskLinkTypeSelectLayout = null;
    target.taskLinkTypeNameView = null;

    // Listeners are removed only after the fields are cleared, using this object's own references,
    // because the activity no longer holds them.
    seeMoreView.setOnClickListener(null);
    seeMoreView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
