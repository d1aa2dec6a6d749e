/*
 * One Realm instance is opened when the presenter is created and kept until onDestroy. Every read
 * and transaction here uses it, and the SprintInfo passed to the view is a managed object from it,
 * not a copy. loadSprintDetail shows the stored sprint and fields at once, then fetches the
 * project's field types, writes them in a transaction and shows the fields again. Each update
 * method only sends its request; on success the view is told through updateSprintSuccess, and
 * refreshSprintDetail syncs the team's data and reruns loadSprintDetail. onDestroy has to be the
 * last call, because it closes that Realm.
 */
package ai.ones.android.ones.project.sprint.detail;

import ai.ones.android.ones.common.net.ApiClient;
import ai.ones.android.ones.common.net.FailedResult;
import ai.ones.android.ones.data.TeamSession;
import ai.ones.android.ones.data.UserRepository;
import ai.ones.android.ones.helper.NetworkSyncer;
import ai.ones.android.ones.models.SprintInfo;
import ai.ones.android.ones.models.SprintStatus;
import ai.ones.android.ones.models.UserInfo;
import ai.ones.android.ones.models.field.FieldTypeMapping;
import ai.ones.android.ones.models.sprint.SprintFieldBodyRequest;
import ai.ones.android.ones.models.sprint.SprintFieldType;
import ai.ones.android.ones.models.sprint.SprintFieldValue;
import ai.ones.android.ones.models.sprint.SprintStatusBodyRequest;
import ai.ones.android.ones.models.wrapper.SprintFieldTypeWrapper;

import com.google.gson.JsonObject;

import io.realm.Realm;

