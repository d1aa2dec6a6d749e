/*
 * Declares the accessor pairs for ProductModuleInfo's six stored fields, which
 * ProductModuleInfoRealmProxy implements against table columns.
 */
package io.realm;

public interface ProductModuleInfoRealmProxyInterface {
    String realmGet$uuid();

    void realmSet$uuid(String value);

    String realmGet$name();

    void realmSet$name(String value);

    String realmGet$key();

    void realmSet$key(String value);

    String realmGet$path();

    void realmSet$path(String value);

    int realmGet$position();

    void realmSet$position(int value);

    String realmGet$parentUUID();

    void realmSet$parentUUID(String value);
}
