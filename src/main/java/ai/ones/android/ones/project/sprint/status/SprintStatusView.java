package ai.ones.android.ones.project.sprint.status;

import ai.ones.android.ones.base.BaseView;
import ai.ones.android.ones.models.SprintStatus;

import java.util.List;

/**
 * The statuses of a sprint; the list given to showSprintStatus stays the adapter's list, and later
 * changes to it are reported through the notify methods.
 */
public interface SprintStatusView extends BaseView {

    void showSprintStatus(List<SprintStatus> statuses);

    void notifyItemRangeChanged(int positionStart, int itemCount);

    void notifyItemRangeInserted(int positionStart, int itemCount);

    void notifyItemRangeRemoved(int positionStart, int itemCount);
}
