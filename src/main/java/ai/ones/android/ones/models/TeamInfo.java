/*
 * Realm-persisted team record keyed by uuid that Gson also fills from JSON, where the
 * @SerializedName fields map snake_case keys such as create_time. Every field starts with a
 * non-null default, and Gson builds objects through the implicit no-argument constructor, so keys
 * missing from the JSON keep these defaults. mIsSelected and position are public and are changed
 * directly, through setPosition, or through the realm-named methods.
 */
package ai.ones.android.ones.models;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

public class TeamInfo extends RealmObject implements Serializable {
    /**
     * Primary key; it starts as an empty string rather than null, and Realm requires it to be
     * unique among stored teams.
     */
    @PrimaryKey
    private String uuid = "";
    private String name = "";
    private int status = 0;
    private String owner = "";
    private String domain = "";
    @SerializedName("create_time")
    private long createTime = 0L;
    @SerializedName("expire_time")
    private long expireTime = 0L;
    @SerializedName("cover_url")
    private String coverUrl = "";
    @SerializedName("server_update_stamp")
    private long serverUpdateStamp = 0L;
    @SerializedName("member_count")
    private int memberCount;
    public boolean mIsSelected;
    public int position;
    /**
     * Static, so Realm stores neither constant.
     */
    public static final int TYPE_TEAM_NORAML = 1;
    public static final int TYPE_TEAM_PERSONAL = 2;

    public String getCoverUrl() {
        return coverUrl;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getDomain() {
        return domain;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public String getName() {
        return name;
    }

    public String getOwner() {
        return owner;
    }

    public int getStatus() {
        return status;
    }

    public String getUuid() {
        return uuid;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setMemberCount(int memberCount) {
        this.memberCount = memberCount;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    // Field-backed accessors under the names that callers use (those of the generated proxies).
    public String realmGet$uuid() {
        return uuid;
    }

    public boolean realmGet$mIsSelected() {
        return mIsSelected;
    }

    public void realmSet$mIsSelected(boolean value) {
        this.mIsSelected = value;
    }
}
