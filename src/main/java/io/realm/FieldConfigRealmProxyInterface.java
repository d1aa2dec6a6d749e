/*
 * Declares one getter and one setter for each of eleven fields of a field configuration record:
 * five strings, one long, two booleans and three ints. It uses the same realmGet$ and realmSet$
 * naming as DepartmentRealmProxyInterface, and each setter takes the type its getter returns.
 */
package io.realm;

public interface FieldConfigRealmProxyInterface {
    public String realmGet$uuid();
    public void realmSet$uuid(String value);
    public String realmGet$fieldUuid();
    public void realmSet$fieldUuid(String value);
    public String realmGet$projectUuid();
    public void realmSet$projectUuid(String value);
    public String realmGet$issueTypeUuid();
    public void realmSet$issueTypeUuid(String value);
    /**
     * position is the only long-valued field; the numeric values renderer, filterOption and
     * searchOption below are ints.
     */
    public long realmGet$position();
    public void realmSet$position(long value);
    /**
     * required and generated are primitive booleans, so unlike the string fields they cannot hold
     * null.
     */
    public boolean realmGet$required();
    public void realmSet$required(boolean value);
    public String realmGet$defaultValue();
    public void realmSet$defaultValue(String value);
    public int realmGet$renderer();
    public void realmSet$renderer(int value);
    public boolean realmGet$generated();
    public void realmSet$generated(boolean value);
    public int realmGet$filterOption();
    public void realmSet$filterOption(int value);
    public int realmGet$searchOption();
    public void realmSet$searchOption(int value);
}
