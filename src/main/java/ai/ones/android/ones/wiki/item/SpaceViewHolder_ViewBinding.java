/*
 * Assigns a SpaceViewHolder's seven view fields from its row view and releases them again. Every
 * lookup uses the same required-view helper, so the order of the assignments carries no meaning.
 * The first missing id aborts construction with an exception naming that field. unbind first
 * detaches the holder, then nulls every field.
 */
package ai.ones.android.ones.wiki.item;

import ai.ones.project.android.R;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SpaceViewHolder_ViewBinding implements Unbinder {
    private SpaceViewHolder target;

    public SpaceViewHolder_ViewBinding(SpaceViewHolder target, View source) {
        this.target = target;
        // The quoted description is only used in the error message for a missing view, so keep it
        // matching the field name when a field is renamed.
        target.rootLayout = Utils.findRequiredViewAsType(source, R.id.cv_rootLayout, "field 'rootLayout'", CardView.class);
        target.spaceName = Utils.findRequiredViewAsType(source, R.id.tv_spaceName, "field 'spaceName'", TextView.class);
        target.spaceDesc = Utils.findRequiredViewAsType(source, R.id.tv_spaceDesc, "field 'spaceDesc'", TextView.class);
        target.pinLayout = Utils.findRequiredViewAsType(source, R.id.ll_spacePin, "field 'pinLayout'", LinearLayout.class);
        target.pingView = Utils.findRequiredViewAsType(source, R.id.iv_pin, "field 'pingView'", ImageView.class);
        target.spaceCount = Utils.findRequiredViewAsType(source, R.id.tv_spaceCount, "field 'spaceCount'", TextView.class);
        target.updateTime = Utils.findRequiredViewAsType(source, R.id.tv_updateTime, "field 'updateTime'", TextView.class);
    }

    @Override
    public void unbind() {
        SpaceViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing this.target before the fields means any later unbind call stops at the check
        // above instead of touching an already released holder.
        this.target = null;

        target.rootLayout = null;
        target.spaceName = null;
        target.spaceDesc = null;
        target.pinLayout = null;
        target.pingView = null;
        target.spaceCount = null;
        target.updateTime = null;
    }
}
