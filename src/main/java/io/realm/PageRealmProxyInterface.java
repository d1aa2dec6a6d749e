/*
 * Declares a getter and setter pair for each of Page's seven stored fields; PageRealmProxy
 * implements all of them, including a uuid setter that throws once the row exists.
 */
package io.realm;

public interface PageRealmProxyInterface {
    boolean realmGet$hasChildren();

    void realmSet$hasChildren(boolean value);

    String realmGet$parentUuId();

    void realmSet$parentUuId(String value);

    int realmGet$position();

    void realmSet$position(int value);

    String realmGet$spaceUuId();

    void realmSet$spaceUuId(String value);

    String realmGet$teamUuId();

    void realmSet$teamUuId(String value);

    String realmGet$title();

    void realmSet$title(String value);

    String realmGet$uuid();

    void realmSet$uuid(String value);
}
