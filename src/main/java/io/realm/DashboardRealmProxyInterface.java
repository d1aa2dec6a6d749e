/*
 * Declares get and set pairs for a Dashboard model's fields, including its cards as a RealmList of
 * Card. For defaultt and owner the setter is listed before the getter, which makes no difference
 * to implementers.
 */
package io.realm;

import ai.ones.android.ones.models.dashboard.Card;

public interface DashboardRealmProxyInterface {
    public String realmGet$uuid();
    public void realmSet$uuid(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public RealmList<Card> realmGet$cards();
    public void realmSet$cards(RealmList<Card> value);
    public void realmSet$defaultt(boolean value);
    public boolean realmGet$defaultt();
    public String realmGet$namePinyin();
    public void realmSet$namePinyin(String value);
    public void realmSet$owner(String value);
    public String realmGet$owner();
    public boolean realmGet$shared();
    public void realmSet$shared(boolean value);
    public boolean realmGet$pinned();
    public void realmSet$pinned(boolean value);
    /**
     * The casing teamUuId is part of both method names, so implementers must match it exactly.
     */
    public String realmGet$teamUuId();
    public void realmSet$teamUuId(String value);
}
