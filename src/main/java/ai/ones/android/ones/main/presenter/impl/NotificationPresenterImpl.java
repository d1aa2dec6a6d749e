/*
 * Pages through the team's notices and fills in the task of each one, first from Realm and then
 * from the server. loadNotifications works out the offset from the rows already shown, fetches a
 * page, and joins each notice to its stored task on the io scheduler. It hands the page to the
 * view and then calls loadMissingTasks for the notices still without a task. loadMissingTasks
 * fetches all those tasks in one request, and saveTasks links them to their stored project, issue
 * type, assignee and status before writing them. The fetched tasks are then set on the rows the
 * view currently holds. Taps and push messages arrive through the event bus, which the constructor
 * registers with and onDestroy leaves.
 */
package ai.ones.android.ones.main.presenter.impl;

import ai.ones.android.ones.base.ItemClickEvent;
import ai.ones.android.ones.common.net.ApiClient;
import ai.ones.android.ones.common.net.FailedResult;
import ai.ones.android.ones.data.TeamSession;
import ai.ones.android.ones.event.EventBus;
import ai.ones.android.ones.main.event.PushMessageReceivedEvent;
import ai.ones.android.ones.main.presenter.NotificationPresenter;
import ai.ones.android.ones.main.view.NotificationView;
import ai.ones.android.ones.models.IssueType;
import ai.ones.android.ones.models.Notification;
import ai.ones.android.ones.models.ProjectInfo;
import ai.ones.android.ones.models.TaskInfo;
import ai.ones.android.ones.models.TaskStatus;
import ai.ones.android.ones.models.UserInfo;
import ai.ones.android.ones.models.request.NotificationBody;
import ai.ones.android.ones.models.wrapper.GetTaskListBody;
import ai.ones.android.ones.models.wrapper.NotificationWrapper;
import ai.ones.android.ones.models.wrapper.TaskInfoWrapper;
import ai.ones.android.ones.models.wrapper.UpdateNotificationWrapper;
import ai.ones.android.ones.task.detail.TaskDetailActivityV2;

import com.google.gson.JsonObject;
import com.hwangjr.rxbus.annotation.Subscribe;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * The notification page: pages of 50 notices, each joined to its task as stored. Tasks not stored
 * yet (or stored without their project) are fetched afterwards, stored, and the rows redrawn (until
 * then they show "syncing"). A tap
 * marks the task's notices read and opens the task; a push message refreshes the page.
 */
public class NotificationPresenterImpl implements NotificationPresenter {
    /**
     * The bus is shared, so only item clicks posted with this tag are handled here.
     */
    private static final String CLICK_TAG = "NotificationFragment_click_list_item";
    /**
     * A load-more asks for the next 50 notices after those already shown.
     */
    private static final int PAGE_SIZE = 50;

    private NotificationView view;
    private CompositeSubscription subscriptions = new CompositeSubscription();

    public NotificationPresenterImpl(NotificationView view) {
        this.view = view;
        EventBus.get().register(this);
    }

