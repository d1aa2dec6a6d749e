package ai.ones.android.ones.models;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * Has no primary key, so repeated saves add rows instead of updating by viewUuId.
 */
public class FilterConfigInfo extends RealmObject {
    @SerializedName("is_show")
    public boolean isShow;
    @SerializedName("view_uuid")
    private String viewUuId;

    /**
     * Starts viewUuId as an empty string so it is not null when the JSON lacks "view_uuid".
     */
    public FilterConfigInfo() {
        this.viewUuId = "";
    }

    public String getViewUuId() {
        return viewUuId;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public void setViewUuId(String viewUuId) {
        this.viewUuId = viewUuId;
    }
}
