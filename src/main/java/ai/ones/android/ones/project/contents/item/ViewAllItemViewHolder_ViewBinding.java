/*
 * Links the title, count and more fields of a ViewAllItemViewHolder to the views with those ids in
 * source, and clears them in unbind. title and count are also cast to TextView, while more stays a
 * plain View. unbind nulls target first, so a second call throws IllegalStateException.
 */
package ai.ones.android.ones.project.contents.item;

import ai.ones.project.android.R;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ViewAllItemViewHolder_ViewBinding implements Unbinder {
    private ViewAllItemViewHolder target;

    public ViewAllItemViewHolder_ViewBinding(ViewAllItemViewHolder target, View source) {
        this.target = target;

        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.mCount = Utils.findRequiredViewAsType(source, R.id.count, "field 'mCount'", TextView.class);
        target.mMore = Utils.findRequiredView(source, R.id.more, "field 'mMore'");
    }

    @Override
    public void unbind() {
        ViewAllItemViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitle = null;
        target.mCount = null;
        target.mMore = null;
    }
}
