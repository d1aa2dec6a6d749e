/*
 * loadReportData reads an unmanaged copy of the stored report, shows it, and only then requests
 * its data. queryReport opens and closes its own Realm for that one read. When the response has no
 * cell data, fillTable builds the top headers, row headers and cells before showReportData. No
 * stored report or config, a network error and a null response all end in loadDataFailed.
 * onDestroy cancels a request still running.
 */
package ai.ones.android.ones.project.report.detail;

import ai.ones.android.ones.common.net.ApiClient;
import ai.ones.android.ones.data.TeamSession;
import ai.ones.android.ones.models.report.GroupOption;
import ai.ones.android.ones.models.report.ReportData;
import ai.ones.android.ones.models.report.ReportDataSet;
import ai.ones.android.ones.models.report.ReportInfo;
import ai.ones.android.ones.models.report.TaskGroup;
import ai.ones.android.ones.utils.CommonUtils;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Reads the report that the report list stored in Realm (keyed by reportUuId), then fetches its
 * data and fills the table rows the table tab shows when the server sends none.
 */
public class ReportDetailPresenterImpl implements ReportDetailPresenter {

    private final String reportUuid;
    private ReportDetailView view;
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    public ReportDetailPresenterImpl(String reportUuid) {
        this.reportUuid = reportUuid;
    }

    @Override
    public void attachView(ReportDetailView view) {
        this.view = view;
    }

    @Override
    public void loadReportData(String reportUuid) {
        // A null argument falls back to the uuid given to the constructor.
        final ReportInfo reportInfo = queryReport(reportUuid != null ? reportUuid : this.reportUuid);
        // Without a config there is no type to choose the table layout, so no request is made.
        if (reportInfo == null || reportInfo.getReportConfig() == null) {
            view.loadDataFailed();
            return;
        }
        view.showReportInfo(reportInfo);
        subscriptions.add(ApiClient.getInstance().getService().getReportData(TeamSession.getTeamUuid(), reportInfo.getUuid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ReportData>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.loadDataFailed();
                    }

                    @Override
                    public void onNext(ReportData reportData) {
                        if (reportData == null) {
                            view.loadDataFailed();
                            return;
                        }
                        if (reportData.getCellData() == null || reportData.getCellData().isEmpty()) {
                            // Runs before showReportData so the view receives the filled table;
                            // cells sent by the server are left as they are.
                            fillTable(reportData, reportInfo.getReportConfig().getType());
                        }
                        view.showReportData(reportInfo, reportData);
                    }
                }));
    }

    private ReportInfo queryReport(String uuid) {
        Realm realm = Realm.getDefaultInstance();
        try {
            ReportInfo info = realm.where(ReportInfo.class).equalTo("reportUuId", uuid).findFirst();
            if (info == null) {
                return null;
            }
            // The copy stays usable after the Realm is closed below, and flatStrToMap changes only
            // the copy.
            info = realm.copyFromRealm(info);
            if (info.getReportConfig() != null) {
                info.getReportConfig().flatStrToMap();
            }
            return info;
        } finally {
            realm.close();
        }
    }

    /**
     * "stay_option": one row per task, one column per option, cells the stay time in hours; the
     * first top header is the corner. Others: one row per label, one column per data set.
     */
    private static void fillTable(ReportData data, String type) {
        List<String> top = new ArrayList<>();
        List<String> rows = new ArrayList<>();
        List<List<String>> cells = new ArrayList<>();
        if ("stay_option".equals(type)) {
            top.add("");
            List<String> optionUuids = new ArrayList<>();
            // This first pass collects each option uuid once, in order of first appearance, so
            // every row gets the same columns; groups with options [A, B] and [B, C] give headers
            // "", A, B, C.
            for (TaskGroup group : data.getGroups()) {
                if (group.getGroupOptions() == null) continue;
                for (GroupOption option : group.getGroupOptions()) {
                    if (!optionUuids.contains(option.getOptionUuid())) {
                        optionUuids.add(option.getOptionUuid());
                        top.add(option.getOptionName());
                    }
                }
            }
            for (TaskGroup group : data.getGroups()) {
                rows.add(group.getTaskName());
                List<String> row = new ArrayList<>();
                for (String optionUuid : optionUuids) {
                    String value = "";
                    if (group.getGroupOptions() != null) {
                        for (GroupOption option : group.getGroupOptions()) {
                            // Null uuids match each other, so an option without a uuid still fills
                            // its column.
                            if (optionUuid == null ? option.getOptionUuid() == null : optionUuid.equals(option.getOptionUuid())) {
                                // Dividing by 3600 turns 5400 into 1.5 hours before formatting; if
                                // a group lists the same uuid twice, the last one wins.
                                value = CommonUtils.formatNumber(option.getStayTime() / 3600d);
                            }
                        }
                    }
                    // A task without this option gets an empty cell, keeping the row as wide as
                    // the header.
                    row.add(value);
                }
                cells.add(row);
            }
        } else {
            for (ReportDataSet dataSet : data.getDatasets()) {
                // This layout has no corner header: there is one top header per data set, and a
                // null label is shown as empty.
                top.add(dataSet.getLabel() != null ? dataSet.getLabel() : "");
            }
            for (int i = 0; i < data.getLabels().size(); i++) {
                rows.add(data.getLabels().get(i));
                List<String> row = new ArrayList<>();
                for (ReportDataSet dataSet : data.getDatasets()) {
                    // Row i takes each data set's i-th value, or "" where a data set has fewer
                    // values or none; labels [Mon, Tue] with data ["3"] give rows ["3"] and [""].
                    row.add(dataSet.getData() != null && i < dataSet.getData().size() ? dataSet.getData().get(i) : "");
                }
                cells.add(row);
            }
        }
        data.setTopHeaderData(top);
        data.setRowHeaderData(rows);
        data.setCellData(cells);
    }

    @Override
    public void onDestroy() {
        // queryReport closes its own Realm, so only the request needs ending here.
        subscriptions.unsubscribe();
    }
}
