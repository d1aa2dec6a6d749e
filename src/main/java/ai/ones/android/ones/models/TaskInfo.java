/*
 * Holds one task as a Realm record that Gson also reads and writes, using the snake_case keys
 * given in its annotations. Each persisted field is reached only through its realmGet$/realmSet$
 * pair, which the public getters and setters wrap, so a Realm proxy can send those calls to the
 * database. Fields marked @Ignore or transient are read directly and exist only in memory. Besides
 * accessors, the class works out tree facts from parentId and path, completion from the status
 * record in Realm, and a display value from the field value list. It also lists the JSON keys that
 * TaskInfoSerializer strips.
 */
package ai.ones.android.ones.models;

import ai.ones.android.ones.db.TaskStatusQueries;
import ai.ones.android.ones.models.field.FieldType;
import ai.ones.android.ones.models.field.FieldTypeMapping;
import ai.ones.android.ones.models.field.FieldValue;
import ai.ones.android.ones.utils.StringUtils;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.TaskInfoRealmProxyInterface;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

public class TaskInfo extends RealmObject implements TaskInfoRealmProxyInterface {
    public static final String FIELD_NAME_ATTRIBUTE = "attribute";

    /**
     * Primary key, set to "" by the constructor, so a fresh object carries an empty key until
     * setUuid is called.
     */
    @PrimaryKey
    private String uuid;
    public String priority;

    private String attribute;
    private String owner;

    private String assign;

    @SerializedName("sprint_uuid")
    private String sprintUuid;
    public UserInfo mUserInfo;
    public ProjectInfo mProjectInfo;
    public SprintInfo mSprintInfo;
    private RealmList<RealmString> watchers;
    @SerializedName("project_uuid")
    private String projectUUID;
    @SerializedName("status_uuid")
    private String statusUuid;
    public TaskStatus mTaskStatus;
    private String summary;
    private String desc;
    public String desc_rich;

    @SerializedName("create_time")
    private long createTime;
    @SerializedName("assess_manhour")
    private long assessManhour;
    @SerializedName("server_update_stamp")
    private long serverUpdateStamp;

    /**
     * isUploaded treats 0 as uploaded, and TaskInfoSerializer treats 2 as an update, dropping the
     * update-skip keys.
     */
    private int uploadStatus;
    private String uploadVersion;

    @SerializedName("field_values")
    private RealmList<FieldValue> fieldValues;

    // Deprecated
    @Deprecated
    private int status;

    @SerializedName("links")
    private RealmList<TaskLinkItem> taskLinkItems;
    @Ignore
    private String taskLinkTypeUuId;
    @Ignore
    private transient boolean isRelatedTask; // 用于区分是否是相关的任务还是关联项

    @SerializedName("related_tasks")
    @Ignore
    private RealmList<RelatedTask> relatedTasks;

    public void setRelatedTask(boolean relatedTask) {
        isRelatedTask = relatedTask;
    }

    // 关联项相关字段
    private String linkType;
    private String linkTypeUuId;
    private String relatedTaskUuId;

    /**
     * Boxed Long so a task can have no deadline; the constructor leaves it null, and getDeadline
     * returns null in that case.
     */
    private Long deadline;

    @SerializedName("issue_type_uuid")
    private String issueTypeUuid;

    @SerializedName("sub_issue_type_uuid")
    private String subIssueTypeUuid;

    /**
     * Nested tasks of the same type, written as "subtasks", a key TASK_FIELDS_SHOULD_SKIP removes
     * before upload.
     */
    @SerializedName("subtasks")
    private RealmList<TaskInfo> subTasks;
    private String tags;
    @SerializedName("parent_uuid")
    private String parentId;
    private int number;
    @SerializedName("position")
    private long position;
    /**
     * Hyphen-separated string read only by canAddSubtask through the private getPath; the
     * constructor leaves it null.
     */
    private String path;

    /**
     * Same pattern as the other public relation fields: Gson writes it as "mIssueType", which the
     * serializer strips.
     */
    public IssueType mIssueType;

