/*
 * Holds one task's entry in grouped report data as Gson reads it: the task's number, name and uuid
 * from the task_number, task_name and task_uuid keys, and its list of GroupOption values from
 * options. That list stays null when the key is absent, and taskNumber stays zero.
 */
package ai.ones.android.ones.models.report;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TaskGroup {

    @SerializedName("options")
    private List<GroupOption> groupOptions;
    @SerializedName("task_number")
    private int taskNumber;
    @SerializedName("task_name")
    private String taskName;
    @SerializedName("task_uuid")
    private String taskUuid;

    public List<GroupOption> getGroupOptions() {
        return groupOptions;
    }

    public String getTaskName() {
        return taskName;
    }

    public int getTaskNumber() {
        return taskNumber;
    }

    public String getTaskUuid() {
        return taskUuid;
    }

    public void setGroupOptions(List<GroupOption> groupOptions) {
        this.groupOptions = groupOptions;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public void setTaskNumber(int taskNumber) {
        this.taskNumber = taskNumber;
    }

    public void setTaskUuid(String taskUuid) {
        this.taskUuid = taskUuid;
    }
}
