/*
 * Keeps a live Realm query on one task and turns it into the field rows the view shows, sending
 * the rows again each time Realm reports that the task changed. loadFields sets up that query
 * once. attachView must come before it, or showFields drops the rows until the next change.
 * updateFieldValue checks whether the field is required and whether there is a network, sends a
 * one-field update, and stores the server's answer in Realm. That stored task fires the change
 * listener, which is how the view gets the new value. onDestroy ends requests, listeners and the
 * Realm instance together.
 */
package ai.ones.android.ones.task.field;

import ai.ones.android.ones.common.net.ApiClient;
import ai.ones.android.ones.common.net.FailedResult;
import ai.ones.android.ones.data.FieldRequirementChecker;
import ai.ones.android.ones.data.IssueTypeQuery;
import ai.ones.android.ones.data.TeamSession;
import ai.ones.android.ones.models.IssueType;
import ai.ones.android.ones.models.TaskInfo;
import ai.ones.android.ones.models.field.FieldConfig;
import ai.ones.android.ones.models.field.FieldType;
import ai.ones.android.ones.models.field.FieldTypeMapping;
import ai.ones.android.ones.models.field.FieldUUIDMapping;
import ai.ones.android.ones.models.field.FieldValue;
import ai.ones.android.ones.models.request.BatchTaskFieldsUpdate;
import ai.ones.android.ones.models.wrapper.TaskSyncResponse;
import ai.ones.android.ones.task.detail.TaskDetailPresenterImpl;
import ai.ones.android.ones.utils.NetworkUtils;
import ai.ones.android.ones.utils.StringUtils;
import ai.ones.project.android.R;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * The fields the task's project and issue type configure, in their configured order, each with
 * the task's value. The task detail shows some of them itself (title, description, assignee,
 * status, sprint, priority) and the man-hour ones in their own part; the created and updated times
 * and the number nobody edits. Changes go to the server as a task update; the answer is stored and
 * the list follows the stored task.
 */
public class FieldValuePresenterImpl implements FieldValuePresenter {

    /**
     * Fields the task detail shows elsewhere or that nobody edits. isListed drops these along with
     * the man-hour fields.
     */
    private static final List<String> NOT_LISTED = Arrays.asList(FieldUUIDMapping.SUMMARY, FieldUUIDMapping.DESC,
            FieldUUIDMapping.ASSIGN, FieldUUIDMapping.STATUS, FieldUUIDMapping.CREATE_TIME, FieldUUIDMapping.SERVER_UPDATE_STAMP,
            FieldUUIDMapping.SPRINT_UUID, FieldUUIDMapping.PRIORITY, FieldUUIDMapping.NUMBER, FieldUUIDMapping.DESCRICH);

    /**
     * Opened when the presenter is built and closed in onDestroy. A Realm instance belongs to the
     * thread that opened it, and answers to updates are observed on the main thread, where they
     * are saved through it.
     */
    protected final Realm realm = Realm.getDefaultInstance();
    /**
     * Holds every update request, so onDestroy can cancel those still running.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    private FieldValueView view;
    /**
     * Built by the first loadFields call and then kept. Later calls reuse it whatever taskId they
     * pass.
     */
    private RealmResults<TaskInfo> taskResults;

    @Override
    public void attachView(FieldValueView view) {
        this.view = view;
    }

    @Override
    public void loadFields(String taskId) {
        // Only the first call builds the query and its listener. A repeat call just shows the
        // fields again, so listeners do not pile up.
        if (taskResults == null) {
            taskResults = realm.where(TaskInfo.class).equalTo("uuid", taskId).findAll();
            // Realm calls this after each commit that touches the matching task, including the
            // save in updateFieldValue, so the rows follow the stored value.
            taskResults.addChangeListener(new RealmChangeListener<RealmResults<TaskInfo>>() {
                @Override
                public void onChange(RealmResults<TaskInfo> results) {
                    showFields();
                }
            });
        }
        showFields();
    }

    @Override
    public TaskInfo getTask() {
        // isValid turns false once the Realm is closed, so after onDestroy this returns null
        // rather than reading closed results.
        if (taskResults == null || !taskResults.isValid() || taskResults.isEmpty()) {
            return null;
        }
        return taskResults.first();
    }

    @Override
    public String getProductUuid() {
        TaskInfo task = getTask();
        // Read from the task's stored field values only, with no server call; null when there is
        // no task or it has no such value.
        FieldValue value = task == null ? null : findValue(task, FieldUUIDMapping.PRODUT);
        return value == null ? null : value.getValue();
    }

