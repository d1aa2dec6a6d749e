/*
 * Robolectric tests of the team picker, both right after login and when opened from the drawer.
 * Choices are checked in three places: the drawer header text, which projects are listed, and the
 * uuid TeamSession returns. headerTeam reads the header text.
 */
package ai.ones.android.ones.main;

import ai.ones.android.ones.AppDriver;
import ai.ones.android.ones.data.TeamSession;
import ai.ones.project.android.R;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SelectTeamActivityTest {

    private static String headerTeam(AppDriver driver) {
        return ((TextView) driver.view("tv_userTeam")).getText().toString();
    }

    @Test
    public void aliceEntersATeamAndLaterSwitchesFromTheDrawer() {
        AppDriver driver = AppDriver.loggedIn("alice@example.com", "alice12345");
        // Row 1 is the Operations Team; only its projects are listed after entering.
        driver.clickItem("rv_teams", 1);
        driver.click("bt_enter");
        assertEquals(MainActivity.class, driver.current().getClass());
        assertEquals("Operations Team", headerTeam(driver));
        assertTrue(driver.texts().contains("Server Maintenance"));
        assertFalse(driver.texts().contains("Mobile App"));

        driver.nav();
        driver.click("tv_changeTeam");
        assertEquals(SelectTeamActivity.class, driver.current().getClass());
        // Reached from the drawer, the logout view is hidden but keeps its space (INVISIBLE).
        assertEquals(View.INVISIBLE, driver.view("tv_logout").getVisibility());
        driver.clickItem("rv_teams", 0);
        driver.click("bt_enter");

        assertEquals(MainActivity.class, driver.current().getClass());
        // TeamSession must hold the new team's uuid after entering it.
        assertEquals("TeamA001", TeamSession.getTeamUuid());
        assertEquals("Product Team", headerTeam(driver));
        assertTrue(driver.texts().contains("Mobile App"));
        assertFalse(driver.texts().contains("Server Maintenance"));
    }

    @Test
    public void afterLoginEnterWaitsForAChoiceAndBackIsRefused() {
        AppDriver driver = AppDriver.loggedIn("alice@example.com", "alice12345");
        // Right after login, enter stays disabled until a team is picked, and back leaves the
        // picker open with a toast.
        assertFalse(driver.view("bt_enter").isEnabled());
        driver.back();
        assertEquals(SelectTeamActivity.class, driver.current().getClass());
        assertTrue(driver.toasts.contains(driver.current().getString(R.string.please_select_team)));

        driver.clickItem("rv_teams", 0);
        assertTrue(driver.view("bt_enter").isEnabled());
    }

    @Test
    public void fromTheMainScreenBackKeepsTheTeam() {
        AppDriver driver = AppDriver.loggedIn("alice@example.com", "alice12345");
        driver.clickItem("rv_teams", 0);
        driver.click("bt_enter");
        driver.nav();
        driver.click("tv_changeTeam");
        // The current team comes selected; back leaves it as it was.
        assertTrue(driver.view("bt_enter").isEnabled());
        driver.clickItem("rv_teams", 1);
        // Picking another team and then going back does not apply the pick; TeamA001 stays in the
        // session and the header.
        driver.back();
        assertEquals(MainActivity.class, driver.current().getClass());
        assertEquals("TeamA001", TeamSession.getTeamUuid());
        assertEquals("Product Team", headerTeam(driver));
    }
}
