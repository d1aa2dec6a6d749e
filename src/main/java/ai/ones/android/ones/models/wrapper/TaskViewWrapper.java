/*
 * Gson response that splits task views into current TaskView entries under "entries" and
 * RemovedTaskView entries under "removed_entries".
 */
package ai.ones.android.ones.models.wrapper;

import ai.ones.android.ones.models.RemovedTaskView;
import ai.ones.android.ones.models.TaskView;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TaskViewWrapper {

    @SerializedName("entries")
    public List<TaskView> mTaskViews;

    @SerializedName("removed_entries")
    public List<RemovedTaskView> mRemovedTaskViews;

}
