package ai.ones.android.ones.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * The type Search history.
 */
public class SearchHistory extends RealmObject {
    /**
     * The keyword is the primary key, so searching the same keyword again updates one row rather
     * than adding another.
     */
    @PrimaryKey
    public String keyword;
    public long timestamp;

    /**
     * Instantiates a new Search history.
     */
    public SearchHistory() {
    }
}
