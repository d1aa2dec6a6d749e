/*
 * Flattens one sprint hit from a search response into a serializable model that keeps the hit's
 * ids and text, plus display strings taken from its highlight map. An instance is built either
 * field by field through the no-arg constructor and setters, or in one step from a
 * SprintSearchResult.
 */
package ai.ones.android.ones.models;

import com.google.gson.annotations.SerializedName;
import com.google.gson.internal.LinkedTreeMap;

import java.io.Serializable;
import java.util.List;

public class SearchSprint implements Serializable {
    private String uuid = "";
    private String summary = "";
    @SerializedName("project_uuid")
    private String projectUuid = "";
    /**
     * startTime, endTime, teamUuid and desc are not copied by the search-hit constructor, so
     * sprints built from a hit keep 0 and "" for them.
     */
    @SerializedName("start_time")
    private long startTime;
    @SerializedName("end_time")
    private long endTime;
    @SerializedName("team_uuid")
    private String teamUuid = "";
    private String desc = "";
    private String assign = "";
    private String owner = "";
    private String showName = "";
    private String showSummary = "";

    public String getAssign() {
        return assign;
    }

    public String getDesc() {
        return desc;
    }

    public String getOwner() {
        return owner;
    }

    public String getProjectUuid() {
        return projectUuid;
    }

    public String getShowSummary() {
        return showSummary;
    }

    public String getSummary() {
        return summary;
    }

    public String getTeamUuid() {
        return teamUuid;
    }

    public String getUuid() {
        return uuid;
    }

    public void setAssign(String assign) {
        this.assign = assign;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public void setProjectUuid(String projectUuid) {
        this.projectUuid = projectUuid;
    }

    public void setShowSummary(String showSummary) {
        this.showSummary = showSummary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setTeamUuid(String teamUuid) {
        this.teamUuid = teamUuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public SearchSprint(){}

    /**
     * Precondition: the hit's fields and highlightFields must be non-null, and each present
     * highlight list must be non-empty, because only element 0 is read. The ids are copied as they
     * are, so a null from the hit replaces the "" defaults. assign is filled from assignUuId and
     * owner from ownerUuid.
     */
    public SearchSprint(SearchResultModel.SprintSearchResult sprintSearchResult){
        SearchResultModel.SprintSearchResult.SprintFields sprintFields = sprintSearchResult.fields;
        this.uuid = sprintFields.uuid;
        this.summary = sprintFields.summary;
        this.projectUuid = sprintFields.projectUuid;
        this.assign = sprintFields.assignUuId;
        this.owner = sprintFields.ownerUuid;
        LinkedTreeMap<String, List<String>> highlightFields = sprintSearchResult.highlightFields;
        if (highlightFields.containsKey("name")){
            showName = highlightFields.get("name").get(0);
        }
        // With no "summary" highlight, showSummary stays "" rather than falling back to summary.
        if (highlightFields.containsKey("summary")){
            showSummary = highlightFields.get("summary").get(0);
        }
    }
}
