/*
 * Maps the ComponentViewConfig model onto a two-column table, with uuid as a string and isShow as
 * a boolean, and backs the model's accessors with row reads and writes. validateTable checks a
 * stored table against that shape and returns the resolved column indices. e() later loads a
 * ColumnInfo and other state from BaseRealm.i.get() into the proxy, and the realmGet$/realmSet$
 * methods use those indices on the Row that proxyState holds. copyOrUpdate and copy turn a plain
 * object into a managed one, createDetachedCopy goes the other way, and equals and hashCode
 * identify a proxy by realm string, table name and row index.
 */
package io.realm;

import ai.ones.android.ones.models.ComponentViewConfig;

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

public class ComponentViewConfigRealmProxy extends ComponentViewConfig
        implements RealmObjectProxy, ComponentViewConfigRealmProxyInterface {

    /**
     * Holds the column index of each model field, so accessors never look columns up by name.
     */
    static final class ComponentViewConfigColumnInfo extends ColumnInfo {
        long uuidIndex;
        long isShowIndex;

        /**
         * Resolves both indices from the live table by name and type; super(2) sizes the base for
         * exactly these two columns.
         */
        ComponentViewConfigColumnInfo(SharedRealm sharedRealm, Table table) {
            super(2);
            this.uuidIndex = a(table, "uuid", RealmFieldType.STRING);
            this.isShowIndex = a(table, "isShow", RealmFieldType.BOOLEAN);
        }

        /**
         * Copy constructor used by a(boolean); field values come over through a(src, this) after
         * the base part is copied.
         */
        ComponentViewConfigColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            a(src, this);
        }

        @Override
        protected final ColumnInfo a(boolean mutable) {
            return new ComponentViewConfigColumnInfo(this, mutable);
        }

        /**
         * Copies only the two index fields; the casts assume both sides are
         * ComponentViewConfigColumnInfo.
         */
        @Override
        protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
            ComponentViewConfigColumnInfo src = (ComponentViewConfigColumnInfo) rawSrc;
            ComponentViewConfigColumnInfo dst = (ComponentViewConfigColumnInfo) rawDst;
            dst.uuidIndex = src.uuidIndex;
            dst.isShowIndex = src.isShowIndex;
        }
    }

    private ComponentViewConfigColumnInfo columnInfo;
    private ProxyState<ComponentViewConfig> proxyState;
    /**
     * Built once when the class loads and shared by every getSchemaInfo caller.
     */
    private static final OsObjectSchemaInfo schemaInfo = createSchemaInfo();

    private static OsObjectSchemaInfo createSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ComponentViewConfig");
        // Declares uuid with final flag false and isShow with final flag true, which matches
        // validateTable, where uuid must pass table.j and isShow must fail it.
        builder.a("uuid", RealmFieldType.STRING, false, false, false);
        builder.a("isShow", RealmFieldType.BOOLEAN, false, false, true);
        return builder.a();
    }

    public static OsObjectSchemaInfo getSchemaInfo() { return schemaInfo; }

    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("uuid");
        fieldNames.add("isShow");
        Collections.unmodifiableList(fieldNames);
    }

    ComponentViewConfigRealmProxy() {
        proxyState.i();
    }

    @SuppressWarnings("cast")
    @Override
    public void e() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.i.get();
        this.columnInfo = (ComponentViewConfigColumnInfo) context.c();
        proxyState = new ProxyState<ComponentViewConfig>(this);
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
    public String realmGet$uuid() {
        proxyState.c().c();
        return (java.lang.String) proxyState.d().n(columnInfo.uuidIndex);
    }

    /**
     * Two write paths: when proxyState.f() is true the write goes through the row's table at
     * row.h() and is dropped entirely if proxyState.a() is false; otherwise it follows the same
     * pre-call as the getter and writes on the row itself. A null value uses a separate clearing
     * call on either path instead of passing null.
     */
    public void realmSet$uuid(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.e().a(columnInfo.uuidIndex, row.h(),true);
            } else {
                row.e().a(columnInfo.uuidIndex, row.h(), value, true);
            }
            return;
        }
        proxyState.c().c();
        if (value == null) {
            proxyState.d().i(columnInfo.uuidIndex);
        } else {
            proxyState.d().a(columnInfo.uuidIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public boolean realmGet$isShow() {
        proxyState.c().c();
        return (boolean) proxyState.d().b(columnInfo.isShowIndex);
    }

    /**
     * Same two paths as realmSet$uuid, but with no null branch because the value is a primitive
     * boolean.
     */
    public void realmSet$isShow(boolean value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            row.e().a(columnInfo.isShowIndex, row.h(),value, true);
            return;
        }
        proxyState.c().c();
        proxyState.d().a(columnInfo.isShowIndex, value);
    }

    // Checks that the stored table still matches this model's fields, types and nullability.
    public static ComponentViewConfigColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.c("class_ComponentViewConfig")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "The 'ComponentViewConfig' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_ComponentViewConfig");
        final long columnCount = table.d();
        // Fewer than 2 columns always throws. More than 2 throws unless allowExtraColumns is true,
        // in which case the count is only logged; for example, 3 columns with allowExtraColumns
        // true continues to the field checks.
        if (columnCount != 2) {
            if (columnCount < 2) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Field count is less than expected - expected 2 but was " + columnCount);
            }
            if (!allowExtraColumns) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Field count is more than expected - expected 2 but was " + columnCount);
            }
            RealmLog.a("Field count is more than expected - expected 2 but was %1$d", columnCount);
        }
        // Name-to-type map over every column, extras included, so the checks below find fields by
        // name whatever their position.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.d(i), table.e(i));
        }

        final ComponentViewConfigColumnInfo columnInfo = new ComponentViewConfigColumnInfo(sharedRealm, table);

        // This model declares no primary key, so a table that reports one through table.h() fails
        // with the removed-primary-key message.
        if (table.h()) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Primary Key defined for field " + table.d(table.f()) + " was removed.");
        }

        if (!columnTypes.containsKey("uuid")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'uuid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("uuid") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'uuid' in existing Realm file.");
        }
        // Checks run per field in order: presence, then type, then the table.j test. The first
        // failure throws, so an error message names only the first mismatch found.
        if (!table.j(columnInfo.uuidIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'uuid' is required. Either set @Required to field 'uuid' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("isShow")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'isShow' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isShow") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'boolean' for field 'isShow' in existing Realm file.");
        }
        if (table.j(columnInfo.isShowIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'isShow' does support null values in the existing Realm file. Use corresponding boxed type for field 'isShow' or migrate using RealmObjectSchema.setNullable().");
        }

        return columnInfo;
    }

    public static String getTableName() {
        // Same "class_" prefixed name that validateTable looks up.
        return "class_ComponentViewConfig";
    }

     @SuppressWarnings("cast")
    public static ComponentViewConfig copyOrUpdate(Realm realm, ComponentViewConfig object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // An object managed by a realm whose b field differs from this realm's is rejected before
        // anything is read from it.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).f().c() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).f().c();
            if (otherRealm.b != realm.b) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
        }
        // An object already managed by a realm whose h() string equals this realm's is returned
        // unchanged, with no copy made.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).f().c() != null && ((RealmObjectProxy) object).f().c().h().equals(realm.h())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
        // A source already copied during this operation maps to its earlier managed copy through
        // the shared cache.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ComponentViewConfig) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    public static ComponentViewConfig copy(Realm realm, ComponentViewConfig newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ComponentViewConfig) cachedRealmObject;
        } else {
            // Creates the managed object and registers it in the cache before the fields are
            // copied, so any later lookup of the same source during this operation gets this
            // object.
            ComponentViewConfig realmObject = realm.a(ComponentViewConfig.class, false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((ComponentViewConfigRealmProxyInterface) realmObject).realmSet$uuid(((ComponentViewConfigRealmProxyInterface) newObject).realmGet$uuid());
            ((ComponentViewConfigRealmProxyInterface) realmObject).realmSet$isShow(((ComponentViewConfigRealmProxyInterface) newObject).realmGet$isShow());
            return realmObject;
        }
    }

    public static ComponentViewConfig createDetachedCopy(ComponentViewConfig realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Depth limit: with maxDepth 0, a call at depth 0 copies the object, while a call at depth
        // 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData)cache.get(realmObject);
        ai.ones.android.ones.models.ComponentViewConfig unmanagedObject;
        if(cachedObject == null) {
            unmanagedObject = new ai.ones.android.ones.models.ComponentViewConfig();
            cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
        } else {
            // An object already detached at an equal or shallower depth is returned as is. If it
            // is reached again at a shallower depth, for example first at depth 2 and now at 1,
            // its fields are copied again and the recorded depth drops to 1.
            if(currentDepth >= cachedObject.a) {
                return (ai.ones.android.ones.models.ComponentViewConfig)cachedObject.b;
            }

            unmanagedObject = (ai.ones.android.ones.models.ComponentViewConfig)cachedObject.b;
            cachedObject.a = currentDepth;
        }

        unmanagedObject.realmSet$uuid(((ai.ones.android.ones.models.ComponentViewConfig)realmObject).realmGet$uuid());

        unmanagedObject.realmSet$isShow(((ai.ones.android.ones.models.ComponentViewConfig)realmObject).realmGet$isShow());

        return unmanagedObject;
    }

    @Override
    public String toString() {
        // Invalid objects print a fixed marker and never touch the row. Otherwise the output looks
        // like ComponentViewConfig = proxy[{uuid:abc},{isShow:true}], with a null uuid printed as
        // null.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ComponentViewConfig = proxy[");
        stringBuilder.append("{uuid:");
        stringBuilder.append(realmGet$uuid() != null ? realmGet$uuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isShow:");
        stringBuilder.append(realmGet$isShow());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Hashes the same three values that equals compares, so equal proxies always give equal
        // hash codes.
        String realmName = proxyState.c().h();
        String tableName = proxyState.d().e().e();
        long rowIndex = proxyState.d().h();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR-ing its high and low halves; a row index
        // of 5 contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Needs the exact proxy class, so a plain ComponentViewConfig or a subclass never equals a
        // proxy.
        if (ComponentViewConfigRealmProxy.class != o.getClass()) return false;

        ComponentViewConfigRealmProxy aComponentViewConfig = (ComponentViewConfigRealmProxy)o;

        String path = proxyState.c().h();
        String otherPath = aComponentViewConfig.proxyState.c().h();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.d().e().e();
        String otherTableName = aComponentViewConfig.proxyState.d().e().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Two distinct proxy instances on the same row of the same table and realm compare equal;
        // field values are never compared.
        if (proxyState.d().h() != aComponentViewConfig.proxyState.d().h()) return false;

        return true;
    }

}
