/*
 * Gson wrapper that maps the "transition" object onto a TaskTransitionWrapper.
 */
package ai.ones.android.ones.models.wrapper;

import com.google.gson.annotations.SerializedName;

public class TaskTransitionObjectWrapper {

    @SerializedName("transition")
    public TaskTransitionWrapper taskTransitionWrapper;

}
