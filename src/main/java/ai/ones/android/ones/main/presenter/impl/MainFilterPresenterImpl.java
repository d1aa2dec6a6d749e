/*
 * Shows the team's filters from Realm at once and then replaces them with the server's list. start
 * draws the stored filters first, so the tab is not empty while the request runs, and then calls
 * loadData. loadData fetches the filters and writes them to Realm on the io scheduler. Back on the
 * main thread, it ends the refresh and redraws from Realm again, so the view only ever gets copies
 * of what is stored. A failed request ends the refresh and shows the error, leaving the stored
 * list in place. onDestroy drops the pending request.
 */
package ai.ones.android.ones.main.presenter.impl;

import ai.ones.android.ones.common.net.ApiClient;
import ai.ones.android.ones.common.net.FailedResult;
import ai.ones.android.ones.data.TeamSession;
import ai.ones.android.ones.db.FilterInfoQueries;
import ai.ones.android.ones.main.presenter.MainFilterPresenter;
import ai.ones.android.ones.main.view.MainFilterView;
import ai.ones.android.ones.models.FilterInfo;
import ai.ones.android.ones.models.wrapper.FiltersWrapper;
import ai.ones.android.ones.utils.GsonHelper;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * The filters tab: the team's saved filters as stored, replaced by the server's list on load. The
 * query map is kept as its JSON text (queryStr), the form Realm stores.
 */
public class MainFilterPresenterImpl implements MainFilterPresenter {

    private MainFilterView view;
    /**
     * Holds the running request so onDestroy can unsubscribe it and no callback reaches a
     * destroyed view.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();

    public MainFilterPresenterImpl(MainFilterView view) {
        this.view = view;
    }

    @Override
    public void start() {
        showStoredFilters();
        loadData();
    }

    @Override
    public void loadData() {
        // The team is read once, so the request and the save use the same uuid.
        final String teamUuid = TeamSession.getTeamUuid();
        subscriptions.add(ApiClient.getInstance().getService().getFilters(teamUuid)
                .subscribeOn(Schedulers.io())
                .map(new Func1<FiltersWrapper, Boolean>() {
                    @Override
                    public Boolean call(FiltersWrapper wrapper) {
                        // The save runs inside map, so it happens on the io scheduler, off the
                        // main thread; saveFilters opens its own Realm there because a Realm
                        // instance is bound to its thread.
                        saveFilters(teamUuid, wrapper.getFilters());
                        return true;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Boolean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.finishRefresh();
                        view.showToast(FailedResult.fromThrowable(e).getErrorMessage());
                    }

                    @Override
                    public void onNext(Boolean saved) {
                        view.finishRefresh();
                        // The list is read back from Realm rather than taken from the response, so
                        // the view shows exactly what was stored.
                        showStoredFilters();
                    }
                }));
    }

    private static void saveFilters(final String teamUuid, final List<FilterInfo> filters) {
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // The team's old filters are removed first, so filters deleted on the server
                    // disappear here too; a null list from the server leaves the team with none
                    // stored.
                    FilterInfoQueries.queryTeamFilters(realm, teamUuid).deleteAllFromRealm();
                    if (filters == null) {
                        return;
                    }
                    for (FilterInfo filterInfo : filters) {
                        // The team uuid is what queryTeamFilters matches on, and the query map is
                        // stored only as JSON text in queryStr.
                        filterInfo.mTeamUUID = teamUuid;
                        filterInfo.queryStr = GsonHelper.getGson().toJson(filterInfo.query);
                    }
                    realm.copyToRealmOrUpdate(filters);
                }
            });
        } finally {
            realm.close();
        }
    }

    private void showStoredFilters() {
        List<FilterInfo> filters = new ArrayList<>();
        Realm realm = Realm.getDefaultInstance();
        try {
            // copyFromRealm detaches the results, so the list stays usable after the Realm is
            // closed below.
            filters.addAll(realm.copyFromRealm(FilterInfoQueries.queryTeamFilters(realm, TeamSession.getTeamUuid())));
        } finally {
            realm.close();
        }
        view.showFilters(filters);
    }

    @Override
    public void onDestroy() {
        subscriptions.unsubscribe();
    }
}
