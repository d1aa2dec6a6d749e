/*
 * Plain row holder that binds no views and only wraps the given item view.
 */
package ai.ones.android.ones.task.list.item;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class MoreManHourViewHolder extends RecyclerView.ViewHolder {
    public MoreManHourViewHolder(View itemView) {
        super(itemView);
    }
}
