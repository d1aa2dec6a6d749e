/*
 * Holds one project field together with its stored value, its display text and the options or
 * statuses it can take, as a Realm-persisted record that Gson also fills from JSON. Each public
 * getter and setter goes through the matching realmGet$/realmSet$ accessor, and on an unmanaged
 * instance those accessors read and write the plain fields below. The constructor starts the three
 * list fields as empty lists, so a newly built item can be iterated without a null check.
 * ProjectItemTypeMapping.displayCalculatedValue derives showStr from itemValue and fieldType, and
 * getProjectItemValue turns showStr into a label, falling back to a localized placeholder when it
 * is missing.
 */
package ai.ones.android.ones.models.project.item;

import ai.ones.android.ones.App;
import ai.ones.android.ones.models.RealmString;
import ai.ones.android.ones.models.UserInfo;
import ai.ones.android.ones.utils.StringUtils;
import ai.ones.project.android.R;

import com.google.gson.annotations.SerializedName;

import io.realm.ProjectItemRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.util.LinkedHashMap;

public class ProjectItem extends RealmObject implements ProjectItemRealmProxyInterface {
    /**
     * Realm primary key, so each stored item needs a distinct key; it is the only field here
     * marked as one.
     */
    @PrimaryKey
    private String key;
    private String contextStr;
    private String itemValue;
    /**
     * 显示字段
     */
    private String showStr;
    /**
     * Starts as an empty list from the constructor, but setAliases can replace it with null.
     */
    private RealmList<RealmString> aliases;
    private String itemType;
    private String pool;
    /**
     * Gson reads this field from the JSON key field_type rather than from the Java name;
     * displayCalculatedValue switches on it to decide how itemValue becomes display text.
     */
    @SerializedName("field_type")
    private String fieldType;
    private String name;
    private String name_pinyin;
    private String projectKey;
    private boolean required;
    @SerializedName("create_time")
    private long createTime;
    @SerializedName("built_in")
    private boolean builtIn;
    /**
     * Filled from the JSON key options; displayCalculatedValue scans this list for the entry whose
     * uuid equals itemValue and shows that entry's value.
     */
    @SerializedName("options")
    private RealmList<ProjectItemOption> mProjectItemOptions;
    /**
     * Filled from the JSON key statuses; for status fields displayCalculatedValue shows the name
     * of the entry whose uuid equals itemValue.
     */
    @SerializedName("statuses")
    private RealmList<ProjectItemStatus> mProjectItemStatuses;
    /**
     * 对应用户
     */
    private UserInfo mUserInfo;

    /**
     * Ignore keeps this map out of the Realm schema, so it is never persisted and is not restored
     * when the item is read back; only contextStr is stored. It is read and written directly
     * rather than through a realm accessor.
     */
    @Ignore
    public LinkedHashMap context;
    private String uuid;

    /**
     * Sets the lists through the realmSet$ accessors so that even an item with no options,
     * statuses or aliases exposes empty lists rather than null; a later setter call can still
     * replace them.
     */
    public ProjectItem() {
        realmSet$aliases(new RealmList<RealmString>());
        realmSet$mProjectItemOptions(new RealmList<ProjectItemOption>());
        realmSet$mProjectItemStatuses(new RealmList<ProjectItemStatus>());
    }

    /**
     * Returns showStr when the item exists and showStr is non-empty, otherwise the no_set string
     * resolved through the application context. For example, an item whose value was empty gets
     * showStr "" from displayCalculatedValue, and this method then returns the placeholder.
     * App.getContext() must already be available when this runs.
     */
    public static String getProjectItemValue(ProjectItem projectItem) {
        if (projectItem != null && !StringUtils.isEmpty(projectItem.getShowStr())) {
            return projectItem.getShowStr();
        }
        return App.getContext().getString(R.string.no_set);
    }

    /**
     * Getters call realmGet$ rather than reading fields, so a Realm proxy that overrides these
     * accessors can serve a managed object's data; on a plain instance they simply return the
     * field.
     */
    public RealmList<RealmString> getAliases() {
        return realmGet$aliases();
    }

    /**
     * Returns the in-memory map only; because it is ignored by Realm, an instance loaded from the
     * database will not have it unless setContext was called on that instance.
     */
    public LinkedHashMap getContext() {
        return context;
    }

    public String getContextStr() {
        return realmGet$contextStr();
    }

    public long getCreateTime() {
        return realmGet$createTime();
    }

    public String getFieldType() {
        return realmGet$fieldType();
    }

    public String getItemType() {
        return realmGet$itemType();
    }

    public String getItemValue() {
        return realmGet$itemValue();
    }

    public String getKey() {
        return realmGet$key();
    }

    public String getName() {
        return realmGet$name();
    }

    public String getName_pinyin() {
        return realmGet$name_pinyin();
    }

    public String getPool() {
        return realmGet$pool();
    }

    /**
     * Returns the list object itself, not a copy, so changes made through it change this item.
     */
    public RealmList<ProjectItemOption> getProjectItemOptions() {
        return realmGet$mProjectItemOptions();
    }

    public RealmList<ProjectItemStatus> getProjectItemStatuses() {
        return realmGet$mProjectItemStatuses();
    }

    public String getProjectKey() {
        return realmGet$projectKey();
    }

    /**
     * Holds whatever displayCalculatedValue last wrote; it is not recomputed when itemValue or
     * fieldType change.
     */
    public String getShowStr() {
        return realmGet$showStr();
    }

    public UserInfo getUserInfo() {
        return realmGet$mUserInfo();
    }

    public String getUuid() {
        return realmGet$uuid();
    }

    public boolean isBuiltIn() {
        return realmGet$builtIn();
    }

    public boolean isRequired() {
        return realmGet$required();
    }

