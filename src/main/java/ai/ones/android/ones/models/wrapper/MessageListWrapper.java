/*
 * One page of messages from the messages key; has_next tells whether more follow, and count is
 * matched by its field name.
 */
package ai.ones.android.ones.models.wrapper;

import ai.ones.android.ones.models.MessageInfo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MessageListWrapper {
    @SerializedName("messages")
    public List<MessageInfo> mMessageInfoList;
    @SerializedName("has_next")
    public boolean hasNext;
    public long count;
}
