/*
 * Binds a sheet menu item holder's icon and title by id from its item view, and clears both fields
 * again when unbound.
 */
package ai.ones.android.ones.task.view;

import ai.ones.project.android.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AddAttributeView$SheetMenuItemViewHolder_ViewBinding implements Unbinder {
  private AddAttributeView.SheetMenuItemViewHolder target;

  public AddAttributeView$SheetMenuItemViewHolder_ViewBinding(
      AddAttributeView.SheetMenuItemViewHolder target, View source) {
    this.target = target;

    // Both lookups throw if the id is missing from the source view or the view found has a
    // different type.
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'mIcon'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    AddAttributeView.SheetMenuItemViewHolder target = this.target;
    // Unbinding works only once; a second call throws, and after the first one both holder fields
    // are null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIcon = null;
    target.mTitle = null;
  }
}
