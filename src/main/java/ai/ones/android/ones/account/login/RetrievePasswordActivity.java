/*
 * Asks for the account whose password is to be reset and requests a verification code for it.
 * onCreate first runs createInstallPermissionDialog, which sets the title, finds the account field
 * and wires the confirm button. initToolbar then prefills the field from the "login_account"
 * extra. Confirm runs checkForUpdate, which validates the account and, once the code is sent,
 * opens ResetPasswordActivity with the same type and account.
 */
package ai.ones.android.ones.account.login;

import ai.ones.android.ones.base.BWBaseActivity;
import ai.ones.android.ones.base.ToastUtils;
import ai.ones.android.ones.service.AccountService;
import ai.ones.android.ones.data.ResultCallback2;
import ai.ones.android.ones.utils.CommonUtils;
import ai.ones.project.android.R;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import java.util.concurrent.TimeUnit;

import com.jakewharton.rxbinding.view.RxView;
import rx.functions.Action1;

public class RetrievePasswordActivity extends BWBaseActivity {
    public static final String TAG = RetrievePasswordActivity.class.getSimpleName();
    private EditText accountInput;

    private void initToolbar() {
        String lastAccount = getIntent().getStringExtra("login_account");
        if (!TextUtils.isEmpty(lastAccount)) {
            accountInput.setText(lastAccount);
            // Puts the cursor after the prefilled text.
            accountInput.setSelection(lastAccount.length());
        }
    }

    private void createInstallPermissionDialog() {

        toolbar.setTitle(R.string.retrieve_password_title);

        accountInput = (EditText) findViewById(R.id.retrieve_password_account_et);
        accountInput.setHint(R.string.input_account);

        View confirmBtn = findViewById(R.id.retrieve_password_confirm);
        RxView.clicks(confirmBtn).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Only the first click in each 500 ms passes, so a double tap does not send two
                // code requests.
                checkForUpdate();
            }
        });


    }

    public static void start(Context context, String account) {
        Intent intent = new Intent(context, RetrievePasswordActivity.class);
        intent.putExtra("login_account", account);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_retrieve_password);

        // Must run before initToolbar, which writes to accountInput, the field this call assigns.
        createInstallPermissionDialog();

        initToolbar();

    }

    private void checkForUpdate() {
        final String account = accountInput.getText().toString();
        if (TextUtils.isEmpty(account)) {
            ToastUtils.show(R.string.account_null_hint);
            return;
        }

        boolean accountValidate = false;
        int type = -1;

        // Only an account that passes isValidAccount is accepted, and it always gets type 2; any
        // other non-empty text shows the format warning and sends nothing.
        if (CommonUtils.isValidAccount(account)) {
            accountValidate = true;
            type = 2;
        }
        if (!accountValidate) {
            ToastUtils.show(R.string.account_error_warning);
            return;
        }
        // Final copy of the type so the callback can pass it on to ResetPasswordActivity.
        final int registerType = type;
        AccountService.sendVerificationCode(type, account, new ResultCallback2<String>() {
            @Override
            public void onFailure(String errorMessage) {
                ToastUtils.showText(errorMessage);
            }

            @Override
            public void onSuccess(String data) {
                ResetPasswordActivity.start(getActivityContext(), registerType, account);
            }
        });
    }
}
