/*
 * Backs the FilterConfigInfo model with a stored table row that holds a string viewUuId and a
 * boolean isShow. FilterConfigInfoColumnInfo holds the two column indexes. validateTable builds it
 * from the stored table after checking that table's columns, and e() later takes column info of
 * this type, along with the row state, from the shared BaseRealm context. The realmGet$ and
 * realmSet$ accessors read and write the row through proxyState using those indexes. copyOrUpdate
 * and copy turn an outside object into a new row, and createDetachedCopy goes the other way into a
 * plain FilterConfigInfo; equals and hashCode compare by realm name, table name and row index.
 */
package io.realm;

import ai.ones.android.ones.models.FilterConfigInfo;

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

public class FilterConfigInfoRealmProxy extends FilterConfigInfo
    implements RealmObjectProxy, FilterConfigInfoRealmProxyInterface {

    /**
     * Holds each column's position as a long; every accessor passes these to the row, so they have
     * to come from the same table as the row.
     */
    static final class FilterConfigInfoColumnInfo extends ColumnInfo {
        long viewUuIdIndex;
        long isShowIndex;

        /**
         * Looks up each index by column name and expected type in the given table; the 2 passed to
         * super matches the two indexes held here.
         */
        FilterConfigInfoColumnInfo(SharedRealm sharedRealm, Table table) {
            super(2);
            this.viewUuIdIndex = a(table,"viewUuId", RealmFieldType.STRING);
            this.isShowIndex = a(table,"isShow", RealmFieldType.BOOLEAN);
        }

        /**
         * Copy constructor: after super takes the source and the mutable flag, a(src, this),
         * defined below, copies both index fields so the new instance points at the same columns.
         */
        FilterConfigInfoColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            a(src, this);
        }
        
        /**
         * Returns a fresh copy through the copy constructor, passing the mutable flag on.
         */
        @Override
        protected final ColumnInfo a(boolean mutable) {
            return new FilterConfigInfoColumnInfo(this, mutable);
        }
        
        /**
         * Copies every index field from src to dst; a column added to this class must be copied
         * here too, or copies keep Java's default index 0. Both arguments must be
         * FilterConfigInfoColumnInfo, else the casts throw ClassCastException.
         */
        @Override
        protected final void a(ColumnInfo rawSrcColumnInfo, ColumnInfo rawDstColumnInfo) {
            final FilterConfigInfoColumnInfo src = (FilterConfigInfoColumnInfo) rawSrcColumnInfo;
            final FilterConfigInfoColumnInfo dst = (FilterConfigInfoColumnInfo) rawDstColumnInfo;
            dst.viewUuIdIndex = src.viewUuIdIndex;
            dst.isShowIndex = src.isShowIndex;
        }
    }

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance on
     * every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Both fields stay null until e() runs, and the accessors, toString, equals and hashCode all
     * dereference them.
     */
    private FilterConfigInfoColumnInfo columnInfo;
    private ProxyState<FilterConfigInfo> proxyState;
    static {
        List<String> fieldNames = new ArrayList<>();
        fieldNames.add("viewUuId");
        fieldNames.add("isShow");
        Collections.unmodifiableList(fieldNames);
    }

    FilterConfigInfoRealmProxy() {
        proxyState.i();
    }

    /**
     * Returns at once when proxyState is already set, so repeated calls keep the first state.
     * Otherwise it casts the context's c() to this class's column info and copies four values from
     * the same context into a new ProxyState; a context holding another column info type makes the
     * cast throw.
     */
    @SuppressWarnings("cast")
    @Override
    public void e() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.i.get();
        columnInfo = (FilterConfigInfoColumnInfo) context.c();
        proxyState = new ProxyState<FilterConfigInfo>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    /**
     * Calls proxyState.c().c() before reading, then reads the boolean at isShowIndex; each getter
     * and each direct-row setter in this class opens with the same c().c() call.
     */
    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$isShow() {
        proxyState.c().c();
        return (boolean) proxyState.d().b(columnInfo.isShowIndex);
    }

    /**
     * The cast lets a stored null come back as null, which toString then prints as the text null.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$viewUuId() {
        proxyState.c().c();
        return (java.lang.String) proxyState.d().n(columnInfo.viewUuIdIndex);
    }

    /**
     * Picks one of two paths by proxyState.f(). When it is true, the write goes through the row's
     * table with the row index and a trailing true, and it is skipped without error when
     * proxyState.a() is false. Otherwise it writes straight to the row after the same c().c() call
     * the getters make.
     */
    @Override
    public void realmSet$isShow(boolean value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            row.e().a(columnInfo.isShowIndex, row.h(), value, true);
        } else {
            proxyState.c().c();
            proxyState.d().a(columnInfo.isShowIndex, value);
        }
    }

    /**
     * Same two paths as realmSet$isShow, each with its own call for null, so a null value is
     * stored as null rather than passed on as a string.
     */
    @Override
    public void realmSet$viewUuId(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.e().a(columnInfo.viewUuIdIndex, row.h(), true);
            } else {
                row.e().a(columnInfo.viewUuIdIndex, row.h(), value, true);
            }
        } else {
            proxyState.c().c();
            if (value == null) {
                proxyState.d().i(columnInfo.viewUuIdIndex);
            } else {
                proxyState.d().a(columnInfo.viewUuIdIndex, value);
            }
        }
    }

    /**
     * The two builder calls differ only in their last boolean, false for viewUuId and true for
     * isShow; validateTable likewise treats the two columns oppositely in its table.j checks.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("FilterConfigInfo");
        builder.a("viewUuId", RealmFieldType.STRING, false, false, false);
        builder.a("isShow", RealmFieldType.BOOLEAN, false, false, true);
        return builder.a();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Checks the stored table against this class and returns the column info built from it,
     * throwing RealmMigrationNeededException on the first mismatch. Fewer than 2 columns always
     * throws. More than 2 is logged and accepted only when allowExtraColumns is true, so 3 columns
     * with the flag false throws. The field checks then go by name, so column order does not
     * matter.
     */
    public static FilterConfigInfoColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns){
        if (!sharedRealm.c("class_FilterConfigInfo")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "The 'FilterConfigInfo' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_FilterConfigInfo");
        final long columnCount = table.d();
        if (columnCount != 2) {
            if (columnCount < 2) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Field count is less than expected - expected 2 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.a("Field count is more than expected - expected 2 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Field count is more than expected - expected 2 but was " + columnCount);
            }
        }
        // Maps each stored column name to its type; with a repeated name, only the last type would
        // be kept.
        Map<String, RealmFieldType> columnTypes = new HashMap<>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.d(i), table.e(i));
        }

        // Built before the field checks because the table.j checks below take its indexes.
        final FilterConfigInfoColumnInfo columnInfo = new FilterConfigInfoColumnInfo(sharedRealm, table);

        // This class requires table.h() to be false; the message names the column found at
        // table.f().
        if (table.h()) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Primary Key defined for field " + table.d(table.f()) + " was removed.");
        }
        if (!columnTypes.containsKey("viewUuId")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'viewUuId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("viewUuId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'viewUuId' in existing Realm file.");
        }
        // viewUuId must pass table.j, while isShow, further down, must fail it.
        if (!table.j(columnInfo.viewUuIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'viewUuId' is required. Either set @Required to field 'viewUuId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("isShow")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'isShow' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isShow") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'boolean' for field 'isShow' in existing Realm file.");
        }
        if (table.j(columnInfo.isShowIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'isShow' does support null values in the existing Realm file. Use corresponding boxed type for field 'isShow' or migrate using RealmObjectSchema.setNullable().");
        }

        return columnInfo;
    }

    /**
     * Must stay equal to the name validateTable looks up and fetches.
     */
    public static String getTableName() {
        return "class_FilterConfigInfo";
    }

    /**
     * Throws when the object's proxy state has a realm whose b field differs from this realm's,
     * and returns the object unchanged when that realm's h() equals this one's. An object that is
     * not a RealmObjectProxy, or whose state has no realm, skips both checks. After that, a copy
     * already in cache is reused; otherwise copy makes a new row, with update only passed along.
     */
    @SuppressWarnings("cast")
    public static FilterConfigInfo copyOrUpdate(Realm realm, FilterConfigInfo object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && (((RealmObjectProxy) object).f().c() != null) && ((RealmObjectProxy) object).f().c().b != realm.b) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && (((RealmObjectProxy) object).f().c() != null) && ((RealmObjectProxy) object).f().c().h().equals(realm.h())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (FilterConfigInfo) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row and records it in cache under the source before filling fields, so the
     * same source met again during this call maps to this copy. Both fields are then copied
     * through the accessors, so the target's setters decide how each value is written.
     */
    public static FilterConfigInfo copy(Realm realm, FilterConfigInfo newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy realmObject = cache.get(newObject);
        if (realmObject != null) {
            return (FilterConfigInfo) realmObject;
        } else {
            FilterConfigInfo realmObjectSource = newObject;
            FilterConfigInfo realmObjectCopy = realm.a(FilterConfigInfo.class, false, Collections.emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObjectCopy);
            FilterConfigInfo realmObjectTarget = realmObjectCopy;
            realmObjectTarget.realmSet$viewUuId(realmObjectSource.realmGet$viewUuId());
            realmObjectTarget.realmSet$isShow(realmObjectSource.realmGet$isShow());
            return realmObjectCopy;
        }
    }

    /**
     * Makes a plain FilterConfigInfo holding the field values, or returns null for a null object
     * or when currentDepth exceeds maxDepth, e.g. depth 1 with maxDepth 0. Cache entries record
     * the depth of the first copy. Meeting a source again at the same or a greater depth returns
     * the cached copy as is. Meeting it shallower, say at depth 1 after depth 2, refills that same
     * object and lowers the recorded depth to 1.
     */
    public static FilterConfigInfo createDetachedCopy(FilterConfigInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        FilterConfigInfo unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new FilterConfigInfo();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (FilterConfigInfo) cachedObject.b;
            } else {
                unmanagedObject = (FilterConfigInfo) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        // Deep copy of viewUuId.
        unmanagedObject.realmSet$viewUuId(realmObject.realmGet$viewUuId());
        // Deep copy of isShow.
        unmanagedObject.realmSet$isShow(realmObject.realmGet$isShow());
        return unmanagedObject;
    }

    /**
     * Prints for example FilterConfigInfo = proxy[{viewUuId:abc},{isShow:true}], with a null
     * viewUuId shown as null; an object failing RealmObject.isValid prints Invalid object without
     * reading its fields.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("FilterConfigInfo = proxy[");
        stringBuilder.append("{viewUuId:");
        stringBuilder.append(realmGet$viewUuId() != null ? realmGet$viewUuId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isShow:");
        stringBuilder.append(realmGet$isShow());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns the state e() set up; this is null before e() has run.
     */
    @Override
    public ProxyState<?> f() {
        return proxyState;
    }

    /**
     * Mixes the realm's h() name, the table name and the row index with the usual 17 and 31 steps,
     * counting a null name as 0; the long index is folded to an int by xoring its high and low
     * halves. With both names null and row index 5: 17*31 = 527, 527*31 = 16337, 16337*31 + 5 =
     * 506452.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.c().h();
        String tableName = proxyState.d().e().e();
        long rowIndex = proxyState.d().h();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Compares the same three inputs as hashCode, so equal proxies hash alike: first the exact
     * class, then the realm's h() name and the table name, where null matches only null, then the
     * row index.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || FilterConfigInfoRealmProxy.class != o.getClass()) return false;

        FilterConfigInfoRealmProxy aFilterConfigInfo = (FilterConfigInfoRealmProxy)o;

        String path = proxyState.c().h();
        String otherPath = aFilterConfigInfo.proxyState.c().h();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.d().e().e();
        String otherTableName = aFilterConfigInfo.proxyState.d().e().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.d().h() != aFilterConfigInfo.proxyState.d().h()) return false;

        return true;
    }
}
