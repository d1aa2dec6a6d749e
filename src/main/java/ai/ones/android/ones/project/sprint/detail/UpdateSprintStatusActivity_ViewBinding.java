/*
 * Connects UpdateSprintStatusActivity's view fields to the views of its layout and clears them
 * again. The constructor looks up each view by id under the source view and casts it to its
 * field's type. The quoted field name is used in the error when a required view is missing. unbind
 * nulls the same fields and drops the target, so a second call throws.
 */
package ai.ones.android.ones.project.sprint.detail;

import ai.ones.project.android.R;

import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class UpdateSprintStatusActivity_ViewBinding implements Unbinder
{
    /**
     * Set to null once unbind has run; the check in unbind relies on this.
     */
    private UpdateSprintStatusActivity target;

    public UpdateSprintStatusActivity_ViewBinding (UpdateSprintStatusActivity target, View source)
    {
        this.target = target;

        // Every id must exist in the activity's layout. ll_selectStatus, ll_currentSprintStatus
        // and ll_nextSprintStatus are also the ids that the activity's onClick and date listener
        // switch on.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.sprintStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'sprintStatus'", TextView.class);
        target.cuttentSprintStatusTitle = Utils.findRequiredViewAsType(source, R.id.tv_currentSprintStatusTitle, "field 'cuttentSprintStatusTitle'", TextView.class);
        target.cuttentSprintStatusTime = Utils.findRequiredViewAsType(source, R.id.tv_currentSprintStatusTime, "field 'cuttentSprintStatusTime'", TextView.class);
        target.currentSprintStatusView = Utils.findRequiredViewAsType(source, R.id.ll_currentSprintStatus, "field 'currentSprintStatusView'", LinearLayout.class);
        target.sprintNextStatusLayout = Utils.findRequiredViewAsType(source, R.id.cv_sprintNextStatusLayout, "field 'sprintNextStatusLayout'", CardView.class);
        target.selectStatusTitle = Utils.findRequiredViewAsType(source, R.id.tv_selectStatusTitle, "field 'selectStatusTitle'", TextView.class);
        target.selectStatusView = Utils.findRequiredViewAsType(source, R.id.ll_selectStatus, "field 'selectStatusView'", LinearLayout.class);
        target.nextSprintStatusTitle = Utils.findRequiredViewAsType(source, R.id.tv_nextSprintStatusTitle, "field 'nextSprintStatusTitle'", TextView.class);
        target.nextSprintStatusTime = Utils.findRequiredViewAsType(source, R.id.tv_nextSprintStatusTime, "field 'nextSprintStatusTime'", TextView.class);
        target.nextSprintStatusView = Utils.findRequiredViewAsType(source, R.id.ll_nextSprintStatus, "field 'nextSprintStatusView'", RelativeLayout.class);
    }

    @Override
    public void unbind ()
    {
        UpdateSprintStatusActivity target = this.target;
        // Rejects a second unbind, since the fields were already cleared.
        if(target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before the fields, so the binding no longer holds the activity.
        this.target = null;

        target.mToolbar = null;
        target.sprintStatus = null;
        target.cuttentSprintStatusTitle = null;
        target.cuttentSprintStatusTime = null;
        target.currentSprintStatusView = null;
        target.sprintNextStatusLayout = null;
        target.selectStatusTitle = null;
        target.selectStatusView = null;
        target.nextSprintStatusTitle = null;
        target.nextSprintStatusTime = null;
        target.nextSprintStatusView = null;
    }
}
