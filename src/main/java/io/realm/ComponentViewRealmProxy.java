/*
 * Maps the ComponentView model onto a Realm table named class_ComponentView with fourteen columns:
 * a String key uuid, eight more Strings, four booleans and one int. Each realmGet$/realmSet$ pair
 * reads or writes one column of the row held by proxyState, finding it through an index cached in
 * columnInfo. Only e() assigns those two fields, so it must run before any accessor. validateTable
 * checks an existing table against this layout and builds the column info, while
 * createExpectedObjectSchemaInfo describes the same layout for a new schema. copyOrUpdate, copy
 * and update move values from any ComponentView into a managed row, createDetachedCopy copies a
 * managed one back into a plain ComponentView, and all four use a caller-supplied cache so one
 * source yields one result.
 */
package io.realm;

import ai.ones.android.ones.models.ComponentView;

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
 * Proxy subclass of ComponentView whose accessors store nothing in Java fields of the model; every
 * value goes to or comes from the row reached through proxyState, at the column positions held in
 * columnInfo.
 */
@SuppressWarnings("all")
public class ComponentViewRealmProxy extends ComponentView
        implements RealmObjectProxy, ComponentViewRealmProxyInterface {



    /**
     * Like every getter here, it runs proxyState.c().c() before touching the row, then reads the
     * boolean at builtInIndex from the row returned by proxyState.d().
     */
    @Override
    public boolean realmGet$builtIn() {
        this.proxyState.c().c();
        return proxyState.d().b(columnInfo.builtInIndex);
    }

    /**
     * Setters take one of two paths chosen by proxyState.f(). When f() is true, nothing is written
     * unless proxyState.a() is also true, and the write goes through row.e() with the row's h()
     * value and a trailing true. When f() is false, c().c() runs first and the value is written
     * straight onto the row. Every setter below except the uuid one keeps this shape.
     */
    @Override
    public void realmSet$builtIn(boolean value) {
        if (this.proxyState.f()) {
            if (!this.proxyState.a()) return;
            Row row = this.proxyState.d();
            row.e().a(columnInfo.builtInIndex, row.h(), value, true);
        } else {
            this.proxyState.c().c();
            this.proxyState.d().a(columnInfo.builtInIndex, value);
        }
    }

    /**
     * componentUuidIndex was found in the table by the name componentUuid, so the read reaches the
     * right column even if the stored table orders its columns differently from the field
     * declarations.
     */
    @Override
    public String realmGet$componentUuid() {
        this.proxyState.c().c();
        return proxyState.d().n(columnInfo.componentUuidIndex);
    }

    /**
     * String setters add a null split on both paths, because null has to go to overloads that take
     * no value argument.
     */
    @Override
    public void realmSet$componentUuid(String value) {
        if (this.proxyState.f()) {
            if (!this.proxyState.a()) return;
            Row row = this.proxyState.d();
            // A null value is sent to the three-argument row.e().a call, which has no value slot;
            // a non-null one goes to the four-argument overload.
            if (value == null) {
                row.e().a(columnInfo.componentUuidIndex, row.h(), true);
            } else {
                row.e().a(columnInfo.componentUuidIndex, row.h(), value, true);
            }
        } else {
            this.proxyState.c().c();
            // On the f()-false path, null is sent to row.i(index) and any other value is sent to
            // the two-argument a(index, value).
            if (value == null) {
                this.proxyState.d().i(columnInfo.componentUuidIndex);
            } else {
                this.proxyState.d().a(columnInfo.componentUuidIndex, value);
            }
        }
    }

    /**
     * A stored null is returned as null; toString prints it as the text null.
     */
    @Override
    public String realmGet$groupBy() {
        this.proxyState.c().c();
        return proxyState.d().n(columnInfo.groupByIndex);
    }

    /**
     * Same null routing as the other String setters, applied to groupByIndex.
     */
    @Override
    public void realmSet$groupBy(String value) {
        if (this.proxyState.f()) {
            if (!this.proxyState.a()) return;
            Row row = this.proxyState.d();
            if (value == null) {
                row.e().a(columnInfo.groupByIndex, row.h(), true);
            } else {
                row.e().a(columnInfo.groupByIndex, row.h(), value, true);
            }
        } else {
            this.proxyState.c().c();
            if (value == null) {
                this.proxyState.d().i(columnInfo.groupByIndex);
            } else {
                this.proxyState.d().a(columnInfo.groupByIndex, value);
            }
        }
    }

    /**
     * Booleans are read with d().b(index), unlike Strings, which use d().n(index).
     */
    @Override
    public boolean realmGet$includeSubtasks() {
        this.proxyState.c().c();
        return proxyState.d().b(columnInfo.includeSubtasksIndex);
    }

    /**
     * A primitive boolean cannot be null, so there is no null branch here, unlike the String
     * setters.
     */
    @Override
    public void realmSet$includeSubtasks(boolean value) {
        if (this.proxyState.f()) {
            if (!this.proxyState.a()) return;
            Row row = this.proxyState.d();
            row.e().a(columnInfo.includeSubtasksIndex, row.h(), value, true);
        } else {
            this.proxyState.c().c();
            this.proxyState.d().a(columnInfo.includeSubtasksIndex, value);
        }
    }

    /**
     * validateTable rejects the table when table.j reports true for this column, so the stored
     * column is checked to match this primitive getter.
     */
    @Override
    public boolean realmGet$isFoldAllGroups() {
        this.proxyState.c().c();
        return proxyState.d().b(columnInfo.isFoldAllGroupsIndex);
    }

    /**
     * Writes isFoldAllGroups through the boolean overloads of a, on the row directly or through
     * row.e() depending on proxyState.f().
     */
    @Override
    public void realmSet$isFoldAllGroups(boolean value) {
        if (this.proxyState.f()) {
            if (!this.proxyState.a()) return;
            Row row = this.proxyState.d();
            row.e().a(columnInfo.isFoldAllGroupsIndex, row.h(), value, true);
        } else {
            this.proxyState.c().c();
            this.proxyState.d().a(columnInfo.isFoldAllGroupsIndex, value);
        }
    }

    /**
     * Reads the boolean column found by the name isShow.
     */
    @Override
    public boolean realmGet$isShow() {
        this.proxyState.c().c();
        return proxyState.d().b(columnInfo.isShowIndex);
    }

    /**
     * When proxyState.f() is true and proxyState.a() is false, the call returns with no write and
     * no error, so the new value is dropped without notice.
     */
    @Override
    public void realmSet$isShow(boolean value) {
        if (this.proxyState.f()) {
            if (!this.proxyState.a()) return;
            Row row = this.proxyState.d();
            row.e().a(columnInfo.isShowIndex, row.h(), value, true);
        } else {
            this.proxyState.c().c();
            this.proxyState.d().a(columnInfo.isShowIndex, value);
        }
    }

    /**
     * Reads the layout String, which may be null.
     */
    @Override
    public String realmGet$layout() {
        this.proxyState.c().c();
        return proxyState.d().n(columnInfo.layoutIndex);
    }

    /**
     * The null and non-null cases use different calls on each path; both checks are needed because
     * the value overloads take a String.
     */
    @Override
    public void realmSet$layout(String value) {
        if (this.proxyState.f()) {
            if (!this.proxyState.a()) return;
            Row row = this.proxyState.d();
            if (value == null) {
                row.e().a(columnInfo.layoutIndex, row.h(), true);
            } else {
                row.e().a(columnInfo.layoutIndex, row.h(), value, true);
            }
        } else {
            this.proxyState.c().c();
            if (value == null) {
                this.proxyState.d().i(columnInfo.layoutIndex);
            } else {
                this.proxyState.d().a(columnInfo.layoutIndex, value);
            }
        }
    }

    /**
     * Reads the name column through the index cached in columnInfo.
     */
    @Override
    public String realmGet$name() {
        this.proxyState.c().c();
        return proxyState.d().n(columnInfo.nameIndex);
    }

    /**
     * Same two-path, null-split write as the other String setters, applied to nameIndex.
     */
    @Override
    public void realmSet$name(String value) {
        if (this.proxyState.f()) {
            if (!this.proxyState.a()) return;
            Row row = this.proxyState.d();
            if (value == null) {
                row.e().a(columnInfo.nameIndex, row.h(), true);
            } else {
                row.e().a(columnInfo.nameIndex, row.h(), value, true);
            }
        } else {
            this.proxyState.c().c();
            if (value == null) {
                this.proxyState.d().i(columnInfo.nameIndex);
            } else {
                this.proxyState.d().a(columnInfo.nameIndex, value);
            }
        }
    }

    /**
     * Reads projectUuid, which may be null.
     */
    @Override
    public String realmGet$projectUuid() {
        this.proxyState.c().c();
        return proxyState.d().n(columnInfo.projectUuidIndex);
    }

    /**
     * Null goes to the value-less calls on both paths; other values are written as given.
     */
    @Override
    public void realmSet$projectUuid(String value) {
        if (this.proxyState.f()) {
            if (!this.proxyState.a()) return;
            Row row = this.proxyState.d();
            if (value == null) {
                row.e().a(columnInfo.projectUuidIndex, row.h(), true);
            } else {
                row.e().a(columnInfo.projectUuidIndex, row.h(), value, true);
            }
        } else {
            this.proxyState.c().c();
            if (value == null) {
                this.proxyState.d().i(columnInfo.projectUuidIndex);
            } else {
                this.proxyState.d().a(columnInfo.projectUuidIndex, value);
            }
        }
    }

    /**
     * Reads queryStr, which may be null.
     */
    @Override
    public String realmGet$queryStr() {
        this.proxyState.c().c();
        return proxyState.d().n(columnInfo.queryStrIndex);
    }

    /**
     * Writes queryStr with the shared String-setter pattern.
     */
    @Override
    public void realmSet$queryStr(String value) {
        if (this.proxyState.f()) {
            if (!this.proxyState.a()) return;
            Row row = this.proxyState.d();
            if (value == null) {
                row.e().a(columnInfo.queryStrIndex, row.h(), true);
            } else {
                row.e().a(columnInfo.queryStrIndex, row.h(), value, true);
            }
        } else {
            this.proxyState.c().c();
            if (value == null) {
                this.proxyState.d().i(columnInfo.queryStrIndex);
            } else {
                this.proxyState.d().a(columnInfo.queryStrIndex, value);
            }
        }
    }

    /**
     * The INTEGER column is read as a long by d().c and narrowed to int, which keeps only the low
     * 32 bits; a stored 4294967297 would come back as 1.
     */
    @Override
    public int realmGet$sortIndex() {
        this.proxyState.c().c();
        return (int) proxyState.d().c(columnInfo.sortIndexIndex);
    }

    /**
     * The int setter uses the b overloads in place of the a overloads the booleans and Strings
     * use, on both paths.
     */
    @Override
    public void realmSet$sortIndex(int value) {
        if (this.proxyState.f()) {
            if (!this.proxyState.a()) return;
            Row row = this.proxyState.d();
            row.e().b(columnInfo.sortIndexIndex, row.h(), value, true);
        } else {
            this.proxyState.c().c();
            this.proxyState.d().b(columnInfo.sortIndexIndex, value);
        }
    }

    /**
     * Reads sortStr, which may be null.
     */
    @Override
    public String realmGet$sortStr() {
        this.proxyState.c().c();
        return proxyState.d().n(columnInfo.sortStrIndex);
    }

    /**
     * Writes sortStr with the shared String-setter pattern.
     */
    @Override
    public void realmSet$sortStr(String value) {
        if (this.proxyState.f()) {
            if (!this.proxyState.a()) return;
            Row row = this.proxyState.d();
            if (value == null) {
                row.e().a(columnInfo.sortStrIndex, row.h(), true);
            } else {
                row.e().a(columnInfo.sortStrIndex, row.h(), value, true);
            }
        } else {
            this.proxyState.c().c();
            if (value == null) {
                this.proxyState.d().i(columnInfo.sortStrIndex);
            } else {
                this.proxyState.d().a(columnInfo.sortStrIndex, value);
            }
        }
    }

    /**
     * Reads teamUuid, which may be null.
     */
    @Override
    public String realmGet$teamUuid() {
        this.proxyState.c().c();
        return proxyState.d().n(columnInfo.teamUuidIndex);
    }

    /**
     * Writes teamUuid with the shared String-setter pattern.
     */
    @Override
    public void realmSet$teamUuid(String value) {
        if (this.proxyState.f()) {
            if (!this.proxyState.a()) return;
            Row row = this.proxyState.d();
            if (value == null) {
                row.e().a(columnInfo.teamUuidIndex, row.h(), true);
            } else {
                row.e().a(columnInfo.teamUuidIndex, row.h(), value, true);
            }
        } else {
            this.proxyState.c().c();
            if (value == null) {
                this.proxyState.d().i(columnInfo.teamUuidIndex);
            } else {
                this.proxyState.d().a(columnInfo.teamUuidIndex, value);
            }
        }
    }

    /**
     * Reads the key column; copyOrUpdate uses this value to find an existing row.
     */
    @Override
    public String realmGet$uuid() {
        this.proxyState.c().c();
        return proxyState.d().n(columnInfo.uuidIndex);
    }

    /**
     * When proxyState.f() is false, it runs c().c() and then always throws a RealmException. When
     * f() is true, it returns without doing anything, so the key of an existing row is never
     * rewritten through this proxy.
     */
    @Override
    public void realmSet$uuid(String value) {
        if (!this.proxyState.f()) {
            this.proxyState.c().c();
            throw new RealmException("Primary key field 'uuid' cannot be changed after object was created.");
        }
    }

    static {
        // Lists the fourteen field names in the same order as the column-info constructor and the
        // schema builder.
        List<String> fieldNamesList = new ArrayList<>();
        fieldNamesList.add("uuid");
        fieldNamesList.add("teamUuid");
        fieldNamesList.add("queryStr");
        fieldNamesList.add("sortStr");
        fieldNamesList.add("projectUuid");
        fieldNamesList.add("name");
        fieldNamesList.add("layout");
        fieldNamesList.add("isFoldAllGroups");
        fieldNamesList.add("includeSubtasks");
        fieldNamesList.add("groupBy");
        fieldNamesList.add("componentUuid");
        fieldNamesList.add("builtIn");
        fieldNamesList.add("isShow");
        fieldNamesList.add("sortIndex");

        Collections.unmodifiableList(fieldNamesList);
    }

    /**
     * Built once during class initialisation; getExpectedObjectSchemaInfo hands out this same
     * instance on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Holds one long column index per model field, found by name in a concrete table. Adding a
     * field means updating both constructors' targets, a(src, dst), the count passed to super, the
     * schema builder, the count and checks in validateTable, and the copy methods.
     */
    static final class ComponentViewColumnInfo extends ColumnInfo {
        long uuidIndex;
        long teamUuidIndex;
        long queryStrIndex;
        long sortStrIndex;
        long projectUuidIndex;
        long nameIndex;
        long layoutIndex;
        long isFoldAllGroupsIndex;
        long includeSubtasksIndex;
        long groupByIndex;
        long componentUuidIndex;
        long builtInIndex;
        long isShowIndex;
        long sortIndexIndex;

        /**
         * super(14) must match the fourteen lookups below. Each lookup passes the field name and
         * the type the accessors expect for it.
         */
        ComponentViewColumnInfo(SharedRealm realm, Table table) {
            super(14);
            this.uuidIndex = a(table, "uuid", RealmFieldType.STRING);
            this.teamUuidIndex = a(table, "teamUuid", RealmFieldType.STRING);
            this.queryStrIndex = a(table, "queryStr", RealmFieldType.STRING);
            this.sortStrIndex = a(table, "sortStr", RealmFieldType.STRING);
            this.projectUuidIndex = a(table, "projectUuid", RealmFieldType.STRING);
            this.nameIndex = a(table, "name", RealmFieldType.STRING);
            this.layoutIndex = a(table, "layout", RealmFieldType.STRING);
            this.isFoldAllGroupsIndex = a(table, "isFoldAllGroups", RealmFieldType.BOOLEAN);
            this.includeSubtasksIndex = a(table, "includeSubtasks", RealmFieldType.BOOLEAN);
            this.groupByIndex = a(table, "groupBy", RealmFieldType.STRING);
            this.componentUuidIndex = a(table, "componentUuid", RealmFieldType.STRING);
            this.builtInIndex = a(table, "builtIn", RealmFieldType.BOOLEAN);
            this.isShowIndex = a(table, "isShow", RealmFieldType.BOOLEAN);
            this.sortIndexIndex = a(table, "sortIndex", RealmFieldType.INTEGER);
        }

        /**
         * super(src, mutable) cannot know this subclass's fields, so a(src, this) then copies all
         * fourteen indexes from the source.
         */
        ComponentViewColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            a(src, this);
        }

        /**
         * Makes a copy through the copy constructor, passing on the mutable flag.
         */
        @Override
        protected final ColumnInfo a(boolean mutable) {
            return new ComponentViewColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to ComponentViewColumnInfo, so passing any other ColumnInfo type
         * throws ClassCastException. Any index left out of this list would stay 0 in copies made
         * by the copy constructor.
         */
        @Override
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            final ComponentViewColumnInfo srcCasted = (ComponentViewColumnInfo) src;
            final ComponentViewColumnInfo dstCasted = (ComponentViewColumnInfo) dst;
            dstCasted.uuidIndex = srcCasted.uuidIndex;
            dstCasted.teamUuidIndex = srcCasted.teamUuidIndex;
            dstCasted.queryStrIndex = srcCasted.queryStrIndex;
            dstCasted.sortStrIndex = srcCasted.sortStrIndex;
            dstCasted.projectUuidIndex = srcCasted.projectUuidIndex;
            dstCasted.nameIndex = srcCasted.nameIndex;
            dstCasted.layoutIndex = srcCasted.layoutIndex;
            dstCasted.isFoldAllGroupsIndex = srcCasted.isFoldAllGroupsIndex;
            dstCasted.includeSubtasksIndex = srcCasted.includeSubtasksIndex;
            dstCasted.groupByIndex = srcCasted.groupByIndex;
            dstCasted.componentUuidIndex = srcCasted.componentUuidIndex;
            dstCasted.builtInIndex = srcCasted.builtInIndex;
            dstCasted.isShowIndex = srcCasted.isShowIndex;
            dstCasted.sortIndexIndex = srcCasted.sortIndexIndex;

        }
    }

    private ComponentViewColumnInfo columnInfo;
    private ProxyState<ComponentView> proxyState;

    ComponentViewRealmProxy() {
        proxyState.i();
    }

    /**
     * Sets up the proxy once. It returns at once when proxyState is already set, so repeated calls
     * keep the first state and column info.
     */
    @Override
    public void e() {
        if (this.proxyState != null) {
            return;
        }
        // All setup values come from the context object returned by BaseRealm.i.get(), so they
        // must be in place there before this runs; copyOrUpdate loads it just before building a
        // proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.i.get();
        // The cast fails with ClassCastException if the context holds column info for some other
        // model.
        this.columnInfo = (ComponentViewColumnInfo) context.c();
        // proxyState is built around this proxy and then given four values from the context before
        // any accessor can use it.
        this.proxyState = new ProxyState<ComponentView>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    /**
     * Returns the state that e() built; it is null until e() has run.
     */
    @Override
    public ProxyState<?> f() {
        return proxyState;
    }

    /**
     * Describes the table named ComponentView with the fourteen columns in declaration order. Only
     * uuid passes true for the first two flags. The last flag is true for the four booleans and
     * the int, and false for every String.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ComponentView");
        // uuid is the only entry with the first two flags set, matching validateTable's checks
        // that uuid is the table's f() column and that table.i reports true for it.
        builder.a("uuid", RealmFieldType.STRING, true, true, false);
        builder.a("teamUuid", RealmFieldType.STRING, false, false, false);
        builder.a("queryStr", RealmFieldType.STRING, false, false, false);
        builder.a("sortStr", RealmFieldType.STRING, false, false, false);
        builder.a("projectUuid", RealmFieldType.STRING, false, false, false);
        builder.a("name", RealmFieldType.STRING, false, false, false);
        builder.a("layout", RealmFieldType.STRING, false, false, false);
        // The booleans and sortIndex set the last flag, the counterpart of validateTable requiring
        // table.j to report false for exactly these five columns.
        builder.a("isFoldAllGroups", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("includeSubtasks", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("groupBy", RealmFieldType.STRING, false, false, false);
        builder.a("componentUuid", RealmFieldType.STRING, false, false, false);
        builder.a("builtIn", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("isShow", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("sortIndex", RealmFieldType.INTEGER, false, false, true);
        return builder.a();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Checks an existing table against this model in a fixed order: the table exists, column
     * count, then the key, then each field's presence, type and j() result. The first mismatch
     * throws RealmMigrationNeededException with sharedRealm.f() and a message naming the field. On
     * success it returns the ComponentViewColumnInfo built from that table.
     */
    public static ComponentViewColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        // The lookup name carries the class_ prefix, the same string getTableName returns.
        if (!sharedRealm.c("class_ComponentView")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "The 'ComponentView' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_ComponentView");
        final long columnCount = table.d();
        // The count must be exactly 14, one per field. For example, 13 columns always throws, and
        // 15 columns are only logged when allowExtraColumns is true, after which validation
        // carries on; otherwise 15 throws.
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
        // Maps each column name, from table.d(i), to its type, from table.e(i). Extra columns
        // allowed above land in the map but are never looked at.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.d(i), table.e(i));
        }
        // The column info is built before the key checks because the next step compares table.f()
        // against its uuidIndex.
        final ComponentViewColumnInfo columnInfo = new ComponentViewColumnInfo(sharedRealm, table);

        // The key checks run before any field checks, so a table without the key fails here even
        // if uuid is also missing or mistyped.
        if (!table.h()) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Primary key not defined for field 'uuid' in existing Realm file. @PrimaryKey was added.");
        }
        // When table.f() names a different column, the message includes that column's name, taken
        // from table.d(table.f()).
        if (table.f() != columnInfo.uuidIndex) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Primary Key annotation definition was changed, from field " + table.d(table.f()) + " to field uuid");
        }
        if (!columnTypes.containsKey("uuid")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'uuid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("uuid") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'uuid' in existing Realm file.");
        }
        // For uuid, as for every String field, table.j on the column must report true; for the
        // booleans and sortIndex the test is inverted.
        if (!table.j(columnInfo.uuidIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "@PrimaryKey field 'uuid' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        // This check finds uuid by name through table.a("uuid") rather than through
        // columnInfo.uuidIndex.
        if (!table.i(table.a("uuid"))) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Index not defined for field 'uuid' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        // Each String field goes through the same three steps: its name must be in the map, its
        // type must be STRING, and table.j must report true for its index.
        if (!columnTypes.containsKey("teamUuid")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'teamUuid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("teamUuid") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'teamUuid' in existing Realm file.");
        }
        if (!table.j(columnInfo.teamUuidIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'teamUuid' is required. Either set @Required to field 'teamUuid' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("queryStr")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'queryStr' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("queryStr") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'queryStr' in existing Realm file.");
        }
        if (!table.j(columnInfo.queryStrIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'queryStr' is required. Either set @Required to field 'queryStr' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("sortStr")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'sortStr' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("sortStr") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'sortStr' in existing Realm file.");
        }
        if (!table.j(columnInfo.sortStrIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'sortStr' is required. Either set @Required to field 'sortStr' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("projectUuid")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'projectUuid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("projectUuid") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'projectUuid' in existing Realm file.");
        }
        if (!table.j(columnInfo.projectUuidIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'projectUuid' is required. Either set @Required to field 'projectUuid' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("name")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("name") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'name' in existing Realm file.");
        }
        if (!table.j(columnInfo.nameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'name' is required. Either set @Required to field 'name' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("layout")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'layout' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("layout") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'layout' in existing Realm file.");
        }
        if (!table.j(columnInfo.layoutIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'layout' is required. Either set @Required to field 'layout' or migrate using RealmObjectSchema.setNullable().");
        }
        // Each boolean field goes through the same three steps but needs type BOOLEAN and table.j
        // reporting false.
        if (!columnTypes.containsKey("isFoldAllGroups")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'isFoldAllGroups' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isFoldAllGroups") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'boolean' for field 'isFoldAllGroups' in existing Realm file.");
        }
        if (table.j(columnInfo.isFoldAllGroupsIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'isFoldAllGroups' does support null values in the existing Realm file. Use corresponding boxed type for field 'isFoldAllGroups' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("includeSubtasks")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'includeSubtasks' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("includeSubtasks") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'boolean' for field 'includeSubtasks' in existing Realm file.");
        }
        if (table.j(columnInfo.includeSubtasksIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'includeSubtasks' does support null values in the existing Realm file. Use corresponding boxed type for field 'includeSubtasks' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("groupBy")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'groupBy' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("groupBy") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'groupBy' in existing Realm file.");
        }
        if (!table.j(columnInfo.groupByIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'groupBy' is required. Either set @Required to field 'groupBy' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("componentUuid")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'componentUuid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("componentUuid") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'componentUuid' in existing Realm file.");
        }
        if (!table.j(columnInfo.componentUuidIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'componentUuid' is required. Either set @Required to field 'componentUuid' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("builtIn")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'builtIn' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("builtIn") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'boolean' for field 'builtIn' in existing Realm file.");
        }
        if (table.j(columnInfo.builtInIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'builtIn' does support null values in the existing Realm file. Use corresponding boxed type for field 'builtIn' or migrate using RealmObjectSchema.setNullable().");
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
        // sortIndex must be INTEGER with table.j reporting false, matching the primitive int
        // accessors.
        if (!columnTypes.containsKey("sortIndex")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'sortIndex' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("sortIndex") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'int' for field 'sortIndex' in existing Realm file.");
        }
        if (table.j(columnInfo.sortIndexIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'sortIndex' does support null values in the existing Realm file. Use corresponding boxed type for field 'sortIndex' or migrate using RealmObjectSchema.setNullable().");
        }
        // Returned only when all fourteen fields passed their checks.
        return columnInfo;
    }

    /**
     * The same table name that validateTable looks up.
     */
    public static String getTableName() {
        return "class_ComponentView";
    }

    /**
     * Returns a managed ComponentView for the given object. It refuses sources tied to another b,
     * returns a source already in this realm, reuses cached results, and otherwise updates the row
     * with the same uuid when update is true and one exists; in every remaining case it creates a
     * new row through copy.
     */
    public static ComponentView copyOrUpdate(Realm realm, ComponentView object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // This refusal is checked before the same-realm shortcut, so an object whose f().c().b
        // differs from realm.b is never returned as-is.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).f().c() != null && ((RealmObjectProxy) object).f().c().b != realm.b) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // When f().c().h() equals realm.h(), the same instance is returned with nothing copied.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).f().c() != null && ((RealmObjectProxy) object).f().c().h().equals(realm.h())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
        // A cache hit returns the earlier result, so the same source met twice with one cache maps
        // to one managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ComponentView) cachedRealmObject;
        }

        ComponentViewRealmProxy obj = null;
        boolean canUpdate = update;
        // The lookup runs only when update is true; with update false a new row is always created.
        if (canUpdate) {
            Table table = realm.c(ComponentView.class);
            long pkColumnIndex = table.f();
            long rowIndex;
            String value = ((ComponentViewRealmProxyInterface) object).realmGet$uuid();
            // A null uuid is looked up with table.b(pkColumnIndex); any other value with
            // table.a(pkColumnIndex, value). Either returns -1L when no row matches.
            if (value == null) {
                rowIndex = table.b(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, value);
            }
            // With no matching row, canUpdate drops to false and the call falls through to copy,
            // which creates the row even though an update was asked for.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context is loaded with the realm, the found row and this model's column
                    // info just before the proxy is built, and the proxy is cached under the
                    // source object.
                    objectContext.a(realm, table.g(rowIndex), realm.f.a(ComponentView.class), false, Collections.<String> emptyList());
                    obj = new ComponentViewRealmProxy();
                    cache.put(object, (RealmObjectProxy) obj);
                } finally {
                    // objectContext.a() runs whether or not building the proxy throws.
                    objectContext.a();
                }
            }
        }
        // update overwrites the non-key fields of the found row; copy makes a new row keyed by the
        // source's uuid.
        return (canUpdate) ? update(realm, obj, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Creates a managed row keyed by the source's uuid and copies the other thirteen fields into
     * it. A cached result for the same source is returned instead of making a second row.
     */
    public static ComponentView copy(Realm realm, ComponentView newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ComponentView) cachedRealmObject;
        }

        // The key value is given at creation, so uuid is absent from the field copies below.
        ComponentView realmObject = realm.a(ComponentView.class, ((ComponentViewRealmProxyInterface) newObject).realmGet$uuid(), false, Collections.<String> emptyList());
        // The new object is cached before any field is copied.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        ComponentView realmObjectSource = newObject;
        ComponentView realmObjectCopy = realmObject;

        ComponentViewRealmProxyInterface realmObjectCopyProxy = (ComponentViewRealmProxyInterface) realmObjectCopy;

        // Values pass through the new object's setters, so a null String goes through the null
        // branch and primitives are copied as-is.
        realmObjectCopyProxy.realmSet$teamUuid(((ComponentViewRealmProxyInterface) realmObjectSource).realmGet$teamUuid());
        realmObjectCopyProxy.realmSet$queryStr(((ComponentViewRealmProxyInterface) realmObjectSource).realmGet$queryStr());
        realmObjectCopyProxy.realmSet$sortStr(((ComponentViewRealmProxyInterface) realmObjectSource).realmGet$sortStr());
        realmObjectCopyProxy.realmSet$projectUuid(((ComponentViewRealmProxyInterface) realmObjectSource).realmGet$projectUuid());
        realmObjectCopyProxy.realmSet$name(((ComponentViewRealmProxyInterface) realmObjectSource).realmGet$name());
        realmObjectCopyProxy.realmSet$layout(((ComponentViewRealmProxyInterface) realmObjectSource).realmGet$layout());
        realmObjectCopyProxy.realmSet$isFoldAllGroups(((ComponentViewRealmProxyInterface) realmObjectSource).realmGet$isFoldAllGroups());
        realmObjectCopyProxy.realmSet$includeSubtasks(((ComponentViewRealmProxyInterface) realmObjectSource).realmGet$includeSubtasks());
        realmObjectCopyProxy.realmSet$groupBy(((ComponentViewRealmProxyInterface) realmObjectSource).realmGet$groupBy());
        realmObjectCopyProxy.realmSet$componentUuid(((ComponentViewRealmProxyInterface) realmObjectSource).realmGet$componentUuid());
        realmObjectCopyProxy.realmSet$builtIn(((ComponentViewRealmProxyInterface) realmObjectSource).realmGet$builtIn());
        realmObjectCopyProxy.realmSet$isShow(((ComponentViewRealmProxyInterface) realmObjectSource).realmGet$isShow());
        // sortIndex is copied as an int read through the source's getter, so a managed source
        // gives its column narrowed to 32 bits.
        realmObjectCopyProxy.realmSet$sortIndex(((ComponentViewRealmProxyInterface) realmObjectSource).realmGet$sortIndex());
        return realmObject;
    }

    /**
     * Overwrites every non-key field of realmObject with the value from newObject, nulls and false
     * included, so nothing is merged. For example, a source whose name is null clears the stored
     * name. The cache argument is not used here.
     */
    static ComponentView update(Realm realm, ComponentView realmObject, ComponentView newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ComponentViewRealmProxyInterface realmObjectTarget = (ComponentViewRealmProxyInterface) realmObject;
        ComponentViewRealmProxyInterface realmObjectSource = (ComponentViewRealmProxyInterface) newObject;
        // The thirteen copies run in the same order as in copy; uuid is skipped because the row
        // was found by it.
        realmObjectTarget.realmSet$teamUuid(realmObjectSource.realmGet$teamUuid());
        realmObjectTarget.realmSet$queryStr(realmObjectSource.realmGet$queryStr());
        realmObjectTarget.realmSet$sortStr(realmObjectSource.realmGet$sortStr());
        realmObjectTarget.realmSet$projectUuid(realmObjectSource.realmGet$projectUuid());
        realmObjectTarget.realmSet$name(realmObjectSource.realmGet$name());
        realmObjectTarget.realmSet$layout(realmObjectSource.realmGet$layout());
        realmObjectTarget.realmSet$isFoldAllGroups(realmObjectSource.realmGet$isFoldAllGroups());
        realmObjectTarget.realmSet$includeSubtasks(realmObjectSource.realmGet$includeSubtasks());
        realmObjectTarget.realmSet$groupBy(realmObjectSource.realmGet$groupBy());
        realmObjectTarget.realmSet$componentUuid(realmObjectSource.realmGet$componentUuid());
        realmObjectTarget.realmSet$builtIn(realmObjectSource.realmGet$builtIn());
        realmObjectTarget.realmSet$isShow(realmObjectSource.realmGet$isShow());
        realmObjectTarget.realmSet$sortIndex(realmObjectSource.realmGet$sortIndex());
        return realmObject;
    }

    /**
     * Lists all fourteen fields in schema order inside ComponentView = proxy[...]. For example:
     * ComponentView = proxy[{uuid:abc},{teamUuid:null},...,{sortIndex:3}].
     */
    @Override
    public String toString() {
        // Validity is checked first, and the getters are reached only when
        // RealmObject.isValid(this) is true; otherwise the fixed text Invalid object is returned.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ComponentView = proxy[");
        stringBuilder.append("{uuid:");
        // Each String getter runs twice when its value is non-null, once for the test and once to
        // append; null prints as the text null.
        stringBuilder.append(realmGet$uuid() != null ? realmGet$uuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{teamUuid:");
        stringBuilder.append(realmGet$teamUuid() != null ? realmGet$teamUuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{queryStr:");
        stringBuilder.append(realmGet$queryStr() != null ? realmGet$queryStr() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sortStr:");
        stringBuilder.append(realmGet$sortStr() != null ? realmGet$sortStr() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{projectUuid:");
        stringBuilder.append(realmGet$projectUuid() != null ? realmGet$projectUuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{layout:");
        stringBuilder.append(realmGet$layout() != null ? realmGet$layout() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isFoldAllGroups:");
        // Booleans and the int are appended directly, since they cannot be null.
        stringBuilder.append(realmGet$isFoldAllGroups());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{includeSubtasks:");
        stringBuilder.append(realmGet$includeSubtasks());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{groupBy:");
        stringBuilder.append(realmGet$groupBy() != null ? realmGet$groupBy() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{componentUuid:");
        stringBuilder.append(realmGet$componentUuid() != null ? realmGet$componentUuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{builtIn:");
        stringBuilder.append(realmGet$builtIn());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isShow:");
        stringBuilder.append(realmGet$isShow());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sortIndex:");
        stringBuilder.append(realmGet$sortIndex());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the values named realmName, tableName and rowIndex so that equal proxies, which
     * equals compares by the same three values, get equal hashes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.c().h();
        String tableName = proxyState.d().e().e();
        long rowIndex = proxyState.d().h();

        // Starts at 17 and mixes in each value with a multiply by 31. With both strings null and
        // rowIndex 5: 17*31 = 527, then 527*31 = 16337, then 16337*31 + 5 = 506452.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // XORs the high 32 bits of the long into the low ones before narrowing to int, so both
        // halves of the row index affect the hash.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they have the same exact class, the same c().h() string, the same
     * table name from d().e().e() and the same d().h() value.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The test is getClass() rather than instanceof, so a plain ComponentView never equals a
        // proxy, even with matching field values.
        if (o == null || ComponentViewRealmProxy.class != o.getClass()) return false;

        ComponentViewRealmProxy aComponentView = (ComponentViewRealmProxy)o;

        String path = proxyState.c().h();
        String otherPath = aComponentView.proxyState.c().h();
        // Null-safe comparison: two null strings match, while a null and a non-null string do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.d().e().e();
        String otherTableName = aComponentView.proxyState.d().e().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Checked last, after both string comparisons have passed.
        if (proxyState.d().h() != aComponentView.proxyState.d().h()) return false;

        return true;
    }

    /**
     * Builds a plain ComponentView holding the values of realmObject. It returns null when
     * realmObject is null or currentDepth exceeds maxDepth, and uses cache so a source reached
     * again gets the same copy back.
     */
    public static ComponentView createDetachedCopy(ComponentView realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // For example, with maxDepth 2 a call at depth 3 returns null at once; at depth 2 a copy
        // is still made.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ComponentView unmanagedObject;
        // The first visit makes a new ComponentView and records it with the depth at which it was
        // reached.
        if (cachedObject == null) {
            unmanagedObject = new ComponentView();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A repeat visit at the same or a deeper depth returns the cached copy untouched.
            if (currentDepth >= cachedObject.a) {
                return (ComponentView) cachedObject.b;
            } else {
                // A repeat visit at a shallower depth reuses the cached object, records the
                // smaller depth and fills the fields again. For example, cached at depth 3 and
                // reached again at depth 1, it is refilled and stored with depth 1.
                unmanagedObject = (ComponentView) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        ComponentViewRealmProxyInterface unmanagedObjectProxy = (ComponentViewRealmProxyInterface) unmanagedObject;
        ComponentViewRealmProxyInterface realmObjectSourceProxy = (ComponentViewRealmProxyInterface) realmObject;

        // All fourteen fields are copied, uuid included, through the setters of the plain
        // ComponentView that the copy was made from.
        unmanagedObjectProxy.realmSet$uuid(realmObjectSourceProxy.realmGet$uuid());
        unmanagedObjectProxy.realmSet$teamUuid(realmObjectSourceProxy.realmGet$teamUuid());
        unmanagedObjectProxy.realmSet$queryStr(realmObjectSourceProxy.realmGet$queryStr());
        unmanagedObjectProxy.realmSet$sortStr(realmObjectSourceProxy.realmGet$sortStr());
        unmanagedObjectProxy.realmSet$projectUuid(realmObjectSourceProxy.realmGet$projectUuid());
        unmanagedObjectProxy.realmSet$name(realmObjectSourceProxy.realmGet$name());
        unmanagedObjectProxy.realmSet$layout(realmObjectSourceProxy.realmGet$layout());
        unmanagedObjectProxy.realmSet$isFoldAllGroups(realmObjectSourceProxy.realmGet$isFoldAllGroups());
        unmanagedObjectProxy.realmSet$includeSubtasks(realmObjectSourceProxy.realmGet$includeSubtasks());
        unmanagedObjectProxy.realmSet$groupBy(realmObjectSourceProxy.realmGet$groupBy());
        unmanagedObjectProxy.realmSet$componentUuid(realmObjectSourceProxy.realmGet$componentUuid());
        unmanagedObjectProxy.realmSet$builtIn(realmObjectSourceProxy.realmGet$builtIn());
        unmanagedObjectProxy.realmSet$isShow(realmObjectSourceProxy.realmGet$isShow());
        unmanagedObjectProxy.realmSet$sortIndex(realmObjectSourceProxy.realmGet$sortIndex());

        return unmanagedObject;
    }

}
