/*
 * Backs a StepFiled with a row of the "class_StepFiled" table, whose five columns are the String
 * key stepFiledUuID, three more Strings and the int fieldType. validateTable checks an existing
 * table against that shape and returns a StepFiledColumnInfo whose indexes the accessors then use.
 * copyOrUpdate passes an object to update when update is requested and a row already holds its
 * key, and to copy otherwise; results are recorded in the caller's cache map so one source maps to
 * one result. proxyState stays null until e() sets it, and the accessors dereference it, so they
 * throw NullPointerException before e() runs.
 */
package io.realm;

import ai.ones.android.ones.models.field.StepFiled;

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
 * Subclasses StepFiled and implements StepFiledRealmProxyInterface, the interface that copy,
 * update and createDetachedCopy cast StepFiled instances to when moving field values.
 */
public class StepFiledRealmProxy extends StepFiled
    implements RealmObjectProxy, StepFiledRealmProxyInterface {

    /**
     * Holds one column index per StepFiled field; the accessors read these indexes and the copy
     * constructor copies them as a set. The 5 given to super equals the number of indexes resolved
     * below.
     */
    static final class StepFiledColumnInfo extends ColumnInfo {
        long stepFiledUuIDIndex;
        long fieldOptionUuidIndex;
        long fieldTypeIndex;
        long fieldUuIdIndex;
        long methodIndex;

        StepFiledColumnInfo(SharedRealm realm, Table table) {
            super(5);
            this.stepFiledUuIDIndex = a(table, "stepFiledUuID", RealmFieldType.STRING);
            this.fieldOptionUuidIndex = a(table, "fieldOptionUuid", RealmFieldType.STRING);
            // fieldType is resolved as INTEGER and the other four as STRING, the same types
            // validateTable requires.
            this.fieldTypeIndex = a(table, "fieldType", RealmFieldType.INTEGER);
            this.fieldUuIdIndex = a(table, "fieldUuId", RealmFieldType.STRING);
            this.methodIndex = a(table, "method", RealmFieldType.STRING);
        }

        @SuppressWarnings("ArrayToString")
        StepFiledColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            a(src, this);
        }

        @SuppressWarnings("ArrayToString")
        @Override
        protected final ColumnInfo a(boolean mutable) {
            return new StepFiledColumnInfo(this, mutable);
        }

        @Override
        protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final StepFiledColumnInfo src = (StepFiledColumnInfo) rawSrc;
            final StepFiledColumnInfo dst = (StepFiledColumnInfo) rawDst;
            dst.stepFiledUuIDIndex = src.stepFiledUuIDIndex;
            dst.fieldOptionUuidIndex = src.fieldOptionUuidIndex;
            dst.fieldTypeIndex = src.fieldTypeIndex;
            dst.fieldUuIdIndex = src.fieldUuIdIndex;
            dst.methodIndex = src.methodIndex;
        }
    }

    /**
     * Set only by e(), from the object context, and read by every accessor for its column index.
     */
    private StepFiledColumnInfo columnInfo;
    /**
     * Null until e() runs; e() returns early once it is non-null, so the state is built at most
     * once per instance.
     */
    private ProxyState<StepFiled> proxyState;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("stepFiledUuID");
        fieldNames.add("fieldOptionUuid");
        fieldNames.add("fieldType");
        fieldNames.add("fieldUuId");
        fieldNames.add("method");
        Collections.unmodifiableList(fieldNames);
    }

    StepFiledRealmProxy() {
        proxyState.i();
    }

    @SuppressWarnings("cast")
	public static StepFiledColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.c("class_StepFiled")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "The 'StepFiled' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_StepFiled");
        final long expectedColumnCount = 5;
        long foundColumnCount = table.d();
        // Example with expectedColumnCount 5: 4 found always throws; 6 found only passes the count
        // to RealmLog when allowExtraColumns is true, and throws otherwise; exactly 5 skips this
        // block.
        if (foundColumnCount != expectedColumnCount) {
            if (foundColumnCount < expectedColumnCount) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Field count is less than expected - expected " + expectedColumnCount + " but was " + foundColumnCount);
            } else if (allowExtraColumns) {
                RealmLog.a("Field count is more than expected - expected 5 but was %1$d", foundColumnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Field count is more than expected - expected " + expectedColumnCount + " but was " + foundColumnCount);
            }
        }
        // Maps every found column, extras included, to its type, so the containsKey and get checks
        // below look fields up by name whatever the column order.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < foundColumnCount; i++) {
            columnTypes.put(table.d(i), table.e(i));
        }

        // Built before the key and field checks because those checks test columns by the indexes
        // it resolves.
        final StepFiledColumnInfo columnInfo = new StepFiledColumnInfo(sharedRealm, table);

        if (!table.h()) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Primary key not defined for field 'stepFiledUuID' in existing Realm file. @PrimaryKey was added.");
        }
        // The key column must be the one resolved for stepFiledUuID; the message names the column
        // that currently holds the key.
        if (table.f() != columnInfo.stepFiledUuIDIndex) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Primary Key annotation definition was changed, from field " + table.d(table.f()) + " to field stepFiledUuID");
        }
        if (!columnTypes.containsKey("stepFiledUuID")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'stepFiledUuID' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("stepFiledUuID") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'stepFiledUuID' in existing Realm file.");
        }
        // For each String field the check throws when table.j returns false for its index; for the
        // int fieldType below the condition is reversed, and it throws when table.j returns true.
        if (!table.j(columnInfo.stepFiledUuIDIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "@PrimaryKey field 'stepFiledUuID' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        if (!table.i(table.a("stepFiledUuID"))) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Index not defined for field 'stepFiledUuID' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("fieldOptionUuid")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'fieldOptionUuid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("fieldOptionUuid") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'fieldOptionUuid' in existing Realm file.");
        }
        if (!table.j(columnInfo.fieldOptionUuidIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'fieldOptionUuid' is required. Either set @Required to field 'fieldOptionUuid' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("fieldType")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'fieldType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("fieldType") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'int' for field 'fieldType' in existing Realm file.");
        }
        if (table.j(columnInfo.fieldTypeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'fieldType' does support null values in the existing Realm file. Use corresponding boxed type for field 'fieldType' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("fieldUuId")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'fieldUuId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("fieldUuId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'fieldUuId' in existing Realm file.");
        }
        if (!table.j(columnInfo.fieldUuIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'fieldUuId' is required. Either set @Required to field 'fieldUuId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("method")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'method' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("method") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'method' in existing Realm file.");
        }
        if (!table.j(columnInfo.methodIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'method' is required. Either set @Required to field 'method' or migrate using RealmObjectSchema.setNullable().");
        }
        return columnInfo;
    }

    @SuppressWarnings("cast")
    public static StepFiled copyOrUpdate(Realm realm, StepFiled object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).f().c() != null && ((RealmObjectProxy) object).f().c().b != realm.b) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).f().c() != null && ((RealmObjectProxy) object).f().c().h().equals(realm.h())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
        // A source already handled in this pass returns its earlier result, so repeated or shared
        // objects resolve to one result.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (StepFiled) cachedRealmObject;
        }

        StepFiled realmObject = null;
        // canUpdate starts as update and drops to false when no row holds the key, so a missing
        // row falls through to copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.c(StepFiled.class);
            long pkColumnIndex = table.f();
            String value = ((StepFiledRealmProxyInterface) object).realmGet$stepFiledUuID();
            long rowIndex;
            // A null key is looked up with table.b and a non-null one with table.a; a result of -1
            // is treated as no matching row.
            if (value == null) {
                rowIndex = table.b(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, value);
            }
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context is loaded with the found row before the proxy is constructed,
                    // and objectContext.a() in finally runs even if construction throws.
                    objectContext.a(realm, table.g(rowIndex), realm.f.a(StepFiled.class), false, Collections.<String> emptyList());
                    realmObject = new StepFiledRealmProxy();
                    // Cached before update runs, keyed by the source object.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // Example: update true and a row keyed "k" exists, so update overwrites that row's four
        // non-key fields; no such row, or update false, so copy runs instead.
        return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Obtains realmObject from realm.a with the source's key and caches it before any field is
     * set, then copies the four non-key fields; the key is never passed to a setter afterwards.
     */
    public static StepFiled copy(Realm realm, StepFiled newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (StepFiled) cachedRealmObject;
        }

        // rejecting default values
        StepFiled realmObject = realm.a(StepFiled.class, ((StepFiledRealmProxyInterface) newObject).realmGet$stepFiledUuID(), false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);

        StepFiledRealmProxyInterface realmObjectSource = (StepFiledRealmProxyInterface) newObject;
        StepFiledRealmProxyInterface realmObjectCopy = (StepFiledRealmProxyInterface) realmObject;

        realmObjectCopy.realmSet$fieldOptionUuid(realmObjectSource.realmGet$fieldOptionUuid());
        realmObjectCopy.realmSet$fieldType(realmObjectSource.realmGet$fieldType());
        realmObjectCopy.realmSet$fieldUuId(realmObjectSource.realmGet$fieldUuId());
        realmObjectCopy.realmSet$method(realmObjectSource.realmGet$method());
        return realmObject;
    }

    public static StepFiled createDetachedCopy(StepFiled realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Returns null when currentDepth exceeds maxDepth or realmObject is null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache keeps, for each source, the unmanaged copy and the depth it was made at. A
        // copy from the same or a shallower depth is returned as is; one from a deeper level is
        // refilled and relabeled with currentDepth. Example: cached at 2 and requested at 1, so it
        // is refilled and set to 1; requested at 3, so it is returned unchanged.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        StepFiled unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new StepFiled();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (StepFiled) cachedObject.b;
            } else {
                unmanagedObject = (StepFiled) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }

        // Unlike copy and update, all five fields including stepFiledUuID are set here, since the
        // target is a freshly constructed StepFiled.
        StepFiledRealmProxyInterface unmanagedCopy = (StepFiledRealmProxyInterface) unmanagedObject;
        StepFiledRealmProxyInterface realmSource = (StepFiledRealmProxyInterface) realmObject;

        // Deep copy of stepFiledUuID
        unmanagedCopy.realmSet$stepFiledUuID(realmSource.realmGet$stepFiledUuID());

        // Deep copy of fieldOptionUuid
        unmanagedCopy.realmSet$fieldOptionUuid(realmSource.realmGet$fieldOptionUuid());

        // Deep copy of fieldType
        unmanagedCopy.realmSet$fieldType(realmSource.realmGet$fieldType());

        // Deep copy of fieldUuId
        unmanagedCopy.realmSet$fieldUuId(realmSource.realmGet$fieldUuId());

        // Deep copy of method
        unmanagedCopy.realmSet$method(realmSource.realmGet$method());

        return unmanagedObject;
    }

    static StepFiled update(Realm realm, StepFiled realmObject, StepFiled newObject, Map<RealmModel, RealmObjectProxy> cache) {
        // Overwrites only the four non-key fields of realmObject with newObject's values and
        // returns realmObject; copyOrUpdate has already matched the row by its key.
        StepFiledRealmProxyInterface realmObjectTarget = (StepFiledRealmProxyInterface) realmObject;
        StepFiledRealmProxyInterface realmObjectSource = (StepFiledRealmProxyInterface) newObject;
        realmObjectTarget.realmSet$fieldOptionUuid(realmObjectSource.realmGet$fieldOptionUuid());
        realmObjectTarget.realmSet$fieldType(realmObjectSource.realmGet$fieldType());
        realmObjectTarget.realmSet$fieldUuId(realmObjectSource.realmGet$fieldUuId());
        realmObjectTarget.realmSet$method(realmObjectSource.realmGet$method());
        return realmObject;
    }

    public static String getTableName() {
        return "class_StepFiled";
    }

    @SuppressWarnings("cast")
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Returns the one schema that createExpectedObjectSchemaInfo builds when the class
        // initializes.
        return objectSchemaInfo;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("StepFiled");
        builder.a("stepFiledUuID", RealmFieldType.STRING, true, true, false);
        builder.a("fieldOptionUuid", RealmFieldType.STRING, false, false, false);
        builder.a("fieldType", RealmFieldType.INTEGER, false, false, true);
        builder.a("fieldUuId", RealmFieldType.STRING, false, false, false);
        builder.a("method", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    /**
     * Initialized once, after the static block, and shared by every caller of
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo objectSchemaInfo = createExpectedObjectSchemaInfo();

    @Override
    @SuppressWarnings("cast")
    public void e() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
        this.columnInfo = (StepFiledColumnInfo) objectContext.c();
        this.proxyState = new ProxyState<StepFiled>(this);
        proxyState.a(objectContext.e());
        proxyState.b(objectContext.f());
        proxyState.a(objectContext.b());
        proxyState.a(objectContext.d());
    }


    @Override
    public String realmGet$stepFiledUuID() {
        proxyState.c().c();
        // Each accessor calls proxyState.c().c() before touching the row, then uses the column
        // index held in columnInfo.
        return proxyState.d().n(columnInfo.stepFiledUuIDIndex);
    }

    @Override
    public void realmSet$stepFiledUuID(String value) {
        // Returns without effect when proxyState.f() is true; every other call reaches the
        // RealmException, so the key cannot be changed through this setter.
        if (proxyState.f()) {
            // the primary key is set when the object is created
            return;
        }
        proxyState.c().c();
        throw new RealmException("Primary key field 'stepFiledUuID' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$fieldOptionUuid() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.fieldOptionUuidIndex);
    }

    @Override
    public void realmSet$fieldOptionUuid(String value) {
        // With proxyState.f() true, the value is written through row.e() at row.h(), or dropped
        // when proxyState.a() is false; otherwise it goes to the row directly. A null value takes
        // a separate write call on both paths.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.e().a(columnInfo.fieldOptionUuidIndex, row.h(), true);
            } else {
                row.e().a(columnInfo.fieldOptionUuidIndex, row.h(), value, true);
            }
            return;
        }
        proxyState.c().c();
        if (value == null) {
            proxyState.d().i(columnInfo.fieldOptionUuidIndex);
            return;
        }
        proxyState.d().a(columnInfo.fieldOptionUuidIndex, value);
    }

    @Override
    public int realmGet$fieldType() {
        proxyState.c().c();
        // The cast narrows the row value to int, matching the int field type.
        return (int) proxyState.d().c(columnInfo.fieldTypeIndex);
    }

    @Override
    public void realmSet$fieldType(int value) {
        // An int cannot be null, so each path has a single write call instead of the null branch
        // the String setters use.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            row.e().b(columnInfo.fieldTypeIndex, row.h(), value, true);
            return;
        }
        proxyState.c().c();
        proxyState.d().b(columnInfo.fieldTypeIndex, value);
    }

    @Override
    public String realmGet$fieldUuId() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.fieldUuIdIndex);
    }

    @Override
    public void realmSet$fieldUuId(String value) {
        // Same two-path write as realmSet$fieldOptionUuid.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.e().a(columnInfo.fieldUuIdIndex, row.h(), true);
            } else {
                row.e().a(columnInfo.fieldUuIdIndex, row.h(), value, true);
            }
            return;
        }
        proxyState.c().c();
        if (value == null) {
            proxyState.d().i(columnInfo.fieldUuIdIndex);
            return;
        }
        proxyState.d().a(columnInfo.fieldUuIdIndex, value);
    }

    @Override
    public String realmGet$method() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.methodIndex);
    }

    @Override
    public void realmSet$method(String value) {
        // Same two-path write as realmSet$fieldOptionUuid.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.e().a(columnInfo.methodIndex, row.h(), true);
            } else {
                row.e().a(columnInfo.methodIndex, row.h(), value, true);
            }
            return;
        }
        proxyState.c().c();
        if (value == null) {
            proxyState.d().i(columnInfo.methodIndex);
            return;
        }
        proxyState.d().a(columnInfo.methodIndex, value);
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
        if (StepFiledRealmProxy.class != o.getClass()) return false;


        StepFiledRealmProxy aStepFiled = (StepFiledRealmProxy)o;

        String path = proxyState.c().h();
        String otherPath = aStepFiled.proxyState.c().h();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.d().e().e();
        String otherTableName = aStepFiled.proxyState.d().e().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.d().h() != aStepFiled.proxyState.d().h()) return false;

        return true;
    }

}
