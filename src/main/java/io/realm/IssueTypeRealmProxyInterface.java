/*
 * Declares the eight get and set pairs, one per IssueType column, that the proxy implements and
 * that its copy methods call to move values between plain and managed objects.
 */
package io.realm;

public interface IssueTypeRealmProxyInterface {
    public String realmGet$uuid();

    public void realmSet$uuid(String value);

    public String realmGet$name();

    public void realmSet$name(String value);

    public int realmGet$icon();

    public void realmSet$icon(int value);

    public boolean realmGet$builtIn();

    public void realmSet$builtIn(boolean value);

    public long realmGet$createTime();

    public void realmSet$createTime(long value);

    public String realmGet$mTeamUUID();

    public void realmSet$mTeamUUID(String value);

    public int realmGet$type();

    public void realmSet$type(int value);

    public int realmGet$detailType();

    public void realmSet$detailType(int value);
}
