/*
 * Declares one realmGet$ and realmSet$ pair for each of the five TaskStatus fields that
 * TaskStatusRealmProxy implements.
 */
package io.realm;

public interface TaskStatusRealmProxyInterface {
  public String realmGet$uuid();
  public void realmSet$uuid(String value);
  public String realmGet$name();
  public void realmSet$name(String value);
  public String realmGet$category();
  public void realmSet$category(String value);
  public boolean realmGet$builtIn();
  public void realmSet$builtIn(boolean value);
  public long realmGet$createTime();
  public void realmSet$createTime(long value);
}
