package ai.ones.android.ones.data;

import ai.ones.android.ones.helper.NetworkSyncer;
import ai.ones.android.ones.models.IssueType;
import ai.ones.android.ones.models.IssueTypeConfig;
import ai.ones.android.ones.utils.StringUtils;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Issue types stored on this device. A team's issue types come with the team sync; a project
 * offers those its issue type configs name. type 0 is a task's issue type, 1 a sub-task's.
 */
public class IssueTypeQuery {

    /** The stored issue type, or null. */
    public static IssueType getIssueType(Realm realm, String uuid) {
        if (StringUtils.isEmpty(uuid)) {
            return null;
        }
        return realm.where(IssueType.class).equalTo("uuid", uuid).findFirst();
    }

    /**
     * The flag is false at every call site, whose callers read the result at once; the look-up is
     * synchronous either way.
     */
    public static IssueType getIssueType(Realm realm, String uuid, boolean async) {
        return getIssueType(realm, uuid);
    }

    public static IssueType findIssueTypeByUuid(Realm realm, String uuid, boolean async) {
        return getIssueType(realm, uuid);
    }

    /** The issue type's name, or "" when it is not stored. */
    public static String getIssueTypeName(Realm realm, String uuid) {
        IssueType issueType = getIssueType(realm, uuid);
        return issueType == null || issueType.getName() == null ? "" : issueType.getName();
    }

    /** The current team's issue types. */
    public static RealmResults<IssueType> findAllIssueTypes(Realm realm) {
        return realm.where(IssueType.class).equalTo("mTeamUUID", TeamSession.getTeamUuid()).findAll();
    }

    /** The first issue type of this type (0 task, 1 sub-task) that the project offers, or null. */
    public static IssueType findIssueType(Realm realm, String projectId, int type) {
        List<IssueType> issueTypes = findProjectIssueTypes(realm, projectId, type);
        return issueTypes.isEmpty() ? null : issueTypes.get(0);
    }

    /**
     * The issue types of this type that the project offers, in the order of its configs, as
     * copies. Without a project there is no list (onFailure).
     */
    public static void queryIssueTypes(String projectId, int issueTypeType, ListCallback<IssueType> callback) {
        if (StringUtils.isEmpty(projectId)) {
            callback.onFailure();
            callback.onComplete();
            return;
        }
        Realm realm = Realm.getDefaultInstance();
        try {
            callback.onSuccess(realm.copyFromRealm(findProjectIssueTypes(realm, projectId, issueTypeType)));
        } finally {
            realm.close();
        }
        callback.onComplete();
    }

    /**
     * Syncs the team's data and answers, on the main thread, whether the stored issue types or the
     * projects' issue type configs changed.
     */
    public static void checkUpdate(final ActionCallback<Boolean> callback) {
        final String before = signature();
        NetworkSyncer.fetch()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Boolean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onFailure();
                    }

                    @Override
                    public void onNext(Boolean saved) {
                        callback.onSuccess(!before.equals(signature()));
                    }
                });
    }

    private static List<IssueType> findProjectIssueTypes(Realm realm, String projectId, int type) {
        List<IssueType> issueTypes = new ArrayList<>();
        for (IssueTypeConfig config : realm.where(IssueTypeConfig.class).equalTo("projectUuid", projectId).findAll()) {
            IssueType issueType = getIssueType(realm, config.getIssueTypeUuid());
            if (issueType != null && issueType.getType() == type) {
                issueTypes.add(issueType);
            }
        }
        return issueTypes;
    }

    /** What the stored issue types and configs are, as text to compare. */
    private static String signature() {
        StringBuilder builder = new StringBuilder();
        Realm realm = Realm.getDefaultInstance();
        try {
            for (IssueType issueType : realm.where(IssueType.class).findAll()) {
                builder.append(issueType.getUuid()).append(':').append(issueType.getName()).append(':')
                        .append(issueType.getType()).append(':').append(issueType.getIcon()).append(';');
            }
            for (IssueTypeConfig config : realm.where(IssueTypeConfig.class).findAll()) {
                builder.append(config.getProjectUuid()).append('/').append(config.getIssueTypeUuid()).append(';');
            }
        } finally {
            realm.close();
        }
        return builder.toString();
    }
}
