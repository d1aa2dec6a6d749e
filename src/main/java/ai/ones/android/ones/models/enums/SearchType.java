/*
 * String keys for the kind of item a search targets; as plain Strings, any value compiles.
 */
package ai.ones.android.ones.models.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface SearchType {
    String ALL = "";
    String PROJECT = "project";
    String TASK = "task";
    String RESOURCE = "resource";
    String SPRINT = "sprint";
    String RELATED_TASK = "related_task";
}
