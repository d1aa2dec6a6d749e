/*
 * Binds the menu view's title, list and cancel views by id from the source view, and clears all
 * three fields when unbound.
 */
package ai.ones.android.ones.task.view;

import ai.ones.project.android.R;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AddAttributeView_ViewBinding implements Unbinder {
  private AddAttributeView target;

  public AddAttributeView_ViewBinding(AddAttributeView target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the source view or the view found has a
    // different type, so the layout must hold all three.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mMenuRv = Utils.findRequiredViewAsType(source, R.id.menu_rv, "field 'mMenuRv'", RecyclerView.class);
    target.mCancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'mCancel'", TextView.class);
  }

  @Override
  public void unbind() {
    AddAttributeView target = this.target;
    // Unbinding works only once; a second call throws, and afterwards all three fields are null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mMenuRv = null;
    target.mCancel = null;
  }
}
