/*
 * Tests the dashboard page in the drawer: card figures taken from the server's tasks, the title
 * drop-down that switches dashboards, sprint links that depend on a project permission, an unknown
 * card type, and teams with one dashboard or none. card() gets cards by child position in
 * cardsContainer, so positions follow the order the page lays them out. After the test changes
 * server data or Realm permissions, it chooses another dashboard and then the first one again,
 * which rebuilds the cards.
 */
package ai.ones.android.ones.dashboard;

import ai.ones.android.ones.AppDriver;
import ai.ones.android.ones.dashboard.card.fragment.ViewChartFullScreenActivity;
import ai.ones.android.ones.main.MainActivity;
import ai.ones.android.ones.main.MainPageTest;
import ai.ones.android.ones.models.permission.Permission;
import ai.ones.android.ones.task.list.TaskListActivityV2;
import ai.ones.project.android.R;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.realm.Realm;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The drawer's dashboard page and its cards. */
@RunWith(RobolectricTestRunner.class)
public class DashboardFragmentTest {

    /**
     * Opens the drawer and taps the item labelled "Dashboard". It returns the driver that click
     * returns.
     */
    private static AppDriver openDashboard(AppDriver driver) {
        driver.nav();
        return driver.click("Dashboard");
    }

    /** The view of the card at a position on the page. */
    private static View card(AppDriver driver, int position) {
        return ((ViewGroup) driver.view("cardsContainer")).getChildAt(position);
    }

    /**
     * The view with this id inside the card must be a TextView, or the cast fails.
     */
    private static String text(View card, int id) {
        return ((TextView) card.findViewById(id)).getText().toString();
    }

    /** Chooses a dashboard in the title's drop-down. */
    private static void choose(AppDriver driver, String name) {
        // Opens the title's drop-down and taps the entry with that text.
        driver.click("tv_title");
        driver.click(name);
    }

    @Test
    public void cardsShowFiguresOfTheStoredTasksAndTheDropDownSwitchesDashboards() {
        AppDriver driver = openDashboard(MainPageTest.aliceInProductTeam());
        // The title is read from the window's decor view because it lies outside the cards
        // container.
        assertEquals("My work", text(driver.current().getWindow().getDecorView(), R.id.tv_title));
        // "My open tasks": alice's to-do and in-progress tasks on the server (#5, #8, #10).
        assertEquals("3", text(card(driver, 0), R.id.tv_taskCount));
        assertTrue(driver.texts().containsAll(java.util.Arrays.asList("Done by me", "2 of 2 tasks", "Broken link in the footer", "Release 1.2")));

        choose(driver, "Team overview");
        // Team overview: the first card counts projects, and the second card shows a sprint.
        assertEquals("3 of 3 projects", text(card(driver, 0), R.id.tv_carSubTitle));
        View sprint = card(driver, 1);
        assertEquals("Mobile App · Sprint 2", text(sprint, R.id.tv_carSubTitle));
        assertTrue(driver.texts().containsAll(java.util.Arrays.asList("2", "To do", "2", "In progress", "0", "Done")));
        // The third card's arrow opens its chart in full screen.
        card(driver, 2).findViewById(R.id.iv_goToDest).performClick();
        driver.settle();
        assertEquals(ViewChartFullScreenActivity.class, driver.current().getClass());
        driver.back();

        // Bob's to-do task #3 is given to alice on the server: the count follows.
        for (JsonElement task : StubServer.store().teamStore().data("TeamA001").getAsJsonArray("tasks")) {
            if ("TskA0003".equals(task.getAsJsonObject().get("uuid").getAsString())) {
                task.getAsJsonObject().addProperty("assign", "UsrAlice");
            }
        }
        // Leaving and coming back reloads "My work", so the count goes from 3 to 4.
        choose(driver, "My work");
        assertEquals("4", text(card(driver, 0), R.id.tv_taskCount));
    }

    @Test
    public void theSprintCardOpensTheSprintOnlyWithProjectPermission() {
        AppDriver driver = openDashboard(MainPageTest.aliceInProductTeam());
        choose(driver, "Team overview");
        card(driver, 1).findViewById(R.id.iv_goToDest).performClick();
        driver.settle();
        assertEquals(TaskListActivityV2.class, driver.current().getClass());
        assertEquals("SprA0002", driver.current().getIntent().getStringExtra(TaskListActivityV2.EXTRA_SPRINT_ID));
        driver.back();

        // Without the permission to browse the project, the card offers no way in.
        Realm realm = Realm.getDefaultInstance();
        // Inside a transaction, deletes from local Realm every browse_project permission whose
        // context string contains the project id, matched case-sensitively.
        realm.executeTransaction(r -> r.where(Permission.class).equalTo("permission", "browse_project")
                .contains("contextParamStr", "PrjA0001", io.realm.Case.SENSITIVE).findAll().deleteAllFromRealm());
        realm.close();
        // Switching away and back rebuilds the sprint card with the reduced permissions.
        choose(driver, "My work");
        choose(driver, "Team overview");
        assertEquals(View.GONE, card(driver, 1).findViewById(R.id.iv_goToDest).getVisibility());
    }

    @Test
    public void aCardOfAnUnknownTypeLeavesTheOtherCardsShowing() {
        AppDriver driver = MainPageTest.aliceInProductTeam();
        // Adds a card of type burndown at position 3 of dashboard DshA0001 before the page opens.
        JsonObject burndown = new JsonObject();
        burndown.addProperty("uuid", "CrdA0009");
        burndown.addProperty("dashboard_uuid", "DshA0001");
        burndown.addProperty("name", "Burndown");
        burndown.addProperty("type", "burndown");
        burndown.addProperty("position", 3);
        StubServer.store().teamStore().data("TeamA001").getAsJsonArray("dashboard_cards").add(burndown);
        openDashboard(driver);
        // The known cards still show their figures next to the unknown one.
        assertEquals("3", text(card(driver, 0), R.id.tv_taskCount));
        assertTrue(driver.texts().containsAll(java.util.Arrays.asList("Done by me", "Release 1.2")));
    }

    @Test
    public void oneDashboardHasNoDropDown() {
        // Bob's team has a single dashboard, so tapping the title opens no popup.
        AppDriver driver = openDashboard(AppDriver.loggedIn("bob@example.com", "bob12345"));
        assertEquals("Team overview", text(driver.current().getWindow().getDecorView(), R.id.tv_title));
        driver.click("tv_title");
        assertNull(driver.popup());
    }

    @Test
    public void aTeamWithoutDashboardsShowsTheTip() {
        AppDriver driver = AppDriver.loggedIn("alice@example.com", "alice12345");
        // Alice's second team has no dashboards. click returns the driver that openDashboard then
        // uses.
        driver.clickItem("rv_teams", 1);
        openDashboard(driver.click("bt_enter"));
        assertEquals(MainActivity.class, driver.current().getClass());
        assertEquals(driver.current().getString(R.string.dashboard_empty_tip), text(driver.current().getWindow().getDecorView(), R.id.tv_emptyCards));
    }
}
