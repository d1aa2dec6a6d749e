/*
 * fetch reads the team uuid and the stored stamps at call time, sends them through the API
 * service's sync call subscribed on the io scheduler, and hands the JSON reply to save inside map.
 * save parses that one reply again for each data type through a separate object-wrapper class.
 * Each section that is present goes through the generic save inside a single Realm transaction,
 * and every project of the team is then linked to its status count. sync is the
 * subscribe-and-forget form, and fetch is the one whose caller learns when the data is stored.
 */
package ai.ones.android.ones.helper;

import ai.ones.android.ones.common.net.ApiClient;
import ai.ones.android.ones.data.ProjectQuery;
import ai.ones.android.ones.data.TeamSession;
import ai.ones.android.ones.log.Logger;
import ai.ones.android.ones.models.IssueType;
import ai.ones.android.ones.models.ProjectInfo;
import ai.ones.android.ones.models.SprintInfo;
import ai.ones.android.ones.models.StatusCount;
import ai.ones.android.ones.models.TeamInfo;
import ai.ones.android.ones.models.UserInfo;
import ai.ones.android.ones.models.permission.Permission;
import ai.ones.android.ones.models.sprint.SprintFieldValue;
import ai.ones.android.ones.models.transition.TaskTransition;
import ai.ones.android.ones.models.transition.TransitionField;
import ai.ones.android.ones.models.stamp.DataType;
import ai.ones.android.ones.models.stamp.ServerUpdateStamp;
import ai.ones.android.ones.models.wrapper.ComponentObjectWrapper;
import ai.ones.android.ones.models.wrapper.ComponentWrapper;
import ai.ones.android.ones.models.wrapper.DashboardObjectWrapper;
import ai.ones.android.ones.models.wrapper.DashboardWrapper;
import ai.ones.android.ones.models.wrapper.DepartmentObjectWrapper;
import ai.ones.android.ones.models.wrapper.DepartmentsWrapper;
import ai.ones.android.ones.models.wrapper.FieldConfigObjectWrapper;
import ai.ones.android.ones.models.wrapper.FieldConfigsWrapper;
import ai.ones.android.ones.models.wrapper.FieldTypeObjectWrapper;
import ai.ones.android.ones.models.wrapper.FieldTypesWrapper;
import ai.ones.android.ones.models.wrapper.IssueTypeConfigObjectWrapper;
import ai.ones.android.ones.models.wrapper.IssueTypeConfigsWrapper;
import ai.ones.android.ones.models.wrapper.IssueTypeObjectWrapper;
import ai.ones.android.ones.models.wrapper.IssueTypesWrapper;
import ai.ones.android.ones.models.wrapper.PermissionObjectWrapper;
import ai.ones.android.ones.models.wrapper.PermissionsWrapper;
import ai.ones.android.ones.models.wrapper.ProductObjectWrapper;
import ai.ones.android.ones.models.wrapper.ProductsWrapper;
import ai.ones.android.ones.models.wrapper.ProjectObjectWrapper;
import ai.ones.android.ones.models.wrapper.ProjectsWrapper;
import ai.ones.android.ones.models.wrapper.SprintObjectWrapper;
import ai.ones.android.ones.models.wrapper.SprintsWrapper;
import ai.ones.android.ones.models.wrapper.StatusCountObjectWrapper;
import ai.ones.android.ones.models.wrapper.StatusCountWrapper;
import ai.ones.android.ones.models.wrapper.TaskLinkTypeObjectWrapper;
import ai.ones.android.ones.models.wrapper.TaskLinkTypesWrapper;
import ai.ones.android.ones.models.wrapper.TaskStatusConfigObjectWrapper;
import ai.ones.android.ones.models.wrapper.TaskStatusConfigsWrapper;
import ai.ones.android.ones.models.wrapper.TaskStatuseObjectWrapper;
import ai.ones.android.ones.models.wrapper.TaskStatusesWrapper;
import ai.ones.android.ones.models.wrapper.TaskTransitionObjectWrapper;
import ai.ones.android.ones.models.wrapper.TaskTransitionWrapper;
import ai.ones.android.ones.models.wrapper.TeamInfoObjectWrapper;
import ai.ones.android.ones.models.wrapper.TeamMemberObjectWrapper;
import ai.ones.android.ones.models.wrapper.TeamMembersWrapper;
import ai.ones.android.ones.models.wrapper.UserGroupObjectWrapper;
import ai.ones.android.ones.models.wrapper.UserGroupWrapper;
import ai.ones.android.ones.utils.GsonHelper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.realm.Realm;
import io.realm.RealmModel;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Brings the current team's data up to date. The server gets the stored update stamp of every
 * data type (0 for none) and answers one object keyed by the types that changed, each key holding
 * that type's wrapper with its new stamp; the rows are upserted into Realm and the stamps saved.
 */
