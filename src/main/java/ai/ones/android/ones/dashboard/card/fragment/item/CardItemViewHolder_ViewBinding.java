/*
 * Binds each field of a CardItemViewHolder to its view in a source layout, and clears those fields
 * again. The constructor looks up every id as a required view of the stated type, so a missing id
 * or a wrong view type fails at binding time and not at first use. unbind nulls the same fields
 * and releases the holder.
 */
package ai.ones.android.ones.dashboard.card.fragment.item;

import ai.ones.project.android.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CardItemViewHolder_ViewBinding implements Unbinder {
  private CardItemViewHolder target;

  @UiThread
  public CardItemViewHolder_ViewBinding(CardItemViewHolder target, View source) {
    this.target = target;

    target.mTvTaskName = Utils.findRequiredViewAsType(source, R.id.tv_task_name, "field 'mTvTaskName'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mTvAssign = Utils.findRequiredViewAsType(source, R.id.tv_assign, "field 'mTvAssign'", TextView.class);
    target.mTvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'mTvHeaderTitle'", TextView.class);
    target.mIssueTypeIcon = Utils.findRequiredViewAsType(source, R.id.issue_type_icon, "field 'mIssueTypeIcon'", ImageView.class);
    target.mLlHeader = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'mLlHeader'", LinearLayout.class);
    target.mPbSync = Utils.findRequiredViewAsType(source, R.id.pb_sync, "field 'mPbSync'", ProgressBar.class);
    // Looked up as a plain View, so the divider may be any view type.
    target.mDivider = Utils.findRequiredView(source, R.id.divider, "field 'mDivider'");
    target.mRlTask = Utils.findRequiredViewAsType(source, R.id.rl_task, "field 'mRlTask'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardItemViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be undone only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTaskName = null;
    target.mTvStatus = null;
    target.mTvAssign = null;
    target.mTvHeaderTitle = null;
    target.mIssueTypeIcon = null;
    target.mLlHeader = null;
    target.mPbSync = null;
    target.mDivider = null;
    target.mRlTask = null;
  }
}
