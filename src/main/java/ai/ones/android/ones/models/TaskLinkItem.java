/*
 * Holds one link between a task and a task link type. It is stored in Realm under the
 * taskLinkTypeUuId primary key, and Gson fills the three fields that carry @SerializedName keys
 * from JSON. The link type name, the task name, their pinyin forms, builtIn and relatedTask are
 * set through the setters. compareTo sorts items by the pinyin of the link type name, ignoring
 * case. The realmGet$ and realmSet$ methods read and write the same fields as the ordinary getters
 * and setters.
 */
package ai.ones.android.ones.models;

import com.google.gson.annotations.SerializedName;

import io.realm.TaskLinkItemRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 任务关联类型与任务之间的关联信息对应的对象
 */

public class TaskLinkItem extends RealmObject implements Comparable, Serializable, TaskLinkItemRealmProxyInterface {


    /**
     * This annotation only holds constants: with SOURCE retention it is dropped after compiling.
     * The two strings are the same as the JSON keys of TaskLinkType's linkInDesc and linkOutDesc
     * fields.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface LINKTYPE {
        String LINK_IN_TYPE = "link_in_desc";
        String LINK_OUT_TYPE = "link_out_desc";
    }

    /**
     * 任务关联类型与任务关联信息uuId
     */
    @PrimaryKey
    private String taskLinkTypeUuId;

    /**
     * 任务关联类型uuId
     */
    @SerializedName("task_link_type_uuid")
    private String uuid;

    /**
     * 任务uuid
     */
    @SerializedName("task_uuid")
    private String taskUuid;

    private String linkTypeNamePinyin;

    /**
     * 关联类型
     */
    @SerializedName("link_desc_type")
    private String linkType;

    private String linkTypeName;

    /**
     * 是否内置的
     */
    private boolean builtIn;

    /**
     * 任务名字
     */
    private String name;

    private String namePinyin;

    /**
     * Realm stores this as a link to a separate RelatedTask object, not as an embedded copy, and
     * it stays null until it is set.
     */
    private RelatedTask relatedTask;

    /**
     * Realm requires a public no-argument constructor on its model classes, and Gson also uses it
     * when one is present.
     */
    public TaskLinkItem() {

    }

    public String getLinkType() {
        return linkType;
    }

    public void setLinkType(String linkType) {
        this.linkType = linkType;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getLinkTypeName() {
        return linkTypeName;
    }

    public void setLinkTypeName(String linkTypeName) {
        this.linkTypeName = linkTypeName;
    }

    public boolean isBuiltIn() {
        return builtIn;
    }

    public void setBuiltIn(boolean builtIn) {
        this.builtIn = builtIn;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTaskUuid() {
        return taskUuid;
    }

    public void setTaskUuid(String taskUuid) {
        this.taskUuid = taskUuid;
    }

    public RelatedTask getRelatedTask() {
        return relatedTask;
    }

    public void setRelatedTask(RelatedTask relatedTask) {
        this.relatedTask = relatedTask;
    }

    public String getTaskLinkTypeUuId() {
        return taskLinkTypeUuId;
    }

    public void setTaskLinkTypeUuId(String taskLinkTypeUuId) {
        this.taskLinkTypeUuId = taskLinkTypeUuId;
    }

    public String getLinkTypeNamePinyin() {
        return linkTypeNamePinyin;
    }

    public void setLinkTypeNamePinyin(String linkTypeNamePinyin) {
        this.linkTypeNamePinyin = linkTypeNamePinyin;
    }

    public String getNamePinyin() {
        return namePinyin;
    }

    public void setNamePinyin(String namePinyin) {
        this.namePinyin = namePinyin;
    }

    /**
     * Only linkTypeNamePinyin is compared, ignoring case, so "guanlian" and "GuanLian" give 0.
     * Both values must be non-null, because compareToIgnoreCase is called on this item's value and
     * is passed the other's. Any argument that is not a TaskLinkItem, including null, compares as
     * equal.
     */
    @Override
    public int compareTo(Object obj) {
        if (obj instanceof TaskLinkItem) {
            TaskLinkItem second = (TaskLinkItem) obj;
            return this.getLinkTypeNamePinyin().compareToIgnoreCase(second.getLinkTypeNamePinyin());
        }
        return 0;
    }

    // Field-backed accessors of TaskLinkItemRealmProxyInterface, which the generated proxy calls.
    @Override
    public String realmGet$uuid() {
        return uuid;
    }

    @Override
    public String realmGet$taskUuid() {
        return taskUuid;
    }

    @Override
    public String realmGet$linkType() {
        return linkType;
    }

    @Override
    public String realmGet$taskLinkTypeUuId() {
        return taskLinkTypeUuId;
    }

    @Override
    public RelatedTask realmGet$relatedTask() {
        return relatedTask;
    }

    @Override
    public boolean realmGet$builtIn() {
        return builtIn;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$namePinyin() {
        return namePinyin;
    }

    @Override
    public String realmGet$linkTypeName() {
        return linkTypeName;
    }

    @Override
    public String realmGet$linkTypeNamePinyin() {
        return linkTypeNamePinyin;
    }

    /**
     * Each setter assigns its value with no check, so null and empty strings go straight into the
     * field.
     */
    @Override
    public void realmSet$uuid(String value) {
        this.uuid = value;
    }

    @Override
    public void realmSet$taskUuid(String value) {
        this.taskUuid = value;
    }

    @Override
    public void realmSet$linkType(String value) {
        this.linkType = value;
    }

    @Override
    public void realmSet$taskLinkTypeUuId(String value) {
        this.taskLinkTypeUuId = value;
    }

    @Override
    public void realmSet$relatedTask(RelatedTask value) {
        this.relatedTask = value;
    }

    @Override
    public void realmSet$builtIn(boolean value) {
        this.builtIn = value;
    }

    @Override
    public void realmSet$name(String value) {
        this.name = value;
    }

    @Override
    public void realmSet$namePinyin(String value) {
        this.namePinyin = value;
    }

    @Override
    public void realmSet$linkTypeName(String value) {
        this.linkTypeName = value;
    }

    @Override
    public void realmSet$linkTypeNamePinyin(String value) {
        this.linkTypeNamePinyin = value;
    }
}
