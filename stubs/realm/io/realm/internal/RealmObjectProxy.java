/*
 * Stand-in for Realm Java 3.x (io.realm), whose native core cannot load on a desktop JVM.
 * Proxy-only: called only by the generated *RealmProxy classes under src/main/java/io/realm.
 * Nothing creates a proxy at run time (the stand-in keeps managed objects as plain model
 * instances), so these members only have to compile.
 */
package io.realm.internal;

import io.realm.ProxyState;
import io.realm.RealmModel;

/** Stands in for io.realm.internal.RealmObjectProxy, implemented by every generated proxy. */
public interface RealmObjectProxy extends RealmModel {
    /** realm$injectObjectContext under the proxies' name. */
    void e();

    /** realmGet$proxyState under the proxies' name. */
    ProxyState<?> f();

    default void realm$injectObjectContext() {
        e();
    }

    /** Depth (a) and detached copy (b) of one object met by createDetachedCopy. */
    class CacheData<E extends RealmModel> {
        public int a;
        public final E b;

        public CacheData(int minDepth, E object) {
            this.a = minDepth;
            this.b = object;
        }
    }
}
