/*
 * Converts RoleInfo to and from JSON with Gson's streaming API. On write, the stored
 * permission-codes string is parsed as a JSON array of longs and emitted as a real array. On read,
 * an incoming array of longs is rebuilt into that same bracketed, comma-separated string, so the
 * two directions round-trip. Unknown keys are skipped, and a JSON null yields a null RoleInfo.
 */
package ai.ones.android.ones.models;

import ai.ones.android.ones.utils.GsonHelper;

import android.text.TextUtils;

import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

/**
 * The type Role info adapter.
 */
public class RoleInfoAdapter extends TypeAdapter<RoleInfo> {
    @Override
    public void write(JsonWriter out, RoleInfo value) throws IOException {
        out.beginObject();
        out.name("uuid").value(value.getUuid());
        out.name("name").value(value.getName());
        out.name("category").value(value.getCategory());
        // When the permission codes are empty, the key is left out entirely rather than written as
        // an empty array.
        if (!TextUtils.isEmpty(value.getPermissionCodes())) {
            out.name("permission_codes");
            out.beginArray();
            // Parsing assumes the string holds a JSON array of numbers, such as the one read
            // builds.
            List<Long> codes = GsonHelper.getGson().fromJson(value.getPermissionCodes(), new TypeToken<List<Long>>() {
            }.getType());
            for (Long code : codes) {
                out.value(code.longValue());
            }
            out.endArray();
        }
        out.endObject();
    }

    @Override
    public RoleInfo read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        // Fields absent from the JSON keep the constructor's empty-string defaults.
        RoleInfo roleInfo = new RoleInfo();
        in.beginObject();
        while (in.hasNext()) {
            switch (in.nextName()) {
                case "uuid":
                    roleInfo.setUuid(in.nextString());
                    break;
                case "name":
                    roleInfo.setName(in.nextString());
                    break;
                case "category":
                    roleInfo.setCategory(in.nextString());
                    break;
                case "permission_codes":
                    // For codes 5 and 7 the string grows "[" to "[5" to "[5,7", then "]" closes it
                    // as "[5,7]"; an empty array gives "[]".
                    String permissionCodes = "[";
                    in.beginArray();
                    while (in.hasNext()) {
                        // separate codes so the stored value stays a valid JSON array
                        if (permissionCodes.length() > 1) {
                            permissionCodes += ",";
                        }
                        permissionCodes += in.nextLong();
                    }
                    roleInfo.setPermissionCodes(permissionCodes + "]");
                    in.endArray();
                    break;
                default:
                    // skipValue consumes the whole value of any other key, nested objects
                    // included, so the reader stays aligned on the next name.
                    in.skipValue();
                    break;
            }
        }
        in.endObject();
        return roleInfo;
    }

}
