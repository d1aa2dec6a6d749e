/*
 * Fills the four view fields of a StatusDescViewHolder from an inflated row, and clears them once
 * in unbind. Views are found by id and type. They are written directly into the holder's
 * package-private fields.
 */
package ai.ones.android.ones.project.sprint.status.item;

import ai.ones.project.android.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class StatusDescViewHolder_ViewBinding implements Unbinder {
    private StatusDescViewHolder target;

    public StatusDescViewHolder_ViewBinding(StatusDescViewHolder target, View source) {
        this.target = target;

        target.sprintStatusName = Utils.findRequiredViewAsType(source, R.id.tv_sprintStatusName, "field 'sprintStatusName'", TextView.class);
        target.action = Utils.findRequiredViewAsType(source, R.id.tv_action, "field 'action'", TextView.class);
        // Although its id begins with tv_, this view must be an ImageView, or the lookup throws.
        target.statusDescArrow = Utils.findRequiredViewAsType(source, R.id.tv_statusDescArrow, "field 'statusDescArrow'", ImageView.class);
        target.descView = Utils.findRequiredViewAsType(source, R.id.ll_descView, "field 'descView'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        StatusDescViewHolder target = this.target;
        // The holder reference is cleared first, so any call after the first throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sprintStatusName = null;
        target.action = null;
        target.statusDescArrow = null;
        target.descView = null;
    }
}
