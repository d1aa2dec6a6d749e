/*
 * Binds a ProjectStatusCount, which has a string uuid key and three int counters, to a row of the
 * class_ProjectStatusCount table, and moves data between such rows and plain objects.
 * a(SharedRealm, boolean) checks the stored table against the four expected columns and returns
 * the column indices that the accessors then use. e() fills columnInfo and proxyState from
 * BaseRealm.i.get(), and every accessor dereferences both. b() returns the object as it is, reuses
 * a cached copy, updates the row with the same uuid, or hands off to a() to create a new row; the
 * depth-limited a() goes the other way and builds detached copies. equals and hashCode identify a
 * proxy by realm, table name and row index, not by field values.
 */
package io.realm;

import ai.ones.android.ones.models.ProjectStatusCount;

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

/**
 * Its accessors override the model's and go to the table row, not to the superclass fields.
 */
public class ProjectStatusCountRealmProxy extends ProjectStatusCount
    implements RealmObjectProxy, ProjectStatusCountRealmProxyInterface {

    /**
     * Holds the index of each of the four columns. A new column needs a field here, a lookup in
     * the first constructor and a line in a(ColumnInfo, ColumnInfo); a field left out of the copy
     * keeps the long default of 0 in every copy.
     */
    static final class ProjectStatusCountColumnInfo extends ColumnInfo {
        long uuidColumnIndex;
        long todoColumnIndex;
        long inProgressColumnIndex;
        long doneColumnIndex;

        /**
         * Resolves each index by column name and expected type. a(SharedRealm, boolean) builds one
         * of these before its key checks so that it can compare the key column with
         * uuidColumnIndex.
         */
        ProjectStatusCountColumnInfo(SharedRealm realm, Table table) {
            super(4);
            this.uuidColumnIndex = a(table, "uuid", RealmFieldType.STRING);
            this.todoColumnIndex = a(table, "todo", RealmFieldType.INTEGER);
            this.inProgressColumnIndex = a(table, "inProgress", RealmFieldType.INTEGER);
            this.doneColumnIndex = a(table, "done", RealmFieldType.INTEGER);
        }

        /**
         * The superclass receives src and mutable, and a(src, this) then copies the four indices,
         * because they are fields of this subclass.
         */
        ProjectStatusCountColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            a(src, this);
        }

        @Override
        protected final ColumnInfo a(boolean mutable) {
            return new ProjectStatusCountColumnInfo(this, mutable);
        }

        @Override
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            final ProjectStatusCountColumnInfo srcInfo = (ProjectStatusCountColumnInfo) src;
            final ProjectStatusCountColumnInfo dstInfo = (ProjectStatusCountColumnInfo) dst;
            dstInfo.uuidColumnIndex = srcInfo.uuidColumnIndex;
            dstInfo.todoColumnIndex = srcInfo.todoColumnIndex;
            dstInfo.inProgressColumnIndex = srcInfo.inProgressColumnIndex;
            dstInfo.doneColumnIndex = srcInfo.doneColumnIndex;
        }
    }

    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("uuid");
        fieldNames.add("todo");
        fieldNames.add("inProgress");
        fieldNames.add("done");
        Collections.unmodifiableList(fieldNames);
    }

    /**
     * Both fields stay null until e() runs, and the accessors, equals and hashCode dereference
     * them without a null check.
     */
    private ProjectStatusCountColumnInfo columnInfo;
    private ProxyState<ProjectStatusCount> proxyState;

    ProjectStatusCountRealmProxy() {
        proxyState.i();
    }

    @Override
    public void e() {
        if (proxyState != null) {
            return;
        }

        // b() fills this context object through objectContext.a(...) just before it constructs a
        // proxy, and calls a() on it in a finally block afterwards.
        final BaseRealm.RealmObjectContext context = BaseRealm.i.get();
        // The cast assumes the context holds column info for this class; any other type throws
        // ClassCastException.
        columnInfo = (ProjectStatusCountColumnInfo) context.c();
        proxyState = new ProxyState<ProjectStatusCount>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    @Override
    public ProxyState<?> f() {
        return proxyState;
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$uuid() {
        // proxyState.c().c() comes before every read, and before every write outside the f()
        // branch; keep that call first when adding accessors.
        proxyState.c().c();
        return (java.lang.String) proxyState.d().n(columnInfo.uuidColumnIndex);
    }

    @Override
    public void realmSet$uuid(String value) {
        // The key is never changed through a proxy: when proxyState.f() is true the value is
        // ignored, and otherwise the method throws after proxyState.c().c().
        if (proxyState.f()) {
            // Primary Key
            return;
        }
        proxyState.c().c();
        throw new RealmException("Primary key field 'uuid' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$todo() {
        proxyState.c().c();
        return (int) proxyState.d().c(columnInfo.todoColumnIndex);
    }

    @Override
    public void realmSet$todo(int value) {
        // With f() true, the write goes through the row's table at row index row.h() with a
        // trailing true flag, and is dropped without error when proxyState.a() is false; otherwise
        // it is a direct write on the row. The inProgress and done setters follow the same pattern
        // with their own column.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            row.e().b(columnInfo.todoColumnIndex, row.h(), value, true);
        } else {
            proxyState.c().c();
            proxyState.d().b(columnInfo.todoColumnIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$inProgress() {
        proxyState.c().c();
        return (int) proxyState.d().c(columnInfo.inProgressColumnIndex);
    }

    @Override
    public void realmSet$inProgress(int value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            row.e().b(columnInfo.inProgressColumnIndex, row.h(), value, true);
        } else {
            proxyState.c().c();
            proxyState.d().b(columnInfo.inProgressColumnIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$done() {
        proxyState.c().c();
        return (int) proxyState.d().c(columnInfo.doneColumnIndex);
    }

    @Override
    public void realmSet$done(int value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            row.e().b(columnInfo.doneColumnIndex, row.h(), value, true);
        } else {
            proxyState.c().c();
            proxyState.d().b(columnInfo.doneColumnIndex, value);
        }
    }

    /**
     * uuid gets a different flag pattern from the three integer properties; change these flags
     * together with the matching checks in a(SharedRealm, boolean).
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ProjectStatusCount");
        builder.a("uuid", RealmFieldType.STRING, true, true, false);
        builder.a("todo", RealmFieldType.INTEGER, false, false, true);
        builder.a("inProgress", RealmFieldType.INTEGER, false, false, true);
        builder.a("done", RealmFieldType.INTEGER, false, false, true);
        return builder.a();
    }

    /**
     * Built once when the class loads, so h() returns the same instance on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public static OsObjectSchemaInfo h() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Returns the column indices, or throws RealmMigrationNeededException at the first mismatch.
     * Exactly four columns pass the count check and fewer always fail. More than four pass only
     * when allowExtraColumns is true, and are then logged: five columns with allowExtraColumns
     * true are logged and checking goes on, with false they throw.
     */
    public static ProjectStatusCountColumnInfo a(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.c("class_ProjectStatusCount")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "The 'ProjectStatusCount' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_ProjectStatusCount");
        final long columnCount = table.d();
        if (columnCount != 4) {
            if (columnCount < 4) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Field count is less than expected - expected 4 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.a("Field count is more than expected - expected 4 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Field count is more than expected - expected 4 but was " + columnCount);
            }
        }
        // Maps every stored column name to its type, extra columns included, so each field below
        // is found by name rather than by position.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.d(i), table.e(i));
        }

        // Built before the key checks because the next checks compare table.f() with
        // uuidColumnIndex.
        final ProjectStatusCountColumnInfo columnInfo = new ProjectStatusCountColumnInfo(sharedRealm, table);

        // The uuid checks run in this order: a key must be defined, it must sit on
        // uuidColumnIndex, the column must exist as STRING, table.j must be true for it and
        // table.i must be true for its index.
        if (!table.h()) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Primary key not defined for field 'uuid' in existing Realm file. @PrimaryKey was added.");
        }
        if (table.f() != columnInfo.uuidColumnIndex) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Primary Key annotation definition was changed, from field " + table.d(table.f()) + " to field uuid");
        }
        if (!columnTypes.containsKey("uuid")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'uuid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("uuid") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'uuid' in existing Realm file.");
        }
        if (!table.j(columnInfo.uuidColumnIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "@PrimaryKey field 'uuid' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        if (!table.i(table.a("uuid"))) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Index not defined for field 'uuid' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        // Each int column must exist as INTEGER, and table.j must be false for it, since the
        // messages treat true as a column that allows null and a primitive int cannot hold null.
        if (!columnTypes.containsKey("todo")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'todo' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("todo") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'int' for field 'todo' in existing Realm file.");
        }
        if (table.j(columnInfo.todoColumnIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'todo' does support null values in the existing Realm file. Use corresponding boxed type for field 'todo' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("inProgress")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'inProgress' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("inProgress") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'int' for field 'inProgress' in existing Realm file.");
        }
        if (table.j(columnInfo.inProgressColumnIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'inProgress' does support null values in the existing Realm file. Use corresponding boxed type for field 'inProgress' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("done")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'done' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("done") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'int' for field 'done' in existing Realm file.");
        }
        if (table.j(columnInfo.doneColumnIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'done' does support null values in the existing Realm file. Use corresponding boxed type for field 'done' or migrate using RealmObjectSchema.setNullable().");
        }
        // Reached only when every check above has passed.
        return columnInfo;
    }

    /**
     * The same table name that a(SharedRealm, boolean) looks up.
     */
    public static String i() {
        return "class_ProjectStatusCount";
    }

    /**
     * Returns a managed ProjectStatusCount for object, either by updating the row that has the
     * same uuid or by creating a new row through a().
     */
    public static ProjectStatusCount b(Realm realm, ProjectStatusCount object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).f().c() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).f().c();
            // A proxy from a realm whose b field differs is rejected. One from a realm with an
            // equal h() already belongs there and is returned unchanged, so no copy is made.
            if (otherRealm.b != realm.b) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.h().equals(realm.h())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
        // A source object already copied in this call chain maps to its first copy, so it is not
        // written twice.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ProjectStatusCount) cachedRealmObject;
        }

        ProjectStatusCount realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.c(ProjectStatusCount.class);
            long pkColumnIndex = table.f();
            String value = ((ProjectStatusCountRealmProxyInterface) object).realmGet$uuid();
            long rowIndex;
            // A null uuid is looked up with table.b(pkColumnIndex), any other value with
            // table.a(pkColumnIndex, value).
            if (value == null) {
                rowIndex = table.b(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, value);
            }
            // -1 means no row with this primary key exists yet
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                // The context is set only while the proxy is constructed, and the finally block
                // calls objectContext.a() even if construction throws.
                try {
                    objectContext.a(realm, table.g(rowIndex), realm.f.a(ProjectStatusCount.class), false, Collections.<String> emptyList());
                    realmObject = new ProjectStatusCountRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // For example, with update true and a row with uuid "a1" present, update() overwrites that
        // row's three counters; with update false, or no such row, a() creates a new row.
        return (canUpdate) ? update(realm, realmObject, object, cache) : a(realm, object, update, cache);
    }

    /**
     * Creates the row keyed by the source's uuid through realm.a and caches it before any field is
     * copied. Only the three counters are copied, since uuid was given at creation and the proxy
     * setter would not take it.
     */
    public static ProjectStatusCount a(Realm realm, ProjectStatusCount newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ProjectStatusCount) cachedRealmObject;
        }

        ProjectStatusCount realmObject = realm.a(ProjectStatusCount.class, ((ProjectStatusCountRealmProxyInterface) newObject).realmGet$uuid(), false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);

        ProjectStatusCountRealmProxyInterface realmObjectSource = (ProjectStatusCountRealmProxyInterface) newObject;
        ProjectStatusCountRealmProxyInterface realmObjectCopy = (ProjectStatusCountRealmProxyInterface) realmObject;

        realmObjectCopy.realmSet$todo(realmObjectSource.realmGet$todo());
        realmObjectCopy.realmSet$inProgress(realmObjectSource.realmGet$inProgress());
        realmObjectCopy.realmSet$done(realmObjectSource.realmGet$done());

        return realmObject;
    }

    /**
     * Builds a detached copy and returns null when realmObject is null or currentDepth exceeds
     * maxDepth. For example, with maxDepth 0, depth 0 gets a copy and depth 1 gets null.
     */
    public static ProjectStatusCount a(ProjectStatusCount realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ProjectStatusCount unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ProjectStatusCount();
            // The depth is stored with the copy so that a later visit can tell whether it comes at
            // a shallower depth.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy; refill it when it is now reached at a lower depth.
            if (currentDepth >= cachedObject.a) {
                // For example, a copy cached at depth 2 and reached again at depth 3 is returned
                // as it is; reached at depth 1, it is refilled below and its depth becomes 1.
                return (ProjectStatusCount) cachedObject.b;
            } else {
                unmanagedObject = (ProjectStatusCount) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        ProjectStatusCountRealmProxyInterface unmanagedCopy = (ProjectStatusCountRealmProxyInterface) unmanagedObject;
        ProjectStatusCountRealmProxyInterface realmSource = (ProjectStatusCountRealmProxyInterface) realmObject;
        // Unlike a() and update(), this copies uuid as well, since the detached object has no row
        // to take its key from.
        unmanagedCopy.realmSet$uuid(realmSource.realmGet$uuid());
        unmanagedCopy.realmSet$todo(realmSource.realmGet$todo());
        unmanagedCopy.realmSet$inProgress(realmSource.realmGet$inProgress());
        unmanagedCopy.realmSet$done(realmSource.realmGet$done());

        return unmanagedObject;
    }

    /**
     * Overwrites only the three counters of the row already found by uuid. The key stays as it is,
     * because realmSet$uuid on a proxy either ignores the value or throws.
     */
    static ProjectStatusCount update(Realm realm, ProjectStatusCount realmObject, ProjectStatusCount newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ProjectStatusCountRealmProxyInterface realmObjectTarget = (ProjectStatusCountRealmProxyInterface) realmObject;
        ProjectStatusCountRealmProxyInterface realmObjectSource = (ProjectStatusCountRealmProxyInterface) newObject;
        realmObjectTarget.realmSet$todo(realmObjectSource.realmGet$todo());
        realmObjectTarget.realmSet$inProgress(realmObjectSource.realmGet$inProgress());
        realmObjectTarget.realmSet$done(realmObjectSource.realmGet$done());
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ProjectStatusCount = proxy[");
        stringBuilder.append("{uuid:");
        stringBuilder.append(realmGet$uuid() != null ? realmGet$uuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{todo:");
        stringBuilder.append(realmGet$todo());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{inProgress:");
        stringBuilder.append(realmGet$inProgress());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{done:");
        stringBuilder.append(realmGet$done());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Uses the same three values that equals compares, so equal proxies hash alike. The row
        // index is folded into an int by XOR of its high and low halves: 4294967297 gives
        // 4294967297 ^ 1 = 4294967296, which casts to 0.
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
        // Requires the exact proxy class, so a proxy never equals a plain ProjectStatusCount.
        if (o == null || ProjectStatusCountRealmProxy.class != o.getClass()) return false;

        ProjectStatusCountRealmProxy aProjectStatusCount = (ProjectStatusCountRealmProxy)o;

        String path = proxyState.c().h();
        String otherPath = aProjectStatusCount.proxyState.c().h();
        // Two null paths count as equal here, and the table name check below works the same way.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.d().e().e();
        String otherTableName = aProjectStatusCount.proxyState.d().e().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Field values are not compared: two proxy instances on the same row of the same table and
        // realm are equal.
        if (proxyState.d().h() != aProjectStatusCount.proxyState.d().h()) return false;

        return true;
    }

}
