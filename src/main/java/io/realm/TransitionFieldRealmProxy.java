/*
 * Maps the TransitionField model onto a four-column Realm table: a uuid string primary key, the
 * nullable strings fieldUuId and defaultValue, and a non-nullable boolean required. A proxy binds
 * to its row lazily through e(), which takes column indexes and other state from the per-thread
 * context in BaseRealm.i. After that, the realmGet$/realmSet$ accessors read and write the row at
 * the cached indexes. Static helpers check an existing table against the expected schema, copy or
 * update unmanaged objects into rows, and build detached copies of managed ones. equals and
 * hashCode compare realm path, table name and row index, not field values.
 */
package io.realm;

import ai.ones.android.ones.models.transition.TransitionField;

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

@SuppressWarnings("all")
public class TransitionFieldRealmProxy extends TransitionField
        implements RealmObjectProxy, TransitionFieldRealmProxyInterface {

    /**
     * Keeps the column index of each of the four fields so that the accessors need no lookup by
     * name on each call; super(4) matches that field count.
     */
    static final class TransitionFieldColumnInfo extends ColumnInfo {
        long uuidIndex;
        long fieldUuIdIndex;
        long defaultValueIndex;
        long requiredIndex;

        /**
         * Stores the value a returns for each field's name and expected type on the given table;
         * the sharedRealm argument is not read here.
         */
        TransitionFieldColumnInfo(SharedRealm sharedRealm, Table table) {
            super(4);
            this.uuidIndex = this.a(table, "uuid", RealmFieldType.STRING);
            this.fieldUuIdIndex = this.a(table, "fieldUuId", RealmFieldType.STRING);
            this.defaultValueIndex = this.a(table, "defaultValue", RealmFieldType.STRING);
            this.requiredIndex = this.a(table, "required", RealmFieldType.BOOLEAN);
        }

        /**
         * The base constructor cannot know the subclass fields, so a(copy, this) fills in the four
         * indexes afterwards.
         */
        TransitionFieldColumnInfo(ColumnInfo copy, boolean mutable) {
            super(copy, mutable);
            this.a(copy, this);
        }

        @Override
        protected final ColumnInfo a(boolean mutable) {
            return new TransitionFieldColumnInfo(this, mutable);
        }

        @Override
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            TransitionFieldColumnInfo srcInfo = (TransitionFieldColumnInfo) src;
            TransitionFieldColumnInfo dstInfo = (TransitionFieldColumnInfo) dst;
            dstInfo.uuidIndex = srcInfo.uuidIndex;
            dstInfo.fieldUuIdIndex = srcInfo.fieldUuIdIndex;
            dstInfo.defaultValueIndex = srcInfo.defaultValueIndex;
            dstInfo.requiredIndex = srcInfo.requiredIndex;
        }
    }

    /**
     * Built once when the class loads, and getExpectedObjectSchema returns this same instance on
     * every call.
     */
    private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Assigned only in e(), so it stays null until the proxy is bound.
     */
    private TransitionFieldRealmProxy.TransitionFieldColumnInfo columnInfo;
    private ProxyState<TransitionField> proxyState;

    static {
        // Lists the field names in the same order as the schema builder and the column info.
        List<String> fieldNames = new ArrayList<>();
        fieldNames.add("uuid");
        fieldNames.add("fieldUuId");
        fieldNames.add("defaultValue");
        fieldNames.add("required");
        Collections.unmodifiableList(fieldNames);
    }

    TransitionFieldRealmProxy() {
        this.proxyState.i();
    }

    @Override
    public void e() {
        if (this.proxyState != null) {
            return;
        }

        BaseRealm.RealmObjectContext context = BaseRealm.i.get();
        this.columnInfo = (TransitionFieldColumnInfo) context.c();
        this.proxyState = new ProxyState<>(this);
        this.proxyState.a(context.e());
        this.proxyState.b(context.f());
        this.proxyState.a(context.b());
        this.proxyState.a(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$uuid() {
        // Each getter calls proxyState.c().c() before it reads the row, the same step the non-f()
        // branch of each setter takes.
        this.proxyState.c().c();
        return this.proxyState.d().n(this.columnInfo.uuidIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$uuid(String value) {
        // When f() is true the call does nothing; otherwise it throws. The key is therefore never
        // rewritten through this setter, and copy passes uuid to realm.a instead.
        if (this.proxyState.f()) {
            return;
        } else {
            this.proxyState.c().c();
            throw new RealmException("Primary key field 'uuid' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$fieldUuId() {
        this.proxyState.c().c();
        return this.proxyState.d().n(this.columnInfo.fieldUuIdIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$fieldUuId(String value) {
        // The f() branch returns early when a() is false and otherwise writes through the row's
        // table e() at row index h() with a trailing true flag. The other branch writes on the row
        // itself. A null value takes its own call (the three-argument table a, or i on the row)
        // because the column is nullable.
        if (this.proxyState.f()) {
            if (!this.proxyState.a()) return;
            Row row = this.proxyState.d();
            if (value == null) {
                row.e().a(this.columnInfo.fieldUuIdIndex, row.h(), true);
            } else {
                row.e().a(this.columnInfo.fieldUuIdIndex, row.h(), value, true);
            }
        } else {
            this.proxyState.c().c();
            if (value == null) {
                this.proxyState.d().i(this.columnInfo.fieldUuIdIndex);
            } else {
                this.proxyState.d().a(this.columnInfo.fieldUuIdIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$defaultValue() {
        this.proxyState.c().c();
        return this.proxyState.d().n(this.columnInfo.defaultValueIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$defaultValue(String value) {
        // Follows the same two branches and the same null handling as realmSet$fieldUuId, applied
        // to the defaultValue column.
        if (this.proxyState.f()) {
            if (!this.proxyState.a()) return;
            Row row = this.proxyState.d();
            if (value == null) {
                row.e().a(this.columnInfo.defaultValueIndex, row.h(), true);
            } else {
                row.e().a(this.columnInfo.defaultValueIndex, row.h(), value, true);
            }
        } else {
            this.proxyState.c().c();
            if (value == null) {
                this.proxyState.d().i(this.columnInfo.defaultValueIndex);
            } else {
                this.proxyState.d().a(this.columnInfo.defaultValueIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$required() {
        this.proxyState.c().c();
        // Returns a primitive with no null case, since validateTable rejects a nullable required
        // column.
        return this.proxyState.d().b(this.columnInfo.requiredIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$required(boolean value) {
        // Needs no null branch because a boolean parameter cannot be null and the column is
        // non-nullable.
        if (this.proxyState.f()) {
            if (!this.proxyState.a()) return;
            Row row = this.proxyState.d();
            row.e().a(this.columnInfo.requiredIndex, row.h(), value, true);
        } else {
            this.proxyState.c().c();
            this.proxyState.d().a(this.columnInfo.requiredIndex, value);
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Only uuid gets true for the first two flags, and only the boolean required gets true for
        // the last one. validateTable checks the same shape: uuid is the indexed primary key and
        // required is non-nullable.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("TransitionField");
        builder.a("uuid", RealmFieldType.STRING, true, true, false);
        builder.a("fieldUuId", RealmFieldType.STRING, false, false, false);
        builder.a("defaultValue", RealmFieldType.STRING, false, false, false);
        builder.a("required", RealmFieldType.BOOLEAN, false, false, true);
        return builder.a();
    }

    public static String getTableName() {
        // The table name is the class name with a class_ prefix; validateTable uses the same
        // literal.
        return "class_TransitionField";
    }

    public static OsObjectSchemaInfo getExpectedObjectSchema() {
        return schemaInfo;
    }

    /**
     * Checks run in a fixed order: the table exists, then the column count, then the primary key,
     * then each field's presence, type and nullability. The first failure throws
     * RealmMigrationNeededException, and passing every check returns the column indexes. With 5
     * columns, allowExtraColumns true only logs and goes on, false throws. With 3 columns it
     * throws either way.
     */
    public static TransitionFieldRealmProxy.TransitionFieldColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.c("class_TransitionField")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "The 'TransitionField' class is missing from the schema for this Realm.");
        } else {
            Table table = sharedRealm.b("class_TransitionField");
            long columnCount = table.d();
            if (columnCount != 4L) {
                if (columnCount < 4L) {
                    throw new RealmMigrationNeededException(sharedRealm.f(), "Field count is less than expected - expected 4 but was " + columnCount);
                }

                if (allowExtraColumns) {
                    RealmLog.a("Field count is more than expected - expected 4 but was %1$d", columnCount);
                } else {
                    throw new RealmMigrationNeededException(sharedRealm.f(), "Field count is more than expected - expected 4 but was " + columnCount);
                }
            }

            Map<String, RealmFieldType> columnTypes = new HashMap<>();

            // Maps each column name to its type, extra columns included, so the later checks look
            // fields up by name rather than by position.
            for (long i = 0L; i < columnCount; ++i) {
                columnTypes.put(table.d(i), table.e(i));
            }

            TransitionFieldRealmProxy.TransitionFieldColumnInfo columnInfo = new TransitionFieldRealmProxy.TransitionFieldColumnInfo(sharedRealm, table);
            if (!table.h()) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Primary key not defined for field 'uuid' in existing Realm file. @PrimaryKey was added.");
            } else if (table.f() != columnInfo.uuidIndex) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Primary Key annotation definition was changed, from field " + table.d(table.f()) + " to field uuid");
            } else if (!columnTypes.containsKey("uuid")) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'uuid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            } else if (columnTypes.get("uuid") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'uuid' in existing Realm file.");
            } else if (!table.j(columnInfo.uuidIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "@PrimaryKey field 'uuid' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
            } else if (!table.i(table.a("uuid"))) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Index not defined for field 'uuid' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
            } else if (!columnTypes.containsKey("fieldUuId")) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'fieldUuId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            } else if (columnTypes.get("fieldUuId") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'fieldUuId' in existing Realm file.");
            } else if (!table.j(columnInfo.fieldUuIdIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'fieldUuId' is required. Either set @Required to field 'fieldUuId' or migrate using RealmObjectSchema.setNullable().");
            } else if (!columnTypes.containsKey("defaultValue")) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'defaultValue' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            } else if (columnTypes.get("defaultValue") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'defaultValue' in existing Realm file.");
            } else if (!table.j(columnInfo.defaultValueIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'defaultValue' is required. Either set @Required to field 'defaultValue' or migrate using RealmObjectSchema.setNullable().");
            } else if (!columnTypes.containsKey("required")) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'required' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            } else if (columnTypes.get("required") != RealmFieldType.BOOLEAN) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'boolean' for field 'required' in existing Realm file.");
            } else if (table.j(columnInfo.requiredIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'required' does support null values in the existing Realm file. Use corresponding boxed type for field 'required' or migrate using RealmObjectSchema.setNullable().");
            } else {
                return columnInfo;
            }
        }
    }

    public static TransitionField copy(Realm realm, TransitionField newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Returning the cached result keeps one source object from becoming two managed rows
        // within a single copy operation.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (TransitionField) cachedRealmObject;
        }
        // The row is created with uuid as its primary key and put in the cache before the other
        // three fields are set.
        TransitionField realmObject = realm.a(TransitionField.class, newObject.realmGet$uuid(), false, Collections.emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((TransitionFieldRealmProxyInterface) realmObject).realmSet$fieldUuId(((TransitionFieldRealmProxyInterface) newObject).realmGet$fieldUuId());
        ((TransitionFieldRealmProxyInterface) realmObject).realmSet$defaultValue(((TransitionFieldRealmProxyInterface) newObject).realmGet$defaultValue());
        ((TransitionFieldRealmProxyInterface) realmObject).realmSet$required(((TransitionFieldRealmProxyInterface) newObject).realmGet$required());
        return realmObject;
    }

    public static TransitionField copyOrUpdate(Realm realm, TransitionField object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A source that is already managed is rejected when its realm's b differs from this
        // realm's b.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).f().c() != null) {
            BaseRealm otherRealm = ((RealmObjectProxy) object).f().c();
            if (otherRealm.b != realm.b) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
        }

        // A managed source whose realm h() string equals this realm's h() is returned unchanged,
        // with no copy.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).f().c() != null && ((RealmObjectProxy) object).f().c().h().equals(realm.h())) {
            return object;
        } else {
            BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
            RealmObjectProxy cachedRealmObject = cache.get(object);
            if (cachedRealmObject != null) {
                return (TransitionField) cachedRealmObject;
            } else {
                TransitionFieldRealmProxy realmObject = null;
                boolean canUpdate = update;
                // With update requested, the row is looked up by primary key: b(pkColumnIndex) for
                // a null uuid, a(pkColumnIndex, uuid) otherwise. A result of -1 falls back to
                // copy. For example, uuid "x" found at row 7 binds a proxy to row 7 and overwrites
                // its other fields; if "x" is absent, copy creates the row.
                if (canUpdate) {
                    Table table = realm.c(TransitionField.class);
                    long pkColumnIndex = table.f();
                    long rowIndex = -1L;
                    if (((TransitionFieldRealmProxyInterface) object).realmGet$uuid() == null) {
                        rowIndex = table.b(pkColumnIndex);
                    } else {
                        rowIndex = table.a(pkColumnIndex, ((TransitionFieldRealmProxyInterface) object).realmGet$uuid());
                    }

                    if (rowIndex == -1L) {
                        canUpdate = false;
                    } else {
                        try {
                            // The context must be set before the constructor so that the new
                            // proxy's e() picks up this row. The finally clears it even if
                            // construction throws.
                            objectContext.a(realm, table.g(rowIndex), realm.f.a(TransitionField.class), false, Collections.emptyList());
                            realmObject = new TransitionFieldRealmProxy();
                            cache.put(object, realmObject);
                        } finally {
                            objectContext.a();
                        }
                    }
                }

                // canUpdate stays true only when a row was found, so realmObject is non-null
                // whenever update is called.
                return canUpdate ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
            }
        }
    }

    public static TransitionField createDetachedCopy(TransitionField realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null past maxDepth or for null input. Each cache entry records the shallowest
        // depth at which the object was reached. Reaching it again at the same or a deeper level
        // returns the cached copy. Reaching it at a shallower level reuses that copy, lowers the
        // depth and copies the fields again; for example, an entry cached at depth 2 and now
        // reached at depth 1 is rewritten and stored as depth 1.
        if (currentDepth <= maxDepth && realmObject != null) {
            RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
            TransitionField unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new TransitionField();
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
            } else {
                if (currentDepth >= cachedObject.a) {
                    return (TransitionField) cachedObject.b;
                }

                unmanagedObject = (TransitionField) cachedObject.b;
                cachedObject.a = currentDepth;
            }

            ((TransitionFieldRealmProxyInterface) unmanagedObject).realmSet$uuid(((TransitionFieldRealmProxyInterface) realmObject).realmGet$uuid());
            ((TransitionFieldRealmProxyInterface) unmanagedObject).realmSet$fieldUuId(((TransitionFieldRealmProxyInterface) realmObject).realmGet$fieldUuId());
            ((TransitionFieldRealmProxyInterface) unmanagedObject).realmSet$defaultValue(((TransitionFieldRealmProxyInterface) realmObject).realmGet$defaultValue());
            ((TransitionFieldRealmProxyInterface) unmanagedObject).realmSet$required(((TransitionFieldRealmProxyInterface) realmObject).realmGet$required());
            return unmanagedObject;
        } else {
            return null;
        }
    }

    /**
     * Copies every field except uuid, because uuid found the row and its managed setter throws.
     */
    static TransitionField update(Realm realm, TransitionField realmObject, TransitionField newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((TransitionFieldRealmProxyInterface) realmObject).realmSet$fieldUuId(((TransitionFieldRealmProxyInterface) newObject).realmGet$fieldUuId());
        ((TransitionFieldRealmProxyInterface) realmObject).realmSet$defaultValue(((TransitionFieldRealmProxyInterface) newObject).realmGet$defaultValue());
        ((TransitionFieldRealmProxyInterface) realmObject).realmSet$required(((TransitionFieldRealmProxyInterface) newObject).realmGet$required());
        return realmObject;
    }

    @Override
    public String toString() {
        // An invalid object gets fixed text, so the row is never read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        } else {
            // For example, this builds TransitionField =
            // proxy[{uuid:a},{fieldUuId:null},{defaultValue:x},{required:true}].
            StringBuilder stringBuilder = new StringBuilder("TransitionField = proxy[");
            stringBuilder.append("{uuid:");
            stringBuilder.append(realmGet$uuid() != null ? realmGet$uuid() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{fieldUuId:");
            stringBuilder.append(realmGet$fieldUuId() != null ? realmGet$fieldUuId() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{defaultValue:");
            stringBuilder.append(realmGet$defaultValue() != null ? realmGet$defaultValue() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{required:");
            stringBuilder.append(realmGet$required());
            stringBuilder.append("}");
            stringBuilder.append("]");
            return stringBuilder.toString();
        }
    }

    @Override
    public ProxyState<?> f() {
        return this.proxyState;
    }

    @Override
    public int hashCode() {
        // Hashes the same three values that equals compares, combined with 17 and 31; the long row
        // index is folded by XOR of its high and low halves, so row 5 contributes 5.
        String realmName = this.proxyState.c().h();
        String tableName = this.proxyState.d().e().e();
        long rowIndex = this.proxyState.d().h();
        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ rowIndex >>> 32);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o == null) {
            return false;
        } else if (TransitionFieldRealmProxy.class != o.getClass()) {
            return false;
        } else {
            TransitionFieldRealmProxy aTransitionField = (TransitionFieldRealmProxy) o;
            String path = this.proxyState.c().h();
            String otherPath = aTransitionField.proxyState.c().h();
            if (path != null) {
                if (!path.equals(otherPath)) {
                    return false;
                }
            } else if (otherPath != null) {
                return false;
            }

            String tableName = this.proxyState.d().e().e();
            String otherTableName = aTransitionField.proxyState.d().e().e();
            if (tableName != null) {
                if (!tableName.equals(otherTableName)) {
                    return false;
                }
            } else if (otherTableName != null) {
                return false;
            }

            if (this.proxyState.d().h() != aTransitionField.proxyState.d().h()) {
                return false;
            } else {
                return true;
            }
        }
    }
}
