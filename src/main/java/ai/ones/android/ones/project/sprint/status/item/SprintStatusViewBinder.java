package ai.ones.android.ones.project.sprint.status.item;

import ai.ones.android.ones.models.SprintStatus;
import ai.ones.project.android.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import me.drakeet.multitype.ItemViewBinder;

/**
 * A sprint status whose description opens on a tap (the row is tagged with the status); the
 * action reads "edit" with edit permission.
 */
public class SprintStatusViewBinder extends ItemViewBinder<SprintStatus, StatusDescViewHolder> {

    private boolean editPermission;
    private final View.OnClickListener listener;

    public SprintStatusViewBinder(boolean editPermission, View.OnClickListener listener) {
        this.editPermission = editPermission;
        this.listener = listener;
    }

    public void setEditPermission(boolean editPermission) {
        this.editPermission = editPermission;
    }

    @Override
    protected StatusDescViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new StatusDescViewHolder(inflater.inflate(R.layout.item_sprint_status_desc, parent, false));
    }

    @Override
    protected void onBindViewHolder(StatusDescViewHolder holder, SprintStatus status) {
        holder.sprintStatusName.setText(status.getName());
        holder.action.setText(editPermission ? R.string.edit_desc : R.string.view_sprint_desc);
        holder.descView.setTag(status);
        holder.descView.setOnClickListener(listener);
    }
}
