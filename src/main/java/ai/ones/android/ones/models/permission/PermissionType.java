/*
 * Lists the permission names as string constants, and @StringDef restricts Strings annotated with
 * @PermissionType to these values for lint checks. The names group into team administration, the
 * area whose context value is "do", project and sprint management, task actions including
 * work-hour records, and view rights for projects, products and components. Compare by value
 * rather than by constant name, since some names and values differ in spelling.
 */
package ai.ones.android.ones.models.permission;

import android.support.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * SOURCE retention means the check exists only at compile time and leaves nothing at runtime.
 */
@Retention(RetentionPolicy.SOURCE)
@StringDef({
        // Any new constant below must also be added to this list, or lint rejects it for annotated
        // Strings.
        PermissionType.MANAGE_MEMBERS,
        PermissionType.MANAGE_DEPARTMENTS,
        PermissionType.MANAGE_USER_GROUPS,
        PermissionType.VIEW_REPORTS,
        PermissionType.CONFIGURE_DO,
        PermissionType.MANAGE_DO_PERMISSIONS,
        PermissionType.MANAGE_PROJECT,
        PermissionType.MANAGE_SPRINT,
        PermissionType.VIEW_TASKS,
        PermissionType.CREATE_TASKS,
        PermissionType.UPDATE_TASKS,
        PermissionType.UPDATE_TASKS_WATCHERS,
        PermissionType.MANAGE_TASK_RECORD_MANHOURS,
        PermissionType.MANAGE_TASK_OWN_RECORD_MANHOURS,
        PermissionType.TRANSIT_TASKS,
        PermissionType.MOVE_TASKS,
        PermissionType.MANAGE_MILESTONES,
        PermissionType.MANAGE_TASK_ASSESS_MANHOUR,
        PermissionType.DELETE_TASKS,
        PermissionType.BROWSE_PROJECT,
        PermissionType.VIEW_PRODUCT,
        PermissionType.VIEW_COMPONENT,
})
public @interface PermissionType {
    String MANAGE_MEMBERS = "manage_members";
    String MANAGE_DEPARTMENTS = "manage_departments";
    String MANAGE_USER_GROUPS = "manage_user_groups";
    String VIEW_REPORTS = "view_reports";
    String CONFIGURE_DO = "configure_do";
    String MANAGE_DO_PERMISSIONS = "manage_do_permissions";
    String MANAGE_PROJECT = "manage_project";
    // The constant name is singular, but the value it carries is the plural "manage_sprints".
    String MANAGE_SPRINT = "manage_sprints";
    String VIEW_TASKS = "view_tasks";
    String CREATE_TASKS = "create_tasks";
    String UPDATE_TASKS = "update_tasks";
    // Here the value uses "task" in the singular while the constant name uses the plural.
    String UPDATE_TASKS_WATCHERS = "update_task_watchers";
    String MANAGE_TASK_RECORD_MANHOURS = "manage_task_record_manhours";
    // This is a separate permission from MANAGE_TASK_RECORD_MANHOURS, and its value adds "own" to
    // the name.
    String MANAGE_TASK_OWN_RECORD_MANHOURS = "manage_task_own_record_manhours";
    String TRANSIT_TASKS = "transit_tasks";
    String MOVE_TASKS = "move_tasks";
    String MANAGE_MILESTONES = "manage_milestones";
    String MANAGE_TASK_ASSESS_MANHOUR = "manage_task_assess_manhour";
    String DELETE_TASKS = "delete_tasks";
    String BROWSE_PROJECT = "browse_project";
    String VIEW_PRODUCT = "view_product";
    // The last three values cover viewing rights for products and components and browsing a
    // project.
    String VIEW_COMPONENT = "view_component";
}
