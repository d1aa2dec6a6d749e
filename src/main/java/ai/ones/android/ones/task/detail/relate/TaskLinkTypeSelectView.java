package ai.ones.android.ones.task.detail.relate;

import ai.ones.android.ones.base.BaseView;
import ai.ones.android.ones.models.TaskLinkItem;

import java.util.List;

/**
 * The link type picker; showErrorLayout() (BaseView) reports a failed refresh.
 */
public interface TaskLinkTypeSelectView extends BaseView {

    void showTaskLinkTypeList(List<TaskLinkItem> taskLinkTypes);

    void hideLoadingLayout();
}
