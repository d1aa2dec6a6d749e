/*
 * Lists the team's members matching a query and gives the member whose uuid equals the owner id a
 * one-entry marker list, whose text is a string resource, before the list goes to the view.
 */
package ai.ones.android.ones.detail.member;

import ai.ones.android.ones.models.UserInfo;
import ai.ones.project.android.R;

import android.content.Context;

import java.util.Collections;
import java.util.List;

/**
 * The team's members; the team's owner carries an "Owner" marker.
 */
public class TeamMembersPresenter extends BaseMembersPresenter {
    /**
     * Compared with each member's uuid; a null owner id matches no member, since equals on a
     * non-null uuid returns false.
     */
    private final String teamOwnerId;

    public TeamMembersPresenter(Context context, String teamOwnerId) {
        // Passes null as the preselected ids to the base presenter.
        this(context, teamOwnerId, null);
    }

    public TeamMembersPresenter(Context context, String teamOwnerId, List<String> selectedIds) {
        super(context, selectedIds);
        this.teamOwnerId = teamOwnerId;
    }

    @Override
    public void loadMembers(String query) {
        // filter and teamMembers come from the base presenter, and only the filtered members are
        // checked for the owner.
        List<UserInfo> members = filter(teamMembers(), query);
        for (UserInfo member : members) {
            if (member.getUuid().equals(teamOwnerId)) {
                member.setMarker(Collections.singletonList(new Marker(context.getString(R.string.team_superadmin))));
            }
        }
        view.showMembers(members);
    }
}
