/*
 * Describes the field values to change on one task, serialized as "uuid", "field_values" and
 * "only_edit_alone_permission_fields".
 */
package ai.ones.android.ones.models.request;

import ai.ones.android.ones.models.field.FieldValue;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TaskFieldsUpdate {

    @SerializedName("uuid")
    public String taskUUID;

    @SerializedName("field_values")
    private List<FieldValue> fieldValues;


    @SerializedName("only_edit_alone_permission_fields")
    public boolean onlyEditAlonePermissionFields = true;

    public TaskFieldsUpdate(String taskUUID) {
        this.taskUUID = taskUUID;
        // Starts empty so addUpdatingFieldValues can append without a null check.
        fieldValues = new ArrayList<>();
    }

    public void addUpdatingFieldValues(FieldValue fieldValue) {
        fieldValues.add(fieldValue);
    }
}
