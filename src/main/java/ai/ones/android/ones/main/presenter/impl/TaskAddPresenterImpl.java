/*
 * Backs the form for creating a task, using one Realm opened when the presenter is built and
 * closed in onDestroy. Because a Realm instance is bound to its thread, the presenter has to be
 * built and used on one thread; createTask's result is therefore delivered to the main thread
 * before it is stored. The view asks for the required and optional fields and calls refreshFields
 * after the project or issue type changes. It calls notifyTaskChanged after each edit, which
 * re-runs canCreate to enable or disable the create button. createTask checks permission,
 * completeness and the network, uploads the task, links any related task, stores the server's
 * copy, posts TaskAddedEvent and finishes the screen. onDestroy clears the view, and every
 * asynchronous callback checks for that.
 */
package ai.ones.android.ones.main.presenter.impl;

import ai.ones.android.ones.common.net.ApiClient;
import ai.ones.android.ones.common.net.FailedResult;
import ai.ones.android.ones.data.ActionCallback;
import ai.ones.android.ones.data.FieldRequirementChecker;
import ai.ones.android.ones.data.IssueTypeQuery;
import ai.ones.android.ones.data.TeamSession;
import ai.ones.android.ones.data.UserRepository;
import ai.ones.android.ones.data.UserSession;
import ai.ones.android.ones.db.PermissionChecks;
import ai.ones.android.ones.event.EventBus;
import ai.ones.android.ones.main.event.TaskAddedEvent;
import ai.ones.android.ones.main.presenter.TaskAddPresenter;
import ai.ones.android.ones.main.view.TaskAddView;
import ai.ones.android.ones.models.IssueType;
import ai.ones.android.ones.models.RealmString;
import ai.ones.android.ones.models.SprintInfo;
import ai.ones.android.ones.models.TaskInfo;
import ai.ones.android.ones.models.TaskLinkItem;
import ai.ones.android.ones.models.TaskLinkType;
import ai.ones.android.ones.models.UserInfo;
import ai.ones.android.ones.models.field.FieldConfig;
import ai.ones.android.ones.models.field.FieldType;
import ai.ones.android.ones.models.field.FieldUUIDMapping;
import ai.ones.android.ones.models.field.FieldValue;
import ai.ones.android.ones.models.permission.PermissionType;
import ai.ones.android.ones.models.request.RelatedTasks;
import ai.ones.android.ones.models.request.TasksUploadRequest;
import ai.ones.android.ones.models.wrapper.RelatedTaskResult;
import ai.ones.android.ones.models.wrapper.TaskSyncResponse;
import ai.ones.android.ones.task.detail.TaskDetailPresenterImpl;
import ai.ones.android.ones.utils.NetworkUtils;
import ai.ones.android.ones.utils.StringUtils;
import ai.ones.project.android.R;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * The new-task form: the fields the project and issue type configure (required ones shown at
 * once, the others behind "see more"), who the task may be assigned to, whether it can be created
 * (title, project, issue type and every required field set), and the creation itself: the task is
 * sent to the server and stored; a related task is then linked to the task it was made from.
 * TaskAddedEvent tells the other screens.
 */
public class TaskAddPresenterImpl implements TaskAddPresenter {

    /**
     * Fields the form does not list: its own rows (title, assignee, priority, description), what
     * the server sets (owner, status, project, issue type, watchers, times, number, parent,
     * sub-tasks) and the computed man-hour figures.
     */
    private static final List<String> NOT_LISTED = Arrays.asList(FieldUUIDMapping.SUMMARY, FieldUUIDMapping.DESC,
            FieldUUIDMapping.OWNER, FieldUUIDMapping.ASSIGN, FieldUUIDMapping.STATUS, FieldUUIDMapping.PROJECT_UUID,
            FieldUUIDMapping.ISSUE_TYPE, FieldUUIDMapping.WATCHERS, FieldUUIDMapping.CREATE_TIME,
            FieldUUIDMapping.SERVER_UPDATE_STAMP, FieldUUIDMapping.PRIORITY, FieldUUIDMapping.PARENT_UUID,
            FieldUUIDMapping.NUMBER, FieldUUIDMapping.DESCRICH, FieldUUIDMapping.SUBTASK,
            FieldUUIDMapping.TOTAL_MANHOUR, FieldUUIDMapping.MANHOUR_PROGRESS, FieldUUIDMapping.MANHOUR_ASSESS_DEVIATION);

