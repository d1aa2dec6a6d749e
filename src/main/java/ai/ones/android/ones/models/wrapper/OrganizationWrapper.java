/*
 * Turns the response's uuid and name into an Organization.
 */
package ai.ones.android.ones.models.wrapper;

import ai.ones.android.ones.common.net.BaseResponse;
import ai.ones.android.ones.models.Organization;

public class OrganizationWrapper extends BaseResponse {

    String uuid;
    String name;
    private Organization organization;

    /**
     * Builds a fresh Organization on every call and replaces the stored one, so objects returned
     * earlier are not updated.
     */
    public Organization getOrganization() {
        organization = new Organization();
        organization.realmSet$uuid(uuid);
        organization.realmSet$name(name);
        return organization;
    }
}
