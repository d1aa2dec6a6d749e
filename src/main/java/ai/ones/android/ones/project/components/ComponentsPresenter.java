package ai.ones.android.ones.project.components;

import ai.ones.android.ones.base.BasePresenter;

public interface ComponentsPresenter extends BasePresenter {

    void attachView(ComponentsView view);

    /** The project's top-level components. */
    void loadComponents(String projectId);

    /** The components under one component. */
    void loadSubComponents(String projectId, String componentId);
}
