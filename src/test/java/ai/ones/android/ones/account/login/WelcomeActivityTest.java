/*
 * Exercises the welcome screen and the ways it sets up a server or logs in: the agreement page, a
 * typed server address, the settings screen, QR codes scanned from images, and token login links.
 * welcome() launches and confirms the agreement so each test starts on the welcome screen. scan()
 * answers the image picker the app opens with a PNG made by picture(). Several tests first set the
 * config to another address, so the final value proves the action under test wrote it.
 */
package ai.ones.android.ones.account.login;

import ai.ones.android.ones.AppDriver;
import ai.ones.android.ones.Constants;
import ai.ones.android.ones.account.SaasServerConfigActivity;
import ai.ones.android.ones.account.ServerConfigActivity;
import ai.ones.android.ones.common.net.ServerConfig;
import ai.ones.android.ones.data.UserSession;
import ai.ones.android.ones.main.MainActivity;
import ai.ones.android.ones.main.SelectTeamActivity;
import ai.ones.android.ones.wiki.X5BrowseWikiPageActivity;
import ai.ones.project.android.R;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.QrCodeCameraPreviewActivity;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The welcome screen: the agreement, the server choice, the login link. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    /**
     * Assumes a fresh install, where the agreement dialog shows and its confirm button is found by
     * its text.
     */
    private static AppDriver welcome() {
        AppDriver driver = AppDriver.launch();
        driver.click(driver.current().getString(R.string.confirm));
        return driver;
    }

    /**
     * Fails at once unless the web page activity is on top, then returns the URL its web view
     * loaded.
     */
    private static String shownUrl(AppDriver driver) {
        assertEquals(X5BrowseWikiPageActivity.class, driver.current().getClass());
        return ((com.tencent.smtt.sdk.WebView) driver.view("wv_pageContent")).getUrl();
    }

    /** A picture of the QR code of text, or of nothing when text is null. */
    private static Uri picture(String text) throws Exception {
        BufferedImage image = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
        // With null text, BitMatrix(300) gives an empty 300×300 square, so the image is all white.
        // Otherwise the encoder is asked for exactly 300×300, which fits the pixel loop.
        BitMatrix code = text == null ? new BitMatrix(300) : new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 300; y++) {
                // A set bit becomes a black pixel (0) and a clear bit a white one, as a scanner
                // expects.
                image.setRGB(x, y, code.get(x, y) ? 0 : 0xffffff);
            }
        }
        File file = File.createTempFile("qrcode", ".png");
        ImageIO.write(image, "png", file);
        return Uri.fromFile(file);
    }

    private static void scan(AppDriver driver, String text) throws Exception {
        driver.click("iv_scan_from_img");
        // The latest intent the app sent outside itself must be the content picker. It is answered
        // as if the user chose the picture.
        Intent picker = driver.outside.get(driver.outside.size() - 1);
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        driver.answer(picker, Activity.RESULT_OK, new Intent().setData(picture(text)));
    }

    @Test
    public void agreementPageOpensFromTheDialogLinkAndFromTheWelcomeScreen() throws Exception {
        AppDriver driver = AppDriver.launch();
        TextView message = driver.view("title_text");
        Spanned text = (Spanned) message.getText();
        // Uses the first clickable span in the dialog message and checks that it covers exactly
        // the quoted word.
        ClickableSpan link = text.getSpans(0, text.length(), ClickableSpan.class)[0];
        assertEquals("\"Agreement\"", text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString());
        link.onClick(message);
        driver.settle();
        assertEquals(Constants.SAAS_AGREEMENT_URL, shownUrl(driver));
        // AssetManager.open throws if the asset is missing, so this line asserts that
        // agreement.html is bundled.
        driver.current().getAssets().open("agreement.html").close();

        driver.back();
        assertEquals(WelcomeActivity.class, driver.current().getClass());

        driver = welcome();
        driver.click("tv_saasAgreement");
        assertEquals(Constants.SAAS_AGREEMENT_URL, shownUrl(driver));
    }

    @Test
    public void typedServerAddressIsTheServerTheAppLogsInTo() {
        AppDriver driver = welcome();
        // A different address is set beforehand, so the later check proves the typed address
        // replaced it.
        ServerConfig.getInstance().setApiUrl("http://127.0.0.1:9/");
        driver.click("tv_inputServerUrl");
        assertEquals(ServerConfigActivity.class, driver.current().getClass());
        driver.type("et_serverUrl", StubServer.baseUrl());
        driver.click("btn_serverUrlConfirm");
        assertEquals(WelcomeActivity.class, driver.current().getClass());
        assertEquals(StubServer.baseUrl(), ServerConfig.getInstance().getApiUrl());

        driver.click("welcome_login");
        driver.type("register_account", "alice@example.com");
        driver.type("register_password", "alice12345");
        driver.click("confirm");
        assertEquals(SelectTeamActivity.class, driver.current().getClass());
    }

    @Test
    public void serverSettingsOpenFromTheLinkOrFiveLogoTapsAndKeepApiAndWebApart() {
        AppDriver driver = welcome();
        driver.click("tv_saasServerConfig");
        assertEquals(SaasServerConfigActivity.class, driver.current().getClass());
        driver.back();

        // Four taps stay on the welcome screen; the fifth opens the server settings.
        for (int i = 0; i < 4; i++) {
            driver.click("logo");
        }
        assertEquals(WelcomeActivity.class, driver.current().getClass());
        driver.click("logo");
        assertEquals(SaasServerConfigActivity.class, driver.current().getClass());
        driver.type("et_webUrl", "http://127.0.0.1:8080/web");
        driver.click("btn_saasServerSave");
        assertEquals(WelcomeActivity.class, driver.current().getClass());
        // The saved web URL gets a trailing slash, while the API URL keeps the value set earlier.
        assertEquals("http://127.0.0.1:8080/web/", ServerConfig.getInstance().getWebUrl());
        assertEquals(StubServer.baseUrl(), ServerConfig.getInstance().getApiUrl());
    }

    @Test
    public void addressesThatAreNoUrlsAreRefused() {
        AppDriver driver = welcome();
        driver.click("tv_inputServerUrl");
        // A scheme without a host is refused, and the input screen stays open.
        driver.type("et_serverUrl", "http://");
        driver.click("btn_serverUrlConfirm");
        assertEquals(ServerConfigActivity.class, driver.current().getClass());
        driver.back();

        driver.click("tv_saasServerConfig");
        // An address with no scheme is refused as well.
        driver.type("et_apiUrl", "127.0.0.1:9");
        driver.click("btn_saasServerSave");
        assertEquals(SaasServerConfigActivity.class, driver.current().getClass());
        String invalid = driver.current().getString(R.string.server_url_invalid);
        // The list must hold exactly these two toasts in this order, one for each refusal.
        assertEquals(java.util.Arrays.asList(invalid, invalid), driver.toasts);
        assertEquals(StubServer.baseUrl(), ServerConfig.getInstance().getApiUrl());
    }

    @Test
    public void scannedServerCodeSetsTheServerAndOpensLogin() throws Exception {
        AppDriver driver = welcome();
        // A different web URL is set first, so the check after the scan proves the scan set it.
        ServerConfig.getInstance().setWebUrl("http://127.0.0.1:9/");
        driver.click("ll_scanFindServerUrl");
        assertEquals(QrCodeCameraPreviewActivity.class, driver.current().getClass());
        scan(driver, "QR-ACME-0001");
        assertEquals(LoginActivity.class, driver.current().getClass());
        assertEquals(StubServer.baseUrl(), ServerConfig.getInstance().getWebUrl());
    }

    @Test
    public void aPictureWithoutCodeOrACodeTheServerDoesNotKnowKeepsScanning() throws Exception {
        AppDriver driver = welcome();
        driver.click("ll_scanFindServerUrl");
        scan(driver, null);
        assertEquals(driver.current().getString(R.string.scan_image_failed_tip), driver.toasts.get(driver.toasts.size() - 1));
        // A readable code the server does not know gives a different toast, and the scanner stays
        // open.
        scan(driver, "QR-NOBODY-0000");
        assertEquals(driver.current().getString(R.string.scan_fetch_serverurl_failed_tip), driver.toasts.get(driver.toasts.size() - 1));
        assertEquals(QrCodeCameraPreviewActivity.class, driver.current().getClass());
    }

    private static Intent link(String token) {
        // Builds a deep link with the scheme ones-project, the path exchangeTokenLogin and the
        // token as a query parameter.
        return new Intent(Intent.ACTION_VIEW, Uri.parse("ones-project://x/exchangeTokenLogin?token=" + token));
    }

    @Test
    public void loginLinkLogsInFromTheStart() {
        AppDriver driver = AppDriver.launch(link("XT-ALICE-0001"));
        assertEquals(SelectTeamActivity.class, driver.current().getClass());
        assertEquals("UsrAlice", UserSession.getUserUuid());
    }

    @Test
    public void anUnknownLinkFailsAndALinkWhileLoggedInIsIgnored() {
        AppDriver driver = AppDriver.launch(link("XT-NOBODY-0000"));
        assertEquals(WelcomeActivity.class, driver.current().getClass());
        assertTrue(driver.toasts.contains(driver.current().getString(R.string.loading_login_exchange_token_failed)));
        assertFalse(UserSession.isLoggedIn());

        // Bob logs in first, so alice's valid link is then ignored: the app goes to main, shows
        // the already-logged-in toast and keeps bob's id.
        AppDriver.loggedIn("bob@example.com", "bob12345");
        driver = AppDriver.launch(link("XT-ALICE-0001"));
        assertEquals(MainActivity.class, driver.current().getClass());
        assertTrue(driver.toasts.contains(driver.current().getString(R.string.loading_login_exchange_token_login_already)));
        assertEquals("UsrBob", UserSession.getUserUuid());
    }
}
