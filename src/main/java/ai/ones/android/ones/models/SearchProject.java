package ai.ones.android.ones.models;

import com.google.gson.annotations.SerializedName;
import com.google.gson.internal.LinkedTreeMap;

import java.io.Serializable;
import java.util.List;

/**
 * The type Search project.
 */
public class SearchProject implements Serializable{
    private String uuid = "";
    @SerializedName("team_uuid")
    private String teamUuid = "";
    private String name = "";
    private String announcement = "";
    /**
     * Status defaults to 1 when the payload or search result leaves it unset.
     */
    private int status = 1;
    @SerializedName("incomplete_count")
    private int incompleteCount;
    private String owner = "";
    // 展示给用户看的字段, 可能是高亮后的
    private String showName = "";
    private String showAnnouncement = "";

    /**
     * Instantiates a new Search project.
     */
    public SearchProject() {
    }

    /**
     * Instantiates a new Search project.
     *
     * @param searchResult the search result
     */
    public SearchProject(SearchResultModel.ProjectSearchResult searchResult) {
        // Both the name and announcement fields start from the raw values, and their display
        // copies are replaced below only when a highlight exists.
        SearchResultModel.ProjectSearchResult.ProjectFields fields=searchResult.fields;
        this.uuid=fields.uuid;
        this.showName=this.name=fields.name;
        this.showAnnouncement=this.announcement=fields.announcement;
        this.incompleteCount=fields.incompleteCount;
        this.owner=fields.owner;
        this.teamUuid=fields.teamUuid;
        this.status=fields.status;

        // HighlightFields must be non-null here, otherwise this constructor throws.
        LinkedTreeMap highlightFields=searchResult.highlightFields;
        // Only the first highlight fragment is used, and an empty list under this key throws on
        // get(0).
        if(highlightFields.containsKey("name")){
            this.showName=(String)((List)highlightFields.get("name")).get(0);
        }
        // The stored announcement stays raw while the displayed announcement may contain highlight
        // markup.
        if(highlightFields.containsKey("announcement")){
            this.showAnnouncement=(String)((List)highlightFields.get("announcement")).get(0);
        }
    }

    /**
     * Gets uuid.
     *
     * @return the uuid
     */
    public String getUuid() {
        return uuid;
    }

    /**
     * Sets uuid.
     *
     * @param uuid the uuid
     */
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Gets team uuid.
     *
     * @return the team uuid
     */
    public String getTeamUuid() {
        return teamUuid;
    }

    /**
     * Sets team uuid.
     *
     * @param teamUuid the team uuid
     */
    public void setTeamUuid(String teamUuid) {
        this.teamUuid = teamUuid;
    }

    /**
     * Gets name.
     *
     * @return the name
     */
    public String getName() {
        return name;
    }

    /**
     * Sets name.
     *
     * @param name the name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Gets announcement.
     *
     * @return the announcement
     */
    public String getAnnouncement() {
        return announcement;
    }

    /**
     * Sets announcement.
     *
     * @param announcement the announcement
     */
    public void setAnnouncement(String announcement) {
        this.announcement = announcement;
    }

    /**
     * Gets status.
     *
     * @return the status
     */
    public int getStatus() {
        return status;
    }

    /**
     * Sets status.
     *
     * @param status the status
     */
    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Gets incomplete count.
     *
     * @return the incomplete count
     */
    public int getIncompleteCount() {
        return incompleteCount;
    }

    /**
     * Sets incomplete count.
     *
     * @param incompleteCount the incomplete count
     */
    public void setIncompleteCount(int incompleteCount) {
        this.incompleteCount = incompleteCount;
    }

    /**
     * Gets owner.
     *
     * @return the owner
     */
    public String getOwner() {
        return owner;
    }

    /**
     * Sets owner.
     *
     * @param owner the owner
     */
    public void setOwner(String owner) {
        this.owner = owner;
    }

    /**
     * Gets show name.
     *
     * @return the show name
     */
    public String getShowName() {
        return showName;
    }

    /**
     * Sets show name.
     *
     * @param showName the show name
     */
    public void setShowName(String showName) {
        this.showName = showName;
    }

    /**
     * Gets show announcement.
     *
     * @return the show announcement
     */
    public String getShowAnnouncement() {
        return showAnnouncement;
    }

    /**
     * Sets show announcement.
     *
     * @param showAnnouncement the show announcement
     */
    public void setShowAnnouncement(String showAnnouncement) {
        this.showAnnouncement = showAnnouncement;
    }
}
