/*
 * Tests the project info screen and the plan-date editor it opens, reading results from the
 * screen, the stub server's stored project via Screens.stored and, for a rename, the local Realm
 * copy. Changes go through editors confirmed from the menu, mostly followed by Screens.later so
 * posted work can finish. The tests rely on the user of Screens.openProject managing Website
 * Redesign but not Mobile App: the same actions succeed on one project and are refused on the
 * other. Date pickers are driven directly through the shown dialog with months counted from 0.
 */
package ai.ones.android.ones.project;

import ai.ones.android.ones.AppDriver;
import ai.ones.android.ones.models.ProjectInfo;
import ai.ones.android.ones.project.info.ProjectInfoActivity;
import ai.ones.android.ones.project.info.UpdatePorjectLifeCycleDateActivity;
import ai.ones.project.android.R;

import android.app.DatePickerDialog;
import android.content.DialogInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import io.realm.Realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ProjectInfoActivityTest {

    @Test
    public void showsTheProjectAndItsFields() {
        AppDriver driver = Screens.openProject("Mobile App").click("Project info");
        assertEquals(ProjectInfoActivity.class, driver.current().getClass());
        // Expected dates go through Screens.day, so they follow the device time zone the same way
        // the screen does.
        assertTrue(driver.texts().toString(), driver.texts().containsAll(Arrays.asList("Mobile App", "In progress", "Alice",
                Screens.day(1546300800), Screens.day(1551312000), "Release 1.2 is due at the end of the month.",
                "Budget", "12000.5", "Platform", "Android", "Sponsor")));
    }

    @Test
    public void managerRenamesTheProjectAndTheTeamDataIsSynced() {
        AppDriver driver = Screens.openProject("Website Redesign").click("Project info");
        rename(driver, "Website 2.0");
        assertEquals("Website 2.0", Screens.stored("projects", "PrjA0002").get("name").getAsString());
        assertEquals(ProjectInfoActivity.class, driver.current().getClass());
        assertTrue(driver.texts().contains("Website 2.0"));
        // The new name must reach all three places: the stub server, the screen and the local
        // Realm copy of the project.
        assertEquals("Website 2.0", Realm.getDefaultInstance().where(ProjectInfo.class).equalTo("uuid", "PrjA0002").findFirst().getName());
    }

    @Test
    public void onlyTheManagerMayChangeTheProject() {
        AppDriver driver = Screens.openProject("Mobile App").click("Project info");
        rename(driver, "Mobile 2.0");
        // The stored name stays unchanged, and the refusal toast is shown instead.
        assertEquals("Mobile App", Screens.stored("projects", "PrjA0001").get("name").getAsString());
        assertTrue(driver.toasts.toString(), driver.toasts.contains("Only the project manager can change the project"));
        assertFalse(driver.texts().contains("Mobile 2.0"));
    }

    @Test
    public void planStartAfterEndIsRefusedAndAGoodRangeIsStored() {
        AppDriver driver = Screens.openProject("Website Redesign").click("Project info").click("cv_projectPlanCycle1");
        assertEquals(UpdatePorjectLifeCycleDateActivity.class, driver.current().getClass());
        // Months count from 0, so 2 is March: a start of March 10 and an end of March 1 form a
        // reversed range.
        pickDate(driver.click("ll_projectStartTime"), 2019, 2, 10);
        pickDate(driver.click("ll_projectEndTime"), 2019, 2, 1);
        driver.menu("confirmSprintStatus");
        assertTrue(driver.toasts.contains(driver.current().getString(R.string.project_starttime_earlier_endtime_tip)));
        // The refused range leaves no plan start on the stored project.
        assertFalse(Screens.stored("projects", "PrjA0002").has("plan_start_time"));

        // March 31 falls after the start, so the range is accepted; Screens.later lets the editor
        // close before the info screen is checked.
        pickDate(driver.click("ll_projectEndTime"), 2019, 2, 31);
        Screens.later(driver.menu("confirmSprintStatus"));
        assertEquals(ProjectInfoActivity.class, driver.current().getClass());
        // The same days come back in the screen's year-month-day form, 2019年03月10日 and
        // 2019年03月31日.
        assertTrue(driver.texts().toString(), driver.texts().containsAll(Arrays.asList("2019年03月10日", "2019年03月31日")));
        assertTrue(Screens.stored("projects", "PrjA0002").get("plan_start_time").getAsLong()
                < Screens.stored("projects", "PrjA0002").get("plan_end_time").getAsLong());
    }

    @Test
    public void managerPicksAnOptionOfACustomField() {
        AppDriver driver = Screens.openProject("Website Redesign").click("Project info");
        // Row 1 of the fields opens an option list; row 1 there is the option stored as PofA0002
        // and shown as Web.
        Screens.clickRow(driver, "rv_projectFields", 1);
        Screens.later(Screens.clickRow(driver, "rv_status", 1));
        assertEquals(ProjectInfoActivity.class, driver.current().getClass());
        assertEquals("PofA0002", Screens.stored("projects", "PrjA0002").getAsJsonObject("values").get("platform").getAsString());
        List<String> texts = driver.texts();
        // A field's value is the text right after its label.
        assertEquals("Web", texts.get(texts.indexOf("Platform") + 1));
    }

    @Test
    public void managerClearsTwoFieldsAndTheyShowEmpty() {
        AppDriver driver = Screens.openProjectAsAlice("Mobile App").click("Project info");
        // Budget is cleared with the clear button and confirmed from the menu, while Platform is
        // cleared with its Clear choice; each step is given a second of device time.
        Screens.later(driver.click("Budget").click("editing_clear").menu("action_confirm"));
        Screens.later(driver.click("Platform").click("Clear"));
        // With both values removed, the stored values object is empty.
        assertEquals("{}", Screens.stored("projects", "PrjA0001").getAsJsonObject("values").toString());
        List<String> texts = driver.texts();
        String notSet = driver.current().getString(R.string.no_set);
        // Each cleared field shows the not-set text right after its label.
        assertEquals(texts.toString(), notSet, texts.get(texts.indexOf("Budget") + 1));
        assertEquals(notSet, texts.get(texts.indexOf("Platform") + 1));
    }

    /**
     * Opens the name editor, types the new name and confirms; the extra second lets the editor
     * close and the result come back.
     */
    private static void rename(AppDriver driver, String name) {
        driver.click("cv_project_name");
        driver.type("editing_text", name);
        Screens.later(driver.menu("action_confirm"));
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
