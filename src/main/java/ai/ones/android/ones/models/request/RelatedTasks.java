/*
 * Request body listing task uuids to link. The link description type and link type uuid are
 * optional and set through setters; any left unset stay null.
 */
package ai.ones.android.ones.models.request;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

public class RelatedTasks {

    @SerializedName("task_uuids")
    private List<String> taskUuids;

    @SerializedName("link_desc_type")
    private String linkDescType;

    @SerializedName("task_link_type_uuid")
    private String taskLinkTypeUuid;

    public RelatedTasks(List<String> relatedTaskUuid) {
        this.taskUuids = relatedTaskUuid;
    }

    public void setLinkDescType(String linkDescType) {
        this.linkDescType = linkDescType;
    }

    public void setTaskLinkTypeUuid(String taskLinkTypeUuid) {
        this.taskLinkTypeUuid = taskLinkTypeUuid;
    }


    /**
     * Wraps the single uuid in an immutable one-element list, so this instance's list cannot be
     * appended to.
     */
    public RelatedTasks(String relatedTaskUuid) {
        this.taskUuids = Collections.singletonList(relatedTaskUuid);
    }
}
