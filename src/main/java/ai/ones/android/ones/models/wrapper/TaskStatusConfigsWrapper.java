/*
 * Gson wrapper whose "task_status_configs" array becomes a TaskStatusConfig list, with the server
 * update stamp inherited from TimeStampWrapper.
 */
package ai.ones.android.ones.models.wrapper;

import ai.ones.android.ones.models.TaskStatusConfig;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TaskStatusConfigsWrapper extends TimeStampWrapper {
    @SerializedName("task_status_configs")
    private List<TaskStatusConfig> taskStatusConfigs;

    public List<TaskStatusConfig> getTaskStatusConfigs() {
        return taskStatusConfigs;
    }

}
