package ai.ones.android.ones.models;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * 部门
 */

public class Department extends RealmObject {


    public String name;

    @SerializedName("team_uuid")
    public String teamUuid;

    @PrimaryKey
    public String uuid;


    public String getTeamUuid() {
        return teamUuid;
    }

    public String getUuid() {
        return uuid;
    }
}
