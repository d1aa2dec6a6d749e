/*
 * Renders each ProjectItemStatus as a list row with its name, showing the select icon only on the
 * current status. It reuses the option row layout. Each row is tagged with its status so the
 * caller's shared listener can tell which one was tapped, and the current status is left without a
 * listener.
 */
package ai.ones.android.ones.project.info;

import ai.ones.android.ones.models.project.item.ProjectItemStatus;
import ai.ones.project.android.R;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import me.drakeet.multitype.ItemViewBinder;

/**
 * List row for a project item status; the current status shows the select icon and is not clickable.
 */
public class PorjectItemStatusNameViewBinder extends ItemViewBinder<ProjectItemStatus, PorjectItemStatusNameViewBinder.PorjectItemStatusNameViewHolder> {

    /**
     * One listener for all rows; the tapped row view's tag is the ProjectItemStatus to apply.
     */
    View.OnClickListener itemClickListener;

    public PorjectItemStatusNameViewBinder(View.OnClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    protected PorjectItemStatusNameViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.project_item_status_item, parent, false);
        return new PorjectItemStatusNameViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(PorjectItemStatusNameViewHolder holder, ProjectItemStatus status) {
        holder.projectItemStatusName.setText(status.getName());

        // INVISIBLE keeps the icon's width reserved, so names stay aligned across current and
        // other rows.
        holder.selectIcon.setVisibility(status.isCurrentStatus() ? View.VISIBLE : View.INVISIBLE);

        holder.itemView.setTag(status);
        // Reassigned on every bind because holders are reused; a row that becomes current must
        // lose a listener it was given earlier.
        holder.itemView.setOnClickListener(status.isCurrentStatus() ? null : itemClickListener);
    }


    class PorjectItemStatusNameViewHolder extends RecyclerView.ViewHolder {
        ImageView selectIcon;
        TextView projectItemStatusName;

        PorjectItemStatusNameViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
