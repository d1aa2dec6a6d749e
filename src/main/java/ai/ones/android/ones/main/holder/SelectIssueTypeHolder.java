/*
 * Caches an issue type row's name, type icon and selected icon for SelectIssueTypeAdapter to fill.
 * A tap posts an ItemClickEvent with the click tag and the row's current adapter position on the
 * event bus.
 */
package ai.ones.android.ones.main.holder;

import ai.ones.android.ones.base.ItemClickEvent;
import ai.ones.android.ones.event.EventBus;
import ai.ones.project.android.R;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class SelectIssueTypeHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public TextView nameText;
    public ImageView selectedIcon;
    public ImageView typeIcon;

    private String clickTag;

    public SelectIssueTypeHolder(View itemView, String clickTag) {
        super(itemView);
        this.clickTag = clickTag;
        nameText = itemView.findViewById(R.id.tv_issue_type);
        selectedIcon = itemView.findViewById(R.id.iv_selected);
        typeIcon = itemView.findViewById(R.id.iv);
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        ItemClickEvent itemClickEvent = new ItemClickEvent<>();
        // Read at click time, so it reflects moves since binding; it is NO_POSITION (-1) while the
        // row is being removed.
        itemClickEvent.position = getAdapterPosition();
        itemClickEvent.tag = clickTag;
        EventBus.getInstance().post(itemClickEvent);
    }
}
