/*
 * Links the icon, title and divider fields of an IssueTypeViewHolder to the views with matching
 * ids in source, and clears them in unbind. icon and title are also cast to ImageView and
 * TextView. unbind nulls target first, so calling it twice throws IllegalStateException.
 */
package ai.ones.android.ones.project.contents.item;

import ai.ones.project.android.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class IssueTypeViewHolder_ViewBinding implements Unbinder {
    private IssueTypeViewHolder target;

    public IssueTypeViewHolder_ViewBinding(IssueTypeViewHolder target, View source) {
        this.target = target;

        target.mIcon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'mIcon'", ImageView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.mDivider = Utils.findRequiredView(source, R.id.divider, "field 'mDivider'");
    }

    @Override
    public void unbind() {
        IssueTypeViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIcon = null;
        target.mTitle = null;
        target.mDivider = null;
    }
}
