/*
 * Realm-persisted rule for one field within a task transition: which field it concerns, its
 * default value as a string, and whether it must be filled. TaskTransition holds these in its
 * "fields" list, and Gson reads and writes them through TransitionFieldValueAdapter rather than by
 * reflection.
 */
package ai.ones.android.ones.models.transition;

import ai.ones.android.ones.models.adapter.TransitionFieldValueAdapter;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import io.realm.TransitionFieldRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

@JsonAdapter(TransitionFieldValueAdapter.class)
public class TransitionField extends RealmObject implements TransitionFieldRealmProxyInterface {
    /**
     * Primary key of the rule itself, separate from fieldUuId, which is read from the "field_uuid"
     * key.
     */
    @PrimaryKey
    private String uuid;

    @SerializedName("field_uuid")
    private String fieldUuId;

    @SerializedName("default_value")
    private String defaultValue;

    /**
     * A primitive, so it reads false until something sets it.
     */
    private boolean required;

    public TransitionField() {
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public String getFieldUuId() {
        return fieldUuId;
    }

    public String getUuid() {
        return uuid;
    }

    public boolean isRequired() {
        return required;
    }

    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    public void setFieldUuId(String fieldUuId) {
        this.fieldUuId = fieldUuId;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    // Field-backed accessors of TransitionFieldRealmProxyInterface, which the generated proxy calls.
    @Override
    public String realmGet$uuid() {
        return uuid;
    }

    @Override
    public String realmGet$fieldUuId() {
        return fieldUuId;
    }

    @Override
    public String realmGet$defaultValue() {
        return defaultValue;
    }

    @Override
    public boolean realmGet$required() {
        return required;
    }

    @Override
    public void realmSet$uuid(String value) {
        this.uuid = value;
    }

    @Override
    public void realmSet$fieldUuId(String value) {
        this.fieldUuId = value;
    }

    @Override
    public void realmSet$defaultValue(String value) {
        this.defaultValue = value;
    }

    @Override
    public void realmSet$required(boolean value) {
        this.required = value;
    }
}
