/*
 * Flattens one task hit from a search response into a serializable model. It holds the task's ids,
 * text and number, plus separate show* strings carrying highlighted fragments for display. The
 * constructor taking a TaskSearchResult copies every field of the hit, then fills each show*
 * string from its own highlight key. The no-arg constructor and setters let callers build or
 * adjust an instance by hand.
 */
package ai.ones.android.ones.models;

import com.google.gson.annotations.SerializedName;
import com.google.gson.internal.LinkedTreeMap;

import java.io.Serializable;
import java.util.List;

public class SearchTask implements Serializable {
    private String uuid = "";
    private String summary = "";
    /**
     * number starts at -1 and keeps that value until setNumber or the search-hit constructor
     * writes it.
     */
    private int number = -1;
    @SerializedName("project_uuid")
    private String projectUuid = "";
    @SerializedName("issue_type_uuid")
    private String issueTypeUuid = "";
    @SerializedName("team_uuid")
    private String teamUuid = "";
    @SerializedName("parent_uuid")
    private String parentUuid = "";
    private String desc = "";
    private String assign = "";
    private String owner = "";
    @SerializedName("status_uuid")
    private String statusUuid;
    /**
     * The show* strings start empty and are filled only from highlight keys, so each stays "" when
     * the search did not match that part of the task.
     */
    private String showNumber = "";
    private String showTags = "";
    private String showDesc = "";
    private String showSummary = "";
    private String showSubtask = "";  //子任务结果显示

    public String getAssign() {
        return assign;
    }

    public String getDesc() {
        return desc;
    }

    public String getIssueTypeUuid() {
        return issueTypeUuid;
    }

    public int getNumber() {
        return number;
    }

    public String getOwner() {
        return owner;
    }

    public String getParentUuid() {
        return parentUuid;
    }

    public String getProjectUuid() {
        return projectUuid;
    }

    public String getShowDesc() {
        return showDesc;
    }

    public String getShowNumber() {
        return showNumber;
    }

    public String getShowSubtask() {
        return showSubtask;
    }

    public String getShowSummary() {
        return showSummary;
    }

    public String getShowTags() {
        return showTags;
    }

    public String getStatusUuid() {
        return statusUuid;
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

    public void setIssueTypeUuid(String issueTypeUuid) {
        this.issueTypeUuid = issueTypeUuid;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public void setParentUuid(String parentUuid) {
        this.parentUuid = parentUuid;
    }

    public void setProjectUuid(String projectUuid) {
        this.projectUuid = projectUuid;
    }

    public void setShowDesc(String showDesc) {
        this.showDesc = showDesc;
    }

    public void setShowNumber(String showNumber) {
        this.showNumber = showNumber;
    }

    public void setShowSubtask(String showSubtask) {
        this.showSubtask = showSubtask;
    }

    public void setShowSummary(String showSummary) {
        this.showSummary = showSummary;
    }

    public void setShowTags(String showTags) {
        this.showTags = showTags;
    }

    public void setStatusUuid(String statusUuid) {
        this.statusUuid = statusUuid;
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

    public SearchTask(){}

    /**
     * Precondition: the hit's fields and highlightFields must be non-null, and each highlight list
     * present must hold at least one entry, since only element 0 is read. All eleven fields are
     * copied as they are, so a null from the hit replaces the "" defaults.
     */
    public SearchTask(SearchResultModel.TaskSearchResult taskSearchResult){
        SearchResultModel.TaskSearchResult.TaskFields taskFields = taskSearchResult.fields;

        this.uuid = taskFields.uuid;
        this.summary = taskFields.summary;
        this.number = taskFields.number;
        this.statusUuid = taskFields.statusUuid;
        this.projectUuid = taskFields.projectUuid;
        this.issueTypeUuid = taskFields.issueTypeUuid;
        this.teamUuid = taskFields.teamUuid;
        this.parentUuid = taskFields.parentUuid;
        this.desc = taskFields.desc;
        this.assign = taskFields.assign;
        this.owner = taskFields.owner;
        LinkedTreeMap<String, List<String>> highlightFields = taskSearchResult.highlightFields;

        // Each of the five highlight keys fills its own show* string independently, and a missing
        // key leaves its string at "" with no fallback to the plain summary or desc. For example,
        // a hit highlighted only under "summary" yields a non-empty showSummary and "" for
        // showTags, showDesc, showSubtask and showNumber.
        if (highlightFields.containsKey("tags")){
            this.showTags = highlightFields.get("tags").get(0);
        }
        if (highlightFields.containsKey("desc")){
            this.showDesc = highlightFields.get("desc").get(0);
        }
        if (highlightFields.containsKey("summary")){
            this.showSummary = highlightFields.get("summary").get(0);
        }
        if (highlightFields.containsKey("subtask")){
            this.showSubtask = highlightFields.get("subtask").get(0);
        }
        // showNumber holds the highlighted text form of the number, kept separate from the int
        // number copied above.
        if (highlightFields.containsKey("number")){
            this.showNumber = highlightFields.get("number").get(0);
        }
    }

}
