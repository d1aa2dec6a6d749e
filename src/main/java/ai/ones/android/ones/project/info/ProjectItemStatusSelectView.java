/*
 * The status picker's screen: each load hands it the copied statuses once, and the notify methods
 * report which rows of that list changed, were added or were removed.
 */
package ai.ones.android.ones.project.info;

import ai.ones.android.ones.base.BaseView;
import ai.ones.android.ones.models.project.item.ProjectItemStatus;

import java.util.List;

/**
 * The statuses a project can have, the current one flagged.
 */
public interface ProjectItemStatusSelectView extends BaseView {

    void showProjectItemStatusList(List<ProjectItemStatus> statuses);

    void notifyItemRangeChanged(int positionStart, int itemCount);

    void notifyItemRangeInserted(int positionStart, int itemCount);

    void notifyItemRangeRemoved(int positionStart, int itemCount);
}
