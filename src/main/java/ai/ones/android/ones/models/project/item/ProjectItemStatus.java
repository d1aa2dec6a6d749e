/*
 * Describes one status a status-type field can take: its name, category, order, and whether it is
 * built in or the item's current status. Realm persists it and Gson reads it from JSON;
 * displayCalculatedValue compares a ProjectItem's itemValue with each status's uuid and shows the
 * matching name. The check flag lives only in memory, and the nested Category annotation holds the
 * category strings as constants.
 */
package ai.ones.android.ones.models.project.item;

import com.google.gson.annotations.SerializedName;

import io.realm.ProjectItemStatusRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ProjectItemStatus extends RealmObject implements ProjectItemStatusRealmProxyInterface {
    /**
     * Primary key, separate from uuid; lookups from an item's value match on uuid instead.
     */
    @PrimaryKey
    private String statusUuId;
    private String category;
    private int indexOrder;
    @SerializedName("built_in")
    private boolean builtIn;
    private String name;
    /**
     * Read from the JSON key name_pinyin; like builtIn and indexOrder it has no public getter
     * here, so reads go through realmGet$namePinyin.
     */
    @SerializedName("name_pinyin")
    private String namePinyin;
    /**
     * The identifier a status field's itemValue refers to; displayCalculatedValue calls equals on
     * it, so it must be non-null when statuses are resolved.
     */
    private String uuid;

    /**
     * 当前状态
     */
    private boolean isCurrentStatus;

    /**
     * Ignore keeps this flag out of Realm, so it is not stored and is not routed through a realm
     * accessor; every new instance starts with it false.
     */
    @Ignore
    private boolean check;

    /**
     * Starts namePinyin as an empty string so it is non-null until JSON or realmSet$namePinyin
     * supplies a value.
     */
    public ProjectItemStatus() {
        realmSet$namePinyin("");
        this.check = false;
    }

    public String getCategory() {
        return realmGet$category();
    }

    public String getName() {
        return realmGet$name();
    }

    public String getStatusUuId() {
        return realmGet$statusUuId();
    }

    public String getUuid() {
        return realmGet$uuid();
    }

    public boolean isCheck() {
        return this.check;
    }

    public boolean isCurrentStatus() {
        return realmGet$isCurrentStatus();
    }

    public void setCategory(String category) {
        realmSet$category(category);
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public void setCurrentStatus(boolean currentStatus) {
        realmSet$isCurrentStatus(currentStatus);
    }

    public void setIndexOrder(int indexOrder) {
        realmSet$indexOrder(indexOrder);
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public void setStatusUuId(String statusUuId) {
        realmSet$statusUuId(statusUuId);
    }

    public void setUuid(String uuid) {
        realmSet$uuid(uuid);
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
    public String realmGet$category() {
        return this.category;
    }

    @Override
    public void realmSet$category(String value) {
        this.category = value;
    }

    @Override
    public int realmGet$indexOrder() {
        return this.indexOrder;
    }

    @Override
    public void realmSet$indexOrder(int i) {
        this.indexOrder = i;
    }

    @Override
    public boolean realmGet$isCurrentStatus() {
        return this.isCurrentStatus;
    }

    @Override
    public void realmSet$isCurrentStatus(boolean value) {
        this.isCurrentStatus = value;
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
    public String realmGet$namePinyin() {
        return this.namePinyin;
    }

    @Override
    public void realmSet$namePinyin(String value) {
        this.namePinyin = value;
    }

    @Override
    public String realmGet$statusUuId() {
        return this.statusUuId;
    }

    @Override
    public void realmSet$statusUuId(String value) {
        this.statusUuId = value;
    }

    @Override
    public String realmGet$uuid() {
        return this.uuid;
    }

    @Override
    public void realmSet$uuid(String value) {
        this.uuid = value;
    }

    /**
     * SOURCE retention drops the annotation after compilation; its String constants are
     * compile-time constants and are inlined wherever they are used.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Category {
        String TODO = "to_do";
        String IN_PROGRESS = "in_progress";
        String DONE = "done";

    }


}
