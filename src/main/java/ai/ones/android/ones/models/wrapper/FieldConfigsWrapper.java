/*
 * Timestamped list of field configurations read from the field_configs key and kept private behind
 * getFieldConfigs; the empty constructor gives Gson a constructor to call.
 */
package ai.ones.android.ones.models.wrapper;

import ai.ones.android.ones.models.field.FieldConfig;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FieldConfigsWrapper extends TimeStampWrapper {

    public FieldConfigsWrapper() {
    }

    @SerializedName("field_configs")
    private List<FieldConfig> mFieldConfigs;

    public List<FieldConfig> getFieldConfigs() {
        return mFieldConfigs;
    }
}
