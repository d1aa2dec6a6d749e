/*
 * Sets a new password using a ticket passed in through start(). onCreate binds the two password
 * fields and the confirm row. A confirm tap validates the input and sends the ticket with the new
 * password to AccountRepository.resetPassword. initToolbar is empty.
 */
package ai.ones.android.ones.account;

import ai.ones.android.ones.App;
import ai.ones.android.ones.base.BWBaseActivity;
import ai.ones.android.ones.base.ToastUtils;
import ai.ones.android.ones.data.AccountRepository;
import ai.ones.android.ones.data.ResultCallback;
import ai.ones.android.ones.utils.CommonUtils;
import ai.ones.project.android.R;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

import com.jakewharton.rxbinding.view.RxView;

public class ChangePasswordActivity extends BWBaseActivity {

    private EditText newPasswordEdit, confirmPasswordEdit;
    private LinearLayout confirmLayout;

    /**
     * The ticket travels in the "ticket" extra and is read back only when the user confirms.
     */
    public static void start(Context context, String ticket) {
        Intent intent = new Intent(context, ChangePasswordActivity.class);
        intent.putExtra("ticket", ticket);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_changepassword);

        createInstallPermissionDialog();
        initToolbar();
    }

    /**
     * The checks run in order and each tap shows at most one toast. The new password must be
     * non-empty and pass CommonUtils.isValidPassword, the confirmation must be non-empty, and the
     * two must match exactly. Only then is the request sent, with the confirmation value, which
     * equals the new password at that point.
     */
    private void checkForUpdate() {
        String ticket = getIntent().getStringExtra("ticket");
        String newPassword = newPasswordEdit.getText().toString();
        String reSurePassword = confirmPasswordEdit.getText().toString();
        if (TextUtils.isEmpty(newPassword) || !CommonUtils.isValidPassword(newPassword)) {
            ToastUtils.show(R.string.password_error_warning);
        } else if (TextUtils.isEmpty(reSurePassword)) {
            ToastUtils.show(R.string.sure_new_password_hint);
        } else if (!newPassword.equals(reSurePassword)) {
            ToastUtils.show(R.string.entered_password_differ);
        } else {
            AccountRepository.resetPassword(ticket, reSurePassword, new ResultCallback<Integer, Boolean>() {
                @Override
                public void onSuccess(Boolean result) {
                    // The screen finishes only on success. The error code is ignored and a generic
                    // failure message is shown.
                    ToastUtils.show(R.string.reset_password_complete);
                    finish();
                }

                @Override
                public void onError(Integer code) {
                    ToastUtils.show(App.getContext().getString(R.string.reset_password_fail));
                }
            });
        }
    }

    private void createInstallPermissionDialog() {
        toolbar.setTitle(R.string.reset_password);

        newPasswordEdit = (EditText) findViewById(R.id.changepassword_new_et_1);
        confirmPasswordEdit = (EditText) findViewById(R.id.changepassword_new_et_2);
        TextView tv_errTip = (TextView) findViewById(R.id.tv_setPswErrorTip);

        confirmLayout = (LinearLayout) findViewById(R.id.changepassword_confirm_layout);
        // throttleFirst lets one tap per 500 ms through, so a double tap sends a single reset
        // request.
        RxView.clicks(confirmLayout)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        checkForUpdate();
                    }
                });
    }

    private void initToolbar() {

    }
}
