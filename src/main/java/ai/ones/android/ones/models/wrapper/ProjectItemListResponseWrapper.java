/*
 * Response holding project items from the items key, typed as ProjectItem and returned by
 * getProjectItems as the same list.
 */
package ai.ones.android.ones.models.wrapper;

import ai.ones.android.ones.models.project.item.ProjectItem;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProjectItemListResponseWrapper {

    @SerializedName("items")
    private List<ProjectItem> mProjectItems;

    public List<ProjectItem> getProjectItems() {
        return mProjectItems;
    }
}
