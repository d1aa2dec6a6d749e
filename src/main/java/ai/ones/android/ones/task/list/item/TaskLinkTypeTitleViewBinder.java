/*
 * Binds Title items, each holding a link-type name, to header rows. Each bind puts the name into
 * the header text as it is.
 */
package ai.ones.android.ones.task.list.item;

import ai.ones.project.android.R;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import me.drakeet.multitype.ItemViewBinder;

/**
 * Link-type title above a group of related tasks in the task detail.
 */
public class TaskLinkTypeTitleViewBinder extends ItemViewBinder<TaskLinkTypeTitleViewBinder.Title, TaskLinkTypeTitleViewHolder> {

    @Override
    protected TaskLinkTypeTitleViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new TaskLinkTypeTitleViewHolder(inflater.inflate(R.layout.item_tasklinktype_title, parent, false));
    }

    @Override
    protected void onBindViewHolder(TaskLinkTypeTitleViewHolder holder, Title item) {
        holder.headerTitle.setText(item.name);
    }

    /**
     * A fixed name given at construction; the adapter routes items to this binder by this class.
     */
    public static class Title {
        public final String name;

        public Title(String name) {
            this.name = name;
        }
    }
}
