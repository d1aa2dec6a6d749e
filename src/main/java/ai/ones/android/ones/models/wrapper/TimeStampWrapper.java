/*
 * Base class giving many wrappers the "server_update_stamp" value; the primitive long reads 0 when
 * the key is absent.
 */
package ai.ones.android.ones.models.wrapper;

import com.google.gson.annotations.SerializedName;

public class TimeStampWrapper  {
    @SerializedName("server_update_stamp")
    private long serverUpdateStamp;

    public long getServerUpdateStamp() {
        return serverUpdateStamp;
    }

}
