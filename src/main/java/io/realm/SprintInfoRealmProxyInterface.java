/*
 * Declares a realmGet$/realmSet$ pair for each of the sixteen fields of the sprint info record.
 * These are six strings, three longs, two ints, one boolean, two single related objects (UserInfo
 * and StatusCountForSprint) and two RealmList fields. An implementing class must supply every
 * pair, and the names keep the field names exactly, including the m prefix of
 * mStatusCountForSprint.
 */
package io.realm;

import ai.ones.android.ones.models.SprintStatus;
import ai.ones.android.ones.models.StatusCountForSprint;
import ai.ones.android.ones.models.UserInfo;
import ai.ones.android.ones.models.sprint.SprintFieldValue;

public interface SprintInfoRealmProxyInterface {
    public String realmGet$uuid();
    public void realmSet$uuid(String value);
    public String realmGet$projectUuid();
    public void realmSet$projectUuid(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    /**
     * members is held as a single String, not as a list.
     */
    public String realmGet$members();
    public void realmSet$members(String value);
    public String realmGet$assignUuid();
    public void realmSet$assignUuid(String value);
    public long realmGet$startTime();
    public void realmSet$startTime(long value);
    public long realmGet$endTime();
    public void realmSet$endTime(long value);
    public int realmGet$sortIndex();
    public void realmSet$sortIndex(int value);
    public int realmGet$status();
    public void realmSet$status(int value);
    public UserInfo realmGet$assignUser();
    public void realmSet$assignUser(UserInfo value);
    public boolean realmGet$isPin();
    public void realmSet$isPin(boolean value);
    public StatusCountForSprint realmGet$mStatusCountForSprint();
    public void realmSet$mStatusCountForSprint(StatusCountForSprint value);
    public long realmGet$updateTime();
    public void realmSet$updateTime(long value);
    /**
     * Holds SprintFieldValue objects, the type whose proxy and accessor interface appear above.
     */
    public RealmList<SprintFieldValue> realmGet$fieldValues();
    public void realmSet$fieldValues(RealmList<SprintFieldValue> value);
    public RealmList<SprintStatus> realmGet$statuses();
    public void realmSet$statuses(RealmList<SprintStatus> value);
}
