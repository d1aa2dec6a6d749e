/*
 * Integer codes distinguishing a normal login from an LDAP login.
 */
package ai.ones.android.ones.models.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface LoginType {
    int NORMAL = 1;
    int LDAP = 2;
}
