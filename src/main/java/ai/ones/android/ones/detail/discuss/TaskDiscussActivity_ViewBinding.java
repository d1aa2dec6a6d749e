/*
 * Binds the task discussion screen's views into fields of TaskDiscussActivity and later clears
 * them. The constructor looks up each view by resource id inside the given source view and stores
 * it in the matching field on the target. unbind nulls every one of those fields and drops the
 * target reference, so each binding can be released only once.
 */
package ai.ones.android.ones.detail.discuss;

import ai.ones.components.textview.SpanEditTextView;
import ai.ones.project.android.R;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TaskDiscussActivity_ViewBinding implements Unbinder {
  private TaskDiscussActivity target;

  /**
   * Each lookup fails at once if the id is absent from source or, for the typed lookups, the view
   * is not of the given class; the quoted text names the field in that failure message.
   */
  public TaskDiscussActivity_ViewBinding(TaskDiscussActivity target, View source) {
    this.target = target;

    // mRootView and mSendWrap use the untyped lookup, so they are only checked for presence, not
    // for class.
    target.mRootView = Utils.findRequiredView(source, R.id.root_layout, "field 'mRootView'");
    target.mTaskMessageLogRv = Utils.findRequiredViewAsType(source, R.id.message_log, "field 'mTaskMessageLogRv'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mMessageEdit = Utils.findRequiredViewAsType(source, R.id.message_edit, "field 'mMessageEdit'", SpanEditTextView.class);
    target.mUploadAttachment = Utils.findRequiredViewAsType(source, R.id.upload_attachment, "field 'mUploadAttachment'", ImageView.class);
    target.mCancelSendMessage = Utils.findRequiredViewAsType(source, R.id.cancel_send_message, "field 'mCancelSendMessage'", TextView.class);
    target.mSendMessage = Utils.findRequiredViewAsType(source, R.id.send_message, "field 'mSendMessage'", TextView.class);
    target.mSendWrap = Utils.findRequiredView(source, R.id.send_message_wrap, "field 'mSendWrap'");
    target.replyed_message_layout = Utils.findRequiredViewAsType(source, R.id.replyed_message_layout, "field 'replyed_message_layout'", LinearLayout.class);
    target.replyed_message_tv = Utils.findRequiredViewAsType(source, R.id.replyed_message_tv, "field 'replyed_message_tv'", TextView.class);
    target.cancel_replyed_iv = Utils.findRequiredViewAsType(source, R.id.cancel_replyed_iv, "field 'cancel_replyed_iv'", ImageView.class);
  }

  @Override
  public void unbind() {
    TaskDiscussActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so this binding no longer keeps the activity reachable.
    this.target = null;

    // Nulling the fields stops the activity from keeping views after unbind.
    target.mRootView = null;
    target.mTaskMessageLogRv = null;
    target.mSwipeRefreshLayout = null;
    target.mMessageEdit = null;
    target.mUploadAttachment = null;
    target.mCancelSendMessage = null;
    target.mSendMessage = null;
    target.mSendWrap = null;
    target.replyed_message_layout = null;
    target.replyed_message_tv = null;
    target.cancel_replyed_iv = null;
  }
}
