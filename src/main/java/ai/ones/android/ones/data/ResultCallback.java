package ai.ones.android.ones.data;

/**
 * Result of an asynchronous call: onSuccess with the value, or onError with the failure E.
 * onFailure is the other name callers give the failure method; whichever one a caller overrides
 * receives it.
 */
public interface ResultCallback<E, T> {

    default void onSuccess(T result) {
    }

    default void onError(E error) {
        onFailure(error);
    }

    default void onFailure(E error) {
    }
}
