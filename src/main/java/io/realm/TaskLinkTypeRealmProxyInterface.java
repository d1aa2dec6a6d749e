/*
 * Declares realmGet$/realmSet$ accessor pairs for TaskLinkType: String ids, names and link
 * descriptions, each with a Pinyin counterpart, plus primitive createTime, builtIn and position
 * values.
 */
package io.realm;

public interface TaskLinkTypeRealmProxyInterface {
    public String realmGet$uuid();
    public void realmSet$uuid(String value);
    public String realmGet$teamUuId();
    public void realmSet$teamUuId(String value);
    /**
     * Being primitives, createTime, builtIn and position can never be read back as null.
     */
    public long realmGet$createTime();
    public void realmSet$createTime(long value);
    public boolean realmGet$builtIn();
    public void realmSet$builtIn(boolean value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$namePinyin();
    public void realmSet$namePinyin(String value);
    public String realmGet$linkInDesc();
    public void realmSet$linkInDesc(String value);
    public String realmGet$linkInDescPinyin();
    public void realmSet$linkInDescPinyin(String value);
    public String realmGet$linkOutDesc();
    public void realmSet$linkOutDesc(String value);
    public String realmGet$linkOutDescPinyin();
    public void realmSet$linkOutDescPinyin(String value);
    public int realmGet$position();
    public void realmSet$position(int value);
}
