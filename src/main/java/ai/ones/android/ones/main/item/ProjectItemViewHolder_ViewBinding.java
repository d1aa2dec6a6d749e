/*
 * Assigns and releases the five view fields of a ProjectItemViewHolder by resource id. It holds
 * the target from construction until unbind, which nulls every field.
 */
package ai.ones.android.ones.main.item;

import ai.ones.project.android.R;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

public class ProjectItemViewHolder_ViewBinding implements Unbinder {
    private ProjectItemViewHolder target;

    /**
     * Every lookup is required, so the layout must provide project_name, project_announcement,
     * project_progress, owner_avatar and owner_name with the matching view types.
     */
    public ProjectItemViewHolder_ViewBinding(ProjectItemViewHolder target, View source) {
        this.target = target;

        target.mProjectName = Utils.findRequiredViewAsType(source, R.id.project_name, "field 'mProjectName'", TextView.class);
        target.mProjectAnnouncement = Utils.findRequiredViewAsType(source, R.id.project_announcement, "field 'mProjectAnnouncement'", TextView.class);
        target.mProjectProgress = Utils.findRequiredViewAsType(source, R.id.project_progress, "field 'mProjectProgress'", TextView.class);
        target.mOwnerAvatar = Utils.findRequiredViewAsType(source, R.id.owner_avatar, "field 'mOwnerAvatar'", SimpleDraweeView.class);
        target.mOwnerName = Utils.findRequiredViewAsType(source, R.id.owner_name, "field 'mOwnerName'", TextView.class);
    }

    @Override
    public void unbind() {
        ProjectItemViewHolder target = this.target;
        // A second unbind throws, because the first call set target to null. After unbind, the
        // holder's view fields are all null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mProjectName = null;
        target.mProjectAnnouncement = null;
        target.mProjectProgress = null;
        target.mOwnerAvatar = null;
        target.mOwnerName = null;
    }
}
