/*
 * Declares the getter and setter pairs for the five TaskStatusConfig fields, which
 * TaskStatusConfigRealmProxy implements to read and write a stored row.
 */
package io.realm;

public interface TaskStatusConfigRealmProxyInterface {
    public String realmGet$uuid();
    public void realmSet$uuid(String value);
    public String realmGet$projectUuid();
    public void realmSet$projectUuid(String value);
    public String realmGet$issueTypeUuid();
    public void realmSet$issueTypeUuid(String value);
    public String realmGet$statusUuid();
    public void realmSet$statusUuid(String value);
    public boolean realmGet$isDefault();
    public void realmSet$isDefault(boolean value);
}
