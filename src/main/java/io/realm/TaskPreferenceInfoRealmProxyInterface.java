/*
 * Declares the getter and setter pairs for the four stored fields that
 * TaskPreferenceInfoRealmProxy implements over its table columns.
 */
package io.realm;

public interface TaskPreferenceInfoRealmProxyInterface {
    public String realmGet$taskUUID();
    public void realmSet$taskUUID(String value);
    public int realmGet$order();
    public void realmSet$order(int value);
    public int realmGet$alarmTime();
    public void realmSet$alarmTime(int value);
    public int realmGet$serverUpdateStamp();
    public void realmSet$serverUpdateStamp(int value);
}
