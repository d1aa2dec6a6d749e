/*
 * Declares the accessor pairs for the six Permission fields that PermissionRealmProxy implements;
 * copy, copyOrUpdate and updateValues cast objects to this type to read and write their fields.
 */
package io.realm;

import ai.ones.android.ones.models.RealmString;

public interface PermissionRealmProxyInterface {
    String realmGet$uuid();

    void realmSet$uuid(String value);

    String realmGet$contextType();

    void realmSet$contextType(String value);

    String realmGet$contextParamStr();

    void realmSet$contextParamStr(String value);

    String realmGet$permission();

    void realmSet$permission(String value);

    RealmList<RealmString> realmGet$additionalChecks();

    void realmSet$additionalChecks(RealmList<RealmString> value);

    int realmGet$status();

    void realmSet$status(int value);
}
