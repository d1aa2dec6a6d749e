/*
 * Realm-stored link between a project and an issue type, keyed by uuid and filled from the JSON
 * project_uuid and issue_type_uuid. Only uuid has a setter, so the two links come from Gson or
 * Realm.
 */
package ai.ones.android.ones.models;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class IssueTypeConfig extends RealmObject {
    @PrimaryKey
    private String uuid;
    @SerializedName("project_uuid")
    private String projectUuid;
    @SerializedName("issue_type_uuid")
    private String issueTypeUuid;

    public IssueTypeConfig() {
    }

    public String getIssueTypeUuid() {
        return issueTypeUuid;
    }

    public String getProjectUuid() {
        return projectUuid;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(final String uuid) {
        this.uuid = uuid;
    }
}
