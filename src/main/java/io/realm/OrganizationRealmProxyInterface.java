/*
 * Declares get and set accessors for the uuid and name string fields.
 */
package io.realm;

public interface OrganizationRealmProxyInterface {
    public String realmGet$name();
    public String realmGet$uuid();
    public void realmSet$name(String value);
    public void realmSet$uuid(String value);
}
