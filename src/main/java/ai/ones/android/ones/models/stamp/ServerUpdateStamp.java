/*
 * Realm-persisted record that pairs a data-type key with the server's latest update stamp for that
 * kind of data. Gson fills it from the JSON keys "type" and "server_update_stamp", and the
 * two-argument constructor builds one directly.
 */
package ai.ones.android.ones.models.stamp;

import com.google.gson.annotations.SerializedName;

import io.realm.ServerUpdateStampRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ServerUpdateStamp extends RealmObject implements ServerUpdateStampRealmProxyInterface {
    /**
     * The type string is the primary key, so Realm holds at most one stamp per data type.
     */
    @PrimaryKey
    @SerializedName("type")
    private String type;
    @SerializedName("server_update_stamp")
    private long serverUpdateStamp;

    public ServerUpdateStamp() {
    }

    public long getStamp() {
        return serverUpdateStamp;
    }

    public String getType() {
        return type;
    }

    public ServerUpdateStamp(@DataType String type, long serverUpdateStamp) {
        this.type = type;
        this.serverUpdateStamp = serverUpdateStamp;
    }

    // Field-backed accessors of ServerUpdateStampRealmProxyInterface, which the generated proxy calls.
    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public long realmGet$serverUpdateStamp() {
        return serverUpdateStamp;
    }

    @Override
    public void realmSet$type(String value) {
        this.type = value;
    }

    @Override
    public void realmSet$serverUpdateStamp(long value) {
        this.serverUpdateStamp = value;
    }
}
