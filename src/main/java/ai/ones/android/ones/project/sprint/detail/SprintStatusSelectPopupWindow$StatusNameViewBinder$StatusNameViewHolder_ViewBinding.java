/*
 * Fills a status-name row holder's check icon and name label by id from the row view, throwing if
 * either is missing or of another class, and unbind clears both.
 */
package ai.ones.android.ones.project.sprint.detail;

import ai.ones.project.android.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SprintStatusSelectPopupWindow$StatusNameViewBinder$StatusNameViewHolder_ViewBinding implements Unbinder {
  private SprintStatusSelectPopupWindow$StatusNameViewBinder$StatusNameViewHolder holder;

  public SprintStatusSelectPopupWindow$StatusNameViewBinder$StatusNameViewHolder_ViewBinding(
      SprintStatusSelectPopupWindow$StatusNameViewBinder$StatusNameViewHolder target,
      View source) {
    this.holder = target;

    target.check = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'check'", ImageView.class);
    target.sprintStatusName = Utils.findRequiredViewAsType(source, R.id.tv_sprintStatusName, "field 'sprintStatusName'", TextView.class);
  }

  @Override
  public void unbind() {
    SprintStatusSelectPopupWindow$StatusNameViewBinder$StatusNameViewHolder target = this.holder;
    // A second call throws, because the holder reference is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    target.check = null;
    target.sprintStatusName = null;
  }
}
