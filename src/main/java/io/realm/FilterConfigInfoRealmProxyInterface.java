/*
 * Declares the get and set accessors FilterConfigInfoRealmProxy implements for viewUuId and
 * isShow.
 */
package io.realm;

public interface FilterConfigInfoRealmProxyInterface {
    public boolean realmGet$isShow();
    public String realmGet$viewUuId();
    public void realmSet$isShow(boolean value);
    public void realmSet$viewUuId(String value);
}
