package ai.ones.android.ones.models.wrapper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

/**
 * Update request body carrying one raw JSON item under "item". The item is written with its
 * nulls, since a null value is how an item is cleared.
 */
public class ProjectItemUpdateRequestWrapper {
    @JsonAdapter(NullsWritten.class)
    public JsonObject item;

    static class NullsWritten extends TypeAdapter<JsonObject> {
        @Override
        public void write(JsonWriter out, JsonObject value) {
            new GsonBuilder().serializeNulls().create().toJson(value, out);
        }

        @Override
        public JsonObject read(JsonReader in) {
            return new Gson().fromJson(in, JsonObject.class);
        }
    }
}
