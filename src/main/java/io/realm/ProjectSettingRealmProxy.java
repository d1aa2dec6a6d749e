/*
 * Maps the ProjectSetting model onto a fourteen-column table. Each realmGet$ accessor reads one
 * column of the Row returned by c.d(), and each realmSet$ accessor writes one, using the column
 * indices held in an a_2 instance. Static helpers describe the expected schema (g, h) and check an
 * existing table against it, returning the indices (the SharedRealm form of a). Other helpers move
 * data between plain objects and stored rows: b chooses between updating the row found by
 * mSettingId and creating a new one, and the depth-limited a builds a detached copy. The fields b
 * and c are assigned only in e(), so e() must run before any accessor, hashCode or equals.
 */
package io.realm;

import ai.ones.android.ones.models.ProjectSetting;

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
 * Every accessor below works on the Row from c.d() at an index stored in b. The getters and the
 * second setter path call c.c().c() before touching the Row. The fields, copy helpers, schema
 * builder and validation all assume the same fourteen columns in the same order.
 */
public class ProjectSettingRealmProxy extends ProjectSetting
    implements RealmObjectProxy, ProjectSettingRealmProxyInterface {

    // Column indices of the ProjectSetting table
    static final class a_2 extends ColumnInfo {
        /**
         * Index found by looking up mSettingId as a STRING column. Validation requires it to equal
         * the table's primary-key column index from table.f(), and no setter in this class ever
         * writes to it.
         */
        long c;
        /**
         * d through p follow the order of the lookups below, one per remaining field, so d is
         * mSelectName and p is issuTypeUuId. g holds the only INTEGER column, and m and n hold the
         * two BOOLEAN ones.
         */
        long d;
        long e;
        long f;
        long g;
        long h;
        long i;
        long j;
        long k;
        long l;
        long m;
        long n;
        long o;
        long p;

        /**
         * Resolves every column by name and type against the given table. The count passed to
         * super must match the number of lookups, so adding a field means changing super(14), the
         * field copy in a, the builder in g() and the count checks in the validation method
         * together.
         */
        a_2(SharedRealm realm, Table table) {
            super(14);
            this.c = a(table, "mSettingId", RealmFieldType.STRING);
            this.d = a(table, "mSelectName", RealmFieldType.STRING);
            this.e = a(table, "mGroupName", RealmFieldType.STRING);
            this.f = a(table, "mSortName", RealmFieldType.STRING);
            this.g = a(table, "selectType", RealmFieldType.INTEGER);
            this.h = a(table, "groupType", RealmFieldType.STRING);
            this.i = a(table, "groupFieldId", RealmFieldType.STRING);
            this.j = a(table, "sortType", RealmFieldType.STRING);
            this.k = a(table, "sortFieldId", RealmFieldType.STRING);
            this.l = a(table, "sortRule", RealmFieldType.STRING);
            this.m = a(table, "showSubTask", RealmFieldType.BOOLEAN);
            this.n = a(table, "isCustomize", RealmFieldType.BOOLEAN);
            this.o = a(table, "query", RealmFieldType.STRING);
            this.p = a(table, "issuTypeUuId", RealmFieldType.STRING);
        }

        /**
         * Copy constructor: super(src, mutable) runs first, then a(src, this) copies all fourteen
         * indices, so the copy starts with exactly the values of src.
         */
        a_2(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            a(src, this);
        }

        /**
         * Returns a new a_2 with the same indices, made through the copy constructor with the
         * given mutable flag.
         */
        @Override
        protected final ColumnInfo a(boolean mutable) {
            return new a_2(this, mutable);
        }

        /**
         * Both arguments are cast to a_2, so passing any other ColumnInfo subtype throws
         * ClassCastException. Each of the fourteen fields must be copied here, or the destination
         * keeps its previous index for that column.
         */
        @Override
        protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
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
            dst.k = src.k;
            dst.l = src.l;
            dst.m = src.m;
            dst.n = src.n;
            dst.o = src.o;
            dst.p = src.p;
        }
    }

    /**
     * Column indices taken from the thread-local context in e(); null until e() has run.
     */
    private a_2 b;
    /**
     * Proxy state created in e(). Every accessor, hashCode and equals dereference it, so using any
     * of them before e() throws NullPointerException.
     */
    private ProxyState<ProjectSetting> c;
    /**
     * Built once by g() when the class initializes; h() hands out this same instance on every
     * call.
     */
    private static final OsObjectSchemaInfo d = g();
    static {
        List<String> fieldNames = new ArrayList<>();
        fieldNames.add("mSettingId");
        fieldNames.add("mSelectName");
        fieldNames.add("mGroupName");
        fieldNames.add("mSortName");
        fieldNames.add("selectType");
        fieldNames.add("groupType");
        fieldNames.add("groupFieldId");
        fieldNames.add("sortType");
        fieldNames.add("sortFieldId");
        fieldNames.add("sortRule");
        fieldNames.add("showSubTask");
        fieldNames.add("isCustomize");
        fieldNames.add("query");
        fieldNames.add("issuTypeUuId");
        Collections.unmodifiableList(fieldNames);
    }

    ProjectSettingRealmProxy() {
        c.i();
    }

    /**
     * Initializes b and c from the context that BaseRealm.i.get() returns on the calling thread.
     * The early return means repeated calls keep the first state, so later changes to the context
     * do not reach an already initialized proxy.
     */
    @Override
    public void e() {
        if (c != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.i.get();
        // The context's c() value must be an a_2, otherwise this cast throws ClassCastException
        // and c stays null.
        b = (a_2) context.c();
        c = new ProxyState<ProjectSetting>(this);
        c.a(context.e());
        c.b(context.f());
        c.a(context.b());
        c.a(context.d());
    }

    /**
     * Returns the state set by e(), or null before e() has run.
     */
    @Override
    public ProxyState<?> f() {
        return c;
    }

    /**
     * Reads the string at column b.c from the Row given by c.d(). As in every getter here,
     * c.c().c() runs before the read.
     */
    @Override
    public String realmGet$mSettingId() {
        c.c().c();
        return c.d().n(b.c);
    }

    /**
     * The key is never stored through this setter. When c.f() is false it calls c.c().c() and
     * throws RealmException. When c.f() is true it returns without using value, which is why the
     * creating copy passes the key to realm.a up front.
     */
    @Override
    public void realmSet$mSettingId(String value) {
        if (!c.f()) {
            c.c().c();
            throw new RealmException("Primary key field 'mSettingId' cannot be changed after object was created.");
        }
    }

    @Override
    public String realmGet$mSelectName() {
        c.c().c();
        return c.d().n(b.d);
    }

    /**
     * Writes take one of two paths chosen by c.f(). When it is true, nothing happens unless c.a()
     * is also true; then the write goes through the Row's table, with the row index from row.h()
     * and a trailing true flag. When it is false, c.c().c() runs and the Row is written directly.
     */
    @Override
    public void realmSet$mSelectName(String value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            Row row = c.d();
            // Null is routed to a separate call (the three-argument table call here, Row.i in the
            // other path) instead of being passed as the value.
            if (value == null) {
                row.e().a(b.d, row.h(), true);
            } else {
                row.e().a(b.d, row.h(), value, true);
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
    public String realmGet$mGroupName() {
        c.c().c();
        return c.d().n(b.e);
    }

    /**
     * Same two-path write as realmSet$mSelectName, applied to column b.e.
     */
    @Override
    public void realmSet$mGroupName(String value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            Row row = c.d();
            if (value == null) {
                row.e().a(b.e, row.h(), true);
            } else {
                row.e().a(b.e, row.h(), value, true);
            }
        } else {
            c.c().c();
            if (value == null) {
                c.d().i(b.e);
            } else {
                c.d().a(b.e, value);
            }
        }
    }

    @Override
    public String realmGet$mSortName() {
        c.c().c();
        return c.d().n(b.f);
    }

    /**
     * Same two-path write on column b.f. When c.f() is true and c.a() is false, the value is
     * dropped without any error.
     */
    @Override
    public void realmSet$mSortName(String value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            Row row = c.d();
            if (value == null) {
                row.e().a(b.f, row.h(), true);
            } else {
                row.e().a(b.f, row.h(), value, true);
            }
        } else {
            c.c().c();
            if (value == null) {
                c.d().i(b.f);
            } else {
                c.d().a(b.f, value);
            }
        }
    }

    /**
     * The value read from c.d().c(...) is narrowed by the int cast before being returned.
     */
    @Override
    public int realmGet$selectType() {
        c.c().c();
        return (int) c.d().c(b.g);
    }

    /**
     * No null branch, since an int cannot be null. Both paths use the b calls (table and Row)
     * rather than the a calls the string setters use.
     */
    @Override
    public void realmSet$selectType(int value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            Row row = c.d();
            row.e().b(b.g, row.h(), value, true);
        } else {
            c.c().c();
            c.d().b(b.g, value);
        }
    }

    @Override
    public String realmGet$groupType() {
        c.c().c();
        return c.d().n(b.h);
    }

    /**
     * Same two-path write on column b.h, with null handled by its own call in each path.
     */
    @Override
    public void realmSet$groupType(String value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            Row row = c.d();
            if (value == null) {
                row.e().a(b.h, row.h(), true);
            } else {
                row.e().a(b.h, row.h(), value, true);
            }
        } else {
            c.c().c();
            if (value == null) {
                c.d().i(b.h);
            } else {
                c.d().a(b.h, value);
            }
        }
    }

    @Override
    public String realmGet$groupFieldId() {
        c.c().c();
        return c.d().n(b.i);
    }

    /**
     * Same pattern on column b.i; the row index for the first path always comes from row.h() of
     * the current Row.
     */
    @Override
    public void realmSet$groupFieldId(String value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            Row row = c.d();
            if (value == null) {
                row.e().a(b.i, row.h(), true);
            } else {
                row.e().a(b.i, row.h(), value, true);
            }
        } else {
            c.c().c();
            if (value == null) {
                c.d().i(b.i);
            } else {
                c.d().a(b.i, value);
            }
        }
    }

    @Override
    public String realmGet$sortType() {
        c.c().c();
        return c.d().n(b.j);
    }

    /**
     * Same pattern on column b.j.
     */
    @Override
    public void realmSet$sortType(String value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            Row row = c.d();
            if (value == null) {
                row.e().a(b.j, row.h(), true);
            } else {
                row.e().a(b.j, row.h(), value, true);
            }
        } else {
            c.c().c();
            if (value == null) {
                c.d().i(b.j);
            } else {
                c.d().a(b.j, value);
            }
        }
    }

    @Override
    public String realmGet$sortFieldId() {
        c.c().c();
        return c.d().n(b.k);
    }

    /**
     * Same pattern on column b.k.
     */
    @Override
    public void realmSet$sortFieldId(String value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            Row row = c.d();
            if (value == null) {
                row.e().a(b.k, row.h(), true);
            } else {
                row.e().a(b.k, row.h(), value, true);
            }
        } else {
            c.c().c();
            if (value == null) {
                c.d().i(b.k);
            } else {
                c.d().a(b.k, value);
            }
        }
    }

    @Override
    public String realmGet$sortRule() {
        c.c().c();
        return c.d().n(b.l);
    }

    /**
     * Same pattern on column b.l.
     */
    @Override
    public void realmSet$sortRule(String value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            Row row = c.d();
            if (value == null) {
                row.e().a(b.l, row.h(), true);
            } else {
                row.e().a(b.l, row.h(), value, true);
            }
        } else {
            c.c().c();
            if (value == null) {
                c.d().i(b.l);
            } else {
                c.d().a(b.l, value);
            }
        }
    }

    /**
     * Boolean getters read through c.d().b(...), whereas the string getters use n(...).
     */
    @Override
    public boolean realmGet$showSubTask() {
        c.c().c();
        return c.d().b(b.m);
    }

    /**
     * Same two-path structure as the string setters, minus the null branch, since a boolean cannot
     * be null.
     */
    @Override
    public void realmSet$showSubTask(boolean value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            Row row = c.d();
            row.e().a(b.m, row.h(), value, true);
        } else {
            c.c().c();
            c.d().a(b.m, value);
        }
    }

    @Override
    public boolean realmGet$isCustomize() {
        c.c().c();
        return c.d().b(b.n);
    }

    /**
     * Same structure as realmSet$showSubTask, on column b.n.
     */
    @Override
    public void realmSet$isCustomize(boolean value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            Row row = c.d();
            row.e().a(b.n, row.h(), value, true);
        } else {
            c.c().c();
            c.d().a(b.n, value);
        }
    }

    @Override
    public String realmGet$query() {
        c.c().c();
        return c.d().n(b.o);
    }

    /**
     * Same two-path string write on column b.o.
     */
    @Override
    public void realmSet$query(String value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            Row row = c.d();
            if (value == null) {
                row.e().a(b.o, row.h(), true);
            } else {
                row.e().a(b.o, row.h(), value, true);
            }
        } else {
            c.c().c();
            if (value == null) {
                c.d().i(b.o);
            } else {
                c.d().a(b.o, value);
            }
        }
    }

    @Override
    public String realmGet$issuTypeUuId() {
        c.c().c();
        return c.d().n(b.p);
    }

    /**
     * Same two-path string write on column b.p, the last of the fourteen columns.
     */
    @Override
    public void realmSet$issuTypeUuId(String value) {
        if (c.f()) {
            if (!c.a()) {
                return;
            }
            Row row = c.d();
            if (value == null) {
                row.e().a(b.p, row.h(), true);
            } else {
                row.e().a(b.p, row.h(), value, true);
            }
        } else {
            c.c().c();
            if (value == null) {
                c.d().i(b.p);
            } else {
                c.d().a(b.p, value);
            }
        }
    }

    // Expected schema of the ProjectSetting table
    private static OsObjectSchemaInfo g() {
        // Registers the fourteen fields under the name ProjectSetting, in the same order as the
        // a_2 lookups.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ProjectSetting");
        // Only mSettingId passes true for the first two flags. The third flag is true exactly for
        // the int and boolean fields (selectType, showSubTask, isCustomize) and false for every
        // string field.
        builder.a("mSettingId", RealmFieldType.STRING, true, true, false);
        builder.a("mSelectName", RealmFieldType.STRING, false, false, false);
        builder.a("mGroupName", RealmFieldType.STRING, false, false, false);
        builder.a("mSortName", RealmFieldType.STRING, false, false, false);
        builder.a("selectType", RealmFieldType.INTEGER, false, false, true);
        builder.a("groupType", RealmFieldType.STRING, false, false, false);
        builder.a("groupFieldId", RealmFieldType.STRING, false, false, false);
        builder.a("sortType", RealmFieldType.STRING, false, false, false);
        builder.a("sortFieldId", RealmFieldType.STRING, false, false, false);
        builder.a("sortRule", RealmFieldType.STRING, false, false, false);
        builder.a("showSubTask", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("isCustomize", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("query", RealmFieldType.STRING, false, false, false);
        builder.a("issuTypeUuId", RealmFieldType.STRING, false, false, false);
        // builder.a() with no arguments produces the finished schema that is stored in d.
        return builder.a();
    }

    /**
     * Returns the schema built once by g(); every caller receives the same object.
     */
    public static OsObjectSchemaInfo h() {
        return d;
    }

    // Checks the table in the existing Realm file against the expected fields
    public static a_2 a(SharedRealm sharedRealm, boolean allowExtraColumns) {
        // The lookup name carries the class_ prefix that i() also returns. A missing table fails
        // before any column is inspected.
        if (!sharedRealm.c("class_ProjectSetting")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "The 'ProjectSetting' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_ProjectSetting");
        final long columnCount = table.d();
        // Fewer than 14 columns always throws, while more than 14 only logs when allowExtraColumns
        // is true. For example, 15 columns with allowExtraColumns true logs and continues, but 13
        // columns throws whatever the flag.
        if (columnCount != 14) {
            if (columnCount < 14) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Field count is less than expected - expected 14 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.a("Field count is more than expected - expected 14 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Field count is more than expected - expected 14 but was " + columnCount);
            }
        }
        // Name-to-type snapshot of every column, including any extra ones, so the per-field checks
        // can find fields by name regardless of column position.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.d(i), table.e(i));
        }

        // Column indices are resolved here, before the per-field presence checks run. This same
        // object is returned if every check passes.
        final a_2 columnInfo = new a_2(sharedRealm, table);

        // Key checks come first: table.h() must be true, and table.f() must equal the index
        // resolved for mSettingId. A key on any other column throws, naming that column via
        // table.d(table.f()).
        if (!table.h()) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Primary key not defined for field 'mSettingId' in existing Realm file. @PrimaryKey was added.");
        }
        if (table.f() != columnInfo.c) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Primary Key annotation definition was changed, from field " + table.d(table.f()) + " to field mSettingId");
        }
        // Each field is checked in three steps, in a fixed order: presence in columnTypes, then
        // the exact RealmFieldType, then the table.j result for its index. The first failing step
        // throws, and later fields are not examined.
        if (!columnTypes.containsKey("mSettingId")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'mSettingId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mSettingId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'mSettingId' in existing Realm file.");
        }
        // For mSettingId and every other string column, table.j must return true. For the int and
        // boolean columns the test is inverted, and a true result throws.
        if (!table.j(columnInfo.c)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "@PrimaryKey field 'mSettingId' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        // This index check finds the column again by name through table.a rather than reusing
        // columnInfo.c.
        if (!table.i(table.a("mSettingId"))) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Index not defined for field 'mSettingId' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("mSelectName")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'mSelectName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mSelectName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'mSelectName' in existing Realm file.");
        }
        if (!table.j(columnInfo.d)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'mSelectName' is required. Either set @Required to field 'mSelectName' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("mGroupName")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'mGroupName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mGroupName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'mGroupName' in existing Realm file.");
        }
        if (!table.j(columnInfo.e)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'mGroupName' is required. Either set @Required to field 'mGroupName' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("mSortName")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'mSortName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mSortName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'mSortName' in existing Realm file.");
        }
        if (!table.j(columnInfo.f)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'mSortName' is required. Either set @Required to field 'mSortName' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("selectType")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'selectType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("selectType") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'int' for field 'selectType' in existing Realm file.");
        }
        // Inverted test for the int column: table.j returning true is the failing case here.
        if (table.j(columnInfo.g)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'selectType' does support null values in the existing Realm file. Use corresponding boxed type for field 'selectType' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("groupType")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'groupType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("groupType") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'groupType' in existing Realm file.");
        }
        if (!table.j(columnInfo.h)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'groupType' is required. Either set @Required to field 'groupType' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("groupFieldId")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'groupFieldId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("groupFieldId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'groupFieldId' in existing Realm file.");
        }
        if (!table.j(columnInfo.i)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'groupFieldId' is required. Either set @Required to field 'groupFieldId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("sortType")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'sortType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("sortType") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'sortType' in existing Realm file.");
        }
        if (!table.j(columnInfo.j)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'sortType' is required. Either set @Required to field 'sortType' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("sortFieldId")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'sortFieldId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("sortFieldId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'sortFieldId' in existing Realm file.");
        }
        if (!table.j(columnInfo.k)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'sortFieldId' is required. Either set @Required to field 'sortFieldId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("sortRule")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'sortRule' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("sortRule") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'sortRule' in existing Realm file.");
        }
        if (!table.j(columnInfo.l)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'sortRule' is required. Either set @Required to field 'sortRule' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("showSubTask")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'showSubTask' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("showSubTask") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'boolean' for field 'showSubTask' in existing Realm file.");
        }
        // As with selectType, a true result from table.j fails for both boolean columns.
        if (table.j(columnInfo.m)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'showSubTask' does support null values in the existing Realm file. Use corresponding boxed type for field 'showSubTask' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("isCustomize")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'isCustomize' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isCustomize") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'boolean' for field 'isCustomize' in existing Realm file.");
        }
        if (table.j(columnInfo.n)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'isCustomize' does support null values in the existing Realm file. Use corresponding boxed type for field 'isCustomize' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("query")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'query' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("query") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'query' in existing Realm file.");
        }
        if (!table.j(columnInfo.o)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'query' is required. Either set @Required to field 'query' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("issuTypeUuId")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'issuTypeUuId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("issuTypeUuId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'issuTypeUuId' in existing Realm file.");
        }
        if (!table.j(columnInfo.p)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'issuTypeUuId' is required. Either set @Required to field 'issuTypeUuId' or migrate using RealmObjectSchema.setNullable().");
        }

        // Reached only when every check above has passed; the returned indices come from this
        // table's own layout.
        return columnInfo;
    }

    /**
     * Same prefixed table name that the validation method uses for its lookup.
     */
    public static String i() {
        return "class_ProjectSetting";
    }

    /**
     * Puts an object into realm. Objects whose realm has a different b are rejected, and objects
     * already in a realm with the same h() come back unchanged. Objects already in cache return
     * their earlier result. With update true and a row matching the key, that row is overwritten
     * field by field; otherwise a new row is created. One cache is shared through the whole call,
     * so a source object maps to one result.
     */
    public static ProjectSetting b(Realm realm, ProjectSetting object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.f().c() != null) {
                BaseRealm realm$realm = realmObjectProxy.f().c();
                // Compares the b fields of the two realms by reference; a mismatch throws
                // IllegalArgumentException before anything is written.
                if (realm$realm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
            }
        }
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            // An object whose realm has the same h() as the target is returned as is, with no
            // fields copied, even when update is true.
            if (realmObjectProxy.f().c() != null && realmObjectProxy.f().c().h().equals(realm.h())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
        // A hit returns the result already made for this source object, which also stops the same
        // object from being copied twice within one call.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ProjectSetting) cachedRealmObject;
        }

        ProjectSetting realmObject = null;
        // canUpdate starts as update and is switched off when no row holds the key, which sends
        // the call to the create path below.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.c(ProjectSetting.class);
            long pkColumnIndex = table.f();
            String value = object.realmGet$mSettingId();
            long rowIndex;
            // A null key uses the table's one-argument b lookup and a non-null key the
            // two-argument a lookup; both search the column given by table.f().
            if (value == null) {
                rowIndex = table.b(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, value);
            }
            // -1 means no row with this primary key exists yet
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                // The new proxy is constructed and cached between objectContext.a(...), which
                // receives the found row, and the reset in finally.
                try {
                    objectContext.a(realm, table.g(rowIndex), realm.f.a(ProjectSetting.class), false, Collections.<String> emptyList());
                    realmObject = new ProjectSettingRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // Runs on every exit from the try, including when construction or caching
                    // throws.
                    objectContext.a();
                }
            }
        }

        // Example: update true with a key already stored copies into that row through the
        // four-argument a. Update true with an unknown key, or update false, goes to the creating
        // a, which receives the original update flag.
        return (canUpdate) ? a(realm, realmObject, object, cache) : a(realm, object, update, cache);
    }

    /**
     * Creates a new stored object for newObject. The primary key goes to realm.a at creation
     * because realmSet$mSettingId never stores a value; the other thirteen fields are copied
     * afterwards, one by one.
     */
    public static ProjectSetting a(Realm realm, ProjectSetting newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ProjectSetting) cachedRealmObject;
        }

        ProjectSetting realmObject = realm.a(ProjectSetting.class, newObject.realmGet$mSettingId(), false, Collections.<String>emptyList());
        // The cache entry is added before the fields are copied, so a later lookup of newObject in
        // the same call finds this object.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        // Field copies run in declaration order and each passes through the setter's two-path
        // logic, so a null string becomes a null write.
        realmObject.realmSet$mSelectName(newObject.realmGet$mSelectName());
        realmObject.realmSet$mGroupName(newObject.realmGet$mGroupName());
        realmObject.realmSet$mSortName(newObject.realmGet$mSortName());
        realmObject.realmSet$selectType(newObject.realmGet$selectType());
        realmObject.realmSet$groupType(newObject.realmGet$groupType());
        realmObject.realmSet$groupFieldId(newObject.realmGet$groupFieldId());
        realmObject.realmSet$sortType(newObject.realmGet$sortType());
        realmObject.realmSet$sortFieldId(newObject.realmGet$sortFieldId());
        realmObject.realmSet$sortRule(newObject.realmGet$sortRule());
        realmObject.realmSet$showSubTask(newObject.realmGet$showSubTask());
        realmObject.realmSet$isCustomize(newObject.realmGet$isCustomize());
        realmObject.realmSet$query(newObject.realmGet$query());
        realmObject.realmSet$issuTypeUuId(newObject.realmGet$issuTypeUuId());
        return realmObject;
    }

    /**
     * Builds a plain ProjectSetting from a stored one, limited by depth. It returns null when
     * currentDepth exceeds maxDepth or realmObject is null. The cache records, per source object,
     * the shallowest depth at which it was filled and the copy made.
     */
    public static ProjectSetting a(ProjectSetting realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ProjectSetting unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ProjectSetting();
            // The new copy is cached with its depth before its fields are filled.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                // The object was already seen at the same or a shallower depth, so the earlier
                // copy is returned untouched. Example: filled at depth 2, then reached at depth 3,
                // returns the depth-2 copy.
                return (ProjectSetting) cachedObject.b;
            } else {
                unmanagedObject = (ProjectSetting) cachedObject.b;
                // Reached at a shallower depth than recorded: the same copy is reused, its
                // recorded depth is lowered, and its fields are filled again. Example: recorded at
                // 2 and reached at 1, it is refilled and recorded as 1.
                cachedObject.a = currentDepth;
            }
        }

        // Unlike the stored copy paths, this one also sets mSettingId, since the target is a new
        // ProjectSetting and not this proxy.
        unmanagedObject.realmSet$mSettingId(realmObject.realmGet$mSettingId());
        unmanagedObject.realmSet$mSelectName(realmObject.realmGet$mSelectName());
        unmanagedObject.realmSet$mGroupName(realmObject.realmGet$mGroupName());
        unmanagedObject.realmSet$mSortName(realmObject.realmGet$mSortName());
        unmanagedObject.realmSet$selectType(realmObject.realmGet$selectType());
        unmanagedObject.realmSet$groupType(realmObject.realmGet$groupType());
        unmanagedObject.realmSet$groupFieldId(realmObject.realmGet$groupFieldId());
        unmanagedObject.realmSet$sortType(realmObject.realmGet$sortType());
        unmanagedObject.realmSet$sortFieldId(realmObject.realmGet$sortFieldId());
        unmanagedObject.realmSet$sortRule(realmObject.realmGet$sortRule());
        unmanagedObject.realmSet$showSubTask(realmObject.realmGet$showSubTask());
        unmanagedObject.realmSet$isCustomize(realmObject.realmGet$isCustomize());
        unmanagedObject.realmSet$query(realmObject.realmGet$query());
        unmanagedObject.realmSet$issuTypeUuId(realmObject.realmGet$issuTypeUuId());

        return unmanagedObject;
    }

    /**
     * Overwrites the thirteen non-key fields of an existing stored object with newObject's values
     * and returns that same realmObject. The key is left as it was, which holds because b found
     * the row by that key.
     */
    static ProjectSetting a(Realm realm, ProjectSetting realmObject, ProjectSetting newObject, Map<RealmModel, RealmObjectProxy> cache) {
        realmObject.realmSet$mSelectName(newObject.realmGet$mSelectName());
        realmObject.realmSet$mGroupName(newObject.realmGet$mGroupName());
        realmObject.realmSet$mSortName(newObject.realmGet$mSortName());
        realmObject.realmSet$selectType(newObject.realmGet$selectType());
        realmObject.realmSet$groupType(newObject.realmGet$groupType());
        realmObject.realmSet$groupFieldId(newObject.realmGet$groupFieldId());
        realmObject.realmSet$sortType(newObject.realmGet$sortType());
        realmObject.realmSet$sortFieldId(newObject.realmGet$sortFieldId());
        realmObject.realmSet$sortRule(newObject.realmGet$sortRule());
        realmObject.realmSet$showSubTask(newObject.realmGet$showSubTask());
        realmObject.realmSet$isCustomize(newObject.realmGet$isCustomize());
        realmObject.realmSet$query(newObject.realmGet$query());
        realmObject.realmSet$issuTypeUuId(newObject.realmGet$issuTypeUuId());
        return realmObject;
    }

    @Override
    public String toString() {
        // An object that fails RealmObject.isValid prints only Invalid object, and none of the
        // getters run on it.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Output looks like ProjectSetting =
        // proxy[{mSettingId:k1},{mSelectName:null},...,{issuTypeUuId:null}], with null strings
        // shown as the text null. Each string getter is called twice, once for the null test and
        // once for the value.
        StringBuilder stringBuilder = new StringBuilder("ProjectSetting = proxy[");
        stringBuilder.append("{mSettingId:");
        stringBuilder.append(realmGet$mSettingId() != null ? realmGet$mSettingId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mSelectName:");
        stringBuilder.append(realmGet$mSelectName() != null ? realmGet$mSelectName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mGroupName:");
        stringBuilder.append(realmGet$mGroupName() != null ? realmGet$mGroupName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mSortName:");
        stringBuilder.append(realmGet$mSortName() != null ? realmGet$mSortName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{selectType:");
        // int and boolean fields are appended directly, since they cannot be null.
        stringBuilder.append(realmGet$selectType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{groupType:");
        stringBuilder.append(realmGet$groupType() != null ? realmGet$groupType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{groupFieldId:");
        stringBuilder.append(realmGet$groupFieldId() != null ? realmGet$groupFieldId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sortType:");
        stringBuilder.append(realmGet$sortType() != null ? realmGet$sortType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sortFieldId:");
        stringBuilder.append(realmGet$sortFieldId() != null ? realmGet$sortFieldId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sortRule:");
        stringBuilder.append(realmGet$sortRule() != null ? realmGet$sortRule() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{showSubTask:");
        stringBuilder.append(realmGet$showSubTask());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isCustomize:");
        stringBuilder.append(realmGet$isCustomize());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{query:");
        stringBuilder.append(realmGet$query() != null ? realmGet$query() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{issuTypeUuId:");
        stringBuilder.append(realmGet$issuTypeUuId() != null ? realmGet$issuTypeUuId() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The three parts are all read through c, so the same three values drive equals. Two
        // objects that are equal therefore hash alike.
        String realmName = c.c().h();
        String tableName = c.d().e().e();
        long rowIndex = c.d().h();

        // Combines the parts with the 17 and 31 scheme: the string from c.c().h(), the table's
        // name string, then the row index. Null strings contribute 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits by XOR of its halves. For example, 5 stays 5,
        // and 4294967299 (2^32 + 3) gives 3 XOR 1 = 2. With both strings null and row 5, the
        // result is 31 * 16337 + 5 = 506452.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Exact class comparison, so a subclass instance or a plain ProjectSetting is never equal
        // to this proxy, even with the same values.
        if (ProjectSettingRealmProxy.class != o.getClass()) return false;

        ProjectSettingRealmProxy aProjectSetting = (ProjectSettingRealmProxy)o;

        String path = c.c().h();
        String otherPath = aProjectSetting.c.c().h();
        // Two null strings count as equal; otherwise the strings must match with equals.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = c.d().e().e();
        String otherTableName = aProjectSetting.c.d().e().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Finally the row indices from c.d().h() must match. Field values are never compared, so
        // two different rows holding identical data are unequal.
        if (c.d().h() != aProjectSetting.c.d().h()) return false;

        return true;
    }
}
