/*
 * Plain Gson model of a saved card filter that ties a filter name and uuid to a team, a project
 * and a component. The query arrives as an untyped map that keeps insertion order, and queryStr is
 * a separate string slot. The getters and setters only read and write fields, so neither form of
 * the query is derived from the other.
 */
package ai.ones.android.ones.models;

import com.google.gson.annotations.SerializedName;

import java.util.LinkedHashMap;

public class CardFilterInfo {
    @SerializedName("component_uuid")
    public String componentUuId;
    @SerializedName("include_subtasks")
    boolean includeSubtasks;
    public String name;
    @SerializedName("project_uuid")
    public String projectUuId;
    /**
     * Raw map type, so the query's JSON object is read without a fixed schema.
     */
    public LinkedHashMap query;
    public String queryStr;
    @SerializedName("team_uuid")
    public String teamUuId;
    public String uuid;

    public String getComponentUuId() {
        return componentUuId;
    }

    public String getName() {
        return name;
    }

    public String getProjectUuId() {
        return projectUuId;
    }

    public LinkedHashMap getQuery() {
        return query;
    }

    public String getQueryStr() {
        return queryStr;
    }

    public String getTeamUuId() {
        return teamUuId;
    }

    public String getUuid() {
        return uuid;
    }

    public boolean isIncludeSubtasks() {
        return includeSubtasks;
    }

    public void setComponentUuId(String componentUuId) {
        this.componentUuId = componentUuId;
    }

    public void setIncludeSubtasks(boolean includeSubtasks) {
        this.includeSubtasks = includeSubtasks;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProjectUuId(String projectUuId) {
        this.projectUuId = projectUuId;
    }

    public void setQuery(LinkedHashMap query) {
        this.query = query;
    }

    public void setQueryStr(String queryStr) {
        this.queryStr = queryStr;
    }

    public void setTeamUuId(String teamUuId) {
        this.teamUuId = teamUuId;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
