/*
 * Realm-stored record that pairs a unique uuid with a tasks string. The constructor sets both
 * fields to empty strings, so a new instance holds no null until a setter or realmSet$ call
 * assigns one.
 */
package ai.ones.android.ones.models;

import io.realm.FilterTasksInfoRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class FilterTasksInfo extends RealmObject implements FilterTasksInfoRealmProxyInterface {
    /**
     * Primary key, so each stored row needs its own uuid; set it before inserting.
     */
    @PrimaryKey
    private String uuid;
    private String tasks;

    public FilterTasksInfo() {
        uuid = "";
        tasks = "";
    }

    public String getTasks() {
        return tasks;
    }

    public String getUuid() {
        return uuid;
    }

    /**
     * Replaces the stored tasks string as given; null is not checked.
     */
    public void setTasks(final String newtasks) {
        tasks = newtasks;
    }

    public void setUuid(final String uuid) {
        this.uuid = uuid;
    }

    // Field-backed accessors of FilterTasksInfoRealmProxyInterface, which the generated proxy calls.
    @Override
    public String realmGet$tasks() {
        return tasks;
    }

    @Override
    public String realmGet$uuid() {
        return uuid;
    }

    @Override
    public void realmSet$tasks(String value) {
        this.tasks = value;
    }

    @Override
    public void realmSet$uuid(String value) {
        this.uuid = value;
    }
}
