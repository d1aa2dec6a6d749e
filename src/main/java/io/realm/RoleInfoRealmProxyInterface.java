/*
 * Declares getter and setter pairs for uuid, name, category and permissionCodes;
 * RoleInfoRealmProxy implements them and calls them through casts in its copy methods.
 */
package io.realm;

public interface RoleInfoRealmProxyInterface {
    public String realmGet$uuid();
    public void realmSet$uuid(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$category();
    public void realmSet$category(String value);
    public String realmGet$permissionCodes();
    public void realmSet$permissionCodes(String value);
}
