package ai.ones.android.ones.models;

import io.realm.RealmLongRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * The type Realm long.
 */
public class RealmLong extends RealmObject implements RealmLongRealmProxyInterface {

    /**
     * The value is the primary key, so storing two objects with the same number refers to one
     * Realm row rather than two.
     */
    @PrimaryKey
    public long val;

    /**
     * Instantiates a new Realm long.
     */
    public RealmLong() {
    }

    /**
     * Instantiates a new Realm long.
     *
     * @param val the val
     */
    public RealmLong(long val) {
        this.val = val;
    }

    // Field-backed accessors of RealmLongRealmProxyInterface, which the generated proxy calls.
    @Override
    public long realmGet$val() {
        return val;
    }

    @Override
    public void realmSet$val(long value) {
        this.val = value;
    }
}
