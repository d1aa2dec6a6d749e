package ai.ones.android.ones.observable.core;

/**
 * Observer that an adapter attaches to each of its items while the item is in the list.
 */
public class ItemObserver {
}
