package ai.ones.android.ones.models.wrapper;

import com.google.gson.JsonObject;

/**
 * Update request body carrying one raw JSON item under "item".
 */
public class ProjectItemUpdateRequestWrapper {
    public JsonObject item;
}
