/*
 * Stores Page objects as rows of a seven-column table named "class_Page", keyed by the uuid string
 * column. The static a(SharedRealm, boolean) checks an existing table against the expected layout
 * and returns an a_2 holding each column's index, and the getters and setters look up their
 * columns through that same kind of object in field b. The copy methods share an identity cache:
 * b(Realm, ...) returns objects already in the same Realm, reuses cached copies, or finds the row
 * with the same uuid and overwrites its fields; otherwise it hands off to a(Realm, Page, boolean,
 * Map), which creates a new row. A separate a(Page, int, int, Map) builds plain Page copies down
 * to a depth limit. Instance fields b and c are filled by e() from the context object in
 * BaseRealm.i, and only while c is still null.
 */
package io.realm;

import ai.ones.android.ones.models.Page;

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
 * Overrides every realmGet$/realmSet$ accessor of Page so that values are read from and written to
 * the row held by c, at column indices taken from b.
 */
public class PageRealmProxy extends Page implements RealmObjectProxy, PageRealmProxyInterface {

    // Column indices of the Page table: c uuid, d title, e spaceUuId, f parentUuId,
    // g hasChildren, h teamUuId, i position.
    static final class a_2 extends ColumnInfo {
        long c;
        long d;
        long e;
        long f;
        long g;
        long h;
        long i;

        /**
         * super(7) matches the seven column lookups below, one for each Page field, in schema
         * order.
         */
        a_2(SharedRealm realm, Table table) {
            super(7);
            this.c = this.a(table, "uuid", RealmFieldType.STRING);
            this.d = this.a(table, "title", RealmFieldType.STRING);
            this.e = this.a(table, "spaceUuId", RealmFieldType.STRING);
            this.f = this.a(table, "parentUuId", RealmFieldType.STRING);
            this.g = this.a(table, "hasChildren", RealmFieldType.BOOLEAN);
            this.h = this.a(table, "teamUuId", RealmFieldType.STRING);
            this.i = this.a(table, "position", RealmFieldType.INTEGER);
        }

        /**
         * Copies all seven indices from src through a(ColumnInfo, ColumnInfo), so the copy keeps
         * the same column mapping with the requested mutability.
         */
        a_2(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            this.a(src, this);
        }

        /**
         * Creates a copy of this column mapping through the copy constructor, passing on the
         * mutability flag.
         */
        protected final ColumnInfo a(boolean mutable) {
            return new a_2(this, mutable);
        }

