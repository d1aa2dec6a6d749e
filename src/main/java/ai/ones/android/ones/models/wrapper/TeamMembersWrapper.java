/*
 * Gson wrapper for a member list: with no SerializedName, the key "members" comes from the field
 * name.
 */
package ai.ones.android.ones.models.wrapper;

import ai.ones.android.ones.models.UserInfo;

import java.util.List;

public class TeamMembersWrapper extends TimeStampWrapper  {
    private List<UserInfo> members;

    public List<UserInfo> getMembers() {
        return members;
    }

}
