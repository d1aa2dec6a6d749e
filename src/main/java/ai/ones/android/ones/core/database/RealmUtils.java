package ai.ones.android.ones.core.database;

import io.realm.Realm;

/**
 * Realm helpers.
 */
public class RealmUtils {

    /** Closes the instance; null or already closed instances are left alone. */
    public static void close(Realm realm) {
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
    }
}
