/*
 * Wires a SelectIssueTypeActivity to its layout by storing the refreshable list found by id in
 * mRvList; unbind() clears it and throws if it was already cleared.
 */
package ai.ones.android.ones.main;

import ai.ones.android.ones.common.ui.recycleview.SwipeRefreshRecycleView;
import ai.ones.project.android.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SelectIssueTypeActivity_ViewBinding implements Unbinder {
  private SelectIssueTypeActivity target;

  public SelectIssueTypeActivity_ViewBinding(SelectIssueTypeActivity target, View source) {
    this.target = target;

    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", SwipeRefreshRecycleView.class);
  }

  @Override
  public void unbind() {
    SelectIssueTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvList = null;
  }
}
