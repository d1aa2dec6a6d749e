package ai.ones.android.ones.project.info;

import ai.ones.android.ones.base.BaseView;
import ai.ones.android.ones.models.project.item.ProjectItemsInfo;

/**
 * A screen showing a project's fields (name, owner, plan dates, status, announcement, custom
 * fields) or changing some of them.
 */
public interface ProjectInfoView extends BaseView {

    void showProjectInfo(ProjectItemsInfo projectItemsInfo);

    /** The server accepted a change. */
    void onUpdateProjectItemSuccess();
}
