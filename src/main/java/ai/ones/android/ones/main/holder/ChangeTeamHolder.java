/*
 * Holds a team row's name text and selected icon. A tap on the row becomes an ItemClickEvent,
 * carrying the holder's click tag and adapter position, posted on the app's event bus.
 */
package ai.ones.android.ones.main.holder;

import ai.ones.android.ones.base.ItemClickEvent;
import ai.ones.android.ones.event.EventBus;
import ai.ones.project.android.R;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class ChangeTeamHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    /**
     * The whole row view, kept so the adapter can set its selected state.
     */
    public View rootView;

    public TextView nameText;
    public ImageView selectedIcon;

    private String clickTag;

    public ChangeTeamHolder(View itemView, String clickTag) {
        super(itemView);
        this.clickTag = clickTag;
        this.rootView = itemView;
        nameText = itemView.findViewById(R.id.tv_team_name);
        selectedIcon = itemView.findViewById(R.id.iv_selected);
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        ItemClickEvent itemClickEvent = new ItemClickEvent<>();
        itemClickEvent.tag = clickTag;
        // Read at click time, so it reflects moves since binding; RecyclerView returns NO_POSITION
        // (-1) while the row is being removed.
        itemClickEvent.position = getAdapterPosition();
        EventBus.getInstance().post(itemClickEvent);
    }
}
