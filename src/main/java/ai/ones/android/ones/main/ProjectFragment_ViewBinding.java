/*
 * Wires a ProjectFragment to its layout: the refreshable project list and the empty-project tip
 * are found by id and stored in the fragment's fields, failing at once if either is missing or has
 * another type; unbind() nulls both and throws on a second call.
 */
package ai.ones.android.ones.main;

import ai.ones.android.ones.common.ui.recycleview.SwipeRefreshRecycleView;
import ai.ones.project.android.R;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ProjectFragment_ViewBinding implements Unbinder {
  private ProjectFragment target;

  public ProjectFragment_ViewBinding(ProjectFragment target, View source) {
    this.target = target;

    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", SwipeRefreshRecycleView.class);
    target.emptyPorjectTip = Utils.findRequiredViewAsType(source, R.id.tv_emptyPorjectTip, "field 'emptyPorjectTip'", TextView.class);
  }

  @Override
  public void unbind() {
    ProjectFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvList = null;
    target.emptyPorjectTip = null;
  }
}
