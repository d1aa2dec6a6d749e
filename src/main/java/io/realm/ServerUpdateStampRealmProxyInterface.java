/*
 * Getter and setter pair for each stored ServerUpdateStamp field, reached through casts in the
 * proxy.
 */
package io.realm;

public interface ServerUpdateStampRealmProxyInterface {

    public String realmGet$type();
    public void realmSet$type(String value);
    public long realmGet$serverUpdateStamp();
    public void realmSet$serverUpdateStamp(long value);
}
