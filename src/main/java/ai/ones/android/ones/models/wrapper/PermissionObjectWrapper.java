/*
 * Timestamped envelope whose evaluated_permission key holds the timestamped list of evaluated
 * permissions.
 */
package ai.ones.android.ones.models.wrapper;

import com.google.gson.annotations.SerializedName;

public class PermissionObjectWrapper extends TimeStampWrapper {

    @SerializedName("evaluated_permission")
    public PermissionsWrapper permissionsWrapper;

}
