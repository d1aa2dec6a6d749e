/*
 * Maps the FieldValue model onto a Realm table with four columns: uuid (string primary key),
 * fieldUuid (string), type (integer) and value (string). FieldValueColumnInfo keeps each column's
 * index. e() takes the column info and state from the context in BaseRealm.i, and each
 * realmGet$/realmSet$ accessor then reads or writes the bound row at those indexes. validateTable
 * checks an existing table against that layout and returns the indexes, while copyOrUpdate, copy
 * and update move values from another FieldValue into a managed one, with a cache so each source
 * object yields one result. createDetachedCopy goes the other way, filling a plain FieldValue from
 * a managed one.
 */
package io.realm;

import ai.ones.android.ones.models.field.FieldValue;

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

public class FieldValueRealmProxy extends FieldValue
        implements RealmObjectProxy, FieldValueRealmProxyInterface {

    /**
     * Holds the table column index of each persisted field, so the accessors address columns by
     * number instead of by name.
     */
    static final class FieldValueColumnInfo extends ColumnInfo {
        long uuidIndex;
        long fieldUuidIndex;
        long typeIndex;
        long valueIndex;

        FieldValueColumnInfo(SharedRealm sharedRealm, Table table) {
            super(4);
            // The value returned for each name and expected type is stored as that column's index;
            // all later reads and writes use these four numbers.
            this.uuidIndex = a(table, "uuid", RealmFieldType.STRING);
            this.fieldUuidIndex = a(table, "fieldUuid", RealmFieldType.STRING);
            this.typeIndex = a(table, "type", RealmFieldType.INTEGER);
            this.valueIndex = a(table, "value", RealmFieldType.STRING);
        }

        /**
         * Used by a(boolean): passes mutable on to ColumnInfo, then copies the four indexes from
         * src through a(ColumnInfo, ColumnInfo) below.
         */
        FieldValueColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            a(src, this);
        }

        /**
         * Returns a new FieldValueColumnInfo that starts with this one's four indexes, with the
         * mutable flag passed through unchanged.
         */
        @Override
        protected final ColumnInfo a(boolean mutable) {
            return new FieldValueColumnInfo(this, mutable);
        }

        @Override
        protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final FieldValueColumnInfo src = (FieldValueColumnInfo) rawSrc;
            final FieldValueColumnInfo dst = (FieldValueColumnInfo) rawDst;
            dst.uuidIndex = src.uuidIndex;
            dst.fieldUuidIndex = src.fieldUuidIndex;
            dst.typeIndex = src.typeIndex;
            dst.valueIndex = src.valueIndex;
        }
    }

    /**
     * Built once when the class loads and handed out to every caller by
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until e() runs, and every accessor dereferences them, so e() must run
     * before any get or set.
     */
    private FieldValueColumnInfo columnInfo;
    private ProxyState<FieldValue> proxyState;
    static {
        // The field name list is built but not kept.
        List<String> fieldNames = new ArrayList<>();
        fieldNames.add("uuid");
        fieldNames.add("fieldUuid");
        fieldNames.add("type");
        fieldNames.add("value");
        Collections.unmodifiableList(fieldNames);
    }

    FieldValueRealmProxy() {
        proxyState.i();
    }

    @Override
    public void e() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.i.get();
        columnInfo = (FieldValueColumnInfo) context.c();
        proxyState = new ProxyState<>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    @Override
    public ProxyState<?> f() {
        return proxyState;
    }

    @Override
    public String realmGet$uuid() {
        proxyState.c().c();
        return  proxyState.d().n(columnInfo.uuidIndex);
    }

    @Override
    public void realmSet$uuid(String value) {
        if (proxyState.f()) {
            // Primary Key
            return;
        }

        proxyState.c().c();
        throw new RealmException("Primary key field 'uuid' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$fieldUuid() {
        proxyState.c().c();
        return  proxyState.d().n(columnInfo.fieldUuidIndex);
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
            } else {
                row.e().a(columnInfo.fieldUuidIndex, row.h(), value, true);
            }
        } else {
            proxyState.c().c();
            if (value == null) {
                proxyState.d().i(columnInfo.fieldUuidIndex);
            } else {
                proxyState.d().a(columnInfo.fieldUuidIndex, value);
            }
        }
    }

    @Override
    public int realmGet$type() {
        proxyState.c().c();
        return (int) proxyState.d().c(columnInfo.typeIndex);
    }

    @Override
    public void realmSet$type(int value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            row.e().b(columnInfo.typeIndex, row.h(), value, true);
        } else {
            proxyState.c().c();
            proxyState.d().b(columnInfo.typeIndex, value);
        }
    }

    @Override
    public String realmGet$value() {
        proxyState.c().c();
        return  proxyState.d().n(columnInfo.valueIndex);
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
            } else {
                row.e().a(columnInfo.valueIndex, row.h(), value, true);
            }
        } else {
            proxyState.c().c();
            if (value == null) {
                proxyState.d().i(columnInfo.valueIndex);
            } else {
                proxyState.d().a(columnInfo.valueIndex, value);
            }
        }
    }

    /**
     * Checks in a fixed order that the stored FieldValue table matches the expected four-column
     * layout. It throws RealmMigrationNeededException at the first mismatch and otherwise returns
     * the column indexes.
     */
    public static FieldValueColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.c("class_FieldValue")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "The 'FieldValue' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_FieldValue");
        final long columnCount = table.d();
        // For example, 3 columns throw even when allowExtraColumns is true, while 5 columns throw
        // only when it is false; otherwise the count is logged and checking goes on.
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
        // Name-to-type map of every column that is present, so the checks below find fields by
        // name no matter their position.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.d(i), table.e(i));
        }

        // Built before the remaining checks because the primary-key and nullability checks compare
        // against its indexes.
        final FieldValueColumnInfo columnInfo = new FieldValueColumnInfo(sharedRealm, table);

        // The table must report a primary-key column, and that column's index must equal
        // uuidIndex.
        if (!table.h()) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Primary key not defined for field 'uuid' in existing Realm file. @PrimaryKey was added.");
        }
        if (table.f() != columnInfo.uuidIndex) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Primary Key annotation definition was changed, from field " + table.d(table.f()) + " to field uuid");
        }
        // Each field is checked in turn: first that it is present by name, then that its type is
        // right, then its nullability. uuid, fieldUuid and value must pass table.j(...), while
        // type must fail it, and uuid must also pass table.i(...).
        if (!columnTypes.containsKey("uuid")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'uuid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("uuid") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'uuid' in existing Realm file.");
        }
        if (!table.j(columnInfo.uuidIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "@PrimaryKey field 'uuid' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        if (!table.i(table.a("uuid"))) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Index not defined for field 'uuid' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("fieldUuid")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'fieldUuid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("fieldUuid") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'fieldUuid' in existing Realm file.");
        }
        if (!table.j(columnInfo.fieldUuidIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'fieldUuid' is required. Either set @Required to field 'fieldUuid' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("type")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'type' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("type") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'int' for field 'type' in existing Realm file.");
        }
        if (table.j(columnInfo.typeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'type' does support null values in the existing Realm file. Use corresponding boxed type for field 'type' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("value")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'value' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("value") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'value' in existing Realm file.");
        }
        if (!table.j(columnInfo.valueIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'value' is required. Either set @Required to field 'value' or migrate using RealmObjectSchema.setNullable().");
        }
        return columnInfo;
    }

    /**
     * The same table name that validateTable looks up.
     */
    public static String getTableName() {
        return "class_FieldValue";
    }

    /**
     * Returns a managed FieldValue for object in realm. A proxy whose realm has a different b from
     * realm.b is rejected. A proxy whose realm has the same h() as realm is returned as is. An
     * object already in cache gets its cached result.
     */
    public static FieldValue copyOrUpdate(Realm realm, FieldValue object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).f().c() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).f().c();
            if (otherRealm.b != realm.b) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
        }

        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).f().c() != null && ((RealmObjectProxy)object).f().c().h().equals(realm.h())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (FieldValue) cachedRealmObject;
        }

        FieldValue realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.c(FieldValue.class);
            long pkColumnIndex = table.f();
            long rowIndex;
            String value = ((FieldValueRealmProxyInterface) object).realmGet$uuid();
            // A null uuid is looked up through its own call. A result of -1 means no row matches,
            // which turns the request into a copy.
            if (value == null) {
                rowIndex = table.b(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, value);
            }
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                // objectContext is filled with the realm and the found row before the proxy is
                // created. The no-argument objectContext.a() in finally runs whether or not
                // creation throws.
                try {
                    objectContext.a(realm, table.g(rowIndex), realm.f.a(FieldValue.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.FieldValueRealmProxy();
                    // Cached before update runs, so a later reference to the same source object
                    // reuses this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // For example, if update is true and the uuid is found, update is used; if update is true
        // but the uuid is not found, or update is false, copy is used.
        return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    public static FieldValue copy(Realm realm, FieldValue newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Creates a new managed row keyed by the source uuid, then copies fieldUuid, type and
        // value across with the proxy setters. The uuid is set only at creation.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (FieldValue) cachedRealmObject;
        }

        FieldValue realmObject = realm.a(FieldValue.class, ((FieldValueRealmProxyInterface) newObject).realmGet$uuid(), false, Collections.<String>emptyList());
        // Cached before the fields are copied, so the same source object met again returns this
        // object instead of creating a second row.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        ((FieldValueRealmProxyInterface) realmObject).realmSet$fieldUuid(((FieldValueRealmProxyInterface) newObject).realmGet$fieldUuid());

        ((FieldValueRealmProxyInterface) realmObject).realmSet$type(((FieldValueRealmProxyInterface) newObject).realmGet$type());

        ((FieldValueRealmProxyInterface) realmObject).realmSet$value(((FieldValueRealmProxyInterface) newObject).realmGet$value());

        return realmObject;
    }

    public static FieldValue createDetachedCopy(FieldValue realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Builds a plain, unmanaged FieldValue holding all four values, including uuid, and
        // returns null past maxDepth or for null input. The cache records each copy with the depth
        // it was made at. For example, a copy cached at depth 2 and met again at depth 3 is
        // returned unchanged, but met at depth 1 it is refilled and its depth set to 1.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        FieldValue unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new FieldValue();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (FieldValue) cachedObject.b;
            }
            unmanagedObject = (FieldValue) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        ((FieldValueRealmProxyInterface) unmanagedObject).realmSet$uuid(((FieldValueRealmProxyInterface) realmObject).realmGet$uuid());
        ((FieldValueRealmProxyInterface) unmanagedObject).realmSet$fieldUuid(((FieldValueRealmProxyInterface) realmObject).realmGet$fieldUuid());
        ((FieldValueRealmProxyInterface) unmanagedObject).realmSet$type(((FieldValueRealmProxyInterface) realmObject).realmGet$type());
        ((FieldValueRealmProxyInterface) unmanagedObject).realmSet$value(((FieldValueRealmProxyInterface) realmObject).realmGet$value());
        return unmanagedObject;
    }

    static FieldValue update(Realm realm, FieldValue realmObject, FieldValue newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((FieldValueRealmProxyInterface) realmObject).realmSet$fieldUuid(((FieldValueRealmProxyInterface) newObject).realmGet$fieldUuid());
        ((FieldValueRealmProxyInterface) realmObject).realmSet$type(((FieldValueRealmProxyInterface) newObject).realmGet$type());
        ((FieldValueRealmProxyInterface) realmObject).realmSet$value(((FieldValueRealmProxyInterface) newObject).realmGet$value());
        return realmObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("FieldValue = proxy[");
        stringBuilder.append("{uuid:");
        stringBuilder.append(realmGet$uuid() != null ? realmGet$uuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fieldUuid:");
        stringBuilder.append(realmGet$fieldUuid() != null ? realmGet$fieldUuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{value:");
        stringBuilder.append(realmGet$value() != null ? realmGet$value() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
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
        if (o == null || FieldValueRealmProxy.class != o.getClass()) return false;

        io.realm.FieldValueRealmProxy aFieldValue = (io.realm.FieldValueRealmProxy)o;

        String path = proxyState.c().h();
        String otherPath = aFieldValue.proxyState.c().h();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        String tableName = proxyState.d().e().e();
        String otherTableName = aFieldValue.proxyState.d().e().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        if (proxyState.d().h() != aFieldValue.proxyState.d().h()) return false;

        return true;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Expected layout that validateTable's checks mirror. uuid alone gets true for the first
        // two flags after its type, and type alone gets true for the last flag.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("FieldValue");
        builder.a("uuid", RealmFieldType.STRING, true, true, false);
        builder.a("fieldUuid", RealmFieldType.STRING, false, false, false);
        builder.a("type", RealmFieldType.INTEGER, false, false, true);
        builder.a("value", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    /**
     * Returns the single instance built when the class loads.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }
}
