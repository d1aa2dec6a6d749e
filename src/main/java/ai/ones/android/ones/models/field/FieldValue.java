/*
 * Holds one field's value for an item, stored in Realm and passed between Android components as a
 * Parcelable. fieldUuid names the field, type is an int code that FieldTypeMapping classifies as
 * numeric or array, and value carries the data as a single string whatever the type. JSON
 * conversion goes through FieldValueAdapter, and Parcel conversion writes and reads the four
 * fields in one fixed order.
 */
package ai.ones.android.ones.models.field;

import ai.ones.android.ones.models.adapter.FieldValueAdapter;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Gson uses FieldValueAdapter for this type instead of its default reflective field mapping.
 */
@JsonAdapter(FieldValueAdapter.class)
public class FieldValue extends RealmObject implements Parcelable {

    /**
     * Primary key, so two objects with the same uuid map to one stored Realm row.
     */
    @PrimaryKey
    private String uuid;
    private int type;
    @SerializedName("field_uuid")
    private String fieldUuid;
    private String value;

    /**
     * Realm needs a public no-argument constructor to create instances.
     */
    public FieldValue() {
    }

    public String getFieldUuid() {
        return fieldUuid;
    }

    public int getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    /**
     * Applies the static check below to this object's own type code.
     */
    public boolean isArrayTypeValue(){
        return isArrayTypeValue(type);
    }

    public boolean isNumValue(){
        return FieldTypeMapping.isNumType(type);
    }

    public void setFieldUuid(String fieldUuid) {
        this.fieldUuid = fieldUuid;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public static boolean isArrayTypeValue(int type) {
        return FieldTypeMapping.isArrayTypeValue(type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(uuid);
        parcel.writeString(fieldUuid);
        parcel.writeInt(type);
        parcel.writeString(value);
    }

    public FieldValue(String uuid, String fieldUuid, int type, String value){
        this.uuid = uuid;
        this.fieldUuid = fieldUuid;
        this.type = type;
        this.value = value;

    }

    /**
     * Reads in the same order that writeToParcel writes: uuid, fieldUuid, type, value.
     */
    protected FieldValue(Parcel in) {
        uuid = in.readString();
        fieldUuid = in.readString();
        type = in.readInt();
        value = in.readString();
    }

    /**
     * Parcelable requires this static CREATOR to rebuild instances and arrays on the receiving
     * side.
     */
    public static final Creator<FieldValue> CREATOR = new Creator<FieldValue>() {
        @Override
        public FieldValue createFromParcel(Parcel in) {
            return new FieldValue(in);
        }

        @Override
        public FieldValue[] newArray(int size) {
            return new FieldValue[size];
        }
    };
}
