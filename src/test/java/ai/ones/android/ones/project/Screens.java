package ai.ones.android.ones.project;

import ai.ones.android.ones.AppDriver;
import ai.ones.android.ones.common.ui.recycleview.SwipeRefreshRecycleView;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Locale;

import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/** Ways into the project screens for the tests of this package. */
final class Screens {
    private Screens() {
    }

    /** Bob logged in, on the Projects tab, then the row of the named project clicked. */
    static AppDriver openProject(String name) {
        return openProject(AppDriver.loggedIn("bob@example.com", "bob12345"), name);
    }

    /** Alice (of two teams) logged in to the Product Team, then the row of the named project clicked. */
    static AppDriver openProjectAsAlice(String name) {
        return openProject(AppDriver.loggedIn("alice@example.com", "alice12345").click("Product Team").click("Enter"), name);
    }

    private static AppDriver openProject(AppDriver driver, String name) {
        // The Projects tab reloads 300 ms after it shows.
        return later(driver).click(name);
    }

    /** Lets a second of the phone's clock pass (work posted for later, such as closing a screen), then settles. */
    static AppDriver later(AppDriver driver) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return driver.settle();
    }

    /** Clicks the row at a position of a list given by id, also one wrapped in a SwipeRefreshRecycleView. */
    static AppDriver clickRow(AppDriver driver, String listId, int position) {
        row(driver, listId, position).performClick();
        return driver.settle();
    }

    /** Clicks a view (by id) in the row at a position of a list. */
    static AppDriver clickInRow(AppDriver driver, String listId, int position, String viewId) {
        row(driver, listId, position).findViewById(driver.current().getResources()
                .getIdentifier(viewId, "id", "ai.ones.project.android")).performClick();
        return driver.settle();
    }

    /** The laid-out row at a position of a list given by id, also one wrapped in a SwipeRefreshRecycleView. */
    static View row(AppDriver driver, String listId, int position) {
        View found = driver.view(listId);
        RecyclerView list = found instanceof SwipeRefreshRecycleView ? ((SwipeRefreshRecycleView) found).getRecycleView() : (RecyclerView) found;
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 720, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A day as the project screens show it, in the phone's time zone, from seconds. */
    static String day(long seconds) {
        return new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault()).format(new Date(seconds * 1000));
    }

    /** The server's stored object of a team's list (projects, tasks, sprints ...) by uuid. */
    static JsonObject stored(String list, String uuid) {
        for (JsonElement e : StubServer.store().teamStore().data("TeamA001").getAsJsonArray(list)) {
            if (uuid.equals(e.getAsJsonObject().get("uuid").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }
}
