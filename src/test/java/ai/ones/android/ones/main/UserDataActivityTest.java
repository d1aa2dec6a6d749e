/*
 * Robolectric test that opens carol's profile from her avatar in a task discussion, then uses its
 * mail, dial and copy actions. installAppFor registers an activity for an exact intent, so that
 * intent resolves as if a mail or dial app were installed. Intents sent to other apps are read
 * from driver.outside, and copied text from the clipboard service.
 */
package ai.ones.android.ones.main;

import ai.ones.android.ones.AppDriver;
import ai.ones.android.ones.task.detail.TaskDetailActivityV2;
import ai.ones.project.android.R;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A member's profile, opened from their comment, with mail, dial and copy. */
@RunWith(RobolectricTestRunner.class)
public class UserDataActivityTest {

    /** A phone with an app for the intent, as with a mail app or a dialer installed. */
    private static void installAppFor(Intent intent) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "other.app";
        info.activityInfo.name = "other.app.Main";
        // The package and activity names only give the ResolveInfo a target; it is matched against
        // the intent given here.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(intent, info);
    }

    @Test
    public void commentersProfileMailsDialsAndCopies() {
        // Both intents are registered before any screen opens, with the same action and data the
        // profile sends.
        installAppFor(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:carol@example.com")));
        installAppFor(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:+8613800000003")));
        AppDriver driver = AppDriver.loggedIn("bob@example.com", "bob12345");
        TaskDetailActivityV2.start(driver.current(), "TskA0002");
        driver.settle();
        driver.click("task_discuss");
        // Carol's comment comes first; her avatar opens her profile.
        RecyclerView list = driver.view("message_log");
        // The list has to be measured and laid out by hand so that row 0 has a view holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 720, list.getMeasuredHeight());
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.member_avatar).performClick();
        driver.settle();

        assertEquals(UserDataActivity.class, driver.current().getClass());
        assertTrue(driver.texts().containsAll(java.util.Arrays.asList("Carol", "carol@example.com", "+8613800000003", "Tester")));

        driver.click("user_email");
        driver.click("tv_send_email");
        // The last recorded outside intent is the one the tap just sent.
        Intent mail = driver.outside.get(driver.outside.size() - 1);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:carol@example.com", mail.getDataString());

        driver.click("user_phone");
        driver.click("tv_call");
        // ACTION_DIAL with tel: data opens a dialer with the number and places no call.
        Intent dial = driver.outside.get(driver.outside.size() - 1);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+8613800000003", dial.getDataString());

        driver.click("user_email");
        driver.click("tv_copy");
        ClipboardManager clip = (ClipboardManager) driver.current().getSystemService(Context.CLIPBOARD_SERVICE);
        // Copy puts the address on the clipboard and shows the copied toast.
        assertEquals("carol@example.com", clip.getText().toString());
        assertTrue(driver.toasts.contains(driver.current().getString(R.string.email_has_copy_tips)));
    }
}
