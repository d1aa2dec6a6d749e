/*
 * Lists the team's projects from Realm and keeps them in step with the server. init draws the
 * stored projects without the empty tip and asks the view for a delayed refresh. loadProjects runs
 * the team sync and redraws from Realm when it succeeds; only that redraw may show the empty
 * layout. pinProject sends the pin or unpin request first and changes the stored flag only after
 * it succeeds. The projects tab then redraws, so the project moves between the pinned and unpinned
 * sections. Every read and write opens and closes its own Realm, and onDestroy drops any pending
 * request.
 */
package ai.ones.android.ones.main.presenter.impl;

import ai.ones.android.ones.common.net.ApiClient;
import ai.ones.android.ones.common.net.FailedResult;
import ai.ones.android.ones.data.ProjectQuery;
import ai.ones.android.ones.data.TeamSession;
import ai.ones.android.ones.helper.NetworkSyncer;
import ai.ones.android.ones.main.presenter.ProjectPresenter;
import ai.ones.android.ones.main.view.ProjectView;
import ai.ones.android.ones.models.ProjectInfo;

import com.google.gson.JsonObject;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * The projects tab: the team's stored projects, pinned ones first (mType 1), refreshed by a sync
 * with the server; a project is pinned or unpinned on the server, then in Realm.
 */
public class ProjectPresenterImpl implements ProjectPresenter {

    private ProjectView view;
    private CompositeSubscription subscriptions = new CompositeSubscription();

    public ProjectPresenterImpl(ProjectView view) {
        this.view = view;
    }

    @Override
    public void init() {
        // No empty tip yet: Realm may simply not have been filled by a sync.
        showStoredProjects(false);
        view.refreshDelayed();
    }

    @Override
    public void loadProjects() {
        // Only the delivery to the main thread is set here; the threads the sync itself uses are
        // NetworkSyncer's own.
        subscriptions.add(NetworkSyncer.fetch()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Boolean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.finishRefresh();
                        view.showToastMessage(FailedResult.fromThrowable(e).getErrorMessage());
                    }

                    @Override
                    public void onNext(Boolean saved) {
                        view.finishRefresh();
                        // The server has now answered, so an empty list is really empty and the
                        // tip may show.
                        showStoredProjects(true);
                    }
                }));
    }

    @Override
    public void pinProject(ProjectInfo projectInfo) {
        final String projectUuid = projectInfo.getUuid();
        // The request flips the current state: for example, a project with isPin true gets
        // unpinProject, and the stored flag is then set to false.
        final boolean pin = !projectInfo.isPin();
        String teamUuid = TeamSession.getTeamUuid();
        Observable<JsonObject> request = pin
                ? ApiClient.getInstance().getService().pinProject(teamUuid, projectUuid)
                : ApiClient.getInstance().getService().unpinProject(teamUuid, projectUuid);
        subscriptions.add(request
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<JsonObject>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showToastMessage(FailedResult.fromThrowable(e).getErrorMessage());
                    }

                    @Override
                    public void onNext(JsonObject result) {
                        // The local flag is changed only after the server accepted the request, so
                        // a failed request leaves Realm as it was.
                        Realm realm = Realm.getDefaultInstance();
                        try {
                            realm.executeTransaction(new Realm.Transaction() {
                                @Override
                                public void execute(Realm realm) {
                                    ProjectInfo stored = ProjectQuery.getProject(realm, projectUuid);
                                    // The project may have been removed from Realm by a sync in
                                    // the meantime; if so, there is nothing to update.
                                    if (stored != null) {
                                        stored.setPin(pin);
                                    }
                                }
                            });
                        } finally {
                            realm.close();
                        }
                        // The redraw moves the project to the other section; the empty tip stays
                        // off.
                        showStoredProjects(false);
                    }
                }));
    }

    @Override
    public void onProjectClick(ProjectInfo projectInfo) {
        view.openProject(projectInfo);
    }

    /** emptyTip: show the empty tip when there are none (only once the server has answered). */
    private void showStoredProjects(boolean emptyTip) {
        String teamUuid = TeamSession.getTeamUuid();
        List<ProjectInfo> projects = new ArrayList<>();
        Realm realm = Realm.getDefaultInstance();
        try {
            // mType is set on detached copies, so it marks pinned rows for the view without being
            // written to Realm.
            for (ProjectInfo projectInfo : realm.copyFromRealm(ProjectQuery.queryProjects(realm, teamUuid, true))) {
                projectInfo.mType = 1;
                projects.add(projectInfo);
            }
            projects.addAll(realm.copyFromRealm(ProjectQuery.queryProjects(realm, teamUuid, false)));
        } finally {
            realm.close();
        }
        // The empty layout is shown alongside the list, and the empty list is still passed to
        // showProjects.
        if (emptyTip && projects.isEmpty()) {
            view.showEmptyLayout();
        }
        view.showProjects(projects);
    }

    @Override
    public void onDestroy() {
        subscriptions.unsubscribe();
    }
}
