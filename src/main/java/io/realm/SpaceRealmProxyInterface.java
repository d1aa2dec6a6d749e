/*
 * Accessor pairs for eleven stored fields: uuid, teamUuId, ownerUuId, title and description as
 * strings; createTime and updatedTime as longs; archived and pinned as booleans; and pageCount and
 * position as ints. Each getter's return type matches its setter's parameter type.
 */
package io.realm;

public interface SpaceRealmProxyInterface {

    public String realmGet$uuid();
    public void realmSet$uuid(String value);
    public long realmGet$createTime();
    public void realmSet$createTime(long value);
    public long realmGet$updatedTime();
    public void realmSet$updatedTime(long value);
    public String realmGet$teamUuId();
    public void realmSet$teamUuId(String value);
    public String realmGet$ownerUuId();
    public void realmSet$ownerUuId(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public boolean realmGet$archived();
    public void realmSet$archived(boolean value);
    public boolean realmGet$pinned();
    public void realmSet$pinned(boolean value);
    public int realmGet$pageCount();
    public void realmSet$pageCount(int value);
    public int realmGet$position();
    public void realmSet$position(int value);
}
