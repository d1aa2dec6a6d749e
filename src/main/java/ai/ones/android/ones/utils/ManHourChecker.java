package ai.ones.android.ones.utils;

import ai.ones.android.ones.base.ToastUtils;
import ai.ones.android.ones.data.UserSession;
import ai.ones.android.ones.db.PermissionChecks;
import ai.ones.android.ones.models.ManHoursInfo;
import ai.ones.android.ones.models.TaskInfo;
import ai.ones.android.ones.models.permission.PermissionType;
import ai.ones.project.android.R;

import android.content.Context;
import android.support.design.widget.Snackbar;
import android.view.View;

import io.realm.Realm;

/**
 * Whether the user may change tasks and man-hours of a project. The can* checks that take a view
 * tell the user on it (a toast without one) when the answer is no.
 */
public class ManHourChecker {

    /**
     * Whether the user may change tasks of the project (and so edit the project's content); the
     * task, when known, is the one to be changed.
     */
    public static boolean hasEditPermission(Realm realm, String projectId, TaskInfo task) {
        return PermissionChecks.hasPermission(realm, PermissionType.UPDATE_TASKS, projectId);
    }

    public static boolean canEdit(Realm realm, String projectId, TaskInfo task) {
        return hasEditPermission(realm, projectId, task);
    }

    /** Whether the user may change the task; a null task (not loaded yet) may not be changed. */
    public static boolean canEdit(Context context, TaskInfo task, View view) {
        if (task == null) {
            return false;
        }
        Realm realm = Realm.getDefaultInstance();
        try {
            return check(hasEditPermission(realm, task.getProjectUUID(), task), view);
        } finally {
            realm.close();
        }
    }

    /** Whether the user may log man-hours on the task (their own or anyone's). */
    public static boolean canAddManHours(Realm realm, TaskInfo task, View view) {
        return check(task != null && (PermissionChecks.hasPermission(realm, PermissionType.MANAGE_TASK_RECORD_MANHOURS, task.getProjectUUID())
                || PermissionChecks.hasPermission(realm, PermissionType.MANAGE_TASK_OWN_RECORD_MANHOURS, task.getProjectUUID())), view);
    }

    /** Whether the user may change or delete the record: anyone's, or their own one. */
    public static boolean canEditManHours(Realm realm, TaskInfo task, ManHoursInfo manHours, View view) {
        boolean allowed = task != null && manHours != null
                && (PermissionChecks.hasPermission(realm, PermissionType.MANAGE_TASK_RECORD_MANHOURS, task.getProjectUUID())
                || (UserSession.getUserUuid() != null && UserSession.getUserUuid().equals(manHours.getUserUuid())
                && PermissionChecks.hasPermission(realm, PermissionType.MANAGE_TASK_OWN_RECORD_MANHOURS, task.getProjectUUID())));
        return check(allowed, view);
    }

    /** Whether the user may change the task's estimated hours. */
    public static boolean canAssessManHours(Realm realm, TaskInfo task, View view) {
        return check(task != null && PermissionChecks.hasPermission(realm, PermissionType.MANAGE_TASK_ASSESS_MANHOUR, task.getProjectUUID()), view);
    }

    private static boolean check(boolean allowed, View view) {
        if (!allowed) {
            if (view != null) {
                Snackbar.make(view, R.string.alert_no_permission, Snackbar.LENGTH_SHORT).show();
            } else {
                ToastUtils.show(R.string.alert_no_permission);
            }
        }
        return allowed;
    }
}
