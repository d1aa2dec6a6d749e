package ai.ones.android.ones.task.list;

import ai.ones.android.ones.base.BasePresenter;
import ai.ones.android.ones.models.ComponentView;
import ai.ones.android.ones.models.TaskMenuBean;

public interface TaskListPresenter extends BasePresenter {

    void attachView(TaskListView view);

    /** Loads the component's views first when the list shows a component, then the tasks. */
    void start();

    void refreshTasks();

    void loadMoreTasks();

    void selectComponentView(ComponentView componentView);

    /** A tap on a group or sort entry of the drawer. */
    void selectMenuItem(TaskMenuBean item);

    void setShowSubTask(boolean showSubTask);

    String getProjectId();

    String getIssueTypeId();

    String getSprintId();
}
