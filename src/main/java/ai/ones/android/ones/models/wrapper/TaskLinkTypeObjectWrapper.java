/*
 * Envelope whose task_link_type key holds the task link types wrapper.
 */
package ai.ones.android.ones.models.wrapper;

import com.google.gson.annotations.SerializedName;

public class TaskLinkTypeObjectWrapper {

    @SerializedName("task_link_type")
    public TaskLinkTypesWrapper taskLinkTypesWrapper;

}
