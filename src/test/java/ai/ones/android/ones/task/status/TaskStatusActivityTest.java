/*
 * Changes task TskA0002's status from its detail screen and checks both the detail screen and the
 * status_uuid stored in StubServer. openStatus reaches TaskStatusActivity, and each test taps a
 * row of lv_task_status by its index. Depending on the transition, a confirmation is enough or
 * TaskTransitionsActivity asks for fields and offers a comment and man-hours. serverStatus reads
 * the stored status after each step. The last test moves the task on the server first, as carol,
 * so that the screen offers a transition that is out of date.
 */
package ai.ones.android.ones.task.status;

import ai.ones.android.ones.AppDriver;
import ai.ones.android.ones.detail.DetailViewAndEditActivity;
import ai.ones.android.ones.detail.discuss.TaskDiscussActivity;
import ai.ones.android.ones.task.EditManHoursActivity;
import ai.ones.android.ones.task.detail.TaskDetailActivityV2;
import ai.ones.android.ones.task.transition.TaskTransitionsActivity;
import ai.ones.project.android.R;

import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A task's status changes through the transitions its project and issue type allow. */
@RunWith(RobolectricTestRunner.class)
public class TaskStatusActivityTest {
    /** Task #2 (Defect of Mobile App), in progress, assigned to bob. */
    private static final String TASK = "TskA0002";

    private static AppDriver openStatus() {
        AppDriver driver = AppDriver.loggedIn("bob@example.com", "bob12345");
        // Opens the detail directly, then taps its status frame to reach the status picker.
        TaskDetailActivityV2.start(driver.current(), TASK);
        driver.settle();
        driver.click("task_status_frame");
        assertEquals(TaskStatusActivity.class, driver.current().getClass());
        return driver;
    }

    private static String serverStatus() {
        // Throws rather than returning null, so a missing task fails with its uuid in the message.
        for (JsonElement e : StubServer.store().teamStore().data("TeamA001").getAsJsonArray("tasks")) {
            if (TASK.equals(e.getAsJsonObject().get("uuid").getAsString())) {
                return e.getAsJsonObject().get("status_uuid").getAsString();
            }
        }
        throw new AssertionError("no task " + TASK);
    }

    @Test
    public void confirmedTransitionMovesTheTaskToItsStatus() {
        AppDriver driver = openStatus();
        // The current status is shown apart, in progress_txt, and the three statuses it can move
        // to are listed below it.
        assertEquals("In progress", driver.<TextView>view("progress_txt").getText().toString());
        assertTrue(driver.texts().containsAll(java.util.Arrays.asList("To do", "In review", "Done")));

        // "Done" asks for one optional field: a confirmation is enough.
        driver.clickItem("lv_task_status", 2);
        // The confirm button's label comes from the app's resources, so the test follows the app's
        // own wording.
        driver.click(driver.current().getString(R.string.confirm));

        assertEquals(TaskDetailActivityV2.class, driver.current().getClass());
        assertEquals("Done", driver.<TextView>view("task_status_name").getText().toString());
        assertEquals("StsA0004", serverStatus());
    }

    @Test
    public void transitionWithARequiredFieldIsSentOnlyOnceTheFieldIsFilled() {
        AppDriver driver = openStatus();
        // "In review" needs an assignee: its own screen asks for it.
        driver.clickItem("lv_task_status", 1);
        assertEquals(TaskTransitionsActivity.class, driver.current().getClass());
        // Confirming with the required assignee still empty shows the required-field toast and
        // sends nothing, so the task stays in StsA0002.
        driver.menu("action_confirm");
        assertTrue(driver.toasts.contains(driver.current().getString(R.string.alert_msg_field_value_is_required)));
        assertEquals("StsA0002", serverStatus());

        // The first field row opens the assignee picker, and picking Carol returns to the
        // transition screen with the field filled.
        driver.clickItem("rv_transition_fields", 0);
        driver.click("Carol");
        assertEquals(TaskTransitionsActivity.class, driver.current().getClass());
        driver.menu("action_confirm");

        assertEquals(TaskDetailActivityV2.class, driver.current().getClass());
        assertEquals("In review", driver.<TextView>view("task_status_name").getText().toString());
        assertEquals("StsA0003", serverStatus());
    }

