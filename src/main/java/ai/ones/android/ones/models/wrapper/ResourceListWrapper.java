/*
 * Response holding attachment resources from the attachments key; getResourceList returns the same
 * public list, so both access paths share it.
 */
package ai.ones.android.ones.models.wrapper;

import ai.ones.android.ones.models.ResourceInfo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResourceListWrapper {
    @SerializedName("attachments")
    public List<ResourceInfo> resourceInfos;

    public List<ResourceInfo> getResourceList() {
        return resourceInfos;
    }
}
