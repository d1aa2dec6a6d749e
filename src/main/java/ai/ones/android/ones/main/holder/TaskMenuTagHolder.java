/*
 * Holds one tag row for a RecyclerView, looking up its name TextView once in the constructor so
 * binding code can set its text directly.
 */
package ai.ones.android.ones.main.holder;

import ai.ones.project.android.R;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

public class TaskMenuTagHolder extends RecyclerView.ViewHolder {
    public TextView tagName;

    public TaskMenuTagHolder(View itemView) {
        super(itemView);
        tagName = itemView.findViewById(R.id.tv_tag_name);

    }
}
