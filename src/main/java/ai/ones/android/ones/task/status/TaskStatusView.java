package ai.ones.android.ones.task.status;

import ai.ones.android.ones.base.BaseView;
import ai.ones.android.ones.models.TaskStatus;
import ai.ones.android.ones.models.transition.TaskTransition;

import java.util.List;

/**
 * The task status screen: the current status, the transitions that leave it, and the result of a
 * transit. showErrorLayout(-1) means the task could not be loaded from the server.
 */
public interface TaskStatusView extends BaseView {

    void showCurrentTaskStatus(TaskStatus taskStatus);

    void showTaskStatusOperations(List<TaskTransition> transitions);

    /** taskStatusId is the task's status after the transit. */
    void onTaskStatusUpdated(String taskStatusId, boolean success);
}
