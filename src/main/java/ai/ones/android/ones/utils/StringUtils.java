/*
 * Null-safe emptiness tests: null counts as empty for both texts and collections, and every other
 * method negates or repeats one of the two isEmpty overloads.
 */
package ai.ones.android.ones.utils;

import java.util.Collection;

/**
 * Null-safe emptiness checks for texts and collections.
 */
public class StringUtils {

    public static boolean isEmpty(CharSequence text) {
        // Only the length is checked, so whitespace such as " " is not empty.
        return text == null || text.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence text) {
        return !isEmpty(text);
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return !isEmpty(collection);
    }

    public static boolean isEmptyList(Collection<?> collection) {
        return isEmpty(collection);
    }

    public static boolean hasItems(Collection<?> collection) {
        return !isEmpty(collection);
    }
}
