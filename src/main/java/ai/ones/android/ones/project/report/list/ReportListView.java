package ai.ones.android.ones.project.report.list;

import ai.ones.android.ones.base.BaseView;

import java.util.List;

/**
 * A project's reports: each ReportCategoriy followed by its ReportInfos.
 */
public interface ReportListView extends BaseView {

    void showReportList(List<Object> list);
}
