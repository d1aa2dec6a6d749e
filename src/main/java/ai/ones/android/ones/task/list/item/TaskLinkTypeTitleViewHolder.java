/*
 * Row holder for a title-only header in a RecyclerView; its single headerTitle text view is filled
 * by ButterKnife.bind through TaskLinkTypeTitleViewHolder_ViewBinding.
 */
package ai.ones.android.ones.task.list.item;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

public class TaskLinkTypeTitleViewHolder extends RecyclerView.ViewHolder {

    TextView headerTitle;

    public TaskLinkTypeTitleViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

}
