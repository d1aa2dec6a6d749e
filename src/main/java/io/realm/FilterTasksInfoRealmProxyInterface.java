/*
 * Declares the get and set accessors FilterTasksInfoRealmProxy implements for tasks and uuid.
 */
package io.realm;

public interface FilterTasksInfoRealmProxyInterface {
    public String realmGet$tasks();
    public String realmGet$uuid();
    public void realmSet$tasks(String value);
    public void realmSet$uuid(String value);
}
