package ai.ones.android.ones.service;

import ai.ones.android.ones.api.AuthRepository;
import ai.ones.android.ones.common.net.ApiClient;
import ai.ones.android.ones.common.net.FailedResult;
import ai.ones.android.ones.data.ResultCallback2;
import ai.ones.android.ones.models.UserRequest;

import com.google.gson.JsonObject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Account calls of the password-reset screens: a verification code sent to the account, a new
 * password set with that code, and the login that follows. The account type is that of
 * UserRequest.Builder: 1 phone, 2 email, 3 username.
 */
public class AccountService {

    /** Login result; the same login as AuthRepository's. */
    public interface LoginCallback extends AuthRepository.AuthCallback {
    }

    /** Sends a code to the account; onSuccess gets the account it went to. */
    public static void sendVerificationCode(int type, final String account, final ResultCallback2<String> callback) {
        UserRequest request = new UserRequest.Builder().type(type).account(account).create();
        ApiClient.getInstance().getService().sendVerificationCode(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<JsonObject>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onError(FailedResult.fromThrowable(e).getErrorMessage());
                    }

                    @Override
                    public void onNext(JsonObject result) {
                        callback.onSuccess(account);
                    }
                });
    }

    public static void resetPassword(int type, String account, String newPassword, String code,
                                     final ApiClient.Callback<Boolean> callback) {
        UserRequest request = new UserRequest.Builder().type(type).account(account)
                .password(newPassword).code(code).create();
        ApiClient.getInstance().getService().resetPassword(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<JsonObject>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onFailure(FailedResult.fromThrowable(e).getErrorMessage());
                    }

                    @Override
                    public void onNext(JsonObject result) {
                        callback.onSuccess(true);
                    }
                });
    }

    public static void login(int type, String account, String password, String captchaId, String captchaCode,
                             LoginCallback callback) {
        AuthRepository.login(type, account, password, captchaId, captchaCode, callback);
    }
}
