package ai.ones.android.ones.project.report.list;

import ai.ones.android.ones.base.BasePresenter;

public interface ReportListPresenter extends BasePresenter {

    void attachView(ReportListView view);

    /** Loads the project's report categories from the server. */
    void refreshReports();

    /** Shows only the reports whose name contains the keyword (all for an empty one). */
    void search(String keyword);
}