    @Test
    public void transitionCarriesACommentAndLoggedHours() {
        AppDriver driver = openStatus();
        // "To do" asks for no field: its own screen offers a comment and man-hours.
        driver.clickItem("lv_task_status", 0);
        assertEquals(TaskTransitionsActivity.class, driver.current().getClass());

        driver.click("transition_comment");
        assertEquals(DetailViewAndEditActivity.class, driver.current().getClass());
        // Sends the editor page's messages in the same order the detail tests use: content ready,
        // rendered, then focused after edit is chosen.
        driver.page("onContentReady", null).page("onEditorRendered", null);
        driver.menu("action_edit").page("onEditorFocused", null);
        // Choosing edit again gets the content from the page, and the transition screen shows it
        // without its tags.
        driver.menu("action_edit").page("onReceiveEditorContent", "<p>Back to the <b>queue</b></p>");
        assertEquals("Back to the queue", driver.<TextView>view("transition_comment").getText().toString());

        driver.click("transition_man_hours");
        assertEquals(EditManHoursActivity.class, driver.current().getClass());
        // The first confirm saves the 2 hours on the man-hours screen, and the second confirm
        // sends the transition with its comment and hours.
        driver.type("man_hours_elapsed", "2").menu("action_confirm");
        driver.menu("action_confirm");

        assertEquals(TaskDetailActivityV2.class, driver.current().getClass());
        assertEquals("To do", driver.<TextView>view("task_status_name").getText().toString());
        assertTrue(driver.describe(), driver.texts().contains("Man-hours: 7"));
        assertEquals("StsA0001", serverStatus());
        JsonObject team = StubServer.store().teamStore().data("TeamA001");
        boolean logged = false, commented = false;
        for (JsonElement e : team.getAsJsonArray("manhours")) {
            JsonObject r = e.getAsJsonObject();
            // Hours are stored scaled by 100000, so the 2 typed hours are 2 × 100000 = 200000. The
            // |= keeps the flag true once any record matches task, hours and Bob.
            logged |= TASK.equals(r.get("task_uuid").getAsString()) && r.get("hours").getAsLong() == 200000 && "UsrBob".equals(r.get("user_uuid").getAsString());
        }
        for (JsonElement e : team.getAsJsonArray("messages")) {
            // has("text") is checked first because not every stored message has a text member.
            commented |= TASK.equals(e.getAsJsonObject().get("ref_id").getAsString()) && e.getAsJsonObject().has("text")
                    && "Back to the queue".equals(e.getAsJsonObject().get("text").getAsString());
        }
        assertTrue(logged && commented);

        // The transition's comment must also show up in the task's discussion.
        driver.click("task_discuss");
        assertEquals(TaskDiscussActivity.class, driver.current().getClass());
        assertTrue(driver.describe(), driver.texts().contains("Back to the queue"));
    }

    @Test
    public void transitionNotStartingFromTheTasksStatusIsRefused() {
        AppDriver driver = openStatus();
        // Meanwhile carol moves the task back to "To do" on the server.
        JsonObject login = new JsonObject();
        login.addProperty("email", "carol@example.com");
        login.addProperty("password", "carol12345");
        // Logs carol in straight through the server's store to get her own token, without going
        // through the app.
        String token = StubServer.store().login(login).body.getAsJsonObject("user").get("token").getAsString();
        JsonObject back = new JsonObject();
        back.addProperty("transition_uuid", "PrjA0001-ItpA0003-StsA0002-StsA0001");
        // Moves the task on the server behind the open screen; status 200 confirms the move took
        // effect before the app tries its own.
        assertEquals(200, StubServer.store().taskStore().transit(token, "TeamA001", TASK, back).status);

        // The screen still offers "Done" from "In progress"; the server refuses it.
        driver.clickItem("lv_task_status", 2);
        driver.click(driver.current().getString(R.string.confirm));

        // The refused request keeps the status screen open with a retry toast, and the status
        // carol set stays stored.
        assertEquals(TaskStatusActivity.class, driver.current().getClass());
        assertTrue(driver.toasts.contains(driver.current().getString(R.string.operation_failed_and_retry)));
        assertEquals("StsA0001", serverStatus());
    }
}
