package ai.ones.android.ones.task.status;

import ai.ones.android.ones.common.net.ApiClient;
import ai.ones.android.ones.data.TeamSession;
import ai.ones.android.ones.db.TaskStatusQueries;
import ai.ones.android.ones.log.Logger;
import ai.ones.android.ones.models.TaskInfo;
import ai.ones.android.ones.models.transition.TaskTransition;
import ai.ones.android.ones.models.wrapper.TaskTransitionUpdateRequestWrapper;
import ai.ones.android.ones.task.detail.TaskDetailPresenterImpl;

import io.realm.Realm;

import java.util.Collections;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * The task's status and its transitions come from Realm: the task as the server last sent it, the
 * transitions of its project and issue type as the team sync stored them. A transit goes to the
 * server, which answers with the changed task; that is stored.
 */
public class TaskStatusPresenterImpl implements TaskStatusPresenter {
    private static final String TAG = TaskStatusPresenterImpl.class.getSimpleName();

    private final Realm realm = Realm.getDefaultInstance();
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    private final String taskId;
    private TaskStatusView view;

    public TaskStatusPresenterImpl(String taskId) {
        this.taskId = taskId;
    }

    @Override
    public void attachView(TaskStatusView view) {
        this.view = view;
    }

    @Override
    public void loadTaskStatus() {
        showTaskStatus();
        subscriptions.add(ApiClient.getInstance().getService().getTaskInfo(TeamSession.getTeamUuid(), taskId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<TaskInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.error(TAG, "loading task " + taskId + " failed", e);
                        if (view != null) {
                            view.showErrorLayout(-1);
                        }
                    }

                    @Override
                    public void onNext(TaskInfo task) {
                        TaskDetailPresenterImpl.saveTasks(realm, Collections.singletonList(task));
                        showTaskStatus();
                    }
                }));
    }

    @Override
    public void transit(String transitionUuid) {
        TaskTransitionUpdateRequestWrapper body = new TaskTransitionUpdateRequestWrapper();
        body.setTransitionUuId(transitionUuid);
        subscriptions.add(ApiClient.getInstance().getService().transitTask(TeamSession.getTeamUuid(), taskId, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<TaskInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.error(TAG, "transit of " + taskId + " failed", e);
                        if (view != null) {
                            view.onTaskStatusUpdated(null, false);
                        }
                    }

                    @Override
                    public void onNext(TaskInfo task) {
                        TaskDetailPresenterImpl.saveTasks(realm, Collections.singletonList(task));
                        if (view != null) {
                            view.onTaskStatusUpdated(task.getStatusUuid(), true);
                        }
                    }
                }));
    }

    @Override
    public void onDestroy() {
        subscriptions.unsubscribe();
        realm.close();
        view = null;
    }

    private void showTaskStatus() {
        TaskInfo task = realm.where(TaskInfo.class).equalTo("uuid", taskId).findFirst();
        if (view == null || task == null) {
            return;
        }
        view.showCurrentTaskStatus(TaskStatusQueries.getTaskStatus(realm, task.getStatusUuid()));
        view.showTaskStatusOperations(realm.copyFromRealm(realm.where(TaskTransition.class)
                .equalTo("projectUuId", task.getProjectUUID())
                .equalTo("issueTypeUuId", task.getIssueTypeUuid())
                .equalTo("startStatusUuId", task.getStatusUuid())
                .findAllSorted("position")));
    }
}
