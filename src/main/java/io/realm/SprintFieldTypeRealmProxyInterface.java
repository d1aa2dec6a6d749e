/*
 * Declares a getter and setter pair for each of the fourteen persisted fields of a sprint field
 * type. These cover strings such as name, desc, type and defaultValue, numbers such as createTime,
 * renderer and the filter and search options, and boolean flags. The uuid and projectUuId strings
 * and an options list of SprintFieldOption complete the set, linking each type to option objects
 * that SprintFieldOptionRealmProxy maps to rows.
 */
package io.realm;

import ai.ones.android.ones.models.sprint.SprintFieldOption;

public interface SprintFieldTypeRealmProxyInterface {

    public boolean realmGet$builtIn();
    public long realmGet$createTime();
    public String realmGet$defaultValue();
    public String realmGet$desc();
    public int realmGet$filterOption();
    public boolean realmGet$fixed();
    public String realmGet$name();
    /**
     * Options come back as a RealmList of SprintFieldOption objects, the same type whose proxy
     * defines its own uuid key.
     */
    public RealmList<SprintFieldOption> realmGet$options();
    public String realmGet$projectUuId();
    public int realmGet$renderer();
    public boolean realmGet$required();
    public int realmGet$searchOption();
    public String realmGet$type();
    public String realmGet$uuid();
    public void realmSet$builtIn(boolean value);
    public void realmSet$createTime(long value);
    public void realmSet$defaultValue(String value);
    public void realmSet$desc(String value);
    public void realmSet$filterOption(int value);
    public void realmSet$fixed(boolean value);
    public void realmSet$name(String value);
    public void realmSet$options(RealmList<SprintFieldOption> value);
    public void realmSet$projectUuId(String value);
    public void realmSet$renderer(int value);
    public void realmSet$required(boolean value);
    public void realmSet$searchOption(int value);
    public void realmSet$type(String value);
    public void realmSet$uuid(String value);

}
