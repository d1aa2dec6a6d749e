/*
 * A Realm-stored record mapped from JSON with the keys field_option_uuid, method, field_type and
 * field_uuid. Its primary key has no JSON mapping of its own, so the caller normally sets it
 * before saving. toString joins the four mapped fields into one underscore-separated string.
 */
package ai.ones.android.ones.models.field;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class StepFiled extends RealmObject {
    @PrimaryKey
    private String stepFiledUuID;

    @SerializedName("field_option_uuid")
    private String fieldOptionUuid;

    @SerializedName("method")
    private String method;

    @SerializedName("field_type")
    private int fieldType;

    @SerializedName("field_uuid")
    private String fieldUuId;

    public String getFieldOptionUuid() {
        return fieldOptionUuid;
    }

    public int getFieldType() {
        return fieldType;
    }

    public String getFieldUuId() {
        return fieldUuId;
    }

    public String getMethod() {
        return method;
    }

    public String getStepFiledUuID() {
        return stepFiledUuID;
    }

    public void setFieldOptionUuid(String fieldOptionUuid) {
        this.fieldOptionUuid = fieldOptionUuid;
    }

    public void setFieldType(int fieldType) {
        this.fieldType = fieldType;
    }

    public void setFieldUuId(String fieldUuId) {
        this.fieldUuId = fieldUuId;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setStepFiledUuID(String stepFiledUuID) {
        this.stepFiledUuID = stepFiledUuID;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // For option "o1", type 2, field "field005" and method "m" this gives "o1_2_field005_m". A
        // null part prints as "null", and parts that contain underscores make the result ambiguous
        // to split.
        stringBuilder.append(fieldOptionUuid).append("_").append(fieldType).append("_").append(fieldUuId).append("_").append(method);
        return stringBuilder.toString();
    }
}
