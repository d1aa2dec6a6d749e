/*
 * Binds RelatedTaskSelectActivity's list, card, link-type label and confirm controls, and routes
 * clicks on the confirm view to onViewClicked. The confirm view is also kept in a field of its
 * own, so unbind can remove its click listener after the activity's fields are cleared.
 * DebouncingOnClickListener stops rapid repeated taps from delivering several confirms.
 */
package ai.ones.android.ones.task.detail.relate;

import ai.ones.project.android.R;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RelatedTaskSelectActivity_ViewBinding implements Unbinder {
  private RelatedTaskSelectActivity target;

  private View confirmView;

  public RelatedTaskSelectActivity_ViewBinding(final RelatedTaskSelectActivity target, View source) {
    this.target = target;

    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.seletTaskListView, "field 'mRecycleView'", RecyclerView.class);
    target.taskListLayout = Utils.findRequiredViewAsType(source, R.id.cv_taskListView, "field 'taskListLayout'", CardView.class);
    target.taskLinkTypeNameView = Utils.findRequiredViewAsType(source, R.id.tv_tasklinktypename, "field 'taskLinkTypeNameView'", TextView.class);
    // The error text names both the field and the method, since a missing confirm id breaks both.
    View view = Utils.findRequiredView(source, R.id.confirm, "field 'mConfirmView' and method 'onViewClicked'");
    target.mConfirmView = view;
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mIvConfirm = Utils.findRequiredViewAsType(source, R.id.iv_confirm, "field 'mIvConfirm'", ImageView.class);
    target.mTvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
  }

  @Override
  public void unbind() {
    RelatedTaskSelectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleView = null;
    target.taskListLayout = null;
    target.taskLinkTypeNameView = null;
    target.mConfirmView = null;
    target.mIvConfirm = null;
    target.mTvConfirm = null;

    // Removing the listener keeps a late click from reaching onViewClicked after the activity's
    // fields are null.
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
