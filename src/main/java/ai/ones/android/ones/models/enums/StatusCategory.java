/*
 * String codes for the three status categories: to do, in progress and done.
 */
package ai.ones.android.ones.models.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface StatusCategory {
    String TODO = "to_do";
    String IN_PROGRESS = "in_progress";
    String DONE = "done";

}
