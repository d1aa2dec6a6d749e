/*
 * Binds ProjectGoingSprintsActivity's three package-private view fields from its content view and
 * clears them on unbind; ButterKnife.bind finds this class by the _ViewBinding suffix and calls
 * its constructor.
 */
package ai.ones.android.ones.project.sprint;

import ai.ones.project.android.R;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

public class ProjectGoingSprintsActivity_ViewBinding implements Unbinder {
    private ProjectGoingSprintsActivity activity;

    public ProjectGoingSprintsActivity_ViewBinding(ProjectGoingSprintsActivity activity, View view) {
        this.activity = activity;
        // Each lookup searches view for the id and casts to the given class; the quoted field name
        // appears in the exception thrown when the view is absent or of another type.
        activity.mProjectSprintsRv = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.project_contents, "field 'mProjectSprintsRv'", RecyclerView.class);
        activity.mSwipeRefreshLayout = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.srl, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        activity.emptyData = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.empty_data, "field 'emptyData'", TextView.class);
    }

    @Override
    public void unbind() {
        ProjectGoingSprintsActivity target = this.activity;
        // Calling unbind twice throws; the first call releases the activity reference and nulls
        // each bound field so the views are no longer held.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.activity = null;
            target.mProjectSprintsRv = null;
            target.mSwipeRefreshLayout = null;
            target.emptyData = null;
        }
    }
}
