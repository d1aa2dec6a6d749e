/*
 * Drives the sign-in screen. onCreate reads the saved account and the requested login type, then
 * wires every view with throttled click, text and editor listeners. A press on the login button or
 * the done key calls loginByLdap when loginType is 2, and showSuccessContent otherwise. Both check
 * the fields, show a blocking progress dialog and call AuthRepository, whose callbacks either hand
 * off to onLoginSuccess or mark errors on the form. After a 401 that turns on the captcha,
 * initToolbar reveals the captcha row and fetches a fresh image; the static ldapBindDialog is
 * shared across instances and rebuilt per owner activity.
 */
package ai.ones.android.ones.account.login;

import ai.ones.android.ones.api.AuthRepository;
import ai.ones.android.ones.data.ResultCallback;
import ai.ones.android.ones.base.BWBaseActivity;
import ai.ones.android.ones.base.ToastUtils;
import ai.ones.android.ones.common.net.ApiClient;
import ai.ones.android.ones.common.net.FailedResult;
import ai.ones.android.ones.event.EventBus;
import ai.ones.android.ones.main.MainActivity;
import ai.ones.android.ones.main.SelectTeamActivity;
import ai.ones.android.ones.models.AuthResult;
import ai.ones.android.ones.models.CaptchaInfo;
import ai.ones.android.ones.utils.CommonUtils;
import ai.ones.android.ones.utils.NetworkUtils;
import ai.ones.android.ones.utils.PreferenceUtils;
import ai.ones.android.ones.utils.StringUtils;
import ai.ones.project.android.R;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Views are bound in showDefaultEmptyLayout, so every listener and callback below assumes it
 * already ran during onCreate.
 */
public class LoginActivity extends BWBaseActivity {
    public static final String TAG = LoginActivity.class.getSimpleName();
    /**
     * Intent extra key written by start(Context, int) and read back in
     * createInstallPermissionDialog and onNewIntent; a missing extra defaults to 1.
     */
    public static final String LOGIN_TYPE = "login_type";
    public static final String SHOW_LDAP = "show_ldap";
    /**
     * 1 selects the account login through showSuccessContent and the LDAP config check; 2 selects
     * loginByLdap, and in onNewIntent it also hides the forgot-password and LDAP options.
     */
    int loginType = 1;
    /**
     * Account stored by onLoginSuccess, used to prefill the account field; a null or empty value
     * leaves the field blank.
     */
    String savedAccount;
    private EditText accountEdit;
    private EditText passwordEdit;
    private ImageView passwordToggleIcon;
    private ImageView accountClearIcon;
    private Button loginButton;
    private TextView forgetPasswordView;
    private TextView ldapOptionView;
    private TextView loginErrorTip;
    private TextView captchaErrorTip;
    /**
     * Account text captured at submit time; onLoginSuccess saves this value rather than the live
     * field, so it must be set before a request is sent.
     */
    private String account;
    private ProgressDialog progressDialog;
    /**
     * Sent to AuthRepository: showSuccessContent sets 1 for a phone number and 2 for an email,
     * onNewIntent sets 3 in LDAP mode, and it stays 0 until one of these runs.
     */
    int accountType;
    /**
     * Written only inside the !captchaRequired guard in onFailure, so once a 401 turns it on it
     * stays true for the life of this instance.
     */
    private boolean captchaRequired = false;
    private View captchaLayout;
    private View captchaDivider;
    private EditText captchaEdit;
    private ImageView captchaRefreshIcon;
    private TextView captchaRetryView;
    /**
     * Id of the captcha image on screen; initToolbar clears it before each fetch and onNext sets
     * it, so a login sent while a fetch is pending carries an empty id, and it is null before any
     * fetch.
     */
    private String captchaId;

