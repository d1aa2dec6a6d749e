package ai.ones.android.ones.models.transition;

import ai.ones.android.ones.models.TaskStatus;
import ai.ones.android.ones.models.field.FieldType;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.List;

/**
 * A transition between two task statuses for an issue type within a project, keyed by uuid.
 */
public class TaskTransition extends RealmObject {
    @PrimaryKey
    private String uuid;

    @SerializedName("issue_type_uuid")
    private String issueTypeUuId;

    @SerializedName("project_uuid")
    private String projectUuId;

    private String name;

    private int position;

    @SerializedName("start_status_uuid")
    private String startStatusUuId;

    @SerializedName("end_status_uuid")
    private String endStatusUuId;

    /**
     * Unlike the uuid fields, these status objects carry no serialized name, so they are expected
     * to be filled in after parsing from the uuids.
     */
    private TaskStatus startStatus;

    private TaskStatus endStatus;

    @SerializedName("fields")
    private RealmList<TransitionField> mTransitionFields;

    /**
     * Ignored by Realm, so this list is never persisted and is empty again on every object read
     * back from the database.
     */
    @Ignore
    private List<FieldType> tansitionsFieldType;

    /**
     * Both lists start empty rather than null, so the getters never return null unless a setter
     * stores null.
     */
    public TaskTransition() {
        mTransitionFields = new RealmList<>();
        tansitionsFieldType = new ArrayList<>();
    }

    public TaskStatus getEndStatus() {
        return endStatus;
    }

    public String getEndStatusUuId() {
        return endStatusUuId;
    }

    public String getIssueTypeUuId() {
        return issueTypeUuId;
    }

    public String getName() {
        return name;
    }

    public int getPosition() {
        return position;
    }

    public String getProjectUuId() {
        return projectUuId;
    }

    public TaskStatus getStartStatus() {
        return startStatus;
    }

    public String getStartStatusUuId() {
        return startStatusUuId;
    }

    public List<FieldType> getTansitionsFieldType() {
        return tansitionsFieldType;
    }

    public RealmList<TransitionField> getTransitionFields() {
        return mTransitionFields;
    }

    public String getUuid() {
        return uuid;
    }

    public void setEndStatus(TaskStatus endStatus) {
        this.endStatus = endStatus;
    }

    public void setEndStatusUuId(String endStatusUuId) {
        this.endStatusUuId = endStatusUuId;
    }

    public void setIssueTypeUuId(String issueTypeUuId) {
        this.issueTypeUuId = issueTypeUuId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setProjectUuId(String projectUuId) {
        this.projectUuId = projectUuId;
    }

    public void setStartStatus(TaskStatus startStatus) {
        this.startStatus = startStatus;
    }

    public void setStartStatusUuId(String startStatusUuId) {
        this.startStatusUuId = startStatusUuId;
    }

    public void setTansitionsFieldType(List<FieldType> tansitionsFieldType) {
        this.tansitionsFieldType = tansitionsFieldType;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
