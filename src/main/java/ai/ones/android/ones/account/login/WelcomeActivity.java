/*
 * Welcome screen shown before sign-in. It sends the user to login, to server setup (typed address,
 * scanned QR code, or a hidden five-tap on the logo) or to the agreement page, and it can sign in
 * directly when started with an exchange token. The static start methods build a task-clearing
 * intent, and onCreate reads its extras to choose between logout handling and token exchange. On
 * API 21 and above, onResume shows a non-cancelable agreement dialog until SpUtils reports the
 * confirmation flag. Token exchange blocks the screen with a progress dialog, then moves to team
 * selection or the main screen and finishes.
 */
package ai.ones.android.ones.account.login;

import ai.ones.android.ones.Constants;
import ai.ones.android.ones.account.SaasServerConfigActivity;
import ai.ones.android.ones.account.ServerConfigActivity;
import ai.ones.android.ones.auth.AuthManager;
import ai.ones.android.ones.base.BWBaseActivity;
import ai.ones.android.ones.base.ToastUtils;
import ai.ones.android.ones.common.net.ApiClient;
import ai.ones.android.ones.common.net.FailedResult;
import ai.ones.android.ones.common.ui.StatusBarUtils;
import ai.ones.android.ones.event.EventBus;
import ai.ones.android.ones.log.Logger;
import ai.ones.android.ones.main.MainActivity;
import ai.ones.android.ones.main.SelectTeamActivity;
import ai.ones.android.ones.main.event.NsdStatusEvent;
import ai.ones.android.ones.models.AuthResult;
import ai.ones.android.ones.utils.SpUtils;
import ai.ones.android.ones.utils.StringUtils;
import ai.ones.android.ones.wiki.X5BrowseWikiPageActivity;
import ai.ones.project.android.R;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.zxing.QrCodeCameraPreviewActivity;
import com.hwangjr.rxbus.annotation.Subscribe;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import rx.functions.Action1;

public class WelcomeActivity extends BWBaseActivity {

    public static final String TAG = WelcomeActivity.class.getSimpleName();
    public static final String FROM_LOGOUT = "FROM_LOGOUT";
    public static final String EXTRA_EXCHANGE_TOKEN = "exchange_token";

    private TextView tvWelcomeLogin;
    private TextView tvSaasServerConfig;
    private TextView tvSaasAgreement;
    private LinearLayout llServerConfig;
    private LinearLayout llScanFindServerUrl;
    private RelativeLayout llSaasServerConfig;
    private TextView tvInputServerUrl;
    private long lastBackPressTime = 0;
    private AtomicBoolean isExchangingToken = new AtomicBoolean(false);

    /**
     * Filled from the intent in onCreate; getStringExtra gives null when the extra was not
     * supplied.
     */
    public String mExchangeToken = "";
    private ProgressDialog progressDialog;
    private AlertDialog agreementDialog;

    private ImageView logoImage;
    /**
     * Countdown of logo taps left before the hidden server-config entry opens; it starts at 5 and
     * goes back to 5 after each trigger.
     */
    private int logoTapCount = 5;

