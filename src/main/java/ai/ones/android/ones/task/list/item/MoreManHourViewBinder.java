/*
 * Binds the single marker item that ends a task's short man-hour list. Its label is fixed when the
 * view is created, so each bind only attaches the listener.
 */
package ai.ones.android.ones.task.list.item;

import ai.ones.project.android.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import me.drakeet.multitype.ItemViewBinder;

/**
 * The "look more" row under the first man-hour records of a task; a tap goes to the listener.
 */
public class MoreManHourViewBinder extends ItemViewBinder<MoreManHourViewBinder.More, MoreManHourViewHolder> {

    private View.OnClickListener clickListener;

    public MoreManHourViewBinder(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    protected MoreManHourViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.search_list_more_item, parent, false);
        ((TextView) view.findViewById(R.id.more_name)).setText(R.string.look_more);
        return new MoreManHourViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(MoreManHourViewHolder holder, More item) {
        holder.itemView.setOnClickListener(clickListener);
    }

    /**
     * Holds no data: it only exists so the adapter can route this row to this binder by its class.
     */
    public static class More {
    }
}
