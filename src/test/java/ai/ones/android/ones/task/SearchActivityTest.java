/*
 * Drives the task search screen through AppDriver and checks both what a search finds and the
 * keyword history it keeps. Each test starts on Bob's logged-in main screen and reaches the search
 * screen through openSearch. It then runs one or more searches through search and only after that
 * reads the screen or the history rows. The history helper reads its keywords back from the
 * history list's rows, top first.
 */
package ai.ones.android.ones.task;

import ai.ones.android.ones.AppDriver;
import ai.ones.android.ones.task.detail.TaskDetailActivityV2;
import ai.ones.android.ones.task.detail.TaskDetailActivityV2Test;
import ai.ones.project.android.R;

import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    /**
     * Reuses TaskDetailActivityV2Test.bob, so these tests start from the same logged-in, synced
     * data as the detail tests. The class check fails at once if the menu entry leads to another
     * screen.
     */
    private static AppDriver openSearch() {
        AppDriver driver = TaskDetailActivityV2Test.bob();
        driver.menu("action_search");
        assertEquals(SearchActivity.class, driver.current().getClass());
        return driver;
    }

    /** Types a keyword in the search box and presses the keyboard's search key. */
    private static void search(AppDriver driver, String keyword) {
        driver.type("search_src_text", keyword);
        // Typing alone does not submit the query. Firing IME_ACTION_SEARCH on the field runs the
        // search the way the keyboard key would, and settle lets that work finish before any
        // assertion reads the screen.
        driver.<EditText>view("search_src_text").onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        driver.settle();
    }

    /** The keywords of the history list, top first. */
    private static List<String> history(AppDriver driver) {
        RecyclerView list = driver.view("rv_search_history");
        List<String> keywords = new ArrayList<>();
        // The isShown test sits in the loop condition, so a hidden history list gives an empty
        // list. The cleared-history test relies on that. Only rows that currently exist as
        // children of the list are read.
        for (int i = 0; list.isShown() && i < list.getChildCount(); i++) {
            keywords.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_keyword)).getText().toString());
        }
        return keywords;
    }

    @Test
    public void aTaskIsFoundByAWordOfItsTitleAndOpens() {
        AppDriver driver = openSearch();
        search(driver, "cache");
        assertTrue(driver.describe(), driver.texts().contains("Crash on start with an empty cache"));
        // A task without the keyword must be left out, so the search filters rather than listing
        // every task.
        assertFalse(driver.texts().contains("Push notification settings"));

        driver.click("Crash on start with an empty cache");
        assertEquals(TaskDetailActivityV2.class, driver.current().getClass());
        // The detail screen receives the chosen task through the EXTRA_TASK_ID extra, and
        // "TskA0002" is the task with this title.
        assertEquals("TskA0002", driver.current().getIntent().getStringExtra(TaskDetailActivityV2.EXTRA_TASK_ID));
    }

    @Test
    public void theHistoryListsTheLastKeywordFirstAndIsCleared() {
        AppDriver driver = openSearch();
        search(driver, "cache");
        search(driver, "landing");
        // Leaving the screen and opening it again makes it show the stored history, so the order
        // checked below is what was saved, with the latest keyword ("landing") first.
        driver.back();
        driver.menu("action_search");
        assertEquals(java.util.Arrays.asList("landing", "cache"), history(driver));

        driver.click("clean_history");
        // Once cleared, the list is no longer shown, so history reads as empty and the placeholder
        // text takes its place.
        assertTrue(history(driver).isEmpty());
        assertTrue(driver.texts().contains(driver.current().getString(R.string.lbl_no_search_history)));
    }
}
