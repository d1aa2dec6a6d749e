/*
 * Backs the SprintFieldValue model with a stored table of four string columns: uuid, fieldUuid,
 * type and value. SprintFieldValueColumnInfo holds the column indices, which validateTable
 * resolves by name after checking the stored table against the expected layout. The
 * realmGet$/realmSet$ accessors read and write the Row from proxyState.d() at those indices.
 * Static helpers move data between plain and stored objects: copyOrUpdate chooses between update,
 * which overwrites a row found by uuid, and copy, which creates one, while createDetachedCopy goes
 * the other way. A proxy's state is filled by e() from the thread-local context in BaseRealm.i,
 * and equals and hashCode identify a proxy by realm path, table name and row index.
 */
package io.realm;

import ai.ones.android.ones.models.sprint.SprintFieldValue;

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

public class SprintFieldValueRealmProxy extends SprintFieldValue
    implements RealmObjectProxy, SprintFieldValueRealmProxyInterface {

    /**
     * Caches the column index of each of the four fields so accessors do not look columns up by
     * name on every call.
     */
    static final class SprintFieldValueColumnInfo extends ColumnInfo {
        long uuidIndex;
        long fieldUuidIndex;
        long typeIndex;
        long valueIndex;

        SprintFieldValueColumnInfo(SharedRealm realm, Table table) {
            // The 4 passed to super matches the four index fields assigned below; adding a field
            // means raising this count, adding a lookup here and adding a line to the copy
            // override.
            super(4);
            this.uuidIndex = a(table, "uuid", RealmFieldType.STRING);
            this.fieldUuidIndex = a(table, "fieldUuid", RealmFieldType.STRING);
            this.typeIndex = a(table, "type", RealmFieldType.STRING);
            this.valueIndex = a(table, "value", RealmFieldType.STRING);
        }

        /**
         * Copying constructor: duplicates src's indices through the a(ColumnInfo, ColumnInfo)
         * override below and passes mutable on to the base class.
         */
        SprintFieldValueColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            a(src, this);
        }

        @Override
        protected final ColumnInfo a(boolean mutable) {
            return new SprintFieldValueColumnInfo(this, mutable);
        }

        @Override
        protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SprintFieldValueColumnInfo src = (SprintFieldValueColumnInfo) rawSrc;
            final SprintFieldValueColumnInfo dst = (SprintFieldValueColumnInfo) rawDst;
            dst.uuidIndex = src.uuidIndex;
            dst.fieldUuidIndex = src.fieldUuidIndex;
            dst.typeIndex = src.typeIndex;
            dst.valueIndex = src.valueIndex;
        }
    }

    /**
     * Built once at class load and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("uuid");
        fieldNames.add("fieldUuid");
        fieldNames.add("type");
        fieldNames.add("value");
        Collections.unmodifiableList(fieldNames);
    }

    /**
     * Both are set together by e() and, because e() returns early once proxyState is non-null, are
     * not replaced by later calls.
     */
    private SprintFieldValueColumnInfo columnInfo;
    private ProxyState<SprintFieldValue> proxyState;

    SprintFieldValueRealmProxy() {
        proxyState.i();
    }

    @Override
    public void e() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.i.get();
        // The cast assumes the context holds column info for this class; any other ColumnInfo
        // subclass throws ClassCastException here.
        this.columnInfo = (SprintFieldValueColumnInfo) context.c();
        this.proxyState = new ProxyState<>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    @Override
    public String realmGet$uuid() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.uuidIndex);
    }

    @Override
    public void realmSet$uuid(String value) {
        if (!proxyState.f()) {
            // Primary Key
            proxyState.c().c();
            throw new RealmException("Primary key field 'uuid' cannot be changed after object was created.");
        }
    }

    @Override
    public String realmGet$fieldUuid() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.fieldUuidIndex);
    }

    @Override
    public void realmSet$fieldUuid(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.e().a(columnInfo.fieldUuidIndex, row.h(), true);
                return;
            }
            row.e().a(columnInfo.fieldUuidIndex, row.h(), value, true);
            return;
        }
        proxyState.c().c();
        if (value == null) {
            proxyState.d().i(columnInfo.fieldUuidIndex);
        } else {
            proxyState.d().a(columnInfo.fieldUuidIndex, value);
        }
    }

    @Override
    public String realmGet$type() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.typeIndex);
    }

    @Override
    public void realmSet$type(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.e().a(columnInfo.typeIndex, row.h(), true);
                return;
            }
            row.e().a(columnInfo.typeIndex, row.h(), value, true);
            return;
        }
        proxyState.c().c();
        if (value == null) {
            proxyState.d().i(columnInfo.typeIndex);
        } else {
            proxyState.d().a(columnInfo.typeIndex, value);
        }
    }

    @Override
    public String realmGet$value() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.valueIndex);
    }

    @Override
    public void realmSet$value(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.e().a(columnInfo.valueIndex, row.h(), true);
                return;
            }
            row.e().a(columnInfo.valueIndex, row.h(), value, true);
            return;
        }
        proxyState.c().c();
        if (value == null) {
            proxyState.d().i(columnInfo.valueIndex);
        } else {
            proxyState.d().a(columnInfo.valueIndex, value);
        }
    }

    /**
     * Describes the layout validateTable expects: class SprintFieldValue with four STRING fields,
     * where uuid is the only one passed true for the second and third flags.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SprintFieldValue");
        builder.a("uuid", RealmFieldType.STRING, true, true, false);
        builder.a("fieldUuid", RealmFieldType.STRING, false, false, false);
        builder.a("type", RealmFieldType.STRING, false, false, false);
        builder.a("value", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    // Checks that the stored table matches the expected schema and returns its column indices.
    public static SprintFieldValueColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        // Checks run in a fixed order and the first failure throws RealmMigrationNeededException
        // carrying sharedRealm.f(). The order is table present, column count, primary key, then
        // each field's presence, type and table.j flag.
        if (!sharedRealm.c("class_SprintFieldValue")) {
            throw new RealmMigrationNeededException(sharedRealm.f(),
                    "The 'SprintFieldValue' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_SprintFieldValue");
        final long columnCount = table.d();
        // Example: 3 stored columns always throws. 5 columns throws when allowExtraColumns is
        // false, and otherwise is only logged; the index lookups by name then leave the extra
        // column unused.
        if (columnCount != 4) {
            if (columnCount < 4) {
                throw new RealmMigrationNeededException(sharedRealm.f(),
                        "Field count is less than expected - expected 4 but was " + columnCount);
            }
            if (!allowExtraColumns) {
                throw new RealmMigrationNeededException(sharedRealm.f(),
                        "Field count is more than expected - expected 4 but was " + columnCount);
            }
            RealmLog.a("Field count is more than expected - expected 4 but was %1$d", columnCount);
        }
        // Maps each stored column name to its type, so the per-field checks below can test
        // presence and type from the map.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.d(i), table.e(i));
        }

        // Built before the primary-key checks, because the check below compares the table's key
        // column with columnInfo.uuidIndex.
        final SprintFieldValueColumnInfo columnInfo = new SprintFieldValueColumnInfo(sharedRealm, table);

        if (!table.h()) {
            throw new RealmMigrationNeededException(sharedRealm.f(),
                    "Primary key not defined for field 'uuid' in existing Realm file. @PrimaryKey was added.");
        }
        // The table's primary-key column must be the one resolved for uuid; otherwise the message
        // names the current key column through table.d(table.f()).
        if (table.f() != columnInfo.uuidIndex) {
            throw new RealmMigrationNeededException(sharedRealm.f(),
                    "Primary Key annotation definition was changed, from field " + table.d(table.f()) + " to field uuid");
        }

        if (!columnTypes.containsKey("uuid")) {
            throw new RealmMigrationNeededException(sharedRealm.f(),
                    "Missing field 'uuid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("uuid") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(),
                    "Invalid type 'String' for field 'uuid' in existing Realm file.");
        }
        if (!table.j(columnInfo.uuidIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(),
                    "@PrimaryKey field 'uuid' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        // Only uuid gets this extra table.i check, on the column found by name with
        // table.a("uuid").
        if (!table.i(table.a("uuid"))) {
            throw new RealmMigrationNeededException(sharedRealm.f(),
                    "Index not defined for field 'uuid' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("fieldUuid")) {
            throw new RealmMigrationNeededException(sharedRealm.f(),
                    "Missing field 'fieldUuid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("fieldUuid") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(),
                    "Invalid type 'String' for field 'fieldUuid' in existing Realm file.");
        }
        if (!table.j(columnInfo.fieldUuidIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(),
                    "Field 'fieldUuid' is required. Either set @Required to field 'fieldUuid' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("type")) {
            throw new RealmMigrationNeededException(sharedRealm.f(),
                    "Missing field 'type' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("type") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(),
                    "Invalid type 'String' for field 'type' in existing Realm file.");
        }
        if (!table.j(columnInfo.typeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(),
                    "Field 'type' is required. Either set @Required to field 'type' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("value")) {
            throw new RealmMigrationNeededException(sharedRealm.f(),
                    "Missing field 'value' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("value") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(),
                    "Invalid type 'String' for field 'value' in existing Realm file.");
        }
        if (!table.j(columnInfo.valueIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(),
                    "Field 'value' is required. Either set @Required to field 'value' or migrate using RealmObjectSchema.setNullable().");
        }

        // Reached only after every check above has passed.
        return columnInfo;
    }

    /**
     * Must stay equal to the name validateTable passes to sharedRealm.c and sharedRealm.b.
     */
    public static String getTableName() {
        return "class_SprintFieldValue";
    }

    public static SprintFieldValue copyOrUpdate(Realm realm, SprintFieldValue object, boolean update,
            Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.f().c() != null) {
                BaseRealm otherRealm = proxy.f().c();
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
            }
        }
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.f().c() != null && proxy.f().c().h().equals(realm.h())) {
                return object;
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
        // The cache maps each source object to its stored counterpart, so the same source passed
        // twice in one operation yields one stored object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SprintFieldValue) cachedRealmObject;
        }

        SprintFieldValue realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.c(SprintFieldValue.class);
            long pkColumnIndex = table.f();
            String value = ((SprintFieldValueRealmProxyInterface) object).realmGet$uuid();
            long rowIndex;
            // Looks the row up by uuid, with a separate table call for a null key. A result of -1
            // means no row has that key, and the code then creates one through copy instead.
            if (value == null) {
                rowIndex = table.b(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, value);
            }
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                // The proxy is constructed between objectContext.a(realm, row, ...) and
                // objectContext.a(). The finally block makes sure the closing call runs even when
                // construction throws.
                try {
                    objectContext.a(realm, table.g(rowIndex), realm.f.a(SprintFieldValue.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.SprintFieldValueRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // Example: with update true and a row whose uuid matches, update overwrites that row. With
        // update false, or with no such row, copy inserts a new one.
        return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    public static SprintFieldValue copy(Realm realm, SprintFieldValue newObject, boolean update,
            Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SprintFieldValue) cachedRealmObject;
        }

        SprintFieldValue realmObject = realm.a(SprintFieldValue.class, ((SprintFieldValueRealmProxyInterface) newObject).realmGet$uuid(), false, Collections.<String>emptyList());
        // Caching before the field copies means a repeat lookup of newObject during the same
        // operation returns this object rather than inserting again.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        SprintFieldValueRealmProxyInterface realmObjectSource = (SprintFieldValueRealmProxyInterface) newObject;
        SprintFieldValueRealmProxyInterface realmObjectCopy = (SprintFieldValueRealmProxyInterface) realmObject;

        realmObjectCopy.realmSet$fieldUuid(realmObjectSource.realmGet$fieldUuid());
        realmObjectCopy.realmSet$type(realmObjectSource.realmGet$type());
        realmObjectCopy.realmSet$value(realmObjectSource.realmGet$value());
        return realmObject;
    }

    public static SprintFieldValue createDetachedCopy(SprintFieldValue realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null for a null input or once currentDepth exceeds maxDepth; for example, depth
        // 2 with maxDepth 1 yields null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache records the shallowest depth at which each object was copied. Example: met
        // first at depth 3, then at depth 1, the same unmanaged object is reused, its depth
        // becomes 1 and its fields are filled again. Met later at depth 2, it is returned as is.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SprintFieldValue unmanagedObject;
        if (cachedObject == null) {
            // The copy is a plain SprintFieldValue, so the realmSet$ calls below run
            // SprintFieldValue's own methods, not this proxy's.
            unmanagedObject = new SprintFieldValue();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (SprintFieldValue) cachedObject.b;
            } else {
                unmanagedObject = (SprintFieldValue) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        SprintFieldValueRealmProxyInterface unmanagedCopy = (SprintFieldValueRealmProxyInterface) unmanagedObject;
        SprintFieldValueRealmProxyInterface realmSource = (SprintFieldValueRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$uuid(realmSource.realmGet$uuid());
        unmanagedCopy.realmSet$fieldUuid(realmSource.realmGet$fieldUuid());
        unmanagedCopy.realmSet$type(realmSource.realmGet$type());
        unmanagedCopy.realmSet$value(realmSource.realmGet$value());

        return unmanagedObject;
    }

    static SprintFieldValue update(Realm realm, SprintFieldValue realmObject, SprintFieldValue newObject, Map<RealmModel, RealmObjectProxy> cache) {
        // Overwrites the three non-key fields of the found row with the source's values, nulls
        // included. uuid already matches because the row was found by it.
        SprintFieldValueRealmProxyInterface realmObjectTarget = (SprintFieldValueRealmProxyInterface) realmObject;
        SprintFieldValueRealmProxyInterface realmObjectSource = (SprintFieldValueRealmProxyInterface) newObject;
        realmObjectTarget.realmSet$fieldUuid(realmObjectSource.realmGet$fieldUuid());
        realmObjectTarget.realmSet$type(realmObjectSource.realmGet$type());
        realmObjectTarget.realmSet$value(realmObjectSource.realmGet$value());
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Example output: SprintFieldValue = proxy[{uuid:a1},{fieldUuid:null},{type:t},{value:v}],
        // where a null field prints as the word null.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SprintFieldValue = proxy[");
        stringBuilder.append("{uuid:");
        stringBuilder.append(realmGet$uuid() != null ? realmGet$uuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fieldUuid:");
        stringBuilder.append(realmGet$fieldUuid() != null ? realmGet$fieldUuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{value:");
        stringBuilder.append(realmGet$value() != null ? realmGet$value() : "null");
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
        // Folds the 64-bit row index into an int by XOR-ing its high half into its low half before
        // the cast.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares exact classes, so a plain SprintFieldValue never equals a proxy, even with the
        // same field values.
        if (o == null || SprintFieldValueRealmProxy.class != o.getClass()) return false;

        SprintFieldValueRealmProxy aSprintFieldValue = (SprintFieldValueRealmProxy)o;

        String path = proxyState.c().h();
        String otherPath = aSprintFieldValue.proxyState.c().h();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.d().e().e();
        String otherTableName = aSprintFieldValue.proxyState.d().e().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Equal proxies must share realm path, table name and row index; field values are not
        // compared.
        if (proxyState.d().h() != aSprintFieldValue.proxyState.d().h()) return false;

        return true;
    }

}
