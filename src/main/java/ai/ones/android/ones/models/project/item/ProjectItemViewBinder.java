/*
 * Shows one ProjectItem as a list row with its name, its value, an optional user avatar and an
 * edit arrow. One edit flag covers every row this binder shows. When the flag is set, rows show
 * the arrow and send clicks to the listener that was passed in, with the item stored as the row's
 * tag so the listener can tell which field was tapped. When the flag is clear, the arrow is
 * removed and clicks are dropped.
 */
package ai.ones.android.ones.models.project.item;

import ai.ones.android.ones.utils.AvatarLoader;
import ai.ones.project.android.R;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;

import me.drakeet.multitype.ItemViewBinder;

public class ProjectItemViewBinder extends ItemViewBinder<ProjectItem, ProjectItemViewBinder.ProjectItemViewHolder> {

    boolean mEditpermission;
    private View.OnClickListener mFieldItemClickListener;

    public ProjectItemViewBinder(boolean editpermission, View.OnClickListener filedItemClickListener) {
        mEditpermission = editpermission;
        this.mFieldItemClickListener = filedItemClickListener;
    }

    /**
     * Only rows bound after this call see the new value; rows already on screen keep their old
     * arrow and click state until they are bound again.
     */
    public void setEditpermission(boolean editpermission) {
        mEditpermission = editpermission;
    }

    @Override
    protected void onBindViewHolder(ProjectItemViewHolder holder, ProjectItem projectItem) {
        holder.projectItemName.setText(projectItem.getName());
        holder.projectItemValue.setText(ProjectItem.getProjectItemValue(projectItem));
        // Only a "user" field that carries user info shows an avatar. Every other case hides the
        // icon with INVISIBLE, which keeps its space in the row, unlike the GONE used for the
        // arrow.
        if (projectItem.getFieldType().equals("user")) {
            if (projectItem.getUserInfo() != null) {
                holder.projectItemIcon.setVisibility(View.VISIBLE);
                AvatarLoader.loadAvatar(holder.projectItemIcon, projectItem.getUserInfo().getAvatar(), projectItem.getItemValue());
            } else {
                holder.projectItemIcon.setVisibility(View.INVISIBLE);
            }
        } else {
            holder.projectItemIcon.setVisibility(View.INVISIBLE);
        }
        holder.projectItemArrow.setVisibility(mEditpermission ? View.VISIBLE : View.GONE);
        holder.itemView.setTag(projectItem);
        // Passing null when editing is off also clears any listener left on a recycled row by an
        // earlier bind.
        holder.itemView.setOnClickListener(mEditpermission ? mFieldItemClickListener : null);
    }


    @Override
    protected ProjectItemViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_projectfield_layout, parent, false);
        return new ProjectItemViewHolder(root);
    }

    static class ProjectItemViewHolder extends RecyclerView.ViewHolder {

        TextView projectItemName;
        TextView projectItemValue;
        SimpleDraweeView projectItemIcon;
        ImageView projectItemArrow;

        ProjectItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

    }
}
