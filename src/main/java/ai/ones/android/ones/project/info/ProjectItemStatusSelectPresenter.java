package ai.ones.android.ones.project.info;

import ai.ones.android.ones.base.BasePresenter;

public interface ProjectItemStatusSelectPresenter extends BasePresenter {

    void attachView(ProjectItemStatusSelectView view);

    /** Shows the statuses of the project's status field. */
    void loadOptions(String projectId);
}
