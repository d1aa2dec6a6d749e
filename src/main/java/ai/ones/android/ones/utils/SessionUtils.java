package ai.ones.android.ones.utils;

import ai.ones.android.ones.auth.AuthManager;

import io.realm.Realm;

/**
 * Ends the signed-in session on this device: the login (AuthManager.logout) and every record
 * stored for the user's teams, including the sync stamps, so the next login loads its own data.
 */
public class SessionUtils {

    public static void clear() {
        AuthManager.logout();
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm.deleteAll();
                }
            });
        } finally {
            realm.close();
        }
    }
}
