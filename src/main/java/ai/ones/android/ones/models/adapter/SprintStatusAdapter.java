/*
 * Converts a SprintStatus to and from a JSON object of status fields. The four time fields use 0
 * to mean "not set" in both directions. write turns any time that is not positive into JSON null,
 * and read turns a null or unreadable time back into 0 through getLongValue. The other fields are
 * read with typed next calls, and unknown keys are skipped.
 */
package ai.ones.android.ones.models.adapter;

import ai.ones.android.ones.models.SprintStatus;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class SprintStatusAdapter extends TypeAdapter<SprintStatus> {
    /**
     * Returns the next long, or 0 if nextLong throws. On a JSON null, nextLong throws without
     * consuming the token. The loop's next nextName call then throws IllegalStateException, the
     * name becomes null, and skipValue removes the null, so parsing carries on.
     */
    private long getLongValue(JsonReader in) {
        long value = 0;
        try {
            value = in.nextLong();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    @Override
    public void write(JsonWriter out, SprintStatus value) throws IOException {
        out.beginObject();
        out.name("status_uuid").value(value.getUuid());
        out.name("name").value(value.getName());
        out.name("category").value(value.getCategory());
        // Times that are not positive are written as null. For example, a plan start of 0 gives
        // "plan_start_time":null, and read turns that back into 0.
        out.name("plan_start_time").value(value.getPlanStartTime() > 0 ? value.getPlanStartTime() : null);
        out.name("plan_end_time").value(value.getPlanEndTime() > 0 ? value.getPlanEndTime() : null);
        out.name("actual_start_time").value(value.getActualStartTime() > 0 ? value.getActualStartTime() : null);
        out.name("actual_end_time").value(value.getActualEndTime() > 0 ? value.getActualEndTime() : null);
        out.name("is_current_status").value(value.isCurrentStatus());
        out.name("desc_plain").value(value.getDescPlain());
        out.name("desc_rich").value(value.getDescRich());

        out.endObject();
    }

    @Override
    public SprintStatus read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        SprintStatus v = new SprintStatus();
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
                case "status_uuid":
                    v.setUuid(in.nextString());
                    break;
                case "name":
                    v.setName(in.nextString());
                    break;
                // statusUuId is read as a separate key from status_uuid. write emits only
                // status_uuid, taken from getUuid.
                case "statusUuId":
                    v.setStatusUuId(in.nextString());
                    break;
                case "category":
                    v.setCategory(in.nextString());
                    break;
                case "plan_start_time":
                    v.setPlanStartTime(getLongValue(in));
                    break;
                case "plan_end_time":
                    v.setPlanEndTime(getLongValue(in));
                    break;
                case "actual_start_time":
                    v.setActualStartTime(getLongValue(in));
                    break;
                case "actual_end_time":
                    v.setActualEndTime(getLongValue(in));
                    break;
                case "is_current_status":
                    // nextBoolean throws on a JSON null, and that ends the read for this object.
                    v.setCurrentStatus(in.nextBoolean());
                    break;
                case "desc_plain":
                    v.setDescPlain(in.nextString());
                    break;
                case "desc_rich":
                    v.setDescRich(in.nextString());
                    break;
                default:
                    in.skipValue();
            }
        }
        in.endObject();

        return v;
    }
}
