/*
 * Presents one task's detail screen from a Realm-backed cache that the server keeps fresh.
 * loadTask() opens three live Realm queries: the task by uuid, its man-hour records, and its
 * attachments. It draws them once, then calls refreshTask(), which sends three requests. Each
 * successful answer is saved through saveTasks, saveManHours or saveResources, and each save fires
 * one of the query listeners, which redraws the view. All requests share one
 * CompositeSubscription, and onDestroy() cancels them and detaches the listeners.
 */
package ai.ones.android.ones.task.detail;

import ai.ones.android.ones.App;
import ai.ones.android.ones.base.BaseView;
import ai.ones.android.ones.common.net.ApiClient;
import ai.ones.android.ones.common.net.FailedResult;
import ai.ones.android.ones.core.MessageCountManager;
import ai.ones.android.ones.data.ManHourApi;
import ai.ones.android.ones.data.TeamSession;
import ai.ones.android.ones.log.Logger;
import ai.ones.android.ones.models.ManHoursInfo;
import ai.ones.android.ones.models.RelatedTask;
import ai.ones.android.ones.models.ResourceInfo;
import ai.ones.android.ones.models.TaskInfo;
import ai.ones.android.ones.models.TaskLinkItem;
import ai.ones.android.ones.models.TaskLinkType;
import ai.ones.android.ones.models.field.FieldValue;
import ai.ones.android.ones.models.request.BatchTaskFieldsUpdate;
import ai.ones.android.ones.models.request.NotificationBody;
import ai.ones.android.ones.models.request.RelatedTasks;
import ai.ones.android.ones.models.wrapper.ManHoursWrapper;
import ai.ones.android.ones.models.wrapper.RelatedTaskResult;
import ai.ones.android.ones.models.wrapper.ResourceListWrapper;
import ai.ones.android.ones.models.wrapper.TaskSyncResponse;
import ai.ones.android.ones.models.wrapper.UpdateNotificationWrapper;
import ai.ones.android.ones.task.list.item.MoreManHourViewBinder;
import ai.ones.android.ones.task.list.item.TaskLinkTypeTitleViewBinder;
import ai.ones.android.ones.utils.ManHourChecker;
import ai.ones.android.ones.utils.NetworkUtils;
import ai.ones.project.android.R;

import android.text.TextUtils;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.HttpException;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Keeps the task detail in step with Realm (a live query on the task, its man-hours and its
 * attachments) and with the server (fetch, field updates, related tasks, uploads). Every server
 * answer is written to Realm first; the live queries then redraw the screen.
 */
public class TaskDetailPresenterImpl implements TaskDetailPresenter {
    /**
     * Log tag for requests whose failure is only logged, such as attachments, man-hours and
     * notices, and for task-load errors.
     */
    private static final String TAG = TaskDetailPresenterImpl.class.getSimpleName();
    /**
     * The detail lists this many man-hour records, then a "look more" row to the full list.
     */
    private static final int SHOWN_MAN_HOURS = 3;

    /**
     * Supplied by the caller and used for every query and transaction on the calling thread;
     * onDestroy() removes listeners but does not close it.
     */
    private final Realm realm;
    private final String taskId;
    private final String teamUuid;
    /**
     * Set to null in onDestroy(); the show* helpers return early while it is null.
     */
    private TaskDetailView view;
    /**
     * The three live query results stay null until loadTask() runs; onDestroy() checks each for
     * null before removing its listeners.
     */
    private RealmResults<TaskInfo> taskResults;
    private RealmResults<ManHoursInfo> manHours;
    private RealmResults<ResourceInfo> resources;
    /**
     * Collects every request so that onDestroy() can cancel them in one call; in RxJava 1, a
     * subscription added after that is unsubscribed at once.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    /**
     * An empty team uuid means the current team; a link from outside the app names its own team.
     */
    public TaskDetailPresenterImpl(Realm realm, String taskId, String teamUuid) {
        this.realm = realm;
        this.taskId = taskId;
        // Resolved once, so every request from this presenter goes to the same team, even if the
        // current team changes later.
        this.teamUuid = TextUtils.isEmpty(teamUuid) ? TeamSession.getTeamUuid() : teamUuid;
    }

    @Override
    public void attachView(TaskDetailView view) {
        this.view = view;
    }

