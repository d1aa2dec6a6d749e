/*
 * Wires a ManHourViewHolder's name, time, description and start-time fields to text views found by
 * id in the row, and clears them again on unbind.
 */
package ai.ones.android.ones.task.list.item;

import ai.ones.project.android.R;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ManHourViewHolder_ViewBinding implements Unbinder {
  private ManHourViewHolder target;

  public ManHourViewHolder_ViewBinding(ManHourViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or its view is not a TextView; the quoted label
    // names the field in that error.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    target.startTime = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'startTime'", TextView.class);
  }

  @Override
  public void unbind() {
    ManHourViewHolder target = this.target;
    // Nulling target before the fields makes a second unbind throw instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.time = null;
    target.desc = null;
    target.startTime = null;
  }
}
