/*
 * Realm and Gson model of a department that holds a name and a team uuid, keyed by uuid. The plain
 * getters cover only uuid and teamUuid; name is reached through the public field or through
 * realmGet$name and realmSet$name.
 */
package ai.ones.android.ones.models;

import com.google.gson.annotations.SerializedName;

import io.realm.DepartmentRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * 部门
 */

public class Department extends RealmObject implements DepartmentRealmProxyInterface {


    public String name;

    @SerializedName("team_uuid")
    public String teamUuid;

    /**
     * Primary key, so Realm keeps one row per uuid.
     */
    @PrimaryKey
    public String uuid;


    public String getTeamUuid() {
        return teamUuid;
    }

    public String getUuid() {
        return uuid;
    }

    // Field-backed accessors of DepartmentRealmProxyInterface, which the generated proxy calls.
    @Override
    public String realmGet$uuid() {
        return uuid;
    }

    @Override
    public String realmGet$teamUuid() {
        return teamUuid;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$uuid(String value) {
        this.uuid = value;
    }

    @Override
    public void realmSet$teamUuid(String value) {
        this.teamUuid = value;
    }

    @Override
    public void realmSet$name(String value) {
        this.name = value;
    }
}
