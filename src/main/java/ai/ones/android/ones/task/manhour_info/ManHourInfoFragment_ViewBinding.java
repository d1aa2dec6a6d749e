/*
 * Finds the fragment's rv_list RecyclerView in the inflated layout and stores it as
 * fieldsListView, throwing at bind time if the view is missing or of another type; unbind nulls it
 * and throws if called a second time.
 */
package ai.ones.android.ones.task.manhour_info;

import ai.ones.project.android.R;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ManHourInfoFragment_ViewBinding implements Unbinder {
  private ManHourInfoFragment target;

  public ManHourInfoFragment_ViewBinding(ManHourInfoFragment target, View source) {
    this.target = target;

    target.fieldsListView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'fieldsListView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ManHourInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fieldsListView = null;
  }
}
