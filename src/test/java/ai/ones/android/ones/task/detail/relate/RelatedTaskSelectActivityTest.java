/*
 * Relates task TskA0002 to another task through the related-task picker and checks the link stored
 * on both tasks in StubServer's data. openPicker opens the detail directly and goes through its
 * add sheet to the picker. addTask goes out to SearchActivity and comes back with the tapped task.
 * The test then picks a link type and confirms, and serverLinks and link build the JSON that is
 * compared with the stored links.
 */
package ai.ones.android.ones.task.detail.relate;

import ai.ones.android.ones.AppDriver;
import ai.ones.android.ones.task.SearchActivity;
import ai.ones.android.ones.task.detail.TaskDetailActivityV2;
import ai.ones.project.android.R;

import android.support.v7.widget.SearchView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Tasks related to a task from its detail, through the search and a link type. */
@RunWith(RobolectricTestRunner.class)
public class RelatedTaskSelectActivityTest {
    private static final String TASK = "TskA0002";

    /** Bob on the related-task picker of task #2, opened from the detail's "add" sheet. */
    private static AppDriver openPicker() {
        AppDriver driver = AppDriver.loggedIn("bob@example.com", "bob12345");
        // Opening the detail directly skips the filter list, and settle waits for the detail to
        // load before its add button is tapped.
        TaskDetailActivityV2.start(driver.current(), TASK);
        driver.settle();
        driver.click("task_add_content");
        driver.click(driver.current().getString(R.string.select_related_task_title));
        assertEquals(RelatedTaskSelectActivity.class, driver.current().getClass());
        return driver;
    }

    /** Searches for tasks from the picker and taps the one with this title. */
    private static void addTask(AppDriver driver, String keyword, String summary) {
        driver.click("ll_addRelatedTaskView");
        assertEquals(SearchActivity.class, driver.current().getClass());
        // The SearchView is found by its type in the window's view tree. Passing true to setQuery
        // submits the query, as the keyboard's search key would.
        AppDriver.firstOf(driver.current().getWindow().getDecorView(), SearchView.class).setQuery(keyword, true);
        driver.settle();
        driver.click(summary);
        assertEquals(RelatedTaskSelectActivity.class, driver.current().getClass());
    }

    private static JsonArray serverLinks(String taskUuid) {
        for (JsonElement e : StubServer.store().teamStore().data("TeamA001").getAsJsonArray("tasks")) {
            JsonObject task = e.getAsJsonObject();
            if (taskUuid.equals(task.get("uuid").getAsString())) {
                // A task that has never been linked has no links member, so an empty array is
                // returned to keep contains and size working.
                return task.has("links") ? task.getAsJsonArray("links") : new JsonArray();
            }
        }
        throw new AssertionError("no task " + taskUuid);
    }

    /**
     * Gson's JsonObject equality compares members, so this new object matches a stored link with
     * the same three properties. A stored link with any extra property would not match.
     */
    private static JsonObject link(String type, String direction, String taskUuid) {
        JsonObject l = new JsonObject();
        l.addProperty("task_link_type_uuid", type);
        l.addProperty("link_desc_type", direction);
        l.addProperty("task_uuid", taskUuid);
        return l;
    }

    @Test
    public void relatedTaskIsStoredOnBothTasksAsTheLinkTypeReads() {
        AppDriver driver = openPicker();
        addTask(driver, "settings", "Push notification settings");
        driver.click("ll_tasklinktypeselect");
        driver.click("is blocked by");
        driver.click("confirm");

        assertEquals(TaskDetailActivityV2.class, driver.current().getClass());
        // The same link type is stored on both tasks: link_in_desc on this task and link_out_desc
        // on the other task, each pointing at its partner.
        assertTrue(serverLinks(TASK).contains(link("LnkA0002", "link_in_desc", "TskA0003")));
        assertTrue(serverLinks("TskA0003").contains(link("LnkA0002", "link_out_desc", TASK)));
        assertTrue(driver.texts().containsAll(java.util.Arrays.asList("is blocked by", "Push notification settings")));
    }

    @Test
    public void taskRelatedToItselfIsRefused() {
        AppDriver driver = openPicker();
        // The count taken before the attempt shows afterwards that no link was added.
        int before = serverLinks(TASK).size();
        addTask(driver, "cache", "Crash on start with an empty cache");
        driver.click("confirm");

        assertEquals(TaskDetailActivityV2.class, driver.current().getClass());
        // Only the ending of the latest toast is checked, so any text ahead of the reason does not
        // matter.
        assertTrue(driver.toasts.get(driver.toasts.size() - 1).endsWith("A task can't be related to itself"));
        assertEquals(before, serverLinks(TASK).size());
    }
}
