/*
 * Gson adapter that reads a JSON array of integers into a RealmList of RealmInt wrappers and
 * writes such a list back as a flat number array.
 */
package ai.ones.android.ones.models.typeadapters;

import ai.ones.android.ones.models.RealmInt;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import io.realm.RealmList;

import java.io.IOException;

public class RealmIntAdapter extends TypeAdapter<RealmList<RealmInt>> {
    @Override
    public void write(JsonWriter out, RealmList<RealmInt> value) throws IOException {
        out.beginArray();

        for (RealmInt realmInt : value) {
            out.value(realmInt.val);
        }

        out.endArray();
    }

    @Override
    public RealmList<RealmInt> read(JsonReader in) throws IOException {
        // A JSON null is consumed and yields null rather than an empty list; any other token must
        // open an array.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }

        RealmList<RealmInt> realmInts = new RealmList<>();
        in.beginArray();

        while (in.hasNext()) {
            // Elements keep their order, so [3, 5] becomes RealmInt(3), RealmInt(5). A fraction
            // such as 1.5 or a value outside int range throws NumberFormatException and aborts the
            // list.
            realmInts.add(new RealmInt(in.nextInt()));
        }

        in.endArray();

        return realmInts;
    }
}
