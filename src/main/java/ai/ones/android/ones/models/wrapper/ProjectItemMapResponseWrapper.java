/*
 * Reads the items key as untyped maps, so each item keeps its raw JSON shape.
 */
package ai.ones.android.ones.models.wrapper;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class ProjectItemMapResponseWrapper {

    @SerializedName("items")
    private List<Map> itemMap;

    public List<Map> getItemMap() {
        return itemMap;
    }
}
