/*
 * Gson payload mapping the "task_uuid" key onto the public taskId field.
 */
package ai.ones.android.ones.models.wrapper;

import com.google.gson.annotations.SerializedName;

public class UpdateNotificationWrapper {

    @SerializedName("task_uuid")
    public String taskId;
}
