/*
 * Declares realmGet$/realmSet$ accessor pairs for the fields of TaskInfo, in the same pattern
 * StepFiledRealmProxyInterface follows for StepFiled. The fields mix primitives, Strings, one
 * boxed Long, single references to other model types and RealmList collections, so an implementer
 * has to handle plain values, object links and lists. The imported model classes are needed only
 * as the types of these accessors.
 */
package io.realm;

import ai.ones.android.ones.models.IssueType;
import ai.ones.android.ones.models.ProjectInfo;
import ai.ones.android.ones.models.RealmString;
import ai.ones.android.ones.models.SprintInfo;
import ai.ones.android.ones.models.TaskInfo;
import ai.ones.android.ones.models.TaskLinkItem;
import ai.ones.android.ones.models.TaskStatus;
import ai.ones.android.ones.models.UserInfo;
import ai.ones.android.ones.models.field.FieldValue;

public interface TaskInfoRealmProxyInterface {
    public String realmGet$uuid();
    public void realmSet$uuid(String value);
    /**
     * subTasks holds TaskInfo elements, so a task's list can contain other tasks of the same type,
     * nested to any depth.
     */
    public RealmList<TaskInfo> realmGet$subTasks();
    public void realmSet$subTasks(RealmList<TaskInfo> value);
    public int realmGet$uploadStatus();
    public void realmSet$uploadStatus(int value);
    public String realmGet$uploadVersion();
    public void realmSet$uploadVersion(String value);
    public long realmGet$serverUpdateStamp();
    public void realmSet$serverUpdateStamp(long value);
    /**
     * fieldValues, and taskLinkItems below, are lists whose elements are other model types rather
     * than plain values.
     */
    public RealmList<FieldValue> realmGet$fieldValues();
    public void realmSet$fieldValues(RealmList<FieldValue> value);
    public String realmGet$summary();
    public void realmSet$summary(String value);
    public String realmGet$parentId();
    public void realmSet$parentId(String value);
    public String realmGet$owner();
    public void realmSet$owner(String value);
    public String realmGet$assign();
    public void realmSet$assign(String value);
    /**
     * assessManhour, createTime, serverUpdateStamp and position are primitive long, so they can
     * never be null.
     */
    public long realmGet$assessManhour();
    public void realmSet$assessManhour(long value);
    public long realmGet$createTime();
    public void realmSet$createTime(long value);
    public String realmGet$issueTypeUuid();
    public void realmSet$issueTypeUuid(String value);
    public String realmGet$subIssueTypeUuid();
    public void realmSet$subIssueTypeUuid(String value);
    public String realmGet$priority();
    public void realmSet$priority(String value);
    public String realmGet$desc();
    public void realmSet$desc(String value);
    public String realmGet$desc_rich();
    public void realmSet$desc_rich(String value);
    public int realmGet$status();
    public void realmSet$status(int value);
    public String realmGet$statusUuid();
    public void realmSet$statusUuid(String value);
    public long realmGet$position();
    public void realmSet$position(long value);
    public String realmGet$projectUUID();
    public void realmSet$projectUUID(String value);
    public String realmGet$sprintUuid();
    public void realmSet$sprintUuid(String value);
    public String realmGet$path();
    public void realmSet$path(String value);
    public String realmGet$attribute();
    public void realmSet$attribute(String value);
    public int realmGet$number();
    public void realmSet$number(int value);
    public RealmList<TaskLinkItem> realmGet$taskLinkItems();
    public void realmSet$taskLinkItems(RealmList<TaskLinkItem> value);
    public String realmGet$linkType();
    public void realmSet$linkType(String value);
    public String realmGet$linkTypeUuId();
    public void realmSet$linkTypeUuId(String value);
    public String realmGet$relatedTaskUuId();
    public void realmSet$relatedTaskUuId(String value);
    /**
     * mProjectInfo, mSprintInfo, mUserInfo, mIssueType and mTaskStatus each hold one object
     * reference, alongside the String ids such as projectUUID, sprintUuid and statusUuid.
     */
    public ProjectInfo realmGet$mProjectInfo();
    public void realmSet$mProjectInfo(ProjectInfo value);
    public SprintInfo realmGet$mSprintInfo();
    public void realmSet$mSprintInfo(SprintInfo value);
    public String realmGet$tags();
    public void realmSet$tags(String value);
    /**
     * deadline is the only boxed numeric type here, so unlike the long and int accessors it can
     * return and accept null.
     */
    public Long realmGet$deadline();
    public void realmSet$deadline(Long value);
    public UserInfo realmGet$mUserInfo();
    public void realmSet$mUserInfo(UserInfo value);
    public IssueType realmGet$mIssueType();
    public void realmSet$mIssueType(IssueType value);
    public TaskStatus realmGet$mTaskStatus();
    public void realmSet$mTaskStatus(TaskStatus value);
    /**
     * watchers holds RealmString elements, not String.
     */
    public RealmList<RealmString> realmGet$watchers();
    public void realmSet$watchers(RealmList<RealmString> value);
}
