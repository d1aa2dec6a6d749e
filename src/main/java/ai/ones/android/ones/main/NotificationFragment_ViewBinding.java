/*
 * Wires a NotificationFragment to its layout by finding the refreshable notification list by id
 * and storing it in the fragment's field; unbind() nulls that field and throws if it is called a
 * second time.
 */
package ai.ones.android.ones.main;

import ai.ones.android.ones.common.ui.recycleview.SwipeRefreshRecycleView;
import ai.ones.project.android.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class NotificationFragment_ViewBinding implements Unbinder {
  private NotificationFragment target;

  public NotificationFragment_ViewBinding(NotificationFragment target, View source) {
    this.target = target;

    target.mRvNotificationList = Utils.findRequiredViewAsType(source, R.id.rv_notification_list, "field 'mRvNotificationList'", SwipeRefreshRecycleView.class);
  }

  @Override
  public void unbind() {
    NotificationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvNotificationList = null;
  }
}
