/*
 * Converts a SprintFieldValue to and from a JSON object with the keys field_uuid, type and value.
 * Reading holds the raw value until the whole object has been read. It then passes the type and
 * the raw value through FieldTypeMapping.getSprintInverseValue and stores the result. Writing
 * emits the stored value without any mapping, through JsonUtils for array-typed values.
 */
package ai.ones.android.ones.models.adapter;

import ai.ones.android.ones.models.field.FieldTypeMapping;
import ai.ones.android.ones.models.sprint.SprintFieldValue;
import ai.ones.android.ones.utils.JsonUtils;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class SprintFieldValueAdapter extends TypeAdapter<SprintFieldValue> {
    @Override
    public void write(JsonWriter out, SprintFieldValue value) throws IOException {
        out.beginObject();
        out.name("field_uuid").value(value.getFieldUuid());
        out.name("type").value(value.getType());
        out.name("value");
        if (value.isArrayTypeValue()) {
            JsonUtils.writeValue(out, value.getValue());
        } else {
            // Non-array values are written as they are stored. The inverse mapping applied on read
            // is not undone here.
            out.value(value.getValue());
        }
        out.endObject();
    }

    @Override
    public SprintFieldValue read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        SprintFieldValue v = new SprintFieldValue();
        String name;
        // Holds the unmapped value until the type is known.
        String rawValue = null;
        // Tells an absent value key apart from one that is present. When the key is absent,
        // setValue is never called.
        boolean hasValue = false;

        in.beginObject();
        while (in.hasNext()) {
            try {
                name = in.nextName();
            } catch (IllegalStateException itex) {
                name = null;
            }
            if (name == null) {
                in.skipValue();
                continue;
            }
            switch (name) {
                case "field_uuid":
                    v.setFieldUuid(in.nextString());
                    break;
                case "type":
                    // Unlike FieldValueAdapter, type is read here as a string, and it is the key
                    // used by the mapping below.
                    v.setType(in.nextString());
                    break;
                case "value":
                    // The mapping runs after the whole object is read, so "type" may come before
                    // or after "value" in the object.
                    rawValue = JsonUtils.readValue(in);
                    hasValue = true;
                    break;
                default:
                    in.skipValue();
            }
        }
        in.endObject();
        // The mapping runs only when a value key was seen. A present JSON null still goes through
        // the mapping, with whatever readValue returned for it.
        if (hasValue) {
            //后台name映射表
            String serverValue = FieldTypeMapping.getSprintInverseValue(v.getType(), rawValue);
            v.setValue(serverValue);
        }

        return v;
    }
}
