package ai.ones.android.ones.data;

import java.util.List;

/**
 * A loaded list. onSuccess and onLoaded are the names callers give the result method (the list may
 * be empty); producers call onSuccess. onFailure means no list could be had, which callers that
 * only override onEmpty show as their empty state. onComplete follows either outcome.
 */
public interface ListCallback<T> {

    default void onSuccess(List<T> list) {
        onLoaded(list);
    }

    default void onLoaded(List<T> list) {
    }

    default void onFailure() {
        onEmpty();
    }

    default void onEmpty() {
    }

    default void onComplete() {
    }
}
