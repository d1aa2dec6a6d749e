/*
 * Gson result of a task sync, with the returned tasks as TaskInfo under "tasks" and FailedResult
 * entries under "bad_tasks".
 */
package ai.ones.android.ones.models.wrapper;

import ai.ones.android.ones.common.net.FailedResult;
import ai.ones.android.ones.models.TaskInfo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TaskSyncResponse {

    @SerializedName("tasks")
    public List<TaskInfo> mTaskInfos;

    @SerializedName("bad_tasks")
    public List<FailedResult> mBadTasks;

}
