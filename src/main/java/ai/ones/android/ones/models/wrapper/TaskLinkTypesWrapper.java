/*
 * Gson response body carrying the task link types under "task_link_types", plus the server update
 * stamp inherited from TimeStampWrapper.
 */
package ai.ones.android.ones.models.wrapper;

import ai.ones.android.ones.models.TaskLinkType;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TaskLinkTypesWrapper extends TimeStampWrapper {
    @SerializedName("task_link_types")
    private List<TaskLinkType> taskLinkTypes;

    public List<TaskLinkType> getTaskLinkTypes() {
        return taskLinkTypes;
    }

}
