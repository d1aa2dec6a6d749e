/*
 * Gson wrapper that nests the "group" object as a UserGroupWrapper.
 */
package ai.ones.android.ones.models.wrapper;

import com.google.gson.annotations.SerializedName;

public class UserGroupObjectWrapper {
    @SerializedName("group")
    public UserGroupWrapper userGroupWrapper;
}