    /**
     * This Realm stays open until onDestroy, and every query in the class runs on it, so every
     * call must come from the thread that built the presenter.
     */
    private final Realm realm = Realm.getDefaultInstance();
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    private TaskAddView view;
    /**
     * The form's task as given to the constructor; prepareFields and showFailure use this one,
     * while the other methods take the task as an argument.
     */
    private TaskInfo taskInfo;
    /** The assignees the view was last given. */
    private String[] assignUuids;

    public TaskAddPresenterImpl(TaskAddView view, TaskInfo taskInfo) {
        this.view = view;
        this.taskInfo = taskInfo;
    }

    /** The first stored link type, seen from the task the new one is made from (its "out" side). */
    @Override
    public void loadLinkTypes() {
        // Sorting by position makes the first element the lowest-positioned link type; with none
        // stored, no default is shown.
        List<TaskLinkType> linkTypes = realm.where(TaskLinkType.class).findAllSorted("position");
        if (linkTypes.isEmpty()) {
            return;
        }
        TaskLinkType linkType = linkTypes.get(0);
        TaskLinkItem item = new TaskLinkItem();
        item.setUuid(linkType.getUuid());
        item.setLinkType(TaskLinkItem.LINKTYPE.LINK_OUT_TYPE);
        item.setLinkTypeName(linkType.getLinkOutDesc());
        item.setBuiltIn(linkType.isBuiltIn());
        view.showDefaultTaskLinkTypeItem(item);
    }

