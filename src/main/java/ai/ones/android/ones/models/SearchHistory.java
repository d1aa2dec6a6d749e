package ai.ones.android.ones.models;

import io.realm.SearchHistoryRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * The type Search history.
 */
public class SearchHistory extends RealmObject implements SearchHistoryRealmProxyInterface {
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

    // Field-backed accessors of SearchHistoryRealmProxyInterface, which the generated proxy calls.
    @Override
    public String realmGet$keyword() {
        return keyword;
    }

    @Override
    public long realmGet$timestamp() {
        return timestamp;
    }

    @Override
    public void realmSet$keyword(String value) {
        this.keyword = value;
    }

    @Override
    public void realmSet$timestamp(long value) {
        this.timestamp = value;
    }
}
