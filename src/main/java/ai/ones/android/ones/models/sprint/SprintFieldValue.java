/*
 * Holds the value of one sprint field, stored in Realm under its own uuid and linked to its field
 * definition through fieldUuid. Gson converts it through SprintFieldValueAdapter, which the
 * class-level @JsonAdapter makes take the place of reflective field mapping. Parcelable support
 * lets it pass between Android components by writing and reading its four strings in one fixed
 * order.
 */
package ai.ones.android.ones.models.sprint;

import ai.ones.android.ones.models.adapter.SprintFieldValueAdapter;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

@JsonAdapter(SprintFieldValueAdapter.class)
public class SprintFieldValue extends RealmObject implements Parcelable {

    @PrimaryKey
    private String uuid;

    @SerializedName("field_uuid")
    private String fieldUuid;

    private String type;

    private String value;

    public String getUuid() {
        return uuid;
    }

    public String getType() {
        return type;
    }

    public String getFieldUuid() {
        return fieldUuid;
    }

    public String getValue() {
        return value;
    }

    public boolean isArrayTypeValue() {
        return isArrayTypeValue(type);
    }

    /**
     * Realm requires a public no-argument constructor to create managed instances.
     */
    public SprintFieldValue() {

    }

    public SprintFieldValue(String uuid, String fieldUuid, String type, String value) {
        this.uuid = uuid;
        this.fieldUuid = fieldUuid;
        this.type = type;
        this.value = value;
    }

    public static boolean isArrayTypeValue(String type) {
        return false;

    }


    public void setFieldUuid(String fieldUuid) {
        this.fieldUuid = fieldUuid;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is uuid, fieldUuid, type, value and must match the read order in the Parcel
        // constructor; a mismatch would put strings into the wrong fields.
        dest.writeString(this.uuid);
        dest.writeString(this.fieldUuid);
        dest.writeString(this.type);
        dest.writeString(this.value);
    }

    /**
     * Reads the four strings back in exactly the order writeToParcel wrote them.
     */
    protected SprintFieldValue(Parcel in) {
        this.uuid = in.readString();
        this.fieldUuid = in.readString();
        this.type = in.readString();
        this.value = in.readString();
    }

    /**
     * Android uses this CREATOR to rebuild single instances and arrays when unparceling.
     */
    public static final Creator<SprintFieldValue> CREATOR = new Creator<SprintFieldValue>() {
        @Override
        public SprintFieldValue createFromParcel(Parcel source) {
            return new SprintFieldValue(source);
        }

        @Override
        public SprintFieldValue[] newArray(int size) {
            return new SprintFieldValue[size];
        }
    };
}
