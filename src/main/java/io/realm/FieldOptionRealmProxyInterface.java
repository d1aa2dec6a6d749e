/*
 * Accessor contract for FieldOption's uuid, value and selected fields, implemented by
 * FieldOptionRealmProxy.
 */
package io.realm;

public interface FieldOptionRealmProxyInterface {
    public String realmGet$uuid();
    public String realmGet$value();
    public boolean realmGet$selected();
    public void realmSet$uuid(String value);
    public void realmSet$value(String value);
    public void realmSet$selected(boolean value);
}
