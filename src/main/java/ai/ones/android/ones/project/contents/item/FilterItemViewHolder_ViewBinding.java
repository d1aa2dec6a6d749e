/*
 * Ties a FilterItemViewHolder's divider and title fields to the views with ids divider and title
 * in source, and detaches them in unbind. unbind drops its target before nulling the fields, so it
 * works once and a second call throws IllegalStateException.
 */
package ai.ones.android.ones.project.contents.item;

import ai.ones.project.android.R;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FilterItemViewHolder_ViewBinding implements Unbinder {
    private FilterItemViewHolder target;

    public FilterItemViewHolder_ViewBinding(FilterItemViewHolder target, View source) {
        this.target = target;

        target.mDivider = Utils.findRequiredView(source, R.id.divider, "field 'mDivider'");
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        FilterItemViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mDivider = null;
        target.mTitle = null;
    }
}
