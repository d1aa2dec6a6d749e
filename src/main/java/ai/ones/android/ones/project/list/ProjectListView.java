package ai.ones.android.ones.project.list;

import ai.ones.android.ones.base.BaseView;
import ai.ones.android.ones.models.ProjectInfo;

import io.realm.RealmResults;

/**
 * The project picker: shows the projects a load found and stops the refresh indicator.
 */
public interface ProjectListView extends BaseView {

    void showProjectList(RealmResults<ProjectInfo> projects);

    void hideLoadingLayout();
}
