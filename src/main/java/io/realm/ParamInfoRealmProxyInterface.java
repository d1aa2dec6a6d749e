/*
 * Declares the string key and value accessors ParamInfoRealmProxy implements.
 */
package io.realm;

public interface ParamInfoRealmProxyInterface {
    String realmGet$key();

    String realmGet$value();

    void realmSet$key(String str);

    void realmSet$value(String str);
}
