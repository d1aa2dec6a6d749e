package ai.ones.android.ones.project.contents;

import ai.ones.android.ones.base.BaseView;
import ai.ones.android.ones.models.FilterInfo;
import ai.ones.android.ones.models.IssueType;
import ai.ones.android.ones.models.SprintInfo;

import java.util.List;

/**
 * A project's contents: its issue types, all its sprints and those in progress, and its saved
 * filters.
 */
public interface ProjectContentsView extends BaseView {

    void onShowAllItems(List<IssueType> issueTypes, List<SprintInfo> allsprints, List<SprintInfo> sprints, List<FilterInfo> filterInfos);

    void showLoadingLayout();

    void hideLoadingLayout();

    /** The user may not browse the project. */
    void showNoPermissionMessage();
}
