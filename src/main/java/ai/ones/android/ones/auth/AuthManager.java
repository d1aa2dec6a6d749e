package ai.ones.android.ones.auth;

import ai.ones.android.ones.api.AuthRepository;
import ai.ones.android.ones.common.net.ApiClient;
import ai.ones.android.ones.common.net.LeanCloudUtils;
import ai.ones.android.ones.data.UserSession;
import ai.ones.android.ones.models.Organization;
import ai.ones.android.ones.models.TeamInfo;

import io.realm.Realm;

import java.util.HashMap;
import java.util.Map;

/**
 * Session start from a link's exchange token, and session end at logout.
 */
public class AuthManager {

    public interface AuthCallback extends AuthRepository.AuthCallback {
    }

    /** Logs in with the one-time token of an exchangeTokenLogin link; saves the session like a login. */
    public static void authWithExchangeToken(String exchangeToken, AuthCallback callback) {
        Map<String, String> body = new HashMap<>();
        body.put("token", exchangeToken);
        AuthRepository.authenticate(ApiClient.getInstance().getService().exchangeToken(body), callback);
    }

    /** Drops pending calls, the push channel, the session, and the stored teams and organization. */
    public static void logout() {
        ApiClient.getInstance().cancelRequests();
        LeanCloudUtils.unsubscribePush();
        UserSession.clear();
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm.where(TeamInfo.class).findAll().deleteAllFromRealm();
                    realm.where(Organization.class).findAll().deleteAllFromRealm();
                }
            });
        } finally {
            realm.close();
        }
    }
}
