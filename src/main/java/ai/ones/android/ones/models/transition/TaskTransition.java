/*
 * Realm-persisted description of one move of a task from a start status to an end status, scoped
 * to a project and an issue type and parsed from JSON by Gson. Each status is held twice: as a
 * uuid string read from JSON and as a linked TaskStatus object, each with its own setter. The
 * transition's per-field rules arrive as a RealmList of TransitionField, while a separate list of
 * FieldType lives only in memory. The plain getters and setters serve app code, and the
 * realmGet$/realmSet$ pairs serve Realm's generated proxy.
 */
package ai.ones.android.ones.models.transition;

import ai.ones.android.ones.models.TaskStatus;
import ai.ones.android.ones.models.field.FieldType;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.TaskTransitionRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.List;

public class TaskTransition extends RealmObject implements TaskTransitionRealmProxyInterface {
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
     * These linked statuses have no snake_case key, so any JSON value for them must use the field
     * names "startStatus" and "endStatus".
     */
    private TaskStatus startStatus;

    private TaskStatus endStatus;

    /**
     * The JSON key "fields" holds the transition's field rules, and each element is parsed through
     * TransitionField's own class-level adapter.
     */
    @SerializedName("fields")
    private RealmList<TransitionField> mTransitionFields;

    @Ignore
    private List<FieldType> tansitionsFieldType;

    /**
     * Both lists start empty rather than null, so a fresh object, or one parsed from JSON that
     * lacks these keys, hands back a usable list.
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

    /**
     * Returns the live list, not a copy, so a caller that adds to it changes this object's
     * in-memory state.
     */
    public List<FieldType> getTansitionsFieldType() {
        return tansitionsFieldType;
    }

    /**
     * Also returns the live list; there is no plain setter, so replacing the list goes through
     * realmSet$mTransitionFields.
     */
    public RealmList<TransitionField> getTransitionFields() {
        return mTransitionFields;
    }

    public String getUuid() {
        return uuid;
    }

    /**
     * Setting the linked status leaves endStatusUuId untouched, and the uuid setter leaves
     * endStatus untouched; the start pair works the same way.
     */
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

    // Field-backed accessors of TaskTransitionRealmProxyInterface, which the generated proxy calls.
    @Override
    public String realmGet$uuid() {
        return uuid;
    }

    @Override
    public String realmGet$projectUuId() {
        return projectUuId;
    }

    @Override
    public String realmGet$issueTypeUuId() {
        return issueTypeUuId;
    }

    @Override
    public String realmGet$startStatusUuId() {
        return startStatusUuId;
    }

    @Override
    public String realmGet$endStatusUuId() {
        return endStatusUuId;
    }

    @Override
    public int realmGet$position() {
        return position;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public TaskStatus realmGet$startStatus() {
        return startStatus;
    }

    @Override
    public TaskStatus realmGet$endStatus() {
        return endStatus;
    }

    @Override
    public RealmList<TransitionField> realmGet$mTransitionFields() {
        return mTransitionFields;
    }

    @Override
    public void realmSet$uuid(String value) {
        this.uuid = value;
    }

    @Override
    public void realmSet$projectUuId(String value) {
        this.projectUuId = value;
    }

    @Override
    public void realmSet$issueTypeUuId(String value) {
        this.issueTypeUuId = value;
    }

    @Override
    public void realmSet$startStatusUuId(String value) {
        this.startStatusUuId = value;
    }

    @Override
    public void realmSet$endStatusUuId(String value) {
        this.endStatusUuId = value;
    }

    @Override
    public void realmSet$position(int value) {
        this.position = value;
    }

    @Override
    public void realmSet$name(String value) {
        this.name = value;
    }

    @Override
    public void realmSet$startStatus(TaskStatus value) {
        this.startStatus = value;
    }

    @Override
    public void realmSet$endStatus(TaskStatus value) {
        this.endStatus = value;
    }

    @Override
    public void realmSet$mTransitionFields(RealmList<TransitionField> value) {
        this.mTransitionFields = value;
    }
}
