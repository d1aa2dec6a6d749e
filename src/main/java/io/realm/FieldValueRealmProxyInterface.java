/*
 * Get and set pairs for FieldValue's four fields, implemented by FieldValueRealmProxy and called
 * on both sides by its copy, update and detach methods.
 */
package io.realm;

public interface FieldValueRealmProxyInterface {
    public String realmGet$uuid();
    public void realmSet$uuid(String value);
    public String realmGet$fieldUuid();
    public void realmSet$fieldUuid(String value);
    public int realmGet$type();
    public void realmSet$type(int value);
    public String realmGet$value();
    public void realmSet$value(String value);
}
