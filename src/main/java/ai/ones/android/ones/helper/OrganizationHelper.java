package ai.ones.android.ones.helper;

import ai.ones.android.ones.models.Organization;

import io.realm.Realm;

/**
 * The organization the user signed in to, stored at login.
 */
public class OrganizationHelper {

    public static Organization getOrganization(Realm realm) {
        return realm.where(Organization.class).findFirst();
    }
}
