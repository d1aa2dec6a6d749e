package ai.ones.android.ones.project.info;

import ai.ones.android.ones.base.BaseView;
import ai.ones.android.ones.models.project.item.ProjectItemOption;

import java.util.List;

/**
 * The options of an option-type project field, the current one flagged.
 */
public interface ProjectItemOptionSelectView extends BaseView {

    void showProjectItemStatusList(List<ProjectItemOption> options);

    void notifyItemRangeChanged(int positionStart, int itemCount);

    void notifyItemRangeInserted(int positionStart, int itemCount);

    void notifyItemRangeRemoved(int positionStart, int itemCount);
}
