/*
 * Shows the app's name, version and build number, and sends taps on the about screen to social
 * media, a feedback e-mail, an upgrade check and the service agreement page. onCreate inflates the
 * layout and binds the views and click streams in initToolbar. It then fills the version label
 * through checkForUpdate and createInstallPermissionDialog. onResume resets easterEggClicks, and
 * the icon tap handler counts it down to switch on debug mode.
 */
package ai.ones.android.ones.account;

import ai.ones.android.ones.AppInfo;
import ai.ones.android.ones.Constants;
import ai.ones.android.ones.base.BWBaseActivity;
import ai.ones.android.ones.base.ToastUtils;
import ai.ones.android.ones.utils.AppConfig;
import ai.ones.android.ones.utils.AvatarLoader;
import ai.ones.android.ones.wiki.X5BrowseWikiPageActivity;
import ai.ones.project.android.R;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jakewharton.rxbinding.view.RxView;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class AboutActivity extends BWBaseActivity {
    private SimpleDraweeView iconView;
    private TextView appNameText;
    /**
     * Taps still needed on the icon: 5 after onResume outside debug mode, -1 in debug mode so taps
     * are ignored, and 0 once it has fired.
     */
    private int easterEggClicks;

    private void checkForUpdate() {
        createInstallPermissionDialog();
    }

    private void initToolbar() {
        toolbar.setTitle(R.string.account_about_title);
        appNameText = findViewById(R.id.account_about_appname_tv);
        RelativeLayout socialmediaLayout = findViewById(R.id.account_about_socialmedia_layout);
        RelativeLayout feedbackLayout = findViewById(R.id.account_about_feedback_layout);
        RelativeLayout updateLayout = findViewById(R.id.account_about_update_layout);
        TextView agreementText = findViewById(R.id.account_about_agreement_tv);

        // throttleFirst lets the first tap through and drops taps for the next 500 ms, so a double
        // tap opens only one screen.
        RxView.clicks(socialmediaLayout).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        Intent intent = new Intent(AboutActivity.this, SocialMediaActivity.class);
                        startActivity(intent);
                    }
                });

        RxView.clicks(feedbackLayout).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // ACTION_SENDTO with a mailto URI offers only mail apps, and the subject
                        // begins with the name and version string.
                        Intent data=new Intent(Intent.ACTION_SENDTO);
                        data.setData(Uri.parse("mailto:feedback@mail.example"));
                        data.putExtra(Intent.EXTRA_SUBJECT, getAppNameAndVersion() + getResources().getString(R.string.account_about_feedback));
                        data.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.account_about_feedback_content));
                        // startActivity throws when no app handles the intent, so the failure
                        // becomes a toast instead of a crash.
                        try {
                            startActivity(data);
                        } catch (Exception e) {
                            ToastUtils.show(R.string.account_about_nonsupport);
                        }
                    }
                });

        RxView.clicks(updateLayout).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        upgrader.checkUpgrade(false);
                    }
                });

        RxView.clicks(agreementText).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        X5BrowseWikiPageActivity.start(AboutActivity.this, getResources().getString(R.string.saas_agreement_title), Constants.SAAS_AGREEMENT_URL);
                    }
                });

        iconView = findViewById(R.id.account_about_icon);
        AvatarLoader.loadDrawable(iconView,
                R.drawable.ones_icon);

        // Tapping the icon enough times switches on debug mode
        RxView.clicks(iconView).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // This stream has no throttle, so quick taps all count. From 5, the fifth tap
                // reaches 0, enables debug mode and rewrites the label, which then gains "-d". A
                // counter of -1 or 0 skips this block.
                if (easterEggClicks > 0) {
                    easterEggClicks--;
                    if (easterEggClicks == 0) {
                        AppConfig.enableDebugMode();
                        createInstallPermissionDialog();
                    }
                }
            }
        });
    }


    /**
     * Needs appNameText, which initToolbar binds.
     */
    private void createInstallPermissionDialog() {
        appNameText.setText(getAppNameAndVersion());
    }

    public String getAppNameAndVersion() {
        String versionName = null;
        // Example: with VERSION_NAME 2.1 and BUILD_NUMBER 45 this gives the app name plus " 2.1
        // Build45", and "-d" is added in debug mode. If anything throws, the stack trace is
        // printed and null is returned.
        try {
            versionName = getResources().getString(R.string.app_name) + " " + AppInfo.VERSION_NAME + " Build" + AppInfo.BUILD_NUMBER + (AppConfig.isDebugMode() ? "-d" : "");
        } catch (Exception  e) {
            e.printStackTrace();
        }
        return versionName;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the view lookups, and initToolbar must run before
        // checkForUpdate because it assigns appNameText.
        setContentView(R.layout.activity_account_about);
        initToolbar();
        checkForUpdate();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reset on each resume, so the tap count starts over whenever the screen comes back.
        easterEggClicks = AppConfig.isDebugMode() ? -1 : 5;
    }
}
