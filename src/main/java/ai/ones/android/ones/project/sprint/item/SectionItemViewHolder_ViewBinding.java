/*
 * Binds SectionItemViewHolder's eight fields to the views with the matching ids in a row, and
 * clears them all on unbind.
 */
package ai.ones.android.ones.project.sprint.item;

import ai.ones.project.android.R;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SectionItemViewHolder_ViewBinding implements Unbinder {
    private SectionItemViewHolder target;

        /**
         * Each lookup fails if its id is missing from the row layout, so the layout must contain
         * all eight ids, including progress and tv_count.
         */
        public SectionItemViewHolder_ViewBinding(SectionItemViewHolder target, View view) {
            this.target = target;

            target.mTvStatus = Utils.findRequiredViewAsType(view, R.id.tv_status, "field 'mTvStatus'", TextView.class);
            target.mTvName = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'mTvName'", TextView.class);
            target.mTime = Utils.findRequiredViewAsType(view, R.id.tv_sprint_date, "field 'mTime'", TextView.class);
            target.mAssignName = Utils.findRequiredViewAsType(view, R.id.tv_assign_name, "field 'mAssignName'", TextView.class);
            target.mProgress = Utils.findRequiredViewAsType(view, R.id.progress, "field 'mProgress'", ProgressBar.class);
            target.mTvCount = Utils.findRequiredViewAsType(view, R.id.tv_count, "field 'mTvCount'", TextView.class);
            // The divider is fetched with findRequiredView and no type check, since the field is a
            // plain View.
            target.mDivider = Utils.findRequiredView(view, R.id.divider, "field 'mDivider'");
            target.tvSprintDetail = Utils.findRequiredViewAsType(view, R.id.tv_sprint_detail, "field 'tvSprintDetail'", TextView.class);
        }

        /**
         * Clears every field so the holder no longer refers to the row's views. The target is
         * nulled first, so a second call throws instead of clearing again.
         */
        @Override
        public void unbind() {
            SectionItemViewHolder target = this.target;
            if (target == null)
                throw new IllegalStateException("Bindings already cleared.");
            this.target = null;

            target.mTvStatus = null;
            target.mTvName = null;
            target.mTime = null;
            target.mAssignName = null;
            target.mProgress = null;
            target.mTvCount = null;
            target.mDivider = null;
            target.tvSprintDetail = null;
        }
}
