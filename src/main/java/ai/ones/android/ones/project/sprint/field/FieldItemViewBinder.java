/*
 * Binds SprintFieldType items into list rows for the MultiType adapter. Each row shows the field's
 * name, its display value (or a placeholder), an avatar only for "user" fields that carry a user,
 * and an arrow only while the rows are editable. The bound item is stored as the row's tag so one
 * shared click listener can tell which field was tapped.
 */
package ai.ones.android.ones.project.sprint.field;

import ai.ones.android.ones.models.sprint.SprintFieldType;
import ai.ones.android.ones.utils.AvatarLoader;
import ai.ones.project.android.R;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;

import me.drakeet.multitype.ItemViewBinder;

public class FieldItemViewBinder extends ItemViewBinder<SprintFieldType, FieldItemViewBinder.SprintieldItemViewHolder> {


    @Override
    protected void onBindViewHolder(SprintieldItemViewHolder holder, SprintFieldType item) {
        holder.sprintAttriName.setText(item.getName());
        // A null or empty display value falls back to the placeholder text, so the value slot is
        // never left blank by this branch.
        if (TextUtils.isEmpty(item.getShowValueStr())) {
            holder.sprintAttriValue.setText(item.getPlaceholderString());
        } else {
            holder.sprintAttriValue.setText(item.getShowValueStr());
        }

        // INVISIBLE rather than GONE keeps the icon's layout space in every row, whatever the
        // field type.
        switch (item.getType()) {
            case "user":
                if (item.getUser() != null) {
                    holder.memberIcon.setVisibility(View.VISIBLE);
                    AvatarLoader.loadAvatar(holder.memberIcon, item.getUser().getAvatar(), item.getUser().getUuid());
                } else {
                    holder.memberIcon.setVisibility(View.INVISIBLE);
                }

                break;
            default:
                holder.memberIcon.setVisibility(View.INVISIBLE);
                break;
        }

        // editable is read at bind time, so a change through setEditpermission only shows on rows
        // bound after it; rows already on screen keep their old arrow and listener until rebound.
        holder.sprintFieldArrow.setVisibility(editable ? View.VISIBLE : View.GONE);

        holder.itemView.setTag(item);
        // Passing null when not editable also clears a listener left on a recycled row view.
        holder.itemView.setOnClickListener(editable ? clickListener : null);

    }

    public FieldItemViewBinder(boolean editable, View.OnClickListener clickListener) {
        this.editable = editable;
        this.clickListener = clickListener;
    }

    /**
     * Package-private and not final; setEditpermission overwrites it after construction.
     */
    boolean editable;
    private View.OnClickListener clickListener;

    public void setEditpermission(boolean hasPermission) {
        this.editable = hasPermission;
    }

    @Override
    protected SprintieldItemViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.item_sprintfield_layout, viewGroup, false);
        return new SprintieldItemViewHolder(view);
    }


    static class SprintieldItemViewHolder extends RecyclerView.ViewHolder {

        TextView sprintAttriName;
        TextView sprintAttriValue;
        SimpleDraweeView memberIcon;
        ImageView sprintFieldArrow;
        LinearLayout fieldValueView;

        SprintieldItemViewHolder(View itemView) {
            super(itemView);
            // Fills the five view fields through the ButterKnife binding class for this holder.
            ButterKnife.bind(this, itemView);
        }
    }
}
