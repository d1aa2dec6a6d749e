/*
 * Lists the allowed string values for extra permission checks, each of which names a condition on
 * the current user's relation to a task as its assignee, its owner or one of its watchers.
 */
package ai.ones.android.ones.models.permission;

import android.support.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({
        AdditionalCheck.TASK_ASSIGN,
        AdditionalCheck.TASK_OWNER,
        AdditionalCheck.TASK_WATCH,
})
@Retention(RetentionPolicy.SOURCE)
public @interface AdditionalCheck {
    String TASK_ASSIGN="task_assign_is_self";
    String TASK_OWNER="task_owner_is_self";
    String TASK_WATCH="task_watchers_include_self";
}