    /**
     * Writes go through realmSet$ after the context is injected, so on a proxy they reach its
     * accessors rather than the plain fields. Keys and text fields start as "", counters as 0 and
     * fieldValues as an empty list, so their getters do not return null. Fields it does not touch
     * (parentId, path, deadline, attribute, desc_rich, subIssueTypeUuid, watchers, subTasks,
     * taskLinkItems and the link fields) stay null.
     */
    public TaskInfo() {
        // Realm proxies need their object context before any field is set
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$uuid("");
        realmSet$priority("");
        realmSet$owner("");
        realmSet$assign("");
        realmSet$tags("");
        realmSet$sprintUuid("");
        realmSet$projectUUID("");
        realmSet$statusUuid("");
        realmSet$summary("");
        realmSet$desc("");
        realmSet$createTime(0L);
        realmSet$serverUpdateStamp(0L);
        realmSet$uploadStatus(0);
        realmSet$uploadVersion("");
        realmSet$issueTypeUuid("");
        realmSet$fieldValues(new RealmList<>());
        // The transient UI fields are set directly because neither Realm nor Gson handles
        // transient fields.
        mShowHeader = false;
        mGroupName = "";
    }

    public boolean isRelatedTask() {
        return isRelatedTask;
    }

    public String getTags() {
        return realmGet$tags();
    }

    public void setTags(String tags) {
        realmSet$tags(tags);
    }


    public String getOwner() {
        return realmGet$owner();
    }

    public void setOwner(String owner) {
        realmSet$owner(owner);
    }

    public long getCreateTime() {
        return realmGet$createTime();
    }

    public void setCreateTime(long createTime) {
        realmSet$createTime(createTime);
    }

    public String getSprintUuid() {
        return realmGet$sprintUuid();
    }

    public void setSprintUuid(String sprintUuid) {
        realmSet$sprintUuid(sprintUuid);
    }

    public String getUuid() {
        return realmGet$uuid();
    }

    public void setUuid(String uuid) {
        realmSet$uuid(uuid);
    }

    public String getPriority() {
        return realmGet$priority();
    }

    public void setPriority(String priority) {
        realmSet$priority(priority);
    }

    public String getProjectUUID() {
        return realmGet$projectUUID();
    }

    public void setProjectUUID(String projectUUID) {
        realmSet$projectUUID(projectUUID);
    }

    public String getSummary() {
        return realmGet$summary();
    }

    public void setSummary(String summary) {
        realmSet$summary(summary);
    }

    public String getDesc() {
        return realmGet$desc();
    }

    public void setDesc(String desc) {
        realmSet$desc(desc);
    }

    public long getAssessManhour() {
        return realmGet$assessManhour();
    }

    public void setAssessManhour(long assessManhour) {
        realmSet$assessManhour(assessManhour);
    }

    public String getSubIssueTypeUuid() {
        return realmGet$subIssueTypeUuid();
    }

    public void setSubIssueTypeUuid(String subIssueTypeUuid) {
        realmSet$subIssueTypeUuid(subIssueTypeUuid);
    }

    /**
     * Relation accessors use the same direct-field pattern as the other realmGet$/realmSet$
     * overrides further down.
     */
    @Override
    public UserInfo realmGet$mUserInfo() {
        return this.mUserInfo;
    }

    @Override
    public ProjectInfo realmGet$mProjectInfo() {
        return this.mProjectInfo;
    }

    @Override
    public SprintInfo realmGet$mSprintInfo() {
        return this.mSprintInfo;
    }

    @Override
    public TaskStatus realmGet$mTaskStatus() {
        return this.mTaskStatus;
    }

    @Override
    public IssueType realmGet$mIssueType() {
        return this.mIssueType;
    }

    @Override
    public void realmSet$mUserInfo(UserInfo mUserInfo) {
        this.mUserInfo = mUserInfo;
    }

    @Override
    public void realmSet$mProjectInfo(ProjectInfo mProjectInfo) {
        this.mProjectInfo = mProjectInfo;
    }

