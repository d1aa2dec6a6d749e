/*
 * Robolectric tests that drive the task discussion screen as bob through AppDriver and then
 * compare what the screen shows with the messages StubServer stores. Each test starts from
 * openDiscussion, which opens task TskA0002 and taps into its discussion. The helpers row and
 * menuOf lay out the message list so its rows exist, and pick entries from the long-press popup.
 * serverMessages reads the team's stored messages for this task. Tests act only through the UI,
 * then check the stored text, from, replied_message_uuid and status fields.
 */
package ai.ones.android.ones.detail.discuss;

import ai.ones.android.ones.AppDriver;
import ai.ones.android.ones.task.detail.TaskDetailActivityV2;
import ai.ones.project.android.R;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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

/** The discussion of a task: comments sent, replied to, edited and deleted. */
@RunWith(RobolectricTestRunner.class)
public class TaskDiscussActivityTest {
    /**
     * serverMessages filters stored messages by this uuid as their ref_id, so it must match the
     * task that openDiscussion opens.
     */
    private static final String TASK = "TskA0002";

    /** Bob in the discussion of task #2: carol's comment, a notice, bob's reply to her, bob's file. */
    private static AppDriver openDiscussion() {
        AppDriver driver = AppDriver.loggedIn("bob@example.com", "bob12345");
        // settle runs between start and the click so the detail screen is up before its
        // task_discuss view is looked up.
        TaskDetailActivityV2.start(driver.current(), TASK);
        driver.settle();
        driver.click("task_discuss");
        // Fails here if the tap did not reach the discussion screen, before later view lookups
        // fail with less clear errors.
        assertEquals(TaskDiscussActivity.class, driver.current().getClass());
        return driver;
    }

    private static View row(AppDriver driver, int position) {
        RecyclerView list = driver.view("message_log");
        // Under Robolectric the list is not laid out on its own, so no view holders exist yet.
        // Measuring it 720 wide and up to 4000 tall, then laying it out, binds the rows that fit
        // in that height. For a position past that height, findViewHolderForAdapterPosition
        // returns null and the next call throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 720, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Long-presses a comment and picks an entry of the menu that pops up over it. */
    private static void menuOf(AppDriver driver, int position, int entry) {
        row(driver, position).findViewById(R.id.content_area).performLongClick();
        driver.settle();
        // The popup is read as the latest popup window recorded for the application, so it must be
        // the one the long press just opened. Its entries are then matched by title rather than by
        // index.
        ViewGroup menu = (ViewGroup) org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        String title = driver.current().getString(entry);
        for (int i = 0; i < menu.getChildCount(); i++) {
            if (title.equals(((TextView) menu.getChildAt(i)).getText().toString())) {
                menu.getChildAt(i).performClick();
                driver.settle();
                return;
            }
        }
        // Reached only when no child's text equals the wanted title.
        throw new AssertionError("no " + title + " in the menu of row " + position);
    }

    private static void send(AppDriver driver, String text) {
        driver.type("message_edit", text);
        driver.click("send_message");
    }

    private static List<JsonObject> serverMessages() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : StubServer.store().teamStore().data("TeamA001").getAsJsonArray("messages")) {
            // A stored message without ref_id makes get return null and getAsString throw, rather
            // than skipping it.
            if (TASK.equals(e.getAsJsonObject().get("ref_id").getAsString())) {
                out.add(e.getAsJsonObject());
            }
        }
        // The stored array's order is kept, so tests take the last element as the message just
        // sent.
        return out;
    }

    private static JsonObject serverMessage(String uuid) {
        for (JsonObject m : serverMessages()) {
            if (uuid.equals(m.get("uuid").getAsString())) {
                return m;
            }
        }
        // Throws instead of returning null, so the callers can read fields without a null check.
        throw new AssertionError("no message " + uuid);
    }

    @Test
    public void sentCommentIsStoredAndListed() {
        AppDriver driver = openDiscussion();
        send(driver, "Fixed in build 42");

        List<JsonObject> messages = serverMessages();
        JsonObject last = messages.get(messages.size() - 1);
        assertEquals("Fixed in build 42", last.get("text").getAsString());
        assertEquals("UsrBob", last.get("from").getAsString());
        assertTrue(driver.texts().contains("Fixed in build 42"));
        // After a send the input box is expected to be empty again.
        assertEquals("", driver.<TextView>view("message_edit").getText().toString());
    }

    @Test
    public void blankOrOverLongCommentIsRefusedBeforeAnyCall() {
        AppDriver driver = openDiscussion();
        int before = serverMessages().size();
        // Text of only spaces counts as blank and is refused with the not-empty toast.
        send(driver, "   ");
        assertTrue(driver.toasts.contains(driver.current().getString(R.string.task_attachment_not_empty)));

        // 1366 characters of three bytes each: 4098 bytes, over the 4096 allowed.
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < 1366; i++) {
            text.append('\u4e2d');
        }
        send(driver, text.toString());
        assertTrue(driver.toasts.contains(driver.current().getString(R.string.task_attachment_too_long)));
        // Neither refused text reached the server: the count is unchanged.
        assertEquals(before, serverMessages().size());

        // 4096 bytes are allowed.
        send(driver, text.substring(0, 1365) + "a");
        // 1365 three-byte characters plus one ASCII letter is 4095 + 1 = 4096 bytes, so the limit
        // is inclusive and exactly one message is stored.
        assertEquals(before + 1, serverMessages().size());
    }

    @Test
    public void replyNamesTheMessageItAnswers() {
        AppDriver driver = openDiscussion();
        // Row 0 is carol's comment, stored as MsgA0101. Reply quotes it above the input as name,
        // colon, text.
        menuOf(driver, 0, R.string.reply);
        assertEquals("Carol:Happens on every clean install.", driver.<TextView>view("replyed_message_tv").getText().toString());
        send(driver, "Not on mine");

        List<JsonObject> messages = serverMessages();
        JsonObject reply = messages.get(messages.size() - 1);
        assertEquals("Not on mine", reply.get("text").getAsString());
        // The reply is stored as a new message that carries the answered message's uuid.
        assertEquals("MsgA0101", reply.get("replied_message_uuid").getAsString());
        View shown = row(driver, messages.size() - 1);
        assertEquals("Carol:", ((TextView) shown.findViewById(R.id.replied_user_tv)).getText().toString());
    }

    @Test
    public void ownCommentIsEditedThenDeletedAfterConfirmation() {
        AppDriver driver = openDiscussion();
        // Row 2 is bob's own comment, MsgA0103. Edit loads its current text into the input, and
        // the send that follows rewrites that message instead of adding one.
        menuOf(driver, 2, R.string.edit);
        assertEquals("I can reproduce it on a Pixel 2.", driver.<TextView>view("message_edit").getText().toString());
        send(driver, "I can reproduce it on a Pixel 3.");
        assertEquals("I can reproduce it on a Pixel 3.", serverMessage("MsgA0103").get("text").getAsString());
        assertEquals("updated", serverMessage("MsgA0103").get("status").getAsString());

        menuOf(driver, 2, R.string.delete);
        // Picking delete alone changes nothing on the server; the status stays updated until the
        // dialog's left button confirms.
        assertEquals("updated", serverMessage("MsgA0103").get("status").getAsString());
        driver.click(driver.current().getString(R.string.dialog_left_btn));
        assertEquals("deleted", serverMessage("MsgA0103").get("status").getAsString());
        // A deleted message keeps its uuid, but its stored text becomes the app's
        // deleted_message_text string.
        assertEquals(driver.current().getString(R.string.deleted_message_text), serverMessage("MsgA0103").get("text").getAsString());
    }
}
