/*
 * Declares a get and set pair for each of TaskView's eight persisted fields, which
 * TaskViewRealmProxy implements over table columns.
 */
package io.realm;

public abstract interface TaskViewRealmProxyInterface
{
  public abstract int realmGet$count();
  
  public abstract String realmGet$groupId();
  
  public abstract String realmGet$id();
  
  public abstract int realmGet$index();
  
  public abstract String realmGet$mName();
  
  public abstract boolean realmGet$mShowHeader();
  
  public abstract int realmGet$total();
  
  public abstract String realmGet$uuid();
  
  public abstract void realmSet$count(int paramInt);
  
  public abstract void realmSet$groupId(String paramString);
  
  /**
   * In TaskViewRealmProxy this setter throws whenever c.f() is false, since id is the primary key.
   */
  public abstract void realmSet$id(String paramString);
  
  public abstract void realmSet$index(int paramInt);
  
  public abstract void realmSet$mName(String paramString);
  
  public abstract void realmSet$mShowHeader(boolean paramBoolean);
  
  public abstract void realmSet$total(int paramInt);
  
  public abstract void realmSet$uuid(String paramString);
}
