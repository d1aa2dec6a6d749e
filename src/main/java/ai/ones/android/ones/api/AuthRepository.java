/*
 * Runs login requests on the IO scheduler and delivers results on the main thread. Each login
 * variant builds its request and passes it to authenticate. On success that calls saveAuthResult
 * before the caller's onSuccess, so the session, the push subscription and the Realm records are
 * in place when the caller runs. Errors become a FailedResult. fetchLdapConfig is a separate query
 * that reduces the server's answer to one boolean.
 */
package ai.ones.android.ones.api;

import ai.ones.android.ones.App;
import ai.ones.android.ones.common.net.ApiClient;
import ai.ones.android.ones.common.net.FailedResult;
import ai.ones.android.ones.common.net.LeanCloudUtils;
import ai.ones.android.ones.data.ResultCallback;
import ai.ones.android.ones.data.TeamSession;
import ai.ones.android.ones.data.UserSession;
import ai.ones.android.ones.models.AuthResult;
import ai.ones.android.ones.models.Organization;
import ai.ones.android.ones.models.UserRequest;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import io.realm.Realm;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Logins against the server. A successful login keeps the session (UserSession), subscribes the
 * user's push channel and stores the user, the teams and the organization in Realm before the
 * callback runs.
 */
public class AuthRepository {

    /**
     * authenticate invokes both methods on the main thread.
     */
    public interface AuthCallback {
        void onSuccess(AuthResult authResult);

        void onFailure(FailedResult result);
    }

    /**
     * accountType 1 phone, 2 email, 3 username; the captcha pair is sent as given (empty until
     * the server asks for one).
     */
    public static void login(int accountType, String account, String password, String captchaId, String captchaCode, AuthCallback callback) {
        UserRequest request = new UserRequest.Builder()
                .type(accountType)
                .account(account)
                .password(password)
                .captchaId(captchaId)
                .captcha(captchaCode)
                .create();
        authenticate(ApiClient.getInstance().getService().login(request), callback);
    }

    public static void ldapLogin(int accountType, String account, String password, AuthCallback callback) {
        // Unlike login, no captcha fields are set on this request.
        UserRequest request = new UserRequest.Builder()
                .type(accountType)
                .account(account)
                .password(password)
                .create();
        authenticate(ApiClient.getInstance().getService().ldapLogin(request), callback);
    }

    /** Whether the server offers LDAP login. */
    public static void fetchLdapConfig(final ResultCallback<Throwable, Boolean> callback) {
        ApiClient.getInstance().getService().fetchLdapConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<JsonObject>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onNext(JsonObject config) {
                        // A missing "enabled" field counts as false, so LDAP is offered only when
                        // the server reports true.
                        JsonElement enabled = config.get("enabled");
                        callback.onSuccess(enabled != null && enabled.getAsBoolean());
                    }
                });
    }

    /**
     * Runs a login call; on success saves its result, then calls back on the main thread. A
     * failure comes as the server's FailedResult (code, errcode, retry details).
     */
    public static void authenticate(Observable<AuthResult> call, final AuthCallback callback) {
        // subscribeOn sends the request on an IO thread, and observeOn brings onNext and onError
        // back to the main thread. So saveAuthResult's Realm writes also run on the main thread.
        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<AuthResult>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onFailure(FailedResult.fromThrowable(e));
                    }

                    @Override
                    public void onNext(AuthResult authResult) {
                        // Saving comes first, so the success callback can already read the session
                        // and the stored teams.
                        saveAuthResult(authResult);
                        callback.onSuccess(authResult);
                    }
                });
    }

    private static void saveAuthResult(final AuthResult authResult) {
        // The session is saved before registerPush, so the push subscription is made for the user
        // who just signed in.
        UserSession.save(authResult.userInfo);
        LeanCloudUtils.registerPush(App.getContext());
        // A Realm instance for this save only; the finally block closes it even if a write throws.
        Realm realm = Realm.getDefaultInstance();
        try {
            TeamSession.saveTeams(realm, authResult.teamInfo, null);
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm.copyToRealmOrUpdate(authResult.userInfo);
                    // Every stored organization is deleted before the new one is written. At most
                    // one organization remains, and none when the response has none.
                    realm.where(Organization.class).findAll().deleteAllFromRealm();
                    if (authResult.mOrganization != null) {
                        realm.copyToRealmOrUpdate(authResult.mOrganization);
                    }
                }
            });
        } finally {
            realm.close();
        }
    }
}
