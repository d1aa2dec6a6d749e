package ai.ones.android.ones.task.detail;

import ai.ones.android.ones.base.BasePresenter;
import ai.ones.android.ones.models.TaskInfo;
import ai.ones.android.ones.models.TaskLinkItem;

import java.util.List;

public interface TaskDetailPresenter extends BasePresenter {

    void attachView(TaskDetailView view);

    /** Shows the task from Realm, keeps it live, then fetches it from the server. */
    void loadTask();

    void refreshTask();

    /** The managed task, or null while Realm does not hold it. */
    TaskInfo getTask();

    boolean canEditTask();

    void updateFieldValue(String fieldUuid, int fieldType, String value);

    void relateTasks(List<String> taskUuids, TaskLinkItem linkItem);

    void uploadAttachment(String localPath);

    void markNotificationsRead();
}
