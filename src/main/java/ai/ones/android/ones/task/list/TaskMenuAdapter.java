/*
 * Feeds a RecyclerView menu from a list of TaskMenuBean, where each bean's holderType picks the
 * row kind: 0 is a selectable setting row and 1 is a tag header. getItemViewType returns
 * holderType, so onCreateViewHolder and onBindViewHolder switch on the same value and their casts
 * match. Only setting rows get the shared click listener, with the bean stored as the row's tag
 * for that listener to read.
 */
package ai.ones.android.ones.task.list;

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
    private String tag;
    private ArrayList<TaskMenuBean> items;
    private View.OnClickListener itemClickListener;

    public TaskMenuAdapter(ArrayList<TaskMenuBean> items, String tag, View.OnClickListener onClickListener) {
        // The list is kept by reference, so later edits by the caller appear after a notify call
        // on this adapter.
        this.items = items;
        this.tag = tag;
        itemClickListener = onClickListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (i) {
            case 0:
                return new TaskMenuHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.activity_task_list_menu_item,
                        viewGroup, false), tag);
            case 1:
                return new TaskMenuTagHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.activity_task_list_menu_tag_item,
                        viewGroup, false));
        }
        // A holderType other than 0 or 1 yields no holder here.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        TaskMenuBean bean = items.get(i);
        switch (bean.holderType) {
            case 1:
                ((TaskMenuTagHolder) viewHolder).tagName.setText(bean.mSettingText);
                break;
            case 0:
                ((TaskMenuHolder) viewHolder).settingText.setText(bean.mSettingText);
                // Both branches set the check box visibility and text colour, so a recycled row
                // loses the previous row's selected look.
                if (bean.mIsSelected) {
                    ((TaskMenuHolder) viewHolder).checkBox.setVisibility(View.VISIBLE);
                    ((TaskMenuHolder) viewHolder).settingText.setTextColor(App.getContext().getResources().getColor(R.color.group_selected_color));
                } else {
                    ((TaskMenuHolder) viewHolder).checkBox.setVisibility(View.GONE);
                    ((TaskMenuHolder) viewHolder).settingText.setTextColor(App.getContext().getResources().getColor(R.color.text_black));
                }
                viewHolder.itemView.setTag(bean);
                viewHolder.itemView.setOnClickListener(itemClickListener);
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).holderType;
    }
}
