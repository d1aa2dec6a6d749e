/*
 * Gson wrapper that nests a TaskStatusConfigsWrapper under "task_status_config", beside its own
 * inherited update stamp.
 */
package ai.ones.android.ones.models.wrapper;

import com.google.gson.annotations.SerializedName;

public class TaskStatusConfigObjectWrapper extends TimeStampWrapper {
    @SerializedName("task_status_config")
    public TaskStatusConfigsWrapper taskStatusConfigsWrapper;

}
