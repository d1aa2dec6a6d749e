/*
 * Describes one kind of link between tasks, stored in Realm under its uuid and read from JSON by
 * Gson. It keeps separate inward and outward descriptions, each with a pinyin form. Every field
 * has a plain getter and setter with no checks and no derived values.
 */
package ai.ones.android.ones.models;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * 任务间关联类型
 */

public class TaskLinkType extends RealmObject {

    /**
     * 任务关联类型uuId
     */
    @PrimaryKey
    private String uuid;

    private String name;

    /**
     * 名字拼音
     */
    @SerializedName("name_pinyin")
    private String namePinyin;

    /**
     * 关联描述
     */
    @SerializedName("link_in_desc")
    private String linkInDesc;

    /**
     * 关联描述拼音
     */
    @SerializedName("link_in_desc_pinyin")
    private String linkInDescPinyin;

    /**
     * 关联描述
     */
    @SerializedName("link_out_desc")
    private String linkOutDesc;

    /**
     * 关联描述拼音
     */
    @SerializedName("link_out_desc_pinyin")
    private String linkOutDescPinyin;

    /**
     * 创建时间
     */
    @SerializedName("create_time")
    private long createTime;

    /**
     * 是否是内置的
     */
    @SerializedName("built_in")
    private boolean builtIn;

    private int position;

    private String teamUuId;

    public String getUuid() {
        return uuid;
    }

    /**
     * uuid is the primary key, so two objects with the same value cannot both be stored. Depending
     * on the Realm insert call used, the second write either fails or replaces the first.
     */
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNamePinyin() {
        return namePinyin;
    }

    public void setNamePinyin(String namePinyin) {
        this.namePinyin = namePinyin;
    }

    public String getLinkInDesc() {
        return linkInDesc;
    }

    public void setLinkInDesc(String linkInDesc) {
        this.linkInDesc = linkInDesc;
    }

    public String getLinkInDescPinyin() {
        return linkInDescPinyin;
    }

    public void setLinkInDescPinyin(String linkInDescPinyin) {
        this.linkInDescPinyin = linkInDescPinyin;
    }

    public String getLinkOutDesc() {
        return linkOutDesc;
    }

    public void setLinkOutDesc(String linkOutDesc) {
        this.linkOutDesc = linkOutDesc;
    }

    public String getLinkOutDescPinyin() {
        return linkOutDescPinyin;
    }

    public void setLinkOutDescPinyin(String linkOutDescPinyin) {
        this.linkOutDescPinyin = linkOutDescPinyin;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public boolean isBuiltIn() {
        return builtIn;
    }

    public void setBuiltIn(boolean builtIn) {
        this.builtIn = builtIn;
    }

    public int getPosition() {
        return position;
    }

    /**
     * position is 0 on a new object and on any object parsed from JSON that has no "position" key.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    public String getTeamUuId() {
        return teamUuId;
    }

    public void setTeamUuId(String teamUuId) {
        this.teamUuId = teamUuId;
    }
}
