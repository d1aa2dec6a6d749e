/*
 * Realm-persisted task view record keyed by id, carrying a uuid, a group id, a position index, two
 * counters, and a display name with a header flag. Each realmGet$ and realmSet$ method reads or
 * writes the matching public field directly, so on a plain instance going through the interface
 * and touching the field give the same value.
 */
package ai.ones.android.ones.models;

import io.realm.TaskViewRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class TaskView extends RealmObject implements TaskViewRealmProxyInterface {
    /**
     * Realm requires id to be unique among stored TaskView rows.
     */
    @PrimaryKey
    public String id;
    public String uuid;
    public String groupId;
    public int index;
    public int count;
    public int total;
    public String mName;
    /**
     * A new view starts with the header flag off.
     */
    public boolean mShowHeader = false;

    /**
     * Starts mName as an empty string rather than null, so the name of a new instance can be read
     * without a null check; id, uuid and groupId stay null.
     */
    public TaskView() {
        mName = "";
    }

    // Field-backed accessors of TaskViewRealmProxyInterface, which the generated proxy calls.
    @Override
    public int realmGet$count() {
        return count;
    }

    @Override
    public String realmGet$groupId() {
        return groupId;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public int realmGet$index() {
        return index;
    }

    @Override
    public String realmGet$mName() {
        return mName;
    }

    @Override
    public boolean realmGet$mShowHeader() {
        return mShowHeader;
    }

    @Override
    public int realmGet$total() {
        return total;
    }

    @Override
    public String realmGet$uuid() {
        return uuid;
    }

    // Field-backed accessors of TaskViewRealmProxyInterface, which the generated proxy calls.
    @Override
    public void realmSet$count(int value) {
        this.count = value;
    }

    @Override
    public void realmSet$groupId(String value) {
        this.groupId = value;
    }

    @Override
    public void realmSet$id(String value) {
        this.id = value;
    }

    @Override
    public void realmSet$index(int value) {
        this.index = value;
    }

    @Override
    public void realmSet$mName(String value) {
        this.mName = value;
    }

    @Override
    public void realmSet$mShowHeader(boolean value) {
        this.mShowHeader = value;
    }

    @Override
    public void realmSet$total(int value) {
        this.total = value;
    }

    @Override
    public void realmSet$uuid(String value) {
        this.uuid = value;
    }
}
