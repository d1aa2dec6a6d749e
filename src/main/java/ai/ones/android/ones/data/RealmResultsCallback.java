package ai.ones.android.ones.data;

import io.realm.RealmModel;
import io.realm.RealmResults;

/**
 * A Realm query's results, or a failure. onSuccess and onResults are the names callers give the
 * result method, onFailure and onError the failure method; producers call onSuccess and
 * onFailure, and whichever name a caller overrides receives the call.
 */
public interface RealmResultsCallback<T extends RealmModel> {

    default void onSuccess(RealmResults<T> results) {
        onResults(results);
    }

    default void onResults(RealmResults<T> results) {
    }

    default void onFailure() {
        onError();
    }

    default void onError() {
    }
}
