/*
 * Accessor pairs for uuid and isShow, implemented by ComponentViewConfigRealmProxy above.
 */
package io.realm;

public interface ComponentViewConfigRealmProxyInterface {
    public String realmGet$uuid();
    public void realmSet$uuid(String value);
    public boolean realmGet$isShow();
    public void realmSet$isShow(boolean value);
}
