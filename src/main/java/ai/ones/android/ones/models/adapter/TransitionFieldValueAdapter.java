/*
 * Converts a TransitionField to and from JSON. write emits only field_uuid and default_value. read
 * also accepts required, so that property is filled from JSON but never written back.
 * default_value is read through JsonUtils.readValue but written with a plain value call.
 */
package ai.ones.android.ones.models.adapter;

import ai.ones.android.ones.models.transition.TransitionField;
import ai.ones.android.ones.utils.JsonUtils;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class TransitionFieldValueAdapter extends TypeAdapter<TransitionField> {
    @Override
    public void write(JsonWriter out, TransitionField value) throws IOException {
        out.beginObject();
        out.name("field_uuid").value(value.getFieldUuId());
        // Written with plain out.value, without the JsonUtils branch that the other adapters use
        // for array-typed values.
        out.name("default_value").value(value.getDefaultValue());

        out.endObject();
    }

    @Override
    public TransitionField read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        TransitionField v = new TransitionField();
        String name;

        in.beginObject();
        while (in.hasNext()) {
            try {
                name = in.nextName();
            } catch (IllegalStateException itex) {
                name = null;
            }
            // A token that is not a member name is skipped as a value, and the loop goes on with
            // the next member.
            if (name == null) {
                in.skipValue();
                continue;
            }
            switch (name) {
                case "field_uuid":
                    v.setFieldUuId(in.nextString());
                    break;
                case "default_value":
                    // default_value may be of any JSON shape, so it is consumed by
                    // JsonUtils.readValue.
                    v.setDefaultValue(JsonUtils.readValue(in));
                    break;
                // required is only read. The write method emits no required key.
                case "required":
                    v.setRequired(in.nextBoolean());
                    break;
                default:
                    in.skipValue();
            }
        }
        in.endObject();

        return v;
    }
}
