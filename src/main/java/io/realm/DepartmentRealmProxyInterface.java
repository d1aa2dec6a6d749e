/*
 * Declares the getter and setter pairs for Department's three string fields, which
 * DepartmentRealmProxy implements.
 */
package io.realm;

public interface DepartmentRealmProxyInterface {
    public String realmGet$uuid();
    public void realmSet$uuid(String value);
    public String realmGet$teamUuid();
    public void realmSet$teamUuid(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
}
