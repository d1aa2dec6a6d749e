/*
 * Drives the About screen through AppDriver, asserting on visible texts, on the intents the app
 * sends outside itself, and on toasts. Every test but the automatic-check one starts from about(),
 * which logs Bob in, opens About from the navigation drawer and checks that AboutActivity is
 * showing. The automatic-check test instead starts the server itself and launches without logging
 * in. Update tests first publish a release in StubServer's store. They then follow the offer
 * dialog, the download run through DownloadService with its progress broadcasts, the saved file,
 * and the hand-off to the installer.
 */
package ai.ones.android.ones.account;

import ai.ones.android.ones.AppDriver;
import ai.ones.android.ones.Constants;
import ai.ones.android.ones.TestServer;
import ai.ones.android.ones.account.login.WelcomeActivity;
import ai.ones.android.ones.common.net.ServerConfig;
import ai.ones.android.ones.common.upgrade.DownloadInfo;
import ai.ones.android.ones.common.upgrade.DownloadService;
import ai.ones.android.ones.utils.AppConfig;
import ai.ones.android.ones.wiki.X5BrowseWikiPageActivity;
import ai.ones.project.android.R;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Environment;
import android.provider.Settings;
import android.support.design.widget.NavigationView;
import android.support.v4.content.LocalBroadcastManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import stubserver.StubServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The About screen from the main screen's drawer and the app's updates. */
@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    /**
     * Opens About by running the drawer menu's item through performIdentifierAction rather than by
     * clicking a drawn view.
     */
    private static AppDriver about() {
        AppDriver driver = AppDriver.loggedIn("bob@example.com", "bob12345");
        NavigationView drawer = driver.view("navigation_view");
        drawer.getMenu().performIdentifierAction(R.id.about, 0);
        driver.settle();
        assertEquals(AboutActivity.class, driver.current().getClass());
        return driver;
    }

    /**
     * Returns the newest intent the app sent outside itself; List.get(-1) throws when none was
     * sent.
     */
    private static Intent lastOutside(AppDriver driver) {
        return driver.outside.get(driver.outside.size() - 1);
    }

    private static String lastToast(AppDriver driver) {
        return driver.toasts.get(driver.toasts.size() - 1);
    }

    @Test
    public void aboutShowsTheVersionAndLeadsToFeedbackSocialMediaAndTheAgreement() {
        AppDriver driver = about();
        // This is the version line as About shows it: the app name plus " 1.0 Build1". The
        // feedback mail's subject must start with it.
        String version = driver.current().getString(R.string.app_name) + " 1.0 Build1";
        assertTrue(driver.texts().contains(version));

        driver.click("account_about_feedback_layout");
        Intent mail = lastOutside(driver);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT).startsWith(version));

        driver.click("account_about_socialmedia_layout");
        assertEquals(SocialMediaActivity.class, driver.current().getClass());
        driver.click("Blog");
        // The Blog entry opens its link outside the app, and back returns to About for the
        // agreement.
        assertEquals("https://blog.example.com/", lastOutside(driver).getDataString());
        driver.back();

        driver.click("account_about_agreement_tv");
        assertEquals(X5BrowseWikiPageActivity.class, driver.current().getClass());
        assertEquals(Constants.SAAS_AGREEMENT_URL, ((com.tencent.smtt.sdk.WebView) driver.view("wv_pageContent")).getUrl());
    }

    @Test
    public void fiveTapsOnTheIconSwitchOnDebugMode() {
        AppDriver driver = about();
        // Four taps leave debug mode off; the fifth switches it on, and the version line gains the
        // -d suffix.
        for (int i = 0; i < 4; i++) {
            driver.click("account_about_icon");
        }
        assertFalse(AppConfig.isDebugMode());
        driver.click("account_about_icon");
        assertTrue(AppConfig.isDebugMode());
        assertTrue(driver.texts().contains(driver.current().getString(R.string.app_name) + " 1.0 Build1-d"));
    }

    @Test
    public void newerBuildIsDownloadedWithProgressAndHandedToTheInstaller() throws Exception {
        AppDriver driver = about();
        byte[] apk = new byte[300000];
        // A fixed seed gives the same bytes on every run, which are compared byte for byte with
        // the saved file below.
        new Random(7).nextBytes(apk);
        // Published before the tap, so the check by hand finds 1.1.0 and shows its notes.
        StubServer.store().releaseApp("1.1.0", 2, "Faster lists", apk);
        driver.click("account_about_update_layout");
        assertTrue(driver.texts().containsAll(Arrays.asList("New version 1.1.0", "Faster lists")));

        final List<Integer> progress = new ArrayList<>();
        // Registered before the download starts so that no progress broadcast is missed. Each
        // broadcast adds its DownloadInfo's progress to the list.
        LocalBroadcastManager.getInstance(driver.current()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                progress.add(((DownloadInfo) intent.getParcelableExtra("message_data")).getProgress());
            }
        }, new IntentFilter("message_progress"));
        driver.click(driver.current().getString(R.string.upgrade_now));
        // The download service the app asked for is taken from the application's started services
        // and run here by hand, with flags 0 and start id 1.
        Intent download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Robolectric.buildIntentService(DownloadService.class, download).create().startCommand(0, 1);
        driver.settle();
        // Needs more than two reports, the first under 100 and the last exactly 100. The list
        // itself is the failure message.
        assertTrue(progress.toString(), progress.size() > 2 && progress.get(0) < 100 && progress.get(progress.size() - 1) == 100);
        // The file is saved in the public Downloads folder as app-<version>.apk.
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "app-1.1.0.apk");
        assertArrayEquals(apk, Files.readAllBytes(saved.toPath()));

        // The install permission is given in the system's settings, then the installer opens.
        Intent settings = lastOutside(driver);
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, settings.getAction());
        // The permission is granted on the package manager before the settings screen answers OK,
        // so the app goes on to the installer.
        shadowOf(driver.current().getPackageManager()).setCanRequestPackageInstalls(true);
        driver.answer(settings, Activity.RESULT_OK, null);
        Intent install = lastOutside(driver);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The package's URI comes from the app's file provider, whose authority is the package
        // name plus .fileprovider.
        assertEquals(driver.current().getPackageName() + ".fileprovider", install.getData().getAuthority());
    }

    @Test
    public void theAutomaticCheckOffersANewerBuildAtMostOnceADay() {
        // The release must be on the server before launch, because the automatic check runs as the
        // app starts. That is why this test starts the server itself instead of using about().
        TestServer.start();
        StubServer.store().releaseApp("1.1.0", 2, "Faster lists", new byte[1000]);
        AppDriver driver = AppDriver.launch();
        assertEquals(WelcomeActivity.class, driver.current().getClass());
        assertTrue(driver.texts().contains("New version 1.1.0"));
        // Later, then confirm, dismisses the offer, leaving no dialog open.
        driver.click(driver.current().getString(R.string.upgrade_later));
        driver.click(driver.current().getString(R.string.confirm));
        assertNull(driver.dialog());

        // Opening the login screen right after offers nothing again.
        driver.click("welcome_login");
        assertNull(driver.dialog());
    }

    @Test
    public void aCheckByHandTellsWhenNothingIsNewerOrTheServerIsOutOfReach() {
        AppDriver driver = about();
        // No release was published, so the check by hand reports the newest-version toast.
        driver.click("account_about_update_layout");
        assertEquals(driver.current().getString(R.string.upgrade_is_newest), lastToast(driver));
        // Points the API at a local address so that the next check fails and its failure toast is
        // shown.
        ServerConfig.getInstance().setApiUrl("http://127.0.0.1:9/");
        driver.click("account_about_update_layout");
        assertEquals(driver.current().getString(R.string.upgrade_check_failed), lastToast(driver));
    }
}
