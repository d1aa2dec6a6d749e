/*
 * A permission entry parsed from JSON and stored in Realm, keyed by the JSON "key" value, with its
 * scope type, extra checks and permission name. The context_param object is parsed into a map that
 * Realm does not store; contextParamStr is the persisted form and is filled only through its
 * setter. Each new instance starts with status STATUS_NORMAL, which is kept as long as the JSON
 * carries no "status". The class implements the Realm proxy interface itself, and its realmGet$
 * and realmSet$ methods read and write the same fields as the plain getters and setters.
 */
package ai.ones.android.ones.models.permission;

import ai.ones.android.ones.models.RealmString;

import com.google.gson.annotations.SerializedName;
import com.google.gson.internal.LinkedTreeMap;

import io.realm.RealmList;
import io.realm.PermissionRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

public class Permission extends RealmObject implements PermissionRealmProxyInterface {
    /**
     * Values for the status field; the no-arg constructor starts every instance at STATUS_NORMAL.
     */
    @Ignore
    public static final int STATUS_NORMAL=1;
    @Ignore
    public static final int STATUS_INVALIED=2;
    /**
     * The JSON "key" value becomes the Realm primary key, so entries with the same key overwrite
     * one another when saved with update.
     */
    @SerializedName("key")
    @PrimaryKey
    private String uuid;

    @SerializedName("context_type")
    private String contextType;

    @SerializedName("additional_checks")
    private RealmList<RealmString> additionalChecks;

    @Ignore
    @SerializedName("context_param")
    private LinkedTreeMap contextParam;

    /**
     * Has no JSON mapping, so it is not filled from context_param; a caller must call
     * setContextParamStr before saving, or the context parameters are lost from storage.
     */
    private String contextParamStr;

    @SerializedName("permission")
    private String permission;

    /**
     * Public and unannotated, so Gson fills it from a JSON "status" property if one is present;
     * otherwise the constructor's default stays.
     */
    public int status;

    /**
     * Gson uses this constructor, so an entry parsed without "key" keeps this default uuid, and
     * all such entries share one primary key value.
     */
    public Permission(){
        uuid="";
        status=STATUS_NORMAL;
    }

    public RealmList<RealmString> getAdditionalChecks() {
        return additionalChecks;
    }

    public LinkedTreeMap getContextParam() {
        return contextParam;
    }

    public String getContextParamStr() {
        return contextParamStr;
    }

    public void setContextParamStr(String contextParamStr) {
        this.contextParamStr = contextParamStr;
    }

    public String getContextType() {
        return contextType;
    }

    public String getPermission() {
        return permission;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getUuid() {
        return uuid;
    }

    // Field-backed accessors of PermissionRealmProxyInterface, which the generated proxy calls.
    @Override
    public String realmGet$uuid() {
        return uuid;
    }

    @Override
    public String realmGet$contextType() {
        return contextType;
    }

    @Override
    public String realmGet$contextParamStr() {
        return contextParamStr;
    }

    @Override
    public String realmGet$permission() {
        return permission;
    }

    @Override
    public RealmList<RealmString> realmGet$additionalChecks() {
        return additionalChecks;
    }

    @Override
    public int realmGet$status() {
        return status;
    }

    @Override
    public void realmSet$uuid(String value) {
        this.uuid = value;
    }

    @Override
    public void realmSet$contextType(String value) {
        this.contextType = value;
    }

    @Override
    public void realmSet$contextParamStr(String value) {
        this.contextParamStr = value;
    }

    @Override
    public void realmSet$permission(String value) {
        this.permission = value;
    }

    @Override
    public void realmSet$additionalChecks(RealmList<RealmString> value) {
        this.additionalChecks = value;
    }

    @Override
    public void realmSet$status(int value) {
        this.status = value;
    }
}
