package ai.ones.android.ones.project.report.item;

import ai.ones.android.ones.models.report.ReportCategoriy;
import ai.ones.project.android.R;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import me.drakeet.multitype.ItemViewBinder;

/**
 * The header row of a report category. Typed on Object, as the report list registers it for its
 * mixed list of categories and reports.
 */
public class ReportCategoryItemBinder extends ItemViewBinder<Object, ReportListHeaderViewHolder> {

    @Override
    protected ReportListHeaderViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new ReportListHeaderViewHolder(inflater.inflate(R.layout.item_report_category, parent, false));
    }

    @Override
    protected void onBindViewHolder(ReportListHeaderViewHolder holder, Object item) {
        holder.reportTitleName.setText(((ReportCategoriy) item).getName());
    }
}
