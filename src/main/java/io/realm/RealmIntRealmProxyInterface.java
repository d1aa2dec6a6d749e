/*
 * Getter and setter of RealmInt's stored field. RealmInt implements this interface, which the
 * first commit lacks; written in the form of the other *RealmProxyInterface files.
 */
package io.realm;

public interface RealmIntRealmProxyInterface {

    public int realmGet$val();
    public void realmSet$val(int value);
}
