/*
 * Message send body; replied_message_uuid is already in snake case, so Gson writes that key
 * directly.
 */
package ai.ones.android.ones.models.wrapper;

import com.google.gson.annotations.SerializedName;

public class SendMessageBodyWrapper {
    public String uuid;
    public String text;
    public String replied_message_uuid;
    @SerializedName("resource_uuid")
    public String resourceUuid;
}
