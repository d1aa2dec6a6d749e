/*
 * Binds fieldsListView to rv_fields_list in the fragment's root view and nulls it on unbind.
 * FieldFragment keeps the Unbinder that ButterKnife returns and calls unbind in onDestroyView.
 */
package ai.ones.android.ones.task.field;

import ai.ones.project.android.R;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FieldFragment_ViewBinding implements Unbinder {
  private FieldFragment target;

  public FieldFragment_ViewBinding(FieldFragment target, View source) {
    this.target = target;

    target.fieldsListView = Utils.findRequiredViewAsType(source, R.id.rv_fields_list, "field 'fieldsListView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FieldFragment target = this.target;
    // A second unbind throws once target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fieldsListView = null;
  }
}
