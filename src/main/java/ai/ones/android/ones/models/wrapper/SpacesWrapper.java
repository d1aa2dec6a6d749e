/*
 * Timestamped list of spaces from the spaces key; it is public and is also returned as-is by
 * getSpaceList.
 */
package ai.ones.android.ones.models.wrapper;

import ai.ones.android.ones.models.Space;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SpacesWrapper extends TimeStampWrapper{

    @SerializedName("spaces")
    public List<Space> spaceList;

    public List<Space> getSpaceList() {
        return spaceList;
    }
}
