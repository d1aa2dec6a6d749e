/*
 * Binds the option row's text and select-icon views onto a PorjectItemOptionNameViewHolder's
 * fields and clears them on unbind. ButterKnife.bind in the holder constructor finds this class by
 * its name, so it runs once per created holder.
 */
package ai.ones.android.ones.project.info;

import ai.ones.project.android.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PorjectItemOptionNameViewBinder$PorjectItemOptionNameViewHolder_ViewBinding implements Unbinder {
  private PorjectItemOptionNameViewBinder.PorjectItemOptionNameViewHolder target;

  public PorjectItemOptionNameViewBinder$PorjectItemOptionNameViewHolder_ViewBinding(
      PorjectItemOptionNameViewBinder.PorjectItemOptionNameViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the row layout lacks the id or the view has another type,
    // so a layout change fails when the holder is created.
    target.projectItemStatusName = Utils.findRequiredViewAsType(source, R.id.text_content, "field 'projectItemStatusName'", TextView.class);
    target.selectIcon = Utils.findRequiredViewAsType(source, R.id.text_select_icon, "field 'selectIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    PorjectItemOptionNameViewBinder.PorjectItemOptionNameViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.projectItemStatusName = null;
    target.selectIcon = null;
  }
}
