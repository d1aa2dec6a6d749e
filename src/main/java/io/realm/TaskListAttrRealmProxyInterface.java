/*
 * Declares the getter and setter pairs for the three stored fields, which the proxy implements and
 * the copy helpers call through casts.
 */
package io.realm;

public interface TaskListAttrRealmProxyInterface {
    public String realmGet$projectId();
    public void realmSet$projectId(String value);
    public long realmGet$maxUpdateTime();
    public void realmSet$maxUpdateTime(long value);
    public long realmGet$minUpdateTime();
    public void realmSet$minUpdateTime(long value);
}
