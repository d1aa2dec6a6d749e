package io.realm;

/**
 * Accessors of the SprintStatus proxy. The four time fields are primitive longs and
 * isCurrentStatus is a primitive boolean, so none of them can be null.
 */
public interface SprintStatusRealmProxyInterface {
    public String realmGet$uuid();
    public void realmSet$uuid(String value);
    public String realmGet$statusUuId();
    public void realmSet$statusUuId(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public long realmGet$planStartTime();
    public void realmSet$planStartTime(long value);
    public long realmGet$planEndTime();
    public void realmSet$planEndTime(long value);
    public long realmGet$actualStartTime();
    public void realmSet$actualStartTime(long value);
    public long realmGet$actualEndTime();
    public void realmSet$actualEndTime(long value);
    public String realmGet$category();
    public void realmSet$category(String value);
    public int realmGet$indexOrder();
    public void realmSet$indexOrder(int value);
    public String realmGet$descRich();
    public void realmSet$descRich(String value);
    public String realmGet$descPlain();
    public void realmSet$descPlain(String value);
    public boolean realmGet$isCurrentStatus();
    public void realmSet$isCurrentStatus(boolean value);
}
