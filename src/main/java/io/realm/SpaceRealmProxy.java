/*
 * Proxy subclass of the Space model that routes every field read and write through a ProxyState
 * and a SpaceColumnInfo holding eleven column indexes. validateTable checks the stored
 * "class_Space" table against the eleven expected fields, their types, nullability, primary key
 * and index, and returns the column indexes it found. copyOrUpdate, copy and update move values
 * from a source Space into a stored object, sharing an identity cache so each source maps to one
 * result. createDetachedCopy goes the other way, building plain Space objects up to a depth limit.
 * equals and hashCode compare proxies by realm, table and row, never by field values.
 */
package io.realm;

import ai.ones.android.ones.models.Space;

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

@SuppressWarnings("all")
public class SpaceRealmProxy extends Space
        implements RealmObjectProxy, SpaceRealmProxyInterface {

    /**
     * Holds one long column index per stored field; the 11 handed to the parent matches the eleven
     * index fields declared here, so adding a field means changing that count, the constructor
     * below and the copy method together.
     */
    static final class SpaceColumnInfo extends ColumnInfo {
        long uuidColumn;
        long pinnedColumn;
        long archivedColumn;
        long ownerUuIdColumn;
        long titleColumn;
        long descriptionColumn;
        long createTimeColumn;
        long updatedTimeColumn;
        long pageCountColumn;
        long teamUuIdColumn;
        long positionColumn;

        /**
         * Fills each index by passing the table, the field name and the expected field type to the
         * inherited a(...), in the same field order as the static name list and the schema
         * builder.
         */
        SpaceColumnInfo(SharedRealm sharedRealm, Table table) {
            super(11);
            this.uuidColumn = a(table, "uuid", RealmFieldType.STRING);
            this.pinnedColumn = a(table, "pinned", RealmFieldType.BOOLEAN);
            this.archivedColumn = a(table, "archived", RealmFieldType.BOOLEAN);
            this.ownerUuIdColumn = a(table, "ownerUuId", RealmFieldType.STRING);
            this.titleColumn = a(table, "title", RealmFieldType.STRING);
            this.descriptionColumn = a(table, "description", RealmFieldType.STRING);
            this.createTimeColumn = a(table, "createTime", RealmFieldType.INTEGER);
            this.updatedTimeColumn = a(table, "updatedTime", RealmFieldType.INTEGER);
            this.pageCountColumn = a(table, "pageCount", RealmFieldType.INTEGER);
            this.teamUuIdColumn = a(table, "teamUuId", RealmFieldType.STRING);
            this.positionColumn = a(table, "position", RealmFieldType.INTEGER);
        }

        /**
         * Builds a copy by passing src and the mutable flag to the parent, then copying all eleven
         * indexes from src through a(src, this) below.
         */
        SpaceColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            a(src, this);
        }

        @Override
        protected final ColumnInfo a(boolean mutable) {
            return new SpaceColumnInfo(this, mutable);
        }

        @Override
        protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SpaceColumnInfo src = (SpaceColumnInfo) rawSrc;
            final SpaceColumnInfo dst = (SpaceColumnInfo) rawDst;
            dst.uuidColumn = src.uuidColumn;
            dst.pinnedColumn = src.pinnedColumn;
            dst.archivedColumn = src.archivedColumn;
            dst.ownerUuIdColumn = src.ownerUuIdColumn;
            dst.titleColumn = src.titleColumn;
            dst.descriptionColumn = src.descriptionColumn;
            dst.createTimeColumn = src.createTimeColumn;
            dst.updatedTimeColumn = src.updatedTimeColumn;
            dst.pageCountColumn = src.pageCountColumn;
            dst.teamUuIdColumn = src.teamUuIdColumn;
            dst.positionColumn = src.positionColumn;
        }
    }

    /**
     * Both fields stay null until e() assigns them; every getter, setter, equals and hashCode
     * dereferences them, so e() has to run before any of those.
     */
    private SpaceColumnInfo columnInfo;
    private ProxyState<Space> proxyState;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("uuid");
        fieldNames.add("pinned");
        fieldNames.add("archived");
        fieldNames.add("ownerUuId");
        fieldNames.add("title");
        fieldNames.add("description");
        fieldNames.add("createTime");
        fieldNames.add("updatedTime");
        fieldNames.add("pageCount");
        fieldNames.add("teamUuId");
        fieldNames.add("position");
        Collections.unmodifiableList(fieldNames);
    }

    SpaceRealmProxy() {
        proxyState.i();
    }

    // Binds this proxy to the realm, row and column info of the current object context.
    @Override
    public void e() {
        // Returning early keeps a second call from replacing the state already built, so a proxy
        // is bound only once.
        if (this.proxyState != null) {
            return;
        }
        // The context must already hold this proxy's data; copyOrUpdate calls objectContext.a(...)
        // with the realm, row and column info before new SpaceRealmProxy() and objectContext.a()
        // after it. The cast to SpaceColumnInfo throws if the context holds column info for
        // another class.
        final BaseRealm.RealmObjectContext context = BaseRealm.i.get();
        this.columnInfo = (SpaceColumnInfo) context.c();
        this.proxyState = new ProxyState<Space>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    /**
     * Every realmGet$ below follows this shape: the proxyState.c().c() call comes first, then the
     * value is read from proxyState.d() at this field's index in columnInfo; boolean fields read
     * through b(...).
     */
    public boolean realmGet$archived() {
        proxyState.c().c();
        return proxyState.d().b(columnInfo.archivedColumn);
    }

    /**
     * Every realmSet$ below picks its branch by proxyState.f(). When f() is true and a() is false
     * the value is dropped with no error; when both are true the write goes through row.e() with
     * row.h() and a trailing true. Otherwise the proxyState.c().c() call runs first and the value
     * goes straight to proxyState.d().
     */
    public void realmSet$archived(boolean value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            row.e().a(columnInfo.archivedColumn, row.h(), value, true);
        } else {
            proxyState.c().c();
            proxyState.d().a(columnInfo.archivedColumn, value);
        }
    }

    public long realmGet$createTime() {
        proxyState.c().c();
        return proxyState.d().c(columnInfo.createTimeColumn);
    }

    /**
     * Integer columns are written through b(...) while boolean columns use a(...); the two must
     * not be swapped when adding a field.
     */
    public void realmSet$createTime(long value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            row.e().b(columnInfo.createTimeColumn, row.h(), value, true);
        } else {
            proxyState.c().c();
            proxyState.d().b(columnInfo.createTimeColumn, value);
        }
    }

    /**
     * String getters read through n(...) and can return null, since these columns are allowed to
     * hold null by validateTable's checks.
     */
    public String realmGet$description() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.descriptionColumn);
    }

    /**
     * A null string never reaches the value-taking a(...) overload: in the f() branch it goes to
     * the three-argument a(column, row, true), otherwise to i(column). The same split is repeated
     * for ownerUuId, teamUuId and title.
     */
    public void realmSet$description(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.e().a(columnInfo.descriptionColumn, row.h(), true);
                return;
            }
            row.e().a(columnInfo.descriptionColumn, row.h(), value, true);
        } else {
            proxyState.c().c();
            if (value == null) {
                proxyState.d().i(columnInfo.descriptionColumn);
                return;
            }
            proxyState.d().a(columnInfo.descriptionColumn, value);
        }
    }

    public String realmGet$ownerUuId() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.ownerUuIdColumn);
    }

    public void realmSet$ownerUuId(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.e().a(columnInfo.ownerUuIdColumn, row.h(), true);
                return;
            }
            row.e().a(columnInfo.ownerUuIdColumn, row.h(), value, true);
        } else {
            proxyState.c().c();
            if (value == null) {
                proxyState.d().i(columnInfo.ownerUuIdColumn);
                return;
            }
            proxyState.d().a(columnInfo.ownerUuIdColumn, value);
        }
    }

    /**
     * The stored integer is read as a long and narrowed to int, so a value outside int range
     * wraps: 4294967297 (2^32 + 1) comes back as 1.
     */
    public int realmGet$pageCount() {
        proxyState.c().c();
        return (int) proxyState.d().c(columnInfo.pageCountColumn);
    }

    /**
     * The int value goes through the same b(...) calls as the long fields createTime and
     * updatedTime, widening from int to long on the way.
     */
    public void realmSet$pageCount(int value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            row.e().b(columnInfo.pageCountColumn, row.h(), value, true);
        } else {
            proxyState.c().c();
            proxyState.d().b(columnInfo.pageCountColumn, value);
        }
    }

    public boolean realmGet$pinned() {
        proxyState.c().c();
        return proxyState.d().b(columnInfo.pinnedColumn);
    }

    public void realmSet$pinned(boolean value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            row.e().a(columnInfo.pinnedColumn, row.h(), value, true);
        } else {
            proxyState.c().c();
            proxyState.d().a(columnInfo.pinnedColumn, value);
        }
    }

    /**
     * Narrowed from long to int the same way as pageCount, with the same wrap for values outside
     * int range.
     */
    public int realmGet$position() {
        proxyState.c().c();
        return (int) proxyState.d().c(columnInfo.positionColumn);
    }

    public void realmSet$position(int value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            row.e().b(columnInfo.positionColumn, row.h(), value, true);
        } else {
            proxyState.c().c();
            proxyState.d().b(columnInfo.positionColumn, value);
        }
    }

    public String realmGet$teamUuId() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.teamUuIdColumn);
    }

    public void realmSet$teamUuId(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.e().a(columnInfo.teamUuIdColumn, row.h(), true);
                return;
            }
            row.e().a(columnInfo.teamUuIdColumn, row.h(), value, true);
        } else {
            proxyState.c().c();
            if (value == null) {
                proxyState.d().i(columnInfo.teamUuIdColumn);
                return;
            }
            proxyState.d().a(columnInfo.teamUuIdColumn, value);
        }
    }

    public String realmGet$title() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.titleColumn);
    }

    public void realmSet$title(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.e().a(columnInfo.titleColumn, row.h(), true);
                return;
            }
            row.e().a(columnInfo.titleColumn, row.h(), value, true);
        } else {
            proxyState.c().c();
            if (value == null) {
                proxyState.d().i(columnInfo.titleColumn);
                return;
            }
            proxyState.d().a(columnInfo.titleColumn, value);
        }
    }

    public long realmGet$updatedTime() {
        proxyState.c().c();
        return proxyState.d().c(columnInfo.updatedTimeColumn);
    }

    public void realmSet$updatedTime(long value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            row.e().b(columnInfo.updatedTimeColumn, row.h(), value, true);
        } else {
            proxyState.c().c();
            proxyState.d().b(columnInfo.updatedTimeColumn, value);
        }
    }

    public String realmGet$uuid() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.uuidColumn);
    }

    /**
     * No call here ever writes uuid: with proxyState.f() true it returns at once, otherwise it
     * throws RealmException. The key is set only when a row is made, as copy passes newObject's
     * uuid to realm.a(...) instead of calling this setter.
     */
    public void realmSet$uuid(String value) {
        if (proxyState.f()) {
            // Primary Key
            return;
        }
        proxyState.c().c();
        throw new RealmException("Primary key field 'uuid' cannot be changed after object was created.");
    }

    /**
     * Returns the single schema object built during class initialisation; every caller shares the
     * same instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Declares each field with its name, type and three flags. Only uuid gets the first two flags,
     * and the third is true exactly for the five primitive fields, the ones whose validateTable
     * check throws when the column allows null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Space");
        builder.a("uuid", RealmFieldType.STRING, true, true, false);
        builder.a("pinned", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("archived", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("ownerUuId", RealmFieldType.STRING, false, false, false);
        builder.a("title", RealmFieldType.STRING, false, false, false);
        builder.a("description", RealmFieldType.STRING, false, false, false);
        builder.a("createTime", RealmFieldType.INTEGER, false, false, true);
        builder.a("updatedTime", RealmFieldType.INTEGER, false, false, true);
        builder.a("pageCount", RealmFieldType.INTEGER, false, false, true);
        builder.a("teamUuId", RealmFieldType.STRING, false, false, false);
        builder.a("position", RealmFieldType.INTEGER, false, false, true);
        return builder.a();
    }

    /**
     * Initialised in textual order after the static block above, so it is ready before any static
     * method runs.
     */
    private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Checks run in a fixed order and the first failure throws RealmMigrationNeededException: the
     * table must exist, the column count must fit, and the key must be set on uuid. Then each
     * field is checked in turn for presence, then type, then nullability. Only a surplus of
     * columns can pass, and only when allowExtraColumns is true.
     */
    public static SpaceColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.c("class_Space")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "The 'Space' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_Space");
        final long columnCount = table.d();
        // Example: 10 columns always throws; 12 columns logs a message and carries on if
        // allowExtraColumns is true, else throws; exactly 11 skips this block.
        if (columnCount != 11) {
            if (columnCount < 11) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Field count is less than expected - expected 11 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.a("Field count is more than expected - expected 11 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Field count is more than expected - expected 11 but was " + columnCount);
            }
        }
        // The name-to-type map covers every column, extras included, so the per-field checks below
        // find fields by name whatever their position.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.d(i), table.e(i));
        }

        // Built before the key checks because they compare the table's key column with
        // columnInfo.uuidColumn.
        final SpaceColumnInfo columnInfo = new SpaceColumnInfo(sharedRealm, table);
        if (!table.h()) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Primary key not defined for field 'uuid' in existing Realm file. @PrimaryKey was added.");
        }
        // The key must sit on the uuid column; the message names the column that holds it now by
        // looking up its name from table.f().
        if (table.f() != columnInfo.uuidColumn) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Primary Key annotation definition was changed, from field " + table.d(table.f()) + " to field uuid");
        }
        if (!columnTypes.containsKey("uuid")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'uuid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("uuid") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'uuid' in existing Realm file.");
        }
        // The test here is the reverse of the one for primitive fields: uuid fails when
        // table.j(...) is false, matching the message that it must accept null.
        if (!table.j(columnInfo.uuidColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "@PrimaryKey field 'uuid' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        // Only uuid needs the extra index check; its column is found by name through
        // table.a("uuid") rather than from columnInfo.
        if (!table.i(table.a("uuid"))) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Index not defined for field 'uuid' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("pinned")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'pinned' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("pinned") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'boolean' for field 'pinned' in existing Realm file.");
        }
        // Boolean and integer fields fail when table.j(...) is true, since their Java types are
        // primitives; the same check repeats for archived, createTime, updatedTime, pageCount and
        // position.
        if (table.j(columnInfo.pinnedColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'pinned' does support null values in the existing Realm file. Use corresponding boxed type for field 'pinned' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("archived")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'archived' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("archived") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'boolean' for field 'archived' in existing Realm file.");
        }
        if (table.j(columnInfo.archivedColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'archived' does support null values in the existing Realm file. Use corresponding boxed type for field 'archived' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("ownerUuId")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'ownerUuId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("ownerUuId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'ownerUuId' in existing Realm file.");
        }
        // String fields fail when table.j(...) is false, the reverse of the primitive checks; this
        // holds for ownerUuId, title, description and teamUuId alike.
        if (!table.j(columnInfo.ownerUuIdColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'ownerUuId' is required. Either set @Required to field 'ownerUuId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("title")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'title' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("title") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'title' in existing Realm file.");
        }
        if (!table.j(columnInfo.titleColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'title' is required. Either set @Required to field 'title' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("description")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'description' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("description") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'description' in existing Realm file.");
        }
        if (!table.j(columnInfo.descriptionColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'description' is required. Either set @Required to field 'description' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("createTime")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'createTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // One INTEGER column type backs both long fields (createTime, updatedTime) and int fields
        // (pageCount, position); only the message names the Java type.
        if (columnTypes.get("createTime") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'long' for field 'createTime' in existing Realm file.");
        }
        if (table.j(columnInfo.createTimeColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'createTime' does support null values in the existing Realm file. Use corresponding boxed type for field 'createTime' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("updatedTime")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'updatedTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("updatedTime") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'long' for field 'updatedTime' in existing Realm file.");
        }
        if (table.j(columnInfo.updatedTimeColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'updatedTime' does support null values in the existing Realm file. Use corresponding boxed type for field 'updatedTime' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("pageCount")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'pageCount' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("pageCount") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'int' for field 'pageCount' in existing Realm file.");
        }
        if (table.j(columnInfo.pageCountColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'pageCount' does support null values in the existing Realm file. Use corresponding boxed type for field 'pageCount' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("teamUuId")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'teamUuId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("teamUuId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'teamUuId' in existing Realm file.");
        }
        if (!table.j(columnInfo.teamUuIdColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'teamUuId' is required. Either set @Required to field 'teamUuId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("position")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'position' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("position") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'int' for field 'position' in existing Realm file.");
        }
        if (table.j(columnInfo.positionColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'position' does support null values in the existing Realm file. Use corresponding boxed type for field 'position' or migrate using RealmObjectSchema.setNullable().");
        }
        // Reached only when every check passed; the indexes are the ones read at construction
        // above.
        return columnInfo;
    }

    /**
     * The same name validateTable looks up, formed from the "class_" prefix and the model name.
     */
    public static String getTableName() {
        return "class_Space";
    }

    /**
     * Order matters: a proxy whose state has a non-null c() with a different b from realm throws
     * IllegalArgumentException; one whose c().h() equals realm.h() is returned unchanged. Then the
     * cache is checked, and only after that are rows looked up or created.
     */
    public static Space copyOrUpdate(Realm realm, Space object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            ProxyState<?> otherState = realmObjectProxy.f();
            if (otherState.c() != null) {
                if (otherState.c().b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
            }
        }
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            ProxyState<?> otherState = realmObjectProxy.f();
            if (otherState.c() != null) {
                if (otherState.c().h().equals(realm.h())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
        // A source already handled in this pass returns its earlier result, so the same object is
        // never copied twice.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Space) cachedRealmObject;
        } else {
            Space realmObject = null;
            // In update mode the row is looked up by primary key. A null uuid goes through
            // table.b(pkColumnIndex), any other value through table.a(pkColumnIndex, value), and
            // -1 means no row.
            if (update) {
                Table table = realm.c(Space.class);
                long pkColumnIndex = table.f();
                long rowIndex;
                String primaryKeyValue = object.realmGet$uuid();
                if (primaryKeyValue == null) {
                    rowIndex = table.b(pkColumnIndex);
                } else {
                    rowIndex = table.a(pkColumnIndex, primaryKeyValue);
                }
                // Example: update true with a uuid that has no row gives -1, update turns false,
                // and the call falls through to copy, which creates the row.
                if (rowIndex == -1L) {
                    update = false;
                } else {
                    try {
                        // The context is filled with the realm, the found row and Space's column
                        // info just before the proxy constructor, which is where e() reads it
                        // back.
                        objectContext.a(realm, table.g(rowIndex), realm.f.a(Space.class), false, Collections.<String> emptyList());
                        realmObject = new io.realm.SpaceRealmProxy();
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        // Runs in finally so the context is cleared even if building the proxy
                        // throws, and never lingers for the next proxy.
                        objectContext.a();
                    }
                }
            }
            if (update) {
                return update(realm, realmObject, object, cache);
            } else {
                return copy(realm, object, update, cache);
            }
        }
    }

    /**
     * Caches the new object before copying fields, so a repeat call with the same source during
     * this pass returns it. uuid is passed to realm.a(...) at creation and is not set again, since
     * this proxy's uuid setter never writes.
     */
    public static Space copy(Realm realm, Space newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy realmObjectProxy = cache.get(newObject);
        if (realmObjectProxy != null) {
            return (Space) realmObjectProxy;
        } else {
            Space realmObject = realm.a(Space.class, newObject.realmGet$uuid(), false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);
            Space realmObjectSource = newObject;
            Space realmObjectCopy = realmObject;

            realmObjectCopy.realmSet$pinned(realmObjectSource.realmGet$pinned());
            realmObjectCopy.realmSet$archived(realmObjectSource.realmGet$archived());
            realmObjectCopy.realmSet$ownerUuId(realmObjectSource.realmGet$ownerUuId());
            realmObjectCopy.realmSet$title(realmObjectSource.realmGet$title());
            realmObjectCopy.realmSet$description(realmObjectSource.realmGet$description());
            realmObjectCopy.realmSet$createTime(realmObjectSource.realmGet$createTime());
            realmObjectCopy.realmSet$updatedTime(realmObjectSource.realmGet$updatedTime());
            realmObjectCopy.realmSet$pageCount(realmObjectSource.realmGet$pageCount());
            realmObjectCopy.realmSet$teamUuId(realmObjectSource.realmGet$teamUuId());
            realmObjectCopy.realmSet$position(realmObjectSource.realmGet$position());
            return realmObject;
        }
    }

    /**
     * Returns null once currentDepth passes maxDepth or the input is null. Example with maxDepth
     * 1: depth 0 and 1 are copied, depth 2 returns null.
     */
    public static Space createDetachedCopy(Space realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Space unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Space();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (Space) cachedObject.b;
            } else {
                unmanagedObject = (Space) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        Space unmanagedCopy = unmanagedObject;
        Space realmSource = realmObject;
        // unmanagedCopy is a plain new Space, not this proxy, so this uuid setter is Space's own
        // and does not throw like realmSet$uuid above.
        unmanagedCopy.realmSet$uuid(realmSource.realmGet$uuid());
        unmanagedCopy.realmSet$pinned(realmSource.realmGet$pinned());
        unmanagedCopy.realmSet$archived(realmSource.realmGet$archived());
        unmanagedCopy.realmSet$ownerUuId(realmSource.realmGet$ownerUuId());
        unmanagedCopy.realmSet$title(realmSource.realmGet$title());
        unmanagedCopy.realmSet$description(realmSource.realmGet$description());
        unmanagedCopy.realmSet$createTime(realmSource.realmGet$createTime());
        unmanagedCopy.realmSet$updatedTime(realmSource.realmGet$updatedTime());
        unmanagedCopy.realmSet$pageCount(realmSource.realmGet$pageCount());
        unmanagedCopy.realmSet$teamUuId(realmSource.realmGet$teamUuId());
        unmanagedCopy.realmSet$position(realmSource.realmGet$position());

        return unmanagedObject;
    }

    /**
     * Writes the ten non-key fields from newObject onto realmObject and returns realmObject; uuid
     * is skipped because copyOrUpdate found the row by it, and the cache is not consulted here.
     */
    static Space update(Realm realm, Space realmObject, Space newObject, Map<RealmModel, RealmObjectProxy> cache) {
        Space realmObjectTarget = realmObject;
        Space realmObjectSource = newObject;
        realmObjectTarget.realmSet$pinned(realmObjectSource.realmGet$pinned());
        realmObjectTarget.realmSet$archived(realmObjectSource.realmGet$archived());
        realmObjectTarget.realmSet$ownerUuId(realmObjectSource.realmGet$ownerUuId());
        realmObjectTarget.realmSet$title(realmObjectSource.realmGet$title());
        realmObjectTarget.realmSet$description(realmObjectSource.realmGet$description());
        realmObjectTarget.realmSet$createTime(realmObjectSource.realmGet$createTime());
        realmObjectTarget.realmSet$updatedTime(realmObjectSource.realmGet$updatedTime());
        realmObjectTarget.realmSet$pageCount(realmObjectSource.realmGet$pageCount());
        realmObjectTarget.realmSet$teamUuId(realmObjectSource.realmGet$teamUuId());
        realmObjectTarget.realmSet$position(realmObjectSource.realmGet$position());
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first so no getter runs on an object RealmObject.isValid rejects; that case
        // gives the literal "Invalid object".
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Null strings print as "null"; output looks like Space =
        // proxy[{uuid:a},{pinned:false},...,{position:3}].
        StringBuilder stringBuilder = new StringBuilder("Space = proxy[");
        stringBuilder.append("{uuid:");
        stringBuilder.append(realmGet$uuid() != null ? realmGet$uuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pinned:");
        stringBuilder.append(realmGet$pinned());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{archived:");
        stringBuilder.append(realmGet$archived());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ownerUuId:");
        stringBuilder.append(realmGet$ownerUuId() != null ? realmGet$ownerUuId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createTime:");
        stringBuilder.append(realmGet$createTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updatedTime:");
        stringBuilder.append(realmGet$updatedTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pageCount:");
        stringBuilder.append(realmGet$pageCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{teamUuId:");
        stringBuilder.append(realmGet$teamUuId() != null ? realmGet$teamUuId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{position:");
        stringBuilder.append(realmGet$position());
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
        // Uses the same three values as equals, the string from proxyState.c().h(), the row's
        // table e() and the row's h(), so equal proxies always hash alike.
        String realmName = proxyState.c().h();
        String tableName = proxyState.d().e().e();
        long rowIndex = proxyState.d().h();

        // Combines the values with the usual 17 and 31 multipliers, a null string counting as 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the long into an int by XOR of its high and low halves; for 5 the high half is 0,
        // so it adds 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class must match, so a plain Space with the same values is never equal to a
        // proxy.
        if (o == null || SpaceRealmProxy.class != o.getClass()) return false;

        SpaceRealmProxy aSpace = (SpaceRealmProxy)o;

        String path = proxyState.c().h();
        String otherPath = aSpace.proxyState.c().h();
        // Null-safe comparison where two nulls count as equal; the table name check below works
        // the same way.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.d().e().e();
        String otherTableName = aSpace.proxyState.d().e().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same realm and table but a different row value means a different object, whatever the
        // field contents.
        if (proxyState.d().h() != aSpace.proxyState.d().h()) return false;

        return true;
    }
}