    @Override
    public void loadNotifications(final int loadStatus) {
        // The list holds the load-more footer (null) while more loads; it is no notice.
        int offset = 0;
        // Only a load-more (2) counts the shown rows, and the null footer is skipped. For example,
        // 50 notices plus the footer give offset 50; a first load (1) walks an empty list and gets
        // 0.
        for (Notification notification : loadStatus == 2 ? view.getNotifications() : new ArrayList<Notification>()) {
            offset += notification == null ? 0 : 1;
        }
        subscriptions.add(ApiClient.getInstance().getService()
                .getNotices(TeamSession.getTeamUuid(), Notification.QueryType.ALL, offset, PAGE_SIZE)
                .subscribeOn(Schedulers.io())
                .map(new Func1<NotificationWrapper, List<Notification>>() {
                    @Override
                    public List<Notification> call(NotificationWrapper wrapper) {
                        // A null list from the server counts as an empty page, so a load-more ends
                        // with showNoMoreData.
                        List<Notification> notifications = wrapper.mNotifications == null
                                ? new ArrayList<Notification>() : wrapper.mNotifications;
                        Realm realm = Realm.getDefaultInstance();
                        try {
                            for (Notification notification : notifications) {
                                // Realm is opened here on the io thread, and each notice's task is
                                // looked up by its uuid.
                                TaskInfo task = realm.where(TaskInfo.class).equalTo("uuid", notification.taskUuid).findFirst();
                                // A task stored without its project (by a task list) is fetched like a missing one.
                                notification.mTaskInfo = task == null || task.realmGet$mProjectInfo() == null ? null : realm.copyFromRealm(task);
                            }
                        } finally {
                            // The joined tasks are detached copies, so closing the Realm here
                            // keeps them readable on the main thread.
                            realm.close();
                        }
                        return notifications;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<Notification>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.finishRefresh();
                        // A failed load-more still hands the view an empty page, as a successful
                        // one would; a failed first load only ends the refresh.
                        if (loadStatus == 2) {
                            view.showNotifications(new ArrayList<Notification>());
                        }
                        view.showToast(FailedResult.fromThrowable(e).getErrorMessage());
                    }

                    @Override
                    public void onNext(List<Notification> notifications) {
                        // An empty load-more page means the end of the list and skips the task
                        // fetch; an empty first page is still shown.
                        if (loadStatus == 2 && notifications.isEmpty()) {
                            view.showNoMoreData();
                            return;
                        }
                        view.showNotifications(notifications);
                        // The rows are drawn before the missing tasks arrive, so they show
                        // "syncing" until onNext below fills them in.
                        loadMissingTasks(notifications);
                    }
                }));
    }

    /** Fetches the tasks of the notices that have none, stores them and redraws the rows. */
    private void loadMissingTasks(List<Notification> notifications) {
        // A LinkedHashSet keeps one uuid per task when several notices point at the same task, and
        // keeps their order, so a single request covers the whole page.
        Set<String> taskUuids = new LinkedHashSet<>();
        for (Notification notification : notifications) {
            // Notices without a task uuid are skipped, since there is nothing to fetch for them.
            if (notification.mTaskInfo == null && notification.taskUuid != null) {
                taskUuids.add(notification.taskUuid);
            }
        }
        if (taskUuids.isEmpty()) {
            return;
        }
        subscriptions.add(ApiClient.getInstance().getService()
                .getTasks(TeamSession.getTeamUuid(), new GetTaskListBody(taskUuids.toArray(new String[0])))
                .subscribeOn(Schedulers.io())
                .map(new Func1<TaskInfoWrapper, List<TaskInfo>>() {
                    @Override
                    public List<TaskInfo> call(TaskInfoWrapper wrapper) {
                        // Storing runs inside map, on the io scheduler, and returns detached
                        // copies for the main thread.
                        return saveTasks(wrapper.mTaskInfoList);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<TaskInfo>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showToast(FailedResult.fromThrowable(e).getErrorMessage());
                    }

                    @Override
                    public void onNext(List<TaskInfo> tasks) {
                        // The fetched tasks are matched against the view's current rows, not the
                        // page that asked for them, so rows from other pages are also filled in.
                        // Null footers are skipped.
                        for (Notification notification : view.getNotifications()) {
                            for (TaskInfo task : tasks) {
                                if (notification != null && task.getUuid().equals(notification.taskUuid)) {
                                    notification.mTaskInfo = task;
                                }
                            }
                        }
                        view.refreshAdapter();
                    }
                }));
    }

