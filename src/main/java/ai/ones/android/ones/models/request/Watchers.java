/*
 * Request body sending the given id list under the JSON key "watchers".
 */
package ai.ones.android.ones.models.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Watchers {

    @SerializedName("watchers")
    public List<String> ids;

    public Watchers(List<String> ids) {
        this.ids = ids;
    }
}
