/*
 * Declares a getter and setter for each of SprintFieldValue's four string fields;
 * SprintFieldValueRealmProxy implements them, and its copy helpers call them through casts.
 */
package io.realm;

public interface SprintFieldValueRealmProxyInterface {
    public String realmGet$uuid();
    public void realmSet$uuid(String value);
    public String realmGet$fieldUuid();
    public void realmSet$fieldUuid(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$value();
    public void realmSet$value(String value);
}
