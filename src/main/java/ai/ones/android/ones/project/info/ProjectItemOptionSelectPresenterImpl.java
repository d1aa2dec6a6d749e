package ai.ones.android.ones.project.info;

import ai.ones.android.ones.models.project.item.ProjectItem;
import ai.ones.android.ones.models.project.item.ProjectItemOption;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

/**
 * The options of a project item stored by the project info screen, copied out of Realm; the one
 * matching the item's value is the current option.
 */
public class ProjectItemOptionSelectPresenterImpl implements ProjectItemOptionSelectPresenter {

    private final Realm realm;
    private ProjectItemOptionSelectView view;

    public ProjectItemOptionSelectPresenterImpl(Realm realm, String itemKey) {
        this.realm = realm;
    }

    @Override
    public void attachView(ProjectItemOptionSelectView view) {
        this.view = view;
    }

    @Override
    public void loadOptions(String itemKey) {
        List<ProjectItemOption> options = new ArrayList<>();
        ProjectItem item = realm.where(ProjectItem.class).equalTo("key", itemKey).findFirst();
        if (item != null) {
            options = realm.copyFromRealm(item.getProjectItemOptions());
            for (ProjectItemOption option : options) {
                option.setCurrentOption(option.getUuid().equals(item.getItemValue()));
            }
        }
        view.showProjectItemStatusList(options);
    }

    @Override
    public void onDestroy() {
    }
}
