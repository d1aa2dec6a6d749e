/*
 * Exercises the older project page, which the tests start directly through its start method. One
 * test checks that the page shows only the in-progress sprint, the issue types and the project's
 * own filters. The other checks that a user without browse rights gets a no-permission toast and
 * is taken off the page.
 */
package ai.ones.android.ones.project;

import ai.ones.android.ones.AppDriver;
import ai.ones.android.ones.project.contents.ProjectContentsActivity;
import ai.ones.project.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ProjectContentsActivityTest {

    /** Nothing in the app opens the old project page; it is started here as its own start method does. */
    @Test
    public void projectPageShowsSprintsInProgressIssueTypesAndTheProjectsFilters() {
        AppDriver driver = AppDriver.loggedIn("alice@example.com", "alice12345").click("Product Team").click("Enter");
        ProjectContentsActivity.start(driver.current(), "PrjA0001", "Mobile App");
        driver.settle();
        assertEquals(ProjectContentsActivity.class, driver.current().getClass());
        // Screens.row measures and lays out the list, so its rows are bound and their texts can be
        // read.
        Screens.row(driver, "project_contents", 0);
        List<String> texts = driver.texts();
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Mobile App", "Sprint 2", "All tasks",
                "Demand", "Task", "Defect", "Mobile App in progress")));
        // Sprint 1 is not in progress, and Sub-task and My open tasks are not offered on this
        // page, so none of them may show.
        assertFalse(texts.toString(), texts.contains("Sprint 1") || texts.contains("Sub-task") || texts.contains("My open tasks"));
    }

    @Test
    public void aProjectTheUserMayNotBrowseIsLeft() {
        AppDriver driver = AppDriver.loggedIn("bob@example.com", "bob12345");
        ProjectContentsActivity.start(driver.current(), "PrjA0003", "Release QA");
        // Leaving the page is posted for later, so a second of device time must pass before the
        // current activity changes.
        Screens.later(driver.settle());
        assertTrue(driver.toasts.contains(driver.current().getString(R.string.no_Permission_view_project)));
        assertFalse(driver.current() instanceof ProjectContentsActivity);
    }
}
