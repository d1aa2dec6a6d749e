/*
 * Checks the first launch: the app lands on the welcome screen with the agreement dialog,
 * confirming it stores a preference flag, and a second launch that reads the same preferences
 * shows no dialog.
 */
package ai.ones.android.ones.account.login;

import ai.ones.android.ones.AppDriver;
import ai.ones.android.ones.utils.SpUtils;
import ai.ones.project.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    @Test
    public void freshInstallReachesWelcomeAndTheAgreementIsAskedOnce() {
        AppDriver driver = AppDriver.launch();
        assertEquals(WelcomeActivity.class, driver.current().getClass());
        assertNotNull("agreement dialog", driver.dialog());

        driver.click(driver.current().getString(R.string.confirm));
        assertNull(driver.dialog());
        // Read with a default of false, so a missing flag would count as not agreed.
        assertTrue(SpUtils.getBoolean("app_key_value", "agreement_confirm_value", false));

        // The second launch keeps the same preferences, so only the stored flag can explain why
        // the dialog is gone.
        AppDriver again = AppDriver.launch();
        assertEquals(WelcomeActivity.class, again.current().getClass());
        assertNull(again.dialog());
    }
}
