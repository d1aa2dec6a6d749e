/*
 * Declares the getter and setter pairs for comAndObjUuid, uuid and type that
 * ComponentObjectRealmProxy implements.
 */
package io.realm;

public interface ComponentObjectRealmProxyInterface {
    public String realmGet$comAndObjUuid();
    public void realmSet$comAndObjUuid(String value);
    public String realmGet$uuid();
    public void realmSet$uuid(String value);
    public int realmGet$type();
    public void realmSet$type(int value);
}
