package ai.ones.android.ones.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A fixed choice passed to SelectOptionActivity: key is the value stored when it is chosen,
 * titleRes the string resource of its label.
 */
public class Option implements Parcelable {

    public String key;
    public int titleRes;

    public Option(String key, int titleRes) {
        this.key = key;
        this.titleRes = titleRes;
    }

    protected Option(Parcel in) {
        key = in.readString();
        titleRes = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeInt(titleRes);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Option> CREATOR = new Creator<Option>() {
        @Override
        public Option createFromParcel(Parcel in) {
            return new Option(in);
        }

        @Override
        public Option[] newArray(int size) {
            return new Option[size];
        }
    };
}
