/*
 * Lists teams with their name and member count and highlights the selected team with an icon and
 * accent colors. Strings and colors are resolved from the application context. Each holder posts a
 * tagged click event with its position.
 */
package ai.ones.android.ones.main.adapter;

import ai.ones.android.ones.App;
import ai.ones.android.ones.main.holder.SelectTeamHolder;
import ai.ones.android.ones.models.TeamInfo;
import ai.ones.project.android.R;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class SelectTeamAdapter extends RecyclerView.Adapter<SelectTeamHolder> {

    private ArrayList<TeamInfo> teams;

    public SelectTeamAdapter(ArrayList<TeamInfo> teams) {
        this.teams = teams;
    }

    @Override
    public void onBindViewHolder(SelectTeamHolder holder, int position) {
        TeamInfo team = teams.get(position);
        holder.nameText.setText(team.getName());
        // String.format fills the team_member_count format string with the team's member count.
        holder.countText.setText(String.format(App.getContext().getResources().getString(R.string.team_member_count), team.getMemberCount()));

        // Selected rows show the icon and use the accent color for both texts; other rows hide it
        // and use a black name and grey count. Every property is set in both branches, so a
        // recycled row shows no stale state.
        if (team.realmGet$mIsSelected()) {
            holder.selectIcon.setVisibility(View.VISIBLE);
            holder.nameText.setTextColor(App.getContext().getResources().getColor(R.color.colorAccent));
            holder.countText.setTextColor(App.getContext().getResources().getColor(R.color.colorAccent));
        } else {
            holder.selectIcon.setVisibility(View.GONE);
            holder.nameText.setTextColor(App.getContext().getResources().getColor(R.color.text_black));
            holder.countText.setTextColor(App.getContext().getResources().getColor(R.color.warm_grey));
        }
    }

    @Override
    public SelectTeamHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_select_team_item, parent, false);
        SelectTeamHolder holder = new SelectTeamHolder(view, "click_to_select_team");
        return holder;
    }

    @Override
    public int getItemCount() {
        return teams.size();
    }
}
