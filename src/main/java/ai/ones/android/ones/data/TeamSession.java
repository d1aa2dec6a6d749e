/*
 * Reads the teams stored in Realm, resolves the current team, and reloads the list from the
 * server. currentTeam decides which team is current, and the uuid and name getters each open and
 * close their own Realm instance around it. refresh remembers the selected uuid before saveTeams
 * wipes and rewrites the table, so the selection survives a reload while that team is still
 * present.
 */
package ai.ones.android.ones.data;

import ai.ones.android.ones.common.net.ApiClient;
import ai.ones.android.ones.log.Logger;
import ai.ones.android.ones.models.TeamInfo;
import ai.ones.android.ones.models.wrapper.TeamsWrapper;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The logged-in user's teams, as stored in Realm at login. The current team is the one marked
 * selected, or the only team when there is just one.
 */
public class TeamSession {
    private static final String TAG = TeamSession.class.getSimpleName();

    /**
     * Returns every stored team, unfiltered and in Realm's own order; currentTeam picks from this
     * set.
     */
    public static RealmResults<TeamInfo> getTeams(Realm realm) {
        return realm.where(TeamInfo.class).findAll();
    }

    public static TeamInfo findTeam(Realm realm, String teamUuid) {
        return realm.where(TeamInfo.class).equalTo("uuid", teamUuid).findFirst();
    }

    /**
     * Same result as findTeam: the stored team or null.
     */
    public static TeamInfo findTeamDetail(Realm realm, String teamUuid) {
        return findTeam(realm, teamUuid);
    }

    public static TeamInfo getTeam(Realm realm, String teamUuid) {
        return findTeam(realm, teamUuid);
    }

    /** "" when there is no current team. */
    public static String getCurrentTeamUuid() {
        // Only the uuid string leaves the try block, because the team object can't be used once
        // the realm is closed.
        Realm realm = Realm.getDefaultInstance();
        try {
            TeamInfo team = currentTeam(realm);
            return team == null ? "" : team.getUuid();
        } finally {
            realm.close();
        }
    }

    public static String getTeamUuid() {
        return getCurrentTeamUuid();
    }

    public static String getCurrentTeamName() {
        Realm realm = Realm.getDefaultInstance();
        try {
            TeamInfo team = currentTeam(realm);
            return team == null ? "" : team.getName();
        } finally {
            realm.close();
        }
    }

    public static String getTeamName() {
        return getCurrentTeamName();
    }

    /**
     * Reloads the user's teams from the server into Realm; the selected team stays selected while
     * the user is still in it.
     */
    public static void refresh() {
        // Without a signed-in user nothing is requested. Failures are only logged, and the stored
        // teams stay as they were.
        if (!UserSession.isLoggedIn()) {
            return;
        }
        ApiClient.getInstance().getService().fetchTeams()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<TeamsWrapper>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.error(TAG, "refresh teams failed", e);
                    }

                    @Override
                    public void onNext(TeamsWrapper teamsWrapper) {
                        String selected = null;
                        Realm realm = Realm.getDefaultInstance();
                        try {
                            // If more than one team is marked selected, the last one in query
                            // order is kept.
                            for (TeamInfo team : getTeams(realm)) {
                                if (team.mIsSelected) {
                                    selected = team.getUuid();
                                }
                            }
                            saveTeams(realm, teamsWrapper.teamInfo, selected);
                        } finally {
                            realm.close();
                        }
                    }
                });
    }

    /** Replaces the stored teams with these, marking the one with uuid selectedUuid (may be null). */
    public static void saveTeams(Realm realm, final List<TeamInfo> teams, final String selectedUuid) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Every stored team is deleted first, so teams missing from the answer disappear;
                // a null list leaves no teams at all.
                realm.where(TeamInfo.class).findAll().deleteAllFromRealm();
                if (teams == null) {
                    return;
                }
                for (TeamInfo team : teams) {
                    // A null or unknown selectedUuid marks no team, which leaves currentTeam to
                    // fall back to the single-team rule. The passed objects themselves are
                    // changed.
                    team.mIsSelected = team.getUuid().equals(selectedUuid);
                }
                realm.copyToRealmOrUpdate(teams);
            }
        });
    }

    private static TeamInfo currentTeam(Realm realm) {
        RealmResults<TeamInfo> teams = getTeams(realm);
        for (TeamInfo team : teams) {
            if (team.mIsSelected) {
                return team;
            }
        }
        // The first marked team wins. With none marked, a single stored team is current, and zero
        // or several teams give null; for example, two unmarked teams make getCurrentTeamUuid
        // return "".
        return teams.size() == 1 ? teams.get(0) : null;
    }
}
