/*
 * Declares getter and setter pairs for a component's fields: two RealmList links, to
 * ComponentObject and ComponentView elements, plus strings, ints, a long createTime and a boolean.
 * Each realmGet$ has a realmSet$ taking the same type, the pattern
 * ComponentObjectRealmProxyInterface follows for its three fields.
 */
package io.realm;

import ai.ones.android.ones.models.ComponentObject;
import ai.ones.android.ones.models.ComponentView;

public interface ComponentRealmProxyInterface {
    /**
     * The objects list holds ComponentObject elements, the model whose proxy maps comAndObjUuid,
     * uuid and type.
     */
    public RealmList<ComponentObject> realmGet$objects();
    public void realmSet$objects(RealmList<ComponentObject> value);
    public RealmList<ComponentView> realmGet$views();
    public void realmSet$views(RealmList<ComponentView> value);
    public String realmGet$projectUuid();
    public void realmSet$projectUuid(String value);
    public String realmGet$parentUuid();
    public void realmSet$parentUuid(String value);
    public String realmGet$uuid();
    public void realmSet$uuid(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public int realmGet$type();
    public void realmSet$type(int value);
    public String realmGet$namePinyin();
    public void realmSet$namePinyin(String value);
    public long realmGet$createTime();
    public void realmSet$createTime(long value);
    public String realmGet$templateUuid();
    public void realmSet$templateUuid(String value);
    public int realmGet$sortIndex();
    public void realmSet$sortIndex(int value);
    public boolean realmGet$hasViewPermission();
    public void realmSet$hasViewPermission(boolean value);
    public String realmGet$desc();
    public void realmSet$desc(String value);
}
