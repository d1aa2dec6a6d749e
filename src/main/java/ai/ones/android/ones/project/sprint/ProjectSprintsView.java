package ai.ones.android.ones.project.sprint;

import ai.ones.android.ones.base.BaseView;
import ai.ones.android.ones.common.ui.recycleview.base.ItemModel;

import java.util.List;

/**
 * A project's sprints in sections: a SprintTitleItem, then its SprintItemModels.
 */
public interface ProjectSprintsView extends BaseView {

    void showSprints(List<ItemModel> models);
}
