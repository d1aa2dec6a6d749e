/*
 * Stores one space as a Realm object, and its SerializedName keys let Gson fill it from JSON. Each
 * public getter and setter forwards to a matching realmGet$ or realmSet$ method, which here just
 * reads or writes the plain field. Realm's proxy subclass overrides that pair, so a managed
 * instance reads and writes the stored object through the same public calls. The uuid primary key
 * gives each space one identity within the Realm.
 */
package ai.ones.android.ones.models;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.SpaceRealmProxyInterface;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

/**
 * 空间
 */
public class Space extends RealmObject implements SpaceRealmProxyInterface {

    @PrimaryKey
    private String uuid;                                //主键

    private String title;                               //标题

    private String description;                         //描述

    /**
     * ownerUuId and teamUuId have no SerializedName, so Gson matches them only against the exact
     * keys "ownerUuId" and "teamUuId".
     */
    private String ownerUuId;                           //所属Uuid

    private String teamUuId;                            //团队Uuid

    @SerializedName("is_archive")
    private boolean archived;                           //是否存档

    /**
     * position has no SerializedName, so Gson fills it from a "position" key.
     */
    private int position;

    @SerializedName("page_count")
    private int pageCount;                              //所含文章数量

    @SerializedName("is_pin")
    private boolean pinned;

    @SerializedName("updated_time")
    private long updatedTime;

    @SerializedName("create_time")
    private long createTime;


    /**
     * When the instance is a RealmObjectProxy, realm$injectObjectContext runs first so the proxy
     * is tied to its Realm context before any accessor is used. A plain Space skips this step.
     */
    public Space() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Getters call realmGet$ instead of reading fields so that a managed proxy can answer from the
     * Realm; reading the field directly would bypass the proxy.
     */
    public long getCreateTime() {
        return realmGet$createTime();
    }

    public String getDescription() {
        return realmGet$description();
    }

    public String getOwnerUuId() {
        return realmGet$ownerUuId();
    }

    public int getPageCount() {
        return realmGet$pageCount();
    }

    public int getPosition() {
        return realmGet$position();
    }

    public String getTeamUuId() {
        return realmGet$teamUuId();
    }

    public String getTitle() {
        return realmGet$title();
    }

    public long getUpdatedTime() {
        return realmGet$updatedTime();
    }

    public String getUuid() {
        return realmGet$uuid();
    }

    public boolean isArchived() {
        return realmGet$archived();
    }

    public boolean isPinned() {
        return realmGet$pinned();
    }

    /**
     * Setters likewise go through realmSet$, so on a managed object the write is passed to Realm,
     * which requires an open write transaction.
     */
    public void setArchived(boolean archived) {
        realmSet$archived(archived);
    }

    public void setCreateTime(long createTime) {
        realmSet$createTime(createTime);
    }

    public void setDescription(String description) {
        realmSet$description(description);
    }

    public void setOwnerUuId(String ownerUuId) {
        realmSet$ownerUuId(ownerUuId);
    }

    public void setPageCount(int pageCount) {
        realmSet$pageCount(pageCount);
    }

    public void setPinned(boolean pinned) {
        realmSet$pinned(pinned);
    }

    public void setPosition(int position) {
        realmSet$position(position);
    }

    public void setTeamUuId(String teamUuId) {
        realmSet$teamUuId(teamUuId);
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public void setUpdatedTime(long updatedTime) {
        realmSet$updatedTime(updatedTime);
    }

    public void setUuid(String uuid) {
        realmSet$uuid(uuid);
    }

    /**
     * The realmGet$ and realmSet$ methods below implement SpaceRealmProxyInterface for the
     * unmanaged case by reading and writing the fields directly; a proxy subclass overrides them.
     */
    @Override
    public boolean realmGet$archived() {
        return this.archived;
    }

    @Override
    public long realmGet$createTime() {
        return this.createTime;
    }

    @Override
    public String realmGet$description() {
        return this.description;
    }

    @Override
    public String realmGet$ownerUuId() {
        return this.ownerUuId;
    }

    @Override
    public int realmGet$pageCount() {
        return this.pageCount;
    }

    @Override
    public boolean realmGet$pinned() {
        return this.pinned;
    }

    @Override
    public int realmGet$position() {
        return this.position;
    }

    @Override
    public String realmGet$teamUuId() {
        return this.teamUuId;
    }

    @Override
    public String realmGet$title() {
        return this.title;
    }

    @Override
    public long realmGet$updatedTime() {
        return this.updatedTime;
    }

    @Override
    public String realmGet$uuid() {
        return this.uuid;
    }

    @Override
    public void realmSet$archived(boolean archived) {
        this.archived = archived;
    }

    @Override
    public void realmSet$createTime(long createTime) {
        this.createTime = createTime;
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public void realmSet$ownerUuId(String ownerUuId) {
        this.ownerUuId = ownerUuId;
    }

    @Override
    public void realmSet$pageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    @Override
    public void realmSet$pinned(boolean pinned) {
        this.pinned = pinned;
    }

    @Override
    public void realmSet$position(int position) {
        this.position = position;
    }

    @Override
    public void realmSet$teamUuId(String teamUuId) {
        this.teamUuId = teamUuId;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public void realmSet$updatedTime(long updatedTime) {
        this.updatedTime = updatedTime;
    }

    @Override
    public void realmSet$uuid(String uuid) {
        this.uuid = uuid;
    }
}
