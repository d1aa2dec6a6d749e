package ai.ones.android.ones.data;

import ai.ones.android.ones.models.TaskInfo;
import ai.ones.android.ones.utils.StringUtils;

import io.realm.Realm;

/**
 * Tasks stored on this device, looked up by uuid.
 */
public class MemberLoader {

    /** The stored task, or null. */
    public static TaskInfo getTaskInfo(Realm realm, String taskUuid) {
        if (StringUtils.isEmpty(taskUuid)) {
            return null;
        }
        return realm.where(TaskInfo.class).equalTo("uuid", taskUuid).findFirst();
    }

    public static TaskInfo findTask(Realm realm, String taskUuid) {
        return getTaskInfo(realm, taskUuid);
    }

    /** The task's title, or "" when it is not stored. */
    public static String getTaskName(Realm realm, String taskUuid) {
        TaskInfo task = getTaskInfo(realm, taskUuid);
        return task == null || task.getSummary() == null ? "" : task.getSummary();
    }
}
