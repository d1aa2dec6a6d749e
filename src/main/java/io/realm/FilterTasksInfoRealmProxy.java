/*
 * Backs the FilterTasksInfo model with a stored table row of two strings, uuid and tasks, where
 * uuid is the primary key and is supplied once, when the row is created. FilterTasksInfoColumnInfo
 * holds the two column indexes. validateTable builds it after checking the stored table, including
 * the key and index checks on uuid, and e() later takes column info of this type, along with the
 * row state, from the shared BaseRealm context. The accessors read and write through proxyState,
 * except that realmSet$uuid never writes. When asked to update, copyOrUpdate finds an existing row
 * by uuid and overwrites tasks; otherwise copy adds a row, and createDetachedCopy returns a plain
 * FilterTasksInfo.
 */
package io.realm;

import ai.ones.android.ones.models.FilterTasksInfo;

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

public class FilterTasksInfoRealmProxy extends FilterTasksInfo
    implements RealmObjectProxy, FilterTasksInfoRealmProxyInterface {

    /**
     * Holds the two string column positions; validateTable also compares uuidIndex with table.f().
     */
    static final class FilterTasksInfoColumnInfo extends ColumnInfo {
        long uuidIndex;
        long tasksIndex;

        /**
         * Looks up each index by column name and expected type; the 2 passed to super matches the
         * two indexes held here.
         */
        FilterTasksInfoColumnInfo(SharedRealm sharedRealm, Table table) {
            super(2);
            this.uuidIndex = a(table,"uuid", RealmFieldType.STRING);
            this.tasksIndex = a(table,"tasks", RealmFieldType.STRING);
        }

        /**
         * Copy constructor: a(src, this), defined below, copies both index fields after super
         * takes the source and the mutable flag.
         */
        FilterTasksInfoColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            a(src, this);
        }
        
        @Override
        protected final ColumnInfo a(boolean mutable) {
            return new FilterTasksInfoColumnInfo(this, mutable);
        }
        
        /**
         * Copies every index field; a column added to this class must be copied here too, or
         * copies keep Java's default index 0, and arguments of another ColumnInfo type make the
         * casts throw.
         */
        @Override
        protected final void a(ColumnInfo rawSrcColumnInfo, ColumnInfo rawDstColumnInfo) {
            final FilterTasksInfoColumnInfo src = (FilterTasksInfoColumnInfo) rawSrcColumnInfo;
            final FilterTasksInfoColumnInfo dst = (FilterTasksInfoColumnInfo) rawDstColumnInfo;
            dst.uuidIndex = src.uuidIndex;
            dst.tasksIndex = src.tasksIndex;
        }
    }

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo returns this same instance each
     * time.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Both fields stay null until e() runs, and the accessors, toString, equals and hashCode all
     * dereference them.
     */
    private FilterTasksInfoColumnInfo columnInfo;
    private ProxyState<FilterTasksInfo> proxyState;
    static {
        List<String> fieldNames = new ArrayList<>();
        fieldNames.add("uuid");
        fieldNames.add("tasks");
        Collections.unmodifiableList(fieldNames);
    }

    FilterTasksInfoRealmProxy() {
        proxyState.i();
    }

    /**
     * Returns at once when proxyState is already set, so repeated calls keep the first state.
     * Otherwise it takes the column info, which must be a FilterTasksInfoColumnInfo or the cast
     * throws, and four values for a new ProxyState from the current BaseRealm context.
     */
    @SuppressWarnings("cast")
    @Override
    public void e() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.i.get();
        columnInfo = (FilterTasksInfoColumnInfo) context.c();
        proxyState = new ProxyState<FilterTasksInfo>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    /**
     * Calls proxyState.c().c() before reading, as every getter here does; a stored null comes back
     * as null.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$tasks() {
        proxyState.c().c();
        return (java.lang.String) proxyState.d().n(columnInfo.tasksIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$uuid() {
        proxyState.c().c();
        return (java.lang.String) proxyState.d().n(columnInfo.uuidIndex);
    }

    /**
     * When proxyState.f() is true, writes go through the row's table with the row index and a
     * trailing true, and are skipped without error when proxyState.a() is false. Otherwise they go
     * straight to the row after the c().c() call. Each path has its own call for null, so null is
     * stored as null.
     */
    @Override
    public void realmSet$tasks(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.e().a(columnInfo.tasksIndex, row.h(), true);
            } else {
                row.e().a(columnInfo.tasksIndex, row.h(), value, true);
            }
        } else {
            proxyState.c().c();
            if (value == null) {
                proxyState.d().i(columnInfo.tasksIndex);
            } else {
                proxyState.d().a(columnInfo.tasksIndex, value);
            }
        }
    }

    /**
     * Never writes uuid. When proxyState.f() is true the call is ignored; otherwise it throws
     * RealmException after the same c().c() call the getters make. The key therefore has to be
     * supplied when the row is created, as copy does.
     */
    @Override
    public void realmSet$uuid(String value) {
        if (proxyState.f()) {
            // The primary key is given when the object is created, so nothing is set here.
        } else {
            proxyState.c().c();
            throw new RealmException("Primary key field 'uuid' cannot be changed after object was created.");
        }
    }

    /**
     * Only uuid's call sets the two middle flags to true, and both calls end with false;
     * validateTable runs its key and index checks on uuid alone.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("FilterTasksInfo");
        builder.a("uuid", RealmFieldType.STRING, true, true, false);
        builder.a("tasks", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Checks the stored table against this class and returns the column info built from it,
     * throwing RealmMigrationNeededException on the first mismatch. Fewer than 2 columns always
     * throws. More than 2 is logged and accepted only when allowExtraColumns is true, so 3 columns
     * with the flag false throws. The field checks go by name, so column order does not matter.
     */
    public static FilterTasksInfoColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns){
        if (!sharedRealm.c("class_FilterTasksInfo")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "The 'FilterTasksInfo' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_FilterTasksInfo");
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

        // Must be built before the key check, which compares table.f() with its uuidIndex, and
        // before the table.j checks that take its indexes.
        final FilterTasksInfoColumnInfo columnInfo = new FilterTasksInfoColumnInfo(sharedRealm, table);

        // Fails unless table.h() is true and table.f() equals uuid's index; the second message
        // names whichever column table.f() points at.
        if (!table.h()) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Primary key not defined for field 'uuid' in existing Realm file. @PrimaryKey was added.");
        }
        if (table.f() != columnInfo.uuidIndex) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Primary Key annotation definition was changed, from field " + table.d(table.f()) + " to field uuid");
        }
        if (!columnTypes.containsKey("uuid")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'uuid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("uuid") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'uuid' in existing Realm file.");
        }
        // Both uuid and tasks must pass table.j, unlike a column that is required to fail it.
        if (!table.j(columnInfo.uuidIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "@PrimaryKey field 'uuid' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        // Finds uuid's column again by name through table.a and requires table.i to be true for
        // it.
        if (!table.i(table.a("uuid"))) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Index not defined for field 'uuid' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("tasks")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'tasks' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("tasks") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'tasks' in existing Realm file.");
        }
        if (!table.j(columnInfo.tasksIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'tasks' is required. Either set @Required to field 'tasks' or migrate using RealmObjectSchema.setNullable().");
        }

        return columnInfo;
    }

    /**
     * Must stay equal to the name validateTable looks up and fetches.
     */
    public static String getTableName() {
        return "class_FilterTasksInfo";
    }

    /**
     * Throws when the object's proxy state has a realm whose b field differs from this realm's,
     * and returns the object unchanged when that realm's h() equals this one's. An object that is
     * not a RealmObjectProxy, or has no realm in its state, skips both checks. A proxy already in
     * cache is then reused.
     */
    @SuppressWarnings("cast")
    public static FilterTasksInfo copyOrUpdate(Realm realm, FilterTasksInfo object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && (((RealmObjectProxy) object).f().c() != null) && ((RealmObjectProxy) object).f().c().b != realm.b) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && (((RealmObjectProxy) object).f().c() != null) && ((RealmObjectProxy) object).f().c().h().equals(realm.h())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (FilterTasksInfo) cachedRealmObject;
        } else {
            // With update set, looks for a row whose key equals the object's uuid, using table.b
            // for a null uuid and table.a otherwise. A result of -1, as for a uuid not stored yet,
            // clears canUpdate so copy inserts instead.
            FilterTasksInfo realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.c(FilterTasksInfo.class);
                long pkColumnIndex = table.f();
                String value = ((FilterTasksInfoRealmProxyInterface) object).realmGet$uuid();
                long rowIndex;
                if (value == null) {
                    rowIndex = table.b(pkColumnIndex);
                } else {
                    rowIndex = table.a(pkColumnIndex, value);
                }
                if (rowIndex == -1L) {
                    canUpdate = false;
                } else {
                    // Fills the BaseRealm context with the found row and column info, then builds
                    // the proxy; e() reads its state from BaseRealm.i.get(), the same source
                    // filled here. objectContext.a() sits in finally so it runs even if building
                    // the proxy throws, and the proxy goes into cache so the same object met again
                    // reuses it.
                    try {
                        objectContext.a(realm, table.g(rowIndex), realm.f.a(FilterTasksInfo.class), false, Collections.emptyList());
                        realmObject = new FilterTasksInfoRealmProxy();
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.a();
                    }
                }
            }
            // An update rewrites only tasks on the found row; otherwise copy adds a new row.
            return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
        }
    }

    /**
     * The uuid is handed to realm.a as the row is created, because realmSet$uuid refuses to write
     * afterwards; only tasks is then set through its accessor. The copy enters cache first, so the
     * same source met again during this call maps to it.
     */
    public static FilterTasksInfo copy(Realm realm, FilterTasksInfo newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy realmObject = cache.get(newObject);
        if (realmObject != null) {
            return (FilterTasksInfo) realmObject;
        } else {
            FilterTasksInfo realmObjectSource = newObject;
            FilterTasksInfo realmObjectCopy = realm.a(FilterTasksInfo.class, realmObjectSource.realmGet$uuid(), false, Collections.emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObjectCopy);
            FilterTasksInfo realmObjectTarget = realmObjectCopy;
            realmObjectTarget.realmSet$tasks(realmObjectSource.realmGet$tasks());
            return realmObjectCopy;
        }
    }

    /**
     * Returns null for a null object or when currentDepth exceeds maxDepth, e.g. depth 3 with
     * maxDepth 2. A source met again at the same or a greater depth returns its cached copy. One
     * met shallower, say at depth 0 after depth 1, has the same object refilled with both fields,
     * and its recorded depth drops to 0.
     */
    public static FilterTasksInfo createDetachedCopy(FilterTasksInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        FilterTasksInfo unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new FilterTasksInfo();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (FilterTasksInfo) cachedObject.b;
            } else {
                unmanagedObject = (FilterTasksInfo) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        // Deep copy of uuid.
        unmanagedObject.realmSet$uuid(realmObject.realmGet$uuid());
        // Deep copy of tasks.
        unmanagedObject.realmSet$tasks(realmObject.realmGet$tasks());
        return unmanagedObject;
    }

    /**
     * Copies tasks from newObject onto the row found by key. uuid is left alone because the row
     * was matched on it, and its setter would not write anyway.
     */
    static FilterTasksInfo update(Realm realm, FilterTasksInfo realmObject, FilterTasksInfo newObject, Map<RealmModel, RealmObjectProxy> cache) {
        FilterTasksInfo realmObjectTarget = realmObject;
        FilterTasksInfo realmObjectSource = newObject;
        realmObjectTarget.realmSet$tasks(realmObjectSource.realmGet$tasks());
        return realmObject;
    }

    /**
     * Prints for example FilterTasksInfo = proxy[{uuid:u1},{tasks:null}]; an object failing
     * RealmObject.isValid prints Invalid object without reading its fields.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("FilterTasksInfo = proxy[");
        stringBuilder.append("{uuid:");
        stringBuilder.append(realmGet$uuid() != null ? realmGet$uuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tasks:");
        stringBuilder.append(realmGet$tasks() != null ? realmGet$tasks() : "null");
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
     * Mixes the realm's h() name, the table name and the row index with the 17 and 31 steps,
     * counting a null name as 0. The index is folded by xoring its high and low halves: row index
     * 4294967296 gives 4294967296 ^ 1 = 4294967297, whose int cast is 1.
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
     * Compares the same three inputs as hashCode, so equal proxies hash alike: the exact class,
     * then the realm's h() name and the table name with null matching only null, then the row
     * index.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || FilterTasksInfoRealmProxy.class != o.getClass()) return false;

        FilterTasksInfoRealmProxy aFilterTasksInfo = (FilterTasksInfoRealmProxy)o;

        String path = proxyState.c().h();
        String otherPath = aFilterTasksInfo.proxyState.c().h();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.d().e().e();
        String otherTableName = aFilterTasksInfo.proxyState.d().e().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.d().h() != aFilterTasksInfo.proxyState.d().h()) return false;

        return true;
    }
}
