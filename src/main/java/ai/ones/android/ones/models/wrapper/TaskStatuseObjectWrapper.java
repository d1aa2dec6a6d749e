/*
 * Gson wrapper holding the "task_status" object as a TaskStatusesWrapper, plus an inherited update
 * stamp.
 */
package ai.ones.android.ones.models.wrapper;

import com.google.gson.annotations.SerializedName;

public class TaskStatuseObjectWrapper extends TimeStampWrapper {

    @SerializedName("task_status")
    public TaskStatusesWrapper taskStatusesWrapper;

}
