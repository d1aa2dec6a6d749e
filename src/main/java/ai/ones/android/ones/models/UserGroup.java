/*
 * Realm-persisted user group keyed by uuid whose members list holds user ids.
 */
package ai.ones.android.ones.models;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class UserGroup extends RealmObject {
    @PrimaryKey
    public String uuid;
    public String name;
    public String desc;
    public RealmList<RealmString> members;
    @SerializedName("create_time")
    public long createTime;

    public String getUuid() {
        return uuid;
    }

    /**
     * Scans members in order and returns true at the first val equal to userId, or false for no
     * match or an empty list; a null members list throws NullPointerException.
     */
    public boolean isUserInGroup(String userId) {
        boolean found = false;
        for (RealmString userInfo : members) {
            if (userInfo.val.equals(userId)) {
                return true;
            }
        }
        return found;
    }

}
