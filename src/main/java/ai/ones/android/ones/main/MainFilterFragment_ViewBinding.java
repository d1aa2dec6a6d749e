/*
 * Binds MainFilterFragment's single list field to the rv_list view in the fragment's root and
 * clears it on unbind. It throws if the view is missing or of another type, or if unbind is called
 * a second time.
 */
package ai.ones.android.ones.main;

import ai.ones.android.ones.common.ui.recycleview.SwipeRefreshRecycleView;
import ai.ones.project.android.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MainFilterFragment_ViewBinding implements Unbinder {
  private MainFilterFragment target;

  public MainFilterFragment_ViewBinding(MainFilterFragment target, View source) {
    this.target = target;

    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", SwipeRefreshRecycleView.class);
  }

  @Override
  public void unbind() {
    MainFilterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvList = null;
  }
}
