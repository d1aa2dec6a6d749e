/*
 * Request body for moving a task through a transition, filled through setters and serialized by
 * Gson under snake_case keys. Discussion, man-hours, resource ids and field values are raw Gson
 * JSON trees, so the caller builds their shape. There are no getters, and a field never set stays
 * null.
 */
package ai.ones.android.ones.models.wrapper;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

public class TaskTransitionUpdateRequestWrapper {

    /**
     * Identifies which transition to apply; the other fields add data that goes with it.
     */
    @SerializedName("transition_uuid")
    private String transitionUuId;

    @SerializedName("discussion")
    private JsonObject discussion;

    @SerializedName("manhours")
    private JsonArray manHours;

    @SerializedName("resource_uuids")
    private JsonArray resourceUuIds;

    @SerializedName("field_values")
    private JsonArray fieldValues;

    public void setDiscussion(JsonObject discussion) {
        this.discussion = discussion;
    }

    public void setFieldValues(JsonArray fieldValues) {
        this.fieldValues = fieldValues;
    }

    public void setManHours(JsonArray manHours) {
        this.manHours = manHours;
    }

    public void setResourceUuIds(JsonArray resourceUuIds) {
        this.resourceUuIds = resourceUuIds;
    }

    public void setTransitionUuId(String transitionUuId) {
        this.transitionUuId = transitionUuId;
    }
}
