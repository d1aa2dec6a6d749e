/*
 * Gson wrapper that maps the "task_statuses" array to TaskStatus objects and inherits the server
 * update stamp.
 */
package ai.ones.android.ones.models.wrapper;

import ai.ones.android.ones.models.TaskStatus;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TaskStatusesWrapper extends TimeStampWrapper {


    @SerializedName("task_statuses")
    private List<TaskStatus> taskStatuses;

    /**
     * Returns null when the response has no "task_statuses" key, since Gson leaves absent fields
     * unset.
     */
    public List<TaskStatus> getTaskStatuses() {
        return taskStatuses;
    }

}
