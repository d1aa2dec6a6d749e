/*
 * String codes for kinds of user domain: everyone, a single user, departments, groups, roles,
 * administrators, field values and task watchers. As plain Strings with source-only retention,
 * nothing restricts a value to these.
 */
package ai.ones.android.ones.models.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface UserDomainType {
    String EVERYONE = "everyone";
    String SINGLE_USER = "single_user";
    String DEPARTMENT = "department";
    String GROUP = "group";
    String ROLE = "role";
    String PROJECT_ROLE = "project_role";
    String PROJECT_ADMINISTRATORS = "project_administrators";
    String MILESTONE_ADMINISTRATORS = "milestone_administrators";
    String FIELD_VALUE = "field_value";
    //任务关注人
    String TASK_WATCHERS = "task_watchers";
}
