package ai.ones.android.ones.data;

/**
 * Outcome of an action: onSuccess with its value, or a failure without details. onFailure,
 * onError and onFailed are the names callers give the failure method; producers call onFailure,
 * and whichever one a caller overrides receives it.
 */
public interface ActionCallback<T> {

    default void onSuccess(T result) {
    }

    default void onFailure() {
        onError();
    }

    default void onError() {
        onFailed();
    }

    default void onFailed() {
    }
}
