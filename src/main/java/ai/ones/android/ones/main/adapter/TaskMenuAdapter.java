/*
 * Shows a menu made of two kinds of rows, chosen by each bean's holderType: 0 for a selectable
 * menu item and 1 for a tag header. getItemViewType returns holderType, onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder casts the holder by the same value. So
 * holderType must be 0 or 1 and must not change between creating and binding a row. Menu item rows
 * carry their bean as the view tag and share one click listener supplied by the caller.
 */
package ai.ones.android.ones.main.adapter;

import ai.ones.android.ones.App;
import ai.ones.android.ones.main.holder.TaskMenuHolder;
import ai.ones.android.ones.main.holder.TaskMenuTagHolder;
import ai.ones.android.ones.models.TaskMenuBean;
import ai.ones.project.android.R;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class TaskMenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<TaskMenuBean> menuItems;

    private String clickTag;
    /**
     * Set on every menu item row during binding; header rows get no listener.
     */
    private View.OnClickListener clickListener;

    public TaskMenuAdapter(ArrayList<TaskMenuBean> menuItems, String clickTag, View.OnClickListener onClickListener) {
        this.menuItems = menuItems;
        this.clickTag = clickTag;
        this.clickListener = onClickListener;
    }

    @Override
    public int getItemCount() {
        return menuItems.size();
    }

    // View type 0 is a menu item, 1 is a tag header
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                return new TaskMenuHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_task_list_menu_item, parent, false), clickTag);
            case 1:
                return new TaskMenuTagHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_task_list_menu_tag_item, parent, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        TaskMenuBean menuBean = menuItems.get(position);

        // The same holderType that getItemViewType returned for this position, so it matches the
        // holder created for it and the casts below hold.
        int type = menuItems.get(position).holderType;
        switch (type) {
            case 0:
                TaskMenuHolder taskMenuHolder = (TaskMenuHolder) holder;

                taskMenuHolder.settingText.setText(menuBean.mSettingText);

                // Selected items show the check and the highlight color; both branches set both,
                // so a reused holder drops the previous item's state.
                if (menuBean.mIsSelected) {
                    taskMenuHolder.checkBox.setVisibility(View.VISIBLE);
                    taskMenuHolder.settingText.setTextColor(App.getContext().getResources().getColor(R.color.group_selected_color));
                } else {
                    taskMenuHolder.checkBox.setVisibility(View.GONE);
                    taskMenuHolder.settingText.setTextColor(App.getContext().getResources().getColor(R.color.text_black));
                }

                // The tag is how the shared listener learns which bean was tapped; it is set again
                // on every bind because holders are reused for other positions.
                holder.itemView.setTag(menuBean);
                holder.itemView.setOnClickListener(clickListener);
                break;
            case 1:
                TaskMenuTagHolder taskMenuTagHolder = (TaskMenuTagHolder) holder;
                taskMenuTagHolder.tagName.setText(menuBean.mSettingText);
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        return menuItems.get(position).holderType;
    }
}
