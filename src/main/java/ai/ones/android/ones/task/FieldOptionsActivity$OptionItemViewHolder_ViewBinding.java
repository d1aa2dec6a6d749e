/*
 * Looks up the holder's select icon and content text by id in the row view and assigns them to its
 * fields. unbind nulls those fields and the stored target, so a second unbind throws
 * IllegalStateException.
 */
package ai.ones.android.ones.task;

import ai.ones.project.android.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FieldOptionsActivity$OptionItemViewHolder_ViewBinding implements Unbinder {
  private FieldOptionsActivity.OptionItemViewHolder target;

  public FieldOptionsActivity$OptionItemViewHolder_ViewBinding(FieldOptionsActivity.OptionItemViewHolder target,
      View source) {
    this.target = target;

    target.mTextSelectIcon = Utils.findRequiredViewAsType(source, R.id.text_select_icon, "field 'mTextSelectIcon'", ImageView.class);
    target.mTextContent = Utils.findRequiredViewAsType(source, R.id.text_content, "field 'mTextContent'", TextView.class);
  }

  @Override
  public void unbind() {
    FieldOptionsActivity.OptionItemViewHolder target = this.target;
    // The null target is the only record that unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextSelectIcon = null;
    target.mTextContent = null;
  }
}
