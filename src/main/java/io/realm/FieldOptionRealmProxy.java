/*
 * Binds the FieldOption model to its Realm table. a_2 records the column indices of uuid, value
 * and selected, and the static a(SharedRealm, boolean) builds that record only after it checks the
 * stored table's column count, primary key, types and nullability. Each instance is a proxy whose
 * accessors read and write through the ProxyState c and the column record b; e() fills both from
 * the object context in BaseRealm.i. The static copy methods move data in and out of the Realm,
 * and b chooses between updating the row that already holds the same uuid and creating a new one.
 * g() builds the schema description that h() returns, with uuid as the primary key.
 */
package io.realm;

import ai.ones.android.ones.models.field.FieldOption;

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
 * Instances get their state only through e(), so accessors must not run before the object context
 * has been staged for them.
 */
public class FieldOptionRealmProxy extends FieldOption
    implements RealmObjectProxy, FieldOptionRealmProxyInterface {

    // Column indices of the FieldOption table.
    static final class a_2 extends ColumnInfo {
        /**
         * Index of the uuid column, which is the primary key; the schema check compares the
         * table's key column against it.
         */
        long c;
        /**
         * Index of the value column.
         */
        long d;
        /**
         * Index of the selected column.
         */
        long e;

        a_2(SharedRealm realm, Table table) {
            // The count of 3 passed to the base class matches the three column lookups that
            // follow.
            super(3);
            this.c = a(table, "uuid", RealmFieldType.STRING);
            this.d = a(table, "value", RealmFieldType.STRING);
            this.e = a(table, "selected", RealmFieldType.BOOLEAN);
        }

        /**
         * Copy constructor; the indices are copied by the a(ColumnInfo, ColumnInfo) override
         * below, and mutable goes to the base class unchanged.
         */
        a_2(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            a(src, this);
        }

        @Override
        protected final ColumnInfo a(boolean mutable) {
            // Clones this record through the copy constructor.
            return new a_2(this, mutable);
        }

        @Override
        protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be a_2 instances, or these casts throw ClassCastException.
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.c = src.c;
            dst.d = src.d;
            dst.e = src.e;
        }
    }

    /**
     * Built once by g() when the class loads, and then shared by every caller of h().
     */
    private static final OsObjectSchemaInfo d = g();

    /**
     * Stays null until e() runs, and e() returns early once it is set, so it is bound at most once
     * per object.
     */
    private ProxyState<FieldOption> c;

    /**
     * Column indices taken from the object context in e(); every getter and setter indexes the row
     * with them.
     */
    private a_2 b;

    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("uuid");
        fieldNames.add("value");
        fieldNames.add("selected");
        Collections.unmodifiableList(fieldNames);
    }

    FieldOptionRealmProxy() {
        c.i();
    }

    // Checks the existing table against the FieldOption schema and returns its column indices.
    public static a_2 a(SharedRealm sharedRealm, boolean allowExtraColumns) {
        // Every mismatch found below raises RealmMigrationNeededException, so a caller sees one
        // kind of error for any schema difference.
        if (!sharedRealm.c("class_FieldOption")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "The 'FieldOption' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_FieldOption");
        final long columnCount = table.d();
        // A count of exactly 3 passes. Fewer always fails, and more is allowed, with a log line,
        // only when allowExtraColumns is true; for example, 4 columns with allowExtraColumns false
        // throws.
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
        // Maps table.d(i) to table.e(i) for every column, extras included, and the checks below
        // look entries up by field name.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.d(i), table.e(i));
        }

        // Created before the key checks, because the key check compares table.f() with
        // columnInfo.c.
        final a_2 columnInfo = new a_2(sharedRealm, table);

        if (!table.h()) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Primary key not defined for field 'uuid' in existing Realm file. @PrimaryKey was added.");
        }
        // Fails when the table's key column is not the uuid column; the message names the column
        // found at table.f().
        if (table.f() != columnInfo.c) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Primary Key annotation definition was changed, from field " + table.d(table.f()) + " to field uuid");
        }
        if (!columnTypes.containsKey("uuid")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'uuid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("uuid") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'uuid' in existing Realm file.");
        }
        // uuid and value must pass table.j. For selected the rule is reversed, and the exception
        // fires when table.j returns true.
        if (!table.j(columnInfo.c)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "@PrimaryKey field 'uuid' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        // Looks the column up again by name with table.a("uuid") instead of using columnInfo.c.
        if (!table.i(table.a("uuid"))) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Index not defined for field 'uuid' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("value")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'value' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("value") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'value' in existing Realm file.");
        }
        if (!table.j(columnInfo.d)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'value' is required. Either set @Required to field 'value' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("selected")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'selected' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("selected") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'boolean' for field 'selected' in existing Realm file.");
        }
        if (table.j(columnInfo.e)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'selected' does support null values in the existing Realm file. Use corresponding boxed type for field 'selected' or migrate using RealmObjectSchema.setNullable().");
        }
        return columnInfo;
    }

    // Copies the object into the Realm, or updates the existing row with the same primary key.
    public static ai.ones.android.ones.models.field.FieldOption b(Realm realm, ai.ones.android.ones.models.field.FieldOption object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Refused with IllegalArgumentException when the source belongs to a realm whose b differs
        // from this realm's b.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = realmObjectProxy.f().c();
            if (otherRealm != null && otherRealm.b != realm.b) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
            }
        }
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = realmObjectProxy.f().c();
            // A proxy whose realm has an equal h() value is returned as is, and nothing is copied.
            if (otherRealm != null && otherRealm.h().equals(realm.h())) {
                return object;
            }
        }
        // Used only on the update path, to stage the row and column info for the proxy built
        // there.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
        // The cache maps each source object to its managed copy, so a repeated source returns the
        // copy made earlier.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ai.ones.android.ones.models.field.FieldOption) cachedRealmObject;
        }

        ai.ones.android.ones.models.field.FieldOption realmObject = null;
        boolean canUpdate = update;
        // Looks up the row by uuid: a null uuid goes through table.b(pk), any other through
        // table.a(pk, value). A result of -1 means no row, so canUpdate drops to false and the
        // object is created instead; for example, update=true with an unknown uuid ends in the
        // create path.
        if (canUpdate) {
            Table table = realm.c(ai.ones.android.ones.models.field.FieldOption.class);
            long pkColumnIndex = table.f();
            String value = ((FieldOptionRealmProxyInterface) object).realmGet$uuid();
            long rowIndex = -1L;
            if (value == null) {
                rowIndex = table.b(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, value);
            }
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                // objectContext.a(...) stages the row for the new proxy's e(), and the finally
                // block runs the no-argument a() even if building the proxy throws.
                try {
                    objectContext.a(realm, table.g(rowIndex), realm.f.a(ai.ones.android.ones.models.field.FieldOption.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.FieldOptionRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // An existing row gets its fields overwritten; otherwise a new managed object is created.
        return (canUpdate) ? a(realm, realmObject, object, cache) : a(realm, object, update, cache);
    }

    // Creates a new managed copy of the object.
    public static ai.ones.android.ones.models.field.FieldOption a(Realm realm, ai.ones.android.ones.models.field.FieldOption newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ai.ones.android.ones.models.field.FieldOption) cachedRealmObject;
        }

        // The row is created with the source's uuid as its key, which is why uuid is not copied
        // below, and the copy is cached before any field is written.
        ai.ones.android.ones.models.field.FieldOption realmObject = realm.a(ai.ones.android.ones.models.field.FieldOption.class, ((FieldOptionRealmProxyInterface) newObject).realmGet$uuid(), false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);
        FieldOptionRealmProxyInterface realmObjectSource = (FieldOptionRealmProxyInterface) newObject;
        FieldOptionRealmProxyInterface realmObjectCopy = (FieldOptionRealmProxyInterface) realmObject;

        realmObjectCopy.realmSet$value(realmObjectSource.realmGet$value());
        realmObjectCopy.realmSet$selected(realmObjectSource.realmGet$selected());
        return realmObject;
    }

    // Creates an unmanaged copy of the object, up to the given depth.
    public static ai.ones.android.ones.models.field.FieldOption a(ai.ones.android.ones.models.field.FieldOption realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null for a null input or once depth passes the limit; for example, currentDepth
        // 2 with maxDepth 1 gives null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ai.ones.android.ones.models.field.FieldOption unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ai.ones.android.ones.models.field.FieldOption();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy cached at the same or a shallower depth is reused unchanged. A copy cached
            // deeper is refilled and its depth is lowered; for example, one cached at depth 3 and
            // revisited at depth 1 is rewritten and records depth 1.
            if (currentDepth >= cachedObject.a) {
                return (ai.ones.android.ones.models.field.FieldOption) cachedObject.b;
            }
            unmanagedObject = (ai.ones.android.ones.models.field.FieldOption) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        FieldOptionRealmProxyInterface unmanagedCopy = (FieldOptionRealmProxyInterface) unmanagedObject;
        FieldOptionRealmProxyInterface realmSource = (FieldOptionRealmProxyInterface) realmObject;
        // Unlike the managed copy paths, the unmanaged copy also takes uuid.
        unmanagedCopy.realmSet$uuid(realmSource.realmGet$uuid());
        unmanagedCopy.realmSet$value(realmSource.realmGet$value());
        unmanagedCopy.realmSet$selected(realmSource.realmGet$selected());
        return unmanagedObject;
    }

    // Copies the non-key fields of newObject onto the existing managed object.
    static ai.ones.android.ones.models.field.FieldOption a(Realm realm, ai.ones.android.ones.models.field.FieldOption realmObject, ai.ones.android.ones.models.field.FieldOption newObject, Map<RealmModel, RealmObjectProxy> cache) {
        FieldOptionRealmProxyInterface realmObjectTarget = (FieldOptionRealmProxyInterface) realmObject;
        FieldOptionRealmProxyInterface realmObjectSource = (FieldOptionRealmProxyInterface) newObject;
        // uuid is left untouched, because the row was found by that key.
        realmObjectTarget.realmSet$value(realmObjectSource.realmGet$value());
        realmObjectTarget.realmSet$selected(realmObjectSource.realmGet$selected());
        return realmObject;
    }

    @Override
    @SuppressWarnings("cast")
    public void e() {
        if (this.c != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.i.get();
        this.b = (a_2) context.c();
        this.c = new ProxyState<ai.ones.android.ones.models.field.FieldOption>(this);
        c.a(context.e());
        c.b(context.f());
        c.a(context.b());
        c.a(context.d());
    }

    @Override
    public ProxyState<?> f() {
        // Null until e() has run.
        return c;
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$uuid() {
        // Each getter, and each setter's direct path, calls c.c().c() before it touches the row
        // c.d().
        c.c().c();
        return (java.lang.String) c.d().n(b.c);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$value() {
        c.c().c();
        return (java.lang.String) c.d().n(b.d);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$selected() {
        c.c().c();
        // Read with the row's b(...) reader, since selected is a non-null boolean column.
        return (boolean) c.d().b(b.e);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$uuid(String value) {
        // A no-op while c.f() is true. Otherwise it always throws after c.c().c(), so this method
        // can never change uuid.
        if (c.f()) {
            // Primary Key
            return;
        }

        c.c().c();
        throw new RealmException("Primary key field 'uuid' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$value(String value) {
        // When c.f() is true, the write is skipped unless c.a() is true, and it then goes through
        // the row's table at the row's index with true as the last argument.
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            Row row = c.d();
            if (value == null) {
                row.e().a(b.d, row.h(), true);
            } else {
                row.e().a(b.d, row.h(), value, true);
            }
            return;
        }

        c.c().c();
        // A null value goes to i(b.d), because value is a column allowed to hold null.
        if (value == null) {
            c.d().i(b.d);
            return;
        }
        c.d().a(b.d, value);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$selected(boolean value) {
        // Same two paths as realmSet$value, but with no null branch, because the argument is a
        // primitive boolean.
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            Row row = c.d();
            row.e().a(b.e, row.h(), value, true);
            return;
        }

        c.c().c();
        c.d().a(b.e, value);
    }

    /**
     * The same table name that the schema check looks up.
     */
    public static String i() {
        return "class_FieldOption";
    }

    public static OsObjectSchemaInfo h() {
        return d;
    }

    private static OsObjectSchemaInfo g() {
        // The field names and types here match those that a(SharedRealm, boolean) checks and a_2
        // looks up.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("FieldOption");
        builder.a("uuid", RealmFieldType.STRING, true, true, false);
        builder.a("value", RealmFieldType.STRING, false, false, false);
        builder.a("selected", RealmFieldType.BOOLEAN, false, false, true);
        return builder.a();
    }
    @Override
    public String toString() {
        // Validity is checked first, so no getter runs on an invalid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("FieldOption = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("uuid:");
        // Each string getter is called twice, and null prints as the word null; for example, the
        // output is FieldOption = proxy[{uuid:x},{value:null},{selected:true}].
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

    @Override
    public int hashCode() {
        // The hash comes from the realm's h(), the table name and the row index, not from field
        // values, so two proxies of the same row hash alike.
        String realmName = c.c().h();
        String tableName = c.d().e().e();
        long rowIndex = c.d().h();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XORing its high and low halves; for example,
        // row 5 gives 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Requires the exact same class, so a plain FieldOption never equals a proxy.
        if (getClass() != o.getClass()) return false;

        FieldOptionRealmProxy aFieldOption = (FieldOptionRealmProxy)o;

        String path = c.c().h();
        String otherPath = aFieldOption.c.c().h();
        // Two null paths count as equal, and the table name check below follows the same rule.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = c.d().e().e();
        String otherTableName = aFieldOption.c.d().e().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Compares the same three parts as hashCode, which keeps equals and hashCode consistent.
        if (c.d().h() != aFieldOption.c.d().h()) return false;

        return true;
    }

}
