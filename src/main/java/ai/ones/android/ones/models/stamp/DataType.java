/*
 * Fixed string keys naming each kind of server data that carries an update stamp, held as
 * constants on an annotation. Every value is the lowercased constant name except TASK_TRANSITION,
 * which maps to "transition".
 */
package ai.ones.android.ones.models.stamp;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * SOURCE retention drops the annotation at compile time, so nothing at run time checks that a
 * marked String is one of these constants.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface DataType {
    String FIELD = "field";
    String FIELD_CONFIG = "field_config";
    String TASK_STATUS = "task_status";
    String TASK_STATUS_CONFIG = "task_status_config";
    String GROUP = "group";
    String TEAM = "team";
    String PROJECT = "project";
    String TASK_TRANSITION = "transition";
    String DASHBOARD = "dashboard";
    String TASK_STATS = "task_stats";
    String SPRINT = "sprint";
    String DEPARTMENT = "department";
    String COMPONENT = "component";
    String PRODUCT = "product";
    String TEAM_MEMBER = "team_member";
    String TASK_LINK_TYPE = "task_link_type";
    String ISSUE_TYPE = "issue_type";
    String ISSUE_TYPE_CONFIG = "issue_type_config";
    String EVALUATED_PERMISSION = "evaluated_permission";
}
