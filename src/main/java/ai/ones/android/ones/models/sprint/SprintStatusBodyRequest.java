/*
 * Request body wrapping a list of SprintStatus entries under the JSON key "sprint_statuses",
 * keeping the caller's list.
 */
package ai.ones.android.ones.models.sprint;

import ai.ones.android.ones.models.SprintStatus;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SprintStatusBodyRequest {
    @SerializedName("sprint_statuses")
    private List<SprintStatus> mSprintStatuses;

    public SprintStatusBodyRequest(List<SprintStatus> mSprintStatuses) {
        this.mSprintStatuses = mSprintStatuses;
    }
}
