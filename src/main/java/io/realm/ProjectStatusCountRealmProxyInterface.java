/*
 * Declares getter and setter pairs for uuid and three int counters; ProjectStatusCountRealmProxy
 * implements them, and its copy methods call them through casts.
 */
package io.realm;

public interface ProjectStatusCountRealmProxyInterface {
    public String realmGet$uuid();
    public int realmGet$todo();
    public int realmGet$inProgress();
    public int realmGet$done();
    public void realmSet$uuid(String value);
    public void realmSet$todo(int value);
    public void realmSet$inProgress(int value);
    public void realmSet$done(int value);
}
