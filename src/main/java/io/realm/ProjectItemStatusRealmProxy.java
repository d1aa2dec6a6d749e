/*
 * Maps ProjectItemStatus objects onto rows of the "class_ProjectItemStatus" table, keyed by the
 * string column statusUuId. validateTable checks the stored table against eight expected columns
 * and returns the column indexes every accessor uses, while e() attaches a proxy to the shared
 * BaseRealm.i context. copyOrUpdate chooses between updating the row already holding the key and
 * creating one through copy, caching each source so it maps to one managed object per cache map.
 * createDetachedCopy goes the other way, building plain ProjectItemStatus objects down to a depth
 * limit. hashCode and equals compare by realm, table and row, not by field values.
 */
package io.realm;

import ai.ones.android.ones.models.project.item.ProjectItemStatus;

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

public class ProjectItemStatusRealmProxy extends ProjectItemStatus
    implements RealmObjectProxy, ProjectItemStatusRealmProxyInterface {

    /**
     * Holds one column index per field, eight in all, matching the 8 passed to super; adding a
     * field means raising that count, adding an index field, a lookup in the first constructor and
     * a copy line in a(ColumnInfo, ColumnInfo).
     */
    static final class ProjectItemStatusColumnInfo extends ColumnInfo {
        long statusUuIdIndex;
        long uuidIndex;
        long nameIndex;
        long namePinyinIndex;
        long categoryIndex;
        long builtInIndex;
        long indexOrderIndex;
        long isCurrentStatusIndex;

        /**
         * Looks up each index by column name and expected type through a(table, name, type), in
         * the same order as the static field list and the expected schema.
         */
        ProjectItemStatusColumnInfo(SharedRealm realm, Table table) {
            super(8);
            this.statusUuIdIndex = a(table, "statusUuId", RealmFieldType.STRING);
            this.uuidIndex = a(table, "uuid", RealmFieldType.STRING);
            this.nameIndex = a(table, "name", RealmFieldType.STRING);
            this.namePinyinIndex = a(table, "namePinyin", RealmFieldType.STRING);
            this.categoryIndex = a(table, "category", RealmFieldType.STRING);
            this.builtInIndex = a(table, "builtIn", RealmFieldType.BOOLEAN);
            this.indexOrderIndex = a(table, "indexOrder", RealmFieldType.INTEGER);
            this.isCurrentStatusIndex = a(table, "isCurrentStatus", RealmFieldType.BOOLEAN);
        }

        /**
         * Copy constructor: a(src, this) fills this object's indexes from src, which must be a
         * ProjectItemStatusColumnInfo or the cast in a(ColumnInfo, ColumnInfo) throws
         * ClassCastException.
         */
        ProjectItemStatusColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            a(src, this);
        }

        /**
         * Returns a new column info made by the copy constructor from this one, passing the
         * mutable flag through.
         */
        @Override
        protected final ColumnInfo a(boolean mutable) {
            return new ProjectItemStatusColumnInfo(this, mutable);
        }

        /**
         * Copies all eight indexes field by field; both arguments are cast, so a different
         * ColumnInfo subclass on either side throws ClassCastException.
         */
        @Override
        protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ProjectItemStatusColumnInfo src = (ProjectItemStatusColumnInfo) rawSrc;
            final ProjectItemStatusColumnInfo dst = (ProjectItemStatusColumnInfo) rawDst;
            dst.statusUuIdIndex = src.statusUuIdIndex;
            dst.uuidIndex = src.uuidIndex;
            dst.nameIndex = src.nameIndex;
            dst.namePinyinIndex = src.namePinyinIndex;
            dst.categoryIndex = src.categoryIndex;
            dst.builtInIndex = src.builtInIndex;
            dst.indexOrderIndex = src.indexOrderIndex;
            dst.isCurrentStatusIndex = src.isCurrentStatusIndex;
        }
    }

    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    static {
        // Lists the eight field names in the same order as the column info and the expected
        // schema.
        List<String> fieldNames = new ArrayList<>();
        fieldNames.add("statusUuId");
        fieldNames.add("uuid");
        fieldNames.add("name");
        fieldNames.add("namePinyin");
        fieldNames.add("category");
        fieldNames.add("builtIn");
        fieldNames.add("indexOrder");
        fieldNames.add("isCurrentStatus");
        Collections.unmodifiableList(fieldNames);
    }

    /**
     * Column indexes read by every getter and setter; assigned in e() from the shared context.
     */
    private ProjectItemStatusColumnInfo columnInfo;
    /**
     * Per-object state: c() gives the BaseRealm and d() the Row this proxy reads and writes. It
     * stays null until e() runs, which is how e() recognises a repeated call.
     */
    private ProxyState<ProjectItemStatus> proxyState;
    /**
     * copyOrUpdate constructs a proxy right after filling the shared object context; the body
     * calls i() on proxyState, so proxyState must already be set by the time it runs.
     */
    ProjectItemStatusRealmProxy() {
        proxyState.i();
    }

    /**
     * Checks the stored table against this model and returns its column indexes; every mismatch
     * throws RealmMigrationNeededException with sharedRealm.f() as the first argument. Checks run
     * in order: table present, column count, primary key, then for each field its presence, its
     * type and its table.j result.
     */
    public static ProjectItemStatusColumnInfo validateTable(SharedRealm sharedRealm,
            boolean allowExtraColumns) {
        if (!sharedRealm.c("class_ProjectItemStatus")) {
            throw new RealmMigrationNeededException(
                sharedRealm.f(),
                "The 'ProjectItemStatus' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_ProjectItemStatus");
        // Count rules: fewer than 8 columns always throws; more than 8 only logs when
        // allowExtraColumns is true and throws otherwise. For example, 10 columns with
        // allowExtraColumns true logs and goes on, and the loop below then maps all 10 names.
        long columnCount = table.d();
        if (columnCount != 8) {
            if (columnCount < 8) {
                throw new RealmMigrationNeededException(
                    sharedRealm.f(),
                    "Field count is less than expected - expected 8 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.a(
                    "Field count is more than expected - expected 8 but was %1$d",
                    columnCount);
            } else {
                throw new RealmMigrationNeededException(
                    sharedRealm.f(),
                    "Field count is more than expected - expected 8 but was " + columnCount);
            }
        }
        // Maps each stored column name (table.d(i)) to its type (table.e(i)), so the per-field
        // checks below can find a field by name whatever its position.
        Map<String, RealmFieldType> columnTypes = new HashMap<>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.d(i), table.e(i));
        }

        // Built before the key checks because the key check compares table.f() with the
        // statusUuIdIndex found here.
        final ProjectItemStatusColumnInfo columnInfo = new ProjectItemStatusColumnInfo(sharedRealm, table);

        // Check primary key
        if (!table.h()) {
            throw new RealmMigrationNeededException(
                    sharedRealm.f(),
                    "Primary key not defined for field 'statusUuId' in existing Realm file. @PrimaryKey was added.");
        }
        // The column reported by table.f() must be statusUuId's column; otherwise the message
        // names the column that table.f() currently points at.
        if (table.f() != columnInfo.statusUuIdIndex) {
            throw new RealmMigrationNeededException(
                    sharedRealm.f(),
                    "Primary Key annotation definition was changed, from field " +
                            table.d(table.f()) + " to field statusUuId");
        }
        // Each field gets the same three checks in this order: present in columnTypes, of the
        // expected type, then the table.j test on its index.
        if (!columnTypes.containsKey("statusUuId")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'statusUuId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("statusUuId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'statusUuId' in existing Realm file.");
        }
        // For the five String fields table.j must return true; for builtIn, indexOrder and
        // isCurrentStatus it must return false, matching their primitive Java types, which have no
        // null value.
        if (!table.j(columnInfo.statusUuIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "@PrimaryKey field 'statusUuId' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        // statusUuId alone also needs table.i to hold for its column, found by name through
        // table.a.
        if (!table.i(table.a("statusUuId"))) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Index not defined for field 'statusUuId' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("uuid")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'uuid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("uuid") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'uuid' in existing Realm file.");
        }
        if (!table.j(columnInfo.uuidIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'uuid' is required. Either set @Required to field 'uuid' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("name")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("name") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'name' in existing Realm file.");
        }
        if (!table.j(columnInfo.nameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'name' is required. Either set @Required to field 'name' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("namePinyin")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'namePinyin' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("namePinyin") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'namePinyin' in existing Realm file.");
        }
        if (!table.j(columnInfo.namePinyinIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'namePinyin' is required. Either set @Required to field 'namePinyin' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("category")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'category' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("category") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'category' in existing Realm file.");
        }
        if (!table.j(columnInfo.categoryIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'category' is required. Either set @Required to field 'category' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("builtIn")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'builtIn' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("builtIn") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'boolean' for field 'builtIn' in existing Realm file.");
        }
        if (table.j(columnInfo.builtInIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'builtIn' does support null values in the existing Realm file. Use corresponding boxed type for field 'builtIn' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("indexOrder")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'indexOrder' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("indexOrder") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'int' for field 'indexOrder' in existing Realm file.");
        }
        if (table.j(columnInfo.indexOrderIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'indexOrder' does support null values in the existing Realm file. Use corresponding boxed type for field 'indexOrder' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("isCurrentStatus")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'isCurrentStatus' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isCurrentStatus") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'boolean' for field 'isCurrentStatus' in existing Realm file.");
        }
        if (table.j(columnInfo.isCurrentStatusIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'isCurrentStatus' does support null values in the existing Realm file. Use corresponding boxed type for field 'isCurrentStatus' or migrate using RealmObjectSchema.setNullable().");
        }
        // Only reached when every check has passed.
        return columnInfo;
    }

    /**
     * Returns a managed ProjectItemStatus for object: object itself if it already belongs to this
     * realm, the cached result if this cache has seen it, the row already holding the same
     * statusUuId updated in place when update is true, or otherwise a new row from copy.
     */
    public static ProjectItemStatus copyOrUpdate(Realm realm, ProjectItemStatus object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // A proxy whose realm's b differs from this realm's b is rejected with
        // IllegalArgumentException before anything is written.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy previousProxy = (RealmObjectProxy)object;
            BaseRealm previousRealm = previousProxy.f().c();
            if (previousRealm != null && previousRealm.b != realm.b) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
            }
        }
        // A proxy whose realm's h() string equals this realm's is returned unchanged, with no
        // cache entry and no writes.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy previousProxy = (RealmObjectProxy)object;
            if (previousProxy.f().c() != null && previousProxy.f().c().h().equals(realm.h())) {
                return object;
            }
        }
        // The shared context is filled just before a proxy is constructed and reset in the finally
        // block below.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
        RealmObjectProxy cachedProxy = cache.get(object);
        if (cachedProxy != null) {
            return (ProjectItemStatus) cachedProxy;
        } else {
            ProjectItemStatus realmObject = null;
            boolean canUpdate = update;
            // Key lookup: a null statusUuId goes through table.b, any other value through table.a;
            // a result of -1 means no row has that key.
            if (canUpdate) {
                Table table = realm.c(ProjectItemStatus.class);
                long pkColumnIndex = table.f();
                long rowIndex;
                String value = ((ProjectItemStatusRealmProxyInterface) object).realmGet$statusUuId();
                if (value == null) {
                    rowIndex = table.b(pkColumnIndex);
                } else {
                    rowIndex = table.a(pkColumnIndex, value);
                }
                // Example: update is true but no row has key "s7"; rowIndex is -1, canUpdate turns
                // false and the object goes through copy, which creates the row.
                if (rowIndex == -1L) {
                    canUpdate = false;
                } else {
                    // The context receives the realm, the found row and this class's column info
                    // before the proxy is constructed; objectContext.a() in finally runs even if
                    // construction throws.
                    try {
                        objectContext.a(realm, table.g(rowIndex), realm.f.a(ProjectItemStatus.class), false, Collections.<String> emptyList());
                        realmObject = new ProjectItemStatusRealmProxy();
                        // Caching before update runs lets a second reference to the same source
                        // within this cache resolve to this proxy.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.a();
                    }
                }
            }
            // copy receives the original update flag, not canUpdate.
            return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row keyed by newObject's statusUuId and copies the other seven fields onto it,
     * or returns the cached object if newObject was already copied with this cache.
     */
    public static ProjectItemStatus copy(Realm realm, ProjectItemStatus newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ProjectItemStatus) cachedRealmObject;
        }
        // The key goes in here at creation through realm.a, since realmSet$statusUuId throws on an
        // object that already exists.
        ProjectItemStatus realmObject = realm.a(ProjectItemStatus.class, newObject.realmGet$statusUuId(), false, Collections.<String> emptyList());
        // Stored before the fields are set, so the entry exists even if a later setter throws.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        realmObject.realmSet$uuid(newObject.realmGet$uuid());
        realmObject.realmSet$name(newObject.realmGet$name());
        realmObject.realmSet$namePinyin(newObject.realmGet$namePinyin());
        realmObject.realmSet$category(newObject.realmGet$category());
        realmObject.realmSet$builtIn(newObject.realmGet$builtIn());
        realmObject.realmSet$indexOrder(newObject.realmGet$indexOrder());
        realmObject.realmSet$isCurrentStatus(newObject.realmGet$isCurrentStatus());
        return realmObject;
    }

    /**
     * Builds an unmanaged ProjectItemStatus from realmObject, returning null when realmObject is
     * null or currentDepth exceeds maxDepth. The cache maps each source to its copy and the depth
     * it was made at, so one source yields one copy per cache.
     */
    public static ProjectItemStatus createDetachedCopy(ProjectItemStatus realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ProjectItemStatus unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ProjectItemStatus();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy unless it was made at a greater depth
            if (currentDepth >= cachedObject.a) {
                // Example: a copy cached at depth 2 is returned as is at depth 2 or 3; at depth 1
                // it is refilled below and its recorded depth lowered to 1.
                return (ProjectItemStatus) cachedObject.b;
            }
            unmanagedObject = (ProjectItemStatus) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        // Unlike copy and update, this also sets statusUuId, since the target is a new
        // ProjectItemStatus rather than a row created with its key.
        unmanagedObject.realmSet$statusUuId(realmObject.realmGet$statusUuId());
        unmanagedObject.realmSet$uuid(realmObject.realmGet$uuid());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$namePinyin(realmObject.realmGet$namePinyin());
        unmanagedObject.realmSet$category(realmObject.realmGet$category());
        unmanagedObject.realmSet$builtIn(realmObject.realmGet$builtIn());
        unmanagedObject.realmSet$indexOrder(realmObject.realmGet$indexOrder());
        unmanagedObject.realmSet$isCurrentStatus(realmObject.realmGet$isCurrentStatus());
        return unmanagedObject;
    }

    /**
     * Overwrites the seven non-key fields of realmObject with newObject's values and returns
     * realmObject; statusUuId is left alone because copyOrUpdate found this row by that key.
     */
    static ProjectItemStatus update(Realm realm, ProjectItemStatus realmObject, ProjectItemStatus newObject, Map<RealmModel, RealmObjectProxy> cache) {
        realmObject.realmSet$uuid(newObject.realmGet$uuid());
        realmObject.realmSet$name(newObject.realmGet$name());
        realmObject.realmSet$namePinyin(newObject.realmGet$namePinyin());
        realmObject.realmSet$category(newObject.realmGet$category());
        realmObject.realmSet$builtIn(newObject.realmGet$builtIn());
        realmObject.realmSet$indexOrder(newObject.realmGet$indexOrder());
        realmObject.realmSet$isCurrentStatus(newObject.realmGet$isCurrentStatus());
        return realmObject;
    }

    /**
     * Describes the expected table with eight columns in the same order as the column info. Only
     * statusUuId passes true for both of the first two flags, and only the three primitive fields
     * pass true for the last flag.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ProjectItemStatus");
        builder.a("statusUuId", RealmFieldType.STRING, true, true, false);
        builder.a("uuid", RealmFieldType.STRING, false, false, false);
        builder.a("name", RealmFieldType.STRING, false, false, false);
        builder.a("namePinyin", RealmFieldType.STRING, false, false, false);
        builder.a("category", RealmFieldType.STRING, false, false, false);
        builder.a("builtIn", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("indexOrder", RealmFieldType.INTEGER, false, false, true);
        builder.a("isCurrentStatus", RealmFieldType.BOOLEAN, false, false, true);
        return builder.a();
    }

    /**
     * Returns the single instance built at class load; each caller shares it.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * The model name with the "class_" prefix, the same name validateTable looks up.
     */
    public static String getTableName() {
        return "class_ProjectItemStatus";
    }

    /**
     * Attaches this proxy to the context from BaseRealm.i.get(): takes its column info and copies
     * four values into a new ProxyState. Returns at once if proxyState is already set, so repeated
     * calls keep the first state.
     */
    @Override
    @SuppressWarnings("cast")
    public void e() {
        if (this.proxyState != null) {
            return;
        }
        // The same context object copyOrUpdate fills through objectContext.a(...) before
        // constructing a proxy, so the values copied here are what that call put in.
        final BaseRealm.RealmObjectContext context = BaseRealm.i.get();
        this.columnInfo = (ProjectItemStatusColumnInfo) context.c();
        this.proxyState = new ProxyState<ProjectItemStatus>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    /**
     * Each getter calls proxyState.c().c() on the BaseRealm first, then reads its column from the
     * Row at the index held in columnInfo; both fields are set by e(), so getters need e() to have
     * run.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$statusUuId() {
        proxyState.c().c();
        return (java.lang.String) proxyState.d().n(columnInfo.statusUuIdIndex);
    }

    /**
     * statusUuId cannot change through this proxy: when proxyState.f() is false the setter calls
     * proxyState.c().c() and then throws RealmException, so the key is only ever set by realm.a in
     * copy.
     */
    @Override
    public void realmSet$statusUuId(String value) {
        if (proxyState.f()) {
            // Value is ignored while the object is being created
        } else {
            proxyState.c().c();
            throw new RealmException("Primary key field 'statusUuId' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$uuid() {
        proxyState.c().c();
        return (java.lang.String) proxyState.d().n(columnInfo.uuidIndex);
    }

    /**
     * String setters have two paths. When proxyState.f() is true, a write happens only if
     * proxyState.a() is also true, and goes to the row's table (row.e()) at the row's index
     * (row.h()) with a final true argument; otherwise the value is dropped. When f() is false,
     * proxyState.c().c() runs first and the Row itself is written.
     */
    @Override
    public void realmSet$uuid(String value) {
        if (proxyState.f()) {
            if (proxyState.a()) {
                Row row = proxyState.d();
                // Null uses the table call with no value argument, any other value the overload
                // that takes the String.
                if (value == null) {
                    row.e().a(columnInfo.uuidIndex, row.h(), true);
                } else {
                    row.e().a(columnInfo.uuidIndex, row.h(), value, true);
                }
            }
        } else {
            proxyState.c().c();
            // The same split on the Row: i(index) for null, a(index, value) otherwise.
            if (value == null) {
                proxyState.d().i(columnInfo.uuidIndex);
            } else {
                proxyState.d().a(columnInfo.uuidIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.c().c();
        return (java.lang.String) proxyState.d().n(columnInfo.nameIndex);
    }

    /**
     * Same two-path pattern as realmSet$uuid, for the name column.
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState.f()) {
            if (proxyState.a()) {
                Row row = proxyState.d();
                if (value == null) {
                    row.e().a(columnInfo.nameIndex, row.h(), true);
                } else {
                    row.e().a(columnInfo.nameIndex, row.h(), value, true);
                }
            }
        } else {
            proxyState.c().c();
            if (value == null) {
                proxyState.d().i(columnInfo.nameIndex);
            } else {
                proxyState.d().a(columnInfo.nameIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$namePinyin() {
        proxyState.c().c();
        return (java.lang.String) proxyState.d().n(columnInfo.namePinyinIndex);
    }

    /**
     * Same two-path pattern as realmSet$uuid, for the namePinyin column.
     */
    @Override
    public void realmSet$namePinyin(String value) {
        if (proxyState.f()) {
            if (proxyState.a()) {
                Row row = proxyState.d();
                if (value == null) {
                    row.e().a(columnInfo.namePinyinIndex, row.h(), true);
                } else {
                    row.e().a(columnInfo.namePinyinIndex, row.h(), value, true);
                }
            }
        } else {
            proxyState.c().c();
            if (value == null) {
                proxyState.d().i(columnInfo.namePinyinIndex);
            } else {
                proxyState.d().a(columnInfo.namePinyinIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$category() {
        proxyState.c().c();
        return (java.lang.String) proxyState.d().n(columnInfo.categoryIndex);
    }

    /**
     * Same two-path pattern as realmSet$uuid, for the category column.
     */
    @Override
    public void realmSet$category(String value) {
        if (proxyState.f()) {
            if (proxyState.a()) {
                Row row = proxyState.d();
                if (value == null) {
                    row.e().a(columnInfo.categoryIndex, row.h(), true);
                } else {
                    row.e().a(columnInfo.categoryIndex, row.h(), value, true);
                }
            }
        } else {
            proxyState.c().c();
            if (value == null) {
                proxyState.d().i(columnInfo.categoryIndex);
            } else {
                proxyState.d().a(columnInfo.categoryIndex, value);
            }
        }
    }

    /**
     * builtIn is read through the Row's b accessor and written through the a overloads; as a
     * primitive it has no null branch.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$builtIn() {
        proxyState.c().c();
        return (boolean) proxyState.d().b(columnInfo.builtInIndex);
    }

    @Override
    public void realmSet$builtIn(boolean value) {
        if (proxyState.f()) {
            if (proxyState.a()) {
                Row row = proxyState.d();
                row.e().a(columnInfo.builtInIndex, row.h(), value, true);
            }
        } else {
            proxyState.c().c();
            proxyState.d().a(columnInfo.builtInIndex, value);
        }
    }

    /**
     * The (int) cast narrows the value the Row's c accessor returns for the integer column.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$indexOrder() {
        proxyState.c().c();
        return (int) proxyState.d().c(columnInfo.indexOrderIndex);
    }

    /**
     * Writes go through the b overloads on the table and the Row, not the a overloads the boolean
     * fields use.
     */
    @Override
    public void realmSet$indexOrder(int value) {
        if (proxyState.f()) {
            if (proxyState.a()) {
                Row row = proxyState.d();
                row.e().b(columnInfo.indexOrderIndex, row.h(), value, true);
            }
        } else {
            proxyState.c().c();
            proxyState.d().b(columnInfo.indexOrderIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isCurrentStatus() {
        proxyState.c().c();
        return (boolean) proxyState.d().b(columnInfo.isCurrentStatusIndex);
    }

    /**
     * Same pattern as realmSet$builtIn, for the isCurrentStatus column.
     */
    @Override
    public void realmSet$isCurrentStatus(boolean value) {
        if (proxyState.f()) {
            if (proxyState.a()) {
                Row row = proxyState.d();
                row.e().a(columnInfo.isCurrentStatusIndex, row.h(), value, true);
            }
        } else {
            proxyState.c().c();
            proxyState.d().a(columnInfo.isCurrentStatusIndex, value);
        }
    }

    /**
     * Returns the proxy state as is, null until e() has run; copyOrUpdate reads another proxy's
     * BaseRealm through this.
     */
    @Override
    public ProxyState<?> f() {
        return proxyState;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        // An object that fails RealmObject.isValid gives this fixed text without any column being
        // read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output: ProjectItemStatus =
        // proxy[{statusUuId:s1},{uuid:u1},{name:null},...,{indexOrder:3},{isCurrentStatus:false}],
        // where a null String shows as the text null.
        StringBuilder stringBuilder = new StringBuilder("ProjectItemStatus = proxy[");
        {
            stringBuilder.append("{");
            stringBuilder.append("statusUuId");
            stringBuilder.append(":");
            // Each String getter runs twice here, once for the null test and once for the value.
            stringBuilder.append(realmGet$statusUuId() != null ? realmGet$statusUuId() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{");
            stringBuilder.append("uuid");
            stringBuilder.append(":");
            stringBuilder.append(realmGet$uuid() != null ? realmGet$uuid() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{");
            stringBuilder.append("name");
            stringBuilder.append(":");
            stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{");
            stringBuilder.append("namePinyin");
            stringBuilder.append(":");
            stringBuilder.append(realmGet$namePinyin() != null ? realmGet$namePinyin() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{");
            stringBuilder.append("category");
            stringBuilder.append(":");
            stringBuilder.append(realmGet$category() != null ? realmGet$category() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{");
            stringBuilder.append("builtIn");
            stringBuilder.append(":");
            // Primitive values are appended directly, since they cannot be null.
            stringBuilder.append(realmGet$builtIn());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{");
            stringBuilder.append("indexOrder");
            stringBuilder.append(":");
            stringBuilder.append(realmGet$indexOrder());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{");
            stringBuilder.append("isCurrentStatus");
            stringBuilder.append(":");
            stringBuilder.append(realmGet$isCurrentStatus());
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * The hash comes from where the object lives, not its field values: the BaseRealm's h()
     * string, the table's e() name and the row index, combined with 17 and 31. The row index is
     * folded to int by XOR of its high and low halves; for row 5 that is 5 ^ 0 = 5.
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
     * Two proxies are equal only if they share the h() string, table name and row index, the same
     * three values hashCode uses, so equal objects hash equally.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact getClass comparison means a plain ProjectItemStatus never equals a proxy, even
        // with identical fields.
        if (o == null || getClass() != o.getClass()) return false;
        ProjectItemStatusRealmProxy aProjectItemStatus = (ProjectItemStatusRealmProxy)o;

        String path = proxyState.c().h();
        String otherPath = aProjectItemStatus.proxyState.c().h();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.d().e().e();
        String otherTableName = aProjectItemStatus.proxyState.d().e().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.d().h() != aProjectItemStatus.proxyState.d().h()) return false;

        return true;
    }

}
