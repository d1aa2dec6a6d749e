/*
 * Robolectric tests of the main page's two tabs for alice in team TeamA001. aliceInProductTeam
 * logs in, picks the first team and enters; it is public, and the notification tests start from it
 * too. The pin test reads the first three project rows after each pin tap. It checks their order
 * against the pinned_by arrays StubServer stores and the isPin flag in the local Realm. The filter
 * test checks that a saved filter opens TaskListActivityV2 with its uuid in the intent.
 */
package ai.ones.android.ones.main;

import ai.ones.android.ones.AppDriver;
import ai.ones.android.ones.models.ProjectInfo;
import ai.ones.android.ones.task.list.TaskListActivityV2;

import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import io.realm.Realm;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The main page's two tabs: my projects and saved filters. */
@RunWith(RobolectricTestRunner.class)
public class MainPageTest {

    /** Alice (two teams) logged in, in the Product Team. */
    public static AppDriver aliceInProductTeam() {
        AppDriver driver = AppDriver.loggedIn("alice@example.com", "alice12345");
        // Row 0 of the team list is the Product Team; click returns the driver, so the method
        // hands back the main screen.
        driver.clickItem("rv_teams", 0);
        return driver.click("bt_enter");
    }

    private static List<String> projectRows(AppDriver driver) {
        List<String> names = new ArrayList<>();
        // Reads exactly rows 0 to 2; fewer rows make row fail.
        for (int i = 0; i < 3; i++) {
            names.add(((TextView) driver.row("rv_list", i).findViewById(ai.ones.project.android.R.id.tv_project_name)).getText().toString());
        }
        return names;
    }

    private static boolean pinnedOnServer(String projectUuid, String userUuid) {
        for (JsonElement p : StubServer.store().teamStore().data("TeamA001").getAsJsonArray("projects")) {
            JsonObject project = p.getAsJsonObject();
            if (projectUuid.equals(project.get("uuid").getAsString())) {
                // The uuid is searched with its quotes in the array's JSON text, so a longer uuid
                // that merely starts with it does not match.
                return project.getAsJsonArray("pinned_by").toString().contains("\"" + userUuid + "\"");
            }
        }
        throw new AssertionError("no project " + projectUuid);
    }

    @Test
    public void pinnedProjectsComeFirstAndTheServerKeepsThePin() {
        AppDriver driver = aliceInProductTeam();
        assertEquals(java.util.Arrays.asList("Mobile App", "Website Redesign", "Release QA"), projectRows(driver));

        // Pinning Release QA, row 2, moves it up behind Mobile App, which starts out pinned;
        // unpinned projects follow.
        driver.clickItem("rv_list", 2, "ll_pin");
        assertEquals(java.util.Arrays.asList("Mobile App", "Release QA", "Website Redesign"), projectRows(driver));
        assertTrue(pinnedOnServer("PrjA0003", "UsrAlice"));

        driver.clickItem("rv_list", 0, "ll_pin");
        assertEquals(java.util.Arrays.asList("Release QA", "Mobile App", "Website Redesign"), projectRows(driver));
        // Unpinning is checked on the server and in the local Realm copy of the project; the Realm
        // instance is closed after use.
        assertFalse(pinnedOnServer("PrjA0001", "UsrAlice"));
        Realm realm = Realm.getDefaultInstance();
        assertFalse(realm.where(ProjectInfo.class).equalTo("uuid", "PrjA0001").findFirst().isPin());
        realm.close();
    }

    @Test
    public void aSavedFilterOpensTheTaskListWithIt() {
        AppDriver driver = aliceInProductTeam();
        driver.click("Filters");
        assertTrue(driver.texts().containsAll(java.util.Arrays.asList("My open tasks", "Mobile App in progress", "Done by me")));
        // Row 1 is the second filter; its uuid FltA0002 reaches the task list as the
        // EXTRA_FILTER_UUID extra.
        driver.clickItem("rv_list", 1);
        assertEquals(TaskListActivityV2.class, driver.current().getClass());
        assertTrue(driver.texts().contains("Mobile App in progress"));
        assertEquals("FltA0002", driver.current().getIntent().getStringExtra(TaskListActivityV2.EXTRA_FILTER_UUID));
    }
}