    /**
     * CLEAR_TASK with NEW_TASK removes every activity in the task, so this screen becomes the only
     * one. NEW_TASK also lets callers start it from a non-activity context.
     */
    private static Intent getStartIntent(Context context) {
        Intent intent = new Intent(context, WelcomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    public static void start(Context context) {
        context.startActivity(getStartIntent(context));
    }

    public static void startFromLogout(Context context) {
        Intent intent = getStartIntent(context);
        intent.putExtra(FROM_LOGOUT, true);
        context.startActivity(intent);
    }

    public static void startWithExchangeToken(Context context, String exchangeToken) {
        Intent intent = getStartIntent(context);
        intent.putExtra(EXTRA_EXCHANGE_TOKEN, exchangeToken);
        context.startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (Activity.RESULT_OK == resultCode) {
            if (data == null) return;
            boolean isExitApp = data.getBooleanExtra("exit_app", false);
            if (isExitApp) {
                finish();
                return;
            }
            if (1001 == requestCode) {
                LoginActivity.start(getActivityContext());
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        Logger.log("test", "WelcomeActivity onCreate");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        EventBus.getInstance().register(this);

        // Must run before exchangeToken below, because initViews creates the progress dialog that
        // the exchange shows.
        initViews();

        boolean isFromLogout = getIntent().getBooleanExtra(FROM_LOGOUT, false);
        mExchangeToken = getIntent().getStringExtra(EXTRA_EXCHANGE_TOKEN);
        // Logout takes precedence: if both extras are present, the exchange token is ignored.
        if (isFromLogout) {
            handleFromLogout(true);
            AuthManager.logout();
        } else if (StringUtils.isNotEmpty(mExchangeToken)) {
            exchangeToken();
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getInstance().unregister(this);
        super.onDestroy();
    }

    private void handleFromLogout(boolean isFromLogout) {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                ToastUtils.show("再按一次退出程序");
                lastBackPressTime = System.currentTimeMillis();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void initViews() {
        StatusBarUtils.setColor(this,
                ContextCompat.getColor(getActivityContext(), R.color.status_bar_color), 0);

        llSaasServerConfig = (RelativeLayout) findViewById(R.id.ll_saasServerConfig);
        llServerConfig = (LinearLayout) findViewById(R.id.ll_serverConfig);

        logoImage = (ImageView) findViewById(R.id.logo);
        // Clicks are not throttled here, so quick taps count. Taps one to four take the counter
        // from 5 down to 1, the fifth reaches 0, and that tap resets it to 5 and opens SaaS server
        // config.
        com.jakewharton.rxbinding.view.RxView.clicks(logoImage)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        if(logoTapCount > 0) {
                            logoTapCount--;
                            if (logoTapCount == 0) {
                                logoTapCount = 5;
                                SaasServerConfigActivity.start(WelcomeActivity.this);//跳转服务器地址
                            }
                        }
                    }
                });

        tvWelcomeLogin = (TextView) findViewById(R.id.welcome_login);
        tvSaasServerConfig = (TextView) findViewById(R.id.tv_saasServerConfig);

        // throttleFirst passes the first click and drops further clicks for 500 ms, which keeps a
        // double tap from launching two activities. Pending API requests are cancelled before
        // login starts.
        com.jakewharton.rxbinding.view.RxView.clicks(tvWelcomeLogin).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override public void call(Void aVoid) {
                        ApiClient.getInstance().cancelRequests();
                        LoginActivity.start(getActivityContext());
                    }
                });

        com.jakewharton.rxbinding.view.RxView.clicks(tvSaasServerConfig).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override public void call(Void aVoid) {
                        SaasServerConfigActivity.start(WelcomeActivity.this);//跳转服务器地址
                    }
                });

