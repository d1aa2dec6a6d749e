/*
 * Binds OptionItemViewHolder's icon and text fields to the row views text_select_icon and
 * text_content. If either view is missing or of the wrong type, it throws with the field name.
 */
package ai.ones.android.ones.task;

import ai.ones.project.android.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SelectOptionActivity$OptionItemViewHolder_ViewBinding implements Unbinder {
  private SelectOptionActivity.OptionItemViewHolder target;

  public SelectOptionActivity$OptionItemViewHolder_ViewBinding(SelectOptionActivity.OptionItemViewHolder target,
      View source) {
    this.target = target;

    target.mTextSelectIcon = Utils.findRequiredViewAsType(source, R.id.text_select_icon, "field 'mTextSelectIcon'", ImageView.class);
    target.mTextContent = Utils.findRequiredViewAsType(source, R.id.text_content, "field 'mTextContent'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectOptionActivity.OptionItemViewHolder target = this.target;
    // unbind nulls both fields and throws if called a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextSelectIcon = null;
    target.mTextContent = null;
  }
}
