/*
 * Envelope whose field key holds the timestamped list of field types.
 */
package ai.ones.android.ones.models.wrapper;

import com.google.gson.annotations.SerializedName;

public class FieldTypeObjectWrapper {

    @SerializedName("field")
    public FieldTypesWrapper fieldTypesWrapper;

}
