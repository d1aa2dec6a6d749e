package ai.ones.android.ones.main.presenter;

import ai.ones.android.ones.base.BasePresenter;
import ai.ones.android.ones.models.ProjectInfo;

public interface ProjectPresenter extends BasePresenter {

    /** Shows the stored projects, then asks the view for a delayed refresh. */
    void init();

    void loadProjects();

    /** Pins an unpinned project and unpins a pinned one. */
    void pinProject(ProjectInfo projectInfo);

    void onProjectClick(ProjectInfo projectInfo);
}
