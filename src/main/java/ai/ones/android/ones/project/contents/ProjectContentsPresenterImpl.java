package ai.ones.android.ones.project.contents;

import ai.ones.android.ones.common.net.ApiClient;
import ai.ones.android.ones.common.net.FailedResult;
import ai.ones.android.ones.data.IssueTypeQuery;
import ai.ones.android.ones.data.ListCallback;
import ai.ones.android.ones.data.TeamSession;
import ai.ones.android.ones.data.UserRepository;
import ai.ones.android.ones.db.FilterInfoQueries;
import ai.ones.android.ones.db.PermissionChecks;
import ai.ones.android.ones.helper.NetworkSyncer;
import ai.ones.android.ones.models.FilterInfo;
import ai.ones.android.ones.models.IssueType;
import ai.ones.android.ones.models.SprintInfo;
import ai.ones.android.ones.models.UserInfo;
import ai.ones.android.ones.models.wrapper.FiltersWrapper;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func2;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Syncs the team's data and reads the user's saved filters, then shows the project's stored issue
 * types (task types), sprints (all, and those in progress, each with its assignee) and the filters
 * saved for the project. A failed load still shows what is stored; a project the user may not
 * browse shows nothing.
 */
public class ProjectContentsPresenterImpl implements ProjectContentsPresenter {

    private final String projectId;
    private ProjectContentsView view;
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    public ProjectContentsPresenterImpl(String projectId) {
        this.projectId = projectId;
    }

    @Override
    public void attachView(ProjectContentsView view) {
        this.view = view;
    }

    @Override
    public void loadContents() {
        view.showLoadingLayout();
        refreshContents();
    }

    @Override
    public void refreshContents() {
        subscriptions.add(Observable.zip(NetworkSyncer.fetch(),
                ApiClient.getInstance().getService().getFilters(TeamSession.getTeamUuid()).subscribeOn(Schedulers.io()),
                new Func2<Boolean, FiltersWrapper, List<FilterInfo>>() {
                    @Override
                    public List<FilterInfo> call(Boolean saved, FiltersWrapper wrapper) {
                        return wrapper.getFilters();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<FilterInfo>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoadingLayout();
                        view.showToast(FailedResult.fromThrowable(e).getErrorMessage());
                        Realm realm = Realm.getDefaultInstance();
                        try {
                            show(realm, realm.copyFromRealm(FilterInfoQueries.queryTeamFilters(realm, TeamSession.getTeamUuid())));
                        } finally {
                            realm.close();
                        }
                    }

                    @Override
                    public void onNext(List<FilterInfo> filters) {
                        Realm realm = Realm.getDefaultInstance();
                        try {
                            show(realm, filters);
                        } finally {
                            realm.close();
                        }
                    }
                }));
    }

    private void show(Realm realm, List<FilterInfo> filters) {
        if (!PermissionChecks.hasProjectPermission(realm, projectId)) {
            view.hideLoadingLayout();
            view.showNoPermissionMessage();
            return;
        }
        final List<IssueType> issueTypes = new ArrayList<>();
        IssueTypeQuery.queryIssueTypes(projectId, 0, new ListCallback<IssueType>() {
            @Override
            public void onSuccess(List<IssueType> list) {
                issueTypes.addAll(list);
            }
        });
        List<SprintInfo> allSprints = realm.copyFromRealm(realm.where(SprintInfo.class).equalTo("projectUuid", projectId).findAll());
        List<SprintInfo> goingSprints = new ArrayList<>();
        for (SprintInfo sprint : allSprints) {
            UserInfo assign = UserRepository.getUser(realm, sprint.getAssignUuid());
            sprint.setAssignUser(assign == null ? null : realm.copyFromRealm(assign));
            if (sprint.getStatus() == SprintInfo.STATUS_ON_GOING) {
                goingSprints.add(sprint);
            }
        }
        List<FilterInfo> projectFilters = new ArrayList<>();
        if (filters != null) {
            for (FilterInfo filter : filters) {
                if (projectId.equals(filter.getProjectUuid())) {
                    projectFilters.add(filter);
                }
            }
        }
        view.onShowAllItems(issueTypes, allSprints, goingSprints, projectFilters);
    }

    @Override
    public void onDestroy() {
        subscriptions.unsubscribe();
    }
}
