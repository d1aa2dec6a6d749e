/*
 * Checks the user's current password with the server before a change is allowed. A non-empty entry
 * goes to AccountRepository.verifyPassword. The ticket returned on success is handed to
 * ChangePasswordActivity, and this step closes. A rejection shows the server's message and leaves
 * the user here to retry.
 */
package ai.ones.android.ones.account;

import ai.ones.android.ones.base.BWBaseActivity;
import ai.ones.android.ones.base.ToastUtils;
import ai.ones.android.ones.data.AccountRepository;
import ai.ones.android.ones.data.ResultCallback2;
import ai.ones.project.android.R;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

import com.jakewharton.rxbinding.view.RxView;

/**
 * First step of a password change: the current password is checked by the server, and the ticket
 * it gives opens ChangePasswordActivity.
 */
public class VerifyOldPasswordActivity extends BWBaseActivity {

    private EditText oldPasswordEdit;

    public static void start(Context context) {
        context.startActivity(new Intent(context, VerifyOldPasswordActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_old_password);
        toolbar.setTitle(R.string.verify_old_password_title);

        oldPasswordEdit = (EditText) findViewById(R.id.verify_old_password_et);
        View nextView = findViewById(R.id.verify_old_password_next);
        // throttleFirst passes the first tap and drops any further taps within 500 ms, so a double
        // tap does not send two verification requests.
        RxView.clicks(nextView).throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        verify();
                    }
                });
    }

    private void verify() {
        // The password is not trimmed; leading and trailing spaces are sent as typed.
        String password = oldPasswordEdit.getText().toString();
        // An empty entry stops here with a prompt and makes no network call.
        if (TextUtils.isEmpty(password)) {
            ToastUtils.show(R.string.input_password);
            return;
        }
        AccountRepository.verifyPassword(password, new ResultCallback2<String>() {
            @Override
            public void onSuccess(String ticket) {
                ChangePasswordActivity.start(getActivityContext(), ticket);
                // Finishing after the next screen starts removes this step from the back stack, so
                // Back from the change screen does not return here.
                finish();
            }

            @Override
            public void onFailure(String message) {
                ToastUtils.showText(message);
            }
        });
    }
}
