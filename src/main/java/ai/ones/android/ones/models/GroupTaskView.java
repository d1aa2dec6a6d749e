/*
 * Gson-mapped group of task views: a key, a name, counts, and the JSON "entries" list.
 */
package ai.ones.android.ones.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GroupTaskView {

    public String key;
    public String name;
    public int count;
    public int total;
    @SerializedName("entries")
    public List<TaskView> mTaskViews;

}
