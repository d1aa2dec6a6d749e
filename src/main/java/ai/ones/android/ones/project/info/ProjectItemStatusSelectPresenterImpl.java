/*
 * loadOptions finds the project's stored ProjectItemsInfo and its status item, then copies the
 * statuses out of Realm so they can be flagged without a write transaction. It hands the list to
 * the view in a single call.
 */
package ai.ones.android.ones.project.info;

import ai.ones.android.ones.models.project.item.ProjectItem;
import ai.ones.android.ones.models.project.item.ProjectItemStatus;
import ai.ones.android.ones.models.project.item.ProjectItemsInfo;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

/**
 * The statuses of the project's status item as stored by the project info screen, copied out of
 * Realm; the one matching the item's value is the current status.
 */
public class ProjectItemStatusSelectPresenterImpl implements ProjectItemStatusSelectPresenter {

    private final Realm realm;
    private ProjectItemStatusSelectView view;

    public ProjectItemStatusSelectPresenterImpl(Realm realm, String projectId) {
        this.realm = realm;
    }

    @Override
    public void attachView(ProjectItemStatusSelectView view) {
        this.view = view;
    }

    @Override
    public void loadOptions(String projectId) {
        List<ProjectItemStatus> statuses = new ArrayList<>();
        ProjectItemsInfo info = realm.where(ProjectItemsInfo.class).equalTo("uuId", projectId).findFirst();
        // No stored project or no status item leaves the list empty, and the view still receives
        // it.
        ProjectItem item = info == null ? null : info.getStatusItem();
        if (item != null) {
            statuses = realm.copyFromRealm(item.getProjectItemStatuses());
            for (ProjectItemStatus status : statuses) {
                // Compared by plain uuid against the item value; with no match, as when the value
                // is unset, no status is flagged.
                status.setCurrentStatus(status.getUuid().equals(item.getItemValue()));
            }
        }
        view.showProjectItemStatusList(statuses);
    }

    @Override
    public void onDestroy() {
    }
}
