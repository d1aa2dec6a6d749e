/*
 * Adapts a list of teams into rows that show each team's name. The selected team also gets a check
 * icon and a selected background. Each row's holder posts a tagged click event with the row
 * position, and whoever listens on the event bus does the switching.
 */
package ai.ones.android.ones.main.adapter;

import ai.ones.android.ones.main.holder.ChangeTeamHolder;
import ai.ones.android.ones.models.TeamInfo;
import ai.ones.project.android.R;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * Lists the teams for switching. The teams field starts empty here, so the list shows no rows
 * until something fills it.
 */
public class ChangeTeamAdapter extends RecyclerView.Adapter<ChangeTeamHolder> {

    private ArrayList<TeamInfo> teams = new ArrayList<>();

    @Override
    public ChangeTeamHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dialog_change_team_item, parent, false);
        // The tag lets listeners on the shared event bus tell these clicks apart from clicks in
        // other lists that post the same event type.
        ChangeTeamHolder holder = new ChangeTeamHolder(view, "click_to_change_team");
        return holder;
    }

    @Override
    public void onBindViewHolder(ChangeTeamHolder holder, int position) {
        TeamInfo team = teams.get(position);

        holder.nameText.setText(team.getName());

        // Both branches set the icon and the selected state, because a recycled holder keeps the
        // look of the team it showed before.
        if (team.realmGet$mIsSelected()) {
            holder.selectedIcon.setVisibility(View.VISIBLE);
            holder.rootView.setSelected(true);
        } else {
            holder.selectedIcon.setVisibility(View.GONE);
            holder.rootView.setSelected(false);
        }
    }

    @Override
    public int getItemCount() {
        return teams.size();
    }
}
