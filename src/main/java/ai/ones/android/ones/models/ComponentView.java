/*
 * Realm and Gson model of a saved view of a component, covering layout, grouping, sort order and
 * query. The query and the sort arrive as untyped maps but are marked @Ignore, so only their
 * string forms, queryStr and sortStr, are persisted. setQuery(String) and getQuery() go through
 * queryStr, while the setQuery(LinkedHashMap) overload writes the ignored map.
 */
package ai.ones.android.ones.models;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.util.LinkedHashMap;
import java.util.List;

public class ComponentView extends RealmObject {

    /**
     * Primary key; storing a view through an update call under an existing uuid replaces that row.
     */
    @PrimaryKey
    public String uuid;

    @SerializedName("built_in")
    public boolean builtIn;

    @SerializedName("component_uuid")
    public String componentUuid;

    @SerializedName("group_by")
    public String groupBy;

    @SerializedName("include_subtasks")
    public boolean includeSubtasks;

    public boolean isShow;

    @SerializedName("is_fold_all_groups")
    public boolean isFoldAllGroups;

    @SerializedName("layout")
    public String layout;

    @SerializedName("name")
    public String name;

    @SerializedName("project_uuid")
    public String projectUuid;

    /**
     * Parsed query map, kept out of Realm storage; queryStr is the persisted form, and nothing in
     * this class converts one into the other.
     */
    @Ignore
    public LinkedHashMap query;

    public String queryStr;

    public int sortIndex;

    @Ignore
    public List<LinkedHashMap> sort;

    public String sortStr;

    @SerializedName("team_uuid")
    public String teamUuid;

    public String getComponentUuid() {
        return componentUuid;
    }

    public String getGroupBy() {
        return groupBy;
    }

    public String getLayout() {
        return layout;
    }

    public String getName() {
        return name;
    }

    public String getProjectUuid() {
        return projectUuid;
    }

    /**
     * Returns the stored string, not the query map field, which has no getter here.
     */
    public String getQuery() {
        return queryStr;
    }

    public String getQueryStr() {
        return queryStr;
    }

    public List<LinkedHashMap> getSort() {
        return sort;
    }

    public int getSortIndex() {
        return sortIndex;
    }

    public String getSortStr() {
        return sortStr;
    }

    public String getTeamUuid() {
        return teamUuid;
    }

    public String getUuid() {
        return uuid;
    }

    public boolean isBuiltIn() {
        return builtIn;
    }

    public boolean isFoldAllGroups() {
        return isFoldAllGroups;
    }

    public boolean isIncludeSubtasks() {
        return includeSubtasks;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setBuiltIn(boolean builtIn) {
        this.builtIn = builtIn;
    }

    public void setComponentUuid(String componentUuid) {
        this.componentUuid = componentUuid;
    }

    public void setFoldAllGroups(boolean foldAllGroups) {
        isFoldAllGroups = foldAllGroups;
    }

    public void setGroupBy(String groupBy) {
        this.groupBy = groupBy;
    }

    public void setIncludeSubtasks(boolean includeSubtasks) {
        this.includeSubtasks = includeSubtasks;
    }

    public void setLayout(String layout) {
        this.layout = layout;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProjectUuid(String projectUuid) {
        this.projectUuid = projectUuid;
    }

    /**
     * Writes queryStr, the same as setQueryStr; the map overload at the end writes the query field
     * instead.
     */
    public void setQuery(String query) {
        this.queryStr = query;
    }

    public void setQueryStr(String queryStr) {
        this.queryStr = queryStr;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public void setSort(List<LinkedHashMap> sort) {
        this.sort = sort;
    }

    public void setSortIndex(int sortIndex) {
        this.sortIndex = sortIndex;
    }

    public void setSortStr(String sortStr) {
        this.sortStr = sortStr;
    }

    public void setTeamUuid(String teamUuid) {
        this.teamUuid = teamUuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Overload that sets only the ignored map and leaves queryStr unchanged.
     */
    public void setQuery(LinkedHashMap query) {
        this.query = query;
    }
}
