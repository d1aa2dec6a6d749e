/*
 * Same parameter shape as PeekParams, except that query is an untyped ordered map instead of a
 * Query object.
 */
package ai.ones.android.ones.models;

import com.google.gson.JsonArray;
import com.google.gson.annotations.SerializedName;

import java.util.LinkedHashMap;

public class PeekParamsForFilter {

    public LinkedHashMap query;
    public JsonArray sort;

    @SerializedName("is_show_derive")
    public boolean isShowDerive;

    @SerializedName("include_subtasks")
    public boolean includeSubtasks;


    @SerializedName("group_by")
    public String groupBy;
}
