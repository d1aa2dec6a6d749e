/*
 * A Realm row keyed by its own uuid that ties a status uuid to an issue type and a project, with a
 * default flag. Gson fills the other four fields from snake_case keys.
 */
package ai.ones.android.ones.models;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class TaskStatusConfig extends RealmObject {
    @PrimaryKey
    private String uuid;
    @SerializedName("issue_type_uuid")
    private String issueTypeUuid;
    @SerializedName("project_uuid")
    private String projectUuid;
    @SerializedName("status_uuid")
    private String statusUuid;
    /**
     * Java cannot name a field default, so the JSON key "default" is mapped onto isDefault.
     */
    @SerializedName("default")
    private boolean isDefault;

    public String getIssueTypeUuid() {
        return issueTypeUuid;
    }

    public String getStatusUuid() {
        return statusUuid;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public String getProjectUuid() {
        return projectUuid;
    }
}
