package ai.ones.android.ones.task.status;

import ai.ones.android.ones.base.BasePresenter;

public interface TaskStatusPresenter extends BasePresenter {

    void attachView(TaskStatusView view);

    /** Shows the stored task's status and transitions, then again after fetching the task. */
    void loadTaskStatus();

    /** Moves the task through the transition without field values; the server fills their defaults. */
    void transit(String transitionUuid);
}
