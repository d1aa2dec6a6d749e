/*
 * Gson serializer for ManHoursInfo. It converts the entry with its own Gson and then strips
 * fields: remaining_manhour is dropped when auto-calculation is on or the value is null, and the
 * isAutoCaculateManhour key is always dropped.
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

public class ManhoursInfoSerializer implements JsonSerializer<ManHoursInfo> {
    private final static String TAG = "ManhoursInfoSerializer";

    /**
     * Deletes each listed key that json holds, logging each removal, and returns the same object.
     * A null json gives null, and absent keys are skipped.
     */
    public JsonObject removeFields(final JsonObject json, final String[] fields) {
        if (json == null) {
            return null;
        }
        for (final String field : fields) {
            if (json.has(field)) {
                json.remove(field);
                Logger.log(TAG, "remove serialized field: " + field);
            }
        }
        return json;
    }

    @Override
    public JsonElement serialize(final ManHoursInfo src, final Type typeOfSrc, final JsonSerializationContext context) {
        // serializeNulls writes null fields as JSON null, which is why a null remaining_manhour
        // has to be removed by hand. This Gson has no ManHoursInfo serializer, so toJsonTree does
        // not call serialize again.
        final Gson gson = new GsonBuilder()
                .serializeNulls()
                .registerTypeAdapter(new TypeToken<RealmList<RealmString>>() {
                }.getType(), new RealmStringAdapter())
                .create();

        final JsonObject json = (JsonObject) gson.toJsonTree(src);

        if (src.isAutoCaculateManhour() || src.getRemainingManhour() == null) {
            removeFields(json, new String[] {"remaining_manhour"});
        }

        // Gson writes this Realm-only flag under its Java field name, since it has no
        // SerializedName.
        removeFields(json, new String[] {"isAutoCaculateManhour"});

        return json;
    }
}
