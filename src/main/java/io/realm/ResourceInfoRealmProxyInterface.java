/*
 * Declares one realmGet$/realmSet$ pair for each of sixteen fields. Ten fields are String, size
 * and createTime are long, and status, uploadStatus, imageWidth and imageHeight are int.
 */
package io.realm;

/**
 * Each setter takes the same type its getter returns. A value read from one object can therefore
 * be handed straight to another object's setter, which is how RoleInfoRealmProxy copies fields
 * through its own interface.
 */
public interface ResourceInfoRealmProxyInterface {
    public String realmGet$ownerUUID();
    public void realmSet$ownerUUID(String value);
    public String realmGet$uuid();
    public void realmSet$uuid(String value);
    public String realmGet$url();
    public void realmSet$url(String value);
    public String realmGet$hash();
    public void realmSet$hash(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$mime();
    public void realmSet$mime(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public long realmGet$size();
    public void realmSet$size(long value);
    public int realmGet$status();
    public void realmSet$status(int value);
    public int realmGet$uploadStatus();
    public void realmSet$uploadStatus(int value);
    public String realmGet$localPath();
    public void realmSet$localPath(String value);
    public int realmGet$imageWidth();
    public void realmSet$imageWidth(int value);
    public int realmGet$imageHeight();
    public void realmSet$imageHeight(int value);
    public long realmGet$createTime();
    public void realmSet$createTime(long value);
    public String realmGet$refId();
    public void realmSet$refId(String value);
    public String realmGet$refType();
    public void realmSet$refType(String value);
}
