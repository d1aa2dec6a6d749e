/*
 * Lists the allowed string values for the scope a permission applies to. @StringDef limits
 * annotated Strings to these seven values at lint time.
 */
package ai.ones.android.ones.models.permission;

import android.support.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Permission.getContextType returns a plain String without this annotation, so lint does not check
 * those values against the list.
 */
@StringDef({
        ContextType.DO,
        ContextType.COMPONENT,
        ContextType.ISSUE_TYPE,
        ContextType.PRODUCT,
        ContextType.PROJECT,
        ContextType.TEAM,
        ContextType.WIKI,
})
@Retention(RetentionPolicy.SOURCE)
public @interface ContextType {
    String DO = "do";
    String COMPONENT = "component";
    String ISSUE_TYPE = "issue_type";
    String PRODUCT="product";
    String PROJECT="project";
    String TEAM="team";
    String WIKI="wiki";
}
