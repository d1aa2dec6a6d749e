/*
 * Declares getter and setter pairs for the six PluginsInfo fields, which PluginsInfoRealmProxy
 * implements against a stored row. status is the only int pair, and the rest are Strings.
 */
package io.realm;

public interface PluginsInfoRealmProxyInterface {
    public String realmGet$uuid();
    public void realmSet$uuid(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$avatarUrl();
    public void realmSet$avatarUrl(String value);
    public String realmGet$summary();
    public void realmSet$summary(String value);
    public int realmGet$status();
    public void realmSet$status(int value);
    public String realmGet$projectId();
    public void realmSet$projectId(String value);
}