    /**
     * Must run after setContentView and after createInstallPermissionDialog, because it reads
     * savedAccount and loginType. Every click stream uses throttleFirst, so taps inside the window
     * are dropped; for example two taps on the login button 300 ms apart send one request.
     */
    private void showDefaultEmptyLayout() {
        toolbar.setTitle(R.string.login);

        accountEdit = (EditText) findViewById(R.id.register_account);
        passwordToggleIcon = (ImageView) findViewById(R.id.register_password_right_icon);
        accountClearIcon = (ImageView) findViewById(R.id.register_account_right_icon);
        passwordEdit = (EditText) findViewById(R.id.register_password);
        loginButton = (Button) findViewById(R.id.confirm);
        loginButton.setText(R.string.login);
        com.jakewharton.rxbinding.view.RxView.clicks(loginButton)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        if (loginType == 2){
                            loginByLdap();
                        }else {
                            showSuccessContent();
                        }
                    }
                });

        com.jakewharton.rxbinding.view.RxView.clicks(passwordToggleIcon)
                .throttleFirst(500,TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // The tag holds the masking state, with "none" meaning masked; the tag has
                        // to be set before the first click because toString() is called on it, and
                        // the password watcher sets "none" whenever the field empties.
                        if ("none".equals(passwordToggleIcon.getTag().toString())) {
                            passwordToggleIcon.setTag("");
                            passwordToggleIcon.setImageResource(R.drawable.see_password_icon);
                            passwordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                            // Swapping the transformation method can reset the cursor, so it is
                            // moved back to the end of the text.
                            passwordEdit.setSelection(passwordEdit.length());
                        } else {
                            passwordToggleIcon.setTag("none");
                            passwordToggleIcon.setImageResource(R.drawable.not_see_password_icon);
                            passwordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                            passwordEdit.setSelection(passwordEdit.length());
                        }
                    }
                });


        com.jakewharton.rxbinding.view.RxView.clicks(accountClearIcon)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        accountEdit.setText("");
                    }
                });


        passwordEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // When the field is emptied the toggle is hidden and reset to masked, so the next
                // password starts hidden and the tag reads "none" again.
                if (passwordEdit.length() > 0) {
                    passwordToggleIcon.setVisibility(View.VISIBLE);
                } else {
                    passwordToggleIcon.setVisibility(View.GONE);
                    passwordToggleIcon.setTag("none");
                    passwordToggleIcon.setImageResource(R.drawable.not_see_password_icon);
                    passwordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        });


        accountEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The clear icon is visible only while the account field has text.
                if (accountEdit.length() > 0) {
                    accountClearIcon.setVisibility(View.VISIBLE);
                } else {
                    accountClearIcon.setVisibility(View.GONE);
                }
            }
        });

        // the "done" key on the password field logs in as well
        com.jakewharton.rxbinding.widget.RxTextView.editorActionEvents(passwordEdit)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<com.jakewharton.rxbinding.widget.TextViewEditorActionEvent>() {
                    @Override
                    public void call(final com.jakewharton.rxbinding.widget.TextViewEditorActionEvent editorActionEvent) {
                        // Other editor actions, such as next, are ignored.
                        if (editorActionEvent.actionId() == EditorInfo.IME_ACTION_DONE) {
                            if (loginType == 2){
                                loginByLdap();
                            }else {
                                showSuccessContent();
                            }
                        }
                    }
                });

        forgetPasswordView = (TextView) findViewById(R.id.register_bottom_right_option);
        forgetPasswordView.setText(R.string.forget_password);

        com.jakewharton.rxbinding.view.RxView.clicks(forgetPasswordView)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        RetrievePasswordActivity.start(getActivityContext(), accountEdit.getText().toString());
                    }
                });

        ldapOptionView = (TextView) findViewById(R.id.login_by_ldap_option);
        com.jakewharton.rxbinding.view.RxView.clicks(ldapOptionView)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        LoginActivity.start(getActivityContext(),2);
                    }
                });
        // Stays hidden until fetchLdapConfig reports LDAP as enabled.
        ldapOptionView.setVisibility(View.GONE);
        loginErrorTip = (TextView) findViewById(R.id.tv_loginErrorTip);
        captchaErrorTip = (TextView) findViewById(R.id.tv_captchaErrorTip);
        // Bound together with the two error tips because both login paths and onNewIntent restyle
        // this divider.
        passwordDivider = findViewById(R.id.psw_dividerline);

        captchaLayout = findViewById(R.id.register_captcha_ll);
        captchaDivider = findViewById(R.id.captcha_dividerline);
        captchaEdit = (EditText) findViewById(R.id.register_captcha_et);
        captchaRefreshIcon = (ImageView) findViewById(R.id.register_captcha_right_icon);
        // Tapping the captcha image asks initToolbar for a new one; the retry text below does the
        // same after a failed fetch.
        com.jakewharton.rxbinding.view.RxView.clicks(captchaRefreshIcon)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        initToolbar();
                    }
                });

        captchaRetryView = (TextView) findViewById(R.id.register_captcha_retry);
        com.jakewharton.rxbinding.view.RxView.clicks(captchaRetryView)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        initToolbar();
                    }
                });

        // One non-cancelable dialog is reused for every request, and each success and failure
        // branch dismisses it.
        progressDialog = new ProgressDialog(getActivityContext());
        progressDialog.setMessage(getString(R.string.loading_login));
        progressDialog.setCancelable(false);

        if (!TextUtils.isEmpty(savedAccount)) {
            accountEdit.setText(savedAccount);
            accountEdit.setSelection(savedAccount.length());
        }
        // The LDAP option is offered only on the account login screen, and only once the server
        // config says it is enabled.
        if (loginType == 1){
            fetchLdapConfig();
        }
        // ldapBindDialog is static, so it outlives this activity. It is only built when it is
        // null or owned by another instance.
        createPermissionDialog();
    }

    /**
     * Line under the password field; its height and color mark the error state (red, and double
     * height when the account is locked) and both are reset at the start of each attempt.
     */
    private View passwordDivider;

    /**
     * Launches without the login type extra, so loginType falls back to 1.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }

    /**
     * Checks run in a fixed order and the first failure stops with a toast: network, empty
     * account, account format, empty password, password rule, then the captcha when required.
     * Error marks are cleared first so an old tip never sits beside a new toast. Example: an
     * account that isPhoneNumber accepts is sent with a +86 prefix and accountType 1; one that
     * isEmail accepts is sent unchanged with accountType 2.
     */
    private void showSuccessContent() {
        ViewGroup.LayoutParams lp = passwordDivider.getLayoutParams();
        lp.height = (int) getResources().getDimension(R.dimen.common_line_height);
        passwordDivider.setLayoutParams(lp);
        passwordDivider.setBackgroundResource(R.color.common_line_color);
        loginErrorTip.setVisibility(View.GONE);
        captchaErrorTip.setVisibility(View.GONE);

        if (!NetworkUtils.isNetworkAvailable()) {
            ToastUtils.show(R.string.network_unable, 1);
            return;
        }
        // account keeps the raw text; only the value sent to the server gets the prefix, so the
        // saved account has no +86.
        account = accountEdit.getText().toString();
        String password = passwordEdit.getText().toString();
        if (TextUtils.isEmpty(account)) {
            ToastUtils.show(R.string.account_null_warning, 1);
            return;
        }
        String showAccount = account;
        if (CommonUtils.isPhoneNumber(account)) {
            showAccount = "+86" + account;
            accountType = 1;
        } else if (CommonUtils.isEmail(account)) {
            accountType = 2;
        } else {
            // Input that is neither a phone number nor an email is refused, and accountType keeps
            // its previous value.
            ToastUtils.show(R.string.account_error_warning);
            return;
        }

        if (TextUtils.isEmpty(password)) {
            ToastUtils.show(R.string.input_password);
            return;
        }
        // A password failing isValidPassword gets the same account-or-password message as a
        // rejected login.
        if (!CommonUtils.isValidPassword(password)) {
            ToastUtils.show(R.string.error_account_or_password);
            return;
        }

        if (TextUtils.isEmpty(password) || !CommonUtils.isValidPassword(password)) {
            ToastUtils.show(R.string.error_account_or_password);
        } else {
            String captchaCode = captchaEdit.getText().toString();
            if (captchaRequired && TextUtils.isEmpty(captchaCode)) {
                ToastUtils.show(R.string.input_captcha);
                return;
            }
            // A code shorter than four characters is refused before any request; for example "abc"
            // shows error_captcha_code.
            if (captchaRequired && captchaCode.length() < 4) {
                ToastUtils.show(R.string.error_captcha_code);
                return;
            }
            progressDialog.show();
            final String finalShowAccount = showAccount;
            // captchaId and captchaCode are sent even when no captcha is required; in that case
            // they hold whatever is left in the fields, and captchaId is null before the first
            // initToolbar call.
            AuthRepository.login(accountType, finalShowAccount, password, captchaId, captchaCode, new AuthRepository.AuthCallback() {
                @Override
                public void onSuccess(AuthResult authResult) {
                    progressDialog.dismiss();
                    onLoginSuccess(authResult);
                }

                @Override
                public void onFailure(FailedResult result) {
                    // Any status other than 401 only shows the server message; only a 401 can turn
                    // on the captcha or mark a specific error.
                    if (result.getCode() != 401) {
                        ToastUtils.showMessage(result.getErrorMessage());
                    } else {
                        // The flag is copied only while it is false, so a later 401 that reports
                        // no captcha cannot switch it off.
                        if (!captchaRequired) {
                            captchaRequired = result.isEnableCaptcha();
                        }
                        // 0: wrong password, 1: account locked, 2: wrong captcha, 3: expired captcha
                        int type = -1;

                        String errCode = result.getErrcode();
                        // An errcode outside the four listed keeps type at -1, and no tip is
                        // shown.
                        switch (errCode) {
                            case "AuthFailure.InvalidPassword":
                                type = 0;
                                break;
                            case "AuthFailure.PasswordRetryCountExceeded":
                                type = 1;
                                break;
                            case "AuthFailure.CaptchaWrong":
                                type = 2;
                                break;
                            case "AuthFailure.CaptchaExpired":
                                type = 3;
                                break;
                        }
                        switch (type) {
                            case 0:
                                passwordDivider.setBackgroundResource(R.color.common_line_color_red);
                                loginErrorTip.setVisibility(View.VISIBLE);
                                // Example: a retry count of 3 fills error_password_retry_count_tip
                                // with 3; a count of 0 or less uses
                                // error_password_retry_one_count_tip instead.
                                if (result.getRetryCount() >= 1) {
                                    loginErrorTip.setText(getResources().getString(R.string.error_password_retry_count_tip, result.getRetryCount()));
                                } else {
                                    loginErrorTip.setText(R.string.error_password_retry_one_count_tip);
                                }
                                break;
                            case 1:
                                ViewGroup.LayoutParams lp = passwordDivider.getLayoutParams();
                                lp.height = (int) getResources().getDimension(R.dimen.common_line_height_x2);
                                passwordDivider.setLayoutParams(lp);
                                passwordDivider.setBackgroundResource(R.color.common_line_color_red);
                                loginErrorTip.setVisibility(View.VISIBLE);
                                // waiting time rounded up to whole minutes
                                int upDown = (int) Math.ceil(result.getWaitingSeconds() / 60d);
                                loginErrorTip.setText(getResources().getString(R.string.account_locked_tip, upDown));
                                break;
                            case 2:
                                // The captcha tip shows only when the user typed a code; with an
                                // empty field its text is blanked and the view is hidden.
                                String str = StringUtils.isEmpty(captchaEdit.getText().toString()) ? "" : getResources().getString(R.string.error_captcha_tip);
                                captchaErrorTip.setText(str);
                                captchaErrorTip.setVisibility(StringUtils.isNotEmpty(captchaEdit.getText().toString()) ? View.VISIBLE : View.GONE);
                                break;
                            case 3:
                                captchaErrorTip.setText(getResources().getString(R.string.expired_captcha_tip));
                                captchaErrorTip.setVisibility(StringUtils.isNotEmpty(captchaEdit.getText().toString()) ? View.VISIBLE : View.GONE);
                                break;
                        }
                    }
                    // Once the captcha is on, every failed attempt loads a new image and empties
                    // the code field through initToolbar.
                    if (captchaRequired) {
                        initToolbar();
                    }
                    progressDialog.dismiss();
                }
            });
        }
    }

    /**
     * Checks only the network, a non-empty account and a non-empty password, with no format or
     * captcha check. It clears loginErrorTip but leaves captchaErrorTip as it is.
     */
    private void loginByLdap(){
        ViewGroup.LayoutParams lp = passwordDivider.getLayoutParams();
        lp.height = (int) getResources().getDimension(R.dimen.common_line_height);
        passwordDivider.setLayoutParams(lp);
        passwordDivider.setBackgroundResource(R.color.common_line_color);
        loginErrorTip.setVisibility(View.GONE);

        if (!NetworkUtils.isNetworkAvailable()) {
            ToastUtils.show(R.string.network_unable, 1);
            return;
        }

        account = accountEdit.getText().toString();
        if (TextUtils.isEmpty(account)) {
            ToastUtils.show(R.string.account_null_warning, 1);
            return;
        }

        String password = passwordEdit.getText().toString();
        if (TextUtils.isEmpty(password)) {
            ToastUtils.show(R.string.input_password);
            return;
        }
        progressDialog.show();
        AuthRepository.ldapLogin(accountType, account, password, new AuthRepository.AuthCallback() {
            @Override
            public void onSuccess(AuthResult authResult) {
                progressDialog.dismiss();
                onLoginSuccess(authResult);
            }

            @Override
            public void onFailure(FailedResult result) {
                // A 403 whose errcode is ConstraintViolation.ThirdPartyUserNotBindEmail opens the
                // shared bind dialog; every other failure shows the server message.
                if (result.getCode() == 403) {
                    if ("ConstraintViolation.ThirdPartyUserNotBindEmail".equals(result.getErrcode())) {
                        ldapBindDialog.show();
                    } else {
                        ToastUtils.showMessage(result.getErrorMessage());
                    }
                } else {
                    ToastUtils.showMessage(result.getErrorMessage());
                }
                progressDialog.dismiss();
            }
        });
    }
    /**
     * Stores the result under IS_LDAP_ENABLE in preferences and shows the LDAP option when it is
     * true; any error is stored as false and hides the option.
     */
    public void fetchLdapConfig(){
        AuthRepository.fetchLdapConfig(new ResultCallback<Throwable, Boolean>() {
            @Override
            public void onError(Throwable throwable) {
                ldapOptionView.setVisibility(View.GONE);
                PreferenceUtils.putBoolean("IS_LDAP_ENABLE",false);
            }

            @Override
            public void onSuccess(Boolean enable) {
                PreferenceUtils.putBoolean("IS_LDAP_ENABLE",enable);
                ldapOptionView.setVisibility(enable?View.VISIBLE:View.GONE);
            }
        });
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        createInstallPermissionDialog();
        showDefaultEmptyLayout();
        EventBus.getInstance().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getInstance().unregister(this);
        // Only the instance that owns the static dialog dismisses and clears it, so destroying
        // another instance leaves the dialog of the visible one in place.
        if (ldapBindDialog != null && ldapBindDialog.getOwnerActivity() == this) {
            ldapBindDialog.dismiss();
            ldapBindDialog = null;
        }
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        String account = getIntent().getStringExtra("input_account");
        if (!TextUtils.isEmpty(account)) {
            accountEdit.setText(account);
            accountEdit.setSelection(account.length());
        }
        loginType = getIntent().getIntExtra(LOGIN_TYPE,1);
        if (loginType == 2){
            forgetPasswordView.setVisibility(View.GONE);
            ldapOptionView.setVisibility(View.GONE);
            toolbar.setTitle(R.string.ldap_login);
            accountType = 3;
            loginErrorTip.setVisibility(View.GONE);
            ViewGroup.LayoutParams lp = passwordDivider.getLayoutParams();
            lp.height = (int) getResources().getDimension(R.dimen.common_line_height);
            passwordDivider.setLayoutParams(lp);
            passwordDivider.setBackgroundResource(R.color.common_line_color);
        }
        ldapBindDialog = null;
        createPermissionDialog();
    }
    /**
     * Resets the captcha state and loads a new image. The id and code are cleared first, and the
     * row is shown only when captchaRequired. fetchCaptcha gets the current time in milliseconds.
     * Base64 decoding and bitmap creation happen in flatMap, upstream of observeOn(mainThread),
     * and subscription is on the io scheduler.
     */
    private void initToolbar() {
        captchaId = "";
        captchaEdit.setText("");
        boolean show = captchaRequired;
        captchaLayout.setVisibility(show ? View.VISIBLE : View.GONE);
        captchaDivider.setVisibility(show ? View.VISIBLE : View.GONE);

        ApiClient.getInstance()
                .getService()
                .fetchCaptcha(System.currentTimeMillis())
                .flatMap(new Func1<CaptchaInfo, Observable<CaptchaInfo>>() {
                    @Override
                    public Observable<CaptchaInfo> call(CaptchaInfo captchaInfo) {
                        byte[] imageAsBytes = Base64.decode(captchaInfo.getCaptchaBase64(), Base64.DEFAULT);
                        // decodeByteArray returns null for bytes that are not an image, and
                        // setImageBitmap(null) then shows no image.
                        Bitmap bitmap = BitmapFactory.decodeByteArray(imageAsBytes, 0, imageAsBytes.length);
                        captchaInfo.setCaptchaBitmap(bitmap);
                        return Observable.just(captchaInfo);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<CaptchaInfo>() {


                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the image is hidden and the retry text is shown; onNext
                        // reverses both.
                        captchaRefreshIcon.setVisibility(View.GONE);
                        captchaRetryView.setVisibility(View.VISIBLE);
                        ToastUtils.show(R.string.fetch_captcha_error_tip);
                    }

                    @Override
                    public void onNext(CaptchaInfo captchaInfo) {
                        captchaRetryView.setVisibility(View.GONE);
                        captchaId = captchaInfo.getCaptchaId();
                        captchaRefreshIcon.setImageBitmap(captchaInfo.getCaptchaBitmap());
                        captchaRefreshIcon.setVisibility(View.VISIBLE);

                    }
                });
    }

    /**
     * Reads the saved account from the login_info preferences and the login type from the launch
     * intent, defaulting to 1.
     */
    private void createInstallPermissionDialog() {
        savedAccount = PreferenceUtils.getString("login_info", "to_login_account_key");
        loginType = getIntent().getIntExtra(LOGIN_TYPE,1);
    }
    /**
     * Builds the non-cancelable LDAP bind dialog only when none exists or another activity owns
     * it, and records this activity as owner so onDestroy can match it. The back button only
     * closes the dialog.
     */
    private void createPermissionDialog(){
        if (ldapBindDialog == null || ldapBindDialog.getOwnerActivity() != this){
            ldapBindDialog = new AlertDialog.Builder(this)
                    .setTitle(R.string.login_ldap_bind_title)
                    .setMessage(R.string.login_ldap_bind_tip)
                    .setPositiveButton(R.string.back, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    })
                    .setCancelable(false)
                    .create();
            ldapBindDialog.setOwnerActivity(this);
        }
    }

    /**
     * The extra is read back by createInstallPermissionDialog on a fresh launch or by onNewIntent
     * on a reused instance.
     */
    public static void start(Context context ,int loginType){
        Intent intent = new Intent(context,LoginActivity.class);
        intent.putExtra(LOGIN_TYPE, loginType);
        context.startActivity(intent);
    }
    /**
     * Static, so it outlives single LoginActivity instances; getOwnerActivity tells which instance
     * built it.
     */
    private static AlertDialog ldapBindDialog;

    /**
     * Saves the submitted account for the next prefill, routes to team selection or the main
     * screen, then finishes so back does not return to this screen.
     */
    private void onLoginSuccess(AuthResult authResult) {
        PreferenceUtils.putString("login_info", "to_login_account_key", account);

        // An empty teamInfo and a single team both go straight to MainActivity.
        if (StringUtils.isNotEmpty(authResult.teamInfo)) {
            // more than one team: let the user choose
            if (authResult.teamInfo.size() > 1) {
                SelectTeamActivity.start(getActivityContext(), authResult.teamInfo, false);
            } else {
                MainActivity.start(getActivityContext());
            }
        } else {
            MainActivity.start(getActivityContext());
        }
        finish();
    }
}
