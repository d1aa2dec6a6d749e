/*
 * Timestamped list of evaluated permissions read from the evaluated_permissions key, kept private
 * and returned by getPermissions as the same list.
 */
package ai.ones.android.ones.models.wrapper;

import ai.ones.android.ones.models.permission.Permission;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PermissionsWrapper extends TimeStampWrapper {

    @SerializedName("evaluated_permissions")
    private List<Permission> mPermissions;

    public List<Permission> getPermissions() {
        return mPermissions;
    }
}
