/*
 * Covers the sprint screens of project Mobile App: the going and all-sprint lists, search, the
 * detail and status editors, and the natural order of SprintInfo. The tests reach rows through
 * Screens.clickRow and Screens.clickInRow, which lay out the list before clicking a position. They
 * check results on screen and in the stub server's stored sprints, whose per-status entries the
 * status helper finds by uuid. Plan dates are set through the shown date picker with months
 * counted from 0.
 */
package ai.ones.android.ones.project;

import ai.ones.android.ones.AppDriver;
import ai.ones.android.ones.TestServer;
import ai.ones.android.ones.models.SprintInfo;
import ai.ones.android.ones.project.sprint.ProjectAllSprintsActivity;
import ai.ones.android.ones.project.sprint.ProjectGoingSprintsActivity;
import ai.ones.android.ones.project.sprint.detail.SprintDetailActivity;
import ai.ones.android.ones.project.sprint.status.SprintStatusListActivity;
import ai.ones.android.ones.task.list.TaskListActivityV2;
import ai.ones.project.android.R;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ProjectSprintsActivityTest {

    @Test
    public void goingSprintsListTheCurrentOneWhoseRowOpensItsTasksAndAllSprintsListEvery() {
        AppDriver driver = Screens.openProject("Mobile App").click("Sprints");
        assertEquals(ProjectGoingSprintsActivity.class, driver.current().getClass());
        List<String> going = driver.texts();
        assertTrue(going.toString(), going.containsAll(Arrays.asList("In progress", "Sprint 2", "Alice")));
        assertFalse(going.contains("Sprint 1"));

        // The row at position 1 opens the task list of Sprint 2, so a task outside that sprint
        // must not show.
        Screens.clickRow(driver, "project_contents", 1);
        assertEquals(TaskListActivityV2.class, driver.current().getClass());
        List<String> tasks = driver.texts();
        assertTrue(tasks.toString(), tasks.containsAll(Arrays.asList("Sprint 2", "Crash on start with an empty cache", "Offline task list")));
        assertFalse(tasks.contains("Redesign the login screen"));

        driver.back().click("tv_viewallsprint");
        assertEquals(ProjectAllSprintsActivity.class, driver.current().getClass());
        List<String> all = driver.texts();
        assertTrue(all.toString(), all.containsAll(Arrays.asList("In progress", "Sprint 2", "Done", "Sprint 1")));
        // In the list of all sprints, the in-progress sprint comes before the done one.
        assertTrue(all.indexOf("Sprint 2") < all.indexOf("Sprint 1"));
    }

    @Test
    public void aSprintFoundBySearchKeepsItsTitleAsWritten() {
        AppDriver driver = Screens.openProject("Mobile App").click("Sprints").click("tv_viewallsprint").click("tv_search");
        // The query is in lower case, but the matching row must still show the title as stored.
        driver.type("search_src_text", "sprint 2");
        // The search is run through the editor action, as the keyboard's search key would run it.
        driver.<EditText>view("search_src_text").onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(driver.describe(), driver.settle().texts().contains("Sprint 2"));
    }

    @Test
    public void sprintDetailShowsTheSprintItsStatusesAndFields() {
        AppDriver driver = Screens.openProject("Mobile App").click("Sprints").click("tv_viewallsprint");
        // Row 3 of the all-sprints list is Sprint 1; its detail link opens the detail screen.
        Screens.clickInRow(driver, "project_contents", 3, "tv_sprint_detail");
        assertEquals(SprintDetailActivity.class, driver.current().getClass());
        assertTrue(driver.texts().toString(), driver.texts().containsAll(Arrays.asList("Sprint 1", "Sign-in flow", "Done",
                "Planning", "In progress", "Alice", Screens.day(1546300800), Screens.day(1547510400), "Release channel", "Beta")));

        driver.click("cv_sprintPlanCycle1");
        assertEquals(SprintStatusListActivity.class, driver.current().getClass());
        String start = Screens.day(1546300800), end = Screens.day(1546473600);
        // From the third text on come the status name and its four dates, where planned and actual
        // start share one day and the two ends share another.
        assertEquals(Arrays.asList("Planning", "Planned start", start, "Planned end", end, "Actual start", start, "Actual end", end),
                driver.texts().subList(2, 11));
    }

    @Test
    public void aSprintWithNoCurrentStatusShowsItsDetailWithNoProgressDate() {
        TestServer.start();
        // Every stored status of the first sprint is marked not current before any screen loads
        // it, so its detail has no current status to show a progress date from.
        for (JsonElement status : Screens.stored("sprints", "SprA0001").getAsJsonArray("statuses")) {
            status.getAsJsonObject().addProperty("is_current_status", false);
        }
        AppDriver driver = Screens.openProject("Mobile App").click("Sprints").click("tv_viewallsprint");
        Screens.clickInRow(driver, "project_contents", 3, "tv_sprint_detail");
        assertEquals(SprintDetailActivity.class, driver.current().getClass());
        assertTrue(driver.texts().contains(driver.current().getString(R.string.sprint_progress_no_date)));
    }

    @Test
    public void completedSprintsSortAfterTheOthersInTheirOwnOrder() {
        List<SprintInfo> sprints = new ArrayList<>();
        for (String title : new String[]{"Done 1", "Done 2", "Open"}) {
            SprintInfo sprint = new SprintInfo();
            sprint.setTitle(title);
            // Titles starting with Done become completed sprints; the other title stays on-going.
            sprint.setStatus(title.startsWith("Done") ? SprintInfo.STATUS_COMPLETED : SprintInfo.STATUS_ON_GOING);
            sprints.add(sprint);
        }
        // Collections.sort is stable and uses SprintInfo's own ordering, so the open sprint moves
        // ahead while Done 1 stays before Done 2.
        Collections.sort(sprints);
        assertEquals(Arrays.asList("Open", "Done 1", "Done 2"), Arrays.asList(sprints.get(0).getTitle(), sprints.get(1).getTitle(), sprints.get(2).getTitle()));
    }

    @Test
    public void statusPlanEndBeforeItsStartIsRefusedAndALaterOneIsStored() {
        AppDriver driver = Screens.openProjectAsAlice("Mobile App").click("Sprints");
        Screens.clickInRow(driver, "project_contents", 1, "tv_sprint_detail").click("cv_sprintPlanCycle1");
        // The plan end of the status in row 1 is the date being changed.
        Screens.clickInRow(driver, "rv_status", 1, "ll_PlanEndTime");
        // Month 0 is January: January 10 falls before this status's start, so the date is refused
        // and the seeded end stays stored.
        pickDate(driver, 2019, 0, 10);
        assertTrue(driver.toasts.contains(driver.current().getString(R.string.plan_starttime_earlier_endtime_tip)));
        assertEquals(1548633600L, status("SprA0002", "SstA0005").get("plan_end_time").getAsLong());

        Screens.clickInRow(driver, "rv_status", 1, "ll_PlanEndTime");
        // February 1 is accepted: it is shown as 2019年02月01日 and stored as a value larger than the
        // seeded one.
        pickDate(driver, 2019, 1, 1);
        assertTrue(driver.texts().toString(), driver.texts().contains("2019年02月01日"));
        assertTrue(status("SprA0002", "SstA0005").get("plan_end_time").getAsLong() > 1548633600L);
    }

    @Test
    public void aStatusPickedAfterAnotherKeepsItsStoredStartTime() {
        AppDriver driver = Screens.openProjectAsAlice("Mobile App").click("Sprints");
        // Opens the status picker of the sprint in row 1 of the going list.
        Screens.clickInRow(driver, "project_contents", 1, "tv_sprint_detail").click("cv_sprintStatus").click("ll_selectStatus");
        Screens.clickRow(driver, "rv_status", 2);
        // A second status is picked after the first, then the choice is confirmed; status SstA0004
        // must keep its seeded actual start.
        Screens.clickRow(driver.click("ll_selectStatus"), "rv_status", 0);
        driver.menu("confirmSprintStatus");
        assertEquals(1547510400L, status("SprA0002", "SstA0004").get("actual_start_time").getAsLong());
    }

    @Test
    public void eachSprintKeepsItsOwnFieldValues() {
        AppDriver driver = Screens.openProjectAsAlice("Mobile App").click("Sprints").click("tv_viewallsprint");
        // Sets the row-3 sprint to 13, then the row-1 sprint to 5; reopening row 3 must still show
        // 13, so values stay with their own sprint.
        setStoryPoints(driver, 3, "13");
        assertTrue(driver.texts().toString(), driver.texts().containsAll(Arrays.asList("Beta", "13")));
        setStoryPoints(driver.back(), 1, "5");
        Screens.clickInRow(driver.back(), "project_contents", 3, "tv_sprint_detail");
        List<String> texts = driver.texts();
        assertEquals(texts.toString(), "13", texts.get(texts.indexOf("Story points") + 1));
        assertTrue(texts.contains("Beta"));
    }

    /** Opens the sprint of a row of all sprints and sets its story points. */
    private static void setStoryPoints(AppDriver driver, int row, String points) {
        // Each call leaves the driver on the sprint's detail, so callers go back to reach the list
        // again.
        Screens.clickInRow(driver, "project_contents", row, "tv_sprint_detail").click("Story points");
        driver.type("editing_text", points).menu("action_confirm");
    }

    /**
     * Returns the sprint's stored status with this uuid, or null when the sprint has none.
     */
    private static JsonObject status(String sprintUuid, String statusUuid) {
        for (JsonElement s : Screens.stored("sprints", sprintUuid).getAsJsonArray("statuses")) {
            if (statusUuid.equals(s.getAsJsonObject().get("status_uuid").getAsString())) {
                return s.getAsJsonObject();
            }
        }
        return null;
    }

    /** Sets a date (month from 0) in the open date picker and confirms it. */
    private static void pickDate(AppDriver driver, int year, int month, int day) {
        // The click that opened the picker must come first, since this reads whichever dialog is
        // currently shown.
        DatePickerDialog picker = (DatePickerDialog) driver.dialog();
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        driver.settle();
    }
}
