/*
 * Backs the TaskPreferenceInfo model with a row in the Realm table "class_TaskPreferenceInfo",
 * which has one string column, taskUUID, and three int columns: order, alarmTime and
 * serverUpdateStamp. The nested column-info class holds the column index of each field.
 * validateTable builds one from the table on disk after checking the column count, names, types,
 * nullability and the absence of a primary key, and it throws RealmMigrationNeededException on the
 * first mismatch. Each getter and setter reaches its column through proxyState using the index in
 * columnInfo, so e() must fill both before any accessor runs. Static helpers copy plain objects
 * into a Realm or make detached copies, and equals and hashCode are built from the same three
 * values.
 */
package io.realm;

import ai.ones.android.ones.models.TaskPreferenceInfo;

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

public class TaskPreferenceInfoRealmProxy extends ai.ones.android.ones.models.TaskPreferenceInfo
    implements RealmObjectProxy, TaskPreferenceInfoRealmProxyInterface {

    /**
     * Holds the column index of each of the four fields. The accessors pass these indices to the
     * row, so they must match the real table layout.
     */
    static final class TaskPreferenceInfoColumnInfo extends ColumnInfo {
        long taskUUIDIndex;
        long orderIndex;
        long alarmTimeIndex;
        long serverUpdateStampIndex;

        /**
         * Looks up each column by name and expected type. The 4 passed to super matches the four
         * columns looked up here.
         */
        TaskPreferenceInfoColumnInfo(SharedRealm sharedRealm, Table table) {
            super(4);
            this.taskUUIDIndex = a(table, "taskUUID", RealmFieldType.STRING);
            this.orderIndex = a(table, "order", RealmFieldType.INTEGER);
            this.alarmTimeIndex = a(table, "alarmTime", RealmFieldType.INTEGER);
            this.serverUpdateStampIndex = a(table, "serverUpdateStamp", RealmFieldType.INTEGER);
        }

        /**
         * Builds a copy of another column info with the given mutability; the four indices are
         * copied by a(src, dst) below.
         */
        TaskPreferenceInfoColumnInfo(ColumnInfo columnInfo, boolean mutable) {
            super(columnInfo, mutable);
            a(columnInfo, this);
        }

        @Override
        protected final ColumnInfo a(boolean mutable) {
            return new TaskPreferenceInfoColumnInfo(this, mutable);
        }

        @Override
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            final TaskPreferenceInfoColumnInfo srcCasted = (TaskPreferenceInfoColumnInfo) src;
            final TaskPreferenceInfoColumnInfo dstCasted = (TaskPreferenceInfoColumnInfo) dst;
            dstCasted.taskUUIDIndex = srcCasted.taskUUIDIndex;
            dstCasted.orderIndex = srcCasted.orderIndex;
            dstCasted.alarmTimeIndex = srcCasted.alarmTimeIndex;
            dstCasted.serverUpdateStampIndex = srcCasted.serverUpdateStampIndex;
        }
    }

    /**
     * Static initializers run in source order, so this is built once, before the static block
     * below.
     */
    private static final OsObjectSchemaInfo schemaInfo = buildSchemaInfo();

    static {
        // Field names of the model; the resulting list is not kept
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("taskUUID");
        fieldNames.add("order");
        fieldNames.add("alarmTime");
        fieldNames.add("serverUpdateStamp");
        Collections.unmodifiableList(fieldNames);
    }

    /**
     * Column indices for this object's table; set in e() and read by every accessor.
     */
    private TaskPreferenceInfoColumnInfo columnInfo;
    /**
     * Links this object to its Realm, row and column info; null until e() fills it.
     */
    private ProxyState<ai.ones.android.ones.models.TaskPreferenceInfo> proxyState;

    TaskPreferenceInfoRealmProxy() {
        proxyState.i();
    }

    @Override
    public void e() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.i.get();
        columnInfo = (TaskPreferenceInfoColumnInfo) realmObjectContext.c();
        proxyState = new ProxyState<ai.ones.android.ones.models.TaskPreferenceInfo>(this);
        proxyState.a(realmObjectContext.e());
        proxyState.b(realmObjectContext.f());
        proxyState.a(realmObjectContext.b());
        proxyState.a(realmObjectContext.d());
    }

    public String realmGet$taskUUID() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.taskUUIDIndex);
    }

    /**
     * Writes take one of two paths. When proxyState.f() is true, the value goes through the row's
     * table at the row's index h() with a final true flag, and a false proxyState.a() drops the
     * write silently. Otherwise the value is written straight to the row. In both paths null uses
     * the null-specific call and is never passed as a string.
     */
    public void realmSet$taskUUID(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.e().a(columnInfo.taskUUIDIndex, row.h(), true);
                return;
            }
            row.e().a(columnInfo.taskUUIDIndex, row.h(), value, true);
            return;
        }

        proxyState.c().c();
        if (value == null) {
            proxyState.d().i(columnInfo.taskUUIDIndex);
            return;
        }
        proxyState.d().a(columnInfo.taskUUIDIndex, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$order() {
        proxyState.c().c();
        return (int) proxyState.d().c(columnInfo.orderIndex);
    }

    /**
     * Follows the same two write paths as realmSet$taskUUID, with no null case because an int
     * cannot be null.
     */
    public void realmSet$order(int value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            row.e().b(columnInfo.orderIndex, row.h(), value, true);
            return;
        }

        proxyState.c().c();
        proxyState.d().b(columnInfo.orderIndex, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$alarmTime() {
        proxyState.c().c();
        return (int) proxyState.d().c(columnInfo.alarmTimeIndex);
    }

    /**
     * Follows the same two write paths as realmSet$order.
     */
    public void realmSet$alarmTime(int value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            row.e().b(columnInfo.alarmTimeIndex, row.h(), value, true);
            return;
        }

        proxyState.c().c();
        proxyState.d().b(columnInfo.alarmTimeIndex, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$serverUpdateStamp() {
        proxyState.c().c();
        return (int) proxyState.d().c(columnInfo.serverUpdateStampIndex);
    }

    /**
     * Follows the same two write paths as realmSet$order.
     */
    public void realmSet$serverUpdateStamp(int value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            row.e().b(columnInfo.serverUpdateStampIndex, row.h(), value, true);
            return;
        }

        proxyState.c().c();
        proxyState.d().b(columnInfo.serverUpdateStampIndex, value);
    }

    /**
     * The last boolean is false for taskUUID and true for the three int fields. This matches
     * validateTable, which requires taskUUID's column to be nullable and the int columns not to
     * be.
     */
    private static OsObjectSchemaInfo buildSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("TaskPreferenceInfo");
        builder.a("taskUUID", RealmFieldType.STRING, false, false, false);
        builder.a("order", RealmFieldType.INTEGER, false, false, true);
        builder.a("alarmTime", RealmFieldType.INTEGER, false, false, true);
        builder.a("serverUpdateStamp", RealmFieldType.INTEGER, false, false, true);
        return builder.a();
    }

    /**
     * Returns the single instance built at class load, so every caller gets the same object.
     */
    public static OsObjectSchemaInfo getSchemaInfo() {
        return schemaInfo;
    }

    // Checks that the table in the Realm file matches the fields of this model
    public static TaskPreferenceInfoColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        // The checks run in a fixed order and the first failure throws: table present, column
        // count, primary key, then presence, type and nullability for each field. Fewer than 4
        // columns always fails. More than 4 is only logged when allowExtraColumns is true; for
        // example, 5 columns log "expected 4 but was 5" and validation continues.
        if (!sharedRealm.c("class_TaskPreferenceInfo")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "The 'TaskPreferenceInfo' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_TaskPreferenceInfo");
        final long columnCount = table.d();
        if (columnCount != 4L) {
            if (columnCount < 4L) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Field count is less than expected - expected 4 but was " + columnCount);
            }
            if (!allowExtraColumns) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Field count is more than expected - expected 4 but was " + columnCount);
            }
            RealmLog.a("Field count is more than expected - expected 4 but was %1$d", Long.valueOf(columnCount));
        }
        // Maps every column name to its type, extra columns included, so the field checks below
        // look columns up by name rather than by position.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0L; i < columnCount; i += 1L) {
            columnTypes.put(table.d(i), table.e(i));
        }

        // Must be built before the field checks, because the nullability tests need the column
        // indices it resolves.
        final TaskPreferenceInfoColumnInfo columnInfo = new TaskPreferenceInfoColumnInfo(sharedRealm, table);

        // When table.h() is true, the message names the column at index table.f() as a primary key
        // that was removed.
        if (table.h()) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Primary Key defined for field " + table.d(table.f()) + " was removed.");
        }

        if (!columnTypes.containsKey("taskUUID")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'taskUUID' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("taskUUID") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'taskUUID' in existing Realm file.");
        }
        // taskUUID's column must be nullable, the reverse of the three int columns below, which
        // must not be.
        if (!table.j(columnInfo.taskUUIDIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'taskUUID' is required. Either set @Required to field 'taskUUID' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("order")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'order' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("order") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'int' for field 'order' in existing Realm file.");
        }
        // An int field cannot hold null, so a nullable order column is rejected. alarmTime and
        // serverUpdateStamp are checked the same way.
        if (table.j(columnInfo.orderIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'order' does support null values in the existing Realm file. Use corresponding boxed type for field 'order' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("alarmTime")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'alarmTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("alarmTime") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'int' for field 'alarmTime' in existing Realm file.");
        }
        if (table.j(columnInfo.alarmTimeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'alarmTime' does support null values in the existing Realm file. Use corresponding boxed type for field 'alarmTime' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("serverUpdateStamp")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'serverUpdateStamp' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("serverUpdateStamp") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'int' for field 'serverUpdateStamp' in existing Realm file.");
        }
        if (table.j(columnInfo.serverUpdateStampIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'serverUpdateStamp' does support null values in the existing Realm file. Use corresponding boxed type for field 'serverUpdateStamp' or migrate using RealmObjectSchema.setNullable().");
        }

        // The indices come from the real table, so they stay correct when allowExtraColumns lets
        // extra columns sit among these four.
        return columnInfo;
    }

    /**
     * Returns the model name with the class_ prefix, the same string validateTable looks up.
     */
    public static String getTableName() {
        return "class_TaskPreferenceInfo";
    }

    public static TaskPreferenceInfo createDetachedCopy(TaskPreferenceInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null past maxDepth or for null input. The cache maps each managed object to its
        // copy and the depth it was made at. A hit at the same or a greater depth returns the
        // earlier copy untouched. A hit at a shallower depth refills that same copy and lowers its
        // depth; for example, a copy made at depth 2 and met again at depth 1 is refilled and
        // recorded at 1.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ai.ones.android.ones.models.TaskPreferenceInfo unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ai.ones.android.ones.models.TaskPreferenceInfo();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (ai.ones.android.ones.models.TaskPreferenceInfo) cachedObject.b;
            } else {
                unmanagedObject = (ai.ones.android.ones.models.TaskPreferenceInfo) cachedObject.b;
                
                cachedObject.a = currentDepth;
            }
        }
        // All four fields are plain values, so the copy never recurses and currentDepth is not
        // passed on.
        unmanagedObject.realmSet$taskUUID(realmObject.realmGet$taskUUID());
        unmanagedObject.realmSet$order(realmObject.realmGet$order());
        unmanagedObject.realmSet$alarmTime(realmObject.realmGet$alarmTime());
        unmanagedObject.realmSet$serverUpdateStamp(realmObject.realmGet$serverUpdateStamp());
        return unmanagedObject;
    }

    public static ai.ones.android.ones.models.TaskPreferenceInfo copy(Realm realm, ai.ones.android.ones.models.TaskPreferenceInfo newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A cache hit returns the managed object already made for newObject during this copy.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ai.ones.android.ones.models.TaskPreferenceInfo) cachedRealmObject;
        }

        ai.ones.android.ones.models.TaskPreferenceInfo realmObject = realm.a(ai.ones.android.ones.models.TaskPreferenceInfo.class, false, Collections.<String>emptyList());
        // The new object is cached before its fields are set, so any later lookup of newObject in
        // this copy returns it.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        TaskPreferenceInfo realmObjectSource = newObject;
        TaskPreferenceInfo realmObjectCopy = realmObject;

        realmObjectCopy.realmSet$taskUUID(realmObjectSource.realmGet$taskUUID());
        realmObjectCopy.realmSet$order(realmObjectSource.realmGet$order());
        realmObjectCopy.realmSet$alarmTime(realmObjectSource.realmGet$alarmTime());
        realmObjectCopy.realmSet$serverUpdateStamp(realmObjectSource.realmGet$serverUpdateStamp());
        return realmObject;
    }

    public static ai.ones.android.ones.models.TaskPreferenceInfo copyOrUpdate(Realm realm, ai.ones.android.ones.models.TaskPreferenceInfo newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // An object from a Realm whose b field differs throws. An object already managed by a
        // Realm with an equal h() value is returned unchanged. Any other object is copied unless
        // the cache already holds a managed copy of it.
        if (newObject instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) newObject;
            if (realmObjectProxy.f().c() != null) {
                BaseRealm realm$realm = realmObjectProxy.f().c();
                if (realm$realm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
            }
        }
        if (newObject instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) newObject;
            if (realmObjectProxy.f().c() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy) newObject).f().c();
                if (otherRealm.h().equals(realm.h())) {
                    return newObject;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ai.ones.android.ones.models.TaskPreferenceInfo) cachedRealmObject;
        } else {
            return copy(realm, newObject, update, cache);
        }
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object's fields are not read; a fixed text is returned instead.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Output looks like TaskPreferenceInfo =
        // proxy[{taskUUID:abc},{order:1},{alarmTime:0},{serverUpdateStamp:7}], with the word null
        // printed for a null taskUUID.
        StringBuilder stringBuilder = new StringBuilder("TaskPreferenceInfo = proxy[");
        stringBuilder.append("{taskUUID:");
        stringBuilder.append(realmGet$taskUUID() != null ? realmGet$taskUUID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{order:");
        stringBuilder.append(realmGet$order());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{alarmTime:");
        stringBuilder.append(realmGet$alarmTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{serverUpdateStamp:");
        stringBuilder.append(realmGet$serverUpdateStamp());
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
        // Requires an exact class match, so subclasses and other model proxies never compare
        // equal.
        if (TaskPreferenceInfoRealmProxy.class != o.getClass()) return false;

        TaskPreferenceInfoRealmProxy aTaskPreferenceInfo = (TaskPreferenceInfoRealmProxy)o;

        String path = proxyState.c().h();
        String otherPath = aTaskPreferenceInfo.proxyState.c().h();
        // Two null paths count as equal; null against non-null does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.d().e().e();
        String otherTableName = aTaskPreferenceInfo.proxyState.d().e().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The same path and table with a different row index means a different object.
        if (proxyState.d().h() != aTaskPreferenceInfo.proxyState.d().h()) return false;

        return true;
    }
}
