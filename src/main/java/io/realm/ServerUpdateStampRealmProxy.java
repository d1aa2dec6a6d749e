/*
 * Proxy subclass of ServerUpdateStamp that maps a stored object onto a row of the
 * "class_ServerUpdateStamp" table, which has a string primary key, type, and an integer,
 * serverUpdateStamp. validateTable checks the stored table and returns the column indexes. e()
 * later takes those indexes from the object context, and every accessor then uses them.
 * copyOrUpdate finds an existing row by type and rewrites its serverUpdateStamp through update, or
 * creates a new row through copy. createDetachedCopy produces an unmanaged ServerUpdateStamp, and
 * equals and hashCode identify a proxy by Realm path, table name and row index.
 */
package io.realm;

import ai.ones.android.ones.models.stamp.ServerUpdateStamp;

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

public class ServerUpdateStampRealmProxy extends ServerUpdateStamp
        implements RealmObjectProxy, ServerUpdateStampRealmProxyInterface {

    /**
     * Each index is resolved by column name and type in the constructor that takes a table, and
     * transferred by the other constructor through a(src, dst).
     */
    static final class ServerUpdateStampColumnInfo extends ColumnInfo {
        /**
         * Column position of type; compared against the table's primary-key column in
         * validateTable and read by the type getter.
         */
        long typeIndex;
        /**
         * Column position of serverUpdateStamp; used by its getter and by both branches of its
         * setter.
         */
        long serverUpdateStampIndex;

        ServerUpdateStampColumnInfo(SharedRealm sharedRealm, Table table) {
            super(2);

            typeIndex = a(table, "type", RealmFieldType.STRING);
            serverUpdateStampIndex = a(table, "serverUpdateStamp", RealmFieldType.INTEGER);

        }

        /**
         * After the superclass copy, a(src, this) moves both index fields over, so the new object
         * starts with the source's current indexes.
         */
        ServerUpdateStampColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            a(src, this);
        }

        /**
         * Duplicates this object through the copy constructor, passing the mutable flag along.
         */
        @Override
        protected final ColumnInfo a(boolean mutable) {
            return new ServerUpdateStampColumnInfo(this, mutable);
        }

        @Override
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            // Both arguments must be ServerUpdateStampColumnInfo instances, or the casts throw
            // ClassCastException.
            final ServerUpdateStampColumnInfo srcInfo = (ServerUpdateStampColumnInfo) src;
            final ServerUpdateStampColumnInfo dstInfo = (ServerUpdateStampColumnInfo) dst;

            dstInfo.typeIndex = srcInfo.typeIndex;
            dstInfo.serverUpdateStampIndex = srcInfo.serverUpdateStampIndex;

        }
    }

    /**
     * Stays null until e() assigns it together with proxyState.
     */
    private ServerUpdateStampColumnInfo columnInfo;
    /**
     * A non-null value tells e() that setup has already happened, so its fields are filled only
     * once.
     */
    private ProxyState<ServerUpdateStamp> proxyState;
    /**
     * Created once when the class loads and handed to every getSchemaInfo caller.
     */
    private static final OsObjectSchemaInfo schemaInfo = buildSchemaInfo();

    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("type");
        fieldNames.add("serverUpdateStamp");
        Collections.unmodifiableList(fieldNames);
    }

    ServerUpdateStampRealmProxy() {
        proxyState.i();
    }

    @Override
    public void e() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.i.get();
        columnInfo = (ServerUpdateStampColumnInfo) context.c();
        proxyState = new ProxyState<ServerUpdateStamp>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    @SuppressWarnings("cast")
    public String realmGet$type() {
        // proxyState.c().c() runs before every read; the string is then read from the row at
        // typeIndex.
        proxyState.c().c();
        return (java.lang.String) proxyState.d().n(columnInfo.typeIndex);
    }

    public void realmSet$type(String value) {
        // type is the primary key: when proxyState.f() is false, the setter throws RealmException
        // rather than change the key.
        if (!proxyState.f()) {
            // Primary Key
            proxyState.c().c();
            throw new RealmException("Primary key field 'type' cannot be changed after object was created.");
        }
    }

    @SuppressWarnings("cast")
    public long realmGet$serverUpdateStamp() {
        // Same pattern as the type getter, reading the INTEGER column at serverUpdateStampIndex.
        proxyState.c().c();
        return (long) proxyState.d().c(columnInfo.serverUpdateStampIndex);
    }

    public void realmSet$serverUpdateStamp(long value) {
        // The branch depends on proxyState.f(). When true, it writes only if proxyState.a() is
        // also true, through the row's table with the row index and a trailing true. Otherwise it
        // runs proxyState.c().c() and sets the value on the row itself.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            row.e().b(columnInfo.serverUpdateStampIndex, row.h(), value, true);
        } else {
            proxyState.c().c();
            proxyState.d().b(columnInfo.serverUpdateStampIndex, value);
        }
    }

    private static OsObjectSchemaInfo buildSchemaInfo() {
        // Declares "ServerUpdateStamp" with type as STRING and serverUpdateStamp as INTEGER, each
        // with its own flag triple; validateTable independently requires type to be the indexed,
        // nullable primary key and serverUpdateStamp to be non-nullable.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ServerUpdateStamp");
        builder.a("type", RealmFieldType.STRING, true, true, false);
        builder.a("serverUpdateStamp", RealmFieldType.INTEGER, false, false, true);

        return builder.a();
    }

    public static OsObjectSchemaInfo getSchemaInfo() {
        return schemaInfo;
    }

    // Checks the stored table against the fields this proxy expects.
    public static ServerUpdateStampColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        // Each check throws RealmMigrationNeededException on the first mismatch, in this order:
        // class exists, column count, primary key, then each field's presence, type and
        // nullability, plus the index on type.
        if (!sharedRealm.c("class_ServerUpdateStamp")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "The 'ServerUpdateStamp' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_ServerUpdateStamp");
        final long columnCount = table.d();
        // Fewer than 2 columns always fails. More than 2 passes only when allowExtraColumns is
        // true and is then just logged; for example, 4 columns logs "expected 2 but was 4".
        if (columnCount != 2) {
            if (columnCount < 2) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Field count is less than expected - expected 2 but was " + columnCount);
            }
            if (!allowExtraColumns) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Field count is more than expected - expected 2 but was " + columnCount);
            }
            RealmLog.a("Field count is more than expected - expected 2 but was %1$d", Long.valueOf(columnCount));
        }
        // A name-to-type map lets the field checks find each column by name regardless of its
        // position.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.d(i), table.e(i));
        }

        // Must exist before the primary-key test, which compares the table's key column with the
        // typeIndex resolved here.
        final ServerUpdateStampColumnInfo columnInfo = new ServerUpdateStampColumnInfo(sharedRealm, table);

        if (!table.h()) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Primary key not defined for field 'type' in existing Realm file. @PrimaryKey was added.");
        } else {
            // A key on any other column fails, and the message quotes that column's current name.
            if (table.f() != columnInfo.typeIndex) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Primary Key annotation definition was changed, from field " + table.d(table.f()) + " to field type");
            }
        }

        if (!columnTypes.containsKey("type")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'type' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("type") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'type' in existing Realm file.");
        }
        // Inverted test: type must be nullable, which matches copyOrUpdate searching with table.b
        // for a null key.
        if (!table.j(columnInfo.typeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "@PrimaryKey field 'type' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        if (!table.i(table.a("type"))) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Index not defined for field 'type' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("serverUpdateStamp")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'serverUpdateStamp' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("serverUpdateStamp") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'long' for field 'serverUpdateStamp' in existing Realm file.");
        }
        // serverUpdateStamp is a primitive long, so a column that allows nulls is rejected.
        if (table.j(columnInfo.serverUpdateStampIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'serverUpdateStamp' does support null values in the existing Realm file. Use corresponding boxed type for field 'serverUpdateStamp' or migrate using RealmObjectSchema.setNullable().");
        }

        return columnInfo;
    }

    public static String getTableName() {
        return "class_ServerUpdateStamp";
    }

    @SuppressWarnings("cast")
    public static ServerUpdateStamp copyOrUpdate(Realm realm, ServerUpdateStamp object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.f().c() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy)object).f().c();
                // A proxy from a Realm with a different b is refused with IllegalArgumentException
                // before anything else happens.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
            }
        }
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Equal h() values mean the object is already stored in this Realm, so no copy is
            // made.
            if (proxy.f().c() != null && proxy.f().c().h().equals(realm.h())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
        // The cache makes a source object met more than once in a call map to a single stored
        // proxy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ServerUpdateStamp) cachedRealmObject;
        }

        ServerUpdateStamp realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.c(ServerUpdateStamp.class);
            long pkColumnIndex = table.f();
            String value = ((ServerUpdateStampRealmProxyInterface) object).realmGet$type();
            long rowIndex;
            // table.b handles a null type and table.a a non-null one; both give -1 when no row
            // carries that key.
            if (value == null) {
                rowIndex = table.b(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, value);
            }
            // Without a matching row there is nothing to update, so the call ends in copy.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                // The context is set only for the proxy's construction, and the finally block
                // clears it even if construction throws.
                try {
                    objectContext.a(realm, table.g(rowIndex), realm.f.a(ServerUpdateStamp.class), false, Collections.<String> emptyList());
                    realmObject = new ServerUpdateStampRealmProxy();
                    // Cached before update so that repeated references to this source reuse the
                    // same proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // Example: update true with an existing row keyed "tasks" rewrites that row's
        // serverUpdateStamp; a missing row or update false creates a new row through copy.
        return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    public static ServerUpdateStamp copy(Realm realm, ServerUpdateStamp newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ServerUpdateStamp) cachedRealmObject;
        } else {
            // Creates the row keyed by the source's type through realm.a, caches it before filling
            // fields, and then copies serverUpdateStamp.
            ServerUpdateStamp realmObject = realm.a(ServerUpdateStamp.class, ((ServerUpdateStampRealmProxyInterface) newObject).realmGet$type(), false, Collections.<String>emptyList());

            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((ServerUpdateStampRealmProxyInterface) realmObject).realmSet$serverUpdateStamp(((ServerUpdateStampRealmProxyInterface) newObject).realmGet$serverUpdateStamp());
            return realmObject;
        }
    }

    static ServerUpdateStamp update(Realm realm, ServerUpdateStamp realmObject, ServerUpdateStamp newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((ServerUpdateStampRealmProxyInterface) realmObject).realmSet$serverUpdateStamp(((ServerUpdateStampRealmProxyInterface) newObject).realmGet$serverUpdateStamp());
        return realmObject;
    }

    public static ServerUpdateStamp createDetachedCopy(ServerUpdateStamp realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Null when realmObject is null or when currentDepth exceeds maxDepth, for example depth 5
        // with a maximum of 4.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ServerUpdateStamp unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                // Met again at an equal or deeper depth, for example recorded 0 and now 1, so the
                // existing copy is returned untouched.
                return (ServerUpdateStamp) cachedObject.b;
            } else {
                // Met at a shallower depth, for example recorded 3 and now 2: the object is
                // reused, its depth is lowered to 2, and its fields are refilled.
                unmanagedObject = (ServerUpdateStamp) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        } else {
            // First encounter: the fresh object is cached with its depth before its fields are
            // filled.
            unmanagedObject = new ServerUpdateStamp();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        // Deep copy of type
        unmanagedObject.realmSet$type(((ServerUpdateStampRealmProxyInterface) realmObject).realmGet$type());
        // Deep copy of serverUpdateStamp
        unmanagedObject.realmSet$serverUpdateStamp(((ServerUpdateStampRealmProxyInterface) realmObject).realmGet$serverUpdateStamp());
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid proxy prints "Invalid object" and never touches its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output: ServerUpdateStamp = proxy[{type:tasks},{serverUpdateStamp:7}]; a null
        // type prints as null.
        StringBuilder stringBuilder = new StringBuilder("ServerUpdateStamp = proxy[");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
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
        // Uses the same three values as equals (Realm h() string, table name, row index), so equal
        // proxies always hash alike. The row index's upper and lower 32 bits are XOR-ed before
        // mixing.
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
        // Only another ServerUpdateStampRealmProxy can be equal; a plain ServerUpdateStamp is
        // never equal to a proxy.
        if (o == null || ServerUpdateStampRealmProxy.class != o.getClass()) return false;

        ServerUpdateStampRealmProxy aServerUpdateStamp = (ServerUpdateStampRealmProxy)o;

        String path = proxyState.c().h();
        String otherPath = aServerUpdateStamp.proxyState.c().h();
        // Path, then table name, are compared with null equal only to null; the row indexes must
        // match last.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.d().e().e();
        String otherTableName = aServerUpdateStamp.proxyState.d().e().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.d().h() != aServerUpdateStamp.proxyState.d().h()) return false;

        return true;
    }

}
