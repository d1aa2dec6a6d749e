/*
 * Request body naming one task by uuid under the JSON key "task_uuid".
 */
package ai.ones.android.ones.models.request;

import com.google.gson.annotations.SerializedName;

public class NotificationBody {

    @SerializedName("task_uuid")
    public String taskId;
}
