/*
 * Request body carrying the transition to apply, sent under the JSON key "transition_uuid".
 */
package ai.ones.android.ones.models.request;

import com.google.gson.annotations.SerializedName;

public class TaskStatusToBeUpdated {

    public TaskStatusToBeUpdated(String toStatus) {
        this.toStatus = toStatus;
    }

    @SerializedName("transition_uuid")
    public String toStatus;
}
