package ai.ones.android.ones.project.sprint.detail;

import ai.ones.android.ones.base.BaseView;
import ai.ones.android.ones.models.SprintInfo;
import ai.ones.android.ones.models.sprint.SprintFieldType;

import java.util.List;

/**
 * A screen showing or changing one sprint.
 */
public interface SprintDetailView extends BaseView {

    /** The uuids of the users the sprint may be assigned to. */
    void setVisibleAssigns(String[] visibleAssigns);

    /** The sprint fields of the project, each with this sprint's value and its display text. */
    void showSprintFileds(List<SprintFieldType> fields);

    void showSprintInfo(SprintInfo sprintInfo);

    /** The server accepted a change. */
    void updateSprintSuccess();
}
