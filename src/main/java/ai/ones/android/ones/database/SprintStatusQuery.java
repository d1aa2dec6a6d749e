package ai.ones.android.ones.database;

import ai.ones.android.ones.data.RealmResultsCallback;
import ai.ones.android.ones.models.SprintStatus;

import io.realm.Realm;

/**
 * Stored sprint statuses.
 */
public class SprintStatusQuery {

    /** The sprint status stored under the given key (its statusUuId), as results. */
    public static void findByUuid(Realm realm, String statusUuId, RealmResultsCallback<SprintStatus> callback) {
        callback.onSuccess(realm.where(SprintStatus.class).equalTo("statusUuId", statusUuId).findAll());
    }
}
