package ai.ones.android.ones.project.sprint.status;

import ai.ones.android.ones.base.BasePresenter;
import ai.ones.android.ones.models.SprintStatus;

public interface SprintStatusPresenter extends BasePresenter {

    void attachView(SprintStatusView view);

    void loadSprintStatus(String sprintUuid);

    /** Sends the status's new dates to the server. */
    void updateSprintStatus(SprintStatus status);
}