    @Override
    public void updateFieldValue(String taskId, String fieldId, int type, String value) {
        TaskInfo task = getTask();
        // An empty value for a required field stops here, before any request. With no stored task
        // the check is skipped and the empty value goes on.
        if (task != null && StringUtils.isEmpty(value)
                && FieldRequirementChecker.isFieldRequired(realm, fieldId, task.getProjectUUID(), task.getIssueTypeUuid())) {
            view.showFieldValueIsRequiredMessage();
            return;
        }
        // Checked after the required test, so an empty required value gets its own message even
        // when offline.
        if (!NetworkUtils.isNetworkAvailable()) {
            view.showToast(R.string.network_not_available);
            return;
        }
        // The value id is taskId followed by fieldId, e.g. "t1" and "f2" give "t1f2".
        // tryToGetInverseValue maps the value from the form the editor shows back, according to
        // the field type.
        FieldValue fieldValue = new FieldValue(taskId + fieldId, fieldId, type, FieldTypeMapping.tryToGetInverseValue(type, value));
        subscriptions.add(ApiClient.getInstance().getService()
                .updateTaskFields(TeamSession.getTeamUuid(), BatchTaskFieldsUpdate.createSingleTaskFieldUpdate(taskId, fieldValue))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<TaskSyncResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error goes to the task detail's shared failure message. Nothing is
                        // stored, so the list keeps the old value.
                        TaskDetailPresenterImpl.showUpdateFailed(view, FailedResult.fromThrowable(e));
                    }

                    @Override
                    public void onNext(TaskSyncResponse response) {
                        // Only the first rejected task is reported. The returned tasks are saved
                        // either way.
                        if (response.mBadTasks != null && response.mBadTasks.size() > 0) {
                            TaskDetailPresenterImpl.showUpdateFailed(view, response.mBadTasks.get(0));
                        }
                        // Saving fires the taskResults listener, which rebuilds the rows with the
                        // new value.
                        TaskDetailPresenterImpl.saveTasks(realm, response.mTaskInfos);
                    }
                }));
    }

    @Override
    public void onDestroy() {
        // Requests are cancelled first so no late answer saves into a closed Realm, then listeners
        // are removed, then the Realm is closed.
        subscriptions.unsubscribe();
        if (taskResults != null) {
            taskResults.removeAllChangeListeners();
        }
        realm.close();
        // With view null, a showFields call that still arrives does nothing.
        view = null;
    }

    private void showFields() {
        TaskInfo task = getTask();
        // Nothing is shown without a view, or before the task is in Realm. The listener calls
        // again once the task is stored.
        if (view != null && task != null) {
            view.showFields(queryFields(task));
        }
    }

    /** Whether this part lists the field. */
    protected boolean isListed(String fieldUuid) {
        return !NOT_LISTED.contains(fieldUuid) && !FieldType.MANHOUR_FIELDS.containsKey(fieldUuid);
    }

    /** The listed fields of the task's project and issue type, sorted, each a copy with the task's value. */
    protected List<FieldType> queryFields(TaskInfo task) {
        // With no stored issue type, notSupported stays null and no per-type exclusions apply.
        IssueType issueType = IssueTypeQuery.getIssueType(realm, task.getIssueTypeUuid());
        List<String> notSupported = issueType == null ? null
                : FieldType.externalNotSupportedInSomeIssueFieldIds.get(issueType.getDetailType());
        List<FieldType> fields = new ArrayList<>();
        // Rows come from the configuration for this project and issue type, so a field the task
        // has a value for but the configuration lacks is not shown.
        for (FieldConfig config : realm.where(FieldConfig.class)
                .equalTo("projectUuid", task.getProjectUUID())
                .equalTo("issueTypeUuid", task.getIssueTypeUuid())
                .findAll()) {
            String fieldUuid = config.getFieldUuid();
            if (!isListed(fieldUuid) || (notSupported != null && notSupported.contains(fieldUuid))) {
                continue;
            }
            // A configured field whose definition is not stored on the device is skipped.
            FieldType stored = realm.where(FieldType.class).equalTo("uuid", fieldUuid).findFirst();
            if (stored != null) {
                // A detached copy, so applyConfig and setFieldValue change it without a
                // transaction and leave the stored field untouched.
                FieldType field = realm.copyFromRealm(stored);
                FieldRequirementChecker.applyConfig(field, config);
                field.setFieldValue(findValue(task, fieldUuid));
                fields.add(field);
            }
        }
        // Ordered by FieldType's own natural ordering, not by the order of the query results.
        Collections.sort(fields);
        return fields;
    }

    protected static FieldValue findValue(TaskInfo task, String fieldUuid) {
        // A linear scan where the first value for the uuid wins. Returns null when the task has no
        // values or none for this field.
        if (task.getFieldValues() != null) {
            for (FieldValue value : task.getFieldValues()) {
                if (fieldUuid.equals(value.getFieldUuid())) {
                    return value;
                }
            }
        }
        return null;
    }
}