import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * The sprint as stored by the team sync, linked to its assignee; the project's sprint fields are
 * loaded from the server into Realm and shown with the sprint's values. A change is sent to the
 * server and the view told, which then refreshes the sprint (a sync of the team's data).
 */
public class SprintDetailPresenterImpl implements SprintDetailPresenter {

    /**
     * The uuid given to the constructor. refreshSprintDetail, every update and the reload after
     * fetching fields use it, not the argument passed to loadSprintDetail.
     */
    private final String sprintUuid;
    /**
     * Kept open for the presenter's whole life, so the managed objects given to the view stay
     * readable until onDestroy.
     */
    private final Realm realm = Realm.getDefaultInstance();
    private SprintDetailView view;
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    public SprintDetailPresenterImpl(String projectId, String sprintUuid) {
        this.sprintUuid = sprintUuid;
    }

    @Override
    public void attachView(SprintDetailView view) {
        this.view = view;
    }

    @Override
    public void loadSprintDetail(String sprintUuid) {
        SprintInfo sprint = showSprint(sprintUuid);
        // If the sprint is not stored, nothing is shown and no request is made.
        if (sprint == null) {
            return;
        }
        showFields(sprint);
        // The fields are fetched for the sprint's own project, taken from the stored sprint.
        final String projectUuid = sprint.getProjectUuid();
        subscriptions.add(ApiClient.getInstance().getService().getSprintFields(TeamSession.getTeamUuid(), projectUuid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SprintFieldTypeWrapper>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showToast(FailedResult.fromThrowable(e).getErrorMessage());
                    }

                    @Override
                    public void onNext(final SprintFieldTypeWrapper wrapper) {
                        if (wrapper.getSprintFieldTypes() != null) {
                            realm.executeTransaction(new Realm.Transaction() {
                                @Override
                                public void execute(Realm realm) {
                                    // Each field is tagged with the project uuid before it is
                                    // stored, which is what the projectUuId query in showFields
                                    // matches on.
                                    for (SprintFieldType field : wrapper.getSprintFieldTypes()) {
                                        field.setProjectUuId(projectUuid);
                                    }
                                    realm.copyToRealmOrUpdate(wrapper.getSprintFieldTypes());
                                }
                            });
                        }
                        // Re-reads the sprint through findSprint so that its assignee link is
                        // checked again before the fields are shown.
                        SprintInfo sprint = findSprint(SprintDetailPresenterImpl.this.sprintUuid);
                        if (sprint != null) {
                            showFields(sprint);
                        }
                    }
                }));
    }

    @Override
    public void loadSprintInfo(String sprintUuid) {
        showSprint(sprintUuid);
    }

    private SprintInfo showSprint(String sprintUuid) {
        SprintInfo sprint = findSprint(sprintUuid);
        if (sprint == null) {
            return null;
        }
        // Every stored user is offered as an assignee, in the order the query returns them; if no
        // users are stored, the array is empty.
        List<UserInfo> users = realm.where(UserInfo.class).findAll();
        String[] assigns = new String[users.size()];
        for (int i = 0; i < assigns.length; i++) {
            assigns[i] = users.get(i).getUuid();
        }
        view.setVisibleAssigns(assigns);
        view.showSprintInfo(sprint);
        return sprint;
    }

    /** The stored sprint, its assignee linked, or null. */
    private SprintInfo findSprint(String sprintUuid) {
        final SprintInfo sprint = realm.where(SprintInfo.class).equalTo("uuid", sprintUuid).findFirst();
        if (sprint != null) {
            final UserInfo assign = UserRepository.getUser(realm, sprint.getAssignUuid());
            // A write transaction runs whenever the stored link and the looked-up user are not the
            // same reference. If the lookup returns null, the link is cleared.
            if (sprint.getAssignUser() != assign) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        sprint.setAssignUser(assign);
                    }
                });
            }
        }
        return sprint;
    }

    private void showFields(SprintInfo sprint) {
        // The field types are copied out of Realm, so setting values and display text below
        // changes only the copies, not the stored rows.
        List<SprintFieldType> fields = realm.copyFromRealm(realm.where(SprintFieldType.class)
                .equalTo("projectUuId", sprint.getProjectUuid()).findAll());
        for (SprintFieldType field : fields) {
            for (SprintFieldValue value : sprint.getFieldValues()) {
                // Values are matched by field uuid. A field with no value for this sprint gets
                // none set here, and if several values share a uuid, the last one wins.
                if (field.getUuid().equals(value.getFieldUuid())) {
                    field.setFieldValue(value);
                }
            }
            // Runs for every field, matched or not, and reads other data through the same Realm.
            FieldTypeMapping.getSprinDisplayCalculatedValue(field, realm);
        }
        view.showSprintFileds(fields);
    }

    @Override
    public void refreshSprintDetail() {
        subscriptions.add(NetworkSyncer.fetch()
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
                        // Reloads with the constructor's uuid, which shows the sprint and fields
                        // again and fetches the field types once more.
                        loadSprintDetail(sprintUuid);
                    }
                }));
    }

    @Override
    public void updateSprintAssign(String assignUuid) {
        JsonObject body = new JsonObject();
        body.addProperty("assign", assignUuid);
        update(ApiClient.getInstance().getService().updateSprint(TeamSession.getTeamUuid(), sprintUuid, body));
    }

    @Override
    public void updateSprintTitle(String title) {
        JsonObject body = new JsonObject();
        body.addProperty("title", title);
        update(ApiClient.getInstance().getService().updateSprint(TeamSession.getTeamUuid(), sprintUuid, body));
    }

    @Override
    public void updateSprintField(String fieldId, String value, int type) {
        // The displayed value is converted to the server's form for its field type before it is
        // wrapped in the request body.
        SprintFieldBodyRequest body = new SprintFieldBodyRequest(FieldTypeMapping.tryToGetInverseValue(type, value));
        update(ApiClient.getInstance().getService().updateSprintField(TeamSession.getTeamUuid(), sprintUuid, fieldId, body));
    }

    @Override
    public void updateSprintStatuses(List<SprintStatus> statuses) {
        // All the given statuses go out in a single request.
        update(ApiClient.getInstance().getService().updateSprintStatuses(TeamSession.getTeamUuid(), sprintUuid,
                new SprintStatusBodyRequest(statuses)));
    }

    /** Sends the change; the view then refreshes the sprint. */
    private void update(Observable<JsonObject> request) {
        // The request runs on io and its result is handled on the main thread; a failure only
        // shows a toast.
        subscriptions.add(request
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<JsonObject>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showToast(FailedResult.fromThrowable(e).getErrorMessage());
                    }

                    @Override
                    public void onNext(JsonObject result) {
                        // The response body is not read; the view decides how to refresh.
                        view.updateSprintSuccess();
                    }
                }));
    }

    @Override
    public void onDestroy() {
        // Subscriptions are cancelled first so that no callback can touch the Realm after it is
        // closed.
        subscriptions.unsubscribe();
        realm.close();
    }
}
