/*
 * Declares getter and setter pairs for the four TransitionField columns, which
 * TransitionFieldRealmProxy implements on top of the row.
 */
package io.realm;

public interface TransitionFieldRealmProxyInterface {

    String realmGet$uuid();

    void realmSet$uuid(String value);

    String realmGet$fieldUuId();

    void realmSet$fieldUuId(String value);

    String realmGet$defaultValue();

    void realmSet$defaultValue(String value);

    boolean realmGet$required();

    void realmSet$required(boolean value);

}
