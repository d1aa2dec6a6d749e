/*
 * Timestamped sprint response carrying the sprints returned under sprints and, separately, the
 * failures listed under bad_sprints. Both lists are private and returned as-is by their getters.
 * Either stays null when its key is absent from the JSON.
 */
package ai.ones.android.ones.models.wrapper;

import ai.ones.android.ones.common.net.FailedResult;
import ai.ones.android.ones.models.SprintInfo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SprintsWrapper extends TimeStampWrapper {

    @SerializedName("sprints")
    private List<SprintInfo> mSprintInfos;

    @SerializedName("bad_sprints")
    private List<FailedResult> mFailedResults;

    public List<FailedResult> getFailedResults() {
        return mFailedResults;
    }

    public List<SprintInfo> getSprintInfos() {
        return mSprintInfos;
    }
}
