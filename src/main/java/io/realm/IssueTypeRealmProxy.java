/*
 * Backs the IssueType model with a row of the IssueType table. Each realmGet$ and realmSet$
 * accessor reads or writes one column of row c.d(), at a column index kept in the a_2 held by b.
 * Both b and c stay null until e() fills them from the BaseRealm.i context, so a proxy must go
 * through e() before any accessor runs. The static members describe the expected schema (g, h, i)
 * and check an existing table against it, returning its column indices. They also copy an object
 * into the Realm, overwrite a row matched by uuid, or make unmanaged copies down to a depth limit.
 */
package io.realm;

import ai.ones.android.ones.models.IssueType;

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

public class IssueTypeRealmProxy extends IssueType
        implements RealmObjectProxy, IssueTypeRealmProxyInterface {

    // Column indices of the IssueType table, in schema order
    static final class a_2 extends ColumnInfo {
        /**
         * Each of c through j holds the index that the first constructor finds for one column: c
         * for uuid, then the others in order, up to j for detailType. This is the same order that
         * g() declares them in. Each lookup is given both the column name and its expected field
         * type.
         */
        long c;
        long d;
        long e;
        long f;
        long g;
        long h;
        long i;
        long j;

        a_2(SharedRealm realm, Table table) {
            // The 8 matches the eight indices filled below and the exact column count the
            // validator asks for.
            super(8);
            this.c = a(table, "uuid", RealmFieldType.STRING);
            this.d = a(table, "name", RealmFieldType.STRING);
            this.e = a(table, "icon", RealmFieldType.INTEGER);
            this.f = a(table, "builtIn", RealmFieldType.BOOLEAN);
            this.g = a(table, "createTime", RealmFieldType.INTEGER);
            this.h = a(table, "mTeamUUID", RealmFieldType.STRING);
            this.i = a(table, "type", RealmFieldType.INTEGER);
            this.j = a(table, "detailType", RealmFieldType.INTEGER);
        }

        /**
         * The superclass takes src and the mutable flag, then a(src, this) copies all eight
         * indices, so the new instance starts with the same values as src.
         */
        a_2(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            a(src, this);
        }

        @Override
        protected final ColumnInfo a(boolean mutable) {
            // Hands out a copy made through the constructor above, so it carries every index of
            // this instance.
            return new a_2(this, mutable);
        }

        @Override
        protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts assume an a_2 on each side; any other ColumnInfo subclass throws
            // ClassCastException here.
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.c = src.c;
            dst.d = src.d;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
            dst.j = src.j;
        }
    }

    /**
     * b holds the column indices and c the proxy state. Only e() sets them, and it leaves both
     * untouched once c is non-null.
     */
    private a_2 b;
    private ProxyState<IssueType> c;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("uuid");
        fieldNames.add("name");
        fieldNames.add("icon");
        fieldNames.add("builtIn");
        fieldNames.add("createTime");
        fieldNames.add("mTeamUUID");
        fieldNames.add("type");
        fieldNames.add("detailType");
        Collections.unmodifiableList(fieldNames);
    }

    IssueTypeRealmProxy() {
        c.i();
    }

    @Override
    public void e() {
        if (c != null) {
            return;
        }
        // The cast on context.c() needs an a_2 to have been placed in the context for this object,
        // or a ClassCastException follows.
        final BaseRealm.RealmObjectContext context = BaseRealm.i.get();
        b = (a_2) context.c();
        // The four values handed to the new ProxyState come from the same context, so e() must run
        // while the context holds this object's values.
        c = new ProxyState<IssueType>(this);
        c.a(context.e());
        c.b(context.f());
        c.a(context.b());
        c.a(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$uuid() {
        // Every getter first calls c.c().c() on the proxy's BaseRealm, and only then reads the
        // column at the index held by b from row c.d(). A getter called before e() fails on the
        // null c.
        c.c().c();
        return (java.lang.String) c.d().n(b.c);
    }

    @Override
    public void realmSet$uuid(String value) {
        // Outside the c.f() branch there is no path that stores a value: after c.c().c() the
        // setter always throws. The key can only be given when the row is made, as the create copy
        // does by passing the uuid to realm.a.
        if (c.f()) {
            // Ignored while the object is under construction
            return;
        }
        c.c().c();
        // Primary key fields are not allowed to be changed once an object has been added to a Realm
        throw new RealmException("Primary key field 'uuid' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        c.c().c();
        return (java.lang.String) c.d().n(b.d);
    }

    @Override
    public void realmSet$name(String value) {
        // With c.f() set, the write goes to the row's table with a trailing true, and only when
        // c.a() also holds; otherwise nothing is stored. Outside that branch, null goes to i(b.d)
        // and any other string goes to a(b.d, value).
        if ((c.f())) {
            if ((c.a())) {
                final Row row = c.d();
                // Null takes the three-argument table call, which carries no value, unlike the
                // four-argument call below.
                if (value == null) {
                    row.e().a(b.d, row.h(), true);
                } else {
                    row.e().a(b.d, row.h(), value, true);
                }
            }
        } else {
            c.c().c();
            if (value == null) {
                c.d().i(b.d);
            } else {
                c.d().a(b.d, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$icon() {
        c.c().c();
        return (int) c.d().c(b.e);
    }

    @Override
    public void realmSet$icon(int value) {
        // The int is widened to long before it is stored, and the getter narrows the stored value
        // back with an int cast. Both branches follow the same c.f() and c.a() rules as the name
        // setter, without a null case.
        if ((c.f())) {
            if ((c.a())) {
                final Row row = c.d();
                row.e().b(b.e, row.h(), (long) value, true);
            }
        } else {
            c.c().c();
            c.d().b(b.e, (long) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$builtIn() {
        c.c().c();
        return (boolean) c.d().b(b.f);
    }

    @Override
    public void realmSet$builtIn(boolean value) {
        // Same two branches as the name setter; a primitive boolean has no null case.
        if ((c.f())) {
            if ((c.a())) {
                final Row row = c.d();
                row.e().a(b.f, row.h(), value, true);
            }
        } else {
            c.c().c();
            c.d().a(b.f, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$createTime() {
        c.c().c();
        return (long) c.d().c(b.g);
    }

    @Override
    public void realmSet$createTime(long value) {
        // createTime is already a long, so unlike icon no widening cast is needed before the
        // write.
        if ((c.f())) {
            if ((c.a())) {
                final Row row = c.d();
                row.e().b(b.g, row.h(), value, true);
            }
        } else {
            c.c().c();
            c.d().b(b.g, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$mTeamUUID() {
        c.c().c();
        return (java.lang.String) c.d().n(b.h);
    }

    @Override
    public void realmSet$mTeamUUID(String value) {
        // A null value is refused with IllegalArgumentException, matching the validator's demand
        // that this column fail table.j. In the c.f() branch the null check sits inside the c.a()
        // test, so a null is dropped silently when c.a() is false.
        if ((c.f())) {
            if ((c.a())) {
                final Row row = c.d();
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mTeamUUID' to null.");
                }
                row.e().a(b.h, row.h(), value, true);
            }
        } else {
            c.c().c();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mTeamUUID' to null.");
            }
            c.d().a(b.h, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$type() {
        c.c().c();
        return (int) c.d().c(b.i);
    }

    @Override
    public void realmSet$type(int value) {
        // Same pattern as the icon setter: widen to long, with the same two branches.
        if ((c.f())) {
            if ((c.a())) {
                final Row row = c.d();
                row.e().b(b.i, row.h(), (long) value, true);
            }
        } else {
            c.c().c();
            c.d().b(b.i, (long) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$detailType() {
        c.c().c();
        return (int) c.d().c(b.j);
    }

    @Override
    public void realmSet$detailType(int value) {
        // Same pattern as the icon and type setters.
        if ((c.f())) {
            if ((c.a())) {
                final Row row = c.d();
                row.e().b(b.j, row.h(), (long) value, true);
            }
        } else {
            c.c().c();
            c.d().b(b.j, (long) value);
        }
    }

    // Builds the schema this class expects for the IssueType table
    private static OsObjectSchemaInfo g() {
        // Each builder.a call gives a name, a type and three flags. Only uuid has the two middle
        // flags true, and the last flag is false exactly for uuid and name. The validator below
        // mirrors this: uuid must be the primary key and pass table.i, and only uuid and name may
        // pass table.j.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("IssueType");
        builder.a("uuid", RealmFieldType.STRING, true, true, false);
        builder.a("name", RealmFieldType.STRING, false, false, false);
        builder.a("icon", RealmFieldType.INTEGER, false, false, true);
        builder.a("builtIn", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("createTime", RealmFieldType.INTEGER, false, false, true);
        builder.a("mTeamUUID", RealmFieldType.STRING, false, false, true);
        builder.a("type", RealmFieldType.INTEGER, false, false, true);
        builder.a("detailType", RealmFieldType.INTEGER, false, false, true);
        return builder.a();
    }

    /**
     * Built once when the class loads; h() returns this same instance on every call.
     */
    private static final OsObjectSchemaInfo d = g();

    public static OsObjectSchemaInfo h() {
        return d;
    }

    // Checks the existing table against the expected IssueType schema and returns its column indices
    public static a_2 a(SharedRealm sharedRealm, boolean allowExtraColumns) {
        // The checks run in a fixed order, and the first mismatch throws
        // RealmMigrationNeededException with sharedRealm.f(). Later fields are therefore not
        // checked once one fails.
        if (!sharedRealm.c("class_IssueType")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "The 'IssueType' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_IssueType");
        final long columnCount = table.d();
        // Example: a table with 7 columns always throws. With 9 columns it throws when
        // allowExtraColumns is false, and when it is true it only logs and the checks go on. The
        // extra column is then ignored by the name lookups below.
        if (columnCount != 8) {
            if (columnCount < 8) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Field count is less than expected - expected 8 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.a("Field count is more than expected - expected 8 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Field count is more than expected - expected 8 but was " + columnCount);
            }
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Maps each existing column name to its type. The per-field checks below use this map to
        // find missing fields and wrong types, whatever position a column has.
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.d(i), table.e(i));
        }

        // Built before the key and null checks, because those checks compare against its indices.
        final a_2 columnInfo = new a_2(sharedRealm, table);

        // table.h() must hold, and table.f() must equal the index found for uuid. If not, the
        // message names the column that table.f() points at instead.
        if (!table.h()) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Primary key not defined for field 'uuid' in existing Realm file. @PrimaryKey was added.");
        }
        if (table.f() != columnInfo.c) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Primary Key annotation definition was changed, from field " + table.d(table.f()) + " to field uuid");
        }
        if (!columnTypes.containsKey("uuid")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'uuid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("uuid") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'uuid' in existing Realm file.");
        }
        // table.j must be true for uuid and name and false for every other field; this is the same
        // split as the last builder flag in g().
        if (!table.j(columnInfo.c)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "@PrimaryKey field 'uuid' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        // This check looks uuid up by name through table.a, not through the index held in
        // columnInfo.
        if (!table.i(table.a("uuid"))) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Index not defined for field 'uuid' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("name")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("name") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'name' in existing Realm file.");
        }
        if (!table.j(columnInfo.d)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'name' is required. Either set @Required to field 'name' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("icon")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'icon' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("icon") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'int' for field 'icon' in existing Realm file.");
        }
        if (table.j(columnInfo.e)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'icon' does support null values in the existing Realm file. Use corresponding boxed type for field 'icon' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("builtIn")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'builtIn' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("builtIn") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'boolean' for field 'builtIn' in existing Realm file.");
        }
        if (table.j(columnInfo.f)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'builtIn' does support null values in the existing Realm file. Use corresponding boxed type for field 'builtIn' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("createTime")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'createTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("createTime") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'long' for field 'createTime' in existing Realm file.");
        }
        if (table.j(columnInfo.g)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'createTime' does support null values in the existing Realm file. Use corresponding boxed type for field 'createTime' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("mTeamUUID")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'mTeamUUID' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mTeamUUID") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'mTeamUUID' in existing Realm file.");
        }
        if (table.j(columnInfo.h)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'mTeamUUID' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'mTeamUUID' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("type")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'type' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("type") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'int' for field 'type' in existing Realm file.");
        }
        if (table.j(columnInfo.i)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'type' does support null values in the existing Realm file. Use corresponding boxed type for field 'type' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("detailType")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'detailType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("detailType") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'int' for field 'detailType' in existing Realm file.");
        }
        if (table.j(columnInfo.j)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'detailType' does support null values in the existing Realm file. Use corresponding boxed type for field 'detailType' or migrate using RealmObjectSchema.setNullable().");
        }
        // Reached only when all eight fields have passed every one of their checks.
        return columnInfo;
    }

    /**
     * This is the same table name that the validator tests with sharedRealm.c and opens with
     * sharedRealm.b.
     */
    public static String i() {
        return "class_IssueType";
    }

    // Copies the object into the Realm, or updates the row with the same uuid when update is set and one exists
    @SuppressWarnings("cast")
    public static IssueType b(Realm realm, IssueType object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A proxy whose realm has a different b field from this realm is refused before anything
        // else is done.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.f().c() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy) object).f().c();
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
            }
        }
        // A proxy already held by a realm whose h() string equals this realm's is returned as it
        // is, with no copy made.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.f().c() != null && proxy.f().c().h().equals(realm.h())) {
                return object;
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
        // The cache maps source objects to their managed copies, so an object met twice in one
        // copy run yields a single managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (IssueType) cachedRealmObject;
        }

        IssueType realmObject = null;
        boolean canUpdate = update;
        // With update set, the row is looked up by uuid in the primary key column; a null uuid
        // uses table.b instead of the string search. A result of -1 means no row, so canUpdate
        // turns false. Example: update is true and uuid "x" is absent, giving rowIndex -1, and the
        // object is then created through a(realm, object, update, cache).
        if (canUpdate) {
            Table table = realm.c(IssueType.class);
            long pkColumnIndex = table.f();
            String value = ((IssueTypeRealmProxyInterface) object).realmGet$uuid();
            long rowIndex = -1L;
            if (value == null) {
                rowIndex = table.b(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, value);
            }
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context is filled before new IssueTypeRealmProxy(), since e() reads this
                    // proxy's state from the same context. The finally call runs even if
                    // construction throws.
                    objectContext.a(realm, table.g(rowIndex), realm.f.a(IssueType.class), false, Collections.<String> emptyList());
                    realmObject = new IssueTypeRealmProxy();
                    // Cached before any field is written, the same as on the create path.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // Either overwrites the matched row's fields or creates a new object; on the create path
        // update is passed on unchanged.
        return (canUpdate) ? a(realm, realmObject, object, cache) : a(realm, object, update, cache);
    }

    // Creates a new managed object and copies all fields into it
    public static IssueType a(Realm realm, IssueType newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (IssueType) cachedRealmObject;
        }

        // The proxy's uuid setter throws outside the c.f() branch, so the key goes in through
        // realm.a here and is not set again below.
        IssueType realmObject = realm.a(IssueType.class,
                ((IssueTypeRealmProxyInterface) newObject).realmGet$uuid(),
                false, Collections.<String>emptyList());
        // The source is cached before the seven field copies. If the mTeamUUID setter then throws
        // on a null, the object already made by realm.a and this cache entry both remain.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        ((IssueTypeRealmProxyInterface) realmObject).realmSet$name(((IssueTypeRealmProxyInterface) newObject).realmGet$name());
        ((IssueTypeRealmProxyInterface) realmObject).realmSet$icon(((IssueTypeRealmProxyInterface) newObject).realmGet$icon());
        ((IssueTypeRealmProxyInterface) realmObject).realmSet$builtIn(((IssueTypeRealmProxyInterface) newObject).realmGet$builtIn());
        ((IssueTypeRealmProxyInterface) realmObject).realmSet$createTime(((IssueTypeRealmProxyInterface) newObject).realmGet$createTime());
        ((IssueTypeRealmProxyInterface) realmObject).realmSet$mTeamUUID(((IssueTypeRealmProxyInterface) newObject).realmGet$mTeamUUID());
        ((IssueTypeRealmProxyInterface) realmObject).realmSet$type(((IssueTypeRealmProxyInterface) newObject).realmGet$type());
        ((IssueTypeRealmProxyInterface) realmObject).realmSet$detailType(((IssueTypeRealmProxyInterface) newObject).realmGet$detailType());
        return realmObject;
    }

    // Makes an unmanaged copy, reusing cached copies made at the same or a lower depth
    public static IssueType a(IssueType realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null past maxDepth or for a null input. Example: a copy cached at depth 2 and
        // requested again at depth 3 is returned as it is. Requested at depth 1, the same copy is
        // refilled and its recorded depth is lowered to 1.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        IssueType unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new IssueType();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (IssueType) cachedObject.b;
            } else {
                unmanagedObject = (IssueType) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        // All eight fields, uuid included, are copied here, because the target was made with new
        // IssueType() and not as this proxy.
        unmanagedObject.realmSet$uuid(((IssueTypeRealmProxyInterface) realmObject).realmGet$uuid());
        unmanagedObject.realmSet$name(((IssueTypeRealmProxyInterface) realmObject).realmGet$name());
        unmanagedObject.realmSet$icon(((IssueTypeRealmProxyInterface) realmObject).realmGet$icon());
        unmanagedObject.realmSet$builtIn(((IssueTypeRealmProxyInterface) realmObject).realmGet$builtIn());
        unmanagedObject.realmSet$createTime(((IssueTypeRealmProxyInterface) realmObject).realmGet$createTime());
        unmanagedObject.realmSet$mTeamUUID(((IssueTypeRealmProxyInterface) realmObject).realmGet$mTeamUUID());
        unmanagedObject.realmSet$type(((IssueTypeRealmProxyInterface) realmObject).realmGet$type());
        unmanagedObject.realmSet$detailType(((IssueTypeRealmProxyInterface) realmObject).realmGet$detailType());
        return unmanagedObject;
    }

    // Overwrites every non-key field of realmObject with the values of newObject
    static IssueType a(Realm realm, IssueType realmObject, IssueType newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((IssueTypeRealmProxyInterface) realmObject).realmSet$name(((IssueTypeRealmProxyInterface) newObject).realmGet$name());
        ((IssueTypeRealmProxyInterface) realmObject).realmSet$icon(((IssueTypeRealmProxyInterface) newObject).realmGet$icon());
        ((IssueTypeRealmProxyInterface) realmObject).realmSet$builtIn(((IssueTypeRealmProxyInterface) newObject).realmGet$builtIn());
        ((IssueTypeRealmProxyInterface) realmObject).realmSet$createTime(((IssueTypeRealmProxyInterface) newObject).realmGet$createTime());
        ((IssueTypeRealmProxyInterface) realmObject).realmSet$mTeamUUID(((IssueTypeRealmProxyInterface) newObject).realmGet$mTeamUUID());
        ((IssueTypeRealmProxyInterface) realmObject).realmSet$type(((IssueTypeRealmProxyInterface) newObject).realmGet$type());
        ((IssueTypeRealmProxyInterface) realmObject).realmSet$detailType(((IssueTypeRealmProxyInterface) newObject).realmGet$detailType());
        // Returns the same managed object it was given, now holding newObject's values. A null
        // mTeamUUID in newObject throws partway through, after the earlier fields have been
        // written.
        return realmObject;
    }

    @Override
    public String toString() {
        // An object that fails RealmObject.isValid prints as "Invalid object" without any getter
        // being called.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output: IssueType = proxy[{uuid:u1},{name:null},{icon:3},...,{detailType:0}],
        // where a null string shows as null.
        StringBuilder stringBuilder = new StringBuilder("IssueType = proxy[");
        stringBuilder.append("{uuid:");
        stringBuilder.append(realmGet$uuid() != null ? realmGet$uuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{icon:");
        stringBuilder.append(realmGet$icon());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{builtIn:");
        stringBuilder.append(realmGet$builtIn());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createTime:");
        stringBuilder.append(realmGet$createTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mTeamUUID:");
        stringBuilder.append(realmGet$mTeamUUID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{detailType:");
        stringBuilder.append(realmGet$detailType());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> f() {
        // Null until e() has run.
        return c;
    }

    @Override
    public int hashCode() {
        // Combines the realm string, the table name and the row index, the same three parts that
        // equals compares, so equal proxies hash alike. Example: a row index of 5 adds 5 in the
        // last step, since 5 >>> 32 is 0.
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
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another IssueTypeRealmProxy can be equal; a plain IssueType holding the same values
        // never is.
        if (o == null || IssueTypeRealmProxy.class != o.getClass()) return false;

        IssueTypeRealmProxy aIssueType = (IssueTypeRealmProxy)o;

        String path = c.c().h();
        String otherPath = aIssueType.c.c().h();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = c.d().e().e();
        String otherTableName = aIssueType.c.d().e().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // A matching realm string and table name still give false when the row indices differ.
        if (c.d().h() != aIssueType.c.d().h()) return false;

        return true;
    }
}
