/*
 * Binds SprintTitleViewHolder's mTitle to the section_title view of the row, and clears it on
 * unbind.
 */
package ai.ones.android.ones.common.ui.recycleview.item;

import ai.ones.project.android.R;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SprintTitleViewHolder_ViewBinding implements Unbinder {
  private SprintTitleViewHolder target;

  public SprintTitleViewHolder_ViewBinding(SprintTitleViewHolder target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.section_title, "field 'mTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    SprintTitleViewHolder target = this.target;
    // Unbinding twice throws, because target is nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
  }
}
