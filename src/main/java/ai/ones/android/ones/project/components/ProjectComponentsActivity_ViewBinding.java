/*
 * Connects ProjectComponentsActivity's view fields to the views in its layout: the constructor
 * looks up each id inside the source view and assigns the result, and unbind clears the fields
 * again. The binding holds the activity only until unbind.
 */
package ai.ones.android.ones.project.components;

import ai.ones.project.android.R;

import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

public class ProjectComponentsActivity_ViewBinding implements Unbinder {
    private ProjectComponentsActivity target;

    public ProjectComponentsActivity_ViewBinding(ProjectComponentsActivity target, View source) {
        this.target = target;

        // Each lookup is required, so the layout must contain all five ids with matching view
        // types or binding fails.
        target.mCd = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'mCd'", CoordinatorLayout.class);
        target.componentsView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rv_components, "field 'componentsView'", RecyclerView.class);
        target.mToolbar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mFabAdd = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.fab_add, "field 'mFabAdd'", FloatingActionButton.class);
        target.emptyData = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.emptyData, "field 'emptyData'", TextView.class);
    }

    @Override
    public void unbind() {
        ProjectComponentsActivity target = this.target;
        // A null target means unbind already ran, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCd = null;
        target.componentsView = null;
        target.mToolbar = null;
        target.mFabAdd = null;
        target.emptyData = null;
    }
}
