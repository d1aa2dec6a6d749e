/*
 * Timestamped list of field types from the fields key, private behind getFieldTypes; the empty
 * constructor gives Gson a constructor to call.
 */
package ai.ones.android.ones.models.wrapper;

import ai.ones.android.ones.models.field.FieldType;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FieldTypesWrapper extends TimeStampWrapper {

    public FieldTypesWrapper() {
    }

    @SerializedName("fields")
    private List<FieldType> fieldTypes;

    public List<FieldType> getFieldTypes() {
        return fieldTypes;
    }

}