        /**
         * Both arguments are cast to a_2, so any other ColumnInfo type throws ClassCastException;
         * all seven indices are copied field by field.
         */
        protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
            a_2 src = (a_2)rawSrc;
            a_2 dst = (a_2)rawDst;
            dst.c = src.c;
            dst.d = src.d;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
        }
    }

    /**
     * Built once at class load by g() and shared by every instance; h() returns this same object.
     */
    private static final OsObjectSchemaInfo d = g();
    /**
     * Column mapping used by every getter and setter; set in e() from the context.
     */
    private a_2 b;
    /**
     * State of this proxy; e() sets it, and hashCode, equals and the copy methods read it through
     * f().
     */
    private ProxyState<Page> c;

    PageRealmProxy() {
        this.c.i();
    }

    /**
     * The null check on c makes this run at most once per instance. The column info and four more
     * context values are read from the context held by BaseRealm.i at that moment, so that context
     * must be set before the first call.
     */
    public void e() {
        if (this.c == null) {
            BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext)BaseRealm.i.get();
            this.b = (a_2)context.c();
            this.c = new ProxyState(this);
            this.c.a(context.e());
            this.c.b(context.f());
            this.c.a(context.b());
            this.c.a(context.d());
        }
    }

    // Checks the existing Page table against the expected schema and returns its column indices.
    public static a_2 a(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.c("class_Page")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "The 'Page' class is missing from the schema for this Realm.");
        } else {
            Table table = sharedRealm.b("class_Page");
            // Example: with 6 columns the method throws "less than expected". With 8 columns it
            // logs and goes on when allowExtraColumns is true, and throws otherwise. Exactly 7
            // skips this block.
            long columnCount = table.d();
            long expectedColumnCount = 7L;
            long i;
            if (columnCount != expectedColumnCount) {
                if (columnCount < expectedColumnCount) {
                    throw new RealmMigrationNeededException(sharedRealm.f(), "Field count is less than expected - expected 7 but was " + columnCount);
                }

                if (allowExtraColumns) {
                    RealmLog.a("Field count is more than expected - expected 7 but was %1$d", new Object[]{Long.valueOf(columnCount)});
                } else {
                    throw new RealmMigrationNeededException(sharedRealm.f(), "Field count is more than expected - expected 7 but was " + columnCount);
                }
            }

            // Maps column names to types so the checks below find fields by name and do not depend
            // on column order.
            Map<String, RealmFieldType> columnTypes = new HashMap();

            for(i = 0L; i < columnCount; ++i) {
                columnTypes.put(table.d(i), table.e(i));
            }

            // Built before the checks so the primary key and nullability tests can use its column
            // indices.
            a_2 columnInfo = new a_2(sharedRealm, table);
            // Checks run in a fixed order and the first failure throws, so only one mismatch is
            // reported per call. The order is: the table has a primary key, that key is the uuid
            // column, and then each field is present, has the right type and has the right
            // nullability.
            if (!table.h()) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Primary key not defined for field 'uuid' in existing Realm file. @PrimaryKey was added.");
            } else if (table.f() != columnInfo.c) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Primary Key annotation definition was changed, from field " + table.d(table.f()) + " to field uuid");
            } else if (!columnTypes.containsKey("uuid")) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'uuid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            } else if (columnTypes.get("uuid") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'uuid' in existing Realm file.");
            } else if (!table.j(columnInfo.c)) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "@PrimaryKey field 'uuid' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
            } else if (!table.i(table.a("uuid"))) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Index not defined for field 'uuid' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
            } else if (!columnTypes.containsKey("title")) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'title' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            } else if (columnTypes.get("title") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'title' in existing Realm file.");
            } else if (!table.j(columnInfo.d)) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'title' is required. Either set @Required to field 'title' or migrate using RealmObjectSchema.setNullable().");
            } else if (!columnTypes.containsKey("spaceUuId")) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'spaceUuId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            } else if (columnTypes.get("spaceUuId") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'spaceUuId' in existing Realm file.");
            } else if (!table.j(columnInfo.e)) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'spaceUuId' is required. Either set @Required to field 'spaceUuId' or migrate using RealmObjectSchema.setNullable().");
            } else if (!columnTypes.containsKey("parentUuId")) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'parentUuId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            } else if (columnTypes.get("parentUuId") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'parentUuId' in existing Realm file.");
            } else if (!table.j(columnInfo.f)) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'parentUuId' is required. Either set @Required to field 'parentUuId' or migrate using RealmObjectSchema.setNullable().");
            } else if (!columnTypes.containsKey("hasChildren")) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'hasChildren' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            } else if (columnTypes.get("hasChildren") != RealmFieldType.BOOLEAN) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'boolean' for field 'hasChildren' in existing Realm file.");
            } else if (table.j(columnInfo.g)) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'hasChildren' does support null values in the existing Realm file. Use corresponding boxed type for field 'hasChildren' or migrate using RealmObjectSchema.setNullable().");
            } else if (!columnTypes.containsKey("teamUuId")) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'teamUuId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            } else if (columnTypes.get("teamUuId") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'teamUuId' in existing Realm file.");
            } else if (!table.j(columnInfo.h)) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'teamUuId' is required. Either set @Required to field 'teamUuId' or migrate using RealmObjectSchema.setNullable().");
            } else if (!columnTypes.containsKey("position")) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'position' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            } else if (columnTypes.get("position") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'int' for field 'position' in existing Realm file.");
            } else if (table.j(columnInfo.i)) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'position' does support null values in the existing Realm file. Use corresponding boxed type for field 'position' or migrate using RealmObjectSchema.setNullable().");
            } else {
                // Reached only when every check has passed; callers use this mapping for later row
                // access.
                return columnInfo;
            }
        }
    }

    // Copies the object into the Realm, or updates the stored row with the same uuid when update is set.
    public static Page b(Realm realm, Page object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Applies only to objects that already have a Realm behind them. One whose Realm's b
        // differs from this realm's b is rejected. One whose Realm path h() equals this realm's is
        // returned as it is, with no copy made.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).f().c() != null && ((RealmObjectProxy)object).f().c().b != realm.b) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        } else if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).f().c() != null && ((RealmObjectProxy)object).f().c().h().equals(realm.h())) {
            return object;
        } else {
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext)BaseRealm.i.get();
            // The cache is keyed by the source object, so a source met twice in one copy pass maps
            // to the same managed object.
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy)cache.get(object);
            if (cachedRealmObject != null) {
                return (Page)cachedRealmObject;
            }

            PageRealmProxy realmObject = null;
            boolean canUpdate = update;
            // Update mode looks the row up by primary key: a null uuid goes through table.b, any
            // other value through table.a. A result of -1 means no row was found, so canUpdate
            // drops to false and a new row is created instead.
            if (canUpdate) {
                Table table = realm.c(Page.class);
                long pkColumnIndex = table.f();
                String value = object.realmGet$uuid();
                long rowIndex;
                if (value == null) {
                    rowIndex = table.b(pkColumnIndex);
                } else {
                    rowIndex = table.a(pkColumnIndex, value);
                }

                if (rowIndex == -1L) {
                    canUpdate = false;
                } else {
                    try {
                        // The context is filled just before the proxy is constructed and cleared
                        // in the finally block, even if construction throws, so it does not
                        // outlast this one creation.
                        objectContext.a(realm, table.g(rowIndex), realm.f.a(Page.class), false, Collections.emptyList());
                        realmObject = new PageRealmProxy();
                        cache.put(object, realmObject);
                    } finally {
                        objectContext.a();
                    }
                }
            }

            // An existing row keeps its uuid; only the six other fields are overwritten from the
            // source.
            if (canUpdate) {
                a(realm, realmObject, object, cache);
                return realmObject;
            }
            // Passes on the caller's update flag even when no matching row was found.
            return a(realm, object, update, cache);
        }
    }

    // Creates a new managed object from the given one.
    public static Page a(Realm realm, Page newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Returns the managed copy already made from this source in the same pass, so no second
        // row is created for it.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy)cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Page)cachedRealmObject;
        } else {
            // uuid is passed in as the key when the row is created. It is not set again below,
            // since realmSet$uuid on a managed proxy throws.
            Page realmObject = (Page)realm.a(Page.class, (Object)newObject.realmGet$uuid(), false, Collections.emptyList());
            // Cached before the fields are copied, so any later lookup of the same source in this
            // pass finds this object.
            cache.put(newObject, (RealmObjectProxy)realmObject);
            Page realmObjectSource = newObject;
            Page realmObjectCopy = realmObject;
            realmObject.realmSet$title(realmObjectSource.realmGet$title());
            realmObjectCopy.realmSet$spaceUuId(realmObjectSource.realmGet$spaceUuId());
            realmObjectCopy.realmSet$parentUuId(realmObjectSource.realmGet$parentUuId());
            realmObjectCopy.realmSet$hasChildren(realmObjectSource.realmGet$hasChildren());
            realmObjectCopy.realmSet$teamUuId(realmObjectSource.realmGet$teamUuId());
            realmObjectCopy.realmSet$position(realmObjectSource.realmGet$position());
            return realmObject;
        }
    }

    // Creates an unmanaged copy, reusing cached copies made at a lower depth.
    public static Page a(Page realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null for a null input or once currentDepth passes maxDepth; with maxDepth 0 only
        // the top object is copied.
        if (currentDepth <= maxDepth && realmObject != null) {
            RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData)cache.get(realmObject);
            Page unmanagedObject;
            // Example: a first visit at depth 2 caches (2, copy). A later visit at depth 3 gets
            // that copy back without refilling it. A visit at depth 1 reuses the same copy,
            // records depth 1 and copies the fields again.
            if (cachedObject == null) {
                unmanagedObject = new Page();
                cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
            } else {
                if (currentDepth >= cachedObject.a) {
                    return (Page)cachedObject.b;
                }

                unmanagedObject = (Page)cachedObject.b;
                cachedObject.a = currentDepth;
            }

            Page unmanagedCopy = unmanagedObject;
            Page realmObjectSource = realmObject;
            // uuid is copied here, unlike in the managed copy paths, because the target is a plain
            // Page created in this method.
            unmanagedCopy.realmSet$uuid(realmObject.realmGet$uuid());
            unmanagedCopy.realmSet$title(realmObjectSource.realmGet$title());
            unmanagedCopy.realmSet$spaceUuId(realmObjectSource.realmGet$spaceUuId());
            unmanagedCopy.realmSet$parentUuId(realmObjectSource.realmGet$parentUuId());
            unmanagedCopy.realmSet$hasChildren(realmObjectSource.realmGet$hasChildren());
            unmanagedCopy.realmSet$teamUuId(realmObjectSource.realmGet$teamUuId());
            unmanagedCopy.realmSet$position(realmObjectSource.realmGet$position());
            return unmanagedObject;
        } else {
            return null;
        }
    }

    // Writes all non-key fields of newObject into realmObject.
    static Page a(Realm realm, Page realmObject, Page newObject, Map<RealmModel, RealmObjectProxy> cache) {
        Page realmObjectTarget = realmObject;
        Page realmObjectSource = newObject;
        realmObjectTarget.realmSet$title(realmObjectSource.realmGet$title());
        realmObjectTarget.realmSet$spaceUuId(realmObjectSource.realmGet$spaceUuId());
        realmObjectTarget.realmSet$parentUuId(realmObjectSource.realmGet$parentUuId());
        realmObjectTarget.realmSet$hasChildren(realmObjectSource.realmGet$hasChildren());
        realmObjectTarget.realmSet$teamUuId(realmObjectSource.realmGet$teamUuId());
        realmObjectTarget.realmSet$position(realmObjectSource.realmGet$position());
        Page realmObjectCopy = realmObject;
        return realmObjectCopy;
    }

    /**
     * The same schema object is returned on every call.
     */
    public static OsObjectSchemaInfo h() {
        return d;
    }

    // Builds the expected schema of the Page class.
    private static OsObjectSchemaInfo g() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Page");
        builder.a("uuid", RealmFieldType.STRING, true, true, false);
        builder.a("title", RealmFieldType.STRING, false, false, false);
        builder.a("spaceUuId", RealmFieldType.STRING, false, false, false);
        builder.a("parentUuId", RealmFieldType.STRING, false, false, false);
        builder.a("hasChildren", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("teamUuId", RealmFieldType.STRING, false, false, false);
        builder.a("position", RealmFieldType.INTEGER, false, false, true);
        return builder.a();
    }

    // Name of the backing table.
    public static String i() {
        // The same table name that a(SharedRealm, boolean) checks for and opens.
        return "class_Page";
    }

    /**
     * Each getter first calls c.c().c() and then reads its column, taking the index from b, from
     * the row returned by c.d().
     */
    public boolean realmGet$hasChildren() {
        this.c.c().c();
        return this.c.d().b(this.b.g);
    }

    public String realmGet$parentUuId() {
        this.c.c().c();
        return this.c.d().n(this.b.f);
    }

    public int realmGet$position() {
        this.c.c().c();
        // The stored column value comes back as a long and is narrowed to int by the cast.
        return (int)this.c.d().c(this.b.i);
    }

    public String realmGet$spaceUuId() {
        this.c.c().c();
        return this.c.d().n(this.b.e);
    }

    public String realmGet$teamUuId() {
        this.c.c().c();
        return this.c.d().n(this.b.h);
    }

    public String realmGet$title() {
        this.c.c().c();
        return this.c.d().n(this.b.d);
    }

    public String realmGet$uuid() {
        this.c.c().c();
        return this.c.d().n(this.b.c);
    }

    /**
     * Each setter has two paths. When c.f() is true, it writes only if c.a() is also true, going
     * through the row's table e() with the row index h() and a final true flag; otherwise it
     * returns without writing. When c.f() is false, it calls c.c().c() and writes straight to the
     * row.
     */
    public void realmSet$hasChildren(boolean value) {
        if (this.c.f()) {
            if (!this.c.a()) {
                return;
            }

            Row row = this.c.d();
            row.e().a(this.b.g, row.h(), value, true);
        } else {
            this.c.c().c();
            this.c.d().a(this.b.g, value);
        }

    }

    public void realmSet$parentUuId(String value) {
        if (this.c.f()) {
            if (!this.c.a()) {
                return;
            }

            Row row = this.c.d();
            // A null string goes to a separate call on each path (the three-argument a, or i on
            // the row), not to the string overload.
            if (value == null) {
                row.e().a(this.b.f, row.h(), true);
            } else {
                row.e().a(this.b.f, row.h(), value, true);
            }
        } else {
            this.c.c().c();
            if (value == null) {
                this.c.d().i(this.b.f);
            } else {
                this.c.d().a(this.b.f, value);
            }
        }

    }

    public void realmSet$position(int value) {
        if (this.c.f()) {
            if (!this.c.a()) {
                return;
            }

            Row row = this.c.d();
            // The int is widened to long for the column write; the same is done on the direct path
            // below.
            row.e().b(this.b.i, row.h(), (long)value, true);
        } else {
            this.c.c().c();
            this.c.d().b(this.b.i, (long)value);
        }

    }

    public void realmSet$spaceUuId(String value) {
        if (this.c.f()) {
            if (!this.c.a()) {
                return;
            }

            Row row = this.c.d();
            if (value == null) {
                row.e().a(this.b.e, row.h(), true);
            } else {
                row.e().a(this.b.e, row.h(), value, true);
            }
        } else {
            this.c.c().c();
            if (value == null) {
                this.c.d().i(this.b.e);
            } else {
                this.c.d().a(this.b.e, value);
            }
        }

    }

    public void realmSet$teamUuId(String value) {
        if (this.c.f()) {
            if (!this.c.a()) {
                return;
            }

            Row row = this.c.d();
            if (value == null) {
                row.e().a(this.b.h, row.h(), true);
            } else {
                row.e().a(this.b.h, row.h(), value, true);
            }
        } else {
            this.c.c().c();
            if (value == null) {
                this.c.d().i(this.b.h);
            } else {
                this.c.d().a(this.b.h, value);
            }
        }

    }

    public void realmSet$title(String value) {
        if (this.c.f()) {
            if (!this.c.a()) {
                return;
            }

            Row row = this.c.d();
            if (value == null) {
                row.e().a(this.b.d, row.h(), true);
            } else {
                row.e().a(this.b.d, row.h(), value, true);
            }
        } else {
            this.c.c().c();
            if (value == null) {
                this.c.d().i(this.b.d);
            } else {
                this.c.d().a(this.b.d, value);
            }
        }

    }

    /**
     * On the path where c.f() is false, this always throws after the c.c().c() call, so the key of
     * an existing row is not changed here. When c.f() is true, the value is ignored.
     */
    public void realmSet$uuid(String value) {
        if (this.c.f()) {
            ;
        } else {
            this.c.c().c();
            throw new RealmException("Primary key field 'uuid' cannot be changed after object was created.");
        }
    }

    /**
     * The copy method b(Realm, ...) reads the owning Realm from this state through f().c() to
     * decide whether an object can be returned unchanged.
     */
    public ProxyState<?> f() {
        return this.c;
    }

    /**
     * Example output: "Page = proxy[{uuid:u1},{title:null},...,{position:3}]". A null string field
     * prints as the text null, and an invalid object prints only "Invalid object".
     */
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        } else {
            StringBuilder stringBuilder = new StringBuilder("Page = proxy[");
            stringBuilder.append("{uuid:");
            stringBuilder.append(this.realmGet$uuid() != null?this.realmGet$uuid():"null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{title:");
            stringBuilder.append(this.realmGet$title() != null?this.realmGet$title():"null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{spaceUuId:");
            stringBuilder.append(this.realmGet$spaceUuId() != null?this.realmGet$spaceUuId():"null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{parentUuId:");
            stringBuilder.append(this.realmGet$parentUuId() != null?this.realmGet$parentUuId():"null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{hasChildren:");
            stringBuilder.append(this.realmGet$hasChildren());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{teamUuId:");
            stringBuilder.append(this.realmGet$teamUuId() != null?this.realmGet$teamUuId():"null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{position:");
            stringBuilder.append(this.realmGet$position());
            stringBuilder.append("}");
            stringBuilder.append("]");
            return stringBuilder.toString();
        }
    }

    /**
     * Hashes the Realm path, the table name and the row index, the same three values equals
     * compares, so equal proxies get equal hashes. The long row index is folded into an int by
     * XOR-ing its upper 32 bits into its lower 32 bits.
     */
    public int hashCode() {
        String realmName = this.c.c().h();
        String tableName = this.c.d().e().e();
        long rowIndex = this.c.d().h();
        int result = 17;
        result = 31 * result + (realmName != null?realmName.hashCode():0);
        result = 31 * result + (tableName != null?tableName.hashCode():0);
        result = 31 * result + (int)(rowIndex ^ rowIndex >>> 32);
        return result;
    }

    /**
     * Needs the exact class PageRealmProxy, not a subclass. Two proxies are equal only when the
     * Realm path, the table name and the row index all match, and two null paths or table names
     * count as equal.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o == null) {
            return false;
        } else if (PageRealmProxy.class != o.getClass()) {
            return false;
        } else {
            PageRealmProxy aPage = (PageRealmProxy)o;
            String path = this.c.c().h();
            String otherPath = aPage.c.c().h();
            if (path != null) {
                if (!path.equals(otherPath)) {
                    return false;
                }
            } else if (otherPath != null) {
                return false;
            }

            path = this.c.d().e().e();
            otherPath = aPage.c.d().e().e();
            if (path != null) {
                if (!path.equals(otherPath)) {
                    return false;
                }
            } else if (otherPath != null) {
                return false;
            }

            // Row indices are compared last, once both objects are known to come from the same
            // Realm and table.
            return this.c.d().h() == aPage.c.d().h();
        }
    }

    // Field names in schema order; the list is built but not kept.
    static {
        // Names are added in the same order as the columns in g() and a_2.
        List<String> fieldNames = new ArrayList();
        fieldNames.add("uuid");
        fieldNames.add("title");
        fieldNames.add("spaceUuId");
        fieldNames.add("parentUuId");
        fieldNames.add("hasChildren");
        fieldNames.add("teamUuId");
        fieldNames.add("position");
        Collections.unmodifiableList(fieldNames);
    }
}
