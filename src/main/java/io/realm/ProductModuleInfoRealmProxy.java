/*
 * Binds ProductModuleInfo's six stored fields (uuid, name, key, path, position, parentUUID) to
 * table columns. The nested column-info class resolves each field's column index, and the getters
 * and setters read and write the proxy's current row at those indices. validateTable compares an
 * existing table with the expected shape and throws RealmMigrationNeededException on the first
 * mismatch, while createSchemaInfo describes that same shape. copyOrUpdate either returns an
 * object already in the same realm, overwrites the row found by uuid through updateFields, or
 * falls back to copy, which creates a row keyed by uuid; createDetachedCopy goes the other way,
 * filling plain ProductModuleInfo instances. A cache map passed through these calls makes a
 * repeated source object yield the result already built for it.
 */
package io.realm;

import ai.ones.android.ones.models.ProductModuleInfo;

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

public class ProductModuleInfoRealmProxy extends ProductModuleInfo
        implements RealmObjectProxy, ProductModuleInfoRealmProxyInterface {

    /**
     * Holds one column index per stored field, so accessors can address row cells by index instead
     * of by name; adding a field means updating the count passed to super, the lookups and the
     * copier together.
     */
    static final class ProductModuleInfoColumnInfo extends ColumnInfo {
        long uuidIndex;
        long nameIndex;
        long keyIndex;
        long pathIndex;
        long positionIndex;
        long parentUUIDIndex;

        ProductModuleInfoColumnInfo(SharedRealm sharedRealm, Table table) {
            // The 6 here matches the six index fields below and the column count that
            // validateTable demands.
            super(6);
            // Each index is looked up by field name and expected type in the given table, so index
            // values follow the table's actual column order, not the order of these fields.
            this.uuidIndex = this.a(table, "uuid", RealmFieldType.STRING);
            this.nameIndex = this.a(table, "name", RealmFieldType.STRING);
            this.keyIndex = this.a(table, "key", RealmFieldType.STRING);
            this.pathIndex = this.a(table, "path", RealmFieldType.STRING);
            this.positionIndex = this.a(table, "position", RealmFieldType.INTEGER);
            this.parentUUIDIndex = this.a(table, "parentUUID", RealmFieldType.STRING);
        }

        /**
         * Copy constructor: the base class is built from src, then the six indices are copied over
         * by the two-argument a below.
         */
        ProductModuleInfoColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            this.a(src, this);
        }

        @Override
        protected final ColumnInfo a(boolean mutable) {
            // Produces a copy of this column info with the requested mutability, reusing the copy
            // constructor.
            return new ProductModuleInfoRealmProxy.ProductModuleInfoColumnInfo(this, mutable);
        }

        @Override
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            // Both arguments are cast to this class, so passing column info of another model
            // throws ClassCastException.
            final ProductModuleInfoRealmProxy.ProductModuleInfoColumnInfo srcInfo = (ProductModuleInfoRealmProxy.ProductModuleInfoColumnInfo)src;
            final ProductModuleInfoRealmProxy.ProductModuleInfoColumnInfo dstInfo = (ProductModuleInfoRealmProxy.ProductModuleInfoColumnInfo)dst;
            dstInfo.uuidIndex = srcInfo.uuidIndex;
            dstInfo.nameIndex = srcInfo.nameIndex;
            dstInfo.keyIndex = srcInfo.keyIndex;
            dstInfo.pathIndex = srcInfo.pathIndex;
            dstInfo.positionIndex = srcInfo.positionIndex;
            dstInfo.parentUUIDIndex = srcInfo.parentUUIDIndex;
        }
    }

    /**
     * Built once at class load and shared by every instance.
     */
    private static final OsObjectSchemaInfo schemaInfo = createSchemaInfo();
    private ProductModuleInfoRealmProxy.ProductModuleInfoColumnInfo columnInfo;
    /**
     * Stays null until e() runs, so any accessor called before that throws NullPointerException.
     */
    private ProxyState<ProductModuleInfo> proxyState;

    static {
        List<String> fieldNames = new ArrayList<>();
        fieldNames.add("uuid");
        fieldNames.add("name");
        fieldNames.add("key");
        fieldNames.add("path");
        fieldNames.add("position");
        fieldNames.add("parentUUID");
        Collections.unmodifiableList(fieldNames);
    }

    ProductModuleInfoRealmProxy() {
        this.proxyState.i();
    }

    @Override
    public void e() {
        if (this.proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext context = BaseRealm.i.get();
        // Column info and the four state values all come from the same thread context object that
        // copyOrUpdate fills with objectContext.a(...) just before building a proxy, so this must
        // run while that context is still set.
        this.columnInfo = (ProductModuleInfoRealmProxy.ProductModuleInfoColumnInfo)context.c();
        this.proxyState = new ProxyState(this);
        this.proxyState.a(context.e());
        this.proxyState.b(context.f());
        this.proxyState.a(context.b());
        this.proxyState.a(context.d());
    }

    @Override
    public ProxyState<?> f() {
        // Returns null until e() has run.
        return this.proxyState;
    }

    public String realmGet$uuid() {
        // Every getter makes this proxyState.c().c() call before reading the row cell at the
        // field's column index.
        this.proxyState.c().c();
        return this.proxyState.d().n(this.columnInfo.uuidIndex);
    }

    public void realmSet$uuid(String value) {
        // uuid can be set only while proxyState.f() is true, and then the call does nothing;
        // otherwise it always ends in a RealmException, which is why copy passes uuid at creation
        // instead of setting it afterward.
        if (this.proxyState.f()) {
            return;
        }

        this.proxyState.c().c();
        throw new RealmException("Primary key field 'uuid' cannot be changed after object was created.");
    }

    public String realmGet$name() {
        this.proxyState.c().c();
        return this.proxyState.d().n(this.columnInfo.nameIndex);
    }

    public void realmSet$name(String value) {
        // Setters have two paths: when proxyState.f() is true they write only if proxyState.a() is
        // also true, going through row.e() with the row's h() value and a trailing true; otherwise
        // they call proxyState.c().c() and write to the row directly. In both paths null uses a
        // separate call from a non-null value.
        if (this.proxyState.f()) {
            if (this.proxyState.a()) {
                Row row = this.proxyState.d();
                if (value == null) {
                    row.e().a(this.columnInfo.nameIndex, row.h(), true);
                } else {
                    row.e().a(this.columnInfo.nameIndex, row.h(), value, true);
                }
            }
        } else {
            this.proxyState.c().c();
            if (value == null) {
                // A null name is written with i(), not passed to a(), so a(index, value) only ever
                // gets a non-null string.
                this.proxyState.d().i(this.columnInfo.nameIndex);
            } else {
                this.proxyState.d().a(this.columnInfo.nameIndex, value);
            }
        }
    }

    public String realmGet$key() {
        this.proxyState.c().c();
        return this.proxyState.d().n(this.columnInfo.keyIndex);
    }

    public void realmSet$key(String value) {
        // Same two-path pattern as realmSet$name, applied to the key column.
        if (this.proxyState.f()) {
            if (this.proxyState.a()) {
                Row row = this.proxyState.d();
                if (value == null) {
                    row.e().a(this.columnInfo.keyIndex, row.h(), true);
                } else {
                    row.e().a(this.columnInfo.keyIndex, row.h(), value, true);
                }
            }
        } else {
            this.proxyState.c().c();
            if (value == null) {
                this.proxyState.d().i(this.columnInfo.keyIndex);
            } else {
                this.proxyState.d().a(this.columnInfo.keyIndex, value);
            }
        }
    }

    public String realmGet$path() {
        this.proxyState.c().c();
        return this.proxyState.d().n(this.columnInfo.pathIndex);
    }

    public void realmSet$path(String value) {
        // Same two-path pattern as realmSet$name, applied to the path column.
        if (this.proxyState.f()) {
            if (this.proxyState.a()) {
                Row row = this.proxyState.d();
                if (value == null) {
                    row.e().a(this.columnInfo.pathIndex, row.h(), true);
                } else {
                    row.e().a(this.columnInfo.pathIndex, row.h(), value, true);
                }
            }
        } else {
            this.proxyState.c().c();
            if (value == null) {
                this.proxyState.d().i(this.columnInfo.pathIndex);
            } else {
                this.proxyState.d().a(this.columnInfo.pathIndex, value);
            }
        }
    }

    public int realmGet$position() {
        this.proxyState.c().c();
        // The cell is read as a long and narrowed to int, so a stored value outside the int range
        // wraps: 4294967297 reads back as 1.
        return (int)this.proxyState.d().c(this.columnInfo.positionIndex);
    }

    /**
     * Unlike the string setters there is no null branch, because the int is always widened to a
     * long before being written.
     */
    public void realmSet$position(int value) {
        if (this.proxyState.f()) {
            if (this.proxyState.a()) {
                Row row = this.proxyState.d();
                row.e().b(this.columnInfo.positionIndex, row.h(), (long)value, true);
            }
        } else {
            this.proxyState.c().c();
            this.proxyState.d().b(this.columnInfo.positionIndex, (long)value);
        }
    }

    public String realmGet$parentUUID() {
        this.proxyState.c().c();
        return this.proxyState.d().n(this.columnInfo.parentUUIDIndex);
    }

    public void realmSet$parentUUID(String value) {
        // Same two-path pattern as realmSet$name, applied to the parentUUID column.
        if (this.proxyState.f()) {
            if (this.proxyState.a()) {
                Row row = this.proxyState.d();
                if (value == null) {
                    row.e().a(this.columnInfo.parentUUIDIndex, row.h(), true);
                } else {
                    row.e().a(this.columnInfo.parentUUIDIndex, row.h(), value, true);
                }
            }
        } else {
            this.proxyState.c().c();
            if (value == null) {
                this.proxyState.d().i(this.columnInfo.parentUUIDIndex);
            } else {
                this.proxyState.d().a(this.columnInfo.parentUUIDIndex, value);
            }
        }
    }

    public static OsObjectSchemaInfo getSchemaInfo() {
        return schemaInfo;
    }

    public static String getTableName() {
        // This literal must match the one validateTable checks and opens; changing one without the
        // other makes validation fail.
        return "class_ProductModuleInfo";
    }

    // Checks the stored table against the expected schema and returns its column indices
    public static ProductModuleInfoRealmProxy.ProductModuleInfoColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        // Checks run in a fixed order, table, column count, primary key, then for each field its
        // presence, type and nullability, and the first failure throws, so only one problem is
        // reported per call.
        if (!sharedRealm.c("class_ProductModuleInfo")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "The 'ProductModuleInfo' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_ProductModuleInfo");
        long columnCount = table.d();
        // Fewer than 6 columns always fails; more than 6 fails unless allowExtraColumns is true,
        // in which case it is only logged. For example, 7 columns with allowExtraColumns true logs
        // and continues, while 5 columns throws either way.
        if (columnCount != 6L) {
            if (columnCount < 6L) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Field count is less than expected - expected 6 but was " + columnCount);
            }
            if (!allowExtraColumns) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Field count is more than expected - expected 6 but was " + columnCount);
            }
            RealmLog.a("Field count is more than expected - expected 6 but was %1$d", Long.valueOf(columnCount));
        }
        // Maps table.d(i) to table.e(i) for every column; the checks below look these up by field
        // name and compare them with RealmFieldType values.
        Map columnTypes = new HashMap<>();
        for (long i = 0L; i < columnCount; i += 1L) {
            columnTypes.put(table.d(i), table.e(i));
        }
        ProductModuleInfoRealmProxy.ProductModuleInfoColumnInfo columnInfo = new ProductModuleInfoRealmProxy.ProductModuleInfoColumnInfo(sharedRealm, table);
        if (!table.h()) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Primary key not defined for field 'uuid' in existing Realm file. @PrimaryKey was added.");
        }
        // The table's primary key column, table.f(), must be the same column the column info
        // resolved for uuid.
        if (table.f() != columnInfo.uuidIndex) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Primary Key annotation definition was changed, from field " + table.d(table.f()) + " to field uuid");
        }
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
        if (!columnTypes.containsKey("name")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("name") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'name' in existing Realm file.");
        }
        // For the string fields the check requires table.j to be true for the column; position
        // below is the reverse and fails when table.j is true.
        if (!table.j(columnInfo.nameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'name' is required. Either set @Required to field 'name' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("key")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'key' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("key") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'key' in existing Realm file.");
        }
        if (!table.j(columnInfo.keyIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'key' is required. Either set @Required to field 'key' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("path")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'path' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("path") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'path' in existing Realm file.");
        }
        if (!table.j(columnInfo.pathIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'path' is required. Either set @Required to field 'path' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("position")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'position' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("position") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'int' for field 'position' in existing Realm file.");
        }
        // position is an int field, so its column fails validation if table.j reports true, the
        // opposite of every string field here.
        if (table.j(columnInfo.positionIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'position' does support null values in the existing Realm file. Use corresponding boxed type for field 'position' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("parentUUID")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'parentUUID' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("parentUUID") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'parentUUID' in existing Realm file.");
        }
        if (!table.j(columnInfo.parentUUIDIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'parentUUID' is required. Either set @Required to field 'parentUUID' or migrate using RealmObjectSchema.setNullable().");
        }
        return columnInfo;
    }

    public static ProductModuleInfo copy(Realm realm, ProductModuleInfo newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A source object already copied during this operation returns its earlier result, so
        // repeats map to one managed object.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy)cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ProductModuleInfo)cachedRealmObject;
        } else {
            // uuid goes into the creation call rather than through realmSet$uuid, which would
            // throw on the new object; the other five fields are then set one by one.
            ProductModuleInfo realmObject = (ProductModuleInfo)realm.a(ProductModuleInfo.class, newObject.realmGet$uuid(), false, Collections.emptyList());
            // The cache entry is added before the fields are filled, so any re-entry with the same
            // source during filling finds the new object.
            cache.put(newObject, (RealmObjectProxy)realmObject);
            realmObject.realmSet$name(newObject.realmGet$name());
            realmObject.realmSet$key(newObject.realmGet$key());
            realmObject.realmSet$path(newObject.realmGet$path());
            realmObject.realmSet$position(newObject.realmGet$position());
            realmObject.realmSet$parentUUID(newObject.realmGet$parentUUID());
            return realmObject;
        }
    }

    public static ProductModuleInfo copyOrUpdate(Realm realm, ProductModuleInfo object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Only proxies can already belong to a realm; plain ProductModuleInfo instances skip
        // straight to the cache check and copy or update.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.f().c() != null) {
                BaseRealm otherRealm = proxy.f().c();
                // A proxy whose realm has a different b value than this realm is rejected with
                // IllegalArgumentException instead of being copied.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
            }

            // When the proxy's realm reports the same h() string as this realm, the object is
            // returned unchanged and nothing is copied.
            if (proxy.f().c() != null && proxy.f().c().h().equals(realm.h())) {
                return object;
            }
        }

        BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy)cache.get(object);
        if (cachedRealmObject != null) {
            return (ProductModuleInfo)cachedRealmObject;
        } else {
            ProductModuleInfo realmObject = null;
            boolean canUpdate = update;
            // With update requested, the row is looked up by the uuid primary key; a null uuid is
            // looked up with table.b and a non-null one with table.a.
            if (update) {
                Table table = realm.c(ProductModuleInfo.class);
                long pkColumnInfo = table.f();
                String value = object.realmGet$uuid();
                long rowIndex;
                if (value == null) {
                    rowIndex = table.b(pkColumnInfo);
                } else {
                    rowIndex = table.a(pkColumnInfo, value);
                }

                // A row index of -1 means no matching row, so canUpdate drops to false and the
                // object is copied as new instead.
                if (rowIndex != -1L) {
                    try {
                        // The context is set with the found row immediately before the proxy is
                        // built, because the proxy's e() reads its column info and state from this
                        // context; the no-argument objectContext.a() in finally runs whether or
                        // not construction throws.
                        objectContext.a(realm, table.g(rowIndex), realm.f.a(ProductModuleInfo.class), false, Collections.emptyList());
                        realmObject = new ProductModuleInfoRealmProxy();
                        cache.put(object, (RealmObjectProxy)realmObject);
                    } finally {
                        objectContext.a();
                    }
                } else {
                    canUpdate = false;
                }
            }

            // Either overwrites the found row's non-key fields or creates a new row; for example,
            // update true with a uuid not yet stored leads to copy.
            return (ProductModuleInfo)(canUpdate ? updateFields(realm, realmObject, object, cache) : copy(realm, object, update, cache));
        }
    }

    public static ProductModuleInfo createDetachedCopy(ProductModuleInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null when the depth limit is exceeded or the source is null, e.g. currentDepth 3
        // with maxDepth 2 yields null.
        if (currentDepth <= maxDepth && realmObject != null) {
            RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData)cache.get(realmObject);
            ProductModuleInfo unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new ProductModuleInfo();
                cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
            } else {
                // A cached copy reached again at the same or a deeper depth is returned as is;
                // reached at a shallower depth it is refilled and its recorded depth lowered. For
                // example, cached at depth 3 and met again at depth 1, it is refilled and recorded
                // at 1; met at depth 4, it is returned unchanged.
                if (currentDepth >= cachedObject.a) {
                    return (ProductModuleInfo)cachedObject.b;
                }

                unmanagedObject = (ProductModuleInfo)cachedObject.b;
                cachedObject.a = currentDepth;
            }

            // uuid is set here because the target is a plain ProductModuleInfo instance rather
            // than this proxy, so this proxy's realmSet$uuid rule does not apply.
            unmanagedObject.realmSet$uuid(realmObject.realmGet$uuid());
            unmanagedObject.realmSet$name(realmObject.realmGet$name());
            unmanagedObject.realmSet$key(realmObject.realmGet$key());
            unmanagedObject.realmSet$path(realmObject.realmGet$path());
            unmanagedObject.realmSet$position(realmObject.realmGet$position());
            unmanagedObject.realmSet$parentUUID(realmObject.realmGet$parentUUID());
            return unmanagedObject;
        } else {
            return null;
        }
    }

    /**
     * Copies every field except uuid, which identifies the row being updated and stays as it is;
     * the cache argument is not used.
     */
    static ProductModuleInfo updateFields(Realm realm, ProductModuleInfo realmObject, ProductModuleInfo newObject, Map<RealmModel, RealmObjectProxy> cache) {
        realmObject.realmSet$name(newObject.realmGet$name());
        realmObject.realmSet$key(newObject.realmGet$key());
        realmObject.realmSet$path(newObject.realmGet$path());
        realmObject.realmSet$position(newObject.realmGet$position());
        realmObject.realmSet$parentUUID(newObject.realmGet$parentUUID());
        return realmObject;
    }

    public String toString() {
        // Objects that fail RealmObject.isValid print a fixed placeholder instead of reading the
        // row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        } else {
            // Produces text like ProductModuleInfo =
            // proxy[{uuid:u1},{name:null},{key:k},{path:p},{position:3},{parentUUID:null}], with
            // null strings printed as the word null.
            StringBuilder stringBuilder = new StringBuilder("ProductModuleInfo = proxy[");
            stringBuilder.append("{uuid:");
            stringBuilder.append(this.realmGet$uuid() != null ? this.realmGet$uuid() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{name:");
            stringBuilder.append(this.realmGet$name() != null ? this.realmGet$name() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{key:");
            stringBuilder.append(this.realmGet$key() != null ? this.realmGet$key() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{path:");
            stringBuilder.append(this.realmGet$path() != null ? this.realmGet$path() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{position:");
            stringBuilder.append(this.realmGet$position());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{parentUUID:");
            stringBuilder.append(this.realmGet$parentUUID() != null ? this.realmGet$parentUUID() : "null");
            stringBuilder.append("}");
            stringBuilder.append("]");
            return stringBuilder.toString();
        }
    }

    public int hashCode() {
        // Combines the same three values that equals compares, so equal proxies hash equally; a
        // null string adds 0.
        String realmName = this.proxyState.c().h();
        String tableName = this.proxyState.d().e().e();
        long rowIndex = this.proxyState.d().h();
        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // The long row index is folded into an int by xoring its high and low 32 bits; for row 5
        // the high half is 0, so it adds 5.
        result = 31 * result + (int)(rowIndex ^ rowIndex >>> 32);
        return result;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o == null) {
            return false;
        } else if (ProductModuleInfoRealmProxy.class != o.getClass()) {
            return false;
        } else {
            ProductModuleInfoRealmProxy aProductModuleInfo = (ProductModuleInfoRealmProxy)o;
            String path = this.proxyState.c().h();
            String otherPath = aProductModuleInfo.proxyState.c().h();
            // Two null strings count as equal here; a null on only one side makes the objects
            // unequal.
            if (path != null) {
                if (!path.equals(otherPath)) {
                    return false;
                }
            } else if (otherPath != null) {
                return false;
            }

            path = this.proxyState.d().e().e();
            otherPath = aProductModuleInfo.proxyState.d().e().e();
            if (path != null) {
                if (!path.equals(otherPath)) {
                    return false;
                }
            } else if (otherPath != null) {
                return false;
            }

            // After both string pairs match, the objects are equal only if they point at the same
            // row index.
            if (this.proxyState.d().h() != aProductModuleInfo.proxyState.d().h()) {
                return false;
            } else {
                return true;
            }
        }
    }

    private static OsObjectSchemaInfo createSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ProductModuleInfo");
        // The flag pattern singles out uuid (first two true) and position (last true), the same
        // two fields validateTable treats specially, uuid as primary key and indexed and position
        // as the one field whose column must report false from table.j.
        builder.a("uuid", RealmFieldType.STRING, true, true, false);
        builder.a("name", RealmFieldType.STRING, false, false, false);
        builder.a("key", RealmFieldType.STRING, false, false, false);
        builder.a("path", RealmFieldType.STRING, false, false, false);
        builder.a("position", RealmFieldType.INTEGER, false, false, true);
        builder.a("parentUUID", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }
}
