/*
 * Declares a getter and a setter for each of fourteen properties of a project setting. Eleven are
 * strings: mSettingId, mSelectName, issuTypeUuId and query, a group set (mGroupName, groupFieldId,
 * groupType) and a sort set (mSortName, sortFieldId, sortType, sortRule).
 */
package io.realm;

public interface ProjectSettingRealmProxyInterface {
    public String realmGet$mSettingId();
    public String realmGet$mSelectName();
    public String realmGet$issuTypeUuId();
    public String realmGet$query();
    public String realmGet$mGroupName();
    public String realmGet$groupFieldId();
    public String realmGet$groupType();
    public String realmGet$mSortName();
    public String realmGet$sortFieldId();
    public String realmGet$sortType();
    public String realmGet$sortRule();
    /**
     * isCustomize, showSubTask and selectType use primitive types, so unlike the String properties
     * they can never pass or return null.
     */
    public boolean realmGet$isCustomize();
    public int realmGet$selectType();
    public boolean realmGet$showSubTask();
    public void realmSet$mSettingId(String value);
    public void realmSet$mSelectName(String value);
    public void realmSet$issuTypeUuId(String value);
    public void realmSet$query(String value);
    public void realmSet$mGroupName(String value);
    public void realmSet$groupFieldId(String value);
    public void realmSet$groupType(String value);
    public void realmSet$mSortName(String value);
    public void realmSet$sortFieldId(String value);
    public void realmSet$sortType(String value);
    public void realmSet$sortRule(String value);
    public void realmSet$isCustomize(boolean value);
    public void realmSet$selectType(int value);
    public void realmSet$showSubTask(boolean value);
}