    @Override
    public void loadTask() {
        // Uses findAll rather than findFirst so the result is a live list that can start empty and
        // fill once refreshTask saves the task; getTask() then takes its first element.
        taskResults = realm.where(TaskInfo.class).equalTo("uuid", taskId).findAll();
        taskResults.addChangeListener(new RealmChangeListener<RealmResults<TaskInfo>>() {
            @Override
            public void onChange(RealmResults<TaskInfo> results) {
                showLocalTask();
            }
        });
        manHours = ManHourApi.getManHours(realm, taskId);
        manHours.addChangeListener(new RealmChangeListener<RealmResults<ManHoursInfo>>() {
            @Override
            public void onChange(RealmResults<ManHoursInfo> results) {
                showManHours();
            }
        });
        // Only attachments in NORMAL status are listed; rows with any other status stay stored but
        // are not shown.
        resources = realm.where(ResourceInfo.class).equalTo("refId", taskId)
                .equalTo("status", ResourceInfo.StatusType.NORMAL).findAll();
        resources.addChangeListener(new RealmChangeListener<RealmResults<ResourceInfo>>() {
            @Override
            public void onChange(RealmResults<ResourceInfo> results) {
                showResources();
            }
        });
        // The listeners fire only on later changes, so the cached data is drawn here by hand
        // before the network answers. The listeners are registered before refreshTask() so that
        // its saves are seen.
        showLocalTask();
        showManHours();
        showResources();
        refreshTask();
    }