    /** Reloads the team's members; the assignee list follows if they changed. */
    @Override
    public void prepareFields() {
        UserRepository.fetchTeamMembers(new ActionCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                // The view is null after onDestroy. A null assignUuids (refreshFields not yet
                // called) never equals the queried array, so the fields refresh. The comparison is
                // by order, so the same members in a new order also trigger a refresh.
                if (view != null && !Arrays.equals(assignUuids, queryAssignUuids())) {
                    refreshFields(taskInfo);
                }
            }
        });
    }

    @Override
    public void loadRequiredFields(TaskInfo taskInfo) {
        view.showAttributes(queryFields(taskInfo, true), true);
    }

    @Override
    public void loadNoRequiredFields(TaskInfo taskInfo) {
        view.loadNoRequiredAttrComplete(queryFields(taskInfo, false));
    }

    @Override
    public void notifyTaskChanged(TaskInfo taskInfo) {
        view.notifyUICanCreate(canCreate(taskInfo));
    }

    @Override
    public void refreshFields(TaskInfo taskInfo) {
        // The array is kept so prepareFields can tell later whether the members changed.
        assignUuids = queryAssignUuids();
        view.setAssignUUIDs(assignUuids);
        // The sprint section shows only when a project is chosen and at least one sprint of that
        // project is stored.
        view.showSprintSection(StringUtils.isNotEmpty(taskInfo.getProjectUUID())
                && realm.where(SprintInfo.class).equalTo("projectUuid", taskInfo.getProjectUUID()).findAll().size() > 0);
        notifyTaskChanged(taskInfo);
    }

    /**
     * Sends the task (a sub-task carries its parent's uuid) and stores the server's copy. A task
     * made as related to another is then linked to it under the chosen link type.
     */
    @Override
    public void createTask(TaskInfo taskInfo, boolean isSubTask) {
        // The checks run in order: permission, then completeness, then network. Each one returns
        // before anything is sent, and only the completeness check disables the create button.
        if (!PermissionChecks.hasPermission(realm, PermissionType.CREATE_TASKS, taskInfo.getProjectUUID())) {
            view.showNoPermissionSnackBar();
            return;
        }
        if (!canCreate(taskInfo)) {
            view.notifyUICanCreate(false);
            return;
        }
        if (!NetworkUtils.isNetworkAvailable()) {
            view.showToast(R.string.network_not_available);
            return;
        }
        final String teamUuid = TeamSession.getTeamUuid();
        final String taskUuid = taskInfo.getUuid();
        // A sub-task is never linked as related, so for one the link step below is skipped.
        final String relatedTaskUuid = isSubTask ? null : taskInfo.getRelatedTaskUuId();
        // The relation names the new task by the uuid the form gave it, and carries the link type
        // chosen on the form.
        final RelatedTasks relation = new RelatedTasks(taskUuid);
        relation.setTaskLinkTypeUuid(taskInfo.getLinkTypeUuId());
        relation.setLinkDescType(taskInfo.getLinkType());
        taskInfo.setOwner(UserSession.getUserUuid());
        // A new task has no watchers yet (the server adds its owner and assignee); the list is
        // still sent, as an empty one.
        if (taskInfo.getWatchers() == null) {
            taskInfo.setWatchers(new RealmList<RealmString>());
        }
        // A task that is not a sub-task is sent without a parent, even if the form set one.
        if (!isSubTask) {
            taskInfo.setParentId(null);
        }
        // Create stays disabled while the request runs, so a second tap cannot send the task
        // twice; showFailure re-enables it, and on success the screen closes.
        view.notifyUICanCreate(false);
        subscriptions.add(ApiClient.getInstance().getService()
                .addTasks(teamUuid, new TasksUploadRequest(Collections.singletonList(taskInfo)))
                .subscribeOn(Schedulers.io())
                .flatMap(new Func1<TaskSyncResponse, Observable<TaskSyncResponse>>() {
                    @Override
                    public Observable<TaskSyncResponse> call(final TaskSyncResponse response) {
                        // No link request is made when there is nothing to link or the server
                        // created no task.
                        if (StringUtils.isEmpty(relatedTaskUuid) || response.mTaskInfos == null || response.mTaskInfos.isEmpty()) {
                            return Observable.just(response);
                        }
                        return ApiClient.getInstance().getService().relateTasks(teamUuid, relatedTaskUuid, relation)
                                .map(new Func1<RelatedTaskResult, TaskSyncResponse>() {
                                    @Override
                                    public TaskSyncResponse call(RelatedTaskResult result) {
                                        return response;
                                    }
                                })
                                .onErrorReturn(new Func1<Throwable, TaskSyncResponse>() {
                                    @Override
                                    public TaskSyncResponse call(Throwable e) {
                                        return response;
                                    }
                                });
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<TaskSyncResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        showFailure(FailedResult.fromThrowable(e));
                    }

                    @Override
                    public void onNext(TaskSyncResponse response) {
                        // The server may answer without created tasks; the first entry of
                        // mBadTasks then supplies the message, and when there is none the generic
                        // retry text is shown.
                        if (response.mTaskInfos == null || response.mTaskInfos.isEmpty()) {
                            showFailure(response.mBadTasks == null || response.mBadTasks.isEmpty() ? null : response.mBadTasks.get(0));
                            return;
                        }
                        // This runs on the main thread, which the presenter's Realm needs.
                        TaskDetailPresenterImpl.saveTasks(realm, response.mTaskInfos);
                        // The event carries the uuid of the first task in the server's answer.
                        EventBus.get().post(new TaskAddedEvent(response.mTaskInfos.get(0).getUuid()));
                        if (view != null) {
                            view.finishActivity();
                        }
                    }
                }));
    }

    @Override
    public void onDestroy() {
        // The subscriptions are dropped before the Realm closes, so no pending callback writes
        // through a closed Realm.
        subscriptions.unsubscribe();
        realm.close();
        view = null;
    }

    private void showFailure(FailedResult failedResult) {
        if (view == null) {
            return;
        }
        // A missing result or an empty message falls back to the generic "failed, retry" text.
        String reason = failedResult == null ? null : failedResult.getErrorMessage();
        if (StringUtils.isEmpty(reason)) {
            view.showToast(R.string.operation_failed_and_retry);
        } else {
            view.showToast(reason);
        }
        // Create is re-enabled only if the presenter's own task still passes canCreate.
        view.notifyUICanCreate(canCreate(taskInfo));
    }

    /** The stored members of the team. */
    private String[] queryAssignUuids() {
        // Every stored UserInfo is taken, in the order Realm returns them; an empty store gives an
        // empty array.
        List<UserInfo> users = realm.where(UserInfo.class).findAll();
        String[] uuids = new String[users.size()];
        for (int i = 0; i < uuids.length; i++) {
            uuids[i] = users.get(i).getUuid();
        }
        return uuids;
    }

    /**
     * The listed fields the task's project and issue type configure, required or not, sorted, each
     * a copy with the configured default and required flag.
     */
    private List<FieldType> queryFields(TaskInfo task, boolean required) {
        List<FieldType> fields = new ArrayList<>();
        // Without a project or issue type there is no configuration to read, so the list is empty.
        if (StringUtils.isEmpty(task.getProjectUUID()) || StringUtils.isEmpty(task.getIssueTypeUuid())) {
            return fields;
        }
        IssueType issueType = IssueTypeQuery.getIssueType(realm, task.getIssueTypeUuid());
        // Some issue detail types exclude certain fields. An issue type that is not stored, or one
        // with no entry in the map, excludes none.
        List<String> notSupported = issueType == null ? null
                : FieldType.externalNotSupportedInSomeIssueFieldIds.get(issueType.getDetailType());
        for (FieldConfig config : realm.where(FieldConfig.class)
                .equalTo("projectUuid", task.getProjectUUID())
                .equalTo("issueTypeUuid", task.getIssueTypeUuid())
                .findAll()) {
            String fieldUuid = config.getFieldUuid();
            // A field is kept only when its required flag matches the list being asked for. For
            // example, an optional field is skipped when required is true, and the form's own rows
            // in NOT_LISTED are always skipped.
            if (config.isRequired() != required || NOT_LISTED.contains(fieldUuid)
                    || (notSupported != null && notSupported.contains(fieldUuid))) {
                continue;
            }
            FieldType stored = realm.where(FieldType.class).equalTo("uuid", fieldUuid).findFirst();
            // A field configured for the project but not stored as a FieldType is left out.
            if (stored != null) {
                // The field is copied first, so applyConfig changes a detached object and never
                // the stored one.
                FieldType field = realm.copyFromRealm(stored);
                FieldRequirementChecker.applyConfig(field, config);
                // The sprint the form was opened with stays, as showAttributes keeps it.
                if ("field011".equals(fieldUuid) && StringUtils.isNotEmpty(task.getSprintUuid())) {
                    field.setDefaultValue(task.getSprintUuid());
                }
                fields.add(field);
            }
        }
        // Fields are ordered by FieldType's own comparison.
        Collections.sort(fields);
        return fields;
    }

    /** A title, a project, an issue type, and a value in every required field. */
    private boolean canCreate(TaskInfo task) {
        if (StringUtils.isEmpty(task.getSummary()) || StringUtils.isEmpty(task.getProjectUUID())
                || StringUtils.isEmpty(task.getIssueTypeUuid())) {
            return false;
        }
        String projectUuid = task.getProjectUUID();
        String issueTypeUuid = task.getIssueTypeUuid();
        // Assignee and description are in NOT_LISTED, so queryFields never returns them; their
        // required flags are checked here instead. A required description, plain or rich, needs
        // the plain text set.
        if (StringUtils.isEmpty(task.getAssign())
                && FieldRequirementChecker.isFieldRequired(realm, FieldUUIDMapping.ASSIGN, projectUuid, issueTypeUuid)) {
            return false;
        }
        if (StringUtils.isEmpty(task.getDesc())
                && (FieldRequirementChecker.isFieldRequired(realm, FieldUUIDMapping.DESC, projectUuid, issueTypeUuid)
                || FieldRequirementChecker.isFieldRequired(realm, FieldUUIDMapping.DESCRICH, projectUuid, issueTypeUuid))) {
            return false;
        }
        // Every required listed field needs a non-empty value on the task; with no project or
        // issue type, this list would be empty.
        for (FieldType field : queryFields(task, true)) {
            if (StringUtils.isEmpty(findValue(task, field.getUuid()))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns the first value for the field that is not empty, so an empty entry does not hide a
     * later filled one for the same field; it returns null when there are no values.
     */
    private static String findValue(TaskInfo task, String fieldUuid) {
        if (task.getFieldValues() != null) {
            for (FieldValue value : task.getFieldValues()) {
                if (fieldUuid.equals(value.getFieldUuid()) && StringUtils.isNotEmpty(value.getValue())) {
                    return value.getValue();
                }
            }
        }
        return null;
    }
}
