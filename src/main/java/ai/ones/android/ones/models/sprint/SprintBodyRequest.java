/*
 * Request body wrapping a list of SprintInfo under the JSON key "sprints", storing the caller's
 * list without copying.
 */
package ai.ones.android.ones.models.sprint;

import ai.ones.android.ones.models.SprintInfo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SprintBodyRequest {
    @SerializedName("sprints")
    private List<SprintInfo> mSprintInfos;

    public SprintBodyRequest(List<SprintInfo> sprintInfos) {
        mSprintInfos = sprintInfos;
    }
}