    @Override
    public void refreshTask() {
        // When offline, nothing is requested; a toast appears only if Realm has no copy of the
        // task to show.
        if (!NetworkUtils.isNetworkAvailable()) {
            // Offline the screen keeps what Realm has.
            if (getTask() == null) {
                view.showToast(R.string.network_not_available);
            }
            return;
        }
        // Only the task request turns the indicator off again; the attachment and man-hour
        // requests run alongside it and never touch the indicator.
        view.showSyncing(true);
        subscriptions.add(ApiClient.getInstance().getService().getTaskInfo(teamUuid, taskId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<TaskInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.error(TAG, "loading task " + taskId + " failed", e);
                        view.showSyncing(false);
                        // Not-found is reported only for a 404 when Realm holds no copy; with a
                        // cached copy, the error becomes a toast and the stale task stays on
                        // screen.
                        if (e instanceof HttpException && ((HttpException) e).code() == 404 && getTask() == null) {
                            view.onTaskNotFound();
                        } else {
                            view.showToast(FailedResult.fromThrowable(e).getErrorMessage());
                        }
                    }

                    @Override
                    public void onNext(TaskInfo task) {
                        // The save triggers the task listener, which redraws through
                        // showLocalTask(); onTaskRefreshed() follows once Realm holds the new
                        // values.
                        saveTasks(realm, Collections.singletonList(task));
                        view.showSyncing(false);
                        view.onTaskRefreshed();
                    }
                }));
        subscriptions.add(ApiClient.getInstance().getService().getTaskAttachments(teamUuid, taskId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResourceListWrapper>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.error(TAG, "loading attachments of " + taskId + " failed", e);
                    }

                    @Override
                    public void onNext(ResourceListWrapper wrapper) {
                        // true because this list is the task's full set, so stored attachments
                        // missing from it are deleted.
                        saveResources(wrapper.getResourceList(), true);
                    }
                }));
        subscriptions.add(ApiClient.getInstance().getService().getTaskManHours(teamUuid, taskId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ManHoursWrapper>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.error(TAG, "loading man-hours of " + taskId + " failed", e);
                    }

                    @Override
                    public void onNext(ManHoursWrapper wrapper) {
                        // Replaces every stored record for this task, including the case where the
                        // server returns none.
                        saveManHours(wrapper.getManHours());
                    }
                }));
    }

    @Override
    public TaskInfo getTask() {
        // Returns null before loadTask(), after the Realm is closed (isValid is false), or while
        // no row matches the uuid.
        if (taskResults == null || !taskResults.isValid() || taskResults.size() == 0) {
            return null;
        }
        return taskResults.first();
    }

    @Override
    public boolean canEditTask() {
        TaskInfo task = getTask();
        // Without a stored task, the task cannot be edited; otherwise the permission comes from
        // the task's project.
        return task != null && ManHourChecker.hasEditPermission(realm, task.getProjectUUID(), null);
    }

    @Override
    public void updateFieldValue(String fieldUuid, int fieldType, String value) {
        if (!NetworkUtils.isNetworkAvailable()) {
            view.showToast(R.string.network_not_available);
            return;
        }
        // The id matches the key prepareForRealm gives field values (task uuid + field uuid), e.g.
        // task "T1" and field "F9" give "T1F9", so the saved answer overwrites the same row.
        FieldValue fieldValue = new FieldValue(taskId + fieldUuid, fieldUuid, fieldType, value);
        view.showSyncing(true);
        // A single-field change is sent through the batch endpoint as a batch of one task.
        subscriptions.add(ApiClient.getInstance().getService()
                .updateTaskFields(teamUuid, BatchTaskFieldsUpdate.createSingleTaskFieldUpdate(taskId, fieldValue))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<TaskSyncResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showSyncing(false);
                        showUpdateFailed(view, FailedResult.fromThrowable(e));
                    }

                    @Override
                    public void onNext(TaskSyncResponse response) {
                        view.showSyncing(false);
                        // The server can reject a task inside a successful answer; only the first
                        // rejection is shown, and any tasks it did return are still saved.
                        if (response.mBadTasks != null && response.mBadTasks.size() > 0) {
                            showUpdateFailed(view, response.mBadTasks.get(0));
                        }
                        saveTasks(realm, response.mTaskInfos);
                        view.onTaskRefreshed();
                    }
                }));
    }

    @Override
    public void relateTasks(List<String> taskUuids, TaskLinkItem linkItem) {
        // An empty or null selection returns without a request or a message.
        if (taskUuids == null || taskUuids.isEmpty()) {
            return;
        }
        if (!NetworkUtils.isNetworkAvailable()) {
            view.showToast(R.string.network_not_available);
            return;
        }
        RelatedTasks body = new RelatedTasks(taskUuids);
        // With no link item, the body carries only the task uuids and no link type or direction.
        if (linkItem != null) {
            body.setTaskLinkTypeUuid(linkItem.getUuid());
            body.setLinkDescType(linkItem.getLinkType());
        }
        subscriptions.add(ApiClient.getInstance().getService().relateTasks(teamUuid, taskId, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RelatedTaskResult>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // This request never turns the syncing indicator on, so neither callback
                        // turns it off.
                        showUpdateFailed(view, FailedResult.fromThrowable(e));
                    }

                    @Override
                    public void onNext(RelatedTaskResult result) {
                        // Even when some links failed, the task is fetched again, so the links
                        // that succeeded come back through saveTasks with their keys and names
                        // filled.
                        if (result.failedResults != null && result.failedResults.size() > 0) {
                            showUpdateFailed(view, result.failedResults.get(0));
                        }
                        refreshTask();
                    }
                }));
    }

    @Override
    public void uploadAttachment(String localPath) {
        // The file is checked before the network so that a bad path gives the generic failure
        // message, not the offline one.
        if (TextUtils.isEmpty(localPath) || !new File(localPath).isFile()) {
            view.showToast(R.string.operation_failed_and_retry);
            return;
        }
        if (!NetworkUtils.isNetworkAvailable()) {
            view.showToast(R.string.network_not_available);
            return;
        }
        File file = new File(localPath);
        // The type is guessed from the file name's extension alone; a name with no known type is
        // sent as application/octet-stream.
        String mime = URLConnection.guessContentTypeFromName(file.getName());
        if (mime == null) {
            mime = "application/octet-stream";
        }
        // Sent as a multipart part named "file", carrying the file's own name.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(),
                RequestBody.create(MediaType.parse(mime), file));
        view.showSyncing(true);
        subscriptions.add(ApiClient.getInstance().getService().uploadTaskAttachment(teamUuid, taskId, part)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResourceListWrapper>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showSyncing(false);
                        showUpdateFailed(view, FailedResult.fromThrowable(e));
                    }

                    @Override
                    public void onNext(ResourceListWrapper wrapper) {
                        view.showSyncing(false);
                        // false because the answer holds only the new attachment; replacing would
                        // delete the task's other attachments.
                        saveResources(wrapper.getResourceList(), false);
                        view.showToast(R.string.operation_succeed);
                    }
                }));
    }

    @Override
    public void markNotificationsRead() {
        // No network check: when offline, the request fails and only the log records it.
        NotificationBody body = new NotificationBody();
        body.taskId = taskId;
        subscriptions.add(ApiClient.getInstance().getService().readNotices(teamUuid, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<UpdateNotificationWrapper>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.error(TAG, "marking notifications of " + taskId + " read failed", e);
                    }

                    @Override
                    public void onNext(UpdateNotificationWrapper result) {
                        // 1 = unread notifications
                        MessageCountManager.refreshUnreadCount(1);
                    }
                }));
    }

    @Override
    public void onDestroy() {
        // Cancelling first means no pending callback can reach the view after it is cleared below.
        subscriptions.unsubscribe();
        if (taskResults != null) {
            taskResults.removeAllChangeListeners();
        }
        if (manHours != null) {
            manHours.removeAllChangeListeners();
        }
        if (resources != null) {
            resources.removeAllChangeListeners();
        }
        view = null;
    }

    /**
     * Does nothing until the task is in Realm; the task listener calls it again once the task is
     * saved.
     */
    private void showLocalTask() {
        if (view == null) {
            return;
        }
        TaskInfo task = getTask();
        if (task == null) {
            return;
        }
        view.showTask(task);
        // Copies sub-tasks into a plain list and passes an empty list when the task has none.
        List<TaskInfo> subTasks = new ArrayList<>();
        if (task.getSubTasks() != null) {
            subTasks.addAll(task.getSubTasks());
        }
        view.showSubTasks(subTasks);
        view.showRelatedTasks(buildRelatedItems(task));
    }

    /**
     * Related tasks grouped under the name of their link type, in the order the links come.
     */
    private List<Object> buildRelatedItems(TaskInfo task) {
        // LinkedHashMap keeps groups in the order their type name first appears. For example,
        // links A(blocks), B(relates), C(blocks) give [Title blocks, A, C, Title relates, B].
        Map<String, List<TaskInfo>> groups = new LinkedHashMap<>();
        if (task.getTaskLinkItems() != null) {
            for (TaskLinkItem link : task.getTaskLinkItems()) {
                RelatedTask relatedTask = link.getRelatedTask();
                // A link whose related task prepareForRealm could not match has no task to show
                // and is skipped.
                if (relatedTask == null) {
                    continue;
                }
                // Links with no type name, such as when the link type was not in Realm at save
                // time, share one group titled "".
                String name = link.getLinkTypeName() == null ? "" : link.getLinkTypeName();
                List<TaskInfo> group = groups.get(name);
                if (group == null) {
                    group = new ArrayList<>();
                    groups.put(name, group);
                }
                group.add(TaskInfo.newInstanceFromRelatedTask(relatedTask));
            }
        }
        List<Object> items = new ArrayList<>();
        for (Map.Entry<String, List<TaskInfo>> entry : groups.entrySet()) {
            items.add(new TaskLinkTypeTitleViewBinder.Title(entry.getKey()));
            items.addAll(entry.getValue());
        }
        return items;
    }

    /**
     * For example, 5 records give the first 3 plus a More row; exactly 3 give no More row. The
     * total is always computed over all records.
     */
    private void showManHours() {
        if (view == null) {
            return;
        }
        List<Object> items = new ArrayList<>();
        for (int i = 0; i < manHours.size() && i < SHOWN_MAN_HOURS; i++) {
            items.add(manHours.get(i));
        }
        if (manHours.size() > SHOWN_MAN_HOURS) {
            items.add(new MoreManHourViewBinder.More());
        }
        view.showManHours(items, ManHourApi.getTotalManHours(manHours));
    }

    private void showResources() {
        if (view == null) {
            return;
        }
        // Passes a plain snapshot copy of the live results to the view.
        view.showResources(new ArrayList<>(resources));
    }

    /** Tells the user (when the screen is there) that the update failed, with the server's reason. */
    public static void showUpdateFailed(BaseView view, FailedResult failedResult) {
        if (view == null) {
            return;
        }
        // Prefers the error message, falls back to the description, and passes "" when both are
        // missing, so the format never receives null.
        String reason = failedResult.getErrorMessage();
        if (TextUtils.isEmpty(reason)) {
            reason = failedResult.getDesc();
        }
        view.showToast(App.getContext().getString(R.string.task_update_failed_with_reason, reason == null ? "" : reason));
    }

    /**
     * Replaces the task's stored man-hour records with the server's list.
     */
    private void saveManHours(final List<ManHoursInfo> list) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm r) {
                // The delete and the inserts run in one transaction, so the listener sees a single
                // change, and records the server dropped disappear.
                r.where(ManHoursInfo.class).equalTo("taskUuid", taskId).findAll().deleteAllFromRealm();
                if (list != null) {
                    for (ManHoursInfo manHour : list) {
                        // Records that arrive without a task uuid get this task's, so the delete
                        // above finds them next time.
                        if (TextUtils.isEmpty(manHour.getTaskUuid())) {
                            manHour.setTaskUuid(taskId);
                        }
                        r.copyToRealmOrUpdate(manHour);
                    }
                }
            }
        });
    }

    /**
     * With replace, the server's list is the task's whole set of attachments; without it, the
     * list adds to them (an upload answers with the new attachment only).
     */
    private void saveResources(final List<ResourceInfo> list, final boolean replace) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm r) {
                if (replace) {
                    // Deletes every attachment row of the task regardless of status, before the
                    // new list is written.
                    r.where(ResourceInfo.class).equalTo("refId", taskId).findAll().deleteAllFromRealm();
                }
                if (list != null) {
                    for (ResourceInfo resource : list) {
                        // Fills a missing refId so the attachment matches the live query in
                        // loadTask().
                        if (TextUtils.isEmpty(resource.getRefId())) {
                            resource.setRefId(taskId);
                        }
                        r.copyToRealmOrUpdate(resource);
                    }
                }
            }
        });
    }

    /**
     * Writes tasks from the server into Realm. The keys the JSON does not carry are filled first:
     * a field value is keyed by task and field uuid, a link by task, link type, direction and the
     * related task, which it also gets attached with the link type's name for that direction.
     */
    public static void saveTasks(Realm realm, final List<TaskInfo> tasks) {
        // Null or empty input opens no transaction.
        if (tasks == null || tasks.isEmpty()) {
            return;
        }
        for (TaskInfo task : tasks) {
            // Runs before the transaction on the unmanaged objects from the server; it may read
            // link types from Realm but writes nothing.
            prepareForRealm(realm, task);
        }
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm r) {
                for (TaskInfo task : tasks) {
                    // Rows are matched by primary key, so a task saved again overwrites its
                    // earlier copy.
                    r.copyToRealmOrUpdate(task);
                }
            }
        });
    }

    private static void prepareForRealm(Realm realm, TaskInfo task) {
        if (task.getFieldValues() != null) {
            for (FieldValue value : task.getFieldValues()) {
                // The key is the task uuid with the field uuid appended, the same form
                // updateFieldValue builds.
                value.setUuid(task.getUuid() + value.getFieldUuid());
            }
        }
        if (task.getTaskLinkItems() != null) {
            for (TaskLinkItem link : task.getTaskLinkItems()) {
                // The key joins task uuid, link type uuid, direction and related task uuid, so the
                // same type in both directions, or to two tasks, yields distinct rows. For
                // example, "T" + "L" + direction + "R".
                link.setTaskLinkTypeUuId(task.getUuid() + link.getUuid() + link.getLinkType() + link.getTaskUuid());
                if (task.getRelatedTasks() != null) {
                    for (RelatedTask relatedTask : task.getRelatedTasks()) {
                        // Pairs the link with the related task sent in the same answer whose uuid
                        // matches; if several match, the last one wins.
                        if (relatedTask.getUuid().equals(link.getTaskUuid())) {
                            link.setRelatedTask(relatedTask);
                        }
                    }
                }
                // If the link type is not stored in Realm, the name stays as the server sent it.
                TaskLinkType linkType = realm.where(TaskLinkType.class).equalTo("uuid", link.getUuid()).findFirst();
                if (linkType != null) {
                    // The outward direction takes the type's out description, and any other
                    // direction takes the in description.
                    link.setLinkTypeName(TaskLinkItem.LINKTYPE.LINK_OUT_TYPE.equals(link.getLinkType())
                            ? linkType.getLinkOutDesc() : linkType.getLinkInDesc());
                }
            }
        }
        if (task.getSubTasks() != null) {
            for (TaskInfo subTask : task.getSubTasks()) {
                // Sub-tasks go through the same preparation, so their field values and links also
                // get keys.
                prepareForRealm(realm, subTask);
            }
        }
    }
}
