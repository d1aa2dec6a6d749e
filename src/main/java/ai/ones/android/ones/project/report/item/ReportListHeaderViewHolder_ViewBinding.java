/*
 * Connects a ReportListHeaderViewHolder to its views. The constructor looks up each view by id and
 * type and stores it in the holder's package-private fields, and unbind clears them again.
 * findRequiredViewAsType throws if a view is missing or has another type, and names the field in
 * its message.
 */
package ai.ones.android.ones.project.report.item;

import ai.ones.project.android.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ReportListHeaderViewHolder_ViewBinding implements Unbinder
{
    private ReportListHeaderViewHolder target;

    public ReportListHeaderViewHolder_ViewBinding(ReportListHeaderViewHolder target, View source)
    {
        this.target = target;

        target.rootLayout = Utils.findRequiredViewAsType(source, R.id.cv_rootLayout, "field 'rootLayout'", LinearLayout.class);
        target.reportTitleName = Utils.findRequiredViewAsType(source, R.id.tv_reportTitleName, "field 'reportTitleName'", TextView.class);
        target.reportIcon = Utils.findRequiredViewAsType(source, R.id.iv_reportIcon, "field 'reportIcon'", ImageView.class);
    }

    @Override
    public void unbind()
    {
        ReportListHeaderViewHolder target = this.target;
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes a second unbind throw instead of running again.
        this.target = null;

        target.rootLayout = null;
        target.reportTitleName = null;
        target.reportIcon = null;
    }
}
