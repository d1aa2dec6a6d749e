/*
 * Gson model of an authentication response that adds the user, the list of their teams and the
 * organization to the BaseResponse fields.
 */
package ai.ones.android.ones.models;

import ai.ones.android.ones.common.net.BaseResponse;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AuthResult extends BaseResponse{

    @SerializedName("user")
    public UserInfo userInfo;

    @SerializedName("teams")
    public ArrayList<TeamInfo> teamInfo;

    @SerializedName("org")
    public Organization mOrganization;
}
