package ai.ones.android.ones.project.contents;

import ai.ones.android.ones.base.BasePresenter;

public interface ProjectContentsPresenter extends BasePresenter {

    void attachView(ProjectContentsView view);

    /** The first load of the project's contents. */
    void loadContents();

    /** Loads the project's contents again (pull to refresh). */
    void refreshContents();
}
