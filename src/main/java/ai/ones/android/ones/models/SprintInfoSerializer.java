/*
 * Serializes a SprintInfo with a separate Gson built on each call, which writes out null fields
 * and uses RealmStringAdapter for RealmList<RealmString>, and returns the resulting JSON tree.
 * removeFields is a separate helper that strips named keys from a JsonObject in place.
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

public class SprintInfoSerializer implements JsonSerializer<SprintInfo> {

    private static final String TAG = "TaskInfoSerializer";

    /**
     * 从 json 对象中移除指定的字段
     */
    public JsonObject removeFields(JsonObject src, String[] fieldsToRemove) {
        // A null src gives null. Keys that are absent are skipped without logging. The same object
        // is changed and returned.
        if (src == null) {
            return null;
        }
        for (String fieldToRemove : fieldsToRemove) {
            if (src.has(fieldToRemove)) {
                src.remove(fieldToRemove);
                Logger.log(TAG, "remove serialized field: " + fieldToRemove);
            }
        }
        return src;
    }


    @Override
    public JsonElement serialize(SprintInfo src, Type typeOfSrc, JsonSerializationContext context) {
        Type listType = new TypeToken<RealmList<RealmString>>() {
        }.getType();
        // This Gson has no serializer registered for SprintInfo, so toJsonTree uses reflective
        // field mapping instead of calling back into this serializer.
        Gson fieldsGSon = new GsonBuilder().serializeNulls()
                .registerTypeAdapter(listType, new RealmStringAdapter())
                .create();
        JsonObject jsonObject = (JsonObject) fieldsGSon.toJsonTree(src);
        return jsonObject;
    }
}
