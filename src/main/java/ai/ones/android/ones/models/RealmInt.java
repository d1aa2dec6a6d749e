/*
 * Stores one int as a Realm object whose value is also its primary key, so a Realm holds at most
 * one row per number. The one-argument constructor sets the value, and the no-argument one leaves
 * it 0.
 */
package ai.ones.android.ones.models;

import io.realm.RealmIntRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

public class RealmInt extends RealmObject implements RealmIntRealmProxyInterface {
    @PrimaryKey
    public int val;

    public RealmInt(int num) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$val(num);
    }

    public RealmInt() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public int realmGet$val() {
        return val;
    }

    @Override
    public void realmSet$val(int val) {
        this.val = val;
    }
}
