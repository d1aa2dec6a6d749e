/*
 * Integer codes for account kinds, with NONE as -1 below every real kind.
 */
package ai.ones.android.ones.models.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface AccountType {
    int NONE = -1;
    int PHONE = 1;
    int EMAIL = 2;
    int LDAP = 3;
}
