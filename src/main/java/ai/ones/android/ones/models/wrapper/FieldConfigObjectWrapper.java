/*
 * Envelope whose field_config key holds the timestamped field configuration list.
 */
package ai.ones.android.ones.models.wrapper;

import com.google.gson.annotations.SerializedName;

public class FieldConfigObjectWrapper {

    @SerializedName("field_config")
    public FieldConfigsWrapper fieldConfigsWrapper;

}
