/*
 * Gson wrapper listing the TaskTransition entries under "transitions", with the server update
 * stamp inherited from TimeStampWrapper.
 */
package ai.ones.android.ones.models.wrapper;

import ai.ones.android.ones.models.transition.TaskTransition;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TaskTransitionWrapper extends TimeStampWrapper {
    @SerializedName("transitions")
    private List<TaskTransition> taskTransitions;

    public List<TaskTransition> getTaskTransitions() {
        return taskTransitions;
    }


}
