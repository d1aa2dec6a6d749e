/*
 * Gson adapter that reads a JSON array into a RealmList of RealmString wrappers and writes such a
 * list back as a flat string array.
 */
package ai.ones.android.ones.models.typeadapters;

import ai.ones.android.ones.models.RealmString;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import io.realm.RealmList;

import java.io.IOException;

public class RealmStringAdapter extends TypeAdapter<RealmList<RealmString>> {
    @Override
    public void write(JsonWriter out, RealmList<RealmString> value) throws IOException {
        out.beginArray();

        for (RealmString realmString : value) {
            // A null val is written as JSON null inside the array.
            out.value(realmString.val);
        }

        out.endArray();
    }

    @Override
    public RealmList<RealmString> read(JsonReader in) throws IOException {
        // A JSON null is consumed and yields null rather than an empty list.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }

        RealmList<RealmString> realmStrings = new RealmList<>();
        in.beginArray();

        while (in.hasNext()) {
            // nextString returns numbers as their text, so [1, "a"] gives "1" and "a". A null or
            // boolean element throws IllegalStateException.
            realmStrings.add(new RealmString(in.nextString()));
        }

        in.endArray();

        return realmStrings;
    }
}
