/*
 * Maps RoleInfo objects onto a table named class_RoleInfo with four String columns. The nested a_2
 * holds the column indexes, the static a(SharedRealm, boolean) checks an existing table against
 * that layout, and the accessors read and write the current row through those indexes. e() must
 * run before any accessor, because it fills the column info b and the proxy state c from the
 * thread-local BaseRealm.i context. Copying into a Realm goes through b(), which either refills a
 * row already matched by uuid or creates a new row; a separate depth-limited a() builds detached
 * copies.
 */
package io.realm;

import ai.ones.android.ones.models.RoleInfo;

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

public class RoleInfoRealmProxy extends RoleInfo
        implements RealmObjectProxy, RoleInfoRealmProxyInterface {

    /**
     * Column indexes, with c, d, e and f holding the uuid, name, category and permissionCodes
     * columns in that order; super(4) sizes the info for exactly these four columns.
     */
    static final class a_2 extends ColumnInfo {
        long c;
        long d;
        long e;
        long f;

        a_2(SharedRealm realm, Table table) {
            super(4);
            this.c = a(table, "uuid", io.realm.RealmFieldType.STRING);
            this.d = a(table, "name", io.realm.RealmFieldType.STRING);
            this.e = a(table, "category", io.realm.RealmFieldType.STRING);
            this.f = a(table, "permissionCodes", io.realm.RealmFieldType.STRING);
        }

        /**
         * Copy constructor: after the superclass copy it calls a(src, this), so all four indexes
         * match the source.
         */
        a_2(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            a(src, this);
        }

        @Override
        protected final ColumnInfo a(boolean mutable) {
            return new a_2(this, mutable);
        }

        @Override
        protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.c = src.c;
            dst.d = src.d;
            dst.e = src.e;
            dst.f = src.f;
        }
    }

    /**
     * Set only by e(), together with c; both stay null until e() has run.
     */
    private a_2 b;
    private ProxyState<RoleInfo> c;
    /**
     * Built once by g() when the class loads, so h() returns the same schema object on every call.
     */
    private static final OsObjectSchemaInfo d = g();
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("uuid");
        fieldNames.add("name");
        fieldNames.add("category");
        fieldNames.add("permissionCodes");
        Collections.unmodifiableList(fieldNames);
    }

    RoleInfoRealmProxy() {
        c.i();
    }

    /**
     * Checks an existing table against the four-field layout and returns the column indexes,
     * throwing RealmMigrationNeededException at the first failed check, so a file with several
     * problems reports only the first. The column count must be exactly 4: fewer always throws,
     * and more is only logged when allowExtraColumns is true, e.g. 5 columns with the flag set
     * passes this step and goes on to the per-field checks.
     */
    public static a_2 a(SharedRealm sharedRealm, boolean allowExtraColumns){
        if (!sharedRealm.c("class_RoleInfo")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "The 'RoleInfo' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_RoleInfo");
        final long columnCount = table.d();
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
        // Maps every column name to its type so the field checks below can look fields up by name,
        // independent of column position.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.d(i), table.e(i));
        }

        final a_2 columnInfo = new a_2(sharedRealm, table);

        if (!table.h()) {
            throw new RealmMigrationNeededException(sharedRealm.f(),  "Primary key not defined for field 'uuid' in existing Realm file. @PrimaryKey was added.");
        }
        // The index returned by table.f() must equal the uuid index in columnInfo.c, otherwise the
        // message reports which column table.f() named instead.
        if (table.f() != columnInfo.c) {
            throw new RealmMigrationNeededException(sharedRealm.f(),  "Primary Key annotation definition was changed, from field " + table.d(table.f()) + " to field uuid");
        }
        if (!columnTypes.containsKey("uuid")) {
            throw new RealmMigrationNeededException(sharedRealm.f(),  "Missing field 'uuid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("uuid") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(),  "Invalid type 'String' for field 'uuid' in existing Realm file.");
        }
        if (!table.j(columnInfo.c)) {
            throw new RealmMigrationNeededException(sharedRealm.f(),  "@PrimaryKey field 'uuid' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        if (!table.i(table.a("uuid"))) {
            throw new RealmMigrationNeededException(sharedRealm.f(),  "Index not defined for field 'uuid' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        // The remaining three fields each pass the same three checks in the same order: the name
        // is present, its type is STRING, and table.j() succeeds for its column.
        if (!columnTypes.containsKey("name")) {
            throw new RealmMigrationNeededException(sharedRealm.f(),  "Missing field 'name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("name") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(),  "Invalid type 'String' for field 'name' in existing Realm file.");
        }
        if (!table.j(columnInfo.d)) {
            throw new RealmMigrationNeededException(sharedRealm.f(),  "Field 'name' is required. Either set @Required to field 'name' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("category")) {
            throw new RealmMigrationNeededException(sharedRealm.f(),  "Missing field 'category' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("category") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(),  "Invalid type 'String' for field 'category' in existing Realm file.");
        }
        if (!table.j(columnInfo.e)) {
            throw new RealmMigrationNeededException(sharedRealm.f(),  "Field 'category' is required. Either set @Required to field 'category' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("permissionCodes")) {
            throw new RealmMigrationNeededException(sharedRealm.f(),  "Missing field 'permissionCodes' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("permissionCodes") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(),  "Invalid type 'String' for field 'permissionCodes' in existing Realm file.");
        }
        if (!table.j(columnInfo.f)) {
            throw new RealmMigrationNeededException(sharedRealm.f(),  "Field 'permissionCodes' is required. Either set @Required to field 'permissionCodes' or migrate using RealmObjectSchema.setNullable().");
        }

        return columnInfo;
    }

    /**
     * Copies object into realm, or updates the row with the same uuid when update is true. An
     * object tied to another BaseRealm with a different b throws, and one whose realm matches on
     * h() is returned as it is. The cache maps source objects to copies made earlier in the same
     * operation, so a source seen twice yields the same copy.
     */
    public static RoleInfo b(Realm realm, RoleInfo object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).f().c();
            if (otherRealm != null && otherRealm.b != realm.b) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
        }

        if (object instanceof RealmObjectProxy) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).f().c();
            if (otherRealm != null && otherRealm.h().equals(realm.h())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RoleInfo) cachedRealmObject;
        } else {
            RoleInfo realmObject = null;
            boolean canUpdate = update;
            // Update lookup: a null uuid goes through table.b(), any other value through
            // table.a(); a result of -1 means no row matched, and the code then falls through to
            // creating a new row.
            if (canUpdate) {
                Table table = realm.c(RoleInfo.class);
                long pkColumnIndex = table.f();
                String value = ((RoleInfoRealmProxyInterface) object).realmGet$uuid();
                long rowIndex;
                if (value == null) {
                    rowIndex = table.b(pkColumnIndex);
                } else {
                    rowIndex = table.a(pkColumnIndex, value);
                }
                if (rowIndex == -1L) {
                    canUpdate = false;
                } else {
                    // The proxy is built between the two objectContext calls, and the finally
                    // makes the second call run even if the first call or the constructor throws.
                    try {
                        objectContext.a(realm, table.g(rowIndex), realm.f.a(RoleInfo.class), false, Collections.<String> emptyList());
                        realmObject = new RoleInfoRealmProxy();
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.a();
                    }
                }
            }

            // A matched row is refilled by the four-argument update method; otherwise a new row is
            // created, with update passed on unchanged.
            return (canUpdate) ? a(realm, realmObject, object, cache) : a(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row keyed by the source's uuid and copies the other three fields into it. uuid
     * is passed to realm.a() rather than set afterwards, because realmSet$uuid throws whenever
     * c.f() is false. The copy goes into the cache before its fields are filled, so later lookups
     * of the same source return it.
     */
    public static RoleInfo a(Realm realm, RoleInfo newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RoleInfo) cachedRealmObject;
        } else {
            RoleInfo realmObject = realm.a(RoleInfo.class, ((RoleInfoRealmProxyInterface) newObject).realmGet$uuid(), false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);

            RoleInfoRealmProxyInterface realmObjectSource = (RoleInfoRealmProxyInterface) newObject;
            RoleInfoRealmProxyInterface realmObjectCopy = (RoleInfoRealmProxyInterface) realmObject;

            realmObjectCopy.realmSet$name(realmObjectSource.realmGet$name());
            realmObjectCopy.realmSet$category(realmObjectSource.realmGet$category());
            realmObjectCopy.realmSet$permissionCodes(realmObjectSource.realmGet$permissionCodes());
            return realmObject;
        }
    }

    public static OsObjectSchemaInfo h() {
        return d;
    }

    /**
     * Builds the schema entries for the four String fields; uuid is the only entry whose second
     * and third flags are true.
     */
    private static OsObjectSchemaInfo g() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RoleInfo");
        builder.a("uuid", io.realm.RealmFieldType.STRING, true, true, false);
        builder.a("name", io.realm.RealmFieldType.STRING, false, false, false);
        builder.a("category", io.realm.RealmFieldType.STRING, false, false, false);
        builder.a("permissionCodes", io.realm.RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    /**
     * Same literal that the validator looks up, so the two must be changed together.
     */
    public static String i() {
        return "class_RoleInfo";
    }

    @Override
    public void e() {
        if (this.c != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.i.get();
        this.b = (a_2) context.c();

        this.c = new ProxyState<RoleInfo>(this);
        c.a(context.e());
        c.b(context.f());
        c.a(context.b());
        c.a(context.d());
    }

    @Override
    public ProxyState<?> f() {
        return c;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RoleInfoRealmProxy aRole = (RoleInfoRealmProxy)o;

        String path = c.c().h();
        String otherPath = aRole.c.c().h();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = c.d().e().e();
        String otherTableName = aRole.c.d().e().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (c.d().h() != aRole.c.d().h()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        String realmName = c.c().h();
        String tableName = c.d().e().e();
        long rowIndex = c.d().h();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String realmGet$uuid() {
        c.c().c();
        return c.d().n(b.c);
    }

    @Override
    public void realmSet$uuid(String value) {
        // While c.f() is true the call is silently ignored; otherwise it always throws after the
        // c.c().c() call, so uuid cannot be changed through this setter.
        if (c.f()) {
            // The primary key is set only while the object is being created.
            return;
        }

        c.c().c();
        throw new RealmException("Primary key field 'uuid' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$name() {
        c.c().c();
        return c.d().n(b.d);
    }

    @Override
    public void realmSet$name(String value) {
        // When c.f() is true, the value is written through the row's table using the row index,
        // and nothing is written unless c.a() also holds. Otherwise the normal path runs c.c().c()
        // first and writes the row directly. On both paths a null value takes its own call instead
        // of the String overload.
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            final Row row = c.d();
            if (value == null) {
                row.e().a(b.d, row.h(), true);
                return;
            }
            row.e().a(b.d, row.h(), value, true);
            return;
        }

        c.c().c();
        if (value == null) {
            c.d().i(b.d);
            return;
        }
        c.d().a(b.d, value);
    }

    /**
     * Same read pattern as the other getters: c.c().c() runs before the row value is read through
     * the index in b.
     */
    @Override
    public String realmGet$category() {
        c.c().c();
        return c.d().n(b.e);
    }

    @Override
    public void realmSet$category(String value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            final Row row = c.d();
            if (value == null) {
                row.e().a(b.e, row.h(), true);
                return;
            }
            row.e().a(b.e, row.h(), value, true);
            return;
        }

        c.c().c();
        if (value == null) {
            c.d().i(b.e);
            return;
        }
        c.d().a(b.e, value);
    }

    @Override
    public String realmGet$permissionCodes() {
        c.c().c();
        return c.d().n(b.f);
    }

    @Override
    public void realmSet$permissionCodes(String value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            final Row row = c.d();
            if (value == null) {
                row.e().a(b.f, row.h(), true);
                return;
            }
            row.e().a(b.f, row.h(), value, true);
            return;
        }

        c.c().c();
        if (value == null) {
            c.d().i(b.f);
            return;
        }
        c.d().a(b.f, value);
    }

    /* 下面是类中字段的update方法 */
    static RoleInfo a(Realm realm, RoleInfo realmObject, RoleInfo newObject, Map<RealmModel, RealmObjectProxy> cache) {
        RoleInfoRealmProxyInterface realmObjectTarget = (RoleInfoRealmProxyInterface) realmObject;
        RoleInfoRealmProxyInterface realmObjectSource = (RoleInfoRealmProxyInterface) newObject;
        realmObjectTarget.realmSet$name(realmObjectSource.realmGet$name());
        realmObjectTarget.realmSet$category(realmObjectSource.realmGet$category());
        realmObjectTarget.realmSet$permissionCodes(realmObjectSource.realmGet$permissionCodes());
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Objects that fail RealmObject.isValid print as Invalid object, so the getters below are
        // only called on valid objects.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Builds text such as RoleInfo =
        // proxy[{uuid:r1},{name:null},{category:c},{permissionCodes:p}], with null fields printed
        // as null; each getter is called twice.
        StringBuilder stringBuilder = new StringBuilder("RoleInfo = proxy[");
        stringBuilder.append("{uuid:");
        stringBuilder.append(realmGet$uuid() != null ? realmGet$uuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{category:");
        stringBuilder.append(realmGet$category() != null ? realmGet$category() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{permissionCodes:");
        stringBuilder.append(realmGet$permissionCodes() != null ? realmGet$permissionCodes() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Makes a plain RoleInfo holding copies of the four field values. It returns null when
     * realmObject is null or currentDepth is past maxDepth. The cache records the depth at which
     * each source was first copied, so a source met again at the same or greater depth returns the
     * earlier copy.
     */
    public static RoleInfo a(RoleInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RoleInfo standaloneObject;
        if (cachedObject == null) {
            standaloneObject = new RoleInfo();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, standaloneObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (RoleInfo)cachedObject.b;
            } else {
                standaloneObject = (RoleInfo)cachedObject.b;
                cachedObject.a = currentDepth; // Update cached depth.
            }
        }
        RoleInfoRealmProxyInterface standaloneObjectProxy = (RoleInfoRealmProxyInterface) standaloneObject;
        RoleInfoRealmProxyInterface realmObjectProxy = (RoleInfoRealmProxyInterface) realmObject;
        standaloneObjectProxy.realmSet$uuid(realmObjectProxy.realmGet$uuid());
        standaloneObjectProxy.realmSet$name(realmObjectProxy.realmGet$name());
        standaloneObjectProxy.realmSet$category(realmObjectProxy.realmGet$category());
        standaloneObjectProxy.realmSet$permissionCodes(realmObjectProxy.realmGet$permissionCodes());
        return standaloneObject;
    }
}
