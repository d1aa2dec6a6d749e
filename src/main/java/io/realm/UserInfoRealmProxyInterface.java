/*
 * Declares realmGet$ and realmSet$ pairs for sixteen fields, in the same pattern as the UserGroup
 * interface: each getter has a setter of the same type.
 */
package io.realm;

import ai.ones.android.ones.models.RealmString;
import ai.ones.android.ones.models.RoleInfo;

public interface UserInfoRealmProxyInterface {
    public String realmGet$uuid();
    public void realmSet$uuid(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$email();
    public void realmSet$email(String value);
    public String realmGet$token();
    public void realmSet$token(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$channel();
    public void realmSet$channel(String value);
    public String realmGet$phone();
    public void realmSet$phone(String value);
    public String realmGet$namePinyin();
    public void realmSet$namePinyin(String value);
    /**
     * index, uploadStatus, status and teamMemberStatus are primitive int and createTime is a
     * primitive long, so none of these accessors can carry null.
     */
    public int realmGet$index();
    public void realmSet$index(int value);
    public long realmGet$createTime();
    public void realmSet$createTime(long value);
    /**
     * roles and departmentUuids are the two list-valued fields, holding RoleInfo and RealmString
     * elements.
     */
    public RealmList<RoleInfo> realmGet$roles();
    public void realmSet$roles(RealmList<RoleInfo> value);
    public int realmGet$uploadStatus();
    public void realmSet$uploadStatus(int value);
    public int realmGet$status();
    public void realmSet$status(int value);
    public String realmGet$avatar();
    public void realmSet$avatar(String value);
    public int realmGet$teamMemberStatus();
    public void realmSet$teamMemberStatus(int value);
    public RealmList<RealmString> realmGet$departmentUuids();
    public void realmSet$departmentUuids(RealmList<RealmString> value);
}
