/*
 * Holds task counts for one project, stored in Realm and keyed by the JSON project_uuid. The
 * counts are split into to-do, in-progress and done, which getIncompleteCount and
 * getCompletedCount combine for display.
 */
package ai.ones.android.ones.models;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * 项目 任务 任务数量 抽离到 单独的 status 中
 */
public class StatusCount extends RealmObject {
    @PrimaryKey
    @SerializedName("project_uuid")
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

    public int getIncompleteCount() {
        return todo + inProgress;
    }

    /**
     * Writes done, the field that getCompletedCount reads.
     */
    public void setCompletedCount(int completedCount) {
        this.done = completedCount;
    }

    public void setInProgress(int inProgressCount) {
        this.inProgress = inProgressCount;
    }

    public void setTodo(int todoCount) {
        this.todo = todoCount;

    }

    public int getInProgress() {
        return inProgress;
    }

    public int getTodo() {
        return todo;
    }
    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

}
