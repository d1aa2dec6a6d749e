/*
 * Drives attachment previews: opening one from a task, downloading it into the public Downloads
 * folder and opening it through a chooser, cancelling a download, and closing on an id the server
 * does not know. It also covers a project's files reached from the search and the image browser
 * that pages through them. Downloaded bytes are compared with the server's stored bytes, and
 * outside intents are read from the driver's record.
 */
package ai.ones.android.ones.detail.attachment;

import ai.ones.android.ones.AppDriver;
import ai.ones.android.ones.detail.ResourceImageBrowserActivity;
import ai.ones.android.ones.task.SearchActivity;
import ai.ones.android.ones.task.detail.TaskDetailActivityV2;
import ai.ones.project.android.R;

import android.content.Intent;
import android.os.Environment;
import android.support.v7.widget.SearchView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import stubserver.StubServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Attachments previewed, downloaded and opened; a project's files; images paged. */
@RunWith(RobolectricTestRunner.class)
public class PreviewActivityTest {

    /**
     * The type parameter casts the found view to TextView.
     */
    private static String text(AppDriver driver, String idName) {
        return driver.<TextView>view(idName).getText().toString();
    }

    @Test
    public void attachmentDownloadsWithTheServersBytesThenOpens() throws Exception {
        AppDriver driver = AppDriver.loggedIn("bob@example.com", "bob12345");
        // Opens task #2's detail screen directly instead of going through the task list.
        TaskDetailActivityV2.start(driver.current(), "TskA0002");
        driver.settle();
        driver.click("crash-log.txt");
        assertEquals(PreviewActivity.class, driver.current().getClass());
        assertEquals("crash-log.txt", text(driver, "resource_file_name"));
        assertEquals("118 B", text(driver, "resource_file_size"));

        driver.click("resource_option_button");

        // The download must land in the public Downloads folder under the attachment's name and
        // hold the exact bytes the server stores for ResA0001.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "crash-log.txt");
        assertArrayEquals(StubServer.store().taskStore().attachmentBytes("ResA0001"), Files.readAllBytes(file.toPath()));
        // After the download, the same button opens the file, and the size shown stays the same.
        assertEquals(driver.current().getString(R.string.preview_open_file), text(driver, "resource_option_button"));
        assertEquals("118 B", text(driver, "resource_file_size"));

        driver.click("resource_option_button");
        // The latest outside intent is a chooser; the intent it wraps must view the file as
        // text/plain.
        Intent chooser = driver.outside.get(driver.outside.size() - 1);
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("text/plain", view.getType());
    }

    @Test
    public void aDownloadCancelledBeforeItsAddressArrivesStaysCancelled() throws Exception {
        AppDriver driver = AppDriver.loggedIn("bob@example.com", "bob12345");
        TaskDetailActivityV2.start(driver.current(), "TskA0002");
        driver.settle().click("crash-log.txt");
        TextView button = driver.view("resource_option_button");
        // The first tap starts the download. The second tap, after the wait, cancels it before the
        // server sends the file's address.
        button.performClick();
        // The button takes one tap in each half second.
        Thread.sleep(600);
        button.performClick();
        driver.settle();

        // The button reads Download again and no file was written, so the cancel held when the
        // address arrived.
        assertEquals(driver.current().getString(R.string.download), button.getText().toString());
        assertFalse(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "crash-log.txt").exists());
    }

    @Test
    public void anAttachmentThatIsNotStoredClosesItsPreview() {
        AppDriver driver = AppDriver.loggedIn("bob@example.com", "bob12345");
        Class<?> before = driver.current().getClass();
        // ResNone01 is not in the server's store, so the preview closes and the previous screen is
        // on top again.
        PreviewActivity.start(driver.current(), "ResNone01");
        driver.settle();
        assertEquals(before, driver.current().getClass());
    }

    @Test
    public void projectFilesFromTheSearchAndTheirImagesPaged() throws Exception {
        AppDriver driver = AppDriver.loggedIn("bob@example.com", "bob12345");
        // A file of the project itself: the search's arrow opens the project's files.
        SearchActivity.start(driver.current());
        driver.settle();
        // Finds the first SearchView in the window and submits the query, because the second
        // argument is true.
        AppDriver.firstOf(driver.current().getWindow().getDecorView(), SearchView.class).setQuery("notes", true);
        driver.settle();
        driver.click("nav_into");
        assertEquals(ResourceActivity.class, driver.current().getClass());
        // All four of the project's files are listed, the task attachment crash-log.txt among
        // them.
        assertTrue(driver.texts().containsAll(Arrays.asList("app-icon.png", "release-notes.txt", "crash-screen.png", "crash-log.txt")));

        // The project's two images, newest first.
        driver.click("app-icon.png");
        assertEquals(ResourceImageBrowserActivity.class, driver.current().getClass());
        // The indicator shows the current page and the total; "next" moves to the second of the
        // two images.
        assertEquals("1 / 2", text(driver, "page_indicator"));
        driver.click("next");
        assertEquals("2 / 2", text(driver, "page_indicator"));
    }
}
