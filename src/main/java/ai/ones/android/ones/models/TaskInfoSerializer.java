/*
 * Turns a TaskInfo into JSON for sending by reflecting over it with a separate Gson and then
 * deleting keys. Each serialize call builds that Gson, keeping null fields and writing watcher
 * lists with RealmStringAdapter. removeFields then trims the tree: update-only keys are dropped
 * first when uploadStatus is 2, and the always-skipped keys from TaskInfo are dropped every time.
 */
package ai.ones.android.ones.models;

import ai.ones.android.ones.log.Logger;
import ai.ones.android.ones.models.typeadapters.RealmStringAdapter;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.reflect.TypeToken;

import io.realm.RealmList;

import java.lang.reflect.Type;

public class TaskInfoSerializer implements JsonSerializer<TaskInfo> {
    private static final String TAG = "TaskInfoSerializer";

    /**
     * Edits the object in place and returns that same object. Keys that are absent are skipped,
     * and a null object returns null.
     */
    public JsonObject removeFields(JsonObject jsonObject, String[] fields) {
        if (jsonObject == null) {
            return null;
        }

        for (String field : fields) {
            if (jsonObject.has(field)) {
                jsonObject.remove(field);
                Logger.log(TAG, "remove serialized field: " + field);
            }
        }

        return jsonObject;
    }

    @Override
    public JsonElement serialize(TaskInfo src, Type typeOfSrc, JsonSerializationContext context) {
        // This Gson does not register TaskInfoSerializer, so toJsonTree reflects over the fields
        // rather than calling serialize again. serializeNulls keeps null fields as keys, so
        // removeFields still finds and removes them.
        final Gson gson = new GsonBuilder()
                .serializeNulls()
                .registerTypeAdapter(new TypeToken<RealmList<RealmString>>() {
                }.getType(), new RealmStringAdapter())
                .create();

        JsonObject jsonObject = (JsonObject) gson.toJsonTree(src);
        if (src.getUploadStatus() == 2) {
            Logger.log(TAG, "task update serializing");
            removeFields(jsonObject, TaskInfo.TASK_FIELDS_SHOULD_SKIP_WHEN_UPDATE);
        } else {
            Logger.log(TAG, "task create serializing");
        }

        return removeFields(jsonObject, TaskInfo.TASK_FIELDS_SHOULD_SKIP);
    }
}
