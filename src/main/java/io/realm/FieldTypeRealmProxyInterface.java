/*
 * Getter and setter pairs for the fifteen properties of a field type: strings such as uuid, name,
 * namePinyin, defaultValue and desc, numeric values and boolean flags, a RealmList of FieldOption
 * entries, and two nested objects of types StepFiledConfig and StepFiled. Every getter has a
 * matching setter of the same value type.
 */
package io.realm;

import ai.ones.android.ones.models.field.FieldOption;
import ai.ones.android.ones.models.field.StepFiled;
import ai.ones.android.ones.models.field.StepFiledConfig;

public interface FieldTypeRealmProxyInterface {
    public String realmGet$uuid();
    public String realmGet$name();
    public String realmGet$namePinyin();
    public String realmGet$defaultValue();
    public long realmGet$createTime();
    public int realmGet$type();
    public int realmGet$filterOption();
    public boolean realmGet$builtIn();
    /**
     * Its elements are FieldOption objects, whose own accessors are declared in
     * FieldOptionRealmProxyInterface.
     */
    public RealmList<FieldOption> realmGet$options();
    public int realmGet$renderer();
    public int realmGet$searchOption();
    /**
     * stepSettings and staySettings use different types, StepFiledConfig and StepFiled.
     */
    public StepFiledConfig realmGet$stepSettings();
    public StepFiled realmGet$staySettings();
    public String realmGet$desc();
    public boolean realmGet$fixed();
    public void realmSet$uuid(String value);
    public void realmSet$name(String value);
    public void realmSet$namePinyin(String value);
    public void realmSet$defaultValue(String value);
    public void realmSet$createTime(long value);
    public void realmSet$type(int value);
    public void realmSet$filterOption(int value);
    public void realmSet$builtIn(boolean value);
    public void realmSet$options(RealmList<FieldOption> value);
    public void realmSet$renderer(int value);
    public void realmSet$searchOption(int value);
    public void realmSet$stepSettings(StepFiledConfig value);
    public void realmSet$staySettings(StepFiled value);
    public void realmSet$desc(String value);
    public void realmSet$fixed(boolean value);
}
