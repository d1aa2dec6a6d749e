/*
 * Gson-mapped parameters for a peek query: a typed Query, a JSON sort array, flags and grouping.
 */
package ai.ones.android.ones.models;

import com.google.gson.JsonArray;
import com.google.gson.annotations.SerializedName;

public class PeekParams {

    public Query query;
    public JsonArray sort;
    @SerializedName("is_show_derive")
    public boolean isShowDerive;

    @SerializedName("include_subtasks")
    public boolean includeSubtasks;


    @SerializedName("group_by")
    public String groupBy;
}
