/*
 * Declares the realmGet$/realmSet$ accessor pairs that a ProjectItem proxy must provide, one pair
 * per stored field, and each setter takes exactly the type its getter returns. The fields are
 * mostly strings, plus two booleans, a long createTime, three RealmList collections and one
 * UserInfo reference.
 */
package io.realm;

import ai.ones.android.ones.models.RealmString;
import ai.ones.android.ones.models.UserInfo;
import ai.ones.android.ones.models.project.item.ProjectItemOption;
import ai.ones.android.ones.models.project.item.ProjectItemStatus;

public interface ProjectItemRealmProxyInterface {
    public String realmGet$key();
    public void realmSet$key(String value);
    public String realmGet$uuid();
    public void realmSet$uuid(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$name_pinyin();
    public void realmSet$name_pinyin(String value);
    public String realmGet$itemValue();
    public void realmSet$itemValue(String value);
    public String realmGet$fieldType();
    public void realmSet$fieldType(String value);
    public String realmGet$itemType();
    public void realmSet$itemType(String value);
    /**
     * required and builtIn are primitive booleans, so their getters cannot return null, unlike the
     * String accessors.
     */
    public boolean realmGet$required();
    public void realmSet$required(boolean value);
    public String realmGet$pool();
    public void realmSet$pool(String value);
    public boolean realmGet$builtIn();
    public void realmSet$builtIn(boolean value);
    /**
     * aliases, mProjectItemOptions and mProjectItemStatuses are lists of model objects;
     * ProjectItemStatus is the type whose proxy is declared next.
     */
    public RealmList<RealmString> realmGet$aliases();
    public void realmSet$aliases(RealmList<RealmString> value);
    public RealmList<ProjectItemOption> realmGet$mProjectItemOptions();
    public void realmSet$mProjectItemOptions(RealmList<ProjectItemOption> value);
    public String realmGet$showStr();
    public void realmSet$showStr(String value);
    public String realmGet$contextStr();
    public void realmSet$contextStr(String value);
    public RealmList<ProjectItemStatus> realmGet$mProjectItemStatuses();
    public void realmSet$mProjectItemStatuses(RealmList<ProjectItemStatus> value);
    public String realmGet$projectKey();
    public void realmSet$projectKey(String value);
    /**
     * createTime is a primitive long, so it has no null state either.
     */
    public long realmGet$createTime();
    public void realmSet$createTime(long value);
    /**
     * A single UserInfo object rather than a list.
     */
    public UserInfo realmGet$mUserInfo();
    public void realmSet$mUserInfo(UserInfo value);
}
