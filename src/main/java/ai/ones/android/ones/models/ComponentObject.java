/*
 * Realm and Gson model of an object linked to a component, keyed by comAndObjUuid rather than by
 * its own uuid. The realmGet$/realmSet$ methods read and write the same private fields as the
 * plain accessors.
 */
package ai.ones.android.ones.models;

import com.google.gson.annotations.SerializedName;

import io.realm.ComponentObjectRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ComponentObject extends RealmObject implements ComponentObjectRealmProxyInterface {


    @PrimaryKey
    private String comAndObjUuid;


    @SerializedName("type")
    public int type;

    @SerializedName("uuid")
    private String uuid;

    public String getComAndObjUuid() {
        return comAndObjUuid;
    }

    public int getType() {
        return type;
    }

    public String getUuid() {
        return uuid;
    }

    public void setComAndObjUuid(String comAndObjUuid) {
        this.comAndObjUuid = comAndObjUuid;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    // Field-backed accessors of ComponentObjectRealmProxyInterface, which the generated proxy calls.
    @Override
    public String realmGet$comAndObjUuid() {
        return comAndObjUuid;
    }

    @Override
    public String realmGet$uuid() {
        return uuid;
    }

    @Override
    public int realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$comAndObjUuid(String value) {
        this.comAndObjUuid = value;
    }

    @Override
    public void realmSet$uuid(String value) {
        this.uuid = value;
    }

    @Override
    public void realmSet$type(int value) {
        this.type = value;
    }
}
