/*
 * Checks which rows the task list shows, in what order and under which group headers, after
 * choices made in its drawer menu. The list is opened from a saved filter or from a component
 * view. rows walks the shown views under rv_task_list and collects header and task titles in tree
 * order, so the expected lists interleave each group title with its tasks. choose opens the
 * drawer, lays its RecyclerView out by hand and taps an entry found under a section header.
 */
package ai.ones.android.ones.task.list;

import ai.ones.android.ones.AppDriver;
import ai.ones.android.ones.task.detail.TaskDetailActivityV2Test;
import ai.ones.project.android.R;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TaskListActivityV2Test {

    /** The list as shown: each group's title, then its tasks' titles. */
    private static List<String> rows(AppDriver driver) {
        List<String> out = new ArrayList<>();
        collect(driver.view("rv_task_list"), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // A hidden view and all of its children are skipped, so rows lists only what is on screen.
        if (!view.isShown()) {
            return;
        }
        // A view without an id maps to "", because getResourceEntryName cannot resolve NO_ID.
        String id = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
        if (id.equals("tv_header_title") || id.equals("tv_task_name")) {
            out.add(((TextView) view).getText().toString());
        }
        // Depth-first in child index order, so the collected order follows the layout order of
        // headers and tasks.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** Opens the drawer and taps an entry of a section (group by, sort by) by its text. */
    private static void choose(AppDriver driver, String section, String entry) {
        driver.menu("action_task_menu");
        RecyclerView menu = driver.view("rv_task_menu");
        // The drawer's list is measured at 720 wide and at most 8000 tall, then laid out at that
        // size. A RecyclerView creates its rows during layout, so this lets every entry be read
        // and clicked.
        menu.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST));
        menu.layout(0, 0, 720, menu.getMeasuredHeight());
        boolean inSection = false;
        for (int i = 0; i < menu.getChildCount(); i++) {
            View row = menu.getChildAt(i);
            List<String> texts = new ArrayList<>();
            collectAll(row, texts);
            // Untagged rows are section headers, and each one decides whether the rows after it
            // belong to the wanted section. Tagged rows are entries, compared by their first text
            // with any trailing " ↑" or " ↓" removed, so "Priority ↓" matches "Priority".
            if (row.getTag() == null) {
                inSection = texts.contains(section);
            } else if (inSection && texts.get(0).replaceAll(" [\u2191\u2193]$", "").equals(entry)) {
                row.performClick();
                driver.settle();
                return;
            }
        }
        // Reached only when no entry with that text follows the section's header.
        throw new AssertionError("no " + entry + " under " + section);
    }

    private static void collectAll(View view, List<String> out) {
        // Unlike collect, this also takes hidden TextViews, so a row's texts are read whatever its
        // state.
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collectAll(((ViewGroup) view).getChildAt(i), out);
        }
    }

    @Test
    public void aSavedFilterListsItsTasksGroupedAndSortedAsChosen() {
        AppDriver driver = TaskDetailActivityV2Test.bob();
        driver.click("Filters").click("My open tasks");
        assertEquals(TaskListActivityV2.class, driver.current().getClass());
        // Bob's open tasks, newest first.
        assertEquals(Arrays.asList("Push notification settings", "Crash on start with an empty cache", "New landing page"), rows(driver));

        choose(driver, "Group by", "Status");
        assertEquals(Arrays.asList("To do (1)", "Push notification settings",
                "In progress (2)", "Crash on start with an empty cache", "New landing page"), rows(driver));

        // Urgent before high once the order is turned around.
        choose(driver, "Sort by", "Priority");
        choose(driver, "Sort by", "Priority");
        // Changing the sort inside a status grouping leaves the groups and the rows expected here
        // unchanged.
        assertEquals(Arrays.asList("To do (1)", "Push notification settings",
                "In progress (2)", "Crash on start with an empty cache", "New landing page"), rows(driver));
        choose(driver, "Group by", "None");
        // With the grouping set to None there are no header rows, only the three tasks.
        assertEquals(Arrays.asList("Crash on start with an empty cache", "New landing page", "Push notification settings"), rows(driver));
    }

    @Test
    public void theListKeepsItsChoicesWhenOpenedAgain() {
        AppDriver driver = TaskDetailActivityV2Test.bob();
        driver.click("Filters").click("My open tasks");
        choose(driver, "Group by", "Status");
        // After going back and opening the same filter again, the grouping chosen before must
        // still apply.
        driver.back();
        driver.click("My open tasks");
        assertEquals(Arrays.asList("To do (1)", "Push notification settings",
                "In progress (2)", "Crash on start with an empty cache", "New landing page"), rows(driver));
    }

    @Test
    public void aComponentViewKeepsItsOwnSortWhenTheGroupingChanges() {
        AppDriver driver = TaskDetailActivityV2Test.bob();
        // Opens project PrjA0001's component ComA0001 on its view VewA0002 instead of on a saved
        // filter; the null argument is left as the test passes it.
        TaskListActivityV2.startFromComponentWithViewId(driver.current(), "PrjA0001", "ComA0001", null, "Tasks", "VewA0002");
        driver.settle();
        // The view's own sort by priority stays when its grouping by assignee is dropped.
        choose(driver, "Group by", "None");
        assertEquals(Arrays.asList("Crash on start with an empty cache", "Offline task list", "Push notification settings"), rows(driver));
    }

    @Test
    public void aFilterThatMatchesNothingShowsTheEmptyView() {
        AppDriver driver = TaskDetailActivityV2Test.bob();
        driver.click("Filters").click("Open website defects");
        assertEquals(TaskListActivityV2.class, driver.current().getClass());
        assertTrue(driver.describe(), driver.texts().contains(driver.current().getString(R.string.lbl_no_tasks)));
        // The empty state takes the list's place in the layout, so the task list has no parent.
        assertNull("the list is off the screen", ((TaskListActivityV2) driver.current()).mRvTaskList.getParent());
    }
}
