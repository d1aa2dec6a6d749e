/*
 * Declares the realmGet$ and realmSet$ pairs through which the copy, update, detach and toString
 * code reads and writes the five UserGroup fields after casting objects to this type.
 */
package io.realm;

import ai.ones.android.ones.models.RealmString;

public interface UserGroupRealmProxyInterface {
    public String realmGet$uuid();
    public void realmSet$uuid(String value);
    public long realmGet$createTime();
    public void realmSet$createTime(long value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$desc();
    public void realmSet$desc(String value);
    public RealmList<RealmString> realmGet$members();
    public void realmSet$members(RealmList<RealmString> value);
}
