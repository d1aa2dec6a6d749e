/*
 * Declares a getter and a setter for each of the nine persisted fields;
 * ProjectItemOptionRealmProxy implements them against its table columns.
 */
package io.realm;

public interface ProjectItemOptionRealmProxyInterface {
    /**
     * optionUuId is the key; in the proxy its setter throws instead of writing.
     */
    public String realmGet$optionUuId();
    public void realmSet$optionUuId(String value);
    public String realmGet$uuid();
    public void realmSet$uuid(String value);
    public String realmGet$bgColor();
    public void realmSet$bgColor(String value);
    public String realmGet$color();
    public void realmSet$color(String value);
    public boolean realmGet$selected();
    public void realmSet$selected(boolean value);
    public String realmGet$desc();
    public void realmSet$desc(String value);
    public String realmGet$value();
    public void realmSet$value(String value);
    public boolean realmGet$isCurrentOption();
    public void realmSet$isCurrentOption(boolean value);
    public int realmGet$indexOrder();
    public void realmSet$indexOrder(int value);
}
