package ai.ones.android.ones.task.list;

import ai.ones.android.ones.base.BaseView;
import ai.ones.android.ones.models.ComponentView;
import ai.ones.android.ones.models.TaskInfo;
import ai.ones.android.ones.models.TaskMenuBean;

import java.util.ArrayList;
import java.util.List;

/**
 * What the task list screen shows for its presenter.
 */
public interface TaskListView extends BaseView {

    /** The tasks loaded so far; hasMore tells whether the query selects more to load. */
    void showTasks(List<TaskInfo> tasks, boolean hasMore);

    void finishRefresh();

    void finishLoadMore();

    /** The group and sort entries of the drawer, each list after its title row. */
    void showMenu(ArrayList<TaskMenuBean> items);

    void showSubTaskSwitch(boolean checked);

    /** A component's views and the one whose tasks are listed (null when it has none). */
    void showComponentViews(List<ComponentView> views, ComponentView selected);
}
