package ai.ones.android.ones.db;

import ai.ones.android.ones.models.TaskStatus;

import android.text.TextUtils;

import io.realm.Realm;

/**
 * Local look-ups of task statuses by uuid. The statuses come into Realm with the team sync; an
 * unknown or empty uuid gives null (or an empty name), never an exception.
 */
public class TaskStatusQueries {

    public static TaskStatus getTaskStatus(Realm realm, String statusUuid) {
        return findStatus(realm, statusUuid, false);
    }

    /**
     * The flag is false at every call site, whose callers read the result at once; the look-up
     * is synchronous either way.
     */
    public static TaskStatus getTaskStatus(Realm realm, String statusUuid, boolean async) {
        return findStatus(realm, statusUuid, async);
    }

    public static TaskStatus findStatus(Realm realm, String statusUuid, boolean async) {
        if (realm == null || TextUtils.isEmpty(statusUuid)) {
            return null;
        }
        return realm.where(TaskStatus.class).equalTo("uuid", statusUuid).findFirst();
    }

    public static String getTaskStatusName(Realm realm, String statusUuid) {
        TaskStatus status = findStatus(realm, statusUuid, false);
        return status == null || status.getName() == null ? "" : status.getName();
    }
}
