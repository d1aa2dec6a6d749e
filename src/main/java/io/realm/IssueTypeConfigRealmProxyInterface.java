/*
 * Declares the getter and setter pair for each stored field, which copy and update reach through
 * casts.
 */
package io.realm;

public interface IssueTypeConfigRealmProxyInterface {
    public String realmGet$uuid();
    public void realmSet$uuid(String value);
    public String realmGet$projectUuid();
    public void realmSet$projectUuid(String value);
    public String realmGet$issueTypeUuid();
    public void realmSet$issueTypeUuid(String value);
}
