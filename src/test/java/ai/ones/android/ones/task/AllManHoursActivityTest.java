/*
 * Drives a task's man-hour list as Bob. The task detail is started directly, and the first record
 * row on it opens the list. Tests edit, delete or try to change records, then compare the list's
 * title total and the stub server's stored record, looked up by uuid. Stored hours are scaled: 2
 * is held as 200000 and 4.5 as 450000. clickAndLook reads the screen right after a click, so a
 * refusal that disappears after a while is still visible.
 */
package ai.ones.android.ones.task;

import ai.ones.android.ones.AppDriver;
import ai.ones.android.ones.task.detail.TaskDetailActivityV2;
import ai.ones.project.android.R;

import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** A task's man-hour records, listed from its detail, changed and deleted. */
@RunWith(RobolectricTestRunner.class)
public class AllManHoursActivityTest {

    /** Bob on the man-hour list of a task, opened from the task's records on its detail. */
    private static AppDriver openManHours(String taskUuid) {
        // Starts the task detail directly; the first man-hour row on it must open the full list,
        // or the assertion stops the test early.
        AppDriver driver = AppDriver.loggedIn("bob@example.com", "bob12345");
        TaskDetailActivityV2.start(driver.current(), taskUuid);
        driver.settle();
        driver.clickItem("rv_manHourRecord_list", 0);
        assertEquals(AllManHoursActivity.class, driver.current().getClass());
        return driver;
    }

    private static String total(AppDriver driver) {
        return driver.<TextView>view("man_hours_title").getText().toString();
    }

    /** The texts on screen right after a click, before a snackbar's time runs out. */
    private static java.util.List<String> clickAndLook(AppDriver driver, String idName) {
        // idle runs only the work that is due now, without moving the clock, so a snackbar is
        // still on screen when the texts are read.
        driver.view(idName).performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        return driver.texts();
    }

    private static JsonObject serverRecord(String uuid) {
        for (JsonElement e : StubServer.store().teamStore().data("TeamA001").getAsJsonArray("manhours")) {
            if (uuid.equals(e.getAsJsonObject().get("uuid").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    @Test
    public void editingOwnRecordChangesItAndTheTotal() {
        AppDriver driver = openManHours("TskA0002");
        // The task's two records, of 2 and 3 hours, add up to 5.
        assertEquals("Man-hours: 5", total(driver));

        // The latest record first: bob's 2 hours of "Fix and unit test".
        driver.clickItem("list", 0);
        // This menu item opens the editor for the record.
        driver.click("dialog_task_move");
        assertEquals(EditManHoursActivity.class, driver.current().getClass());
        assertEquals("2", driver.<TextView>view("man_hours_elapsed").getText().toString());
        driver.type("man_hours_elapsed", "4.5");
        driver.menu("action_confirm");

        assertEquals(AllManHoursActivity.class, driver.current().getClass());
        // Replacing 2 with 4.5 raises the total from 5 to 7.5.
        assertEquals("Man-hours: 7.5", total(driver));
        // Stored hours are scaled: 4.5 becomes 450000, just as 2 is 200000.
        assertEquals(450000, serverRecord("MhrA0002").get("hours").getAsLong());
    }

    @Test
    public void aTwoPlaceDecimalIsSavedAsTyped() {
        AppDriver driver = openManHours("TskA0002");
        driver.clickItem("list", 0);
        driver.click("dialog_task_move");
        driver.type("man_hours_elapsed", "1.15");
        driver.menu("action_confirm");

        // 1.15 must be stored as exactly 115000, with nothing lost in the conversion.
        assertEquals(115000, serverRecord("MhrA0002").get("hours").getAsLong());
    }

    @Test
    public void deletingOwnRecordRemovesItFromTheTotal() {
        AppDriver driver = openManHours("TskA0002");
        // Row 1 is the older record, of 3 hours, so deleting it leaves a total of 2.
        driver.clickItem("list", 1);
        driver.click("dialog_task_delete_tv");

        assertEquals("Man-hours: 2", total(driver));
        assertNull(serverRecord("MhrA0001"));
    }

    @Test
    public void anotherUsersRecordIsRefusedBeforeAnyCall() {
        // Task #5's record is alice's; bob may change only his own.
        AppDriver driver = openManHours("TskA0005");
        String refusal = driver.current().getString(R.string.alert_no_permission);
        driver.clickItem("list", 0);
        // The refusal is read right after the click, while it is still shown.
        assertTrue(clickAndLook(driver, "dialog_task_move").contains(refusal));
        driver.settle();
        // After settling, the list is still the current screen, so no editor opened.
        assertEquals(AllManHoursActivity.class, driver.current().getClass());

        driver.clickItem("list", 0);
        assertTrue(clickAndLook(driver, "dialog_task_delete_tv").contains(refusal));
        driver.settle();
        // Neither refusal changed anything: the record is still stored and the total is unchanged.
        assertNotNull(serverRecord("MhrA0003"));
        assertEquals("Man-hours: 1.5", total(driver));
    }

    @Test
    public void hoursOfZeroOrNoneAreRefusedByTheEditor() {
        AppDriver driver = openManHours("TskA0002");
        driver.clickItem("list", 0);
        driver.click("dialog_task_move");
        driver.type("man_hours_elapsed", "0");
        driver.menu("action_confirm");
        // Zero is refused as an invalid number.
        assertTrue(driver.toasts.contains(driver.current().getString(R.string.invalid_number_value_warning)));
        driver.type("man_hours_elapsed", "");
        driver.menu("action_confirm");
        // An empty field gets the empty-field warning.
        assertTrue(driver.toasts.contains(driver.current().getString(R.string.editing_empty_warning)));

        assertEquals(EditManHoursActivity.class, driver.current().getClass());
        // The editor stays open, and the stored record keeps its 2 hours (200000).
        assertEquals(200000, serverRecord("MhrA0002").get("hours").getAsLong());
    }
}
