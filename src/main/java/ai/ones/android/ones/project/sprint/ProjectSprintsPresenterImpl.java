/*
 * Both public loads follow one path. NetworkSyncer.fetch is observed on the main thread, and
 * whether it emits or fails, showSprints reads the SprintInfo rows for projectId from Realm and
 * builds a flat list of section titles and sprint rows. Sections come in a fixed order: in
 * progress first, then to do and done for the full load only. The Realm opened in showSprints is
 * closed before the view is called, so everything handed to the view is a detached copy.
 */
package ai.ones.android.ones.project.sprint;

import ai.ones.android.ones.common.net.FailedResult;
import ai.ones.android.ones.common.ui.recycleview.base.ItemModel;
import ai.ones.android.ones.common.ui.recycleview.item.SectionTitleModel;
import ai.ones.android.ones.common.ui.recycleview.item.SprintTitleItem;
import ai.ones.android.ones.data.UserRepository;
import ai.ones.android.ones.helper.NetworkSyncer;
import ai.ones.android.ones.models.SprintInfo;
import ai.ones.android.ones.models.UserInfo;
import ai.ones.android.ones.project.sprint.item.SprintItemModel;
import ai.ones.project.android.R;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Syncs the team's data, then shows the project's stored sprints grouped by their status, each
 * with its assignee; a failed sync still shows what is stored.
 */
public class ProjectSprintsPresenterImpl implements ProjectSprintsPresenter {

    private final String projectId;
    private ProjectSprintsView view;
    /**
     * Holds the sync subscriptions so that onDestroy can cancel them.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    public ProjectSprintsPresenterImpl(String projectId) {
        this.projectId = projectId;
    }

    @Override
    public void attachView(ProjectSprintsView view) {
        this.view = view;
    }

    @Override
    public void loadAllSprints() {
        load(false);
    }

    @Override
    public void loadGoingSprints() {
        load(true);
    }

    /**
     * goingOnly is captured by the callbacks and decides which sections are built once the sync
     * ends.
     */
    private void load(final boolean goingOnly) {
        subscriptions.add(NetworkSyncer.fetch()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Boolean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed sync shows the error but still lists whatever sprints are
                        // already stored.
                        view.showToast(FailedResult.fromThrowable(e).getErrorMessage());
                        showSprints(goingOnly);
                    }

                    @Override
                    public void onNext(Boolean saved) {
                        // The emitted value is not read; any emission rebuilds the list from
                        // Realm.
                        showSprints(goingOnly);
                    }
                }));
    }

    private void showSprints(boolean goingOnly) {
        List<ItemModel> models = new ArrayList<>();
        Realm realm = Realm.getDefaultInstance();
        try {
            // copyFromRealm detaches the sprints, so they stay usable after realm.close(), and
            // setAssignUser below changes only the copies, not the stored rows.
            List<SprintInfo> sprints = realm.copyFromRealm(realm.where(SprintInfo.class).equalTo("projectUuid", projectId).findAll());
            for (SprintInfo sprint : sprints) {
                // The assignee is looked up for each sprint. When no matching user is stored, the
                // lookup returns null and the sprint's assignUser becomes null.
                UserInfo assign = UserRepository.getUser(realm, sprint.getAssignUuid());
                // The user is copied too, because a managed object could not be read after the
                // Realm is closed.
                sprint.setAssignUser(assign == null ? null : realm.copyFromRealm(assign));
            }
            addSection(models, R.string.status_in_progress, sprints, SprintInfo.STATUS_ON_GOING);
            if (!goingOnly) {
                addSection(models, R.string.status_todo, sprints, SprintInfo.STATUS_NOT_STARTED);
                addSection(models, R.string.status_done, sprints, SprintInfo.STATUS_COMPLETED);
            }
        } finally {
            realm.close();
        }
        view.showSprints(models);
    }

    private void addSection(List<ItemModel> models, int titleRes, List<SprintInfo> sprints, int status) {
        List<SprintInfo> section = new ArrayList<>();
        for (SprintInfo sprint : sprints) {
            // Only an exact status match counts, so a sprint with any other status appears in no
            // section.
            if (sprint.getStatus() == status) {
                section.add(sprint);
            }
        }
        // A status with no sprints adds nothing, not even its title.
        if (section.isEmpty()) {
            return;
        }
        models.add(new SprintTitleItem(new SectionTitleModel(titleRes, status)));
        for (int i = 0; i < section.size(); i++) {
            // Every row except the last in its section shows a divider; for example, three sprints
            // give true, true, false.
            models.add(new SprintItemModel(section.get(i), i < section.size() - 1));
        }
    }

    @Override
    public void onDestroy() {
        // Cancels a pending sync so that its callbacks do not run after the screen is gone.
        subscriptions.unsubscribe();
    }
}
