/*
 * Represents a project as a Realm object keyed by uuid. It carries name, owner, announcement,
 * deadline, status data, pin flag and a sort index. Stored fields go through realmGet$/realmSet$
 * methods, so a managed proxy reads and writes the database. The @Ignore fields
 * projectStatusCount, mTagName and mType live only on the Java object and are not saved. The mType
 * codes let one class stand for either a project or a tag entry, and the constructor marks each
 * new instance as a project.
 */
package ai.ones.android.ones.models;

import com.google.gson.annotations.SerializedName;

import io.realm.ProjectInfoRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@SuppressWarnings("unused")
public class ProjectInfo extends RealmObject implements ProjectInfoRealmProxyInterface {
    /**
     * Source-only codes for mType: 0 for a project, 1 for a tag.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
        int TYPE_PROJECT = 0;
        int TYPE_TAG = 1;
    }

    private String announcement;
    /**
     * Deadline value, set to 0L by the constructor.
     */
    private long deadline;
    /**
     * Stored through realmGet$/realmSet$mTeamUUID, but it has no plain getter or setter. The
     * constructor does not set it, so it starts null.
     */
    public String mTeamUUID;
    private String name;
    private String owner;
    @PrimaryKey
    private String uuid;
    /**
     * Gson fills this from status_uuid. The constructor starts it as an empty string.
     */
    @SerializedName("status_uuid")
    private String statusUUID;

    /**
     * Set to 0 by the constructor and written by setSortIndex. The only read path is
     * realmGet$sortIndex.
     */
    private int sortIndex;

    /**
     * Gson reads this from is_pin, while isPin and setPin use the Java name pin.
     */
    @SerializedName("is_pin")
    private boolean pin;
    /**
     * Stored status counts, reached through realmGet$/realmSet$statusCount. It stays null until
     * setStatusCount is called.
     */
    public StatusCount statusCount;

    /**
     * Gson fills this from status_category. in_progress is the only non-empty text default the
     * constructor sets.
     */
    @SerializedName("status_category")
    private String statusCategory;

    /**
     * Not stored by Realm. The getter and setter use the field directly, so its value is not kept
     * when the object is saved.
     */
    @Ignore
    public ProjectStatusCount projectStatusCount;

    /**
     * Not stored by Realm, and no method in this class reads or writes it.
     */
    @Ignore
    public String mTagName;

    /**
     * Not stored by Realm. The constructor sets it to TYPE_PROJECT.
     */
    @Ignore
    public int mType;

    /**
     * Injects the proxy context, then writes the defaults through realmSet$ so they reach a
     * managed row. pin stays false, while statusCount and mTeamUUID stay null.
     */
    public ProjectInfo() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$uuid("");
        realmSet$name("");
        realmSet$announcement("");
        realmSet$owner("");
        realmSet$statusUUID("");
        realmSet$statusCategory("in_progress");
        realmSet$deadline(0L);
        realmSet$sortIndex(0);
        mType = Type.TYPE_PROJECT;
    }

    public String getAnnouncement() {
        return realmGet$announcement();
    }

    public long getDeadline() {
        return realmGet$deadline();
    }

    public String getName() {
        return realmGet$name();
    }

    public String getOwner() {
        return realmGet$owner();
    }

    public ProjectStatusCount getProjectStatusCount() {
        return projectStatusCount;
    }

    public String getStatusCategory() {
        return realmGet$statusCategory();
    }

    public StatusCount getStatusCount() {
        return realmGet$statusCount();
    }

    public String getStatusUUID() {
        return realmGet$statusUUID();
    }

    public String getUuid() {
        return realmGet$uuid();
    }

    public boolean isPin() {
        return realmGet$pin();
    }

    public void setDeadline(long deadline) {
        realmSet$deadline(deadline);
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public void setOwner(String owner) {
        realmSet$owner(owner);
    }

    public void setPin(boolean is_pin_project) {
        realmSet$pin(is_pin_project);
    }

    public void setProjectStatusCount(ProjectStatusCount projectStatusCount) {
        this.projectStatusCount = projectStatusCount;
    }

    public void setSortIndex(int sortIndex) {
        realmSet$sortIndex(sortIndex);
    }

    public void setStatusCount(StatusCount statusCount) {
        realmSet$statusCount(statusCount);
    }

    public void setUuid(String uuid) {
        realmSet$uuid(uuid);
    }

    @Override
    public String realmGet$announcement() {
        return announcement;
    }

    @Override
    public long realmGet$deadline() {
        return deadline;
    }

    @Override
    public String realmGet$mTeamUUID() {
        return mTeamUUID;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$owner() {
        return owner;
    }

    @Override
    public boolean realmGet$pin() {
        return pin;
    }

    @Override
    public int realmGet$sortIndex() {
        return sortIndex;
    }

    @Override
    public String realmGet$statusCategory() {
        return statusCategory;
    }

    @Override
    public StatusCount realmGet$statusCount() {
        return statusCount;
    }

    @Override
    public String realmGet$statusUUID() {
        return statusUUID;
    }

    @Override
    public String realmGet$uuid() {
        return uuid;
    }

    @Override
    public void realmSet$announcement(String announcement) {
        this.announcement = announcement;
    }

    @Override
    public void realmSet$deadline(long deadline) {
        this.deadline = deadline;
    }

    @Override
    public void realmSet$mTeamUUID(String mTeamUUID) {
        this.mTeamUUID = mTeamUUID;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$owner(String owner) {
        this.owner = owner;
    }

    @Override
    public void realmSet$pin(boolean pin) {
        this.pin = pin;
    }

    @Override
    public void realmSet$sortIndex(int sortIndex) {
        this.sortIndex = sortIndex;
    }

    @Override
    public void realmSet$statusCategory(String statusCategory) {
        this.statusCategory = statusCategory;
    }

    @Override
    public void realmSet$statusCount(StatusCount statusCount) {
        this.statusCount = statusCount;
    }

    @Override
    public void realmSet$statusUUID(String statusUUID) {
        this.statusUUID = statusUUID;
    }

    @Override
    public void realmSet$uuid(String uuid) {
        this.uuid = uuid;
    }
}
