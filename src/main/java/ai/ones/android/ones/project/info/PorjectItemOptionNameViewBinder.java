/*
 * Renders each ProjectItemOption as a list row that shows its value and marks the current option
 * with the select icon. The row view carries its option as tag, so the click listener handed in by
 * the hosting screen reads the chosen option back from the clicked view. The current option's row
 * gets no listener.
 */
package ai.ones.android.ones.project.info;

import ai.ones.android.ones.models.project.item.ProjectItemOption;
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
 * List row for a project item option; the current option shows the select icon and is not clickable.
 */

public class PorjectItemOptionNameViewBinder extends ItemViewBinder<ProjectItemOption, PorjectItemOptionNameViewBinder.PorjectItemOptionNameViewHolder> {

    /**
     * Shared by every row; it receives the row view, whose tag holds that row's ProjectItemOption.
     */
    View.OnClickListener itemClickListener;

    public PorjectItemOptionNameViewBinder(View.OnClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    protected PorjectItemOptionNameViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.project_item_status_item, parent, false);
        return new PorjectItemOptionNameViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(PorjectItemOptionNameViewHolder holder, ProjectItemOption projectItemOption) {
        holder.projectItemStatusName.setText(projectItemOption.getValue());

        // INVISIBLE rather than GONE keeps the icon's space, so row text lines up whether or not
        // the row is current.
        holder.selectIcon.setVisibility(projectItemOption.isCurrentOption() ? View.VISIBLE : View.INVISIBLE);

        holder.itemView.setTag(projectItemOption);
        // Rows are recycled, so the listener is set again on every bind; keeping an earlier one
        // would leave a now-current option clickable.
        holder.itemView.setOnClickListener(projectItemOption.isCurrentOption() ? null : itemClickListener);
    }


    class PorjectItemOptionNameViewHolder extends RecyclerView.ViewHolder {
        ImageView selectIcon;
        TextView projectItemStatusName;

        PorjectItemOptionNameViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
