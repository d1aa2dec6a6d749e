package ai.ones.android.ones.project.info;

import ai.ones.android.ones.base.BasePresenter;

import com.google.gson.JsonObject;

public interface ProjectInfoPresenter extends BasePresenter {

    void attachView(ProjectInfoView view);

    /** Shows the stored fields of the project, then those the server answers. */
    void loadProjectInfo(String projectId);

    /** Sets the values of the project item with the given key: content maps field aliases to values. */
    void updateProjectItem(String teamUuid, String key, JsonObject content);

    /** The same change as updateProjectItem, made from the plan dates screen. */
    void updateProjectInfo(String teamUuid, String key, JsonObject content);
}
