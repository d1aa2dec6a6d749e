/*
 * Declares the accessor pairs for ProjectItemStatus fields that ProjectItemStatusRealmProxy
 * implements: five strings, two booleans and an int indexOrder. statusUuId is the key copyOrUpdate
 * looks rows up by, and the proxy's setter for it throws once the object exists.
 */
package io.realm;

public interface ProjectItemStatusRealmProxyInterface {
    public String realmGet$statusUuId();
    public void realmSet$statusUuId(String value);
    public String realmGet$uuid();
    public void realmSet$uuid(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$namePinyin();
    public void realmSet$namePinyin(String value);
    public String realmGet$category();
    public void realmSet$category(String value);
    public boolean realmGet$builtIn();
    public void realmSet$builtIn(boolean value);
    public int realmGet$indexOrder();
    public void realmSet$indexOrder(int value);
    public boolean realmGet$isCurrentStatus();
    public void realmSet$isCurrentStatus(boolean value);
}
