/*
 * Request body sending a list of TaskInfo objects under the JSON key "tasks", using the caller's
 * list as is.
 */
package ai.ones.android.ones.models.request;

import ai.ones.android.ones.models.TaskInfo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TasksUploadRequest {

    @SerializedName("tasks")
    private List<TaskInfo> taskList;

    public TasksUploadRequest(List<TaskInfo> taskList) {
        this.taskList = taskList;
    }
}
