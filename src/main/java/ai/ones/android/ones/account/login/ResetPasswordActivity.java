/*
 * Lets a user set a new password with a verification code already sent to their account, then
 * signs them in with it. onCreate reads the register type and account from the launch intent,
 * wires the views in initToolbar and starts a 60-second resend countdown. The countdown runs a
 * background thread that posts one tick per second to the main thread; the two share the countdown
 * and countingDown fields. Submitting validates the inputs and calls resetPassword. On success,
 * loginAfterReset logs in with the same password, and onLoginSuccess then picks the next screen
 * and closes this one.
 */
package ai.ones.android.ones.account.login;

import ai.ones.android.ones.base.BWBaseActivity;
import ai.ones.android.ones.base.ToastUtils;
import ai.ones.android.ones.common.net.ApiClient;
import ai.ones.android.ones.common.net.FailedResult;
import ai.ones.android.ones.log.Logger;
import ai.ones.android.ones.main.MainActivity;
import ai.ones.android.ones.main.SelectTeamActivity;
import ai.ones.android.ones.models.AuthResult;
import ai.ones.android.ones.service.AccountService;
import ai.ones.android.ones.data.ResultCallback2;
import ai.ones.android.ones.utils.CommonUtils;
import ai.ones.android.ones.utils.StringUtils;
import ai.ones.project.android.R;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import com.jakewharton.rxbinding.view.RxView;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class ResetPasswordActivity extends BWBaseActivity {
    public static final String TAG = ResetPasswordActivity.class.getSimpleName();

    private TextView verificationToView;
    private EditText codeInput;
    private EditText passwordInput;
    private TextView tryAgainView;
    private View submitView;
    private ProgressDialog progressDialog;
    /**
     * Account type passed to every AccountService call here; it comes from the "register_type"
     * extra and defaults to 1.
     */
    private  int registerType;
    private  String account;
    /**
     * Seconds left before a new code can be requested; startCountdown sets it, and it is
     * decremented only on the main thread.
     */
    private  int countdown = 60;
    /**
     * Loop flag for the countdown thread. The main-thread callback clears it when the countdown
     * reaches zero, and onDestroy clears it when the screen goes away.
     */
    private  volatile boolean countingDown = true;
    /**
     * Format string for the countdown label, loaded in onCreate.
     */
    private String tryAgainFormat;
    private ImageView togglePasswordIcon;


    private void initToolbar() {
        toolbar.setTitle(R.string.reset_password_title);

        togglePasswordIcon = (ImageView) findViewById(R.id.register_password_right_icon);

        verificationToView = (TextView) findViewById(R.id.verification_to);
        verificationToView.setText(account);

        codeInput = (EditText) findViewById(R.id.verification_code);
        passwordInput = (EditText) findViewById(R.id.reset_password_new_et);

        tryAgainView = (TextView) findViewById(R.id.verification_try_again);
        // Shows the starting 60 before the first tick, and the resend link stays disabled until
        // the countdown ends.
        tryAgainView.setText(String.format(tryAgainFormat, 60));
        tryAgainView.setEnabled(false);

        TextView mSetPswErrorTip = (TextView) findViewById(R.id.tv_setPswErrorTip);

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.reset_password_loading_tips));
        progressDialog.setCanceledOnTouchOutside(false);

        // Only the first click in each 500 ms passes, so a double tap does not send two code
        // requests.
        RxView.clicks(tryAgainView).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                createInstallPermissionDialog();
            }
        });

        submitView = findViewById(R.id.new_password_submit_tv);

        RxView.clicks(submitView).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                String code = codeInput.getText().toString();
                String password = passwordInput.getText().toString();

                // The password is checked before the code, so each tap shows one warning, for the
                // first invalid field only.
                if (TextUtils.isEmpty(password) || !CommonUtils.isValidPassword(password)) {
                    ToastUtils.show(R.string.password_error_warning);
                    passwordInput.setFocusable(true);
                    submitView.setClickable(true);
                } else if (TextUtils.isEmpty(code) || !CommonUtils.isValidCode(code, 6)) {
                    ToastUtils.show(R.string.input_auth_code_invalid_warning);
                    codeInput.setFocusable(true);
                    submitView.setClickable(true);
                } else {
                    // The dialog stays up across both the reset and the login that follows; each
                    // failure callback and the login success dismiss it.
                    progressDialog.show();
                    resetPassword(code, password);
                }
            }
        });

        RxView.clicks(togglePasswordIcon).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // The tag "none" marks the masked state; each tap switches between tag "none" with
                // the hidden icon and an empty tag with the visible icon.
                if ("none".equals(togglePasswordIcon.getTag().toString())) {
                    togglePasswordIcon.setTag("");
                    togglePasswordIcon.setImageResource(R.drawable.see_password_icon);
                    passwordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());//密码可见
                    passwordInput.setSelection(passwordInput.length());//保持光标在最后
                } else {
                    togglePasswordIcon.setTag("none");
                    togglePasswordIcon.setImageResource(R.drawable.not_see_password_icon);
                    passwordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());//密码不可见
                    passwordInput.setSelection(passwordInput.length());
                }
            }
        });

        passwordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The toggle shows only while there is text; clearing the field hides it and
                // resets it to the masked state, so the next entry starts hidden.
                if(passwordInput.length() > 0){
                    togglePasswordIcon.setVisibility(View.VISIBLE);
                }else{
                    togglePasswordIcon.setVisibility(View.GONE);
                    togglePasswordIcon.setTag("none");
                    togglePasswordIcon.setImageResource(R.drawable.not_see_password_icon);
                    passwordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());//密码不可见
                }
            }
        });
    }

    private void createInstallPermissionDialog() {
        // Requests a fresh code for the same account and type. On success the link is disabled
        // again and a new 60-second countdown starts; on failure the server message is shown and
        // the link stays enabled.
        AccountService.sendVerificationCode(registerType, account, new ResultCallback2<String>() {
            @Override
            public void onFailure(String message) {
                ToastUtils.showText(message);
            }

            @Override
            public void onSuccess(String data) {
                ToastUtils.show(R.string.request_auth_code_again);
                tryAgainView.setEnabled(false);
                startCountdown(60);
            }
        });
    }

    /**
     * The extra keys here must match the ones onCreate reads.
     */
    public static void start(Context context, int registerType, String targetAccount) {
        Intent intent = new Intent(context, ResetPasswordActivity.class);
        intent.putExtra("register_type", registerType);
        intent.putExtra("input_account", targetAccount);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_password);

        registerType = getIntent().getIntExtra("register_type", 1);
        account = getIntent().getStringExtra("input_account");

        final Handler handler = new Handler();

        // Must be loaded before initToolbar, which formats the first label with it.
        tryAgainFormat = getResources().getString(R.string.verification_try_again);

        initToolbar();

        checkForUpdate();

        // countdown still holds its initial 60 at this point.
        startCountdown(countdown);
    }

    private void loginAfterReset(final String password) {
        // The two null arguments are passed to AccountService.login as they are.
        AccountService.login(registerType, account, password, null, null, new AccountService.LoginCallback() {

            @Override
            public void onSuccess(AuthResult result) {

                progressDialog.dismiss();
                // The dialog is dismissed before navigating, since onLoginSuccess finishes this
                // activity.
                onLoginSuccess(result);
            }

            @Override
            public void onFailure(FailedResult failedResult) {
                progressDialog.dismiss();
                ToastUtils.showText(failedResult.getErrorMessage());
            }

        });
    }

    /**
     * Each call starts a new thread and sets countingDown back to true. The thread sleeps a second
     * and then posts a tick to the main thread, which updates the label. With countDown 60 the
     * label reads 59, 58, ... 0 over sixty ticks. The sixty-first tick finds zero, clears the
     * flag, switches the background and text and enables the resend link, so the link unlocks
     * after about 61 seconds.
     */
    private void startCountdown(int countDown) {

        tryAgainView.setTextColor(getResources().getColor(R.color.white));
        tryAgainView.setBackgroundResource(R.drawable.count_down_bg_1);

        countdown = countDown;
        countingDown = true;
        new Thread(new Runnable() {
            public void run() {
                // The flag is checked only after each posted tick, so one extra tick can arrive
                // after zero; it takes the zero branch again and leaves the same state.
                while (countingDown) {
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        Logger.error(TAG, "initData().Thread.sleep is error");
                    }
                    Observable.just("").observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Action1<String>() {
                                @Override
                                public void call(String s) {
                                    // Both the check and the decrement run on the main thread, so
                                    // the background thread never reads or writes countdown.
                                    if (countdown > 0) {
                                        countdown--;
                                        tryAgainView.setText(String.format(tryAgainFormat, countdown));
                                    } else {
                                        countingDown = false;
                                        tryAgainView.setBackgroundResource(R.drawable.count_down_bg_2);
                                        tryAgainView.setTextColor(getResources().getColor(R.color.white));
                                        tryAgainView.setText(R.string.verification_try_again2);
                                        tryAgainView.setEnabled(true);
                                    }
                                }
                            });
                }
            }
        }).start();

    }

    private void resetPassword(String code, final String password) {
        AccountService.resetPassword(registerType, account, password, code, new ApiClient.Callback<Boolean>() {
            @Override
            public void onFailure(String errorMessage) {
                progressDialog.dismiss();
                ToastUtils.showText(errorMessage);
            }

            @Override
            public void onSuccess(Boolean success) {
                // The entered password is reused to sign in right away; the progress dialog stays
                // shown until the login reports back.
                loginAfterReset(password);
            }
        });
    }

    private void onLoginSuccess(AuthResult result) {
        // More than one team sends the user to pick a team; zero or one team goes straight to the
        // main screen.
        if (StringUtils.isNotEmpty(result.teamInfo) && result.teamInfo.size() > 1) {
            SelectTeamActivity.start(getActivityContext(), result.teamInfo, false);
        } else {
            MainActivity.start(getActivityContext());
        }
        finish();
    }

    private void checkForUpdate() {
    }

    @Override
    protected void onDestroy() {
        // Makes the countdown thread leave its loop after its current sleep, posting at most one
        // more tick.
        countingDown = false;
        super.onDestroy();
    }
}
