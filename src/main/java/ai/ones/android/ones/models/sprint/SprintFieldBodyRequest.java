/*
 * Builds a nested body of the form {"field_value":{"value":value}} by wrapping the given string in
 * an inner ObjectValue.
 */
package ai.ones.android.ones.models.sprint;

import com.google.gson.annotations.SerializedName;

public class SprintFieldBodyRequest {
    @SerializedName("field_value")
    private ObjectValue mfieldVaule;

    public SprintFieldBodyRequest(String value) {
        mfieldVaule = new ObjectValue(value);
    }

    class ObjectValue {
        @SerializedName("value")
        String mvalue;

        public ObjectValue(String value) {
            mvalue = value;
        }
    }
}
