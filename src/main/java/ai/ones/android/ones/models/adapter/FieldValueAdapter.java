/*
 * Converts a FieldValue to and from a JSON object with the keys field_uuid, type and value. On
 * write, value takes one of three forms: it goes through JsonUtils for array-typed fields, becomes
 * a JSON number for numeric fields, and is written as a plain string otherwise. On read, whatever
 * shape value has is consumed by JsonUtils.readValue.
 */
package ai.ones.android.ones.models.adapter;

import ai.ones.android.ones.models.field.FieldValue;
import ai.ones.android.ones.utils.JsonUtils;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;

public class FieldValueAdapter extends TypeAdapter<FieldValue> {
    @Override
    public void write(JsonWriter out, FieldValue value) throws IOException {
        out.beginObject();
        out.name("field_uuid").value(value.getFieldUuid());
        out.name("type").value(value.getType());
        out.name("value");
        // The array check comes first, so an array-typed value never reaches the numeric branch.
        if (value.isArrayTypeValue()) {
            JsonUtils.writeValue(out, value.getValue());
        } else {
            if (value.isNumValue()) {
                // Numeric values are kept as strings, so the value must parse as a number. For
                // example, "3" is written as 3 and "3.5" is written as 3.5.
                out.value(value.getValue() == null ? null : new BigDecimal(value.getValue()));
            } else {
                // A non-numeric value is written as a JSON string, and a null value becomes JSON
                // null.
                out.value(value.getValue());
            }
        }
        out.endObject();
    }

    @Override
    public FieldValue read(JsonReader in) throws IOException {
        // A JSON null yields a null FieldValue, and the null token is consumed.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        FieldValue v = new FieldValue();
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
                    v.setFieldUuid(in.nextString());
                    break;
                case "type":
                    v.setType(in.nextInt());
                    break;
                case "value":
                    // The type key can come before or after value, because the two are stored
                    // independently.
                    v.setValue(JsonUtils.readValue(in));
                    break;
                default:
                    in.skipValue();
            }
        }
        in.endObject();

        return v;
    }
}
