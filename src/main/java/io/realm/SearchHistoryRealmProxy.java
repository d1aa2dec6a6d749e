/*
 * Proxy subclass of SearchHistory that backs a stored object with a row of the
 * "class_SearchHistory" table, whose two columns are a string primary key, keyword, and an
 * integer, timestamp. The nested column-info class keeps each column's index. validateTable
 * computes those indexes after checking that the stored table matches the expected fields, and e()
 * later picks them up from the object context when a proxy is first bound. Getters and setters
 * read and write the row through those indexes. copyOrUpdate chooses between update, which
 * rewrites timestamp on a row found by keyword, and copy, which creates a new row;
 * createDetachedCopy goes the other way and fills a plain SearchHistory.
 */
package io.realm;

import ai.ones.android.ones.models.SearchHistory;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.log.RealmLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchHistoryRealmProxy extends SearchHistory
        implements RealmObjectProxy, SearchHistoryRealmProxyInterface {

    /**
     * Each index is found by column name and type in the constructor that takes a table, and
     * copied field by field by the other constructor through a(src, dst).
     */
    static final class SearchHistoryColumnInfo extends ColumnInfo {
        /**
         * Column position of keyword; used by every keyword read and by the primary-key comparison
         * in validateTable.
         */
        long keywordIndex;
        /**
         * Column position of timestamp; used by its getter and by both write paths of its setter.
         */
        long timestampIndex;

        SearchHistoryColumnInfo(SharedRealm sharedRealm, Table table) {
            super(2);

            keywordIndex = a(table, "keyword", RealmFieldType.STRING);
            timestampIndex = a(table, "timestamp", RealmFieldType.INTEGER);

        }

        /**
         * After the superclass copy, a(src, this) moves both index fields across, so the new
         * object holds the source's indexes as they were at that moment.
         */
        SearchHistoryColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            a(src, this);
        }

        /**
         * Builds the duplicate through the copy constructor and passes the mutable flag through
         * unchanged.
         */
        @Override
        protected final ColumnInfo a(boolean mutable) {
            return new SearchHistoryColumnInfo(this, mutable);
        }

        @Override
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            // Both arguments must be SearchHistoryColumnInfo instances, or these casts throw
            // ClassCastException.
            final SearchHistoryColumnInfo srcInfo = (SearchHistoryColumnInfo) src;
            final SearchHistoryColumnInfo dstInfo = (SearchHistoryColumnInfo) dst;

            dstInfo.keywordIndex = srcInfo.keywordIndex;
            dstInfo.timestampIndex = srcInfo.timestampIndex;

        }
    }

    /**
     * Set together with proxyState in e(), so it is null until e() has run.
     */
    private SearchHistoryColumnInfo columnInfo;
    /**
     * e() treats a non-null value as a sign that setup is done, so its fields are filled only once
     * per proxy.
     */
    private ProxyState<SearchHistory> proxyState;
    /**
     * Built once when the class loads and returned to every caller of getSchemaInfo.
     */
    private static final OsObjectSchemaInfo schemaInfo = buildSchemaInfo();

    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("keyword");
        fieldNames.add("timestamp");
        Collections.unmodifiableList(fieldNames);
    }

    SearchHistoryRealmProxy() {
        proxyState.i();
    }

    @Override
    public void e() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.i.get();
        columnInfo = (SearchHistoryColumnInfo) context.c();
        proxyState = new ProxyState<SearchHistory>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    @SuppressWarnings("cast")
    public String realmGet$keyword() {
        // proxyState.c().c() runs before every read; the value is then taken from the row at
        // keywordIndex, and the cast matches the STRING column type.
        proxyState.c().c();
        return (java.lang.String) proxyState.d().n(columnInfo.keywordIndex);
    }

    public void realmSet$keyword(String value) {
        // keyword is the primary key: when proxyState.f() is false, the setter throws
        // RealmException, so the key can't be changed through a bound proxy.
        if (!proxyState.f()) {
            // Primary Key
            proxyState.c().c();
            throw new RealmException("Primary key field 'keyword' cannot be changed after object was created.");
        }
    }

    @SuppressWarnings("cast")
    public long realmGet$timestamp() {
        // Same pattern as the keyword getter; the value comes from the INTEGER column at
        // timestampIndex.
        proxyState.c().c();
        return (long) proxyState.d().c(columnInfo.timestampIndex);
    }

    public void realmSet$timestamp(long value) {
        // Two write paths chosen by proxyState.f(). When true, it writes only if proxyState.a() is
        // also true, going through the row's table with the row index and a final true. When
        // false, it runs proxyState.c().c() and sets the value on the row directly.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            row.e().b(columnInfo.timestampIndex, row.h(), value, true);
        } else {
            proxyState.c().c();
            proxyState.d().b(columnInfo.timestampIndex, value);
        }
    }

    private static OsObjectSchemaInfo buildSchemaInfo() {
        // Declares the "SearchHistory" class with keyword as STRING and timestamp as INTEGER,
        // using different flag triples for each field; validateTable separately requires keyword
        // to be the indexed, nullable primary key and timestamp to be non-nullable.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SearchHistory");
        builder.a("keyword", RealmFieldType.STRING, true, true, false);
        builder.a("timestamp", RealmFieldType.INTEGER, false, false, true);

        return builder.a();
    }

    public static OsObjectSchemaInfo getSchemaInfo() {
        return schemaInfo;
    }

    // Checks the stored table against the fields this proxy expects.
    public static SearchHistoryColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        // The checks run in a fixed order, and the first failure throws
        // RealmMigrationNeededException: table present, column count, primary key, then each
        // field's presence, type and nullability, plus the search index for keyword.
        if (!sharedRealm.c("class_SearchHistory")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "The 'SearchHistory' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_SearchHistory");
        final long columnCount = table.d();
        // Fewer than 2 columns always fails. More than 2 fails unless allowExtraColumns is true,
        // in which case it only logs; for example, 3 columns with allowExtraColumns true logs
        // "expected 2 but was 3" and goes on.
        if (columnCount != 2) {
            if (columnCount < 2) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Field count is less than expected - expected 2 but was " + columnCount);
            }
            if (!allowExtraColumns) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Field count is more than expected - expected 2 but was " + columnCount);
            }
            RealmLog.a("Field count is more than expected - expected 2 but was %1$d", Long.valueOf(columnCount));
        }
        // Maps each column name to its type so that the field checks below can find a field by
        // name wherever its column sits.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.d(i), table.e(i));
        }

        // Built before the primary-key check, because that check compares the table's primary-key
        // column with the keywordIndex found here.
        final SearchHistoryColumnInfo columnInfo = new SearchHistoryColumnInfo(sharedRealm, table);

        if (!table.h()) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Primary key not defined for field 'keyword' in existing Realm file. @PrimaryKey was added.");
        } else {
            // A primary key on any column other than keyword fails, and the message names the
            // column that currently holds the key.
            if (table.f() != columnInfo.keywordIndex) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Primary Key annotation definition was changed, from field " + table.d(table.f()) + " to field keyword");
            }
        }

        if (!columnTypes.containsKey("keyword")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'keyword' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("keyword") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'keyword' in existing Realm file.");
        }
        // Note the inverted sense: keyword must allow nulls. This matches copyOrUpdate, which
        // looks up a null key with table.b.
        if (!table.j(columnInfo.keywordIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "@PrimaryKey field 'keyword' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        if (!table.i(table.a("keyword"))) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Index not defined for field 'keyword' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("timestamp")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'timestamp' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("timestamp") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'long' for field 'timestamp' in existing Realm file.");
        }
        // timestamp is a primitive long, so a nullable column is the failure here.
        if (table.j(columnInfo.timestampIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'timestamp' does support null values in the existing Realm file. Use corresponding boxed type for field 'timestamp' or migrate using RealmObjectSchema.setNullable().");
        }

        return columnInfo;
    }

    public static String getTableName() {
        return "class_SearchHistory";
    }

    @SuppressWarnings("cast")
    public static SearchHistory copyOrUpdate(Realm realm, SearchHistory object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.f().c() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy)object).f().c();
                // A proxy whose Realm has a different b than this Realm is rejected before any
                // other step, with the message naming other threads.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
            }
        }
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // When h() of both Realms is equal, the object is already stored here, so it is
            // returned without copying.
            if (proxy.f().c() != null && proxy.f().c().h().equals(realm.h())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
        // The cache maps each source object to its stored proxy, so an object met twice in one
        // call ends up as one stored object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SearchHistory) cachedRealmObject;
        }

        SearchHistory realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.c(SearchHistory.class);
            long pkColumnIndex = table.f();
            String value = ((SearchHistoryRealmProxyInterface) object).realmGet$keyword();
            long rowIndex;
            // A null keyword is looked up with table.b and a non-null one with table.a; either way
            // -1 means no row has that key.
            if (value == null) {
                rowIndex = table.b(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, value);
            }
            // With no matching row there is nothing to update, so canUpdate drops to false and the
            // method ends in copy.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                // The context is filled only while the new proxy is constructed and is always
                // cleared in finally, even if construction throws.
                try {
                    objectContext.a(realm, table.g(rowIndex), realm.f.a(SearchHistory.class), false, Collections.<String> emptyList());
                    realmObject = new SearchHistoryRealmProxy();
                    // Cached before update runs, so later references to the same source reuse this
                    // proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // Example: with update true and an existing row keyed "abc", update rewrites that row's
        // timestamp. With update true but no such row, or with update false, copy creates a new
        // row.
        return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    public static SearchHistory copy(Realm realm, SearchHistory newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SearchHistory) cachedRealmObject;
        } else {
            // The row is created with the source's keyword as its primary key. It is cached before
            // any field is set, and timestamp is then copied across.
            SearchHistory realmObject = realm.a(SearchHistory.class, ((SearchHistoryRealmProxyInterface) newObject).realmGet$keyword(), false, Collections.<String>emptyList());

            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((SearchHistoryRealmProxyInterface) realmObject).realmSet$timestamp(((SearchHistoryRealmProxyInterface) newObject).realmGet$timestamp());
            return realmObject;
        }
    }

    static SearchHistory update(Realm realm, SearchHistory realmObject, SearchHistory newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((SearchHistoryRealmProxyInterface) realmObject).realmSet$timestamp(((SearchHistoryRealmProxyInterface) newObject).realmGet$timestamp());
        return realmObject;
    }

    public static SearchHistory createDetachedCopy(SearchHistory realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Returns null when realmObject is null or when currentDepth has gone past maxDepth, for
        // example depth 3 with a maximum of 2.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SearchHistory unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                // Met again at the same or a deeper depth than recorded, for example recorded 1
                // and now 2, so the cached copy is returned as it is.
                return (SearchHistory) cachedObject.b;
            } else {
                // Met at a shallower depth, for example recorded 2 and now 1: the same object is
                // reused, its recorded depth drops to 1, and its fields are refilled below.
                unmanagedObject = (SearchHistory) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        } else {
            // First visit: the new object is cached with its depth before its fields are copied.
            unmanagedObject = new SearchHistory();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        // Deep copy of keyword
        unmanagedObject.realmSet$keyword(((SearchHistoryRealmProxyInterface) realmObject).realmGet$keyword());
        // Deep copy of timestamp
        unmanagedObject.realmSet$timestamp(((SearchHistoryRealmProxyInterface) realmObject).realmGet$timestamp());
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A proxy that fails RealmObject.isValid yields "Invalid object" instead of reading its
        // row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output: SearchHistory = proxy[{keyword:abc},{timestamp:42}]; a null keyword
        // prints as null.
        StringBuilder stringBuilder = new StringBuilder("SearchHistory = proxy[");
        stringBuilder.append("{keyword:");
        stringBuilder.append(realmGet$keyword() != null ? realmGet$keyword() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timestamp:");
        stringBuilder.append(realmGet$timestamp());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> f() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Combines the Realm's h() string, the table name and the row index with the 17/31 scheme,
        // so it agrees with equals, which compares the same three values. The 64-bit row index is
        // folded to 32 bits by XOR-ing its two halves.
        String realmName = proxyState.c().h();
        String tableName = proxyState.d().e().e();
        long rowIndex = proxyState.d().h();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another SearchHistoryRealmProxy can be equal; a plain SearchHistory or any subclass
        // is rejected here.
        if (o == null || SearchHistoryRealmProxy.class != o.getClass()) return false;

        SearchHistoryRealmProxy aSearchHistory = (SearchHistoryRealmProxy)o;

        String path = proxyState.c().h();
        String otherPath = aSearchHistory.proxyState.c().h();
        // Paths must match, with null equal only to null; then table names are compared the same
        // way, and finally the row indexes.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.d().e().e();
        String otherTableName = aSearchHistory.proxyState.d().e().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.d().h() != aSearchHistory.proxyState.d().h()) return false;

        return true;
    }

}
