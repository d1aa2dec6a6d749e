/*
 * Caches a team row's name, member count and select icon for SelectTeamAdapter to fill. A tap
 * posts an ItemClickEvent with the click tag and the row's current adapter position on the event
 * bus.
 */
package ai.ones.android.ones.main.holder;

import ai.ones.android.ones.base.ItemClickEvent;
import ai.ones.android.ones.event.EventBus;
import ai.ones.project.android.R;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class SelectTeamHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public TextView nameText;
    public TextView countText;
    public ImageView selectIcon;

    private String clickTag;

    public SelectTeamHolder(View itemView, String clickTag) {
        super(itemView);
        this.clickTag = clickTag;
        nameText = itemView.findViewById(R.id.tv_team_name);
        countText = itemView.findViewById(R.id.tv_count);
        selectIcon = itemView.findViewById(R.id.iv_select);
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        ItemClickEvent itemClickEvent = new ItemClickEvent<>();
        itemClickEvent.tag = clickTag;
        // Read at click time, so it reflects moves since binding; it is NO_POSITION (-1) while the
        // row is being removed.
        itemClickEvent.position = getAdapterPosition();
        EventBus.getInstance().post(itemClickEvent);
    }
}
