/*
 * Maps the Department model onto a stored table of three string columns: uuid, which serves as the
 * primary key, plus teamUuid and name. validateTable checks an existing table against that shape
 * and builds a DepartmentColumnInfo. Each proxy instance takes that column info and its state from
 * the current thread's object context in e(), and its getters and setters then read and write its
 * row. copyOrUpdate either updates the row already holding the same uuid or inserts a new one
 * through copy, sharing one identity cache across the calls. createDetachedCopy goes the other way
 * and fills a plain Department from a proxy.
 */
package io.realm;

import ai.ones.android.ones.models.Department;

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

public class DepartmentRealmProxy extends Department
    implements RealmObjectProxy, DepartmentRealmProxyInterface {

    /**
     * Holds one long per model field, each obtained from the table by column name and expected
     * type; the copy constructor and the two a overrides let one instance be duplicated field by
     * field into another.
     */
    static final class DepartmentColumnInfo extends ColumnInfo {
        long uuidIndex;
        long teamUuidIndex;
        long nameIndex;

        DepartmentColumnInfo(SharedRealm realm, Table table) {
            // The count passed up matches the three fields assigned below, so a field added to the
            // model needs both a new line here and a higher count.
            super(3);
            this.uuidIndex = this.a(table, "uuid", RealmFieldType.STRING);
            this.teamUuidIndex = this.a(table, "teamUuid", RealmFieldType.STRING);
            this.nameIndex = this.a(table, "name", RealmFieldType.STRING);
        }

        DepartmentColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // Fills this instance's three fields from src through the a(ColumnInfo, ColumnInfo)
            // override below.
            a(src, this);
        }

        @Override
        protected final ColumnInfo a(boolean mutable) {
            return new DepartmentColumnInfo(this, mutable);
        }

        @Override
        protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts assume DepartmentColumnInfo arguments; any other ColumnInfo subclass
            // throws ClassCastException here.
            final DepartmentColumnInfo src = (DepartmentColumnInfo) rawSrc;
            final DepartmentColumnInfo dst = (DepartmentColumnInfo) rawDst;
            dst.uuidIndex = src.uuidIndex;
            dst.teamUuidIndex = src.teamUuidIndex;
            dst.nameIndex = src.nameIndex;
        }
    }

    /**
     * Built once at class load and returned as the same instance by every getSchemaInfo call.
     */
    private static final OsObjectSchemaInfo schemaInfo = createSchemaInfo();

    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("uuid");
        fieldNames.add("teamUuid");
        fieldNames.add("name");
        Collections.unmodifiableList(fieldNames);
    }

    private static OsObjectSchemaInfo createSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Department");
        // uuid is the only field given true for the first two flags; the other two fields get
        // false for all three.
        builder.a("uuid", RealmFieldType.STRING, true, true, false);
        builder.a("teamUuid", RealmFieldType.STRING, false, false, false);
        builder.a("name", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    public static OsObjectSchemaInfo getSchemaInfo() {
        return schemaInfo;
    }

    private DepartmentColumnInfo columnInfo;
    private ProxyState<Department> proxyState;

    DepartmentRealmProxy() {
        proxyState.i();
    }

    /**
     * Throws RealmMigrationNeededException at the first mismatch it finds, in this order: missing
     * table, wrong column count, the primary-key checks, then presence, string type and the j
     * check for uuid, teamUuid and name in turn.
     */
    public static DepartmentColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.c("class_Department")) {
            throw new RealmMigrationNeededException(sharedRealm.f(),
                "The 'Department' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_Department");
        final long columnCount = table.d();
        // With 4 columns and allowExtraColumns true, only a log entry is written and validation
        // continues; with 2 columns it throws whatever the flag is.
        if (columnCount != 3) {
            if (columnCount < 3) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Field count is less than expected - expected 3 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.a("Field count is more than expected - expected 3 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Field count is more than expected - expected 3 but was " + columnCount);
            }
        }
        // Keys every stored column by name, so the per-field checks below find their column
        // whatever position it sits in.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.d(i), table.e(i));
        }

        final DepartmentColumnInfo columnInfo = new DepartmentColumnInfo(sharedRealm, table);

        if (!table.h()) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Primary key not defined for field 'uuid' in existing Realm file. @PrimaryKey was added.");
        }
        // The message names the column currently at the table's key position, so a renamed or
        // moved key shows up in the error.
        if (table.f() != columnInfo.uuidIndex) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Primary Key annotation definition was changed, from field " + table.d(table.f()) + " to field uuid");
        }
        if (!columnTypes.containsKey("uuid")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'uuid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("uuid") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'uuid' in existing Realm file.");
        }
        // The same j check guards all three fields; only the wording of the failure message
        // differs for the primary key.
        if (!table.j(columnInfo.uuidIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "@PrimaryKey field 'uuid' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        if (!table.i(table.a("uuid"))) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Index not defined for field 'uuid' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("teamUuid")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'teamUuid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("teamUuid") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'teamUuid' in existing Realm file.");
        }
        if (!table.j(columnInfo.teamUuidIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'teamUuid' is required. Either set @Required to field 'teamUuid' or migrate using RealmObjectSchema.setNullable().");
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

        return columnInfo;
    }

    public static String getTableName() {
        return "class_Department";
    }

    /**
     * Returns the object itself when its Realm already has the same h() value as this one, and the
     * cached result when the cache has seen it. Otherwise, with update set, it looks up a row by
     * uuid and updates it, falling back to copy when no row matches.
     */
    public static Department copyOrUpdate(Realm realm, Department object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // A proxy whose Realm differs from this one in its b field is rejected before anything is
        // read or written.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).f().c() != null && ((RealmObjectProxy) object).f().c().b != realm.b) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).f().c() != null && ((RealmObjectProxy) object).f().c().h().equals(realm.h())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
        // The cache maps each source object to its result, so the same source met again within one
        // call tree yields the same proxy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Department) cachedRealmObject;
        }

        DepartmentRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.c(Department.class);
            long pkColumnIndex = table.f();
            String value = object.realmGet$uuid();
            long rowIndex;
            // A null uuid uses the one-argument lookup; a non-null one passes the value to the
            // two-argument lookup.
            if (value == null) {
                rowIndex = table.b(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, value);
            }
            // -1 means no row with this primary key exists
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // objectContext.a() in the finally block runs even when setting up the context
                    // or constructing the proxy throws.
                    objectContext.a(realm, table.g(rowIndex), realm.f.a(Department.class), false, Collections.emptyList());
                    realmObject = new DepartmentRealmProxy();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // update keeps the found row and overwrites teamUuid and name; copy creates a new row
        // keyed by the source uuid.
        if (canUpdate) {
            return update(realm, realmObject, object, cache);
        } else {
            return copy(realm, object, update, cache);
        }
    }

    public static Department copy(Realm realm, Department newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Department) cachedRealmObject;
        }

        // uuid goes in at creation because realmSet$uuid throws whenever the proxy's f() is false,
        // so only teamUuid and name are set afterwards.
        Department realmObject = realm.a(Department.class, newObject.realmGet$uuid(), false, Collections.emptyList());
        // The new proxy is cached before its fields are filled.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        realmObject.realmSet$teamUuid(newObject.realmGet$teamUuid());
        realmObject.realmSet$name(newObject.realmGet$name());
        return realmObject;
    }

    public static Department createDetachedCopy(Department realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null for a null input or once currentDepth passes maxDepth, which caps how deep
        // a copy goes.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Department unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Department();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy if it was made at the same or a shallower depth
            if (currentDepth >= cachedObject.a) {
                return (Department) cachedObject.b;
            }
            unmanagedObject = (Department) cachedObject.b;
            // Example: an object first copied at depth 2 and met again at depth 1 reuses the same
            // instance, refills it and records depth 1; met at depth 3 instead, the cached copy
            // returns unchanged.
            cachedObject.a = currentDepth;
        }
        unmanagedObject.realmSet$uuid(realmObject.realmGet$uuid());
        unmanagedObject.realmSet$teamUuid(realmObject.realmGet$teamUuid());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        return unmanagedObject;
    }

    static Department update(Realm realm, Department realmObject, Department newObject, Map<RealmModel, RealmObjectProxy> cache) {
        // uuid is not touched, since it picks out the row being updated.
        realmObject.realmSet$teamUuid(newObject.realmGet$teamUuid());
        realmObject.realmSet$name(newObject.realmGet$name());
        return realmObject;
    }

    @Override
    @SuppressWarnings("cast")
    public void e() {
        // Returns at once when proxyState is already set, so repeated calls keep the values from
        // the first context.
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.i.get();
        // The cast assumes the thread's context holds a DepartmentColumnInfo for this model.
        this.columnInfo = (DepartmentColumnInfo) context.c();
        this.proxyState = new ProxyState<Department>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public ProxyState<?> f() {
        return proxyState;
    }

    @Override
    public String realmGet$uuid() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.uuidIndex);
    }

    @Override
    public void realmSet$uuid(String value) {
        // When f() is true the call is ignored; otherwise it always ends in RealmException, so
        // uuid can only be given when the row is created.
        if (proxyState.f()) {
            return;
        }
        proxyState.c().c();
        throw new RealmException("Primary key field 'uuid' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$teamUuid() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.teamUuidIndex);
    }

    @Override
    public void realmSet$teamUuid(String value) {
        // When f() is true and a() is false, the value is ignored; with a() true it is written
        // through the row's table at the row's h() position, null and non-null taking different
        // overloads.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.e().a(columnInfo.teamUuidIndex, row.h(), true);
            } else {
                row.e().a(columnInfo.teamUuidIndex, row.h(), value, true);
            }
        } else {
            // Otherwise the row is written directly: i clears the column for null, a stores a
            // non-null string.
            proxyState.c().c();
            if (value == null) {
                proxyState.d().i(columnInfo.teamUuidIndex);
            } else {
                proxyState.d().a(columnInfo.teamUuidIndex, value);
            }
        }
    }

    @Override
    public String realmGet$name() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.nameIndex);
    }

    @Override
    public void realmSet$name(String value) {
        // Same branching as realmSet$teamUuid, applied to the name column.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.e().a(columnInfo.nameIndex, row.h(), true);
            } else {
                row.e().a(columnInfo.nameIndex, row.h(), value, true);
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
    public boolean equals(Object o) {
        // Two proxies are equal only when their Realm h() strings, table names and row h() values
        // all match, where a null string equals only null; field values are not compared.
        if (this == o) return true;
        if (o == null || DepartmentRealmProxy.class != o.getClass()) return false;

        DepartmentRealmProxy a_Department = (DepartmentRealmProxy)o;

        String path = proxyState.c().h();
        String otherPath = a_Department.proxyState.c().h();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.d().e().e();
        String otherTableName = a_Department.proxyState.d().e().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.d().h() == a_Department.proxyState.d().h();

    }

    @Override
    public int hashCode() {
        // Combines the same three values equals compares, so equal proxies get equal hashes.
        String realmName = proxyState.c().h();
        String tableName = proxyState.d().e().e();
        long rowIndex = proxyState.d().h();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the long by xoring its two halves, e.g. 0x1_00000002 gives 0x1_00000003, which
        // casts to 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // Objects that fail RealmObject.isValid print a fixed marker, and none of their fields are
        // read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Output looks like Department = proxy[{uuid:a},{teamUuid:null},{name:b}], with the text
        // null for null fields.
        StringBuilder stringBuilder = new StringBuilder("Department = proxy[");
        stringBuilder.append("{uuid:");
        stringBuilder.append(realmGet$uuid() != null ? realmGet$uuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{teamUuid:");
        stringBuilder.append(realmGet$teamUuid() != null ? realmGet$teamUuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
