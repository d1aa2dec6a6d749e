package ai.ones.android.ones.main.presenter;

import ai.ones.android.ones.base.BasePresenter;
import ai.ones.android.ones.models.TaskInfo;

public interface TaskAddPresenter extends BasePresenter {

    /** Shows the default link type of a new related task. */
    void loadLinkTypes();

    /** Loads what the form offers besides the fields: the members the task can be assigned to. */
    void prepareFields();

    void loadRequiredFields(TaskInfo taskInfo);

    void loadNoRequiredFields(TaskInfo taskInfo);

    /** Rechecks whether the task can be created as it stands. */
    void notifyTaskChanged(TaskInfo taskInfo);

    /** After the project or issue type changed: assignees, sprint section, whether it can be created. */
    void refreshFields(TaskInfo taskInfo);

    void createTask(TaskInfo taskInfo, boolean isSubTask);
}
