/*
 * Stand-in for Realm Java 3.x (io.realm), whose native core cannot load on a desktop JVM.
 * Proxy-only: called only by the generated *RealmProxy classes under src/main/java/io/realm.
 * Nothing creates a proxy at run time (the stand-in keeps managed objects as plain model
 * instances), so these members only have to compile.
 */
package io.realm;

import io.realm.internal.Row;

import java.util.List;

/** Stands in for io.realm.ProxyState (a proxy's realm, row and construction flags). */
public final class ProxyState<E extends RealmModel> {
    private final E model;
    private BaseRealm realm;
    private Row row;
    private boolean acceptDefaultValue;
    private List<String> excludeFields;
    private boolean underConstruction = true;

    public ProxyState(E model) {
        this.model = model;
    }

    void a(BaseRealm realm) { this.realm = realm; }                 // setRealm$realm
    void b(Row row) { this.row = row; }                              // setRow$realm
    void a(boolean value) { this.acceptDefaultValue = value; }       // setAcceptDefaultValue$realm
    void a(List<String> fields) { this.excludeFields = fields; }     // setExcludeFields$realm
    BaseRealm c() { return realm; }                                  // getRealm$realm
    Row d() { return row; }                                          // getRow$realm
    boolean f() { return underConstruction; }                        // isUnderConstruction
    boolean a() { return acceptDefaultValue; }                       // getAcceptDefaultValue$realm
    List<String> b() { return excludeFields; }                       // getExcludeFields$realm
    void i() { underConstruction = false; }                          // setConstructionFinished
}
