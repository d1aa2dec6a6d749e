/*
 * Declares a getter and setter for each of the five ReportConfig fields. ReportConfigRealmProxy
 * implements them, and its copy methods reach any ReportConfig through casts to this type.
 */
package io.realm;

public interface ReportConfigRealmProxyInterface {
  public String realmGet$reportConfigUuId();
  public void realmSet$reportConfigUuId(String value);
  public String realmGet$type();
  public void realmSet$type(String value);
  public boolean realmGet$includeSubtasks();
  public void realmSet$includeSubtasks(boolean value);
  public String realmGet$dimensionsStr();
  public void realmSet$dimensionsStr(String value);
  public String realmGet$filterStr();
  public void realmSet$filterStr(String value);
}
