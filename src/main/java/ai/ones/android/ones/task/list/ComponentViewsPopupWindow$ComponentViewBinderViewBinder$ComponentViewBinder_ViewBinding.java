/*
 * Fills the componentName text and selected icon of the popup's row holder from its inflated row
 * view, and clears both on unbind; ComponentViewBinder's constructor reaches this class through
 * ButterKnife.bind(this, root).
 */
package ai.ones.android.ones.task.list;

import ai.ones.project.android.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ComponentViewsPopupWindow$ComponentViewBinderViewBinder$ComponentViewBinder_ViewBinding implements Unbinder {
  private ComponentViewsPopupWindow.ComponentViewBinderViewBinder.ComponentViewBinder target;

  public ComponentViewsPopupWindow$ComponentViewBinderViewBinder$ComponentViewBinder_ViewBinding(
      ComponentViewsPopupWindow.ComponentViewBinderViewBinder.ComponentViewBinder target,
      View source) {
    this.target = target;

    // Both views are required: a missing id or a view of another type throws, naming the field.
    target.componentName = Utils.findRequiredViewAsType(source, R.id.tv_componentName, "field 'componentName'", TextView.class);
    target.selected = Utils.findRequiredViewAsType(source, R.id.iv_selected, "field 'selected'", ImageView.class);
  }

  @Override
  public void unbind() {
    ComponentViewsPopupWindow.ComponentViewBinderViewBinder.ComponentViewBinder target = this.target;
    // Unbinding twice throws because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.componentName = null;
    target.selected = null;
  }
}
