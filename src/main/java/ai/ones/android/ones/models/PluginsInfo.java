/*
 * Describes one plugin as a Realm object keyed by uuid. It holds a name, avatar URL, summary,
 * project id and an integer status. Each public getter and setter calls the matching
 * realmGet$/realmSet$ method. On a managed Realm proxy those methods read and write the database.
 * On a plain instance they read and write the fields below. isAvailable turns the raw status into
 * a yes/no answer using the PluginStatus codes.
 */
package ai.ones.android.ones.models;

import com.google.gson.annotations.SerializedName;

import io.realm.PluginsInfoRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class PluginsInfo extends RealmObject implements PluginsInfoRealmProxyInterface {
    /**
     * Primary key. The constructor sets it to an empty string rather than null, so callers must
     * set a real uuid before storing.
     */
    @PrimaryKey
    private String uuid;
    private String name;
    /**
     * Gson fills this from the avatar_url key. The other fields use their Java names.
     */
    @SerializedName("avatar_url")
    private String avatarUrl;
    private String summary;
    private String projectId;
    /**
     * Holds one of the PluginStatus codes. The constructor leaves it at 0, which is none of those
     * codes, so a new instance reports not available.
     */
    private int status;

    /**
     * Injects the proxy context first, so the realmSet$ calls that follow reach the managed row.
     * projectId stays null and status stays 0.
     */
    public PluginsInfo() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$uuid("");
        realmSet$name("");
        realmSet$avatarUrl("");
        realmSet$summary("");
    }

    public String getAvatarUrl() {
        return realmGet$avatarUrl();
    }

    public String getName() {
        return realmGet$name();
    }

    public String getProjectId() {
        return realmGet$projectId();
    }

    public int getStatus() {
        return realmGet$status();
    }

    /**
     * True only for OPENED (1). CLOSED (2), DISABLED_BY_TEAM (3) and any other value give false.
     */
    public boolean isAvailable() {
        return getStatus() == PluginStatus.OPENED;
    }

    public String getSummary() {
        return realmGet$summary();
    }

    public String getUuid() {
        return realmGet$uuid();
    }

    public void setAvatarUrl(String avatarUrl) {
        realmSet$avatarUrl(avatarUrl);
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public void setProjectId(String projectId) {
        realmSet$projectId(projectId);
    }

    public void setSummary(String summary) {
        realmSet$summary(summary);
    }

    public void setUuid(String uuid) {
        realmSet$uuid(uuid);
    }

    @Override
    public String realmGet$avatarUrl() {
        return avatarUrl;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$projectId() {
        return projectId;
    }

    @Override
    public int realmGet$status() {
        return status;
    }

    @Override
    public String realmGet$summary() {
        return summary;
    }

    @Override
    public String realmGet$uuid() {
        return uuid;
    }

    @Override
    public void realmSet$avatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$projectId(String projectId) {
        this.projectId = projectId;
    }

    @Override
    public void realmSet$status(int status) {
        this.status = status;
    }

    @Override
    public void realmSet$summary(String summary) {
        this.summary = summary;
    }

    @Override
    public void realmSet$uuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Status codes whose annotation is kept only in source. It marks valid values for tools and is
     * not checked at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PluginStatus {
        int CLOSED = 2;
        int OPENED = 1;
        int DISABLED_BY_TEAM = 3;
    }
}
