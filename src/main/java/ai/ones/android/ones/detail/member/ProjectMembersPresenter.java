/*
 * Serves the member picker for one project. The first loadMembers call fetches the project's
 * members from the server, keeps them in memory and shows them filtered by the latest query. Later
 * calls re-filter that cached list without a request. The current user can be left out, chosen at
 * construction.
 */
package ai.ones.android.ones.detail.member;

import ai.ones.android.ones.common.net.ApiClient;
import ai.ones.android.ones.data.TeamSession;
import ai.ones.android.ones.data.UserSession;
import ai.ones.android.ones.log.Logger;
import ai.ones.android.ones.models.UserInfo;
import ai.ones.android.ones.models.wrapper.TeamMembersWrapper;
import ai.ones.project.android.R;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * A project's members, fetched once from the server; searches filter that list.
 */
public class ProjectMembersPresenter extends BaseMembersPresenter {
    private static final String TAG = ProjectMembersPresenter.class.getSimpleName();

    private final String projectId;
    private final boolean excludeCurrentUser;
    /**
     * Null until a response arrives. It stays null after a failure, so the next loadMembers call
     * tries the server again.
     */
    private List<UserInfo> members;
    /**
     * Stored before the request, so a query typed while loading is the one applied to the
     * response.
     */
    private String query = "";

    public ProjectMembersPresenter(Context context, String projectId, String selectedMemberId, boolean excludeCurrentUser) {
        // Passes a single uuid, possibly null, which the base constructor drops when null or
        // empty.
        super(context, Collections.singletonList(selectedMemberId));
        this.projectId = projectId;
        this.excludeCurrentUser = excludeCurrentUser;
    }

    @Override
    public void loadMembers(String query) {
        this.query = query;
        // The cached path shows results at once, with no request.
        if (members != null) {
            view.showMembers(filter(members, query));
            return;
        }
        subscriptions.add(ApiClient.getInstance().getService().getProjectMembers(TeamSession.getTeamUuid(), projectId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<TeamMembersWrapper>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.error(TAG, "loading members of " + projectId + " failed", e);
                        if (view != null) {
                            view.showToast(R.string.load_error);
                            // Shows an empty list after the toast, so the screen does not keep
                            // waiting for members.
                            view.showMembers(new ArrayList<UserInfo>());
                        }
                    }

                    @Override
                    public void onNext(TeamMembersWrapper wrapper) {
                        members = new ArrayList<>();
                        if (wrapper.getMembers() != null) {
                            for (UserInfo member : wrapper.getMembers()) {
                                // Compared by uuid with the session user. With excludeCurrentUser
                                // false, every member is kept.
                                if (!excludeCurrentUser || !member.getUuid().equals(UserSession.getUserUuid())) {
                                    members.add(member);
                                }
                            }
                        }
                        if (view != null) {
                            // Reads the field, not a parameter, so the latest query wins. For
                            // example, typing "a" then "an" before the answer filters by "an".
                            view.showMembers(filter(members, ProjectMembersPresenter.this.query));
                        }
                    }
                }));
    }
}