    /**
     * Links each task to its stored project, issue type, assignee and status, stores it, and
     * returns unmanaged copies.
     */
    private static List<TaskInfo> saveTasks(final List<TaskInfo> tasks) {
        // A null task list from the server stores nothing and fills in no rows.
        if (tasks == null) {
            return new ArrayList<>();
        }
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // The sub-tasks are saved with their parents, so they are linked too.
                    List<TaskInfo> linked = new ArrayList<>(tasks);
                    for (TaskInfo task : tasks) {
                        if (task.getSubTasks() != null) {
                            linked.addAll(task.getSubTasks());
                        }
                    }
                    for (TaskInfo task : linked) {
                        // findFirst gives null when the related object is not stored, and the link
                        // is then left empty. A task stored without its project is treated as
                        // missing on the next page load, so it is fetched again.
                        task.realmSet$mProjectInfo(realm.where(ProjectInfo.class).equalTo("uuid", task.getProjectUUID()).findFirst());
                        task.realmSet$mIssueType(realm.where(IssueType.class).equalTo("uuid", task.getIssueTypeUuid()).findFirst());
                        task.realmSet$mUserInfo(realm.where(UserInfo.class).equalTo("uuid", task.getAssign()).findFirst());
                        task.realmSet$mTaskStatus(realm.where(TaskStatus.class).equalTo("uuid", task.getStatusUuid()).findFirst());
                    }
                    realm.copyToRealmOrUpdate(tasks);
                }
            });
            List<TaskInfo> saved = new ArrayList<>();
            for (TaskInfo task : tasks) {
                // Each task is read back after the commit, so the copies carry the links as
                // stored; copyFromRealm makes them usable after the Realm closes.
                saved.add(realm.copyFromRealm(realm.where(TaskInfo.class).equalTo("uuid", task.getUuid()).findFirst()));
            }
            return saved;
        } finally {
            realm.close();
        }
    }

    @Override
    public void markAllRead() {
        subscriptions.add(ApiClient.getInstance().getService().readAllNotices(TeamSession.getTeamUuid())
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
                        // Rows are marked read only after the server accepts the request, and the
                        // null footer is skipped.
                        for (Notification notification : view.getNotifications()) {
                            if (notification != null) {
                                notification.isRead = true;
                            }
                        }
                        view.refreshAdapter();
                    }
                }));
    }

    @Subscribe
    public void onNotificationClick(ItemClickEvent event) {
        List<Notification> notifications = view.getNotifications();
        // A click is ignored when its tag differs, when its position is outside the list, or when
        // it lands on the footer row.
        if (!CLICK_TAG.equals(event.tag) || event.position < 0 || event.position >= notifications.size()
                || notifications.get(event.position) == null) {
            return;
        }
        Notification notification = notifications.get(event.position);
        // A request is sent only for an unread notice, and the task opens without waiting for the
        // request to finish.
        if (!notification.isRead) {
            markTaskRead(notification.taskUuid);
        }
        TaskDetailActivityV2.start(view.getContext(), notification.taskUuid);
    }

    /** Marks every notice of the task read, on the server and in the shown rows. */
    private void markTaskRead(String taskUuid) {
        NotificationBody body = new NotificationBody();
        body.taskId = taskUuid;
        subscriptions.add(ApiClient.getInstance().getService().readNotices(TeamSession.getTeamUuid(), body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<UpdateNotificationWrapper>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showToast(FailedResult.fromThrowable(e).getErrorMessage());
                    }

                    @Override
                    public void onNext(UpdateNotificationWrapper result) {
                        for (Notification notification : view.getNotifications()) {
                            // Rows are matched on the task uuid the server returns, so every shown
                            // notice of that task is marked read, not just the tapped one.
                            if (notification != null && result.taskId != null && result.taskId.equals(notification.taskUuid)) {
                                notification.isRead = true;
                            }
                        }
                        view.refreshAdapter();
                    }
                }));
    }

    @Subscribe
    public void onPushMessageReceived(PushMessageReceivedEvent event) {
        // A push message only asks the view to refresh.
        view.refresh();
    }

    @Override
    public void onDestroy() {
        // Both the pending requests and the bus registration are dropped, so neither network
        // callbacks nor events reach a destroyed view.
        subscriptions.unsubscribe();
        EventBus.get().unregister(this);
    }
}
