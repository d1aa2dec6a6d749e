/*
 * Model of a project component that is persisted by Realm and deserialized by Gson, keyed by uuid,
 * with its child objects and views held as Realm lists. The plain getters and setters work on the
 * Java fields directly, and the realmGet$/realmSet$ pairs below expose the same fields under the
 * proxy interface's names. objects has no plain getter or setter, so code outside this class
 * reaches it only through realmGet$objects and realmSet$objects.
 */
package ai.ones.android.ones.models;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.ComponentRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Component extends RealmObject implements ComponentRealmProxyInterface {

    /**
     * Stored as the long that arrives in create_time, with no unit conversion here.
     */
    @SerializedName("create_time")
    public long createTime;

    @SerializedName("desc")
    public String desc;

    public boolean hasViewPermission;

    @SerializedName("name")
    public String name;
    /**
     * Kept apart from name; nothing here derives it, so it stays null unless the JSON or
     * setNamePinyin supplies it.
     */
    @SerializedName("name_pinyin")
    public String namePinyin;

    /**
     * Related records held as a Realm list and read from the objects array of the JSON.
     */
    @SerializedName("objects")
    public RealmList<ComponentObject> objects;

    /**
     * Kept as a plain string rather than a Realm link, so nothing here checks that it matches a
     * stored row.
     */
    @SerializedName("parent_uuid")
    public String parentUuid;

    @SerializedName("project_uuid")
    public String projectUuid;

    public int sortIndex;

    @SerializedName("template_uuid")
    public String templateUuid;

    @SerializedName("type")
    public int type;

    /**
     * Primary key: Realm keeps one Component per uuid, and storing with copyToRealmOrUpdate under
     * an existing uuid overwrites that row instead of adding one.
     */
    @PrimaryKey
    public String uuid;

    /**
     * Views held as a Realm list; getViews hands back this field, not a copy.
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

    // Field-backed accessors of ComponentRealmProxyInterface, which the generated proxy calls.
    @Override
    public RealmList<ComponentObject> realmGet$objects() {
        return objects;
    }

    @Override
    public RealmList<ComponentView> realmGet$views() {
        return views;
    }

    @Override
    public String realmGet$projectUuid() {
        return projectUuid;
    }

    @Override
    public String realmGet$parentUuid() {
        return parentUuid;
    }

    @Override
    public String realmGet$uuid() {
        return uuid;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public int realmGet$type() {
        return type;
    }

    @Override
    public String realmGet$namePinyin() {
        return namePinyin;
    }

    @Override
    public long realmGet$createTime() {
        return createTime;
    }

    @Override
    public String realmGet$templateUuid() {
        return templateUuid;
    }

    @Override
    public int realmGet$sortIndex() {
        return sortIndex;
    }

    @Override
    public boolean realmGet$hasViewPermission() {
        return hasViewPermission;
    }

    @Override
    public String realmGet$desc() {
        return desc;
    }

    /**
     * Replaces the whole objects list; together with realmGet$objects it is the only access to
     * that field.
     */
    @Override
    public void realmSet$objects(RealmList<ComponentObject> value) {
        this.objects = value;
    }

    @Override
    public void realmSet$views(RealmList<ComponentView> value) {
        this.views = value;
    }

    @Override
    public void realmSet$projectUuid(String value) {
        this.projectUuid = value;
    }

    @Override
    public void realmSet$parentUuid(String value) {
        this.parentUuid = value;
    }

    /**
     * Writes the primary key field, so two components given the same uuid collapse into one row
     * when they are stored with an update.
     */
    @Override
    public void realmSet$uuid(String value) {
        this.uuid = value;
    }

    @Override
    public void realmSet$name(String value) {
        this.name = value;
    }

    @Override
    public void realmSet$type(int value) {
        this.type = value;
    }

    @Override
    public void realmSet$namePinyin(String value) {
        this.namePinyin = value;
    }

    @Override
    public void realmSet$createTime(long value) {
        this.createTime = value;
    }

    @Override
    public void realmSet$templateUuid(String value) {
        this.templateUuid = value;
    }

    @Override
    public void realmSet$sortIndex(int value) {
        this.sortIndex = value;
    }

    @Override
    public void realmSet$hasViewPermission(boolean value) {
        this.hasViewPermission = value;
    }

    @Override
    public void realmSet$desc(String value) {
        this.desc = value;
    }
}
