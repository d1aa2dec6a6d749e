/*
 * Stand-in for Realm Java 3.x (io.realm), whose native core cannot load on a desktop JVM.
 * Proxy-only: called only by the generated *RealmProxy classes under src/main/java/io/realm.
 * Nothing creates a proxy at run time (the stand-in keeps managed objects as plain model
 * instances), so these members only have to compile.
 */
package io.realm.log;

import android.util.Log;

/** Stands in for io.realm.log.RealmLog; a(..) is its debug(..) under the proxies' name. */
public final class RealmLog {
    private RealmLog() {
    }

    public static void a(String format, Object... args) {
        Log.d("REALM_JAVA", String.format(format, args));
    }
}
