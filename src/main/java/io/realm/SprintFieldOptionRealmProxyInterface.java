/*
 * Accessor contract for the three persisted SprintFieldOption fields, implemented by the proxy and
 * cast to by its copy routines.
 */
package io.realm;

public interface SprintFieldOptionRealmProxyInterface {

    public boolean realmGet$selected();
    public String realmGet$uuid();
    public String realmGet$value();
    public void realmSet$selected(boolean value);
    public void realmSet$uuid(String value);
    public void realmSet$value(String value);

}
