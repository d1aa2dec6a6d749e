/*
 * Stand-in for Realm Java 3.x (io.realm), whose native core cannot load on a desktop JVM.
 * Proxy-only: called only by the generated *RealmProxy classes under src/main/java/io/realm.
 * Nothing creates a proxy at run time (the stand-in keeps managed objects as plain model
 * instances), so these members only have to compile.
 */
package io.realm.internal;

/** Stands in for io.realm.internal.LinkView, under the names the proxies call. */
public class LinkView {
    public void a() {                         // clear
        throw new UnsupportedOperationException("no native tables in the stand-in");
    }

    public void a(long rowIndex) {            // add
        throw new UnsupportedOperationException("no native tables in the stand-in");
    }
}
