/*
 * Gson adapter that reads a JSON array of whole numbers into a RealmList of RealmLong wrappers and
 * writes such a list back as a flat number array.
 */
package ai.ones.android.ones.models.typeadapters;

import ai.ones.android.ones.models.RealmLong;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import io.realm.RealmList;

import java.io.IOException;

public class RealmLongAdapter extends TypeAdapter<RealmList<RealmLong>> {
    @Override
    public void write(JsonWriter out, RealmList<RealmLong> value) throws IOException {
        out.beginArray();

        for (RealmLong realmLong : value) {
            out.value(realmLong.val);
        }

        out.endArray();
    }

    @Override
    public RealmList<RealmLong> read(JsonReader in) throws IOException {
        // A JSON null is consumed and yields null rather than an empty list; any other token must
        // open an array.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }

        RealmList<RealmLong> realmLongs = new RealmList<>();
        in.beginArray();

        while (in.hasNext()) {
            // Elements keep their order. nextLong also accepts quoted numbers such as "7", but a
            // fraction or a value beyond long range throws NumberFormatException.
            realmLongs.add(new RealmLong(in.nextLong()));
        }

        in.endArray();

        return realmLongs;
    }
}
