/*
 * Binds the two fields of a StatusNameViewHolder to their views in an inflated row and clears them
 * in unbind.
 */
package ai.ones.android.ones.project.sprint.status.item;

import ai.ones.project.android.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class StatusNameViewHolder_ViewBinding implements Unbinder {
    private StatusNameViewHolder target;

    public StatusNameViewHolder_ViewBinding(StatusNameViewHolder target, View source) {
        this.target = target;

        // The layout ids text_content and text_select_icon differ from the field names. A layout
        // without either id, or with the wrong view type, makes this constructor throw.
        target.sprintName = Utils.findRequiredViewAsType(source, R.id.text_content, "field 'sprintName'", TextView.class);
        target.selectIcon = Utils.findRequiredViewAsType(source, R.id.text_select_icon, "field 'selectIcon'", ImageView.class);
    }

    @Override
    public void unbind() {
        StatusNameViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a repeated unbind throw instead of running twice.
        this.target = null;

        target.sprintName = null;
        target.selectIcon = null;
    }
}
