package ai.ones.android.ones.project.sprint.status.item;

import ai.ones.android.ones.models.SprintStatus;
import ai.ones.project.android.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import me.drakeet.multitype.ItemViewBinder;

/**
 * A sprint status to pick, tagged with the status; the selected one shows the check icon.
 */
public class SprintStatusSelectItemBinder extends ItemViewBinder<SprintStatus, StatusNameViewHolder> {

    private String selectedStatusUuid;
    private final View.OnClickListener listener;

    public SprintStatusSelectItemBinder(String selectedStatusUuid, View.OnClickListener listener) {
        this.selectedStatusUuid = selectedStatusUuid;
        this.listener = listener;
    }

    public void setSelectedStatusUuid(String selectedStatusUuid) {
        this.selectedStatusUuid = selectedStatusUuid;
    }

    @Override
    protected StatusNameViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new StatusNameViewHolder(inflater.inflate(R.layout.project_item_status_item, parent, false));
    }

    @Override
    protected void onBindViewHolder(StatusNameViewHolder holder, SprintStatus status) {
        holder.sprintName.setText(status.getName());
        holder.selectIcon.setVisibility(selectedStatusUuid.equals(status.getStatusUuId()) ? View.VISIBLE : View.GONE);
        holder.itemView.setTag(status);
        holder.itemView.setOnClickListener(listener);
    }
}
