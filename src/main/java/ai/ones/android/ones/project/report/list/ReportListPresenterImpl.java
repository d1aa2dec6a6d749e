/*
 * Fetches the project's report categories on the io scheduler and handles the result on the main
 * thread. Each category and report has its Realm keys filled in, the whole list is written in one
 * transaction, and the same objects are kept in memory as the unfiltered source for search. search
 * rebuilds a flat list for the view from that copy on every call, so a refresh reapplies the last
 * keyword. attachView has to come before refreshReports or search, because both call the view
 * directly.
 */
package ai.ones.android.ones.project.report.list;

import ai.ones.android.ones.common.net.ApiClient;
import ai.ones.android.ones.common.net.FailedResult;
import ai.ones.android.ones.data.TeamSession;
import ai.ones.android.ones.models.report.ReportCategoriy;
import ai.ones.android.ones.models.report.ReportInfo;
import ai.ones.android.ones.models.wrapper.BuiltInReportListWrapper;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * The project's report categories from the server, stored in Realm (where the report screen finds
 * a report by its reportUuId) and shown, filtered by the search keyword.
 */
public class ReportListPresenterImpl implements ReportListPresenter {

    private final String projectId;
    private ReportListView view;
    /**
     * The categories from the last response that had them. The list is empty until then, so an
     * early search shows an empty list.
     */
    private List<ReportCategoriy> categories = new ArrayList<>();
    /**
     * The last keyword searched. It is never null and starts empty, so the first refresh shows
     * every named report.
     */
    private String keyword = "";
    /**
     * Holds the request subscriptions so that onDestroy can cancel any still in flight.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    public ReportListPresenterImpl(String projectId) {
        this.projectId = projectId;
    }

    @Override
    public void attachView(ReportListView view) {
        this.view = view;
    }

    @Override
    public void refreshReports() {
        // The team uuid is read from TeamSession each time a refresh starts, not stored in the
        // presenter.
        subscriptions.add(ApiClient.getInstance().getService().getProjectReports(TeamSession.getTeamUuid(), projectId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BuiltInReportListWrapper>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure only shows a toast; the list already on screen stays as it
                        // was.
                        view.showToast(FailedResult.fromThrowable(e).getErrorMessage());
                    }

                    @Override
                    public void onNext(BuiltInReportListWrapper wrapper) {
                        // A response without categories keeps the previous list, but search still
                        // runs so the view is updated.
                        if (wrapper.getReportCategories() != null) {
                            save(wrapper.getReportCategories());
                            categories = wrapper.getReportCategories();
                        }
                        // Reapplies the current keyword so that a refresh does not drop the user's
                        // filter.
                        search(keyword);
                    }
                }));
    }

    /**
     * Changes the given objects in place. They are then kept as categories, so the keys set here
     * are also present on the in-memory list.
     */
    private void save(final List<ReportCategoriy> categories) {
        for (ReportCategoriy category : categories) {
            category.setProjectUuId(projectId);
            // The key joins the project id and the category id as strings, for example "p1" and
            // "7" give "p17". The same category id under two projects is therefore stored as two
            // rows.
            category.setReportCategoriyUuId(projectId + category.getId());
            for (ReportInfo report : category.getReportInfoList()) {
                // A report already carrying a reportUuId keeps it; only a missing one falls back
                // to its uuid.
                if (report.getReportUuId() == null) {
                    report.setReportUuId(report.getUuid());
                }
                if (report.getReportConfig() != null) {
                    // keyed per report, or all reports would share one stored config
                    report.getReportConfig().setReportConfigUuId(report.getReportUuId());
                    report.getReportConfig().flatMapToStr();
                }
            }
        }
        // A Realm instance is opened just for this write and closed in finally, even if the
        // transaction throws.
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // Inserts new rows and overwrites rows whose primary key already exists, so a
                    // repeated refresh updates the stored categories in place.
                    realm.copyToRealmOrUpdate(categories);
                }
            });
        } finally {
            realm.close();
        }
    }

    @Override
    public void search(String keyword) {
        // A null keyword is treated as empty, which matches every report that has a name.
        this.keyword = keyword == null ? "" : keyword;
        // Both the keyword and each name are lowercased with the default locale, so "Bug" matches
        // "bug trend".
        String key = this.keyword.toLowerCase(Locale.getDefault());
        List<Object> list = new ArrayList<>();
        for (ReportCategoriy category : categories) {
            List<ReportInfo> reports = new ArrayList<>();
            for (ReportInfo report : category.getReportInfoList()) {
                // A report without a name never matches, not even an empty keyword.
                if (report.getName() != null && report.getName().toLowerCase(Locale.getDefault()).contains(key)) {
                    reports.add(report);
                }
            }
            // A category is added only if it has a match, and it is followed directly by its
            // matches. For example, A with "Bug list" and "Burn" and B with "Lead time", searched
            // for "bu", gives [A, Bug list, Burn].
            if (!reports.isEmpty()) {
                list.add(category);
                list.addAll(reports);
            }
        }
        // The view always gets a list, which may be empty.
        view.showReportList(list);
    }

    @Override
    public void onDestroy() {
        // Cancels pending requests so that their callbacks no longer reach the view.
        subscriptions.unsubscribe();
    }
}
