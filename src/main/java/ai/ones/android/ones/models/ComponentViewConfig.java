/*
 * Realm and Gson model that pairs a view's uuid with an is_show flag. It declares no primary key,
 * so Realm can hold several rows with the same uuid.
 */
package ai.ones.android.ones.models;

import com.google.gson.annotations.SerializedName;

import io.realm.ComponentViewConfigRealmProxyInterface;
import io.realm.RealmObject;

public class ComponentViewConfig extends RealmObject implements ComponentViewConfigRealmProxyInterface {

    /**
     * Has no plain setter; callers change it through realmSet$isShow.
     */
    @SerializedName("is_show")
    public boolean isShow;
    /**
     * Read from the view_uuid key, not from a uuid key.
     */
    @SerializedName("view_uuid")
    public String uuid;

    public String getUuid() {
        return uuid;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    // Field-backed accessors of ComponentViewConfigRealmProxyInterface, which the generated proxy calls.
    @Override
    public String realmGet$uuid() {
        return uuid;
    }

    @Override
    public boolean realmGet$isShow() {
        return isShow;
    }

    @Override
    public void realmSet$uuid(String value) {
        this.uuid = value;
    }

    @Override
    public void realmSet$isShow(boolean value) {
        this.isShow = value;
    }
}
