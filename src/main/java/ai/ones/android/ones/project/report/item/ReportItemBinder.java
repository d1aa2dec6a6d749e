package ai.ones.android.ones.project.report.item;

import ai.ones.android.ones.models.report.ReportInfo;
import ai.ones.project.android.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import me.drakeet.multitype.ItemViewBinder;

/**
 * One report; the row is tagged with its ReportInfo for the click listener. Typed on Object, as the
 * report list registers it for its mixed list of categories and reports.
 */
public class ReportItemBinder extends ItemViewBinder<Object, ReportListItemViewHolder> {

    private final View.OnClickListener listener;

    public ReportItemBinder(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected ReportListItemViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new ReportListItemViewHolder(inflater.inflate(R.layout.item_report, parent, false));
    }

    @Override
    protected void onBindViewHolder(ReportListItemViewHolder holder, Object item) {
        ReportInfo report = (ReportInfo) item;
        holder.reportName.setText(report.getName());
        holder.rootLayout.setTag(report);
        holder.rootLayout.setOnClickListener(listener);
    }
}
