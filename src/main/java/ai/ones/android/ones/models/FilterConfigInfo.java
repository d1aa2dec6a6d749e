/*
 * Realm and Gson model that holds one view uuid and whether that view is shown, with no primary
 * key. The realmGet$/realmSet$ methods expose the same two fields as the plain accessors.
 */
package ai.ones.android.ones.models;

import com.google.gson.annotations.SerializedName;

import io.realm.FilterConfigInfoRealmProxyInterface;
import io.realm.RealmObject;

public class FilterConfigInfo extends RealmObject implements FilterConfigInfoRealmProxyInterface {
    @SerializedName("is_show")
    public boolean isShow;
    @SerializedName("view_uuid")
    private String viewUuId;

    /**
     * Starts viewUuId as an empty string, so a new instance, or one that Gson builds through this
     * constructor when view_uuid is absent, reads "" from getViewUuId until a null is set or comes
     * from the JSON.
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

    // Field-backed accessors of FilterConfigInfoRealmProxyInterface, which the generated proxy calls.
    @Override
    public boolean realmGet$isShow() {
        return isShow;
    }

    @Override
    public String realmGet$viewUuId() {
        return viewUuId;
    }

    @Override
    public void realmSet$isShow(boolean value) {
        this.isShow = value;
    }

    @Override
    public void realmSet$viewUuId(String value) {
        this.viewUuId = value;
    }
}
