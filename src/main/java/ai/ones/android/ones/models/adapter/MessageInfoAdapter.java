/*
 * Builds a MessageInfo from a JSON object. Every member whose value is JSON null is skipped before
 * the key is checked, so the typed next calls never see null and those properties keep their
 * defaults. The nested resource and replied message are parsed by the shared Gson. ext is
 * normalised into a LinkedTreeMap whether it arrives as an object, an array or some other value. A
 * failure while reading ext is logged and gives a null ext, and the rest of the message is still
 * read.
 */
package ai.ones.android.ones.models.adapter;

import ai.ones.android.ones.models.MessageInfo;
import ai.ones.android.ones.models.ResourceInfo;
import ai.ones.android.ones.utils.JsonUtils;
import ai.ones.android.ones.utils.GsonHelper;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class MessageInfoAdapter extends TypeAdapter<MessageInfo> {
    @Override
    public void write(JsonWriter out, MessageInfo value) throws IOException {
        out.beginObject();

        out.endObject();

    }

    @Override
    public MessageInfo read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        MessageInfo v = new MessageInfo();
        String name;

        in.beginObject();
        while (in.hasNext()) {
            try {
                name = in.nextName();
            } catch (IllegalStateException itex) {
                name = null;
            }
            // Checking for null here lets every case below use nextString, nextLong and similar
            // calls without failing on a JSON null.
            if (name == null || in.peek() == JsonToken.NULL) {
                in.skipValue();
                continue;
            }
            switch (name) {
                case "uuid":
                    v.setUuid(in.nextString());
                    break;
                case "team_uuid":
                    v.setTeamUUID(in.nextString());
                    break;
                case "ref_type":
                    v.setRefType(in.nextString());
                    break;
                case "ref_id":
                    v.setRefId(in.nextString());
                    break;
                case "type":
                    v.setType(in.nextString());
                    break;
                case "from":
                    v.setFrom(in.nextString());
                    break;
                case "from_name":
                    v.setFromName(in.nextString());
                    break;
                case "to":
                    v.setTo(in.nextString());
                    break;
                case "to_name":
                    v.setToName(in.nextString());
                    break;
                case "send_time":
                    // nextLong also accepts a quoted whole number such as "1700".
                    v.setSendTime(in.nextLong());
                    break;
                case "text":
                    v.setText(in.nextString());
                    break;
                case "resource":
                    // The nested resource is parsed as a ResourceInfo by the shared Gson instance.
                    v.setResource(GsonHelper.getGson().fromJson(in, new TypeToken<ResourceInfo>() {
                    }.getType()));
                    break;
                case "subject_type":
                    v.setSubjectType(in.nextString());
                    break;
                case "subject_id":
                    v.setSubjectId(in.nextString());
                    break;
                case "action":
                    v.setAction(in.nextString());
                    break;
                case "object_type":
                    v.setObjectType(in.nextString());
                    break;
                case "object_id":
                    v.setObjectId(in.nextString());
                    break;
                case "object_name":
                    v.setObjectName(in.nextString());
                    break;
                case "object_attr":
                    v.setObjectAttr(in.nextString());
                    break;
                case "old_value":
                    v.setOldValue(in.nextString());
                    break;
                case "new_value":
                    v.setNewValue(in.nextString());
                    break;
                // Key matching is exact and case-sensitive, so these camelCase keys must be
                // spelled exactly as written here, including "replieDMessageText".
                case "uploadStatus":
                    v.setUploadStatus(in.nextInt());
                    break;
                case "uploadStamp":
                    v.setUploadStamp(in.nextLong());
                    break;
                case "mergeMessageUuids":
                    v.setMergeMessageUuids(in.nextString());
                    break;
                case "isSameName":
                    v.setSameName(in.nextBoolean());
                    break;
                case "isMerge":
                    v.setMerge(in.nextBoolean());
                    break;
                case "repliedMessageUuId":
                    v.setRepliedMessageUuId(in.nextString());
                    break;
                case "replieDMessageText":
                    v.setReplieDMessageText(in.nextString());
                    break;
                case "updateTime":
                    v.setUpdateTime(in.nextLong());
                    break;
                case "messageStatus":
                    v.setMessageStatus(in.nextString());
                    break;
                case "subrepliedmessage":
                    // The replied message is itself parsed as a MessageInfo by the shared Gson, so
                    // replies can nest.
                    MessageInfo repliedMessage = GsonHelper.getGson().fromJson(in, new TypeToken<MessageInfo>() {
                    }.getType());
                    v.setRepliedMessageInfo(repliedMessage);
                    break;
                case "ext":
                    // Starts as null, so it stays null if any branch below throws before assigning
                    // it.
                    LinkedTreeMap ext = null;
                    try {
                        if (in.peek() == JsonToken.BEGIN_OBJECT) {
                            ext = GsonHelper.getGson().fromJson(in, new TypeToken<LinkedTreeMap>() {
                            }.getType());
                        } else if (in.peek() == JsonToken.BEGIN_ARRAY) {
                            // A bare array is wrapped under the key field_values before
                            // conversion. For example, [1,2] becomes {"field_values":[1,2]}.
                            TypeAdapter<JsonArray> arrayTypeAdapter = GsonHelper.getGson().getAdapter(new TypeToken<JsonArray>() {
                            });
                            JsonArray jsonArray = arrayTypeAdapter.read(in);
                            JsonObject jsonObject = new JsonObject();
                            jsonObject.add("field_values", jsonArray);
                            ext = GsonHelper.getGson().fromJson(jsonObject, LinkedTreeMap.class);
                        } else {
                            // For any other token, the value returned by JsonUtils.readValue is
                            // parsed again as JSON text, so a string holding an encoded object
                            // yields that object's map.
                            ext = GsonHelper.getGson().fromJson(JsonUtils.readValue(in), LinkedTreeMap.class);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    v.setExt(ext);
                    break;
                case "is_can_show_richtext_diff":
                    v.setCanShowrichtextDiff(in.nextBoolean());
                    break;
                default:
                    in.skipValue();
            }
        }
        in.endObject();

        return v;
    }

}
