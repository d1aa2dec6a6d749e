package ai.ones.android.ones.project.sprint;

import ai.ones.android.ones.base.BasePresenter;

public interface ProjectSprintsPresenter extends BasePresenter {

    void attachView(ProjectSprintsView view);

    /** Every sprint of the project: in progress, not started, completed. */
    void loadAllSprints();

    /** The project's sprints in progress. */
    void loadGoingSprints();
}
