/*
 * Connects each field of a StatusDateViewHolder to its view in an inflated row, and later
 * disconnects them. The constructor looks up every view by resource id and type in the source view
 * and writes it straight into the holder. This works only because the holder's fields are
 * package-private and both classes share a package. unbind reverses the work exactly once.
 * ButterKnife.bind finds this class for the holder by its name.
 */
package ai.ones.android.ones.project.sprint.status.item;

import ai.ones.project.android.R;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class StatusDateViewHolder_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null means the bindings are already gone.
     */
    private StatusDateViewHolder target;

    /**
     * The source layout must contain all fourteen ids with matching view types.
     * findRequiredViewAsType throws IllegalStateException for a missing or wrongly typed view, and
     * the quoted field description becomes part of that error, so the message names the field that
     * failed.
     */
    public StatusDateViewHolder_ViewBinding(StatusDateViewHolder target, View source) {
        this.target = target;

        target.sprintStatusName = Utils.findRequiredViewAsType(source, R.id.tv_sprintStatusName, "field 'sprintStatusName'", TextView.class);
        target.sprintStatusTag = Utils.findRequiredViewAsType(source, R.id.tv_sprintStatusTag, "field 'sprintStatusTag'", TextView.class);
        target.planStartTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_PlanStartTimeTitle, "field 'planStartTimeTitle'", TextView.class);
        target.planStartTimeValue = Utils.findRequiredViewAsType(source, R.id.tv_PlanStartTimeValue, "field 'planStartTimeValue'", TextView.class);
        target.planEndTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_PlanEndTimeTitle, "field 'planEndTimeTitle'", TextView.class);
        target.planEndTimeValue = Utils.findRequiredViewAsType(source, R.id.tv_PlanEndTimeValue, "field 'planEndTimeValue'", TextView.class);
        target.actualStartTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_ActualStartTimeTitle, "field 'actualStartTimeTitle'", TextView.class);
        target.actualStartTimeValue = Utils.findRequiredViewAsType(source, R.id.tv_ActualStartTimeValue, "field 'actualStartTimeValue'", TextView.class);
        target.actualEndTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_ActualEndTimeTitle, "field 'actualEndTimeTitle'", TextView.class);
        target.actualEndTimeValue = Utils.findRequiredViewAsType(source, R.id.tv_ActualEndTimeValue, "field 'actualEndTimeValue'", TextView.class);
        target.planStartTimeView = Utils.findRequiredViewAsType(source, R.id.ll_PlanStartTime, "field 'planStartTimeView'", LinearLayout.class);
        target.planEndTimeView = Utils.findRequiredViewAsType(source, R.id.ll_PlanEndTime, "field 'planEndTimeView'", LinearLayout.class);
        target.actualStartTimeView = Utils.findRequiredViewAsType(source, R.id.ll_ActualStartTime, "field 'actualStartTimeView'", LinearLayout.class);
        target.actualEndTimeView = Utils.findRequiredViewAsType(source, R.id.ll_ActualEndTime, "field 'actualEndTimeView'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        StatusDateViewHolder target = this.target;
        // Single use: this.target is cleared before the fields, so a second call finds null and
        // throws here instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the holder's references to the row's views.
        target.sprintStatusName = null;
        target.sprintStatusTag = null;
        target.planStartTimeTitle = null;
        target.planStartTimeValue = null;
        target.planEndTimeTitle = null;
        target.planEndTimeValue = null;
        target.actualStartTimeTitle = null;
        target.actualStartTimeValue = null;
        target.actualEndTimeTitle = null;
        target.actualEndTimeValue = null;
        target.planStartTimeView = null;
        target.planEndTimeView = null;
        target.actualStartTimeView = null;
        target.actualEndTimeView = null;
    }
}
