/*
 * Maps the SprintFieldOption model onto a Realm table with three columns: a nullable string
 * primary key uuid, a nullable string value and a non-null boolean selected. validateTable checks
 * an existing file against that shape and resolves the column positions into a
 * SprintFieldOptionColumnInfo. Each accessor then reads or writes the current row through
 * proxyState at those positions. copyOrUpdate uses the uuid to choose between overwriting a found
 * row via update and creating a row via copy; both record results in a shared identity cache, so a
 * source object already in the cache yields the same managed object. createDetachedCopy goes the
 * other way and builds plain unmanaged objects, while equals and hashCode compare row identity
 * rather than field values.
 */
package io.realm;

import ai.ones.android.ones.models.sprint.SprintFieldOption;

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

public class SprintFieldOptionRealmProxy extends SprintFieldOption
    implements RealmObjectProxy, SprintFieldOptionRealmProxyInterface {

    /**
     * Holds one column position per persisted field; super(3) gives the base class the field
     * count.
     */
    static final class SprintFieldOptionColumnInfo extends ColumnInfo {
        long uuidIndex;
        long valueIndex;
        long selectedIndex;

        /**
         * Each position comes from the helper a, given the column name and expected type;
         * validateTable builds this right after collecting the actual columns.
         */
        SprintFieldOptionColumnInfo(SharedRealm realm, Table table) {
            super(3);
            this.uuidIndex = a(table, "uuid", RealmFieldType.STRING);
            this.valueIndex = a(table, "value", RealmFieldType.STRING);
            this.selectedIndex = a(table, "selected", RealmFieldType.BOOLEAN);
        }

        /**
         * Copy constructor: the base takes the mutable flag, then the override below copies the
         * three positions across from src.
         */
        SprintFieldOptionColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            a(src, this);
        }

        @Override
        protected final ColumnInfo a(boolean mutable) {
            // Returns a new instance through the copy constructor, so the copy carries the same
            // three positions.
            return new SprintFieldOptionColumnInfo(this, mutable);
        }

        @Override
        protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be SprintFieldOptionColumnInfo, or these casts throw
            // ClassCastException.
            final SprintFieldOptionColumnInfo src = (SprintFieldOptionColumnInfo) rawSrc;
            final SprintFieldOptionColumnInfo dst = (SprintFieldOptionColumnInfo) rawDst;
            dst.uuidIndex = src.uuidIndex;
            dst.valueIndex = src.valueIndex;
            dst.selectedIndex = src.selectedIndex;
        }
    }

    /**
     * Built once when the class loads and handed out unchanged by getExpectedSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedSchemaInfo = createExpectedSchemaInfo();
    /**
     * Both this and proxyState stay null until e() fills them; the accessors, equals and hashCode
     * dereference them without a null check.
     */
    private SprintFieldOptionColumnInfo columnInfo;
    private ProxyState<SprintFieldOption> proxyState;
    static {
        List<String> fieldNames = new ArrayList<>();
        fieldNames.add("uuid");
        fieldNames.add("value");
        fieldNames.add("selected");
        Collections.unmodifiableList(fieldNames);
    }

    SprintFieldOptionRealmProxy() {
        proxyState.i();
    }

    @Override
    public void e() {
        // A non-null proxyState means setup already ran, so repeated calls change nothing.
        if (this.proxyState != null) {
            return;
        }
        // Reads the per-thread context that copyOrUpdate hands the realm, row and column info to
        // just before it constructs a proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.i.get();
        // The cast assumes the context currently holds column info for this class.
        this.columnInfo = (SprintFieldOptionColumnInfo) context.c();
        this.proxyState = new ProxyState<SprintFieldOption>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    @SuppressWarnings("cast")
    public boolean realmGet$selected() {
        // The same realm call precedes every read and write in these accessors.
        proxyState.c().c();
        return (boolean) proxyState.d().b(columnInfo.selectedIndex);
    }

    @SuppressWarnings("cast")
    public String realmGet$uuid() {
        proxyState.c().c();
        return (java.lang.String) proxyState.d().n(columnInfo.uuidIndex);
    }

    @SuppressWarnings("cast")
    public String realmGet$value() {
        proxyState.c().c();
        return (java.lang.String) proxyState.d().n(columnInfo.valueIndex);
    }

    public void realmSet$selected(boolean value) {
        // Two paths: when proxyState.f() is true the write goes through the row's table at
        // position row.h(), and it is dropped when proxyState.a() is false; otherwise the row is
        // written directly.
        if (proxyState.f()) {
            if (!proxyState.a()) { return; }
            final Row row = proxyState.d();
            row.e().a(columnInfo.selectedIndex, row.h(), value, true);
        } else {
            proxyState.c().c();
            proxyState.d().a(columnInfo.selectedIndex, value);
        }
    }

    public void realmSet$uuid(String value) {
        if (proxyState.f()) {
            // The primary key is left untouched while the object is under construction.
            return;
        } else {
            proxyState.c().c();
            // An object reached through this branch can never get a new uuid; callers such as copy
            // and update therefore leave uuid out.
            throw new RealmException("Primary key field 'uuid' cannot be changed after object was created.");
        }
    }

    public void realmSet$value(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) { return; }
            final Row row = proxyState.d();
            // null goes through a separate overload on both paths instead of the string one,
            // matching the nullable value column.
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

    private static OsObjectSchemaInfo createExpectedSchemaInfo() {
        // uuid is the only column passed true for the two middle flags, and selected the only one
        // passed true for the last flag.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SprintFieldOption");
        builder.a("uuid", RealmFieldType.STRING, true, true, false);
        builder.a("value", RealmFieldType.STRING, false, false, false);
        builder.a("selected", RealmFieldType.BOOLEAN, false, false, true);
        return builder.a();
    }

    public static OsObjectSchemaInfo getExpectedSchemaInfo() {
        return expectedSchemaInfo;
    }

    /**
     * Every mismatch throws RealmMigrationNeededException with sharedRealm.f(); the checks run as
     * table presence, column count, primary key, then name, type and nullability for each field in
     * turn.
     */
    public static SprintFieldOptionColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.c("class_SprintFieldOption")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "The 'SprintFieldOption' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_SprintFieldOption");
        final long columnCount = table.d();
        // Example: 2 columns always fails; 4 columns only logs when allowExtraColumns is true and
        // fails otherwise; exactly 3 goes straight on.
        if (columnCount != 3) {
            if (columnCount < 3) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Field count is less than expected - expected 3 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.a("Field count is more than expected - expected 3 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Field count is more than expected - expected 3 but was " + columnCount);
            }
        }
        // Map of actual column names to types, so the field checks below do not depend on column
        // order.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.d(i), table.e(i));
        }

        final SprintFieldOptionColumnInfo columnInfo = new SprintFieldOptionColumnInfo(sharedRealm, table);

        if (!table.h()) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Primary key not defined for field 'uuid' in existing Realm file. @PrimaryKey was added.");
        }
        // The key column must sit at uuid's position; otherwise the message names the column that
        // holds the key now.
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
        // uuid also needs a search index, checked on the column found by its name.
        if (!table.i(table.a("uuid"))) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Index not defined for field 'uuid' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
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
        if (!columnTypes.containsKey("selected")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'selected' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("selected") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'boolean' for field 'selected' in existing Realm file.");
        }
        // Inverted test: selected must not be nullable, since the model field is a primitive
        // boolean.
        if (table.j(columnInfo.selectedIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'selected' does support null values in the existing Realm file. Use corresponding boxed type for field 'selected' or migrate using RealmObjectSchema.setNullable().");
        }
        return columnInfo;
    }

    @Override
    public ProxyState<?> f() {
        return proxyState;
    }

    /**
     * Returns the managed counterpart of object in realm, or throws for an object managed on
     * another thread.
     */
    public static SprintFieldOption copyOrUpdate(Realm realm, SprintFieldOption object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        final boolean isProxy = object instanceof RealmObjectProxy;
        if (isProxy && ((RealmObjectProxy) object).f().c() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).f().c();
            // A mismatch in field b between the two realms is refused with the thread error.
            if (otherRealm.b != realm.b) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
        }
        // An object already managed by a realm with the same h() value is returned as is, with no
        // copy.
        if (isProxy && ((RealmObjectProxy) object).f().c() != null && ((RealmObjectProxy) object).f().c().h().equals(realm.h())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
        // A source seen earlier in this cache returns its earlier result, so repeats map to one
        // managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SprintFieldOption) cachedRealmObject;
        }

        SprintFieldOption realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.c(SprintFieldOption.class);
            long pkColumnIndex = table.f();
            long rowIndex;
            String value = ((SprintFieldOptionRealmProxyInterface) object).realmGet$uuid();
            // A null uuid is looked up as the null key instead of passed to the string search.
            if (value == null) {
                rowIndex = table.b(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, value);
            }
            // -1 means no row has this key, so the object is created by copy even though update
            // was requested.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // objectContext gets the realm, the found row and this class's column info
                    // just before the proxy is constructed; the finally block calls
                    // objectContext.a() whether or not construction succeeds.
                    objectContext.a(realm, table.g(rowIndex), realm.f.a(SprintFieldOption.class), false, Collections.<String> emptyList());
                    realmObject = new SprintFieldOptionRealmProxy();
                    // Cached before update runs, so a source met again maps to this same proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        if (canUpdate) {
            return update(realm, realmObject, object, cache);
        } else {
            return copy(realm, object, update, cache);
        }
    }

    public static SprintFieldOption copy(Realm realm, SprintFieldOption newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A source already in the cache returns its earlier result instead of making a second row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SprintFieldOption) cachedRealmObject;
        }

        // The uuid is handed to realm.a when the object is made and is never passed to
        // realmSet$uuid afterwards.
        SprintFieldOption realmObject = realm.a(SprintFieldOption.class, ((SprintFieldOptionRealmProxyInterface) newObject).realmGet$uuid(), false, Collections.<String>emptyList());
        // Cached right after creation, before the fields are copied.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        SprintFieldOptionRealmProxyInterface realmObjectSource = (SprintFieldOptionRealmProxyInterface) newObject;
        SprintFieldOptionRealmProxyInterface realmObjectCopy = (SprintFieldOptionRealmProxyInterface) realmObject;

        realmObjectCopy.realmSet$value(realmObjectSource.realmGet$value());
        realmObjectCopy.realmSet$selected(realmObjectSource.realmGet$selected());
        return realmObject;
    }

    public static SprintFieldOption createDetachedCopy(SprintFieldOption realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null past maxDepth or for null input; depth starts at the caller's currentDepth.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache keeps the shallowest depth each source was copied at: a visit at the same or
        // greater depth reuses the earlier copy untouched, while a shallower one refills it and
        // lowers the recorded depth. Example: first copied at depth 2, seen again at depth 1,
        // fields refilled and depth becomes 1; seen at depth 3, returned as is.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SprintFieldOption unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new SprintFieldOption();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (SprintFieldOption) cachedObject.b;
            } else {
                unmanagedObject = (SprintFieldOption) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        SprintFieldOptionRealmProxyInterface unmanagedCopy = (SprintFieldOptionRealmProxyInterface) unmanagedObject;
        SprintFieldOptionRealmProxyInterface realmSource = (SprintFieldOptionRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$uuid(realmSource.realmGet$uuid());

        unmanagedCopy.realmSet$value(realmSource.realmGet$value());
        unmanagedCopy.realmSet$selected(realmSource.realmGet$selected());
        return unmanagedObject;
    }

    static SprintFieldOption update(Realm realm, SprintFieldOption realmObject, SprintFieldOption newObject, Map<RealmModel, RealmObjectProxy> cache) {
        // Overwrites only value and selected; uuid is skipped because the row was found by that
        // same uuid.
        SprintFieldOptionRealmProxyInterface realmObjectTarget = (SprintFieldOptionRealmProxyInterface) realmObject;
        SprintFieldOptionRealmProxyInterface realmObjectSource = (SprintFieldOptionRealmProxyInterface) newObject;
        realmObjectTarget.realmSet$value(realmObjectSource.realmGet$value());
        realmObjectTarget.realmSet$selected(realmObjectSource.realmGet$selected());
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Objects that fail RealmObject.isValid print a fixed text instead of reading columns.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output: SprintFieldOption = proxy[{uuid:a1},{value:null},{selected:true}].
        StringBuilder stringBuilder = new StringBuilder("SprintFieldOption = proxy[");
        stringBuilder.append("{uuid:");
        stringBuilder.append(realmGet$uuid() != null ? realmGet$uuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{value:");
        stringBuilder.append(realmGet$value() != null ? realmGet$value() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{selected:");
        stringBuilder.append(realmGet$selected());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    public static String getTableName() {
        return "class_SprintFieldOption";
    }

    @Override
    public int hashCode() {
        // Hashes row identity, not content: the h() string of the realm, the table name string and
        // the row position, combined with the 17 and 31 scheme, matching what equals compares.
        String realmName = proxyState.c().h();
        String tableName = proxyState.d().e().e();
        long rowIndex = proxyState.d().h();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long position is folded to an int by xoring its halves; rowIndex 5 contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only exact SprintFieldOptionRealmProxy instances can be equal, so an unmanaged
        // SprintFieldOption never equals a proxy.
        if (o == null || SprintFieldOptionRealmProxy.class != o.getClass()) return false;

        SprintFieldOptionRealmProxy aSprintFieldOption = (SprintFieldOptionRealmProxy)o;

        String path = proxyState.c().h();
        String otherPath = aSprintFieldOption.proxyState.c().h();
        // Null-tolerant comparison: two null values count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.d().e().e();
        String otherTableName = aSprintFieldOption.proxyState.d().e().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same realm and table, so the row position alone decides.
        if (proxyState.d().h() != aSprintFieldOption.proxyState.d().h()) return false;

        return true;
    }

}
