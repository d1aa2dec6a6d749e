/*
 * Binds the seven view fields of a SprintItemViewHolder (divider, title, status, assignee avatar
 * and name, date and detail text) to the views with matching ids in source, and clears them in
 * unbind. The constructor fails as soon as any id is absent from the layout, so bind never sees a
 * null field.
 */
package ai.ones.android.ones.project.contents.item;

import ai.ones.project.android.R;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

public class SprintItemViewHolder_ViewBinding implements Unbinder {
    private SprintItemViewHolder target;

    public SprintItemViewHolder_ViewBinding(SprintItemViewHolder target, View source) {
        this.target = target;

        target.mDivider = Utils.findRequiredView(source, R.id.divider, "field 'mDivider'");
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        // The AsType lookups also cast to the given class, so a layout whose view for an id has
        // another type fails here rather than later in bind.
        target.mStatus = Utils.findRequiredViewAsType(source, R.id.status, "field 'mStatus'", TextView.class);
        target.ivAssignIcon = Utils.findRequiredViewAsType(source, R.id.iv_assign_icon, "field 'ivAssignIcon'", SimpleDraweeView.class);
        target.tvAssignName = Utils.findRequiredViewAsType(source, R.id.tv_assign_name, "field 'tvAssignName'", TextView.class);
        target.tvSprintDate = Utils.findRequiredViewAsType(source, R.id.tv_sprint_date, "field 'tvSprintDate'", TextView.class);
        target.tvSprintDetail = Utils.findRequiredViewAsType(source, R.id.tv_sprint_detail, "field 'tvSprintDetail'", TextView.class);
    }

    @Override
    public void unbind() {
        // Reading and clearing target first makes unbind one-shot; the seven fields are then
        // nulled so the holder stops referencing the views.
        SprintItemViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mDivider = null;
        target.mTitle = null;
        target.mStatus = null;
        target.ivAssignIcon = null;
        target.tvAssignName = null;
        target.tvSprintDate = null;
        target.tvSprintDetail = null;
    }
}