    public void setAliases(RealmList<RealmString> aliases) {
        realmSet$aliases(aliases);
    }

    public void setBuiltIn(boolean builtIn) {
        realmSet$builtIn(builtIn);
    }

    /**
     * Sets only the in-memory map; nothing is written to Realm.
     */
    public void setContext(LinkedHashMap context) {
        this.context = context;
    }

    public void setContextStr(String contextStr) {
        realmSet$contextStr(contextStr);
    }

    public void setCreateTime(long createTime) {
        realmSet$createTime(createTime);
    }

    public void setFieldType(String fieldType) {
        realmSet$fieldType(fieldType);
    }

    public void setItemType(String itemType) {
        realmSet$itemType(itemType);
    }

    public void setItemValue(String itemValue) {
        realmSet$itemValue(itemValue);
    }

    public void setKey(String key) {
        realmSet$key(key);
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public void setName_pinyin(String name_pinyin) {
        realmSet$name_pinyin(name_pinyin);
    }

    public void setPool(String pool) {
        realmSet$pool(pool);
    }

    public void setProjectItemOptions(RealmList<ProjectItemOption> projectItemOptions) {
        realmSet$mProjectItemOptions(projectItemOptions);
    }

    public void setProjectItemStatuses(RealmList<ProjectItemStatus> mProjectItemStatuses) {
        realmSet$mProjectItemStatuses(mProjectItemStatuses);
    }

    public void setProjectKey(String projectKey) {
        realmSet$projectKey(projectKey);
    }

    public void setRequired(boolean required) {
        realmSet$required(required);
    }

    public void setShowStr(String showStr) {
        realmSet$showStr(showStr);
    }

    /**
     * displayCalculatedValue passes a copy detached from the realm here, not the object found by
     * the lookup.
     */
    public void setUserInfo(UserInfo userInfo) {
        realmSet$mUserInfo(userInfo);
    }

    public void setUuid(String uuid) {
        realmSet$uuid(uuid);
    }

    /**
     * Returns a raw RealmList, so getAliases relies on an unchecked conversion to
     * RealmList<RealmString>; the same holds for the option and status list accessors below.
     */
    @Override
    public RealmList realmGet$aliases() {
        return this.aliases;
    }

    @Override
    public void realmSet$aliases(RealmList<RealmString> realmList) {
        this.aliases = realmList;
    }

    @Override
    public boolean realmGet$builtIn() {
        return this.builtIn;
    }

    @Override
    public void realmSet$builtIn(boolean value) {
        this.builtIn = value;
    }

    @Override
    public String realmGet$contextStr() {
        return this.contextStr;
    }

    @Override
    public void realmSet$contextStr(String value) {
        this.contextStr = value;
    }

    @Override
    public long realmGet$createTime() {
        return this.createTime;
    }

    @Override
    public void realmSet$createTime(long value) {
        this.createTime = value;
    }

    @Override
    public String realmGet$fieldType() {
        return this.fieldType;
    }

    @Override
    public void realmSet$fieldType(String value) {
        this.fieldType = value;
    }

    @Override
    public String realmGet$itemType() {
        return this.itemType;
    }

    @Override
    public void realmSet$itemType(String value) {
        this.itemType = value;
    }

    @Override
    public String realmGet$itemValue() {
        return this.itemValue;
    }

    @Override
    public void realmSet$itemValue(String value) {
        this.itemValue = value;
    }

    @Override
    public String realmGet$key() {
        return this.key;
    }

    @Override
    public void realmSet$key(String value) {
        this.key = value;
    }

    /**
     * Raw return type like realmGet$aliases; getProjectItemOptions converts it to
     * RealmList<ProjectItemOption> without a check.
     */
    @Override
    public RealmList realmGet$mProjectItemOptions() {
        return this.mProjectItemOptions;
    }

    @Override
    public void realmSet$mProjectItemOptions(RealmList<ProjectItemOption> realmList) {
        this.mProjectItemOptions = realmList;
    }

    /**
     * Raw return type; getProjectItemStatuses and displayCalculatedValue treat the elements as
     * ProjectItemStatus.
     */
    @Override
    public RealmList realmGet$mProjectItemStatuses() {
        return this.mProjectItemStatuses;
    }

    @Override
    public void realmSet$mProjectItemStatuses(RealmList<ProjectItemStatus> realmList) {
        this.mProjectItemStatuses = realmList;
    }

    @Override
    public UserInfo realmGet$mUserInfo() {
        return this.mUserInfo;
    }

    @Override
    public void realmSet$mUserInfo(UserInfo userInfo) {
        this.mUserInfo = userInfo;
    }

    @Override
    public String realmGet$name() {
        return this.name;
    }

    @Override
    public void realmSet$name(String value) {
        this.name = value;
    }

    @Override
    public String realmGet$name_pinyin() {
        return this.name_pinyin;
    }

    @Override
    public void realmSet$name_pinyin(String value) {
        this.name_pinyin = value;
    }

    @Override
    public String realmGet$pool() {
        return this.pool;
    }

    @Override
    public void realmSet$pool(String value) {
        this.pool = value;
    }

    @Override
    public String realmGet$projectKey() {
        return this.projectKey;
    }

    @Override
    public void realmSet$projectKey(String value) {
        this.projectKey = value;
    }

    @Override
    public boolean realmGet$required() {
        return this.required;
    }

    @Override
    public void realmSet$required(boolean value) {
        this.required = value;
    }

    @Override
    public String realmGet$showStr() {
        return this.showStr;
    }

    @Override
    public void realmSet$showStr(String value) {
        this.showStr = value;
    }

    @Override
    public String realmGet$uuid() {
        return this.uuid;
    }

    @Override
    public void realmSet$uuid(String value) {
        this.uuid = value;
    }
}
