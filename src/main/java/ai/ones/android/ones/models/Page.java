/*
 * Realm record of one page in a space, keyed by uuid, holding its title, position, parent uuid, a
 * child flag and a team uuid. The public getters and setters and the realmGet$/realmSet$ pairs
 * read and write the same fields directly. There is no constructor, so new pages start with null
 * strings, position 0 and hasChildren false.
 */
package ai.ones.android.ones.models;

import com.google.gson.annotations.SerializedName;

import io.realm.PageRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Page extends RealmObject implements PageRealmProxyInterface {

    @PrimaryKey
    private String uuid;
    private String title;
    private int position;
    @SerializedName("space_uuid")
    private String spaceUuId;
    @SerializedName("parent_uuid")
    private String parentUuId;
    private boolean hasChildren;
    private String teamUuId;

    /**
     * Returns null until set; unlike MessageInfo, Page does not default its strings to empty.
     */
    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getSpaceUuId() {
        return spaceUuId;
    }

    public void setSpaceUuId(String spaceUuId) {
        this.spaceUuId = spaceUuId;
    }

    public String getParentUuId() {
        return parentUuId;
    }

    public void setParentUuId(String parentUuId) {
        this.parentUuId = parentUuId;
    }

    /**
     * Returns false on a new page, since the field is never initialised.
     */
    public boolean hasChildren() {
        return hasChildren;
    }

    public void setHasChildren(boolean hasChildren) {
        this.hasChildren = hasChildren;
    }

    public String getTeamUuId() {
        return teamUuId;
    }

    public void setTeamUuId(String teamUuId) {
        this.teamUuId = teamUuId;
    }

    // Field-backed accessors of PageRealmProxyInterface, which the generated proxy calls.
    @Override
    public boolean realmGet$hasChildren() {
        return hasChildren;
    }

    @Override
    public String realmGet$parentUuId() {
        return parentUuId;
    }

    @Override
    public int realmGet$position() {
        return position;
    }

    @Override
    public String realmGet$spaceUuId() {
        return spaceUuId;
    }

    @Override
    public String realmGet$teamUuId() {
        return teamUuId;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public String realmGet$uuid() {
        return uuid;
    }

    @Override
    public void realmSet$hasChildren(boolean value) {
        this.hasChildren = value;
    }

    @Override
    public void realmSet$parentUuId(String value) {
        this.parentUuId = value;
    }

    @Override
    public void realmSet$position(int value) {
        this.position = value;
    }

    @Override
    public void realmSet$spaceUuId(String value) {
        this.spaceUuId = value;
    }

    @Override
    public void realmSet$teamUuId(String value) {
        this.teamUuId = value;
    }

    @Override
    public void realmSet$title(String value) {
        this.title = value;
    }

    /**
     * Writes the primary key; Realm keys each stored page by this value, so it must be distinct
     * among stored pages.
     */
    @Override
    public void realmSet$uuid(String value) {
        this.uuid = value;
    }
}
