/*
 * Response extending BaseResponse whose "teams" array deserializes into the public TeamInfo
 * ArrayList named teamInfo.
 */
package ai.ones.android.ones.models.wrapper;

import ai.ones.android.ones.common.net.BaseResponse;
import ai.ones.android.ones.models.TeamInfo;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TeamsWrapper extends BaseResponse {
    @SerializedName("teams")
    public ArrayList<TeamInfo> teamInfo;
}
