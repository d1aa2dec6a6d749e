package ai.ones.android.ones.data;

import ai.ones.android.ones.common.net.ApiClient;
import ai.ones.android.ones.common.net.FailedResult;
import ai.ones.android.ones.models.request.UpdatePasswordRequest;
import ai.ones.android.ones.models.wrapper.TicketWrapper;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Password change of the logged-in user: the current password is checked first and gives a
 * ticket, and the ticket goes with the new password.
 */
public class AccountRepository {

    /** onSuccess gets the ticket; a wrong password or a failed call gives the server's message. */
    public static void verifyPassword(String password, final ResultCallback2<String> callback) {
        Map<String, String> body = new HashMap<>();
        body.put("password", password);
        ApiClient.getInstance().getService().verifyPassword(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<TicketWrapper>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onError(FailedResult.fromThrowable(e).getErrorMessage());
                    }

                    @Override
                    public void onNext(TicketWrapper wrapper) {
                        callback.onSuccess(wrapper.ticket);
                    }
                });
    }

    /** onError gets the server's error code (0 when the server was not reached). */
    public static void resetPassword(String ticket, String newPassword, final ResultCallback<Integer, Boolean> callback) {
        ApiClient.getInstance().getService().updatePassword(new UpdatePasswordRequest(ticket, newPassword))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<JsonObject>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onError(FailedResult.fromThrowable(e).getCode());
                    }

                    @Override
                    public void onNext(JsonObject result) {
                        callback.onSuccess(true);
                    }
                });
    }
}
