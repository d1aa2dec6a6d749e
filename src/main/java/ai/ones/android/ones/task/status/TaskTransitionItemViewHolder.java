/*
 * Shows one task transition as a row in the status list: the factory inflates the requested layout
 * and wraps it in a holder, and bind writes the transition's name into the row's status-name text
 * view, which ButterKnife fills through TaskTransitionItemViewHolder_ViewBinding.
 */
package ai.ones.android.ones.task.status;

import ai.ones.android.ones.common.ui.recycleview.base.ItemViewHolder;
import ai.ones.android.ones.models.transition.TaskTransition;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

public class TaskTransitionItemViewHolder extends ItemViewHolder<TaskTransitionItem> {
    TextView mStatusName;

    public TaskTransitionItemViewHolder(final View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    @Override
    protected void bind(TaskTransitionItem item) {
        super.bind(item);
        TaskTransition transition = item.transition;
        mStatusName.setText(transition.getName());
    }


    public static class ViewHolderFactory implements ItemViewHolder.ItemViewHolderFactory {
        private final LayoutInflater inflater;

        public ViewHolderFactory(Context context) {
            this.inflater = LayoutInflater.from(context);
        }

        @Override
        public ItemViewHolder<?> createViewHolder(ViewGroup vg, int layout) {
            // Inflating with the parent but without attaching gives the row the parent's layout
            // params while leaving attachment to the RecyclerView.
            View inflate = inflater.inflate(layout, vg, false);
            return new TaskTransitionItemViewHolder(inflate);
        }
    }


}
