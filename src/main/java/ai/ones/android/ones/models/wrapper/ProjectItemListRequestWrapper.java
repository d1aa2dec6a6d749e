/*
 * Request body passing a raw Gson query object and view array unchanged.
 */
package ai.ones.android.ones.models.wrapper;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public class ProjectItemListRequestWrapper {
    public JsonObject query;
    public JsonArray view;
}
