package ai.ones.android.ones.project.info;

import ai.ones.android.ones.base.BasePresenter;

public interface ProjectItemOptionSelectPresenter extends BasePresenter {

    void attachView(ProjectItemOptionSelectView view);

    /** Shows the options of the stored project item with the given key. */
    void loadOptions(String itemKey);
}
