/*
 * Realm and Gson model of a saved filter with its owner, team, project, name and creation time,
 * keyed by uuid. The parsed query map is marked @Ignore; queryStr is the persisted string, written
 * through realmSet$queryStr or the public field. The constructor sets the five private strings to
 * empty and createTime to zero, so unset values read as empty rather than null.
 */
package ai.ones.android.ones.models;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.util.LinkedHashMap;

public class FilterInfo extends RealmObject {
    @Ignore
    public LinkedHashMap query;
    @PrimaryKey
    private String uuid;
    @SerializedName("team_uuid")
    private String teamUuid;
    @SerializedName("include_subtasks")
    public boolean includeSubtasks;
    @SerializedName("project_uuid")
    private String projectUuid;
    private String name;
    @SerializedName("create_time")
    private long createTime;
    private String owner;

    /**
     * Separate from teamUuid, which Gson fills from team_uuid; this field has no accessor here and
     * is matched only by its own name.
     */
    public String mTeamUUID;
    public boolean isShow;
    public String queryStr;

    public FilterInfo() {
        this.uuid = "";
        this.teamUuid = "";
        this.projectUuid = "";
        this.name = "";
        this.owner = "";
        // Zero stays for a filter whose JSON has no create_time, since Gson keeps constructor
        // defaults for absent keys.
        this.createTime = 0l;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getName() {
        return name;
    }

    public String getOwner() {
        return owner;
    }

    public String getProjectUuid() {
        return projectUuid;
    }

    public String getQueryStr() {
        return queryStr;
    }

    public String getTeamUuid() {
        return teamUuid;
    }

    public String getUuid() {
        return uuid;
    }

    public boolean isIncludeSubtasks() {
        return includeSubtasks;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public void setTeamUuid(String teamUuid) {
        this.teamUuid = teamUuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    // Field-backed accessors under the names that callers use (those of the generated proxies).
    public void realmSet$queryStr(String value) {
        // The only method here that sets queryStr; getQueryStr reads it back.
        this.queryStr = value;
    }
}
