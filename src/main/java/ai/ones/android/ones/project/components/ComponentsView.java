package ai.ones.android.ones.project.components;

import ai.ones.android.ones.base.BaseView;
import ai.ones.android.ones.models.Component;

import java.util.List;

/**
 * A list of project components; the list given to showComponents stays the adapter's list, and
 * later changes to it are reported through the notify methods.
 */
public interface ComponentsView extends BaseView {

    void showComponents(List<Component> components);

    /** A task was created; offers to open it. */
    void showSnackBar(String taskId);

    void notifyItemRangeChanged(int positionStart, int itemCount);

    void notifyItemRangeInserted(int positionStart, int itemCount);

    void notifyItemRangeRemoved(int positionStart, int itemCount);
}
