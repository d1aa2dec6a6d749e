/*
 * Robolectric test that adds a follower to task TskA0002 through MembersActivity. It then checks
 * both the watchers StubServer stores for the task and the names shown back on the detail screen.
 * serverWatchers reads one stored task's watchers array as strings, and throws AssertionError when
 * no task has the uuid.
 */
package ai.ones.android.ones.detail.member;

import ai.ones.android.ones.AppDriver;
import ai.ones.android.ones.task.detail.TaskDetailActivityV2;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A task's followers picked from the team's members. */
@RunWith(RobolectricTestRunner.class)
public class MembersActivityTest {

    private static List<String> serverWatchers(String taskUuid) {
        for (JsonElement e : StubServer.store().teamStore().data("TeamA001").getAsJsonArray("tasks")) {
            JsonObject task = e.getAsJsonObject();
            if (taskUuid.equals(task.get("uuid").getAsString())) {
                List<String> out = new ArrayList<>();
                for (JsonElement w : task.getAsJsonArray("watchers")) {
                    out.add(w.getAsString());
                }
                return out;
            }
        }
        throw new AssertionError("no task " + taskUuid);
    }

    @Test
    public void addedFollowerIsSavedAndShownOnTheTask() {
        AppDriver driver = AppDriver.loggedIn("bob@example.com", "bob12345");
        TaskDetailActivityV2.start(driver.current(), "TskA0002");
        driver.settle();
        driver.click("task_followers");
        assertEquals(MembersActivity.class, driver.current().getClass());

        // Tapping a member's name marks them; confirming from the menu saves and returns to the
        // detail screen.
        driver.click("Alice");
        driver.menu("action_confirm");

        assertEquals(TaskDetailActivityV2.class, driver.current().getClass());
        // containsAll ignores order and any extra watchers: bob and carol were watchers already,
        // and alice is added.
        assertTrue(serverWatchers("TskA0002").containsAll(java.util.Arrays.asList("UsrAlice", "UsrBob", "UsrCarol")));
        // Names are joined with 、, earlier followers first and the new one last. All screen texts
        // are the failure message, to show what was there instead.
        assertTrue(driver.texts().toString(), driver.texts().contains("Bob、Carol、Alice"));
    }
}
