/*
 * Getter and setter pair for each stored SearchHistory field, called through casts by the proxy.
 */
package io.realm;

public interface SearchHistoryRealmProxyInterface {

    public String realmGet$keyword();
    public void realmSet$keyword(String value);
    public long realmGet$timestamp();
    public void realmSet$timestamp(long value);
}
