/*
 * Checks the task detail screen end to end against StubServer. Each test opens task TskA0002, by
 * deep link or from Bob's saved filter, changes it through the UI and then checks both the
 * screen's texts and the task as the server stores it, read through serverTask and attr. The
 * rich-text editor lives in a WebView whose page does not run in these tests. fromPage therefore
 * hands the page's messages straight to DetailViewAndEditActivity.onJsCall, in the page's order:
 * content ready, editor rendered, focused, then the edited content. bob and serverTask are public
 * and are reused by the other task test classes.
 */
package ai.ones.android.ones.task.detail;

import ai.ones.android.ones.AppDriver;
import ai.ones.android.ones.common.ui.timepick.widget.WheelView;
import ai.ones.android.ones.detail.DetailViewAndEditActivity;
import ai.ones.android.ones.task.EditingTextActivity;
import ai.ones.android.ones.task.detail.bridge.JsMessage;
import ai.ones.project.android.R;

import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TaskDetailActivityV2Test {

    /** The task as the stand-in server stores it. */
    public static JsonObject serverTask(String uuid) {
        // Scans team TeamA001's task array and returns the stored JsonObject itself, so reading it
        // after an action shows what the app sent. It returns null when no task has that uuid.
        for (JsonElement e : StubServer.store().teamStore().data("TeamA001").getAsJsonArray("tasks")) {
            if (uuid.equals(e.getAsJsonObject().get("uuid").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static String attr(String taskUuid, String name) {
        // Gives null for an absent or JSON-null attribute, otherwise the value as a string; a
        // numeric deadline comes back as its digits, which the deadline test parses. The uuid has
        // to exist, because serverTask's result is dereferenced here.
        JsonElement value = serverTask(taskUuid).get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    /** Bob, of one team, logged in on the main screen (which has synced the team's data). */
    public static AppDriver bob() {
        return AppDriver.loggedIn("bob@example.com", "bob12345");
    }

    /** Bob opens his saved filter on the main screen's Filters tab and taps a task. */
    private static AppDriver openTask(String summary) {
        AppDriver driver = bob();
        // click returns the driver, so one chain goes Filters tab, then the saved filter, then the
        // task row.
        driver.click("Filters").click("My open tasks").click(summary);
        assertEquals(TaskDetailActivityV2.class, driver.current().getClass());
        return driver;
    }

    @Test
    public void deepLinkOpensTheTaskWithItsStoredValues() {
        // Logs in first so the deep link lands inside a session. The returned driver is not
        // needed, because launch gives the driver used from here on.
        bob();
        AppDriver driver = AppDriver.launch(new Intent(Intent.ACTION_VIEW,
                Uri.parse("ones-project://x/taskDetail?teamUUID=TeamA001&taskUUID=TskA0002")));

        assertEquals(TaskDetailActivityV2.class, driver.current().getClass());
        // Passing describe() as the message prints the screen's contents when a text is missing.
        assertTrue(driver.describe(), driver.texts().containsAll(java.util.Arrays.asList("#2",
                "Crash on start with an empty cache", "Mobile App", "In progress", "Bob", "Urgent",
                "Clear the app data, start the app: it closes at once.", "Owner", "Carol", "Defect", "Sprint 2")));
    }

    @Test
    public void priorityDeadlineAndAssigneeChangedThroughTheirPickersAreStoredAndShown() {
        AppDriver driver = openTask("Crash on start with an empty cache");

        driver.click("task_option_priority").click("Low");

        // Opening the deadline picker and flipping date_switch shows the year, month and day
        // wheels that the next lines set.
        driver.click("Deadline").click("date_switch");
        // The year wheel counts from 1970, so item 2019 - 1970 = 49 is 2019. The month and day
        // wheels count from zero, so items 2 and 14 are March and the 15th, which gives the
        // 2019-03-15 checked below.
        driver.<WheelView>view("year").setCurrentItem(2019 - 1970);
        driver.<WheelView>view("month").setCurrentItem(2);
        driver.<WheelView>view("day").setCurrentItem(14);
        driver.menu("action_confirm");

        driver.click("task_option_assign_layout").click("Carol");

        assertEquals(TaskDetailActivityV2.class, driver.current().getClass());
        assertEquals("PriALow", attr("TskA0002", "priority"));
        assertEquals("UsrCarol", attr("TskA0002", "assign"));
        // The server keeps the deadline in seconds since the epoch, so it is multiplied by 1000
        // for Date's milliseconds and formatted in the default time zone.
        assertEquals("2019-03-15", new SimpleDateFormat("yyyy-MM-dd").format(new Date(Long.parseLong(attr("TskA0002", "deadline")) * 1000)));
        assertTrue(driver.describe(), driver.texts().containsAll(java.util.Arrays.asList("Low", "Carol", "2019-03-15")));
    }

    @Test
    public void emptyingTheRequiredTitleIsRefusedWithItsMessage() {
        AppDriver driver = openTask("Crash on start with an empty cache");

        driver.click("task_detail_name");
        assertEquals(EditingTextActivity.class, driver.current().getClass());
        driver.type("editing_text", "");
        driver.menu("action_confirm");

        // Staying on the editing screen with the required-field toast is how the refusal shows.
        // The stored summary must also be left as it was.
        assertEquals(EditingTextActivity.class, driver.current().getClass());
        assertTrue(driver.toasts.contains(driver.current().getString(R.string.alert_msg_field_value_is_required)));
        assertEquals("Crash on start with an empty cache", attr("TskA0002", "summary"));
    }

    /** The editor page can't run here; its calls into the app are made as the page makes them. */
    private static void fromPage(AppDriver driver, String action, String content) {
        // Builds the message the page's bridge would send. The cast means this may only be called
        // while DetailViewAndEditActivity is the current screen, and settle lets the activity's
        // reaction finish.
        JsMessage message = new JsMessage();
        message.action = action;
        message.content = content;
        ((DetailViewAndEditActivity) driver.current()).onJsCall(message);
        driver.settle();
    }

    /** Edit is chosen: the page focuses its editor (Robolectric keeps the focused view apart) and says so. */
    private static void startEditing(AppDriver driver) {
        driver.menu("action_edit");
        ViewGroup frame = driver.view("srl_refresh");
        // Only direct children of srl_refresh are searched, so the editor's WebView has to sit
        // right inside that frame to get focus.
        for (int i = 0; i < frame.getChildCount(); i++) {
            if (frame.getChildAt(i) instanceof WebView) {
                shadowOf(driver.current()).setCurrentFocus(frame.getChildAt(i));
            }
        }
        fromPage(driver, "onEditorFocused", null);
    }

    @Test
    public void descriptionEditedInTheEditorIsStoredAndShown() {
        AppDriver driver = openTask("Crash on start with an empty cache");

        driver.click("task_option_flex_tv");
        assertEquals(DetailViewAndEditActivity.class, driver.current().getClass());
        // The editor accepts edit commands only after these two messages, so they must come before
        // startEditing.
        fromPage(driver, "onContentReady", null);
        fromPage(driver, "onEditorRendered", null);
        startEditing(driver);
        // Choosing edit again while editing asks the page for its content. The page's reply below
        // carries the HTML, which is stored as desc_rich and closes the editor.
        driver.menu("action_edit");
        fromPage(driver, "onReceiveEditorContent", "<p>Crashes when the <b>cache</b> is empty.</p>");

        assertEquals(TaskDetailActivityV2.class, driver.current().getClass());
        assertEquals("<p>Crashes when the <b>cache</b> is empty.</p>", attr("TskA0002", "desc_rich"));
        // The detail shows the description as plain text, with the HTML tags dropped.
        assertTrue(driver.describe(), driver.texts().contains("Crashes when the cache is empty."));
    }

    @Test
    public void leavingTheEditorWithChangesAsksFirstAndSavesNothing() {
        AppDriver driver = openTask("Crash on start with an empty cache");
        driver.click("task_option_flex_tv");
        fromPage(driver, "onContentReady", null);
        fromPage(driver, "onEditorRendered", null);
        startEditing(driver);
        // Going back while editing also asks the page for its content. Because that content
        // differs, the reply below raises the unsaved-changes dialog instead of saving.
        driver.current().onBackPressed();
        fromPage(driver, "onReceiveEditorContent", "<p>Half-written</p>");

        assertEquals(DetailViewAndEditActivity.class, driver.current().getClass());
        assertTrue(driver.describe(), driver.texts().contains(driver.current().getString(R.string.task_detail_has_changed_tips)));
        driver.click(driver.current().getString(R.string.confirm));
        assertEquals(TaskDetailActivityV2.class, driver.current().getClass());
        // Confirming the dialog leaves without saving, so the stored plain desc keeps its old
        // text.
        assertEquals("Clear the app data, start the app: it closes at once.", attr("TskA0002", "desc"));
    }
}
