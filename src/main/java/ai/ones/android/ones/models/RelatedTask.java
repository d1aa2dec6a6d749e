package ai.ones.android.ones.models;

import ai.ones.android.ones.db.TaskStatusQueries;

import com.google.gson.annotations.SerializedName;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * The type Related task.
 */
public class RelatedTask extends RealmObject {
    @PrimaryKey
    private String uuid;
    /**
     * Number is a primitive int, so it is 0 when the payload omits it.
     */
    private int number;
    private String summary;
    @SerializedName("assign")
    private String assign;
    @SerializedName("project_uuid")
    private String projectUUID;
    @SerializedName("issue_type_uuid")
    private String issueTypeUuid;
    @SerializedName("status_uuid")
    private String statusUuid;
    /**
     * This field has no serialized-name override, so Gson maps it from the JSON key "readable".
     */
    private boolean readable;

    /**
     * Instantiates a new Related task.
     */
    public RelatedTask() {
        // Every string field starts as empty rather than null, so getters return "" until Gson or
        // a setter overwrites them.
        setUuid("");
        setSummary("");
        setAssign("");
        setProjectUUID("");
        setIssueTypeUuid("");
        setStatusUuid("");
        // Readable defaults to true, so a task counts as readable unless the payload sends
        // readable false.
        setReadable(true);//默认有读权限
    }

    /**
     * Is completed boolean.
     *
     * @param realm the realm
     * @return the boolean
     */
    public boolean isCompleted(Realm realm) {
        // The status is looked up locally by uuid, so completion depends on the status table
        // already being synced into this Realm.
        TaskStatus taskStatus = TaskStatusQueries.findStatus(realm, getStatusUuid(), false);
        if (null != taskStatus) {
            return taskStatus.isFinished();
        }

        // An unknown or missing status is treated as not completed rather than failing.
        return false;
    }

    /**
     * Gets uuid.
     *
     * @return the uuid
     */
    public String getUuid() {
        return uuid;
    }

    /**
     * Sets uuid.
     *
     * @param uuid the uuid
     */
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Get summary string.
     *
     * @return the summary
     */
    public String getSummary() {
        return summary;
    }

    /**
     * Sets summary.
     *
     * @param summary the summary
     */
    public void setSummary(String summary) {
        this.summary = summary;
    }

    /**
     * Gets assign.
     *
     * @return the assign
     */
    public String getAssign() {
        return assign;
    }

    /**
     * Sets assign.
     *
     * @param assign the assign
     */
    public void setAssign(String assign) {
        this.assign = assign;
    }

    /**
     * Gets project uuid.
     *
     * @return the project uuid
     */
    public String getProjectUUID() {
        return projectUUID;
    }

    /**
     * Sets project uuid.
     *
     * @param projectUUID the project uuid
     */
    public void setProjectUUID(String projectUUID) {
        this.projectUUID = projectUUID;
    }

    /**
     * Get number int.
     *
     * @return the int
     */
    public int getNumber() {
        return number;
    }

    /**
     * Sets number.
     *
     * @param number the number
     */
    public void setNumber(int number) {
        this.number = number;
    }


    /**
     * Gets issue type uuid.
     *
     * @return the issue type uuid
     */
    public String getIssueTypeUuid() {
        return issueTypeUuid;
    }

    /**
     * Sets issue type uuid.
     *
     * @param issueTypeUuid the issue type uuid
     */
    public void setIssueTypeUuid(String issueTypeUuid) {
        this.issueTypeUuid = issueTypeUuid;
    }


    /**
     * Gets status uuid.
     *
     * @return the status uuid
     */
    public String getStatusUuid() {
        return statusUuid;
    }

    /**
     * Sets status uuid.
     *
     * @param statusUuid the status uuid
     */
    public void setStatusUuid(String statusUuid) {
        this.statusUuid = statusUuid;
    }

    /**
     * Is readable boolean.
     *
     * @return the boolean
     */
    public boolean isReadable() {
        return readable;
    }

    /**
     * Sets readable.
     *
     * @param readable the readable
     */
    public void setReadable(boolean readable) {
        this.readable = readable;
    }
}
