/*
 * Declares the val accessor pair that the proxy class overrides.
 */
package io.realm;

public interface RealmLongRealmProxyInterface {

  public long realmGet$val();
  public void realmSet$val(long value);
}
