/*
 * Realm record of an organization keyed by uuid, with a name.
 */
package ai.ones.android.ones.models;

import io.realm.OrganizationRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Organization extends RealmObject implements OrganizationRealmProxyInterface {

    @PrimaryKey
    public String uuid;
    public String name;

    /**
     * Realm requires this public no-argument constructor; it starts both fields at the empty
     * string, so every new organization shares the key "" until uuid is set.
     */
    public Organization(){
        uuid = "";
        name = "";
    }

    // Field-backed accessors of OrganizationRealmProxyInterface, which the generated proxy calls.
    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$uuid() {
        return uuid;
    }

    @Override
    public void realmSet$name(String value) {
        this.name = value;
    }

    @Override
    public void realmSet$uuid(String value) {
        this.uuid = value;
    }
}
