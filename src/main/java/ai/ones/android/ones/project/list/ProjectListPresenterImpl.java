package ai.ones.android.ones.project.list;

import ai.ones.android.ones.data.TeamSession;
import ai.ones.android.ones.models.ProjectInfo;

import android.text.TextUtils;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmQuery;

/**
 * Reads the current team's projects stored on this device (kept up to date by the team sync), in
 * list order, matching the keyword case-insensitively against the project name. Without a current
 * team there is nothing to list and the error layout is shown.
 */
public class ProjectListPresenterImpl implements ProjectListPresenter {

    private final Realm realm = Realm.getDefaultInstance();
    private ProjectListView view;
    private boolean loading;

    @Override
    public void attachView(ProjectListView view) {
        this.view = view;
    }

    @Override
    public void loadProjects(String keyword) {
        setLoading(true);
        String teamUuid = TeamSession.getTeamUuid();
        if (TextUtils.isEmpty(teamUuid)) {
            setLoading(false);
            view.showErrorLayout();
            return;
        }
        RealmQuery<ProjectInfo> query = realm.where(ProjectInfo.class).equalTo("mTeamUUID", teamUuid);
        if (!TextUtils.isEmpty(keyword)) {
            query.contains("name", keyword, Case.INSENSITIVE);
        }
        view.showProjectList(query.findAllSorted("sortIndex"));
        setLoading(false);
        view.hideLoadingLayout();
    }

    /** Whether a load is running; the screen clears it before it destroys the presenter. */
    @Override
    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    @Override
    public void onDestroy() {
        view = null;
        realm.close();
    }
}
