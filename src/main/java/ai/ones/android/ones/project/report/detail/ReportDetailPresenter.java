package ai.ones.android.ones.project.report.detail;

import ai.ones.android.ones.base.BasePresenter;

public interface ReportDetailPresenter extends BasePresenter {

    void attachView(ReportDetailView view);

    /** Shows the stored report, then loads its chart and table data from the server. */
    void loadReportData(String reportUuid);
}
