/*
 * Binds ProjectAllSprintsActivity's three package-private view fields from its content view and
 * clears them again on unbind; ButterKnife.bind finds this class by its _ViewBinding suffix and
 * calls the constructor.
 */
package ai.ones.android.ones.project.sprint;

import ai.ones.project.android.R;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

public class ProjectAllSprintsActivity_ViewBinding implements Unbinder {
    private ProjectAllSprintsActivity activity;

    public ProjectAllSprintsActivity_ViewBinding(ProjectAllSprintsActivity activity, View view) {
        this.activity = activity;
        // Looks the id up under view and casts the result to the given class; the quoted field
        // name goes into the exception raised when the view is missing or has the wrong type.
        activity.mProjectSprintsRv = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.project_contents, "field 'mProjectSprintsRv'", RecyclerView.class);
        activity.emptyData = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.tv_empty_data, "field 'emptyData'", TextView.class);
        activity.mSwipeRefreshLayout = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.srl, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ProjectAllSprintsActivity target = this.activity;
        // A second unbind throws; the first one drops the activity reference and nulls each bound
        // field so the views are no longer held.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.activity = null;
            target.mProjectSprintsRv = null;
            target.emptyData = null;
            target.mSwipeRefreshLayout = null;
        }
    }
}
