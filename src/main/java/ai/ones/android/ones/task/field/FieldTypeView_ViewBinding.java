/*
 * Connects FieldTypeView's fields to the child views of its inflated item_field layout by id, and
 * clears them again on unbind.
 */
package ai.ones.android.ones.task.field;

import ai.ones.project.android.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FieldTypeView_ViewBinding implements Unbinder {
  private FieldTypeView target;

  public FieldTypeView_ViewBinding(FieldTypeView target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or, for the typed
    // lookups, the view has another class.
    target.container = Utils.findRequiredView(source, R.id.template_attribute_layout, "field 'container'");
    target.fieldTitle = Utils.findRequiredViewAsType(source, R.id.field_title, "field 'fieldTitle'", TextView.class);
    target.fieldValue = Utils.findRequiredViewAsType(source, R.id.field_value, "field 'fieldValue'", TextView.class);
    target.moreArrow = Utils.findRequiredViewAsType(source, R.id.more, "field 'moreArrow'", ImageView.class);
  }

  @Override
  public void unbind() {
    FieldTypeView target = this.target;
    // A second unbind throws, since the target reference is dropped on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.fieldTitle = null;
    target.fieldValue = null;
    target.moreArrow = null;
  }
}
