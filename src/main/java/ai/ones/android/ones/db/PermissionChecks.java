package ai.ones.android.ones.db;

import ai.ones.android.ones.models.TaskInfo;
import ai.ones.android.ones.models.permission.ContextType;
import ai.ones.android.ones.models.permission.Permission;
import ai.ones.android.ones.models.permission.PermissionType;
import ai.ones.android.ones.utils.StringUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.realm.Realm;

/**
 * What the current user may do, from the evaluated permissions of the team sync. A project
 * permission's context param ({"project_uuid": ...}) is kept as text in contextParamStr.
 */
public class PermissionChecks {

    /** Whether the user holds this permission on the project. */
    public static boolean hasPermission(Realm realm, String permission, String projectUuid) {
        if (StringUtils.isEmpty(projectUuid)) {
            return false;
        }
        for (Permission p : realm.where(Permission.class)
                .equalTo("permission", permission)
                .equalTo("contextType", ContextType.PROJECT)
                .equalTo("status", Permission.STATUS_NORMAL)
                .findAll()) {
            if (StringUtils.isEmpty(p.getContextParamStr())) {
                continue;
            }
            JsonElement param = new JsonParser().parse(p.getContextParamStr());
            if (param.isJsonObject()) {
                JsonElement value = ((JsonObject) param).get("project_uuid");
                if (value != null && !value.isJsonNull() && projectUuid.equals(value.getAsString())) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Whether the user may open the project. */
    public static boolean hasProjectPermission(Realm realm, String projectUuid) {
        return hasPermission(realm, PermissionType.BROWSE_PROJECT, projectUuid);
    }

    /** Whether the user may add files to the task, which is changing the task. */
    public static boolean canUploadAttachment(Realm realm, TaskInfo task) {
        return hasPermission(realm, PermissionType.UPDATE_TASKS, task.getProjectUUID());
    }
}
