/*
 * Assigns and releases the four view fields of a FilterItemViewHolder by resource id. It keeps the
 * target only from construction until unbind, where every field is set back to null.
 */
package ai.ones.android.ones.main.item;

import ai.ones.project.android.R;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

public class FilterItemViewHolder_ViewBinding implements Unbinder {
    private FilterItemViewHolder target;

    /**
     * Each lookup is required, so the row layout must contain name, date, owner_avatar and
     * owner_name with the matching view types.
     */
    public FilterItemViewHolder_ViewBinding(FilterItemViewHolder target, View source) {
        this.target = target;

        target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
        target.mDate = Utils.findRequiredViewAsType(source, R.id.date, "field 'mDate'", TextView.class);
        target.mOwnerAvatar = Utils.findRequiredViewAsType(source, R.id.owner_avatar, "field 'mOwnerAvatar'", SimpleDraweeView.class);
        target.mOwnerName = Utils.findRequiredViewAsType(source, R.id.owner_name, "field 'mOwnerName'", TextView.class);
    }

    @Override
    public void unbind() {
        FilterItemViewHolder target = this.target;
        // unbind works once per binding: the first call nulls target, so any later call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mName = null;
        target.mDate = null;
        target.mOwnerAvatar = null;
        target.mOwnerName = null;
    }
}
