package ai.ones.android.ones.data;

/**
 * Result of an asynchronous call: onSuccess with its value, or a failure with a message.
 * onError and onFailure are the names callers give the failure method; producers call onError,
 * and whichever one a caller overrides receives it.
 */
public interface ResultCallback2<T> {

    default void onSuccess(T result) {
    }

    default void onError(String message) {
        onFailure(message);
    }

    default void onFailure(String message) {
    }
}
