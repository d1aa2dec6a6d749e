package ai.ones.android.ones.project.report.detail;

import ai.ones.android.ones.base.BaseView;
import ai.ones.android.ones.models.report.ReportData;
import ai.ones.android.ones.models.report.ReportInfo;

/**
 * One report in full screen: its stored info, then its data from the server (or the failure).
 */
public interface ReportDetailView extends BaseView {

    void showReportInfo(ReportInfo reportInfo);

    void showReportData(ReportInfo reportInfo, ReportData reportData);

    void loadDataFailed();
}
