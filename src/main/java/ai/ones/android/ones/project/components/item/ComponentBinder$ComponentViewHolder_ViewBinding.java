/*
 * Wires a component row's views to its holder: the constructor finds the name text and divider by
 * id in the inflated row and stores them on the holder's fields, and unbind clears those fields
 * and its own reference, so a second unbind throws.
 */
package ai.ones.android.ones.project.components.item;

import ai.ones.project.android.R;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ComponentBinder$ComponentViewHolder_ViewBinding implements Unbinder {
  private ComponentBinder.ComponentViewHolder target;

  public ComponentBinder$ComponentViewHolder_ViewBinding(ComponentBinder.ComponentViewHolder target,
      View source) {
    this.target = target;

    target.componentName = Utils.findRequiredViewAsType(source, R.id.tv_componentName, "field 'componentName'", TextView.class);
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
  }

  @Override
  public void unbind() {
    ComponentBinder.ComponentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.componentName = null;
    target.divider = null;
  }
}
