/*
 * Robolectric tests of the drawer's notification list. The team's notices array in StubServer is
 * the data source, and several tests add or change notices in it before the list loads. Tests
 * check the unread badge, newest-first order, read and unread text colours, paging and titles
 * drawn from stored tasks. contentColor reads a row's content colour, which tells read rows (blue
 * grey) from unread ones (black).
 */
package ai.ones.android.ones.main;

import ai.ones.android.ones.AppDriver;
import ai.ones.project.android.R;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The drawer's notifications. */
@RunWith(RobolectricTestRunner.class)
public class NotificationFragmentTest {

    private static int contentColor(AppDriver driver, int row) {
        return ((TextView) driver.row("rv_notification_list", row).findViewById(R.id.tv_notification_content)).getCurrentTextColor();
    }

    /**
     * Returns the store's own array, so edits made to it before the list is fetched change what
     * the screen gets.
     */
    private static JsonArray notices() {
        return StubServer.store().teamStore().data("TeamA001").getAsJsonArray("notices");
    }

    @Test
    public void unreadBadgeListNewestFirstAndMarkAllRead() {
        AppDriver driver = MainPageTest.aliceInProductTeam();
        // The seeded notices include unread ones, so the badge is visible on entering the team.
        assertEquals(View.VISIBLE, driver.view("tv_notification_count").getVisibility());

        driver.nav();
        driver.click("Notifications");
        // Opening the list hides the badge.
        assertEquals(View.GONE, driver.view("tv_notification_count").getVisibility());
        // The list view wraps a RecyclerView, whose adapter holds the loaded rows.
        RecyclerView list = ((ai.ones.android.ones.common.ui.recycleview.SwipeRefreshRecycleView) driver.view("rv_notification_list")).getRecycleView();
        assertEquals(5, list.getAdapter().getItemCount());
        // Newest first: Bob's comment on #2 (Jan 23), then Carol's status change.
        assertTrue(driver.texts().indexOf("Bob: I can reproduce it on a Pixel 2.") < driver.texts().indexOf("Carol updated status: In progress"));
        int black = ContextCompat.getColor(driver.current(), R.color.text_black);
        int read = ContextCompat.getColor(driver.current(), R.color.text_blue_grey);
        assertEquals(black, contentColor(driver, 0));

        // read_all must reach the server, where alice's unread count drops to 0, and recolour
        // every row, checked at rows 0 and 2.
        driver.menu("read_all");
        assertEquals(0, StubServer.store().teamStore().unreadCount("TeamA001", "UsrAlice"));
        assertEquals(read, contentColor(driver, 0));
        assertEquals(read, contentColor(driver, 2));
    }

    @Test
    public void aSecondPageIsAppendedAtTheEndOfTheList() {
        // Only logged in, not yet in a team, so the notices added below exist before the list
        // first loads.
        AppDriver driver = AppDriver.loggedIn("alice@example.com", "alice12345");
        // 55 more notices for alice: with the 5 seeded ones, a page of 50 and one of 10.
        JsonObject model = notices().get(0).getAsJsonObject();
        for (int i = 0; i < 55; i++) {
            // Each copy gets its own id and a send_time 1 lower than the last, so the copies sort
            // in a fixed order below one another.
            JsonObject n = model.deepCopy();
            n.addProperty("id", "NtcX" + i);
            n.getAsJsonObject("message").addProperty("send_time", 1540000000000000L - i);
            notices().add(n);
        }
        driver.clickItem("rv_teams", 0);
        driver.click("bt_enter");
        driver.nav();
        driver.click("Notifications");
        RecyclerView list = ((ai.ones.android.ones.common.ui.recycleview.SwipeRefreshRecycleView) driver.view("rv_notification_list")).getRecycleView();
        assertEquals(50, list.getAdapter().getItemCount());

        // Scrolls 2000 pixels at a time until the list cannot scroll down, at most 30 times so the
        // loop always ends. Reaching the end loads the next page.
        for (int i = 0; i < 30 && list.canScrollVertically(1); i++) {
            list.scrollBy(0, 2000);
        }
        driver.settle();
        // 5 seeded plus 55 added is 60: the first page of 50 and then the remaining 10.
        assertEquals(60, list.getAdapter().getItemCount());
    }

    @Test
    public void tasksAListStoredShowInTheirRows() {
        AppDriver driver = MainPageTest.aliceInProductTeam();
        // The saved filter's task list stores alice's open tasks (#10 among them) first.
        driver.click("Filters");
        driver.clickItem("rv_list", 0);
        driver.back();
        driver.nav();
        driver.click("Notifications");
        // Row 1's title is expected from the task that the filter's list stored, not left blank.
        TextView title = driver.row("rv_notification_list", 1).findViewById(R.id.tv_notification_title);
        assertEquals("Upgrade fails on Android 9", title.getText().toString());
    }

    @Test
    public void aSubTaskFetchedWithItsParentShowsItsProject() {
        AppDriver driver = AppDriver.loggedIn("bob@example.com", "bob12345");
        // A notice of sub-task #4, newer than Bob's notice of its parent #3 (whose copy carries #4).
        JsonObject notice = notices().get(5).getAsJsonObject().deepCopy();
        notice.addProperty("id", "NtcX0001");
        notice.addProperty("task_uuid", "TskA0004");
        // A send_time above the others puts this notice in row 0.
        notice.getAsJsonObject("message").addProperty("send_time", 1549000000000000L);
        notices().add(notice);
        driver.nav();
        driver.click("Notifications");
        View row = driver.row("rv_notification_list", 0);
        assertEquals("Write settings UI tests", ((TextView) row.findViewById(R.id.tv_notification_title)).getText().toString());
        // The row shows the sub-task's own title and the project name, Mobile App.
        assertEquals("Mobile App", ((TextView) row.findViewById(R.id.tv_project_name)).getText().toString());
    }

    @Test
    public void noBadgeWithoutUnreadNotices() {
        AppDriver driver = AppDriver.loggedIn("alice@example.com", "alice12345");
        // Every notice is marked read before entering the team, so no badge should appear.
        for (JsonElement n : notices()) {
            n.getAsJsonObject().addProperty("is_read", true);
        }
        driver.clickItem("rv_teams", 0);
        driver.click("bt_enter");
        assertEquals(View.GONE, driver.view("tv_notification_count").getVisibility());
    }
}
