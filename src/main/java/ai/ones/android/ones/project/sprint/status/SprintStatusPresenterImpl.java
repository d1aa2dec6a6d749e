/*
 * loadSprintStatus queries Realm for the sprint, copies its statuses into one list and registers a
 * change listener on the results. The view receives the same list object every time, so it must
 * keep that list as its adapter data. On every Realm change the list is refilled, and the view is
 * told which positions changed, were added or were removed. updateSprintStatus sends one status
 * and then chains NetworkSyncer.fetch, whose write into Realm triggers the listener. The Realm
 * comes from the caller and is not closed here.
 */
package ai.ones.android.ones.project.sprint.status;

import ai.ones.android.ones.common.net.ApiClient;
import ai.ones.android.ones.common.net.FailedResult;
import ai.ones.android.ones.data.TeamSession;
import ai.ones.android.ones.helper.NetworkSyncer;
import ai.ones.android.ones.models.SprintInfo;
import ai.ones.android.ones.models.SprintStatus;
import ai.ones.android.ones.models.sprint.SprintStatusBodyRequest;

import com.google.gson.JsonObject;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * The statuses of the stored sprint, following changes in Realm. A changed status is sent to the
 * server, then the team's data is synced, which brings the change into the list.
 */
public class SprintStatusPresenterImpl implements SprintStatusPresenter {

    private final Realm realm;
    private final String sprintUuid;
    private SprintStatusView view;
    /**
     * The live query for the sprint; it is replaced on each loadSprintStatus call.
     */
    private RealmResults<SprintInfo> results;
    /**
     * A single list instance, cleared and refilled in place, so the view's adapter always sees
     * current data.
     */
    private final List<SprintStatus> statuses = new ArrayList<>();
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    private final RealmChangeListener<RealmResults<SprintInfo>> changeListener = new RealmChangeListener<RealmResults<SprintInfo>>() {
        @Override
        public void onChange(RealmResults<SprintInfo> element) {
            // The refill is reported as a diff. With 3 old and 5 new items, positions 0 to 2
            // change and 2 are inserted at 3. With 5 old and 2 new items, 2 change and 3 are
            // removed from position 2.
            int oldSize = statuses.size();
            fill();
            int newSize = statuses.size();
            view.showSprintStatus(statuses);
            view.notifyItemRangeChanged(0, Math.min(oldSize, newSize));
            if (newSize > oldSize) {
                view.notifyItemRangeInserted(oldSize, newSize - oldSize);
            } else if (newSize < oldSize) {
                view.notifyItemRangeRemoved(newSize, oldSize - newSize);
            }
        }
    };

    public SprintStatusPresenterImpl(Realm realm, String sprintUuid, String projectId) {
        this.realm = realm;
        this.sprintUuid = sprintUuid;
    }

    @Override
    public void attachView(SprintStatusView view) {
        this.view = view;
    }

    @Override
    public void loadSprintStatus(String sprintUuid) {
        // Removes the listener from the previous query so that only one query drives the list.
        if (results != null) {
            results.removeChangeListener(changeListener);
        }
        results = realm.where(SprintInfo.class).equalTo("uuid", sprintUuid).findAll();
        fill();
        // The listener is added after the first fill, so the first display comes from the direct
        // call below, not from a change event.
        results.addChangeListener(changeListener);
        view.showSprintStatus(statuses);
    }

    private void fill() {
        statuses.clear();
        // If the sprint is not stored or has no statuses, the list is left empty.
        if (!results.isEmpty() && results.first().getStatuses() != null) {
            statuses.addAll(results.first().getStatuses());
        }
    }

    @Override
    public void updateSprintStatus(SprintStatus status) {
        // Only the one changed status is sent, wrapped in a single-item list.
        subscriptions.add(ApiClient.getInstance().getService().updateSprintStatuses(TeamSession.getTeamUuid(), sprintUuid,
                new SprintStatusBodyRequest(Collections.singletonList(status)))
                .subscribeOn(Schedulers.io())
                .flatMap(new Func1<JsonObject, Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> call(JsonObject result) {
                        // The sync starts only after the update succeeds; a failure in either step
                        // ends in onError.
                        return NetworkSyncer.fetch();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Boolean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showToast(FailedResult.fromThrowable(e).getErrorMessage());
                    }

                    @Override
                    public void onNext(Boolean saved) {
                    }
                }));
    }

    @Override
    public void onDestroy() {
        subscriptions.unsubscribe();
        // Only the listener is removed; the Realm is left open for the caller.
        if (results != null) {
            results.removeChangeListener(changeListener);
        }
    }
}
