/*
 * Maps the FilterInfo model onto the Realm table "class_FilterInfo", whose ten columns are listed
 * identically in FilterInfoColumnInfo, createExpectedObjectSchemaInfo and validateTable, with
 * "uuid" as the key column. validateTable checks a stored table against that layout and returns
 * the column indexes, which the realmGet$/realmSet$ accessors use to read and write the row held
 * by proxyState. copyOrUpdate either finds an existing row by uuid and overwrites it through
 * update, or creates a new row through copy; both share an identity cache keyed by the source
 * object. createDetachedCopy goes the other way and builds a plain FilterInfo from a managed one.
 * equals and hashCode identify a proxy by realm, table and row index, not by field values.
 */
package io.realm;

import ai.ones.android.ones.models.FilterInfo;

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

public class FilterInfoRealmProxy extends FilterInfo
    implements RealmObjectProxy, FilterInfoRealmProxyInterface {

    /**
     * Holds one long column index per persisted field, in the same order as the schema. One
     * constructor resolves the indexes from a table by column name and type; the other copies them
     * from another instance, which is how a(boolean) makes copies.
     */
    static final class FilterInfoColumnInfo extends ColumnInfo {
        long uuidIndex;
        long teamUuidIndex;
        long projectUuidIndex;
        long nameIndex;
        long ownerIndex;
        long createTimeIndex;
        long includeSubtasksIndex;
        long queryStrIndex;
        long mTeamUUIDIndex;
        long isShowIndex;

        /**
         * The ten name and type pairs here must match those in createExpectedObjectSchemaInfo and
         * validateTable; adding or renaming a field means changing all three, or the indexes will
         * not line up with the checked columns. The 10 passed to super equals the number of fields
         * resolved below.
         */
        FilterInfoColumnInfo(SharedRealm realm, Table table) {
            super(10);
            this.uuidIndex = a(table, "uuid", RealmFieldType.STRING);
            this.teamUuidIndex = a(table, "teamUuid", RealmFieldType.STRING);
            this.projectUuidIndex = a(table, "projectUuid", RealmFieldType.STRING);
            this.nameIndex = a(table, "name", RealmFieldType.STRING);
            this.ownerIndex = a(table, "owner", RealmFieldType.STRING);
            this.createTimeIndex = a(table, "createTime", RealmFieldType.INTEGER);
            this.includeSubtasksIndex = a(table, "includeSubtasks", RealmFieldType.BOOLEAN);
            this.queryStrIndex = a(table, "queryStr", RealmFieldType.STRING);
            this.mTeamUUIDIndex = a(table, "mTeamUUID", RealmFieldType.STRING);
            this.isShowIndex = a(table, "isShow", RealmFieldType.BOOLEAN);
        }

        /**
         * Copy constructor: after super(src, mutable), the call to a(src, this) fills all ten
         * index fields from src, so the new instance points at the same columns as the source.
         */
        FilterInfoColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            a(src, this);
        }

        @Override
        protected final ColumnInfo a(boolean mutable) {
            return new FilterInfoColumnInfo(this, mutable);
        }

        @Override
        protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final FilterInfoColumnInfo src = (FilterInfoColumnInfo) rawSrc;
            final FilterInfoColumnInfo dst = (FilterInfoColumnInfo) rawDst;
            dst.uuidIndex = src.uuidIndex;
            dst.teamUuidIndex = src.teamUuidIndex;
            dst.projectUuidIndex = src.projectUuidIndex;
            dst.nameIndex = src.nameIndex;
            dst.ownerIndex = src.ownerIndex;
            dst.createTimeIndex = src.createTimeIndex;
            dst.includeSubtasksIndex = src.includeSubtasksIndex;
            dst.queryStrIndex = src.queryStrIndex;
            dst.mTeamUUIDIndex = src.mTeamUUIDIndex;
            dst.isShowIndex = src.isShowIndex;
        }
    }

    /**
     * Built once when the class is loaded and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("uuid");
        fieldNames.add("teamUuid");
        fieldNames.add("projectUuid");
        fieldNames.add("name");
        fieldNames.add("owner");
        fieldNames.add("createTime");
        fieldNames.add("includeSubtasks");
        fieldNames.add("queryStr");
        fieldNames.add("mTeamUUID");
        fieldNames.add("isShow");
        Collections.unmodifiableList(fieldNames);
    }

    /**
     * Both fields stay null until e() runs; every getter, setter, hashCode and equals dereferences
     * them without a null check.
     */
    private FilterInfoColumnInfo columnInfo;
    private ProxyState<FilterInfo> proxyState;

    FilterInfoRealmProxy() {
        proxyState.i();
    }

    @Override
    public void e() {
        if (this.proxyState != null) {
            return;
        }
        // The cast assumes the context holds a FilterInfoColumnInfo; a column info of another
        // model type would throw ClassCastException here.
        final BaseRealm.RealmObjectContext context = BaseRealm.i.get();
        this.columnInfo = (FilterInfoColumnInfo) context.c();
        this.proxyState = new ProxyState<FilterInfo>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$uuid() {
        // Every getter calls proxyState.c().c() before touching the row; the value is then read at
        // the index resolved for "uuid" and cast to String, and may be null because the string
        // columns are declared with the same flags as the other nullable strings.
        proxyState.c().c();
        return (java.lang.String) proxyState.d().n(columnInfo.uuidIndex);
    }

    @Override
    public void realmSet$uuid(String value) {
        // The primary key can only be written while the proxy state allows it
        if (!proxyState.f()) {
            // This branch always throws, so once proxyState.f() is false the key cannot be written
            // at all; in the other branch nothing is written either, since copy already passes the
            // uuid to realm.a(...) when it creates the row.
            proxyState.c().c();
            throw new RealmException("Primary key field 'uuid' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$teamUuid() {
        proxyState.c().c();
        return (java.lang.String) proxyState.d().n(columnInfo.teamUuidIndex);
    }

    @Override
    public void realmSet$teamUuid(String value) {
        // Two write paths. When proxyState.f() is true, nothing is written unless proxyState.a()
        // is also true; the value then goes through the row's table row.e() at row index row.h(),
        // with null using the overload that takes no value. Otherwise proxyState.c().c() is called
        // first and the row itself is written, using i(index) for null and a(index, value) for a
        // non-null string.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.e().a(columnInfo.teamUuidIndex, row.h(), true);
                return;
            }
            row.e().a(columnInfo.teamUuidIndex, row.h(), value, true);
            return;
        }
        proxyState.c().c();
        if (value == null) {
            proxyState.d().i(columnInfo.teamUuidIndex);
            return;
        }
        proxyState.d().a(columnInfo.teamUuidIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$projectUuid() {
        proxyState.c().c();
        return (java.lang.String) proxyState.d().n(columnInfo.projectUuidIndex);
    }

    @Override
    public void realmSet$projectUuid(String value) {
        // Same two-path write as realmSet$teamUuid, applied to the projectUuid column; null and
        // non-null values take separate calls on both paths.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.e().a(columnInfo.projectUuidIndex, row.h(), true);
                return;
            }
            row.e().a(columnInfo.projectUuidIndex, row.h(), value, true);
            return;
        }
        proxyState.c().c();
        if (value == null) {
            proxyState.d().i(columnInfo.projectUuidIndex);
            return;
        }
        proxyState.d().a(columnInfo.projectUuidIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.c().c();
        return (java.lang.String) proxyState.d().n(columnInfo.nameIndex);
    }

    @Override
    public void realmSet$name(String value) {
        // Same two-path write as realmSet$teamUuid, applied to the name column.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.e().a(columnInfo.nameIndex, row.h(), true);
                return;
            }
            row.e().a(columnInfo.nameIndex, row.h(), value, true);
            return;
        }
        proxyState.c().c();
        if (value == null) {
            proxyState.d().i(columnInfo.nameIndex);
            return;
        }
        proxyState.d().a(columnInfo.nameIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$owner() {
        proxyState.c().c();
        return (java.lang.String) proxyState.d().n(columnInfo.ownerIndex);
    }

    @Override
    public void realmSet$owner(String value) {
        // Same two-path write as realmSet$teamUuid, applied to the owner column.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.e().a(columnInfo.ownerIndex, row.h(), true);
                return;
            }
            row.e().a(columnInfo.ownerIndex, row.h(), value, true);
            return;
        }
        proxyState.c().c();
        if (value == null) {
            proxyState.d().i(columnInfo.ownerIndex);
            return;
        }
        proxyState.d().a(columnInfo.ownerIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$createTime() {
        proxyState.c().c();
        // createTime is an INTEGER column read with c(index) and cast to the primitive long, so
        // unlike the string getters it can never return null.
        return (long) proxyState.d().c(columnInfo.createTimeIndex);
    }

    @Override
    public void realmSet$createTime(long value) {
        // There is no null branch because the parameter is a primitive long; the table path uses
        // b(...) rather than a(...) for this integer column.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            row.e().b(columnInfo.createTimeIndex, row.h(), value, true);
            return;
        }
        proxyState.c().c();
        proxyState.d().b(columnInfo.createTimeIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$includeSubtasks() {
        proxyState.c().c();
        // Boolean columns are read with b(index) and returned as a primitive, so a missing value
        // cannot surface as null.
        return (boolean) proxyState.d().b(columnInfo.includeSubtasksIndex);
    }

    @Override
    public void realmSet$includeSubtasks(boolean value) {
        // Same shape as the long setter: no null handling, one write call per path, here for the
        // includeSubtasks column.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            row.e().a(columnInfo.includeSubtasksIndex, row.h(), value, true);
            return;
        }
        proxyState.c().c();
        proxyState.d().a(columnInfo.includeSubtasksIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$queryStr() {
        proxyState.c().c();
        return (java.lang.String) proxyState.d().n(columnInfo.queryStrIndex);
    }

    @Override
    public void realmSet$queryStr(String value) {
        // Same two-path write as realmSet$teamUuid, applied to the queryStr column.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.e().a(columnInfo.queryStrIndex, row.h(), true);
                return;
            }
            row.e().a(columnInfo.queryStrIndex, row.h(), value, true);
            return;
        }
        proxyState.c().c();
        if (value == null) {
            proxyState.d().i(columnInfo.queryStrIndex);
            return;
        }
        proxyState.d().a(columnInfo.queryStrIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$mTeamUUID() {
        proxyState.c().c();
        return (java.lang.String) proxyState.d().n(columnInfo.mTeamUUIDIndex);
    }

    @Override
    public void realmSet$mTeamUUID(String value) {
        // Same two-path write as realmSet$teamUuid, applied to the mTeamUUID column.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.e().a(columnInfo.mTeamUUIDIndex, row.h(), true);
                return;
            }
            row.e().a(columnInfo.mTeamUUIDIndex, row.h(), value, true);
            return;
        }
        proxyState.c().c();
        if (value == null) {
            proxyState.d().i(columnInfo.mTeamUUIDIndex);
            return;
        }
        proxyState.d().a(columnInfo.mTeamUUIDIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isShow() {
        proxyState.c().c();
        return (boolean) proxyState.d().b(columnInfo.isShowIndex);
    }

    @Override
    public void realmSet$isShow(boolean value) {
        // Same boolean write as realmSet$includeSubtasks, applied to the isShow column.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            row.e().a(columnInfo.isShowIndex, row.h(), value, true);
            return;
        }
        proxyState.c().c();
        proxyState.d().a(columnInfo.isShowIndex, value);
    }

    // Describes the columns the FilterInfo table is expected to have
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("FilterInfo");
        // Only uuid passes true for the two middle flags, matching its role as the key column that
        // validateTable checks for a primary key and a search index. The last flag is true for
        // exactly createTime, includeSubtasks and isShow, the same three columns that
        // validateTable rejects when table.j(...) returns true, while every string column is
        // rejected when it returns false.
        builder.a("uuid", RealmFieldType.STRING, true, true, false);
        builder.a("teamUuid", RealmFieldType.STRING, false, false, false);
        builder.a("projectUuid", RealmFieldType.STRING, false, false, false);
        builder.a("name", RealmFieldType.STRING, false, false, false);
        builder.a("owner", RealmFieldType.STRING, false, false, false);
        builder.a("createTime", RealmFieldType.INTEGER, false, false, true);
        builder.a("includeSubtasks", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("queryStr", RealmFieldType.STRING, false, false, false);
        builder.a("mTeamUUID", RealmFieldType.STRING, false, false, false);
        builder.a("isShow", RealmFieldType.BOOLEAN, false, false, true);
        // Builds the immutable schema description from the ten columns added above.
        return builder.a();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Checks, in a fixed order, that the stored table exists, that its column count fits, that
     * uuid is the key column with an index, and that each field has the expected type and j flag;
     * the first mismatch throws RealmMigrationNeededException. On success it returns indexes
     * resolved from the table, which the accessors then use.
     */
    public static FilterInfoColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.c("class_FilterInfo")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "The 'FilterInfo' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_FilterInfo");
        final long columnCount = table.d();
        // Fewer than ten columns always fails; more than ten fails unless allowExtraColumns is
        // set. For example, 12 columns with allowExtraColumns true only logs and continues, 12
        // with false throws, and 9 throws whatever the flag.
        if (columnCount != 10) {
            if (columnCount < 10) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Field count is less than expected - expected 10 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.a("Field count is more than expected - expected 10 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Field count is more than expected - expected 10 but was " + columnCount);
            }
        }
        // Maps table.d(i) to table.e(i) for every column index so the per-field checks below can
        // look fields up by name. With HashMap.put, a later index with the same key would
        // overwrite the earlier entry.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.d(i), table.e(i));
        }

        // Built before the key and field checks because those checks need the resolved indexes
        // such as uuidIndex.
        final FilterInfoColumnInfo columnInfo = new FilterInfoColumnInfo(sharedRealm, table);

        if (!table.h()) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Primary key not defined for field 'uuid' in existing Realm file. @PrimaryKey was added.");
        }
        // table.f() is also what copyOrUpdate uses as the key column for lookups, so it has to
        // equal uuidIndex; otherwise updates would search the wrong column.
        if (table.f() != columnInfo.uuidIndex) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Primary Key annotation definition was changed, from field " + table.d(table.f()) + " to field uuid");
        }
        // From here on every field gets the same three checks: presence in columnTypes, exact
        // RealmFieldType, then the table.j(...) flag at its resolved index.
        if (!columnTypes.containsKey("uuid")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'uuid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("uuid") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'uuid' in existing Realm file.");
        }
        if (!table.j(columnInfo.uuidIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "@PrimaryKey field 'uuid' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        // This check looks the column up again with table.a("uuid") instead of reusing
        // columnInfo.uuidIndex.
        if (!table.i(table.a("uuid"))) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Index not defined for field 'uuid' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("teamUuid")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'teamUuid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("teamUuid") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'teamUuid' in existing Realm file.");
        }
        if (!table.j(columnInfo.teamUuidIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'teamUuid' is required. Either set @Required to field 'teamUuid' or migrate using RealmObjectSchema.setNullable().");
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
        if (!columnTypes.containsKey("owner")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'owner' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("owner") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'owner' in existing Realm file.");
        }
        if (!table.j(columnInfo.ownerIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'owner' is required. Either set @Required to field 'owner' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("createTime")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'createTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("createTime") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'long' for field 'createTime' in existing Realm file.");
        }
        // The j check is inverted for the primitive columns createTime, includeSubtasks and
        // isShow: they fail when table.j(...) returns true, the string columns when it returns
        // false.
        if (table.j(columnInfo.createTimeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'createTime' does support null values in the existing Realm file. Use corresponding boxed type for field 'createTime' or migrate using RealmObjectSchema.setNullable().");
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
        if (!columnTypes.containsKey("queryStr")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'queryStr' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("queryStr") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'queryStr' in existing Realm file.");
        }
        if (!table.j(columnInfo.queryStrIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'queryStr' is required. Either set @Required to field 'queryStr' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("mTeamUUID")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'mTeamUUID' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mTeamUUID") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'mTeamUUID' in existing Realm file.");
        }
        if (!table.j(columnInfo.mTeamUUIDIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'mTeamUUID' is required. Either set @Required to field 'mTeamUUID' or migrate using RealmObjectSchema.setNullable().");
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
        // Reached only when all ten fields passed; callers keep this instance as the column layout
        // for proxies of this table.
        return columnInfo;
    }

    /**
     * Same literal that validateTable looks up, so the two must change together.
     */
    public static String getTableName() {
        return "class_FilterInfo";
    }

    @SuppressWarnings("cast")
    public static FilterInfo copyOrUpdate(Realm realm, FilterInfo object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // This check has to run before the same-realm shortcut below, so a proxy whose realm
        // differs in b throws instead of being returned as if it already belonged here.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).f().c() != null && ((RealmObjectProxy) object).f().c().b != realm.b) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).f().c() != null && ((RealmObjectProxy) object).f().c().h().equals(realm.h())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
        // The cache maps each source object to the proxy made for it, so the same source passed
        // twice in one run yields one managed object rather than two rows.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (FilterInfo) cachedRealmObject;
        }

        FilterInfo realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.c(FilterInfo.class);
            long pkColumnIndex = table.f();
            String value = ((FilterInfoRealmProxyInterface) object).realmGet$uuid();
            long rowIndex;
            // A null uuid is looked up with table.b(pkColumnIndex), which takes no value, and a
            // non-null one with table.a(pkColumnIndex, value).
            if (value == null) {
                rowIndex = table.b(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, value);
            }
            // -1 means no row with this primary key exists yet
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The proxy is constructed between objectContext.a(...) and objectContext.a(),
                    // so it picks up the found row table.g(rowIndex) and FilterInfo's column info.
                    // The finally ensures the second call runs even if construction or caching
                    // throws.
                    objectContext.a(realm, table.g(rowIndex), realm.f.a(FilterInfo.class), false, Collections.<String> emptyList());
                    realmObject = new FilterInfoRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // canUpdate is true only when update was requested and a row was found. For example,
        // update true with uuid already at row 5 overwrites that row, while a lookup returning -1
        // falls through to copy even though update is still true.
        return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Creates one new managed row from newObject and fills its nine non-key columns; a source
     * already in cache returns the earlier result without creating anything.
     */
    public static FilterInfo copy(Realm realm, FilterInfo newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (FilterInfo) cachedRealmObject;
        }

        // The primary key is passed when the managed object is created
        FilterInfo realmObject = realm.a(FilterInfo.class, ((FilterInfoRealmProxyInterface) newObject).realmGet$uuid(), false, Collections.<String>emptyList());
        // Recorded right after creation, before any field is copied, so later lookups of the same
        // source in this cache return this object.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        FilterInfoRealmProxyInterface realmObjectSource = (FilterInfoRealmProxyInterface) newObject;
        FilterInfoRealmProxyInterface realmObjectCopy = (FilterInfoRealmProxyInterface) realmObject;

        // uuid -> primary key, so skip.
        realmObjectCopy.realmSet$teamUuid(realmObjectSource.realmGet$teamUuid());
        realmObjectCopy.realmSet$projectUuid(realmObjectSource.realmGet$projectUuid());
        realmObjectCopy.realmSet$name(realmObjectSource.realmGet$name());
        realmObjectCopy.realmSet$owner(realmObjectSource.realmGet$owner());
        realmObjectCopy.realmSet$createTime(realmObjectSource.realmGet$createTime());
        realmObjectCopy.realmSet$includeSubtasks(realmObjectSource.realmGet$includeSubtasks());
        realmObjectCopy.realmSet$queryStr(realmObjectSource.realmGet$queryStr());
        realmObjectCopy.realmSet$mTeamUUID(realmObjectSource.realmGet$mTeamUUID());
        realmObjectCopy.realmSet$isShow(realmObjectSource.realmGet$isShow());
        return realmObject;
    }

    /**
     * Returns a plain FilterInfo holding the managed object's current values, or null when
     * currentDepth exceeds maxDepth or realmObject is null. Repeat visits reuse one copy through
     * cache, keeping its stored a as the lowest depth seen.
     */
    public static FilterInfo createDetachedCopy(FilterInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        FilterInfo unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new FilterInfo();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // With a stored a of 2, a call at depth 3 (3 >= 2) returns the stored copy as is,
            // while a call at depth 1 reuses the same instance, lowers a to 1 and rewrites its
            // fields below.
            if (currentDepth >= cachedObject.a) {
                return (FilterInfo) cachedObject.b;
            }
            unmanagedObject = (FilterInfo) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        FilterInfoRealmProxyInterface unmanagedCopy = (FilterInfoRealmProxyInterface) unmanagedObject;
        FilterInfoRealmProxyInterface realmSource = (FilterInfoRealmProxyInterface) realmObject;
        // Unlike copy and update, uuid is copied here, because the target is a new FilterInfo and
        // not a row that was created with its key.
        unmanagedCopy.realmSet$uuid(realmSource.realmGet$uuid());
        unmanagedCopy.realmSet$teamUuid(realmSource.realmGet$teamUuid());
        unmanagedCopy.realmSet$projectUuid(realmSource.realmGet$projectUuid());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$owner(realmSource.realmGet$owner());
        unmanagedCopy.realmSet$createTime(realmSource.realmGet$createTime());
        unmanagedCopy.realmSet$includeSubtasks(realmSource.realmGet$includeSubtasks());
        unmanagedCopy.realmSet$queryStr(realmSource.realmGet$queryStr());
        unmanagedCopy.realmSet$mTeamUUID(realmSource.realmGet$mTeamUUID());
        unmanagedCopy.realmSet$isShow(realmSource.realmGet$isShow());
        return unmanagedObject;
    }

    /**
     * Overwrites the nine non-key columns of the managed realmObject with newObject's values and
     * returns the same instance. uuid is left alone because the row was found by it.
     */
    static FilterInfo update(Realm realm, FilterInfo realmObject, FilterInfo newObject, Map<RealmModel, RealmObjectProxy> cache) {
        FilterInfoRealmProxyInterface realmObjectTarget = (FilterInfoRealmProxyInterface) realmObject;
        FilterInfoRealmProxyInterface realmObjectSource = (FilterInfoRealmProxyInterface) newObject;
        realmObjectTarget.realmSet$teamUuid(realmObjectSource.realmGet$teamUuid());
        realmObjectTarget.realmSet$projectUuid(realmObjectSource.realmGet$projectUuid());
        realmObjectTarget.realmSet$name(realmObjectSource.realmGet$name());
        realmObjectTarget.realmSet$owner(realmObjectSource.realmGet$owner());
        realmObjectTarget.realmSet$createTime(realmObjectSource.realmGet$createTime());
        realmObjectTarget.realmSet$includeSubtasks(realmObjectSource.realmGet$includeSubtasks());
        realmObjectTarget.realmSet$queryStr(realmObjectSource.realmGet$queryStr());
        realmObjectTarget.realmSet$mTeamUUID(realmObjectSource.realmGet$mTeamUUID());
        realmObjectTarget.realmSet$isShow(realmObjectSource.realmGet$isShow());
        return realmObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("FilterInfo = proxy[");
        stringBuilder.append("{uuid:");
        stringBuilder.append(realmGet$uuid() != null ? realmGet$uuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{teamUuid:");
        stringBuilder.append(realmGet$teamUuid() != null ? realmGet$teamUuid() : "null");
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
        stringBuilder.append("{owner:");
        stringBuilder.append(realmGet$owner() != null ? realmGet$owner() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createTime:");
        stringBuilder.append(realmGet$createTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{includeSubtasks:");
        stringBuilder.append(realmGet$includeSubtasks());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{queryStr:");
        stringBuilder.append(realmGet$queryStr() != null ? realmGet$queryStr() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mTeamUUID:");
        stringBuilder.append(realmGet$mTeamUUID() != null ? realmGet$mTeamUUID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isShow:");
        stringBuilder.append(realmGet$isShow());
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
        String realmName = proxyState.c().h();
        String tableName = proxyState.d().e().e();
        long index = proxyState.d().h();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (index ^ (index >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || FilterInfoRealmProxy.class != o.getClass()) return false;

        FilterInfoRealmProxy aFilterInfo = (FilterInfoRealmProxy)o;

        String realmName = proxyState.c().h();
        String otherRealmName = aFilterInfo.proxyState.c().h();
        // Null-aware comparison: two null realm names count as equal, and a null on only one side
        // makes the objects unequal.
        if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) return false;

        String tableName = proxyState.d().e().e();
        String otherTableName = aFilterInfo.proxyState.d().e().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.d().h() != aFilterInfo.proxyState.d().h()) return false;

        return true;
    }

}
