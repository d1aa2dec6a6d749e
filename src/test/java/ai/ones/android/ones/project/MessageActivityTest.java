/*
 * Drives the project chat screen under Robolectric. After opening a project through
 * Screens.openProject, each test starts the chat itself for project PrjA0001 and settles it before
 * reading the screen. One test checks the seeded discussion, then checks that a sent message shows
 * on screen and lands in the stub server's TeamA001 message list. The other test checks that blank
 * and overlong texts raise their toasts and leave the stored list as it was.
 */
package ai.ones.android.ones.project;

import ai.ones.android.ones.AppDriver;
import ai.ones.android.ones.message.MessageActivity;
import ai.ones.project.android.R;

import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest {

    /** Nothing in the app opens the project chat; it is started here as its own start method does. */
    @Test
    public void projectChatShowsTheDiscussionAndASentMessageIsStored() {
        AppDriver driver = Screens.openProject("Mobile App");
        MessageActivity.start(driver.current(), "PrjA0001");
        driver.settle();
        assertEquals(MessageActivity.class, driver.current().getClass());
        // The texts list is passed as the failure message, so a miss shows what the screen
        // actually held.
        assertTrue(driver.texts().toString(), driver.texts().containsAll(Arrays.asList("Mobile App - Discussion",
                "Sprint 2 has started, please update your tasks.", "Will do.")));

        driver.type("message_edit", "Hello team");
        // Screens.later lets a second of device time pass, so any work the send posts for later
        // has run before the screen is read.
        Screens.later(driver.click("send_message_wrap"));
        assertTrue(driver.texts().toString(), driver.texts().contains("Hello team"));
        boolean stored = false;
        for (JsonElement e : StubServer.store().teamStore().data("TeamA001").getAsJsonArray("messages")) {
            JsonObject m = e.getAsJsonObject();
            // The flag is or-ed over every stored message, so it turns true if any one message
            // matches project, sender and text together, wherever it sits in the list.
            stored |= "PrjA0001".equals(m.get("ref_id").getAsString()) && "UsrBob".equals(m.get("from").getAsString())
                    && "Hello team".equals(m.get("text").getAsString());
        }
        assertTrue(stored);
    }

    @Test
    public void blankAndOverlongMessagesAreRefused() {
        AppDriver driver = Screens.openProject("Mobile App");
        MessageActivity.start(driver.current(), "PrjA0001");
        driver.settle();
        // The count is taken before both attempts, so the last assertion proves that neither
        // refused send added a message.
        int before = StubServer.store().teamStore().data("TeamA001").getAsJsonArray("messages").size();

        // A text of only spaces counts as blank and must bring up the not-empty toast.
        driver.type("message_edit", "   ");
        Screens.later(driver.click("send_message_wrap"));
        assertTrue(driver.toasts.contains(driver.current().getString(R.string.message_not_empty)));

        StringBuilder longText = new StringBuilder();
        // Builds a text of 4097 characters, which the screen must refuse as too long.
        for (int i = 0; i < 4097; i++) {
            longText.append('x');
        }
        driver.type("message_edit", longText.toString());
        Screens.later(driver.click("send_message_wrap"));
        assertTrue(driver.toasts.contains(driver.current().getString(R.string.message_too_long)));
        // The refused text stays in the edit box, so it can be shortened rather than typed again.
        assertEquals(longText.toString(), ((TextView) driver.view("message_edit")).getText().toString());
        assertEquals(before, StubServer.store().teamStore().data("TeamA001").getAsJsonArray("messages").size());
    }
}
