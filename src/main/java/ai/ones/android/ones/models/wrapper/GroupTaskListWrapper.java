/*
 * Grouped task response: groups come from the groups key, and count is matched by its field name.
 */
package ai.ones.android.ones.models.wrapper;

import ai.ones.android.ones.models.GroupTaskView;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GroupTaskListWrapper {
    @SerializedName("groups")
    public List<GroupTaskView> mGroupTaskViews;

    public int count;
}
