package ai.ones.android.ones.project.sprint.detail;

import ai.ones.android.ones.base.BasePresenter;
import ai.ones.android.ones.models.SprintStatus;

import java.util.List;

public interface SprintDetailPresenter extends BasePresenter {

    void attachView(SprintDetailView view);

    /** Shows the stored sprint, the users it may be assigned to and its fields, then loads the fields. */
    void loadSprintDetail(String sprintUuid);

    /** Shows the stored sprint only. */
    void loadSprintInfo(String sprintUuid);

    /** Syncs the team's data and shows the sprint again. */
    void refreshSprintDetail();

    void updateSprintAssign(String assignUuid);

    void updateSprintTitle(String title);

    /** type is a FieldTypeMapping.Type; the value is converted to the server's form by it. */
    void updateSprintField(String fieldId, String value, int type);

    void updateSprintStatuses(List<SprintStatus> statuses);
}
