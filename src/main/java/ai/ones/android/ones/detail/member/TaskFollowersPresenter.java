/*
 * Edits who follows a task. The constructor reads the task's current watchers from Realm as the
 * starting selection. loadMembers filters the stored team members locally. confirm sends the
 * selection to the server as the watchers field and stores the tasks it returns. Only when no task
 * failed does it finish with the same JSON value it sent.
 */
package ai.ones.android.ones.detail.member;

import ai.ones.android.ones.App;
import ai.ones.android.ones.common.net.ApiClient;
import ai.ones.android.ones.common.net.FailedResult;
import ai.ones.android.ones.data.MemberLoader;
import ai.ones.android.ones.data.TeamSession;
import ai.ones.android.ones.models.RealmString;
import ai.ones.android.ones.models.TaskInfo;
import ai.ones.android.ones.models.field.FieldUUIDMapping;
import ai.ones.android.ones.models.field.FieldValue;
import ai.ones.android.ones.models.request.BatchTaskFieldsUpdate;
import ai.ones.android.ones.models.wrapper.TaskSyncResponse;
import ai.ones.android.ones.task.detail.TaskDetailPresenterImpl;
import ai.ones.android.ones.utils.JsonUtils;
import ai.ones.project.android.R;

import android.content.Context;

import io.realm.Realm;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The team's members with the task's followers selected; confirm saves the selection as the
 * task's followers (its watchers field) and returns it.
 */
public class TaskFollowersPresenter extends BaseMembersPresenter {
    private final String taskId;

    public TaskFollowersPresenter(Context context, String taskId) {
        super(context, followers(taskId));
        this.taskId = taskId;
    }

    /**
     * Static because it runs inside super(...) before the instance exists, so it opens and closes
     * its own Realm. It returns null for a task that is not stored, which the base constructor
     * treats as no selection.
     */
    private static List<String> followers(String taskId) {
        Realm realm = Realm.getDefaultInstance();
        try {
            TaskInfo task = MemberLoader.findTask(realm, taskId);
            return task == null ? null : RealmString.turnRealmListToStringList(task.getWatchers());
        } finally {
            realm.close();
        }
    }

    @Override
    public void loadMembers(String query) {
        // No request is made: each search filters the team members stored in Realm.
        view.showMembers(filter(teamMembers(), query));
    }

    @Override
    public void confirm() {
        // The same JSON list the base confirm would return, so the caller receives exactly the
        // value that was saved.
        final String value = JsonUtils.toJson(selectedIds);
        // The value's id is the task id joined with the watchers field uuid.
        FieldValue fieldValue = new FieldValue(taskId + FieldUUIDMapping.WATCHERS, FieldUUIDMapping.WATCHERS, 13, value);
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
                        showFailed(FailedResult.fromThrowable(e));
                    }

                    @Override
                    public void onNext(TaskSyncResponse response) {
                        // Returned tasks are stored before failures are checked, so the store
                        // keeps whatever the server accepted.
                        TaskDetailPresenterImpl.saveTasks(realm, response.mTaskInfos);
                        // Only the first failed task is reported, and the page stays open so the
                        // user can try again.
                        if (response.mBadTasks != null && response.mBadTasks.size() > 0) {
                            showFailed(response.mBadTasks.get(0));
                        } else if (view != null) {
                            finish(value);
                        }
                    }
                }));
    }

    private void showFailed(FailedResult failedResult) {
        if (view == null) {
            return;
        }
        String reason = failedResult.getErrorMessage();
        // A null reason becomes "" so the format string still gets a value.
        view.showToast(App.getContext().getString(R.string.task_update_failed_with_reason, reason == null ? "" : reason));
    }
}
