package io.realm;

import ai.ones.android.ones.models.TaskListAttr;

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

public class TaskListAttrRealmProxy extends TaskListAttr
        implements RealmObjectProxy, TaskListAttrRealmProxyInterface {

    /**
     * Holds the column index of each field, looked up by field name so the accessors never depend
     * on column order in the file.
     */
    static final class TaskListAttrColumnInfo extends ColumnInfo {
        long projectIdIndex;
        long maxUpdateTimeIndex;
        long minUpdateTimeIndex;

        /**
         * Resolves the three indices from the table; the 3 given to super matches the number of
         * fields registered below.
         */
        TaskListAttrColumnInfo(SharedRealm sharedRealm, Table table) {
            super(3);
            this.projectIdIndex = addColumnDetails(table, "projectId", RealmFieldType.STRING);
            this.maxUpdateTimeIndex = addColumnDetails(table, "maxUpdateTime", RealmFieldType.INTEGER);
            this.minUpdateTimeIndex = addColumnDetails(table, "minUpdateTime", RealmFieldType.INTEGER);
        }

        /**
         * Builds a copy of an existing info object; copy(src, this) fills the three index fields
         * after the base constructor has run.
         */
        TaskListAttrColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new TaskListAttrColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final TaskListAttrColumnInfo src = (TaskListAttrColumnInfo) rawSrc;
            final TaskListAttrColumnInfo dst = (TaskListAttrColumnInfo) rawDst;
            dst.projectIdIndex = src.projectIdIndex;
            dst.maxUpdateTimeIndex = src.maxUpdateTimeIndex;
            dst.minUpdateTimeIndex = src.minUpdateTimeIndex;
        }
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedSchemaInfo();

    /**
     * Both fields stay null until e() fills them from the context current at that moment.
     */
    private TaskListAttrColumnInfo columnInfo;
    private ProxyState<TaskListAttr> proxyState;
    static {
        List<String> fieldNames = new ArrayList<>();
        fieldNames.add("projectId");
        fieldNames.add("maxUpdateTime");
        fieldNames.add("minUpdateTime");
        Collections.unmodifiableList(fieldNames);
    }

    TaskListAttrRealmProxy() {
        proxyState.i();
    }

    @Override
    public void e() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.i.get();
        // The cast assumes the context holds the column info of this class; any other ColumnInfo
        // type throws ClassCastException.
        columnInfo = (TaskListAttrColumnInfo) context.c();
        proxyState = new ProxyState<TaskListAttr>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    @Override
    public ProxyState<?> f() {
        return proxyState;
    }


    public String realmGet$projectId() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.projectIdIndex);
    }

    public void realmSet$projectId(String value) {
        // When proxyState.f() is true the call returns without storing anything; otherwise it
        // always throws, because the key decides which row the object is and may not be changed
        // afterwards.
        if (proxyState.f()) {
            // Primary Key
            return;
        }

        proxyState.c().c();
        throw new RealmException("Primary key field 'projectId' cannot be changed after object was created.");
    }

    public long realmGet$maxUpdateTime() {
        proxyState.c().c();
        return (long) proxyState.d().c(columnInfo.maxUpdateTimeIndex);
    }

    public void realmSet$maxUpdateTime(long value) {
        // The branch chosen by proxyState.f() decides whether the value is written through the
        // row's table together with the row index, or straight into the row.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            row.e().b(columnInfo.maxUpdateTimeIndex, row.h(), value, true);
        } else {
            proxyState.c().c();
            proxyState.d().b(columnInfo.maxUpdateTimeIndex, value);
        }
    }

    public long realmGet$minUpdateTime() {
        proxyState.c().c();
        return (long) proxyState.d().c(columnInfo.minUpdateTimeIndex);
    }

    public void realmSet$minUpdateTime(long value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            row.e().b(columnInfo.minUpdateTimeIndex, row.h(), value, true);
        } else {
            proxyState.c().c();
            proxyState.d().b(columnInfo.minUpdateTimeIndex, value);
        }
    }

    private static OsObjectSchemaInfo createExpectedSchemaInfo() {
        // The name given here has no "class_" prefix, while the table name used elsewhere in this
        // class does.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("TaskListAttr");
        builder.a("projectId", RealmFieldType.STRING, true, true, false);
        builder.a("maxUpdateTime", RealmFieldType.INTEGER, false, false, true);
        builder.a("minUpdateTime", RealmFieldType.INTEGER, false, false, true);
        return builder.a();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Checks run in a fixed order and the first mismatch throws RealmMigrationNeededException. For
     * example, 2 columns always fail; 4 columns fail when allowExtraColumns is false, and when it
     * is true a message is logged and checking goes on.
     */
    public static TaskListAttrColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.c("class_TaskListAttr")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "The 'TaskListAttr' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_TaskListAttr");
        final long columnCount = table.d();
        if (columnCount != 3) {
            if (columnCount < 3) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Field count is less than expected - expected 3 but was " + columnCount);
            }
            if (!allowExtraColumns) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Field count is more than expected - expected 3 but was " + columnCount);
            }
            RealmLog.a("Field count is more than expected - expected 3 but was %1$d", columnCount);
        }
        // Maps every column name to its type, extra columns included, so the checks below find
        // fields by name whatever their position.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.d(i), table.e(i));
        }

        final TaskListAttrColumnInfo columnInfo = new TaskListAttrColumnInfo(sharedRealm, table);

        // The table needs a primary key, and it must sit at the projectId column resolved above; a
        // key on any other column is reported by that column's name.
        if (!table.h()) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Primary key not defined for field 'projectId' in existing Realm file. @PrimaryKey was added.");
        } else {
            if (table.f() != columnInfo.projectIdIndex) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Primary Key annotation definition was changed, from field " + table.d(table.f()) + " to field projectId");
            }
        }

        if (!columnTypes.containsKey("projectId")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'projectId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("projectId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'projectId' in existing Realm file.");
        }
        // projectId must pass table.j while the two long fields must fail it, matching the
        // null-support wording of the messages.
        if (!table.j(columnInfo.projectIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "@PrimaryKey field 'projectId' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        // The index is looked up again by name through table.a rather than taken from columnInfo.
        if (!table.i(table.a("projectId"))) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Index not defined for field 'projectId' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("maxUpdateTime")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'maxUpdateTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("maxUpdateTime") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'long' for field 'maxUpdateTime' in existing Realm file.");
        }
        if (table.j(columnInfo.maxUpdateTimeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'maxUpdateTime' does support null values in the existing Realm file. Use corresponding boxed type for field 'maxUpdateTime' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("minUpdateTime")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'minUpdateTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("minUpdateTime") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'long' for field 'minUpdateTime' in existing Realm file.");
        }
        if (table.j(columnInfo.minUpdateTimeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'minUpdateTime' does support null values in the existing Realm file. Use corresponding boxed type for field 'minUpdateTime' or migrate using RealmObjectSchema.setNullable().");
        }

        return columnInfo;
    }

    public static String getTableName() {
        return "class_TaskListAttr";
    }

    @SuppressWarnings("cast")
    public static TaskListAttr copyOrUpdate(Realm realm, TaskListAttr object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // Objects whose proxy belongs to another Realm instance are rejected, per the message,
        // before anything is written.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).f().c() != null && ((RealmObjectProxy) object).f().c().b != realm.b) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // An object that is already managed by this Realm needs no copy and is returned as it is.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).f().c() != null && ((RealmObjectProxy) object).f().c().h().equals(realm.h())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
        // The cache maps source objects already handled in this operation to their managed copy,
        // so the same source object is never copied twice.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TaskListAttr) cachedRealmObject;
        }

        io.realm.TaskListAttrRealmProxy realmObject = null;
        boolean canUpdate = update;
        // With update requested, the row is found by the primary key. For example, projectId "p1"
        // found at row 5 leads to update; a result of -1 clears canUpdate and the object is
        // created through copy instead.
        if (canUpdate) {
            Table table = realm.c(TaskListAttr.class);
            long pkColumnIndex = table.f();
            String value = ((TaskListAttrRealmProxyInterface) object).realmGet$projectId();
            long rowIndex;
            // A null key is looked up through table.b, since the value lookup takes a non-null
            // String.
            if (value == null) {
                rowIndex = table.b(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, value);
            }
            // -1 means no row with this primary key exists yet
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context is filled before the proxy is constructed, and the finally block
                    // resets it whether construction succeeds or throws.
                    objectContext.a(realm, table.g(rowIndex), realm.f.a(TaskListAttr.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.TaskListAttrRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Creates the row with the primary key given at creation time, which is why projectId is not
     * set afterwards.
     */
    public static TaskListAttr copy(Realm realm, TaskListAttr newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null ) {
            return (TaskListAttr) cachedRealmObject;
        }

        TaskListAttr realmObject = realm.a(TaskListAttr.class, ((TaskListAttrRealmProxyInterface) newObject).realmGet$projectId(), false, Collections.<String>emptyList());
        // The new object is put in the cache before its fields are set, so any further lookup of
        // newObject in this operation returns it.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        ((TaskListAttrRealmProxyInterface) realmObject).realmSet$maxUpdateTime(((TaskListAttrRealmProxyInterface) newObject).realmGet$maxUpdateTime());
        ((TaskListAttrRealmProxyInterface) realmObject).realmSet$minUpdateTime(((TaskListAttrRealmProxyInterface) newObject).realmGet$minUpdateTime());
        return realmObject;
    }

    public static TaskListAttr createDetachedCopy(TaskListAttr realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Returns null past maxDepth or for a null input.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        TaskListAttr unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new TaskListAttr();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (TaskListAttr)cachedObject.b;
            } else {
                unmanagedObject = (TaskListAttr)cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        ((TaskListAttrRealmProxyInterface) unmanagedObject).realmSet$projectId(((TaskListAttrRealmProxyInterface) realmObject).realmGet$projectId());
        ((TaskListAttrRealmProxyInterface) unmanagedObject).realmSet$maxUpdateTime(((TaskListAttrRealmProxyInterface) realmObject).realmGet$maxUpdateTime());
        ((TaskListAttrRealmProxyInterface) unmanagedObject).realmSet$minUpdateTime(((TaskListAttrRealmProxyInterface) realmObject).realmGet$minUpdateTime());
        return unmanagedObject;
    }

    /**
     * Copies only the two long fields; projectId is the key that found this row, so it already
     * matches.
     */
    static TaskListAttr update(Realm realm, TaskListAttr realmObject, TaskListAttr newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((TaskListAttrRealmProxyInterface) realmObject).realmSet$maxUpdateTime(((TaskListAttrRealmProxyInterface) newObject).realmGet$maxUpdateTime());
        ((TaskListAttrRealmProxyInterface) realmObject).realmSet$minUpdateTime(((TaskListAttrRealmProxyInterface) newObject).realmGet$minUpdateTime());
        return realmObject;
    }

    @Override
    public String toString() {
        // For example, a valid object prints as TaskListAttr =
        // proxy[{projectId:p1},{maxUpdateTime:10},{minUpdateTime:5}], with a null key shown as
        // null.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("TaskListAttr = proxy[");
        stringBuilder.append("{projectId:");
        stringBuilder.append(realmGet$projectId() != null ? realmGet$projectId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{maxUpdateTime:");
        stringBuilder.append(realmGet$maxUpdateTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{minUpdateTime:");
        stringBuilder.append(realmGet$minUpdateTime());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash combines the same three values equals compares, so equal proxies hash alike.
        // Seed 17 and factor 31 mix them in order; the long row index is folded by XOR of its two
        // halves, so row 5 adds (int)(5 ^ 0) = 5.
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
        if (o == null) return false;
        // Only an exact proxy class match counts, so a plain TaskListAttr is never equal to a
        // proxy even with the same field values.
        if (io.realm.TaskListAttrRealmProxy.class == o.getClass()) {
            io.realm.TaskListAttrRealmProxy aTaskListAttr = (io.realm.TaskListAttrRealmProxy)o;
            String path = proxyState.c().h();
            String otherPath = aTaskListAttr.proxyState.c().h();
            if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
            String tableName = proxyState.d().e().e();
            String otherTableName = aTaskListAttr.proxyState.d().e().e();
            if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
            return proxyState.d().h() == aTaskListAttr.proxyState.d().h();

        }

        return false;
    }

}
