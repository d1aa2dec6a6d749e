/*
 * Envelope whose task_stats key holds the per-project and per-sprint task counts.
 */
package ai.ones.android.ones.models.wrapper;

import com.google.gson.annotations.SerializedName;

public class StatusCountObjectWrapper {

    @SerializedName("task_stats")
    public StatusCountWrapper statusCountWrapper;

}
