/*
 * Response holding task records from the tasks key in a public list.
 */
package ai.ones.android.ones.models.wrapper;

import ai.ones.android.ones.models.TaskInfo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TaskInfoWrapper {
    @SerializedName("tasks")
    public List<TaskInfo> mTaskInfoList;
}
