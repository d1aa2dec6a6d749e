/*
 * Wires SectionTitleViewHolder's two text fields to the section_title and section_action views of
 * an inflated row, and clears them on unbind. findRequiredViewAsType throws if either view is
 * missing or is not a TextView.
 */
package ai.ones.android.ones.common.ui.recycleview.item;

import ai.ones.project.android.R;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SectionTitleViewHolder_ViewBinding implements Unbinder {
  private SectionTitleViewHolder target;

  public SectionTitleViewHolder_ViewBinding(SectionTitleViewHolder target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.section_title, "field 'mTitle'", TextView.class);
    target.mTitleAction = Utils.findRequiredViewAsType(source, R.id.section_action, "field 'mTitleAction'", TextView.class);
  }

  @Override
  public void unbind() {
    SectionTitleViewHolder target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mTitleAction = null;
  }
}
