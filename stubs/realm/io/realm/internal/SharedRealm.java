/*
 * Stand-in for Realm Java 3.x (io.realm), whose native core cannot load on a desktop JVM.
 * Proxy-only: called only by the generated *RealmProxy classes under src/main/java/io/realm.
 * Nothing creates a proxy at run time (the stand-in keeps managed objects as plain model
 * instances), so these members only have to compile.
 */
package io.realm.internal;

/** Stands in for io.realm.internal.SharedRealm, under the names the proxies call. */
public final class SharedRealm {
    public Table b(String tableName) {        // getTable
        throw new UnsupportedOperationException("no native tables in the stand-in");
    }

    public boolean c(String tableName) {      // hasTable
        throw new UnsupportedOperationException("no native tables in the stand-in");
    }

    public String f() {                       // getPath
        throw new UnsupportedOperationException("no native tables in the stand-in");
    }
}
