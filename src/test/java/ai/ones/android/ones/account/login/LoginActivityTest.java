/*
 * Walks the login screen from a fresh launch, with its accounts seeded on StubServer. openLogin
 * confirms the launch dialog and taps the welcome screen's login entry. login fills in the account
 * and password and submits them, and tip reads the error line only while it is shown. The
 * wrong-password test reads retries, captcha and lock from that tip, taking each captcha's code
 * from the store rather than from the screen.
 */
package ai.ones.android.ones.account.login;

import ai.ones.android.ones.AppDriver;
import ai.ones.android.ones.main.MainActivity;
import ai.ones.android.ones.main.SelectTeamActivity;
import ai.ones.project.android.R;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private static AppDriver openLogin() {
        AppDriver driver = AppDriver.launch();
        // Confirm first closes the dialog shown after launch; then the welcome screen's button
        // opens login.
        driver.click(driver.current().getString(R.string.confirm));
        driver.click("welcome_login");
        assertEquals(LoginActivity.class, driver.current().getClass());
        return driver;
    }

    private static void login(AppDriver driver, String account, String password) {
        driver.type("register_account", account);
        driver.type("register_password", password);
        driver.click("confirm");
    }

    private static String tip(AppDriver driver) {
        TextView tip = driver.view("tv_loginErrorTip");
        // Reads as empty while the tip is hidden, so text left from an earlier attempt can't
        // match.
        return tip.getVisibility() == View.VISIBLE ? tip.getText().toString() : "";
    }

    @Test
    public void userOfTwoTeamsLogsInAndChoosesATeam() {
        AppDriver driver = openLogin();
        login(driver, "alice@example.com", "alice12345");
        assertEquals(SelectTeamActivity.class, driver.current().getClass());
    }

    @Test
    public void userOfOneTeamLandsOnTheMainScreen() {
        AppDriver driver = openLogin();
        // A phone number is accepted as the account too.
        login(driver, "13800000002", "bob12345");
        assertEquals(MainActivity.class, driver.current().getClass());
    }

    @Test
    public void wrongPasswordsShowRetriesLeftThenTheCaptchaThenTheLock() {
        AppDriver driver = openLogin();
        login(driver, "alice@example.com", "wrong-password");
        // The first wrong password leaves 4 retries in the tip and no captcha yet.
        assertEquals(driver.current().getString(R.string.error_password_retry_count_tip, 4), tip(driver));
        assertEquals(View.GONE, driver.view("register_captcha_ll").getVisibility());

        login(driver, "alice@example.com", "wrong-password");
        login(driver, "alice@example.com", "wrong-password");
        // After the third wrong password, the captcha row shows.
        assertEquals(View.VISIBLE, driver.view("register_captcha_ll").getVisibility());

        for (int i = 0; i < 2; i++) {
            // Each attempt answers the newest captcha with its code from the store. After these
            // two, five wrong passwords in all, the tip shows the lock message filled with 10.
            String id = StubServer.store().lastCaptchaId();
            driver.type("register_captcha_et", StubServer.store().captchaCode(id));
            login(driver, "alice@example.com", "wrong-password");
        }
        assertEquals(driver.current().getString(R.string.account_locked_tip, 10), tip(driver));
    }

    @Test
    public void emptyOrMalformedAccountIsRefusedBeforeAnyCall() {
        AppDriver driver = openLogin();
        login(driver, "", "alice12345");
        assertTrue(driver.toasts.contains(driver.current().getString(R.string.account_null_warning)));
        login(driver, "not an account", "alice12345");
        assertTrue(driver.toasts.contains(driver.current().getString(R.string.account_error_warning)));
        assertEquals(LoginActivity.class, driver.current().getClass());
        // No failure was counted for the malformed account, so no login request reached the
        // server.
        assertEquals(0, StubServer.store().failureCount("email:not an account"));
    }

    @Test
    public void ldapUserLogsInFromTheLdapOption() {
        AppDriver driver = openLogin();
        driver.click("login_by_ldap_option");
        // The toolbar title switches to LDAP login.
        assertEquals(driver.current().getString(R.string.ldap_login), String.valueOf(((android.support.v7.widget.Toolbar) driver.view("toolbar")).getTitle()));
        login(driver, "carol.ldap", "ldap12345");
        assertEquals(MainActivity.class, driver.current().getClass());
        assertEquals("UsrCarol", ai.ones.android.ones.data.UserSession.getUserUuid());
    }

    @Test
    public void ldapAccountWithoutEmailGetsTheBindDialogAndLdapIsOfferedOnlyWhenTheServerHasIt() {
        AppDriver driver = openLogin();
        driver.click("login_by_ldap_option");
        // This LDAP account has no email, so instead of logging in, the app stays on login and
        // shows the bind dialog.
        login(driver, "dave.ldap", "ldap12345");
        assertEquals(LoginActivity.class, driver.current().getClass());
        assertTrue(driver.texts().contains(driver.current().getString(R.string.login_ldap_bind_title)));

        driver.click(driver.current().getString(R.string.back));
        // With LDAP switched off on the server, leaving and reopening login hides the LDAP option.
        StubServer.store().setLdapEnabled(false);
        driver.back();
        driver.click("welcome_login");
        assertEquals(View.GONE, driver.view("login_by_ldap_option").getVisibility());
    }
}
