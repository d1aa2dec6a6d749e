package ai.ones.android.ones.base;

/**
 * Posted on the event bus by list rows: the tag says which list, position is the adapter position
 * and item the row's data where the row sends it.
 */
public class ItemClickEvent<T> {
    public String tag;
    public int position;
    public T item;
}
