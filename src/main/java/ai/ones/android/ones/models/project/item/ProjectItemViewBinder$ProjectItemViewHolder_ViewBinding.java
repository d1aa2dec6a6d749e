/*
 * Attaches the four views of a project item row to its holder and detaches them again. The
 * constructor looks each view up by id in the row and assigns it straight into the holder's
 * package-visible fields, so those fields cannot be made private. unbind clears the fields and the
 * stored target, so it may run only once per binding.
 */
package ai.ones.android.ones.models.project.item;

import ai.ones.project.android.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

public class ProjectItemViewBinder$ProjectItemViewHolder_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call detects that the bindings are
     * already cleared.
     */
    private ProjectItemViewBinder.ProjectItemViewHolder target;

    public ProjectItemViewBinder$ProjectItemViewHolder_ViewBinding(ProjectItemViewBinder.ProjectItemViewHolder target, View source) {
        this.target = target;

        target.projectItemName = Utils.findRequiredViewAsType(source, R.id.tv_projectItemName, "field 'projectItemName'", TextView.class);
        target.projectItemValue = Utils.findRequiredViewAsType(source, R.id.tv_projectItemValue, "field 'projectItemValue'", TextView.class);
        target.projectItemIcon = Utils.findRequiredViewAsType(source, R.id.sdv_projectItemIcon, "field 'projectItemIcon'", SimpleDraweeView.class);
        target.projectItemArrow = Utils.findRequiredViewAsType(source, R.id.tv_projectItemArrow, "field 'projectItemArrow'", ImageView.class);
    }

    @Override
    public void unbind() {
        // Kept in a local first so the holder's fields can still be cleared after this.target is
        // nulled.
        ProjectItemViewBinder.ProjectItemViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.projectItemName = null;
        target.projectItemValue = null;
        target.projectItemIcon = null;
        target.projectItemArrow = null;
    }
}
