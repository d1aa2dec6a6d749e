/*
 * Tests the project's report list and the full-screen report it opens. Expected figures are worked
 * out from the stub server's tasks by tasksByAssignee and compared with what the chart and table
 * tabs show. The table helper reads rows by their position in the screen's texts. The first helper
 * walks the view tree to find the chart or the search view.
 */
package ai.ones.android.ones.project;

import ai.ones.android.ones.AppDriver;
import ai.ones.android.ones.project.report.detail.ReportDetailFullScreenActivity;
import ai.ones.android.ones.project.report.list.ReportListActivity;

import android.support.v7.widget.SearchView;
import android.view.View;
import android.view.ViewGroup;

import com.github.mikephil.charting.charts.BarChart;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ReportListActivityTest {

    @Test
    public void reportsAreGroupedAndOneShowsAChartAndATableOfTheStoredTasks() {
        AppDriver driver = Screens.openProject("Mobile App").click("Reports");
        assertEquals(ReportListActivity.class, driver.current().getClass());
        List<String> list = driver.texts();
        // Everything from the first Tasks header to the end is checked: each group header is
        // followed by its own reports, in order.
        assertEquals(list.toString(), Arrays.asList("Tasks", "Tasks by assignee", "Tasks by status category", "Time in each status",
                "Man-hours", "Logged hours by member"), list.subList(list.indexOf("Tasks"), list.size()));

        Screens.clickRow(driver, "rv_report_list", 1);
        assertEquals(ReportDetailFullScreenActivity.class, driver.current().getClass());
        // The bar chart is found by walking the views inside the report container.
        assertNotNull(first(driver.view("ll_reportContainer"), BarChart.class));
        Map<String, Integer> expected = tasksByAssignee("PrjA0001");
        // The shown record count must equal the sum of the expected per-name counts.
        assertTrue(driver.texts().contains(total(expected) + " records"));

        // The table tab must give the same count for each name as the server's tasks do.
        assertEquals(expected, table(driver.click("iv_table"), expected.size()));
    }

    @Test
    public void searchKeepsTheMatchingReportsUnderTheirCategory() {
        AppDriver driver = Screens.openProject("Mobile App").click("Reports");
        SearchView search = first(driver.current().getWindow().getDecorView(), SearchView.class);
        // Setting the query without submitting it is enough to filter the list.
        search.setQuery("hours", false);
        driver.settle();
        List<String> list = driver.texts();
        assertTrue(list.toString(), list.containsAll(Arrays.asList("Man-hours", "Logged hours by member")));
        assertFalse(list.contains("Tasks by assignee"));
        // The Tasks header goes because none of its reports match; the Man-hours header stays with
        // its matching reports.
        assertFalse(list.contains("Tasks"));
    }

    @Test
    public void aNewTaskCountsInTheReport() {
        AppDriver driver = Screens.openProject("Mobile App").click("fab_add");
        driver.type("et_task_name", "Tablet layout");
        driver.click("confirm");
        driver.click("Reports");
        Screens.clickRow(driver, "rv_report_list", 1);
        // The new task adds one to the logged-in user's count, giving three table rows with 3 for
        // Bob.
        Map<String, Integer> shown = table(driver.click("iv_table"), 3);
        assertEquals(3, (int) shown.get("Bob"));
        assertEquals(tasksByAssignee("PrjA0001"), shown);
    }

    @Test
    public void theManHourReportSumsTheHoursAsStored() {
        AppDriver driver = Screens.openProject("Mobile App").click("Reports");
        Screens.clickRow(driver, "rv_report_list", 5);
        // Row 5 is Logged hours by member, whose bar chart has one entry per member.
        assertEquals(3, first(driver.view("ll_reportContainer"), BarChart.class).getData().getEntryCount());
        // Hours are shown as stored, with one decimal place, and a member with no hours shows 0.0.
        assertEquals(Arrays.asList("Alice", "Bob", "Carol", "Logged hours by member", "1.5", "5.0", "0.0"),
                driver.click("iv_table").texts().subList(2, 9));
    }

    /**
     * The table tab's rows, label and figure: after the title and the record count come the
     * labels, then the column title, then the figures.
     */
    private static Map<String, Integer> table(AppDriver driver, int rows) {
        List<String> texts = driver.texts();
        // With three rows, the labels sit at positions 2, 3 and 4, the column title at 5, and the
        // figures at 6, 7 and 8.
        int start = 2;
        Map<String, Integer> table = new TreeMap<>();
        for (int i = 0; i < rows; i++) {
            // The TreeMap keys rows by label, so comparing it with another map ignores the order
            // of the rows.
            table.put(texts.get(start + i), Integer.parseInt(texts.get(start + rows + 1 + i)));
        }
        return table;
    }

    /** The server's tasks of a project counted per assignee's name (the seed's users). */
    private static Map<String, Integer> tasksByAssignee(String projectUuid) {
        Map<String, String> names = new TreeMap<>();
        names.put("UsrAlice", "Alice");
        names.put("UsrBob", "Bob");
        names.put("UsrCarol", "Carol");
        Map<String, Integer> counts = new TreeMap<>();
        for (JsonElement t : StubServer.store().teamStore().data("TeamA001").getAsJsonArray("tasks")) {
            JsonObject task = t.getAsJsonObject();
            if (projectUuid.equals(task.get("project_uuid").getAsString())) {
                // Each task of the project adds one under its assignee's display name.
                counts.merge(names.get(task.get("assign").getAsString()), 1, Integer::sum);
            }
        }
        return counts;
    }

    private static int total(Map<String, Integer> counts) {
        int total = 0;
        for (int n : counts.values()) {
            total += n;
        }
        return total;
    }

    /**
     * Searches depth first in child order: it returns the view itself if it has the type,
     * otherwise the first match among its descendants, or null when there is none.
     */
    private static <V extends View> V first(View view, Class<V> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V found = first(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
