/*
 * Sends push broadcasts to LeanCloudUtils.PushMessageReceiver, shaped like the push SDK's, and
 * checks which ones are stored in Realm and which show a notification. The two push overloads
 * build a comment payload for task TskA0002 in team TeamA001 and then settle the driver. shown()
 * lists notifications from Robolectric's NotificationManager shadow, and cached() looks up a
 * stored MessageInfo by its uuid.
 */
package ai.ones.android.ones.common.net;

import ai.ones.android.ones.AppDriver;
import ai.ones.android.ones.main.MainPageTest;
import ai.ones.android.ones.models.MessageInfo;
import ai.ones.android.ones.task.detail.TaskDetailActivityV2;
import ai.ones.project.android.R;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import io.realm.Realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A push from the messaging service: a broadcast to the receiver, as the push SDK sends it. */
@RunWith(RobolectricTestRunner.class)
public class PushMessageReceiverTest {

    /** A "msg" push of a comment on task #2 by the given user. */
    private static void push(AppDriver driver, String type, String uuid, String from) {
        // The default arguments are a JSON array with one string.
        push(driver, type, uuid, from, "[\"Fixed on main.\"]");
    }

    /** The same push with the given arguments for its text. */
    private static void push(AppDriver driver, String type, String uuid, String from, String contentArgs) {
        // The payload names team TeamA001 and task TskA0002. The tests expect these to match the
        // logged-in user's team and the task that the notification opens.
        JsonObject payload = new JsonObject();
        payload.addProperty("uuid", uuid);
        payload.addProperty("team_uuid", "TeamA001");
        payload.addProperty("ref_type", "task");
        payload.addProperty("ref_id", "TskA0002");
        payload.addProperty("object_type", "task");
        payload.addProperty("object_id", "TskA0002");
        payload.addProperty("type", "discussion");
        payload.addProperty("from", from);
        payload.addProperty("subject_type", "user");
        payload.addProperty("subject_id", from);
        payload.addProperty("text", "Fixed on main.");
        JsonObject data = new JsonObject();
        data.addProperty("type", type);
        data.addProperty("title", "Mobile App");
        data.addProperty("content_key", "doc_content");
        data.addProperty("content_args", contentArgs);
        data.add("payload", payload);
        Intent intent = new Intent();
        // The explicit class name delivers the broadcast to this receiver only.
        intent.setClassName(RuntimeEnvironment.getApplication(), LeanCloudUtils.PushMessageReceiver.class.getName());
        // The whole message goes in one extra as a JSON string, under the key the receiver reads.
        intent.putExtra("com.avos.avoscloud.Data", data.toString());
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
        // Settling lets the receiver's work finish before the test reads notifications or Realm.
        driver.settle();
    }

    private static List<Notification> shown() {
        return shadowOf((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    private static MessageInfo cached(String uuid) {
        Realm realm = Realm.getDefaultInstance();
        try {
            // The Realm instance is closed in the finally block, whether or not the query throws.
            return realm.where(MessageInfo.class).equalTo("uuid", uuid).findFirst();
        } finally {
            realm.close();
        }
    }

    @Test
    public void aPushShowsANotificationThatOpensItsTask() throws Exception {
        AppDriver driver = MainPageTest.aliceInProductTeam();
        push(driver, "msg", "MsgPush1", "UsrBob");

        // Exactly one notification. Its title comes from the data's title, and its text is
        // "Content: " followed by the first content argument.
        assertEquals(1, shown().size());
        Notification notification = shown().get(0);
        assertEquals("Mobile App", shadowOf(notification).getContentTitle().toString());
        assertEquals("Content: Fixed on main.", shadowOf(notification).getContentText().toString());
        assertNotNull(cached("MsgPush1"));

        // Sending the content intent acts like tapping the notification, which should open task
        // #2's detail screen.
        notification.contentIntent.send();
        driver.settle();
        assertEquals(TaskDetailActivityV2.class, driver.current().getClass());
        assertTrue(driver.texts().contains("Crash on start with an empty cache"));
    }

    @Test
    public void aPushWhoseArgumentsAreNoListShowsTheGenericText() {
        AppDriver driver = MainPageTest.aliceInProductTeam();
        // The content arguments are a plain string, not a JSON array, so the notification falls
        // back to the generic new-message text. The message is still stored.
        push(driver, "msg", "MsgPush1", "UsrBob", "Fixed on main.");

        assertEquals(1, shown().size());
        assertEquals(driver.current().getString(R.string.you_have_new_message), shadowOf(shown().get(0)).getContentText().toString());
        assertNotNull(cached("MsgPush1"));
    }

    @Test
    public void pushesThatShowNoNotification() {
        // Logged in, but still on the team list with no team entered.
        AppDriver driver = AppDriver.loggedIn("alice@example.com", "alice12345");
        // No team chosen yet: ignored.
        push(driver, "msg", "MsgPush1", "UsrBob");
        assertNull(cached("MsgPush1"));

        // Enters the first team, so pushes for that team now count.
        driver.clickItem("rv_teams", 0);
        driver.click("bt_enter");
        // Another type than "msg": ignored.
        push(driver, "notice", "MsgPush2", "UsrBob");
        assertNull(cached("MsgPush2"));
        // Her own action: kept, but not shown.
        push(driver, "msg", "MsgPush3", "UsrAlice");
        assertNotNull(cached("MsgPush3"));
        assertEquals(0, shown().size());
    }
}