public class NetworkSyncer {
    private static final String TAG = "NetworkSyncer";

    /**
     * The keys sent with stamp 0 by default; readStamps also copies any stored stamp row, so a
     * stored type missing from this list is still sent.
     */
    private static final String[] TYPES = {DataType.FIELD, DataType.FIELD_CONFIG, DataType.TASK_STATUS,
            DataType.TASK_STATUS_CONFIG, DataType.GROUP, DataType.TEAM, DataType.PROJECT, DataType.TASK_TRANSITION,
            DataType.DASHBOARD, DataType.TASK_STATS, DataType.SPRINT, DataType.DEPARTMENT, DataType.COMPONENT,
            DataType.PRODUCT, DataType.TEAM_MEMBER, DataType.TASK_LINK_TYPE, DataType.ISSUE_TYPE,
            DataType.ISSUE_TYPE_CONFIG, DataType.EVALUATED_PERMISSION};

    /** Syncs in the background; a failure is only logged. */
    public static void sync() {
        // No observeOn is applied, so the callbacks run on the thread that delivers the result,
        // and the emitted value is dropped.
        fetch().subscribe(new Subscriber<Boolean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Errors from the request, the parsing and the Realm writes all end here; because
                // the writes share one transaction that Realm cancels on an exception, the earlier
                // rows and stamps stay as they were.
                Logger.error(TAG, "sync failed", e);
            }

            @Override
            public void onNext(Boolean saved) {
            }
        });
    }

    /** The sync as an Observable running on the io scheduler; emits true once the data is saved. */
    public static Observable<Boolean> fetch() {
        // Read once before the request, so the reply is stored under this uuid even if the current
        // team changes while the request is in flight.
        final String teamUuid = TeamSession.getTeamUuid();
        // readStamps runs here on the calling thread when fetch is called, not on subscription;
        // subscribeOn moves only the subscription to the request onto io.
        return ApiClient.getInstance().getService().sync(teamUuid, readStamps())
                .subscribeOn(Schedulers.io())
                .map(new Func1<JsonObject, Boolean>() {
                    @Override
                    public Boolean call(JsonObject data) {
                        // Saving inside map means true is emitted only after the transaction has
                        // committed, and an exception thrown by save becomes onError.
                        save(teamUuid, data);
                        return true;
                    }
                });
    }

    /**
     * Defaults first, then stored rows overwrite them: with FIELD stored at 120 and nothing else
     * stored, FIELD maps to 120 and every other listed type to 0.
     */
    private static Map<String, Long> readStamps() {
        Map<String, Long> stamps = new HashMap<>();
        for (String type : TYPES) {
            stamps.put(type, 0L);
        }
        // Uses its own Realm instance and closes it in finally, so the read leaves no instance
        // open on the calling thread.
        Realm realm = Realm.getDefaultInstance();
        try {
            for (ServerUpdateStamp stamp : realm.where(ServerUpdateStamp.class).findAll()) {
                stamps.put(stamp.getType(), stamp.getStamp());
            }
        } finally {
            realm.close();
        }
        return stamps;
    }

    /**
     * Each section is pulled out by parsing the whole reply into its own object wrapper; a key
     * absent from the reply gives a null wrapper, and that type, stamp included, is left
     * untouched.
     */
    private static void save(final String teamUuid, final JsonObject data) {
        final Gson gson = GsonHelper.getGson();
        // Closed after executeTransaction returns, whether it committed or was cancelled.
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    FieldTypesWrapper fields = gson.fromJson(data, FieldTypeObjectWrapper.class).fieldTypesWrapper;
                    if (fields != null) {
                        save(realm, DataType.FIELD, fields.getFieldTypes(), fields.getServerUpdateStamp());
                    }
                    FieldConfigsWrapper fieldConfigs = gson.fromJson(data, FieldConfigObjectWrapper.class).fieldConfigsWrapper;
                    if (fieldConfigs != null) {
                        save(realm, DataType.FIELD_CONFIG, fieldConfigs.getFieldConfigs(), fieldConfigs.getServerUpdateStamp());
                    }
                    TaskStatusesWrapper statuses = gson.fromJson(data, TaskStatuseObjectWrapper.class).taskStatusesWrapper;
                    if (statuses != null) {
                        save(realm, DataType.TASK_STATUS, statuses.getTaskStatuses(), statuses.getServerUpdateStamp());
                    }
                    TaskStatusConfigsWrapper statusConfigs = gson.fromJson(data, TaskStatusConfigObjectWrapper.class).taskStatusConfigsWrapper;
                    if (statusConfigs != null) {
                        save(realm, DataType.TASK_STATUS_CONFIG, statusConfigs.getTaskStatusConfigs(), statusConfigs.getServerUpdateStamp());
                    }
                    UserGroupWrapper groups = gson.fromJson(data, UserGroupObjectWrapper.class).userGroupWrapper;
                    if (groups != null) {
                        save(realm, DataType.GROUP, groups.getGroups(), groups.getServerUpdateStamp());
                    }
                    // Unlike the other sections, the parsed object itself is kept, and the team's
                    // stamp is read from it rather than from an inner wrapper.
                    TeamInfoObjectWrapper team = gson.fromJson(data, TeamInfoObjectWrapper.class);
                    if (team.teamInfo != null) {
                        // Which team is current is known only here, so the stored flag is kept.
                        TeamInfo stored = realm.where(TeamInfo.class).equalTo("uuid", team.teamInfo.getUuid()).findFirst();
                        // Example: if the stored row for this uuid is flagged selected, the
                        // incoming copy is flagged too before the upsert overwrites the row; a
                        // team not stored before arrives unselected.
                        team.teamInfo.realmSet$mIsSelected(stored != null && stored.realmGet$mIsSelected());
                        save(realm, DataType.TEAM, Collections.singletonList(team.teamInfo), team.getServerUpdateStamp());
                    }
                    ProjectsWrapper projects = gson.fromJson(data, ProjectObjectWrapper.class).projectsWrapper;
                    // When the project list is null the section is skipped entirely, so the
                    // project stamp is not saved either.
                    if (projects != null && projects.projectList != null) {
                        // A project keeps its place in the list; new ones are added at the end.
                        int next = realm.where(ProjectInfo.class).equalTo("mTeamUUID", teamUuid).findAll().size();
                        for (ProjectInfo project : projects.projectList) {
                            ProjectInfo stored = ProjectQuery.getProject(realm, project.getUuid());
                            // Set before the upsert so that the team queries, the count above and
                            // the status-count loop below, find the project.
                            project.realmSet$mTeamUUID(teamUuid);
                            // With 5 of this team's projects stored and two new ones in the reply,
                            // the new ones get 5 and 6 in reply order; a stored project keeps its
                            // index wherever it appears in the reply.
                            project.setSortIndex(stored != null ? stored.realmGet$sortIndex() : next++);
                        }
                        save(realm, DataType.PROJECT, projects.projectList, projects.getServerUpdateStamp());
                    }
                    TaskTransitionWrapper transitions = gson.fromJson(data, TaskTransitionObjectWrapper.class).taskTransitionWrapper;
                    if (transitions != null) {
                        // A transition's fields come without a key of their own: each gets one
                        // from its transition, so that transitions don't share one stored field.
                        if (transitions.getTaskTransitions() != null) {
                            for (TaskTransition transition : transitions.getTaskTransitions()) {
                                for (TransitionField field : transition.getTransitionFields()) {
                                    // Example: transition t1 with field f2 gets the key t1-f2, and
                                    // the same field under t2 becomes the separate row t2-f2.
                                    field.setUuid(transition.getUuid() + "-" + field.getFieldUuId());
                                }
                            }
                        }
                        // Saved even when the transition list is null, in which case only the
                        // stamp row is written.
                        save(realm, DataType.TASK_TRANSITION, transitions.getTaskTransitions(), transitions.getServerUpdateStamp());
                    }
                    DashboardWrapper dashboards = gson.fromJson(data, DashboardObjectWrapper.class).dashboardWrapper;
                    if (dashboards != null) {
                        save(realm, DataType.DASHBOARD, dashboards.getDashboards(), dashboards.getServerUpdateStamp());
                    }
                    StatusCountWrapper stats = gson.fromJson(data, StatusCountObjectWrapper.class).statusCountWrapper;
                    if (stats != null) {
                        save(realm, DataType.TASK_STATS, stats.mStatusCounts, stats.getServerUpdateStamp());
                        // Per-project and per-sprint counts go under the same type and stamp, so
                        // the stamp row is written twice with one value.
                        save(realm, DataType.TASK_STATS, stats.mStatusCountForSprints, stats.getServerUpdateStamp());
                    }
                    SprintsWrapper sprints = gson.fromJson(data, SprintObjectWrapper.class).sprintsWrapper;
                    if (sprints != null) {
                        // As with transitions: each sprint's field values get a key of their own.
                        if (sprints.getSprintInfos() != null) {
                            for (SprintInfo sprint : sprints.getSprintInfos()) {
                                for (SprintFieldValue value : sprint.getFieldValues()) {
                                    // Same scheme as transitions: sprint s1 with field f3 gives
                                    // the key s1-f3.
                                    value.setUuid(sprint.getUuid() + "-" + value.getFieldUuid());
                                }
                            }
                        }
                        save(realm, DataType.SPRINT, sprints.getSprintInfos(), sprints.getServerUpdateStamp());
                    }
                    DepartmentsWrapper departments = gson.fromJson(data, DepartmentObjectWrapper.class).departmentsWrapper;
                    if (departments != null) {
                        save(realm, DataType.DEPARTMENT, departments.getDepartments(), departments.getServerUpdateStamp());
                    }
                    ComponentWrapper components = gson.fromJson(data, ComponentObjectWrapper.class).componentWrapper;
                    if (components != null) {
                        save(realm, DataType.COMPONENT, components.mComponentList, components.getServerUpdateStamp());
                    }
                    ProductsWrapper products = gson.fromJson(data, ProductObjectWrapper.class).productsWrapper;
                    if (products != null) {
                        save(realm, DataType.PRODUCT, products.getProjectList(), products.getServerUpdateStamp());
                    }
                    TeamMembersWrapper members = gson.fromJson(data, TeamMemberObjectWrapper.class).teamMembersWrapper;
                    // Skipped entirely, stamp included, when the member list is null.
                    if (members != null && members.getMembers() != null) {
                        // The signed-in user's row also holds the login token and push channel.
                        for (UserInfo member : members.getMembers()) {
                            // Matched by uuid; only members already stored carry over their token
                            // and channel, and new members are saved with whatever the reply
                            // holds.
                            UserInfo stored = realm.where(UserInfo.class).equalTo("uuid", member.getUuid()).findFirst();
                            if (stored != null) {
                                member.setToken(stored.getToken());
                                member.setChannel(stored.getChannel());
                            }
                        }
                        save(realm, DataType.TEAM_MEMBER, members.getMembers(), members.getServerUpdateStamp());
                    }
                    TaskLinkTypesWrapper linkTypes = gson.fromJson(data, TaskLinkTypeObjectWrapper.class).taskLinkTypesWrapper;
                    if (linkTypes != null) {
                        save(realm, DataType.TASK_LINK_TYPE, linkTypes.getTaskLinkTypes(), linkTypes.getServerUpdateStamp());
                    }
                    IssueTypesWrapper issueTypes = gson.fromJson(data, IssueTypeObjectWrapper.class).issueTypesWrapper;
                    if (issueTypes != null && issueTypes.getIssueTypes() != null) {
                        for (IssueType issueType : issueTypes.getIssueTypes()) {
                            // Each issue type is given the synced team's uuid before the upsert.
                            issueType.setTeamUUID(teamUuid);
                        }
                        save(realm, DataType.ISSUE_TYPE, issueTypes.getIssueTypes(), issueTypes.getServerUpdateStamp());
                    }
                    IssueTypeConfigsWrapper issueTypeConfigs = gson.fromJson(data, IssueTypeConfigObjectWrapper.class).issueTypeConfigsWrapper;
                    if (issueTypeConfigs != null) {
                        save(realm, DataType.ISSUE_TYPE_CONFIG, issueTypeConfigs.getIssueTypeConfigs(), issueTypeConfigs.getServerUpdateStamp());
                    }
                    PermissionsWrapper permissions = gson.fromJson(data, PermissionObjectWrapper.class).permissionsWrapper;
                    if (permissions != null) {
                        // Realm keeps no map, so a permission's context param is stored as text.
                        for (Permission permission : permissions.getPermissions() != null ? permissions.getPermissions() : Collections.<Permission>emptyList()) {
                            // Serialized with the same Gson used for parsing; a null context param
                            // becomes the text null.
                            permission.setContextParamStr(gson.toJson(permission.getContextParam()));
                        }
                        save(realm, DataType.EVALUATED_PERMISSION, permissions.getPermissions(), permissions.getServerUpdateStamp());
                    }

                    // Each project row links to its task counts.
                    for (ProjectInfo project : realm.where(ProjectInfo.class).equalTo("mTeamUUID", teamUuid).findAll()) {
                        // Runs after every section, so it covers projects and counts from this
                        // reply and from earlier syncs; a count row is found when its uuid equals
                        // the project's uuid, and a project without one gets null.
                        project.setStatusCount(realm.where(StatusCount.class).equalTo("uuid", project.getUuid()).findFirst());
                    }
                }
            });
        } finally {
            realm.close();
        }
    }

    /**
     * Rows are upserted by primary key, so a row missing from the reply stays stored rather than
     * being deleted; the stamp is written even when objects is null, so the type counts as synced
     * at that stamp.
     */
    private static <E extends RealmModel> void save(Realm realm, String type, List<E> objects, long stamp) {
        if (objects != null) {
            realm.copyToRealmOrUpdate(objects);
        }
        realm.copyToRealmOrUpdate(new ServerUpdateStamp(type, stamp));
    }
}
