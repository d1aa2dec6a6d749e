package ai.ones.android.ones.models;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Realm-stored component keyed by uuid, so saving one with an existing uuid replaces the stored
 * row when written with copyToRealmOrUpdate.
 */
public class Component extends RealmObject {

    @SerializedName("create_time")
    public long createTime;

    @SerializedName("desc")
    public String desc;

    /**
     * Has no SerializedName, so Gson fills it only if the JSON key is literally
     * "hasViewPermission"; otherwise it stays false.
     */
    public boolean hasViewPermission;

    @SerializedName("name")
    public String name;
    @SerializedName("name_pinyin")
    public String namePinyin;

    /**
     * Stored as Realm links; each ComponentObject needs its own primary key comAndObjUuid set
     * before saving.
     */
    @SerializedName("objects")
    public RealmList<ComponentObject> objects;

    @SerializedName("parent_uuid")
    public String parentUuid;

    @SerializedName("project_uuid")
    public String projectUuid;

    /**
     * Has no SerializedName; Gson reads it only from a "sortIndex" key, otherwise it stays 0.
     */
    public int sortIndex;

    @SerializedName("template_uuid")
    public String templateUuid;

    @SerializedName("type")
    public int type;

    @PrimaryKey
    public String uuid;

    /**
     * Views are keyed by their own uuid, so the same view under two components is stored once.
     */
    @SerializedName("views")
    public RealmList<ComponentView> views;

    public long getCreateTime() {
        return createTime;
    }

    public String getDesc() {
        return desc;
    }

    public String getName() {
        return name;
    }

    public String getNamePinyin() {
        return namePinyin;
    }

    public String getParentUuid() {
        return parentUuid;
    }

    public String getProjectUuid() {
        return projectUuid;
    }

    public int getSortIndex() {
        return sortIndex;
    }

    public String getTemplateUuid() {
        return templateUuid;
    }

    public int getType() {
        return type;
    }

    public String getUuid() {
        return uuid;
    }

    public RealmList<ComponentView> getViews() {
        return views;
    }

    public boolean hasViewPermission() {
        return hasViewPermission;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setHasViewPermission(boolean hasViewPermission) {
        this.hasViewPermission = hasViewPermission;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNamePinyin(String namePinyin) {
        this.namePinyin = namePinyin;
    }

    public void setParentUuid(String parentUuid) {
        this.parentUuid = parentUuid;
    }

    public void setProjectUuid(String projectUuid) {
        this.projectUuid = projectUuid;
    }

    public void setSortIndex(int sortIndex) {
        this.sortIndex = sortIndex;
    }

    public void setTemplateUuid(String templateUuid) {
        this.templateUuid = templateUuid;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
