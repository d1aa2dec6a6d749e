package ai.ones.android.ones.task.status;

import ai.ones.android.ones.common.ui.recycleview.base.ItemModel;
import ai.ones.android.ones.models.transition.TaskTransition;
import ai.ones.project.android.R;

/**
 * A transition row of the task status screen, shown by TaskTransitionItemViewHolder.
 */
public class TaskTransitionItem extends ItemModel<TaskTransition> {
    public final TaskTransition transition;

    public TaskTransitionItem(TaskTransition transition) {
        super(transition);
        this.transition = transition;
    }

    @Override
    public int getLayoutId() {
        return R.layout.list_item_task_status;
    }
}
