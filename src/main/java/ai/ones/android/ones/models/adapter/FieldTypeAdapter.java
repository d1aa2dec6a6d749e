/*
 * Converts a FieldType to and from JSON. Writing emits the scalar properties, then options as a
 * string holding the Gson-encoded option list, then default_value. Reading accepts options either
 * in that string form or as a real array, and copies the list into a RealmList. It also reads the
 * nested stay and step settings through the shared Gson and gives each of them an identifier built
 * from its toString(). Unknown keys are skipped.
 */
package ai.ones.android.ones.models.adapter;

import ai.ones.android.ones.models.field.FieldOption;
import ai.ones.android.ones.models.field.FieldType;
import ai.ones.android.ones.models.field.StepFiled;
import ai.ones.android.ones.models.field.StepFiledConfig;
import ai.ones.android.ones.utils.JsonUtils;
import ai.ones.android.ones.utils.GsonHelper;

import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import io.realm.RealmList;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

public class FieldTypeAdapter extends TypeAdapter<FieldType> {
    @Override
    public void write(JsonWriter out, FieldType value) throws IOException {
        out.beginObject();
        out.name("uuid").value(value.getUuid());
        out.name("name").value(value.getName());
        out.name("desc").value(value.getDesc());
        out.name("type").value(value.getType());
        out.name("renderer").value(value.getRenderer());
        out.name("filter_option").value(value.getFilterOption());
        out.name("search_option").value(value.getSearchOption());
        out.name("create_time").value(value.getCreateTime());
        out.name("built_in").value(value.isBuiltIn());
        out.name("fixed").value(value.isFixed());

        // The option list is encoded to text first and then written as one string value, so the
        // output looks like "options":"[{...}]" rather than a nested array. read accepts this
        // through its STRING check.
        out.name("options").value(GsonHelper.getGson().toJson(value.getOptions()));

        out.name("default_value");
        // For array-typed fields the default value goes through JsonUtils.writeValue. Any other
        // default is written as a plain value.
        if (value.isArrayTypeValue()) {
            JsonUtils.writeValue(out, value.getDefaultValue());
        } else {
            out.value(value.getDefaultValue());
        }

        out.endObject();
    }

    @Override
    public FieldType read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        FieldType v = new FieldType();
        String name;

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
                case "uuid":
                    v.setUuid(in.nextString());
                    break;
                case "name":
                    v.setName(in.nextString());
                    break;
                case "name_pinyin":
                    // The pinyin name is stored in lower case. write emits no name_pinyin key, so
                    // this property is only ever filled from read.
                    v.setNamePinyin(in.nextString().toLowerCase());
                    break;
                case "desc":
                    v.setDesc(in.nextString());
                    break;
                case "type":
                    v.setType(in.nextInt());
                    break;
                case "renderer":
                    v.setRenderer(in.nextInt());
                    break;
                case "filter_option":
                    v.setFilterOption(in.nextInt());
                    break;
                case "search_option":
                    v.setSearchOption(in.nextInt());
                    break;
                case "create_time":
                    v.setCreateTime(in.nextLong());
                    break;
                case "built_in":
                    v.setBuiltIn(in.nextBoolean());
                    break;
                case "fixed":
                    v.setFixed(in.nextBoolean());
                    break;
                case "default_value":
                    v.setDefaultValue(JsonUtils.readValue(in));
                    break;
                case "options":

                    // The anonymous TypeToken subclass keeps the generic element type
                    // List<FieldOption>, which a plain class literal would lose.
                    Type optionsType = new TypeToken<List<FieldOption>>() {
                    }.getType();
                    // A STRING token holds the encoded JSON text written by write, so it is parsed
                    // in a second pass. Any other token is parsed straight from the stream. For
                    // example, "options":"[]" yields an empty list, which becomes an empty
                    // RealmList.
                    List<FieldOption> options = in.peek() == JsonToken.STRING
                            ? GsonHelper.getGson().<List<FieldOption>>fromJson(in.nextString(), optionsType)
                            : GsonHelper.getGson().<List<FieldOption>>fromJson(in, optionsType);
                    // A null result leaves the options unset instead of clearing them.
                    if (options != null) {
                        // The items are copied one by one because the setter takes a RealmList,
                        // not a plain List.
                        RealmList<FieldOption> realmList = new RealmList<>();
                        for (FieldOption option : options) {
                            realmList.add(option);
                        }
                        v.setOptions(realmList);
                    }

                    break;
                case "stay_settings":
                    // Parsed by the shared Gson. A non-null result gets its identifier from its
                    // own toString(), so two settings with the same toString() share an
                    // identifier.
                    StepFiled stepFiled = GsonHelper.getGson().fromJson(in, new TypeToken<StepFiled>() {
                    }.getType());
                    if (stepFiled != null) {
                        stepFiled.setStepFiledUuID(stepFiled.toString());
                    }
                    v.setStaySettings(stepFiled);
                    break;
                case "step_settings":
                    // The nested start and end objects must both be present. If either one, or the
                    // whole value, is null, the next lines throw NullPointerException.
                    StepFiledConfig stepFiledConfig = GsonHelper.getGson().fromJson(in, new TypeToken<StepFiledConfig>() {
                    }.getType());
                    stepFiledConfig.getStepStart().setStepFiledUuID(stepFiledConfig.getStepStart().toString());
                    stepFiledConfig.getStepEnd().setStepFiledUuID(stepFiledConfig.getStepEnd().toString());

                    // The config identifier joins the two step identifiers with an underscore. For
                    // example, a start "A" and an end "B" give "A_B".
                    stepFiledConfig.setStepFiledConfigUuID(stepFiledConfig.getStepStart().toString() + "_" + stepFiledConfig.getStepEnd().toString());
                    v.setStepSettings(stepFiledConfig);
                    break;
                default:
                    in.skipValue();
            }
        }
        in.endObject();

        return v;
    }
}
