/*
 * Checks the component screen that a project row opens. At the top level it lists the project's
 * components, and its add button leads to task creation, whose result is looked up in the stub
 * server's task list by summary and project uuid. Clicking a group component opens the same screen
 * for that group, which lists only its sub-components.
 */
package ai.ones.android.ones.project;

import ai.ones.android.ones.AppDriver;
import ai.ones.android.ones.main.TaskAddActivity;
import ai.ones.android.ones.project.components.ProjectComponentsActivity;

import com.google.gson.JsonElement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ProjectComponentsActivityTest {

    @Test
    public void projectRowListsItsComponentsAndTheButtonCreatesATask() {
        AppDriver driver = Screens.openProject("Mobile App");
        assertEquals(ProjectComponentsActivity.class, driver.current().getClass());
        assertTrue(driver.texts().containsAll(Arrays.asList("Tasks", "Defects", "Sprints", "Reports", "Project info", "Design")));
        // Mockups sits under the Design group, so it must not show at the project's top level.
        assertFalse(driver.texts().contains("Mockups"));

        driver.click("fab_add");
        assertEquals(TaskAddActivity.class, driver.current().getClass());
        driver.type("et_task_name", "Tablet layout");
        // Confirming returns to the component screen; the loop below then scans every stored task
        // for one with both this summary and this project.
        driver.click("confirm");
        assertEquals(ProjectComponentsActivity.class, driver.current().getClass());
        boolean stored = false;
        for (JsonElement t : StubServer.store().teamStore().data("TeamA001").getAsJsonArray("tasks")) {
            stored |= t.getAsJsonObject().get("summary").getAsString().equals("Tablet layout")
                    && t.getAsJsonObject().get("project_uuid").getAsString().equals("PrjA0001");
        }
        assertTrue(stored);
    }

    @Test
    public void aGroupComponentListsItsSubComponentsWithoutTheAddButton() {
        AppDriver driver = Screens.openProject("Mobile App").click("Design");
        assertEquals(ProjectComponentsActivity.class, driver.current().getClass());
        List<String> texts = driver.texts();
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Design", "Mockups")));
        // Inside a group, the project's own components such as Tasks are gone and the add button
        // is not shown.
        assertFalse(texts.contains("Tasks"));
        assertFalse(driver.view("fab_add").isShown());
    }
}