    @Override
    public void realmSet$mSprintInfo(SprintInfo mSprintInfo) {
        this.mSprintInfo = mSprintInfo;
    }

    @Override
    public void realmSet$mTaskStatus(TaskStatus mTaskStatus) {
        this.mTaskStatus = mTaskStatus;
    }

    @Override
    public void realmSet$mIssueType(IssueType mIssueType) {
        this.mIssueType = mIssueType;
    }

    public static final String[] TASK_FIELDS_SHOULD_SKIP = new String[]{"attribute", "mProjectInfo", "mUserInfo", "mSprintInfo", "mTaskStatus", "subtasks", "related_tasks", "mIssueType", "assess_manhour"};
    /**
     * Removed in addition to TASK_FIELDS_SHOULD_SKIP, but only when uploadStatus is 2;
     * "assess_manhour" is in both lists, so it is stripped either way.
     */
    public static final String[] TASK_FIELDS_SHOULD_SKIP_WHEN_UPDATE = new String[]{"field_values", "sprint_uuid", "deadline", "assess_manhour"};

    public String getParentId() {
        return realmGet$parentId();
    }

    public void setParentId(String parentId) {
        realmSet$parentId(parentId);
    }

    public int getNumber() {
        return realmGet$number();
    }

    public void setNumber(int number) {
        realmSet$number(number);
    }

    /**
     * Private, so path is exposed only through canAddSubtask.
     */
    private String getPath() {
        return realmGet$path();
    }

    /**
     * Allows a new subtask while the path has fewer than 10 hyphen-separated parts. Example:
     * "a-b-c" splits into 3 parts and returns true, while ten segments return false. No path at
     * all returns true. String.split drops trailing empty strings, so "a-b-" counts as 2 parts,
     * but "a--b" counts as 3.
     */
    public boolean canAddSubtask() {
        String path = getPath();
        if (StringUtils.isEmpty(path)) {
            return true;
        }

        String[] parts = path.split("-");
        return parts.length < 10;
    }

    public String getLinkType() {
        return realmGet$linkType();
    }

    public void setLinkType(String linkType) {
        realmSet$linkType(linkType);
    }

    public String getLinkTypeUuId() {
        return realmGet$linkTypeUuId();
    }

    public void setLinkTypeUuId(String linkTypeUuId) {
        realmSet$linkTypeUuId(linkTypeUuId);
    }

    public String getRelatedTaskUuId() {
        return realmGet$relatedTaskUuId();
    }

    public void setRelatedTaskUuId(String relatedTaskUuId) {
        realmSet$relatedTaskUuId(relatedTaskUuId);
    }

    public String getStatusUuid() {
        return realmGet$statusUuid();
    }

    public void setStatusUuid(String statusUuid) {
        realmSet$statusUuid(statusUuid);
    }

    public Long getDeadline() {
        return realmGet$deadline();
    }

    public void setDeadline(Long deadline) {
        realmSet$deadline(deadline);
    }

    public String getIssueTypeUuid() {
        return realmGet$issueTypeUuid();
    }

    public void setIssueTypeUuid(String issueTypeUuid) {
        realmSet$issueTypeUuid(issueTypeUuid);
    }

    public RealmList<TaskInfo> getSubTasks() {
        return realmGet$subTasks();
    }

    public void setSubTasks(RealmList<TaskInfo> subTasks) {
        realmSet$subTasks(subTasks);
    }

    public RealmList<FieldValue> getFieldValues() {
        return realmGet$fieldValues();
    }

    public void setFieldValues(RealmList<FieldValue> fieldValues) {
        realmSet$fieldValues(fieldValues);
    }

    public RealmList<TaskLinkItem> getTaskLinkItems() {
        return realmGet$taskLinkItems();
    }

    public void setTaskLinkItems(RealmList<TaskLinkItem> taskLinkItems) {
        realmSet$taskLinkItems(taskLinkItems);
    }