        tvSaasAgreement = (TextView) findViewById(R.id.tv_saasAgreement);
        com.jakewharton.rxbinding.view.RxView.clicks(tvSaasAgreement).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override public void call(Void aVoid) {
                        X5BrowseWikiPageActivity.start(WelcomeActivity.this, getResources().getString(R.string.saas_agreement_title), Constants.SAAS_AGREEMENT_URL);
                    }
                });

        llScanFindServerUrl = (LinearLayout) findViewById(R.id.ll_scanFindServerUrl);
        com.jakewharton.rxbinding.view.RxView.clicks(llScanFindServerUrl).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // Request code 1001 is matched in onActivityResult to open login after a
                        // successful scan.
                        startActivityForResult(new Intent(WelcomeActivity.this, QrCodeCameraPreviewActivity.class), 1001);
                    }
                });

        tvInputServerUrl = (TextView) findViewById(R.id.tv_inputServerUrl);
        com.jakewharton.rxbinding.view.RxView.clicks(tvInputServerUrl).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        ServerConfigActivity.start(WelcomeActivity.this, 1002);//跳转服务器地址
                    }
                });


        // The SaaS entry is visible and the private-server layout is hidden, so only the scan and
        // typed-URL paths that llServerConfig contains stay off screen.
        tvWelcomeLogin.setVisibility(View.VISIBLE);
        llSaasServerConfig.setVisibility(View.VISIBLE);
        llServerConfig.setVisibility(View.GONE);

        // Built once and reused by exchangeToken. Making it non-cancelable keeps the user from
        // dismissing it while the exchange is in flight.
        progressDialog = new ProgressDialog(getActivityContext());
        progressDialog.setMessage(getString(R.string.loading_login_exchange_token));
        progressDialog.setCancelable(false);
    }

    private void showAgreementDialog() {
        // Builds the agreement prompt. A clickable span over characters 13 to 24 of the message
        // opens the agreement page. Those offsets are fixed, so a changed or translated message
        // must keep the link text at that range or the link will cover the wrong words.
        final View viewContent = LayoutInflater.from(this).inflate(R.layout.agreement_confirm_layout, null, false);
        TextView contentTv = (TextView) viewContent.findViewById(R.id.title_text);

        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(getResources().getString(R.string.agreement_comfirm_msg));

        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                X5BrowseWikiPageActivity.start(WelcomeActivity.this, getResources().getString(R.string.saas_agreement_title), Constants.SAAS_AGREEMENT_URL);
            }
        }, 13, 24, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Without LinkMovementMethod the TextView does not pass touches to the ClickableSpan, and
        // the link would not respond.
        contentTv.setMovementMethod(LinkMovementMethod.getInstance());
        contentTv.setText(ssb);
        contentTv.setPadding(16, 10, 16, 0);

        agreementDialog = new AlertDialog.Builder(getActivityContext())
                .setTitle(R.string.agreement_prompt_title)
                .setCancelable(false)
                .setView(viewContent)
                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Storing this flag is what stops onResume from showing the dialog again.
                        SpUtils.putBoolean("app_key_value", "agreement_confirm_value", true);
                        dialog.dismiss();
                    }
                })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Declining the agreement closes the welcome screen.
                        finish();
                    }
                })
                .create();
        agreementDialog.show();
    }

    @Subscribe
    @Deprecated
    public void onNsdServerEvent(NsdStatusEvent nsdStatusEvent) {
        int status = nsdStatusEvent.getStatus();
        if (status != -1 && status == 0) {
            ToastUtils.show(R.string.retry_autoorscan_findserverurl);
        }
    }

    private void exchangeToken() {
        // Both callbacks dismiss the progress dialog. On failure the user stays on this screen
        // with a toast; on success handleAuthResult navigates away.
        progressDialog.show();
        AuthManager.authWithExchangeToken(mExchangeToken, new AuthManager.AuthCallback() {
            @Override
            public void onSuccess(AuthResult result) {
                progressDialog.dismiss();
                ToastUtils.show(R.string.loading_login_exchange_token_succeed);
                handleAuthResult(result);
            }

            @Override
            public void onFailure(FailedResult failure) {
                progressDialog.dismiss();
                ToastUtils.show(R.string.loading_login_exchange_token_failed);
            }
        });
    }


    private void handleAuthResult(AuthResult result) {
        // More than one team sends the user to team selection; otherwise the main screen opens.
        // The finish call afterwards removes this screen so back does not return to it.
        if (StringUtils.isNotEmpty(result.teamInfo) && result.teamInfo.size() > 1) {
            SelectTeamActivity.start(getActivityContext(), result.teamInfo, false);
        } else {
            MainActivity.start(getActivityContext());
        }
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Shows the dialog only when confirmation is not stored, the device runs API 21 or later,
        // and no agreement dialog is already showing. The last check stops a second dialog from
        // stacking when the user returns from the agreement page opened through the span.
        if (!SpUtils.getBoolean("app_key_value", "agreement_confirm_value", false) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                && (agreementDialog == null || !agreementDialog.isShowing())) {
            showAgreementDialog();
        }
    }
}
