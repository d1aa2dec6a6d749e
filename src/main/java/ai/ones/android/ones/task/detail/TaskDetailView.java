package ai.ones.android.ones.task.detail;

import ai.ones.android.ones.base.BaseView;
import ai.ones.android.ones.models.ResourceInfo;
import ai.ones.android.ones.models.TaskInfo;

import java.util.List;

/**
 * What the task detail screen shows for its presenter. The lists come as MultiType items: tasks,
 * link-type titles, man-hour records and the "look more" row.
 */
public interface TaskDetailView extends BaseView {

    void showTask(TaskInfo task);

    void showSubTasks(List<TaskInfo> subTasks);

    void showRelatedTasks(List<Object> items);

    void showManHours(List<Object> items, Object totalManHours);

    void showResources(List<ResourceInfo> resources);

    void showSyncing(boolean syncing);

    /** The task came back from the server and Realm holds the new values. */
    void onTaskRefreshed();

    /** Neither the server nor Realm knows the task. */
    void onTaskNotFound();
}
