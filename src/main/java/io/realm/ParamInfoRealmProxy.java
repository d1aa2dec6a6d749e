/*
 * Maps the ParamInfo model onto a Realm table named class_ParamInfo with two string columns, key
 * as its primary key and value. validateTable checks an existing table against that shape and
 * returns a ParamInfoColumnInfo holding the column indexes, which the instance getters and setters
 * read through columnInfo. copyOrUpdate and copy bring an outside object into a Realm, looking up
 * an existing row by key when updating, while createDetachedCopy goes the other way into a plain
 * ParamInfo. A proxy's columnInfo and proxyState stay null until e() fills them from the thread's
 * current BaseRealm.i context, so every accessor depends on e() having run first.
 */
package io.realm;

import ai.ones.android.ones.models.ParamInfo;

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

public class ParamInfoRealmProxy extends ParamInfo
        implements RealmObjectProxy, ParamInfoRealmProxyInterface {

    /**
     * Holds the table column indexes for key and value so accessors address cells by index rather
     * than by name; the count of 2 given to the superclass matches these two fields.
     */
    static final class ParamInfoColumnInfo extends ColumnInfo {
        long keyIndex;
        long valueIndex;

        ParamInfoColumnInfo(SharedRealm sharedRealm, Table table) {
            super(2);
            // Each index is looked up by column name together with the expected STRING type.
            this.keyIndex = a(table, "key", RealmFieldType.STRING);
            this.valueIndex = a(table, "value", RealmFieldType.STRING);
        }

        /**
         * Copy constructor: the superclass copies its own state with the mutable flag, then a(src,
         * this) copies the two indexes across.
         */
        ParamInfoColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            a(src, this);
        }

        @Override
        protected final ColumnInfo a(boolean mutable) {
            return new ParamInfoColumnInfo(this, mutable);
        }

        @Override
        protected final void a(ColumnInfo other, ColumnInfo dest) {
            ParamInfoColumnInfo src = (ParamInfoColumnInfo) other;
            ParamInfoColumnInfo dst = (ParamInfoColumnInfo) dest;
            dst.keyIndex = src.keyIndex;
            dst.valueIndex = src.valueIndex;
        }
    }

    /**
     * Built once when the class loads; getExpectedSchemaInfo hands out this same instance on every
     * call.
     */
    private static final OsObjectSchemaInfo schemaInfo = createExpectedSchemaInfo();
    /**
     * Both fields stay null until e() runs, and every accessor dereferences them.
     */
    private ParamInfoColumnInfo columnInfo;
    private ProxyState<ParamInfo> proxyState;

    static {
        List<String> fieldNames = new ArrayList();
        fieldNames.add("key");
        fieldNames.add("value");
        Collections.unmodifiableList(fieldNames);
    }

    ParamInfoRealmProxy() {
        this.proxyState.i();
    }

    /**
     * Checks run in a fixed order and the first failure throws RealmMigrationNeededException:
     * table present, column count, primary key, key type and index, then value type. Example: a
     * table with 3 columns and allowExtraColumns false fails at the count check before any field
     * is inspected; with allowExtraColumns true it only logs and continues.
     */
    public static ParamInfoColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.c("class_ParamInfo")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "The 'ParamInfo' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_ParamInfo");
        long columnCount = table.d();
        if (columnCount != 2) {
            if (columnCount < 2) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Field count is less than expected - expected 2 but was " + columnCount);
            } else if (!allowExtraColumns) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Field count is more than expected - expected 2 but was " + columnCount);
            } else {
                RealmLog.a("Field count is more than expected - expected 2 but was %1$d", Long.valueOf(columnCount));
            }
        }
        // Maps every column name to its type so the field checks below can look fields up by name;
        // extra columns land here too but are never checked.
        Map<String, RealmFieldType> columnTypes = new HashMap();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.d(i), table.e(i));
        }
        // Built before the key checks because the table's primary-key column position is compared
        // against keyIndex.
        ParamInfoColumnInfo columnInfo = new ParamInfoColumnInfo(sharedRealm, table);
        if (!table.h()) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Primary key not defined for field 'key' in existing Realm file. @PrimaryKey was added.");
        } else if (table.f() != columnInfo.keyIndex) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Primary Key annotation definition was changed, from field " + table.d(table.f()) + " to field key");
        } else if (!columnTypes.containsKey("key")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'key' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        } else if (columnTypes.get("key") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'key' in existing Realm file.");
        } else if (!table.j(columnInfo.keyIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "@PrimaryKey field 'key' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        } else if (!table.i(table.a("key"))) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Index not defined for field 'key' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        } else if (!columnTypes.containsKey("value")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'value' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        } else if (columnTypes.get("value") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'value' in existing Realm file.");
        } else if (!table.j(columnInfo.valueIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'value' is required. Either set @Required to field 'value' or migrate using RealmObjectSchema.setNullable().");
        } else {
            return columnInfo;
        }
    }

    /**
     * An object already managed by a Realm is rejected when that Realm's b field differs from this
     * one's and is returned unchanged when h() matches. The map then short-circuits objects
     * already handled in this copy pass, so each source object yields one result.
     */
    public static ParamInfo copyOrUpdate(Realm realm, ParamInfo paramInfo, boolean update, Map<RealmModel, RealmObjectProxy> map) {
        if (paramInfo instanceof RealmObjectProxy && ((RealmObjectProxy) paramInfo).f().c() != null && ((RealmObjectProxy) paramInfo).f().c().b != realm.b) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (paramInfo instanceof RealmObjectProxy && ((RealmObjectProxy) paramInfo).f().c() != null && ((RealmObjectProxy) paramInfo).f().c().h().equals(realm.h())) {
            return paramInfo;
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
        RealmObjectProxy realmObjectProxy = map.get(paramInfo);
        if (realmObjectProxy != null) {
            return (ParamInfo) realmObjectProxy;
        }
        ParamInfoRealmProxy realmObject = null;
        boolean canUpdate;
        // Only with update set is the table searched by primary key; a null key takes the
        // b(pkColumnIndex) lookup, any other key the a(...) lookup, and -1 means no row, which
        // falls through to copy.
        if (update) {
            Table table = realm.c(ParamInfo.class);
            long pkColumnIndex = table.f();
            String value = paramInfo.realmGet$key();
            long rowIndex = value == null ? table.b(pkColumnIndex) : table.a(pkColumnIndex, value);
            if (rowIndex == -1) {
                canUpdate = false;
            } else {
                // The row context is set before the proxy is built, and the finally block runs
                // objectContext.a() whatever happens, so the setup call is always paired with it.
                try {
                    objectContext.a(realm, table.g(rowIndex), realm.f.a(ParamInfo.class), false, Collections.emptyList());
                    realmObject = new ParamInfoRealmProxy();
                    map.put(paramInfo, realmObject);
                } finally {
                    objectContext.a();
                }
                canUpdate = update;
            }
        } else {
            canUpdate = update;
        }
        // Example: update true and a row found for key "x" writes only value onto that row's
        // proxy; update false, or no row for "x", creates a new row through copy.
        return canUpdate ? updateValueFrom(realm, realmObject, paramInfo, map) : copy(realm, paramInfo, update, map);
    }

    /**
     * Declares key and value as STRING, with key's first two flags set and value's cleared.
     */
    private static OsObjectSchemaInfo createExpectedSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ParamInfo");
        builder.a("key", RealmFieldType.STRING, true, true, false);
        builder.a("value", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    public static OsObjectSchemaInfo getExpectedSchemaInfo() {
        return schemaInfo;
    }

    public static String getTableName() {
        return "class_ParamInfo";
    }

    /**
     * Runs its body once per proxy: later calls see proxyState set and do nothing. Column info and
     * the state's settings come from the thread's current BaseRealm.i context, which copyOrUpdate
     * fills before building a proxy.
     */
    @Override
    public void e() {
        if (this.proxyState == null) {
            BaseRealm.RealmObjectContext context = BaseRealm.i.get();
            this.columnInfo = (ParamInfoColumnInfo) context.c();
            this.proxyState = new ProxyState(this);
            this.proxyState.a(context.e());
            this.proxyState.b(context.f());
            this.proxyState.a(context.b());
            this.proxyState.a(context.d());
        }
    }

    @Override
    public ProxyState<?> f() {
        return this.proxyState;
    }

    public String realmGet$key() {
        this.proxyState.c().c();
        return this.proxyState.d().n(this.columnInfo.keyIndex);
    }

    /**
     * The key can never be reassigned: when proxyState.f() is true the call is silently ignored,
     * in every other case it throws RealmException.
     */
    public void realmSet$key(String value) {
        if (this.proxyState.f()) {
            return;
        }
        this.proxyState.c().c();
        throw new RealmException("Primary key field 'key' cannot be changed after object was created.");
    }

    public String realmGet$value() {
        this.proxyState.c().c();
        return this.proxyState.d().n(this.columnInfo.valueIndex);
    }

    /**
     * Two write paths: when f() is false the row is written directly, a null clearing the cell;
     * when f() and a() are both true the write goes through the row's table at its row index; f()
     * true with a() false drops the value.
     */
    public void realmSet$value(String value) {
        if (!this.proxyState.f()) {
            this.proxyState.c().c();
            if (value == null) {
                this.proxyState.d().i(this.columnInfo.valueIndex);
                return;
            } else {
                this.proxyState.d().a(this.columnInfo.valueIndex, value);
                return;
            }
        } else if (this.proxyState.a()) {
            Row row = this.proxyState.d();
            if (value == null) {
                row.e().a(this.columnInfo.valueIndex, row.h(), true);
            } else {
                row.e().a(this.columnInfo.valueIndex, row.h(), value, true);
            }
        }
    }

    /**
     * Creates a new row keyed by the source's key, registers it in the map before setting value so
     * repeated references reuse this result, and returns the new object rather than the input.
     */
    public static ParamInfo copy(Realm realm, ParamInfo newObject, boolean update, Map<RealmModel, RealmObjectProxy> map) {
        RealmObjectProxy realmObjectProxy = map.get(newObject);
        if (realmObjectProxy != null) {
            return (ParamInfo) realmObjectProxy;
        }
        ParamInfo realmObject = realm.a(ParamInfo.class, newObject.realmGet$key(), false, Collections.emptyList());
        map.put(newObject, (RealmObjectProxy) realmObject);
        realmObject.realmSet$value(newObject.realmGet$value());
        return realmObject;
    }

    /**
     * Produces a plain ParamInfo with key and value copied, or null past maxDepth or for null
     * input. The cache keeps one copy per source: seen at depth 2 and now reached at depth 1, the
     * same copy is refilled and its depth lowered to 1, while a visit at depth 3 returns it
     * untouched.
     */
    public static ParamInfo createDetachedCopy(ParamInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ParamInfo unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ParamInfo();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else if (currentDepth >= cachedObject.a) {
            return (ParamInfo) cachedObject.b;
        } else {
            unmanagedObject = (ParamInfo) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        unmanagedObject.realmSet$key(realmObject.realmGet$key());
        unmanagedObject.realmSet$value(realmObject.realmGet$value());
        return unmanagedObject;
    }

    /**
     * Only value is written; key stays as the row's primary key, which realmSet$key would refuse
     * to change.
     */
    static ParamInfo updateValueFrom(Realm realm, ParamInfo realmObject, ParamInfo newObject, Map<RealmModel, RealmObjectProxy> map) {
        realmObject.realmSet$value(newObject.realmGet$value());
        return realmObject;
    }

    /**
     * Returns a fixed marker for an invalid object instead of reading its row; null fields print
     * as null, e.g. ParamInfo = proxy[{key:a},{value:null}].
     */
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ParamInfo = proxy[");
        stringBuilder.append("{key:");
        stringBuilder.append(realmGet$key() != null ? realmGet$key() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{value:");
        stringBuilder.append(realmGet$value() != null ? realmGet$value() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines Realm name, table name and row index with factor 31, the same three values equals
     * compares, so equal proxies hash alike; the long index folds its high half in by XOR.
     */
    public int hashCode() {
        String realmName = this.proxyState.c().h();
        String tableName = this.proxyState.d().e().e();
        long rowIndex = this.proxyState.d().h();
        return ((((((realmName != null ? realmName.hashCode() : 0) + 527) * 31) + (tableName != null ? tableName.hashCode() : 0)) * 31) + ((int) (rowIndex ^ (rowIndex >>> 32))));
    }

    /**
     * The exact class check means a plain ParamInfo never equals a proxy; two proxies match when
     * both name strings match (null equals null) and they point at the same row index.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || ParamInfoRealmProxy.class != o.getClass()) {
            return false;
        }
        ParamInfoRealmProxy aParamInfo = (ParamInfoRealmProxy) o;
        String realmName = this.proxyState.c().h();
        String otherRealmName = aParamInfo.proxyState.c().h();
        if (realmName == null ? otherRealmName != null : !realmName.equals(otherRealmName)) {
            return false;
        }
        String tableName = this.proxyState.d().e().e();
        String otherTableName = aParamInfo.proxyState.d().e().e();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) {
            return false;
        }
        return this.proxyState.d().h() == aParamInfo.proxyState.d().h();
    }
}
