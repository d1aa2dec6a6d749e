/*
 * Realm record that links a MessageInfo and a TaskInfo to a notification id and task uuid, with a
 * read flag, a server update stamp and an integer status; all fields are public and start with no
 * defaults.
 */
package ai.ones.android.ones.models;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class Notification extends RealmObject {

    /**
     * Integer filters UN_READ, READ and ALL, numbered 1 to 3; SOURCE retention leaves only the
     * constants at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface QueryType {
        int UN_READ = 1;
        int READ = 2;
        int ALL = 3;
    }

    public MessageInfo message;
    @PrimaryKey
    public String id;

    @SerializedName("task_uuid")
    public String taskUuid;
    @SerializedName("is_read")
    public boolean isRead;
    @SerializedName("server_update_stamp")
    public long mServerUpdateStamp;

    public int status;
    public TaskInfo mTaskInfo;

    // Field-backed accessors under the names that callers use (those of the generated proxies).
    public TaskInfo realmGet$mTaskInfo() {
        return mTaskInfo;
    }

    public MessageInfo realmGet$message() {
        return message;
    }

    public boolean realmGet$isRead() {
        return isRead;
    }
}
