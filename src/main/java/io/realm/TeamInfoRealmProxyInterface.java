/*
 * Declares get and set pairs for twelve team fields. Five are strings (cover URL, domain, name,
 * owner and uuid), three are longs (create and expire times and a server update stamp), three are
 * ints (member count, position and status), and one is a boolean selection flag.
 */
package io.realm;

public abstract interface TeamInfoRealmProxyInterface
{
  public abstract String realmGet$coverUrl();
  
  public abstract long realmGet$createTime();
  
  public abstract String realmGet$domain();
  
  public abstract long realmGet$expireTime();
  
  public abstract boolean realmGet$mIsSelected();
  
  public abstract int realmGet$memberCount();
  
  public abstract String realmGet$name();
  
  public abstract String realmGet$owner();
  
  public abstract int realmGet$position();
  
  public abstract long realmGet$serverUpdateStamp();
  
  public abstract int realmGet$status();
  
  public abstract String realmGet$uuid();
  
  /**
   * Each setter takes the same type its matching getter returns, so a field's type change must
   * touch both declarations.
   */
  public abstract void realmSet$coverUrl(String paramString);
  
  public abstract void realmSet$createTime(long paramLong);
  
  public abstract void realmSet$domain(String paramString);
  
  public abstract void realmSet$expireTime(long paramLong);
  
  public abstract void realmSet$mIsSelected(boolean paramBoolean);
  
  public abstract void realmSet$memberCount(int paramInt);
  
  public abstract void realmSet$name(String paramString);
  
  public abstract void realmSet$owner(String paramString);
  
  public abstract void realmSet$position(int paramInt);
  
  public abstract void realmSet$serverUpdateStamp(long paramLong);
  
  public abstract void realmSet$status(int paramInt);
  
  public abstract void realmSet$uuid(String paramString);
}
