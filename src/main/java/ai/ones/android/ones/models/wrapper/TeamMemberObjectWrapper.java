/*
 * Gson wrapper that nests the "team_member" object as a TeamMembersWrapper.
 */
package ai.ones.android.ones.models.wrapper;

import com.google.gson.annotations.SerializedName;

public class TeamMemberObjectWrapper {
    @SerializedName("team_member")
    public TeamMembersWrapper teamMembersWrapper;
}
