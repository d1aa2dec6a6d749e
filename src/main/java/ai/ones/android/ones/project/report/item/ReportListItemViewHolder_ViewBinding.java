/*
 * Connects a ReportListItemViewHolder to its views. The constructor looks up the card, name and
 * icon by id and type, and throws if one is missing or of the wrong type. unbind nulls them, so
 * the holder no longer references the views.
 */
package ai.ones.android.ones.project.report.item;

import ai.ones.project.android.R;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ReportListItemViewHolder_ViewBinding implements Unbinder
{
    private ReportListItemViewHolder target;

    public ReportListItemViewHolder_ViewBinding(ReportListItemViewHolder target, View source)
    {
        this.target = target;

        target.rootLayout = Utils.findRequiredViewAsType(source, R.id.cv_rootLayout, "field 'rootLayout'", CardView.class);
        target.reportName = Utils.findRequiredViewAsType(source, R.id.tv_reportName, "field 'reportName'", TextView.class);
        target.reportIcon = Utils.findRequiredViewAsType(source, R.id.iv_reportIcon, "field 'reportIcon'", ImageView.class);
    }

    @Override
    public void unbind()
    {
        ReportListItemViewHolder target = this.target;
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // A second unbind finds target null and throws.
        this.target = null;

        target.rootLayout = null;
        target.reportName = null;
        target.reportIcon = null;
    }
}
