/*
 * Robolectric test of TaskInfo.isCompleted against statuses stored in the default Realm. A status
 * uuid stored with category done gives true. A stored status with another category gives false,
 * and so does a uuid that is not stored.
 */
package ai.ones.android.ones.models;

import ai.ones.android.ones.TestServer;
import ai.ones.android.ones.utils.GsonHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.realm.Realm;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TaskInfoTest {

    @Test
    public void aTaskIsCompletedOnlyInAStoredStatusOfTheDoneCategory() {
        TestServer.start();
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> {
            // Statuses are built from JSON by the app's Gson, so fields map as they do in the app;
            // copyToRealmOrUpdate replaces any stored status with the same uuid.
            r.copyToRealmOrUpdate(GsonHelper.getGson().fromJson("{\"uuid\":\"S-done\",\"category\":\"done\"}", TaskStatus.class));
            r.copyToRealmOrUpdate(GsonHelper.getGson().fromJson("{\"uuid\":\"S-todo\",\"category\":\"to_do\"}", TaskStatus.class));
        });
        TaskInfo task = new TaskInfo();
        task.setStatusUuid("S-done");
        assertTrue(task.isCompleted(realm));
        task.setStatusUuid("S-todo");
        assertFalse(task.isCompleted(realm));
        task.setStatusUuid("S-unknown");
        // An unknown status uuid gives false rather than throwing.
        assertFalse(task.isCompleted(realm));
        realm.close();
    }
}
