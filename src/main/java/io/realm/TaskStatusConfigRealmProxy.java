/*
 * Maps TaskStatusConfig objects onto rows of the Realm table class_TaskStatusConfig, which has a
 * string primary key uuid, three string columns and one boolean. Static method a(SharedRealm,
 * boolean) checks an existing file's table against that shape and returns its column indices.
 * Static method b routes a copy into a Realm either by updating the row that already has the same
 * uuid or by creating a new row. Each instance is a managed proxy whose getters and setters read
 * and write its row through the ProxyState c and the column indices b, and e() fills in both. The
 * static a(TaskStatusConfig, int, int, Map) method builds detached copies.
 */
package io.realm;

import ai.ones.android.ones.models.TaskStatusConfig;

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

public class TaskStatusConfigRealmProxy extends ai.ones.android.ones.models.TaskStatusConfig
    implements RealmObjectProxy, TaskStatusConfigRealmProxyInterface {

    // Schema the TaskStatusConfig table is expected to have
    private static final OsObjectSchemaInfo d = g();

    static {
        // The five field names, in the same order as the columns declared in g() and resolved in
        // a_2.
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("uuid");
        fieldNames.add("projectUuid");
        fieldNames.add("issueTypeUuid");
        fieldNames.add("statusUuid");
        fieldNames.add("isDefault");
        Collections.unmodifiableList(fieldNames);
    }

    /**
     * Column indices for this proxy, assigned in e() from the current object context; every getter
     * and setter indexes the row through these.
     */
    private a_2 b;
    /**
     * Null until e() runs; e() uses that null to tell whether it has already run.
     */
    private ProxyState<ai.ones.android.ones.models.TaskStatusConfig> c;

    TaskStatusConfigRealmProxy() {
        c.i();
    }

    /**
     * Checks that the table in the existing Realm file matches the fields of TaskStatusConfig
     * and returns its column indices.
     */
    public static a_2 a(SharedRealm sharedRealm, boolean allowExtraColumns) {
        // Validation stops at the first mismatch and throws RealmMigrationNeededException, so a
        // file that fails here is never opened with this model.
        if (!sharedRealm.c("class_TaskStatusConfig")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "The 'TaskStatusConfig' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_TaskStatusConfig");
        long columnCount = table.d();
        // Exactly five columns is the normal case; fewer always fails, and more passes only with
        // allowExtraColumns, with a log line instead of an exception.
        if (columnCount != 5L) {
            if (columnCount < 5L) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Field count is less than expected - expected 5 but was " + columnCount);
            }
            if (!allowExtraColumns) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Field count is more than expected - expected 5 but was " + columnCount);
            }
            RealmLog.a("Field count is more than expected - expected 5 but was %1$d", Long.valueOf(columnCount));
        }
        // Collects every column's name and type, extra columns included, so the checks below look
        // fields up by name and never by position.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0L; i < columnCount; i++) {
            columnTypes.put(table.d(i), table.e(i));
        }

        // a_2 resolves each field's index by name, so the checks that follow can compare against
        // the uuid column even when extra columns shift the positions.
        final a_2 columnInfo = new a_2(sharedRealm, table);

        if (!table.h()) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Primary key not defined for field 'uuid' in existing Realm file. @PrimaryKey was added.");
        }
        // The table's primary key column must be the one resolved for uuid; if it sits on another
        // column, the message names that column through table.d(table.f()).
        if (table.f() != columnInfo.c) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Primary Key annotation definition was changed, from field " + table.d(table.f()) + " to field uuid");
        }

        if (!columnTypes.containsKey("uuid")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'uuid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("uuid") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'uuid' in existing Realm file.");
        }
        // Each of the three string-field checks below uses the same table.j test as this one.
        if (!table.j(columnInfo.c)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "@PrimaryKey field 'uuid' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        if (!table.i(table.a("uuid"))) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Index not defined for field 'uuid' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("projectUuid")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'projectUuid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("projectUuid") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'projectUuid' in existing Realm file.");
        }
        if (!table.j(columnInfo.d)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'projectUuid' is required. Either set @Required to field 'projectUuid' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("issueTypeUuid")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'issueTypeUuid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("issueTypeUuid") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'issueTypeUuid' in existing Realm file.");
        }
        if (!table.j(columnInfo.e)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'issueTypeUuid' is required. Either set @Required to field 'issueTypeUuid' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("statusUuid")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'statusUuid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("statusUuid") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'statusUuid' in existing Realm file.");
        }
        if (!table.j(columnInfo.f)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'statusUuid' is required. Either set @Required to field 'statusUuid' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("isDefault")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'isDefault' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isDefault") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'boolean' for field 'isDefault' in existing Realm file.");
        }
        // isDefault is checked the opposite way to the string columns: here a true result from
        // table.j fails validation.
        if (table.j(columnInfo.g)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'isDefault' does support null values in the existing Realm file. Use corresponding boxed type for field 'isDefault' or migrate using RealmObjectSchema.setNullable().");
        }

        // Reached only after every check passes; the caller keeps these indices for the proxies it
        // creates.
        return columnInfo;
    }

    /**
     * Copies the object into the Realm; with {@code update} set, an existing row with the same
     * primary key is updated instead.
     */
    @SuppressWarnings("cast")
    public static TaskStatusConfig b(Realm realm, TaskStatusConfig realmObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // A managed source must share the value b of the target Realm, otherwise the copy is
        // refused with an IllegalArgumentException before anything is written.
        if (realmObject instanceof RealmObjectProxy) {
            RealmObjectProxy cachedProxy = (RealmObjectProxy) realmObject;
            if (cachedProxy.f().c() != null) {
                BaseRealm otherRealm = cachedProxy.f().c();
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
            }
        }
        // A managed source whose Realm has the same h() as the target is returned unchanged and
        // nothing is copied.
        if (realmObject instanceof RealmObjectProxy) {
            RealmObjectProxy cachedProxy = (RealmObjectProxy) realmObject;
            if (cachedProxy.f().c() != null) {
                BaseRealm otherRealm = cachedProxy.f().c();
                if (otherRealm.h().equals(realm.h())) {
                    return realmObject;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
        // The cache maps each source object to the proxy already produced for it in this copy
        // operation, so a repeated source yields the same proxy and is not written twice.
        RealmObjectProxy cachedRealmObject = cache.get(realmObject);
        if (cachedRealmObject != null) {
            return (TaskStatusConfig) cachedRealmObject;
        }

        TaskStatusConfig realmObjectCopy = null;
        if (update) {
            Table table = realm.c(TaskStatusConfig.class);
            long pkColumnIndex = table.f();
            // The lookup uses the source's uuid; a null uuid goes through table.b instead of the
            // keyed table.a search.
            String value = ((TaskStatusConfigRealmProxyInterface) realmObject).realmGet$uuid();
            long rowIndex = -1;
            if (value == null) {
                rowIndex = table.b(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, value);
            }
            // A result of -1 means no row has that uuid, so the update request turns into an
            // insert through the create path.
            if (rowIndex == -1) {
                update = false;
            } else {
                try {
                    // The object context is filled before the proxy is constructed so that its e()
                    // can read the row and column info from it; the finally block runs
                    // objectContext.a() even if construction throws.
                    objectContext.a(realm, table.g(rowIndex), realm.f.a(TaskStatusConfig.class), false, Collections.<String> emptyList());
                    realmObjectCopy = new io.realm.TaskStatusConfigRealmProxy();
                    cache.put(realmObject, (RealmObjectProxy) realmObjectCopy);
                } finally {
                    objectContext.a();
                }
            }
        }

        // With update still set, the existing proxy receives the source's non-key fields;
        // otherwise a new row is created keyed by the source's uuid.
        return (update) ? a(realm, realmObjectCopy, realmObject, cache)
                        : a(realm, realmObject, update, cache);
    }

    // Describes the columns the TaskStatusConfig table is expected to have.
    private static OsObjectSchemaInfo g() {
        // The three boolean flags on uuid differ from those on the other strings, and isDefault is
        // the only field with the last flag set.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("TaskStatusConfig");
        builder.a("uuid", RealmFieldType.STRING, true, true, false);
        builder.a("projectUuid", RealmFieldType.STRING, false, false, false);
        builder.a("issueTypeUuid", RealmFieldType.STRING, false, false, false);
        builder.a("statusUuid", RealmFieldType.STRING, false, false, false);
        builder.a("isDefault", RealmFieldType.BOOLEAN, false, false, true);
        return builder.a();
    }

    /**
     * Returns the schema built once by g() when the class was loaded.
     */
    public static OsObjectSchemaInfo h() {
        return d;
    }

    /**
     * Builds detached copies down to maxDepth, returning null past that depth or for a null
     * source. A cached copy is reused as is when reached at the same or a deeper level. For
     * example, a copy first made at depth 2 and met again at depth 1 keeps its instance, has its
     * depth lowered to 1 and gets its fields written again.
     */
    public static TaskStatusConfig a(TaskStatusConfig realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        TaskStatusConfig unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (TaskStatusConfig) cachedObject.b;
            } else {
                unmanagedObject = (TaskStatusConfig) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        } else {
            unmanagedObject = new TaskStatusConfig();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((TaskStatusConfigRealmProxyInterface) unmanagedObject).realmSet$uuid(((TaskStatusConfigRealmProxyInterface) realmObject).realmGet$uuid());
        ((TaskStatusConfigRealmProxyInterface) unmanagedObject).realmSet$projectUuid(((TaskStatusConfigRealmProxyInterface) realmObject).realmGet$projectUuid());
        ((TaskStatusConfigRealmProxyInterface) unmanagedObject).realmSet$issueTypeUuid(((TaskStatusConfigRealmProxyInterface) realmObject).realmGet$issueTypeUuid());
        ((TaskStatusConfigRealmProxyInterface) unmanagedObject).realmSet$statusUuid(((TaskStatusConfigRealmProxyInterface) realmObject).realmGet$statusUuid());
        ((TaskStatusConfigRealmProxyInterface) unmanagedObject).realmSet$isDefault(((TaskStatusConfigRealmProxyInterface) realmObject).realmGet$isDefault());
        return unmanagedObject;
    }

    /**
     * Copies every field except uuid onto an existing proxy; uuid is left out because
     * realmSet$uuid on a managed row throws.
     */
    static TaskStatusConfig a(Realm realm, TaskStatusConfig realmObject, TaskStatusConfig newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((TaskStatusConfigRealmProxyInterface) realmObject).realmSet$projectUuid(((TaskStatusConfigRealmProxyInterface) newObject).realmGet$projectUuid());
        ((TaskStatusConfigRealmProxyInterface) realmObject).realmSet$issueTypeUuid(((TaskStatusConfigRealmProxyInterface) newObject).realmGet$issueTypeUuid());
        ((TaskStatusConfigRealmProxyInterface) realmObject).realmSet$statusUuid(((TaskStatusConfigRealmProxyInterface) newObject).realmGet$statusUuid());
        ((TaskStatusConfigRealmProxyInterface) realmObject).realmSet$isDefault(((TaskStatusConfigRealmProxyInterface) newObject).realmGet$isDefault());
        return realmObject;
    }

    public static String i() {
        return "class_TaskStatusConfig";
    }

    /**
     * Creates the row with the source's uuid as its key, then copies the other four fields onto
     * the new proxy.
     */
    @SuppressWarnings("cast")
    public static TaskStatusConfig a(Realm realm, TaskStatusConfig newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (TaskStatusConfig) cachedRealmObject;
        }

        @SuppressWarnings("RedundantCast") TaskStatusConfig realmObject = (TaskStatusConfig) realm.a(TaskStatusConfig.class, ((TaskStatusConfigRealmProxyInterface) newObject).realmGet$uuid(), false, Collections.<String>emptyList());
        // The proxy is cached before its fields are set, so any later lookup of the same source
        // within this copy returns it.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((TaskStatusConfigRealmProxyInterface) realmObject).realmSet$projectUuid(((TaskStatusConfigRealmProxyInterface) newObject).realmGet$projectUuid());
        ((TaskStatusConfigRealmProxyInterface) realmObject).realmSet$issueTypeUuid(((TaskStatusConfigRealmProxyInterface) newObject).realmGet$issueTypeUuid());
        ((TaskStatusConfigRealmProxyInterface) realmObject).realmSet$statusUuid(((TaskStatusConfigRealmProxyInterface) newObject).realmGet$statusUuid());
        ((TaskStatusConfigRealmProxyInterface) realmObject).realmSet$isDefault(((TaskStatusConfigRealmProxyInterface) newObject).realmGet$isDefault());
        return realmObject;
    }

    @Override
    public void e() {
        // Later calls return at once, so the column info and state taken from the first context
        // are never replaced.
        if (c != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.i.get();
        b = (a_2) context.c();
        c = new ProxyState<ai.ones.android.ones.models.TaskStatusConfig>(this);
        c.a(context.e());
        c.b(context.f());
        c.a(context.b());
        c.a(context.d());
    }

    @Override
    public ProxyState<?> f() {
        return c;
    }

    @Override
    public String realmGet$uuid() {
        // Every getter and the direct setter path call c.c().c() before touching the row.
        c.c().c();
        return c.d().n(b.c);
    }

    @Override
    public void realmSet$uuid(String value) {
        // When c.f() is true the call is ignored; otherwise it always throws, so a row's uuid
        // stays fixed once the row exists.
        if (c.f()) {
            return;
        }
        c.c().c();
        throw new io.realm.exceptions.RealmException("Primary key field 'uuid' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$projectUuid() {
        c.c().c();
        return c.d().n(b.d);
    }

    @Override
    public void realmSet$projectUuid(String value) {
        // When c.f() is true the value is written through the row's table and index, but only if
        // c.a() is also true; otherwise the call does nothing.
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            Row row = c.d();
            // Null goes through a table call that takes no value, and non-null strings through the
            // call that takes the string.
            if (value == null) {
                row.e().a(b.d, row.h(), true);
            } else {
                row.e().a(b.d, row.h(), value, true);
            }
        } else {
            c.c().c();
            // On this path a null value goes through i on the row, and non-null strings through a.
            if (value == null) {
                c.d().i(b.d);
            } else {
                c.d().a(b.d, value);
            }
        }
    }

    @Override
    public String realmGet$issueTypeUuid() {
        c.c().c();
        return c.d().n(b.e);
    }

    @Override
    public void realmSet$issueTypeUuid(String value) {
        // Follows the same two paths and null handling as realmSet$projectUuid, but writes to
        // column b.e.
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            Row row = c.d();
            if (value == null) {
                row.e().a(b.e, row.h(), true);
            } else {
                row.e().a(b.e, row.h(), value, true);
            }
        } else {
            c.c().c();
            if (value == null) {
                c.d().i(b.e);
            } else {
                c.d().a(b.e, value);
            }
        }
    }

    @Override
    public String realmGet$statusUuid() {
        c.c().c();
        return c.d().n(b.f);
    }

    @Override
    public void realmSet$statusUuid(String value) {
        // Follows the same two paths and null handling as realmSet$projectUuid, but writes to
        // column b.f.
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            Row row = c.d();
            if (value == null) {
                row.e().a(b.f, row.h(), true);
            } else {
                row.e().a(b.f, row.h(), value, true);
            }
        } else {
            c.c().c();
            if (value == null) {
                c.d().i(b.f);
            } else {
                c.d().a(b.f, value);
            }
        }
    }

    @Override
    public boolean realmGet$isDefault() {
        c.c().c();
        return c.d().b(b.g);
    }

    @Override
    public void realmSet$isDefault(boolean value) {
        // A primitive boolean cannot be null, so both paths write the value directly with no null
        // branch.
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            Row row = c.d();
            row.e().a(b.g, row.h(), value, true);
        } else {
            c.c().c();
            c.d().a(b.g, value);
        }
    }

    @Override
    public String toString() {
        // An object that fails RealmObject.isValid is printed as the fixed text and its fields are
        // never read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("TaskStatusConfig = proxy[");
        stringBuilder.append("{uuid:");
        // A null string field appears as the text null, for example {projectUuid:null}.
        stringBuilder.append(realmGet$uuid() != null ? realmGet$uuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{projectUuid:");
        stringBuilder.append(realmGet$projectUuid() != null ? realmGet$projectUuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{issueTypeUuid:");
        stringBuilder.append(realmGet$issueTypeUuid() != null ? realmGet$issueTypeUuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{statusUuid:");
        stringBuilder.append(realmGet$statusUuid() != null ? realmGet$statusUuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isDefault:");
        stringBuilder.append(realmGet$isDefault());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash combines the Realm path, table name and row index, the same three values equals
        // compares. For row index 5 the last term is (int)(5 ^ (5 >>> 32)) = 5, so result = 31 *
        // (31 * (31 * 17 + path hash) + table hash) + 5.
        String realmName = c.c().h();
        String tableName = c.d().e().e();
        long rowIndex = c.d().h();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another TaskStatusConfigRealmProxy can be equal; a detached TaskStatusConfig with
        // the same field values never is.
        if (o == null || getClass() != o.getClass()) return false;

        TaskStatusConfigRealmProxy aTaskStatusConfig = (TaskStatusConfigRealmProxy)o;

        String path = c.c().h();
        String otherPath = aTaskStatusConfig.c.c().h();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = c.d().e().e();
        String otherTableName = aTaskStatusConfig.c.d().e().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Equal proxies share Realm path, table name and row index, so they point to the same
        // stored row whatever their field values.
        if (c.d().h() != aTaskStatusConfig.c.d().h()) return false;

        return true;
    }

    // Column indices of the TaskStatusConfig table.
    static final class a_2 extends ColumnInfo {
        // uuid
        long c;
        // projectUuid
        long d;
        // issueTypeUuid
        long e;
        // statusUuid
        long f;
        // isDefault
        long g;

        /**
         * super(5) matches the five fields; each index is looked up by name and expected type in
         * the given table.
         */
        a_2(SharedRealm sharedRealm, Table table) {
            super(5);
            this.c = a(table, "uuid", RealmFieldType.STRING);
            this.d = a(table, "projectUuid", RealmFieldType.STRING);
            this.e = a(table, "issueTypeUuid", RealmFieldType.STRING);
            this.f = a(table, "statusUuid", RealmFieldType.STRING);
            this.g = a(table, "isDefault", RealmFieldType.BOOLEAN);
        }

        /**
         * Builds a copy of another a_2 by copying its five indices through a(ColumnInfo,
         * ColumnInfo).
         */
        a_2(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            a(src, this);
        }

        @Override
        protected final ColumnInfo a(boolean mutable) {
            return new a_2(this, mutable);
        }

        @Override
        protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be a_2 instances; a different ColumnInfo subclass makes the cast
            // throw ClassCastException.
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.c = src.c;
            dst.d = src.d;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
        }
    }
}
