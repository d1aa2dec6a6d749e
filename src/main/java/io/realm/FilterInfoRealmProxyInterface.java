/*
 * Declares paired accessors for ten fields: two booleans, one long and seven strings, with each
 * realmGet$ method matched by a realmSet$ method taking the same type.
 */
package io.realm;

public interface FilterInfoRealmProxyInterface {
    public boolean realmGet$includeSubtasks();
    public boolean realmGet$isShow();
    public long realmGet$createTime();
    /**
     * teamUuid here and mTeamUUID below are separate accessor pairs, not one field spelled two
     * ways.
     */
    public String realmGet$teamUuid();
    public String realmGet$mTeamUUID();
    public String realmGet$name();
    public String realmGet$owner();
    public String realmGet$projectUuid();
    public String realmGet$queryStr();
    public String realmGet$uuid();
    public void realmSet$includeSubtasks(boolean value);
    public void realmSet$isShow(boolean value);
    public void realmSet$createTime(long value);
    public void realmSet$teamUuid(String value);
    public void realmSet$mTeamUUID(String value);
    public void realmSet$name(String value);
    public void realmSet$owner(String value);
    public void realmSet$projectUuid(String value);
    public void realmSet$queryStr(String value);
    public void realmSet$uuid(String value);
}
