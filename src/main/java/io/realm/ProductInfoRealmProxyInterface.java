/*
 * Declares getter and setter pairs for ProductInfo's six fields: uuid, name, position, createTime,
 * viewPermission and productModules. ProductInfoRealmProxy implements them by reading and writing
 * its row.
 */
package io.realm;

import ai.ones.android.ones.models.ProductModuleInfo;

public interface ProductInfoRealmProxyInterface {
  public String realmGet$uuid();
  public void realmSet$uuid(String value);
  public String realmGet$name();
  public void realmSet$name(String value);
  public int realmGet$position();
  public void realmSet$position(int value);
  public long realmGet$createTime();
  public void realmSet$createTime(long value);
  public boolean realmGet$viewPermission();
  public void realmSet$viewPermission(boolean value);
  public RealmList<ProductModuleInfo> realmGet$productModules();
  public void realmSet$productModules(RealmList<ProductModuleInfo> value);
}
