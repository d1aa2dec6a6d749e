package ai.ones.android.ones.models;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Page extends RealmObject {

    @PrimaryKey
    private String uuid;
    private String title;
    /**
     * The int defaults to 0 when the JSON does not carry it. Gson may bypass the default
     * constructor, and there is none declared here, so any other field left out of the JSON stays
     * null.
     */
    private int position;
    @SerializedName("space_uuid")
    private String spaceUuId;
    @SerializedName("parent_uuid")
    private String parentUuId;
    private boolean hasChildren;
    private String teamUuId;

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
}