    public RealmList<RelatedTask> getRelatedTasks() {
        return relatedTasks;
    }

    public void setRelatedTasks(RealmList<RelatedTask> relatedTasks) {
        this.relatedTasks = relatedTasks;
    }

    /**
     * A task with no parentId, whether null or "", is a root task.
     */
    public boolean isRootTask() {
        return !isSubTask();
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so the constructor's null parentId makes a
     * fresh task a root task.
     */
    public boolean isSubTask() {
        return !TextUtils.isEmpty(getParentId());
    }

    /**
     * Builds a detached, in-memory TaskInfo from a related task's identifying fields and flags it
     * as related. Every other field keeps the constructor default, for example "" priority and an
     * empty fieldValues list.
     */
    public static TaskInfo newInstanceFromRelatedTask(RelatedTask relatedTask) {
        TaskInfo taskInfo = new TaskInfo();
        taskInfo.setUuid(relatedTask.getUuid());
        taskInfo.setSummary(relatedTask.getSummary());
        taskInfo.setStatusUuid(relatedTask.getStatusUuid());
        taskInfo.setIssueTypeUuid(relatedTask.getIssueTypeUuid());
        taskInfo.setProjectUUID(relatedTask.getProjectUUID());
        taskInfo.setNumber(relatedTask.getNumber());
        taskInfo.setRelatedTask(true);

        return taskInfo;
    }

    /**
     * Looks up the TaskStatus for this task's statusUuid in the given Realm. If no status is
     * found, the task counts as not completed, as it does when the status is not finished.
     */
    public boolean isCompleted(Realm realm) {
        TaskStatus taskStatus = TaskStatusQueries.getTaskStatus(realm, getStatusUuid(), false);
        return taskStatus != null && taskStatus.isFinished();
    }

    public RealmList<RealmString> getWatchers() {
        return realmGet$watchers();
    }

    public void setWatchers(RealmList<RealmString> watchers) {
        realmSet$watchers(watchers);
    }

    public int getUploadStatus() {
        return realmGet$uploadStatus();
    }

    public void setUploadStatus(int uploadStatus) {
        realmSet$uploadStatus(uploadStatus);
    }

    public String getUploadVersion() {
        return realmGet$uploadVersion();
    }

    public void setUploadVersion(String uploadVersion) {
        realmSet$uploadVersion(uploadVersion);
    }

    public String getAssign() {
        return realmGet$assign();
    }

    public void setAssign(String assign) {
        realmSet$assign(assign);
    }

    public long getServerUpdateStamp() {
        return realmGet$serverUpdateStamp();
    }

    public void setServerUpdateStamp(long serverUpdateStamp) {
        realmSet$serverUpdateStamp(serverUpdateStamp);
    }

    /**
     * The constructor sets uploadStatus to 0, so a new object reports uploaded until a different
     * status is set.
     */
    public boolean isUploaded() {
        return getUploadStatus() == 0;
    }

    public boolean isDeleted() {
        return realmGet$status() == 3;
    }

    public String getTaskLinkTypeUuId() {
        return taskLinkTypeUuId;
    }

    public void setTaskLinkTypeUuId(String taskLinkTypeUuId) {
        this.taskLinkTypeUuId = taskLinkTypeUuId;
    }

    public long getPosition() {
        return realmGet$position();
    }

    /**
     * Reads and writes desc_rich, not desc, so plain and rich descriptions are stored on their
     * own.
     */
    public String getRichDesc() {
        return realmGet$desc_rich();
    }

    public void setRichDesc(String desc) {
        realmSet$desc_rich(desc);
    }

    public String getAttribute() {
        return realmGet$attribute();
    }

    public void setAttribute(String attribute) {
        realmSet$attribute(attribute);
    }

    /**
     * Transient, so Realm does not store these and Gson does not serialize them; mCount gets no
     * default in the constructor and starts at 0.
     */
    public transient boolean mShowHeader;
    public transient String mGroupName;
    public transient int mCount;

    /**
     * Copies only summary, statusUuid, assign and sprintUuid. The copy's uuid and every other
     * field take the constructor defaults, so it does not share this task's primary key.
     */
    public TaskInfo cloneObj() {
        TaskInfo cloneInfo = new TaskInfo();
        cloneInfo.setSummary(realmGet$summary());
        cloneInfo.setStatusUuid(realmGet$statusUuid());
        cloneInfo.setAssign(realmGet$assign());
        cloneInfo.setSprintUuid(realmGet$sprintUuid());
        return cloneInfo;
    }

    /**
     * Returns the display text of the first field value whose field uuid equals "field020",
     * wrapped in a FieldType with that uuid, type 4 and the value, then formatted by
     * FieldTypeMapping.getDisplayCalculatedValue. With an empty list or no match it returns null.
     */
    public String getRemainingManHours() {
        for (FieldValue fieldValue : getFieldValues()) {
            if (fieldValue.getFieldUuid().equals("field020")) {
                FieldType fieldType = new FieldType();
                fieldType.setUuid(fieldValue.getFieldUuid());
                fieldType.setType(4);
                fieldType.setFieldValue(fieldValue);
                return FieldTypeMapping.getDisplayCalculatedValue(fieldType);
            }
        }
        return null;
    }

    /**
     * These overrides read and write the plain fields for an unmanaged object; a Realm proxy
     * subclass overrides them to use the database, so getters and setters above must keep calling
     * them instead of the fields.
     */
    @Override
    public long realmGet$assessManhour() {
        return assessManhour;
    }

    @Override
    public String realmGet$assign() {
        return assign;
    }

    @Override
    public String realmGet$attribute() {
        return attribute;
    }

    @Override
    public long realmGet$createTime() {
        return createTime;
    }

    @Override
    public Long realmGet$deadline() {
        return deadline;
    }

    @Override
    public String realmGet$desc() {
        return desc;
    }

    @Override
    public String realmGet$desc_rich() {
        return desc_rich;
    }

    /**
     * Raw RealmList return types on the list getters; the public getters above restore the element
     * type.
     */
    @Override
    public RealmList realmGet$fieldValues() {
        return fieldValues;
    }

    @Override
    public String realmGet$issueTypeUuid() {
        return issueTypeUuid;
    }

    @Override
    public String realmGet$linkType() {
        return linkType;
    }

    @Override
    public String realmGet$linkTypeUuId() {
        return linkTypeUuId;
    }

    @Override
    public int realmGet$number() {
        return number;
    }

    @Override
    public String realmGet$owner() {
        return owner;
    }

    @Override
    public String realmGet$parentId() {
        return parentId;
    }

    @Override
    public String realmGet$path() {
        return path;
    }

    @Override
    public long realmGet$position() {
        return position;
    }

    @Override
    public String realmGet$priority() {
        return priority;
    }

    @Override
    public String realmGet$projectUUID() {
        return projectUUID;
    }

    @Override
    public String realmGet$relatedTaskUuId() {
        return relatedTaskUuId;
    }

    @Override
    public long realmGet$serverUpdateStamp() {
        return serverUpdateStamp;
    }

    @Override
    public String realmGet$sprintUuid() {
        return sprintUuid;
    }

    /**
     * Has no public getter or setter; isDeleted calls this directly.
     */
    @Override
    public int realmGet$status() {
        return status;
    }

    @Override
    public String realmGet$statusUuid() {
        return statusUuid;
    }

    @Override
    public String realmGet$subIssueTypeUuid() {
        return subIssueTypeUuid;
    }

    @Override
    public RealmList realmGet$subTasks() {
        return subTasks;
    }

    @Override
    public String realmGet$summary() {
        return summary;
    }

    @Override
    public String realmGet$tags() {
        return tags;
    }

    @Override
    public RealmList realmGet$taskLinkItems() {
        return taskLinkItems;
    }

    @Override
    public int realmGet$uploadStatus() {
        return uploadStatus;
    }

    @Override
    public String realmGet$uploadVersion() {
        return uploadVersion;
    }

    @Override
    public String realmGet$uuid() {
        return uuid;
    }

    @Override
    public RealmList realmGet$watchers() {
        return watchers;
    }

    @Override
    public void realmSet$assessManhour(long assessManhour) {
        this.assessManhour = assessManhour;
    }

    @Override
    public void realmSet$assign(String assign) {
        this.assign = assign;
    }

    @Override
    public void realmSet$attribute(String attribute) {
        this.attribute = attribute;
    }

    @Override
    public void realmSet$createTime(long createTime) {
        this.createTime = createTime;
    }

    @Override
    public void realmSet$deadline(Long deadline) {
        this.deadline = deadline;
    }

    @Override
    public void realmSet$desc(String desc) {
        this.desc = desc;
    }

    @Override
    public void realmSet$desc_rich(String desc_rich) {
        this.desc_rich = desc_rich;
    }

    /**
     * The constructor calls this with an empty list; passing null later makes getRemainingManHours
     * fail when it iterates.
     */
    @Override
    public void realmSet$fieldValues(RealmList<FieldValue> fieldValues) {
        this.fieldValues = fieldValues;
    }

    @Override
    public void realmSet$issueTypeUuid(String issueTypeUuid) {
        this.issueTypeUuid = issueTypeUuid;
    }

    @Override
    public void realmSet$linkType(String linkType) {
        this.linkType = linkType;
    }

    @Override
    public void realmSet$linkTypeUuId(String linkTypeUuId) {
        this.linkTypeUuId = linkTypeUuId;
    }

    @Override
    public void realmSet$number(int number) {
        this.number = number;
    }

    @Override
    public void realmSet$owner(String owner) {
        this.owner = owner;
    }

    @Override
    public void realmSet$parentId(String parentId) {
        this.parentId = parentId;
    }

    @Override
    public void realmSet$path(String path) {
        this.path = path;
    }

    @Override
    public void realmSet$position(long position) {
        this.position = position;
    }

    @Override
    public void realmSet$priority(String priority) {
        this.priority = priority;
    }

    @Override
    public void realmSet$projectUUID(String projectUUID) {
        this.projectUUID = projectUUID;
    }

    @Override
    public void realmSet$relatedTaskUuId(String relatedTaskUuId) {
        this.relatedTaskUuId = relatedTaskUuId;
    }

    @Override
    public void realmSet$serverUpdateStamp(long serverUpdateStamp) {
        this.serverUpdateStamp = serverUpdateStamp;
    }

    @Override
    public void realmSet$sprintUuid(String sprintUuid) {
        this.sprintUuid = sprintUuid;
    }

    @Override
    public void realmSet$status(int status) {
        this.status = status;
    }

    @Override
    public void realmSet$statusUuid(String statusUuid) {
        this.statusUuid = statusUuid;
    }

    @Override
    public void realmSet$subIssueTypeUuid(String subIssueTypeUuid) {
        this.subIssueTypeUuid = subIssueTypeUuid;
    }

    @Override
    public void realmSet$subTasks(RealmList<TaskInfo> subTasks) {
        this.subTasks = subTasks;
    }

    @Override
    public void realmSet$summary(String summary) {
        this.summary = summary;
    }

    @Override
    public void realmSet$tags(String tags) {
        this.tags = tags;
    }

    @Override
    public void realmSet$taskLinkItems(RealmList<TaskLinkItem> taskLinkItems) {
        this.taskLinkItems = taskLinkItems;
    }

    @Override
    public void realmSet$uploadStatus(int uploadStatus) {
        this.uploadStatus = uploadStatus;
    }

    @Override
    public void realmSet$uploadVersion(String uploadVersion) {
        this.uploadVersion = uploadVersion;
    }

    /**
     * Sets the primary key field; on an object already stored in Realm, the key is normally not
     * changed through this path.
     */
    @Override
    public void realmSet$uuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public void realmSet$watchers(RealmList<RealmString> watchers) {
        this.watchers = watchers;
    }
}
