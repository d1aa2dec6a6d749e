package ai.ones.android.ones.data;

import ai.ones.android.ones.models.ProjectInfo;
import ai.ones.android.ones.models.UserInfo;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmResults;

/**
 * Projects stored on this device. A team's projects are ordered by sortIndex, the position the
 * server listed them in.
 */
public class ProjectQuery {

    /** The stored project, or null. */
    public static ProjectInfo getProject(Realm realm, String projectUuid) {
        return realm.where(ProjectInfo.class).equalTo("uuid", projectUuid).findFirst();
    }

    /** The project's name, or "" when it is not stored. */
    public static String getProjectName(Realm realm, String projectUuid) {
        ProjectInfo projectInfo = getProject(realm, projectUuid);
        return projectInfo == null ? "" : projectInfo.getName();
    }

    /** The first project of the current team as the main page lists it (pinned first), or null. */
    public static ProjectInfo findDefaultProject(Realm realm) {
        String teamUuid = TeamSession.getTeamUuid();
        RealmResults<ProjectInfo> projects = queryProjects(realm, teamUuid, true);
        if (projects.isEmpty()) {
            projects = queryProjects(realm, teamUuid, false);
        }
        return projects.isEmpty() ? null : projects.get(0);
    }

    /** The team's pinned (pinned = true) or other projects, in list order. */
    public static RealmResults<ProjectInfo> queryProjects(Realm realm, String teamUuid, boolean pinned) {
        return realm.where(ProjectInfo.class)
                .equalTo("mTeamUUID", teamUuid)
                .equalTo("pin", pinned)
                .findAllSorted("sortIndex");
    }

    /** Stored members whose name contains the keyword, any case; an empty keyword gives all. */
    public static RealmResults<UserInfo> searchMembers(Realm realm, String keyword) {
        return realm.where(UserInfo.class).contains("name", keyword, Case.INSENSITIVE).findAll();
    }
}
