/*
 * Declares getter and setter pairs for a project's stored fields, each named realmGet$ or
 * realmSet$ plus the field name, covering string, long, boolean and int values.
 */
package io.realm;

import ai.ones.android.ones.models.StatusCount;

public interface ProjectInfoRealmProxyInterface {
    String realmGet$uuid();

    void realmSet$uuid(String value);

    String realmGet$name();

    void realmSet$name(String value);

    String realmGet$owner();

    void realmSet$owner(String value);

    long realmGet$deadline();

    void realmSet$deadline(long value);

    String realmGet$announcement();

    void realmSet$announcement(String value);

    /**
     * statusCount is the only accessor pair typed as another model class rather than a string or
     * primitive.
     */
    StatusCount realmGet$statusCount();

    void realmSet$statusCount(StatusCount value);

    String realmGet$statusUUID();

    void realmSet$statusUUID(String value);

    String realmGet$statusCategory();

    void realmSet$statusCategory(String value);

    boolean realmGet$pin();

    void realmSet$pin(boolean value);

    String realmGet$mTeamUUID();

    void realmSet$mTeamUUID(String value);

    int realmGet$sortIndex();

    void realmSet$sortIndex(int value);
}
