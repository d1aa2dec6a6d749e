/*
 * Converts a FieldConfig to and from a flat JSON object with snake_case keys. Writing emits every
 * key in a fixed order. Reading walks the object's members one by one, sets the matching property
 * and skips unknown keys, so any key that is absent leaves the FieldConfig's own default in place.
 * The free-form default_value goes through JsonUtils on read and, as a fallback, on write.
 */
package ai.ones.android.ones.models.adapter;

import ai.ones.android.ones.models.field.FieldConfig;
import ai.ones.android.ones.utils.JsonUtils;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class FieldConfigAdapter extends TypeAdapter<FieldConfig> {
    @Override
    public void write(JsonWriter out, FieldConfig value) throws IOException {
        out.beginObject();
        out.name("uuid").value(value.getUuid());
        out.name("project_uuid").value(value.getProjectUuid());
        out.name("issue_type_uuid").value(value.getIssueTypeUuid());
        out.name("field_uuid").value(value.getFieldUuid());
        out.name("renderer").value(value.getRenderer());
        out.name("filter_option").value(value.getFilterOption());
        out.name("search_option").value(value.getSearchOption());
        out.name("required").value(value.isRequired());
        out.name("generated").value(value.isGenerated());
        // The key is written first. The plain value is tried next, and only if JsonWriter throws
        // IllegalStateException is the same value handed to JsonUtils.writeValue to write it
        // another way.
        out.name("default_value");

        try {
            out.value(value.getDefaultValue());
        } catch (IllegalStateException itex) {
            JsonUtils.writeValue(out, value.getDefaultValue());
        }

        out.endObject();
    }

    @Override
    public FieldConfig read(JsonReader in) throws IOException {
        // A JSON null yields a null FieldConfig. nextNull consumes the token so the caller's
        // reader stays in step.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        FieldConfig v = new FieldConfig();
        String name;

        in.beginObject();
        while (in.hasNext()) {
            // nextName throws IllegalStateException when the next token is not a member name. That
            // token is then skipped as a value, and the loop moves on instead of failing.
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
                case "uuid":
                    v.setUuid(in.nextString());
                    break;
                case "project_uuid":
                    v.setProjectUuid(in.nextString());
                    break;
                case "issue_type_uuid":
                    v.setIssueTypeUuid(in.nextString());
                    break;
                case "field_uuid":
                    v.setFieldUuid(in.nextString());
                    break;
                // These three are read with nextInt, which also accepts a quoted whole number such
                // as "2". A JSON null here throws and ends the read.
                case "renderer":
                    v.setRenderer(in.nextInt());
                    break;
                case "filter_option":
                    v.setFilterOption(in.nextInt());
                    break;
                case "search_option":
                    v.setSearchOption(in.nextInt());
                    break;
                case "required":
                    v.setRequired(in.nextBoolean());
                    break;
                case "generated":
                    v.setGenerated(in.nextBoolean());
                    break;
                // The value may be of any JSON shape, so it is consumed by JsonUtils.readValue
                // rather than by a typed next call.
                case "default_value":
                    v.setDefaultValue(JsonUtils.readValue(in));
                    break;
                // Unknown keys are skipped whole, nested content included, so new keys sent by the
                // server do not break parsing.
                default:
                    in.skipValue();
            }
        }
        // Consumes the closing brace, so the enclosing reader continues at the token after this
        // object.
        in.endObject();

        return v;
    }
}
