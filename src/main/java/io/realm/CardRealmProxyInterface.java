/*
 * Declares a getter and setter pair for each of the nine Card fields; CardRealmProxy implements
 * them, and copy, update and createDetachedCopy call them through casts, so bound proxies and
 * plain Card objects are read and written the same way.
 */
package io.realm;

public interface CardRealmProxyInterface {
    public String realmGet$uuid();
    public void realmSet$uuid(String value);
    public String realmGet$dashboardUuId();
    public void realmSet$dashboardUuId(String value);
    public String realmGet$reportUUID();
    public void realmSet$reportUUID(String value);
    public String realmGet$projectUUID();
    public void realmSet$projectUUID(String value);
    public String realmGet$configStr();
    public void realmSet$configStr(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public int realmGet$position();
    public void realmSet$position(int value);
    public int realmGet$containerId();
    public void realmSet$containerId(int value);
}
