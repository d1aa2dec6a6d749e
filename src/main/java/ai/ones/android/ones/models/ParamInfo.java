/*
 * Realm key-value pair of strings, keyed by key, so the store holds at most one value per key.
 */
package ai.ones.android.ones.models;

import io.realm.ParamInfoRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ParamInfo extends RealmObject implements ParamInfoRealmProxyInterface {

    @PrimaryKey
    private String key;
    private String value;

    /**
     * Realm requires a public no-argument constructor; it leaves key and value null, so callers
     * set key before storing.
     */
    public ParamInfo() {
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    // Field-backed accessors of ParamInfoRealmProxyInterface, which the generated proxy calls.
    @Override
    public String realmGet$key() {
        return key;
    }

    @Override
    public String realmGet$value() {
        return value;
    }

    /**
     * The parameter named value writes the key field, not value.
     */
    @Override
    public void realmSet$key(String value) {
        this.key = value;
    }

    @Override
    public void realmSet$value(String value) {
        this.value = value;
    }
}
