package ai.ones.android.ones.main.view;

import ai.ones.android.ones.base.BaseView;
import ai.ones.android.ones.models.ProjectInfo;

import java.util.List;

/**
 * The projects tab of the main page.
 */
public interface ProjectView extends BaseView {

    void refreshDelayed();

    void showProjects(List<ProjectInfo> projectInfoList);

    void finishRefresh();

    void openProject(ProjectInfo projectInfo);

    void showToastMessage(String msg);

    void showToastRes(int res);
}
