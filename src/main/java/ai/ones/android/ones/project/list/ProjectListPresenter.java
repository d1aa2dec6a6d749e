package ai.ones.android.ones.project.list;

import ai.ones.android.ones.base.BasePresenter;

public interface ProjectListPresenter extends BasePresenter {

    void attachView(ProjectListView view);

    /** The current team's projects whose name contains the keyword; all of them for null or "". */
    void loadProjects(String keyword);

    void setLoading(boolean loading);
}
