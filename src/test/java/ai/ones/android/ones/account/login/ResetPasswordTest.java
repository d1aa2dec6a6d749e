/*
 * Drives the forgotten-password flow through the app's screens, from first launch to a logged-in
 * main screen. openReset goes past the agreement dialog, enters an account and asks for a code.
 * submit fills in the code and the new password and sends them. The verification code is read from
 * the server's store, so the tests never depend on its value. lastToast reads the most recent
 * toast; each refusal is checked right after the submit that caused it.
 */
package ai.ones.android.ones.account.login;

import ai.ones.android.ones.AppDriver;
import ai.ones.android.ones.main.MainActivity;
import ai.ones.project.android.R;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A forgotten password is reset with the code sent to the account, then the app logs in. */
@RunWith(RobolectricTestRunner.class)
public class ResetPasswordTest {

    /**
     * Works only on a fresh launch, because the first click confirms the agreement dialog by its
     * button text. From login, the account field is filled and the bottom-right option leads to
     * the retrieve-password screen. Confirming there asks the server to send a code.
     */
    private static AppDriver openReset(String account) {
        AppDriver driver = AppDriver.launch();
        driver.click(driver.current().getString(R.string.confirm));
        driver.click("welcome_login");
        driver.type("register_account", account);
        driver.click("register_bottom_right_option");
        assertEquals(RetrievePasswordActivity.class, driver.current().getClass());
        driver.click("retrieve_password_confirm");
        return driver;
    }

    private static void submit(AppDriver driver, String code, String password) {
        driver.type("verification_code", code);
        driver.type("reset_password_new_et", password);
        driver.click("new_password_submit_tv");
    }

    /**
     * Expects at least one toast to have been shown already.
     */
    private static String lastToast(AppDriver driver) {
        return driver.toasts.get(driver.toasts.size() - 1);
    }

    @Test
    public void forgottenPasswordIsResetWithTheSentCodeAndTheAppLogsIn() {
        AppDriver driver = openReset("bob@example.com");
        assertEquals(ResetPasswordActivity.class, driver.current().getClass());
        assertTrue(driver.texts().contains("bob@example.com"));
        // The code is looked up under the server's user id for bob, which is the account typed
        // into openReset.
        submit(driver, StubServer.store().verificationCode("UsrBob"), "bobnew123");
        assertEquals(MainActivity.class, driver.current().getClass());

        JsonObject login = new JsonObject();
        login.addProperty("email", "bob@example.com");
        login.addProperty("password", "bobnew123");
        // A direct login against the store with the new password shows that the server saved it,
        // and not only that the app moved on.
        assertEquals(200, StubServer.store().login(login).status);
    }

    @Test
    public void badInputsAndAWrongCodeAreRefusedAndAnUnknownAccountGetsNoCode() {
        AppDriver driver = openReset("bob@example.com");
        String code = StubServer.store().verificationCode("UsrBob");
        // Each submit types both fields again, so the code stays valid while only the password is
        // too short.
        submit(driver, code, "short");
        assertEquals(driver.current().getString(R.string.password_error_warning), lastToast(driver));
        // Dropping the first character gives a code that is too short, so the app refuses it with
        // its own warning.
        submit(driver, code.substring(1), "bobnew123");
        assertEquals(driver.current().getString(R.string.input_auth_code_invalid_warning), lastToast(driver));
        // Chooses a well-formed code that differs from the real one, so only the server can reject
        // it.
        submit(driver, code.equals("000000") ? "111111" : "000000", "bobnew123");
        assertEquals("The verification code is wrong", lastToast(driver));
        assertEquals(ResetPasswordActivity.class, driver.current().getClass());

        // Back returns to the retrieve screen; an unknown account gets a server error there and
        // the screen stays open.
        driver.back();
        driver.type("retrieve_password_account_et", "nobody@example.com");
        driver.click("retrieve_password_confirm");
        assertEquals(RetrievePasswordActivity.class, driver.current().getClass());
        assertEquals("No such account", lastToast(driver));
    }
}
