/*
 * Connects an EmptyItemViewHolder's divider and title fields to views in its item layout, and
 * releases them again. The constructor looks each view up by id in source. unbind clears the
 * holder reference first, so a second unbind throws IllegalStateException, and then nulls both
 * fields so the holder stops keeping the views.
 */
package ai.ones.android.ones.project.contents.item;

import ai.ones.project.android.R;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class EmptyItemViewHolder_ViewBinding implements Unbinder {
    private EmptyItemViewHolder target;

    public EmptyItemViewHolder_ViewBinding(EmptyItemViewHolder target, View source) {
        this.target = target;

        target.mDivider = Utils.findRequiredView(source, R.id.divider, "field 'mDivider'");
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        EmptyItemViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mDivider = null;
        target.mTitle = null;
    }
}
