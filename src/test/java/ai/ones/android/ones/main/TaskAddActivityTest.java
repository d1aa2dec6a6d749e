/*
 * Robolectric tests that create tasks through TaskAddActivity as bob and then read what StubServer
 * stored in the team's tasks array. Pickers open from rows on the add screen and are left by a
 * click on an entry or by the confirm menu. Tests cover stored values and their ids, a required
 * deadline, sprint and parent links from where the screen was opened, and the text shown for
 * cleared hours.
 */
package ai.ones.android.ones.main;

import ai.ones.android.ones.AppDriver;
import ai.ones.android.ones.task.SetDateActivity;
import ai.ones.android.ones.task.detail.TaskDetailActivityV2;
import ai.ones.android.ones.task.detail.TaskDetailActivityV2Test;
import ai.ones.android.ones.task.list.TaskListActivityV2;
import ai.ones.project.android.R;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TaskAddActivityTest {

    private static JsonArray serverTasks() {
        return StubServer.store().teamStore().data("TeamA001").getAsJsonArray("tasks");
    }

    /** The stored task with this title, or null. */
    private static JsonObject serverTask(String summary) {
        for (JsonElement e : serverTasks()) {
            if (summary.equals(e.getAsJsonObject().get("summary").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    @Test
    public void aTaskMadeWithThePlusButtonIsStoredWithItsValuesAndListedInItsProject() {
        AppDriver driver = TaskDetailActivityV2Test.bob();
        driver.click("fab_add");
        assertEquals(TaskAddActivity.class, driver.current().getClass());
        // Each click returns the driver: the first opens the picker and the second picks the entry
        // by its text.
        driver.click("ll_select_project").click("Mobile App");
        driver.click("ll_select_issue_type").click("Defect");
        driver.type("et_task_name", "Crash when rotating the screen");
        driver.click("ll_assign").click("Carol");
        driver.click("ll_level").click("High");
        driver.click("confirm");

        assertEquals(MainActivity.class, driver.current().getClass());
        JsonObject task = serverTask("Crash when rotating the screen");
        assertNotNull(task);
        assertEquals("PrjA0001", task.get("project_uuid").getAsString());
        assertEquals("ItpA0003", task.get("issue_type_uuid").getAsString());
        assertEquals("UsrCarol", task.get("assign").getAsString());
        assertEquals("PriAHig", task.get("priority").getAsString());
        // Besides the picked values, the task is stored with owner UsrBob.
        assertEquals("UsrBob", task.get("owner").getAsString());

        // The new task must also appear in its project's task list.
        driver.click("Mobile App").click("Tasks");
        assertEquals(TaskListActivityV2.class, driver.current().getClass());
        assertTrue(driver.describe(), driver.texts().contains("Crash when rotating the screen"));
    }

    @Test
    public void aMissingRequiredFieldKeepsTheTaskUnsentAndItsPickerSaysSo() {
        AppDriver driver = TaskDetailActivityV2Test.bob();
        int before = serverTasks().size();
        // Bob's pinned project, Website Redesign, requires a deadline.
        driver.click("fab_add");
        assertTrue(driver.texts().containsAll(java.util.Arrays.asList("Website Redesign", "Deadline")));
        driver.type("et_task_name", "Cookie banner");
        // With the required deadline empty, confirm stays on the add screen and nothing is stored.
        driver.click("confirm");
        assertEquals(TaskAddActivity.class, driver.current().getClass());
        assertEquals(before, serverTasks().size());

        driver.click("Deadline");
        driver.menu("action_confirm");
        assertEquals(SetDateActivity.class, driver.current().getClass());
        // Confirming the date picker with no date keeps it open and shows the required toast.
        assertTrue(driver.toasts.contains(driver.current().getString(R.string.alert_msg_field_value_is_required)));

        // Turning date_switch on sets a date, so confirm now closes the picker and the task is
        // stored with a deadline.
        driver.click("date_switch").menu("action_confirm");
        driver.click("confirm");
        assertEquals(before + 1, serverTasks().size());
        assertTrue(serverTask("Cookie banner").has("deadline"));
    }

    @Test
    public void aTaskAddedFromASprintsTaskListIsInThatSprint() {
        AppDriver driver = TaskDetailActivityV2Test.bob();
        // Row 1 of the project's sprint list is sprint SprA0002; adding from its task list stores
        // that sprint uuid.
        driver.click("Mobile App").click("Sprints").clickItem("project_contents", 1);
        driver.click("fab_add").type("et_task_name", "Tablet layout").click("confirm");
        assertEquals("SprA0002", serverTask("Tablet layout").get("sprint_uuid").getAsString());
        assertTrue(driver.describe(), driver.texts().contains("Tablet layout"));
    }

    @Test
    public void clearedEstimatedHoursShowNotSetInsteadOfABareUnit() {
        AppDriver driver = TaskDetailActivityV2Test.bob();
        driver.click("fab_add").click("Show more fields");
        driver.click("Estimated hours").type("editing_text", "3").menu("action_confirm");
        java.util.List<String> texts = driver.texts();
        // A value label follows its field title in the screen texts, so index + 1 is the value: 3
        // shows as 3 h.
        assertEquals("3 h", texts.get(texts.indexOf("Estimated hours") + 1));
        driver.click("Estimated hours").type("editing_text", "").menu("action_confirm");
        texts = driver.texts();
        // An emptied value shows the no_set string, not the unit alone.
        assertEquals(driver.current().getString(R.string.no_set), texts.get(texts.indexOf("Estimated hours") + 1));
    }

    @Test
    public void aSubTaskMadeFromATaskIsStoredUnderIt() {
        AppDriver driver = TaskDetailActivityV2Test.bob();
        driver.click("Filters").click("My open tasks").click("Push notification settings");
        // The add menu of task TskA0003's detail opens the add screen for a sub-task.
        driver.click("task_add_content").click(driver.current().getString(R.string.sub_task));
        assertEquals(TaskAddActivity.class, driver.current().getClass());
        driver.type("et_task_name", "Quiet hours switch");
        driver.click("confirm");

        assertEquals(TaskDetailActivityV2.class, driver.current().getClass());
        assertEquals("TskA0003", serverTask("Quiet hours switch").get("parent_uuid").getAsString());
        // The sub-task is stored under its parent, with issue type ItpA0004, and the detail screen
        // lists it.
        assertEquals("ItpA0004", serverTask("Quiet hours switch").get("issue_type_uuid").getAsString());
        assertTrue(driver.describe(), driver.texts().contains("Quiet hours switch"));
    }
}
