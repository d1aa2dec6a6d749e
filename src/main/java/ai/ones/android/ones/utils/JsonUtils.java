package ai.ones.android.ones.utils;

import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Conversions between JSON array texts and string lists, and the reading and writing of field
 * values that may hold any JSON shape as a string.
 */
public class JsonUtils {

    /** The strings of a JSON array text; empty for null or empty text. */
    public static List<String> parseStringList(String json) {
        if (StringUtils.isEmpty(json)) {
            return new ArrayList<>();
        }
        List<String> list = GsonHelper.getGson().fromJson(json, new TypeToken<List<String>>() {
        }.getType());
        return list == null ? new ArrayList<String>() : list;
    }

    public static List<String> parseList(String json) {
        return parseStringList(json);
    }

    public static List<String> toList(String json) {
        return parseStringList(json);
    }

    public static List<String> parseJsonArray(String json) {
        return parseStringList(json);
    }

    /** A JSON array text of the list. */
    public static String toJson(List<?> list) {
        return GsonHelper.getGson().toJson(list);
    }

    public static String toJsonString(List<?> list) {
        return toJson(list);
    }

    /**
     * Reads the next value whatever its shape: a string as itself, a number or boolean as its
     * text, an array or object as its JSON text, null as null.
     */
    public static String readValue(JsonReader in) throws IOException {
        JsonToken token = in.peek();
        switch (token) {
            case NULL:
                in.nextNull();
                return null;
            case STRING:
            case NUMBER:
                return in.nextString();
            case BOOLEAN:
                return String.valueOf(in.nextBoolean());
            default:
                return TypeAdapters.JSON_ELEMENT.read(in).toString();
        }
    }

    /**
     * Writes a value kept as text: JSON array or object text is written as that JSON, other text
     * as a string, and any other object as its JSON tree.
     */
    public static void writeValue(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        if (value instanceof String) {
            String text = ((String) value).trim();
            if (text.startsWith("[") || text.startsWith("{")) {
                try {
                    TypeAdapters.JSON_ELEMENT.write(out, new JsonParser().parse(text));
                    return;
                } catch (JsonParseException e) {
                    // not JSON after all: written as a plain string below
                }
            }
            out.value((String) value);
            return;
        }
        JsonElement tree = GsonHelper.getGson().toJsonTree(value);
        TypeAdapters.JSON_ELEMENT.write(out, tree);
    }
}
