/*
 * Holds task counts for one sprint, stored in Realm and keyed by the JSON sprint_uuid, in the same
 * shape as StatusCount but with a setter only for uuid.
 */
package ai.ones.android.ones.models;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * 冲刺 任务数量 统计
 */
public class StatusCountForSprint extends RealmObject {
    @PrimaryKey
    @SerializedName("sprint_uuid")
    private String uuid;

    @SerializedName("to_do")
    public int todo;
    @SerializedName("in_progress")
    public int inProgress;
    @SerializedName("done")
    public int done;

    public int getCompletedCount() {
        return done;
    }

    /**
     * Sum of the to-do and in-progress counts, so 2 and 5 give 7.
     */
    public int getIncompleteCount() {
        return todo + inProgress;
    }


    public int getTodo() {
        return todo;
    }

    /**
     * Returns the in-progress count, not a percentage.
     */
    public int getProgress() {
        return inProgress;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

}
