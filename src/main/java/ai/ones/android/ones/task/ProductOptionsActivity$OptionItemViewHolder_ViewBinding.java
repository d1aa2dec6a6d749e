/*
 * Binds OptionItemViewHolder's icon and text fields to the row views text_select_icon and
 * text_content. A missing view, or one of the wrong type, makes it throw with the field name.
 * unbind nulls both fields.
 */
package ai.ones.android.ones.task;

import ai.ones.project.android.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ProductOptionsActivity$OptionItemViewHolder_ViewBinding implements Unbinder {
  private ProductOptionsActivity.OptionItemViewHolder target;

  public ProductOptionsActivity$OptionItemViewHolder_ViewBinding(ProductOptionsActivity.OptionItemViewHolder target,
      View source) {
    this.target = target;

    target.mTextSelectIcon = Utils.findRequiredViewAsType(source, R.id.text_select_icon, "field 'mTextSelectIcon'", ImageView.class);
    target.mTextContent = Utils.findRequiredViewAsType(source, R.id.text_content, "field 'mTextContent'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductOptionsActivity.OptionItemViewHolder target = this.target;
    // A second unbind throws rather than passing silently, so every binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextSelectIcon = null;
    target.mTextContent = null;
  }
}
