/*
 * Binds the TaskLinkType model to a Realm table of eleven columns through a static schema
 * description, a column-index holder, row-backed accessors and static copy helpers. validateTable
 * checks an existing class_TaskLinkType table against the same eleven names and types, and returns
 * the index holder that the accessors later read through columnInfo. Each instance gets its
 * columnInfo and proxyState once, from e(), and every getter and setter goes through proxyState.
 * copyOrUpdate chooses between update, which overwrites the non-key fields of a row found by uuid,
 * and copy, which gets a new object from realm.a keyed by the source's uuid and fills in the rest.
 * createDetachedCopy goes the other way, filling a plain TaskLinkType from a proxy.
 */
package io.realm;

import ai.ones.android.ones.models.TaskLinkType;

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

public class TaskLinkTypeRealmProxy extends TaskLinkType
    implements RealmObjectProxy, TaskLinkTypeRealmProxyInterface {

    /**
     * Holds one column index per model field, resolved by name and RealmFieldType. The getters and
     * setters pass these indices to the row, so they must describe the same table the proxy's row
     * belongs to.
     */
    static final class TaskLinkTypeColumnInfo extends ColumnInfo {
        long uuidIndex;
        long nameIndex;
        long namePinyinIndex;
        long builtInIndex;
        long linkInDescIndex;
        long linkInDescPinyinIndex;
        long linkOutDescIndex;
        long linkOutDescPinyinIndex;
        long createTimeIndex;
        long teamUuIdIndex;
        long positionIndex;

        /**
         * super(11) matches the eleven index fields, the eleven columns in createSchemaInfo and
         * the 11L in validateTable. Adding or removing a field means changing all four together.
         */
        TaskLinkTypeColumnInfo(SharedRealm realm, Table table) {
            super(11);
            // Each index comes from a(table, name, type) with the same name and type that
            // createSchemaInfo declares, so a rename has to be made in both places.
            this.uuidIndex = a(table, "uuid", RealmFieldType.STRING);
            this.nameIndex = a(table, "name", RealmFieldType.STRING);
            this.namePinyinIndex = a(table, "namePinyin", RealmFieldType.STRING);
            this.builtInIndex = a(table, "builtIn", RealmFieldType.BOOLEAN);
            this.linkInDescIndex = a(table, "linkInDesc", RealmFieldType.STRING);
            this.linkInDescPinyinIndex = a(table, "linkInDescPinyin", RealmFieldType.STRING);
            this.linkOutDescIndex = a(table, "linkOutDesc", RealmFieldType.STRING);
            this.linkOutDescPinyinIndex = a(table, "linkOutDescPinyin", RealmFieldType.STRING);
            this.createTimeIndex = a(table, "createTime", RealmFieldType.INTEGER);
            this.teamUuIdIndex = a(table, "teamUuId", RealmFieldType.STRING);
            this.positionIndex = a(table, "position", RealmFieldType.INTEGER);
        }

        /**
         * Copy constructor. After super(src, mutable), the call a(src, this) copies all eleven
         * indices from src. src must therefore be a TaskLinkTypeColumnInfo, or the cast inside a
         * throws ClassCastException.
         */
        TaskLinkTypeColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            a(src, this);
        }

        /**
         * Produces a new holder with the same indices and the given mutable flag, by way of the
         * copy constructor.
         */
        @Override
        protected final ColumnInfo a(boolean mutable) {
            return new TaskLinkTypeColumnInfo(this, mutable);
        }

        /**
         * Copies every index field one for one. A field added to the class but left out here would
         * stay 0 in copies, since the copy constructor sets it nowhere else.
         */
        @Override
        protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final TaskLinkTypeColumnInfo src = (TaskLinkTypeColumnInfo) rawSrc;
            final TaskLinkTypeColumnInfo dst = (TaskLinkTypeColumnInfo) rawDst;
            dst.uuidIndex = src.uuidIndex;
            dst.nameIndex = src.nameIndex;
            dst.namePinyinIndex = src.namePinyinIndex;
            dst.builtInIndex = src.builtInIndex;
            dst.linkInDescIndex = src.linkInDescIndex;
            dst.linkInDescPinyinIndex = src.linkInDescPinyinIndex;
            dst.linkOutDescIndex = src.linkOutDescIndex;
            dst.linkOutDescPinyinIndex = src.linkOutDescPinyinIndex;
            dst.createTimeIndex = src.createTimeIndex;
            dst.teamUuIdIndex = src.teamUuIdIndex;
            dst.positionIndex = src.positionIndex;
        }
    }

    /**
     * Built once when the class loads, and getExpectedObjectSchemaInfo hands out this same
     * instance on every call.
     */
    private static final OsObjectSchemaInfo schemaInfo = createSchemaInfo();

    /**
     * Declares the eleven columns in the same order as the index fields. uuid alone has its first
     * two flags set. The three primitive fields, builtIn, createTime and position, alone have the
     * last flag set, and they are the same three that validateTable rejects when j reports true.
     */
    private static OsObjectSchemaInfo createSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("TaskLinkType");
        builder.a("uuid", RealmFieldType.STRING, true, true, false);
        builder.a("name", RealmFieldType.STRING, false, false, false);
        builder.a("namePinyin", RealmFieldType.STRING, false, false, false);
        builder.a("builtIn", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("linkInDesc", RealmFieldType.STRING, false, false, false);
        builder.a("linkInDescPinyin", RealmFieldType.STRING, false, false, false);
        builder.a("linkOutDesc", RealmFieldType.STRING, false, false, false);
        builder.a("linkOutDescPinyin", RealmFieldType.STRING, false, false, false);
        builder.a("createTime", RealmFieldType.INTEGER, false, false, true);
        builder.a("teamUuId", RealmFieldType.STRING, false, false, false);
        builder.a("position", RealmFieldType.INTEGER, false, false, true);
        return builder.a();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Checks an existing class_TaskLinkType table against the expected eleven columns and returns
     * a TaskLinkTypeColumnInfo built from it. Every mismatch detected below ends in a
     * RealmMigrationNeededException carrying sharedRealm.f(), so a returned value means all checks
     * passed.
     */
    public static TaskLinkTypeColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.c("class_TaskLinkType")) {
            throw new RealmMigrationNeededException(sharedRealm.f(),
                    "The 'TaskLinkType' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_TaskLinkType");
        // Exactly 11 columns passes straight on, and fewer always throws. More throws unless
        // allowExtraColumns is set, in which case the count is only logged. For example, 13
        // columns with allowExtraColumns true logs 13 and continues, and the two extra names sit
        // in columnTypes without any later check touching them.
        final long columnCount = table.d();
        if (columnCount != 11L) {
            if (columnCount < 11L) {
                throw new RealmMigrationNeededException(sharedRealm.f(),
                        "Field count is less than expected - expected 11 but was " + columnCount);
            }
            if (!allowExtraColumns) {
                throw new RealmMigrationNeededException(sharedRealm.f(),
                        "Field count is more than expected - expected 11 but was " + columnCount);
            }
            // The count is the %1$d argument of the log line, and the method then carries on with
            // the extra columns in place.
            RealmLog.a("Field count is more than expected - expected 11 but was %1$d", Long.valueOf(columnCount));
        }
        // Maps every column, d(i) to e(i), so that the per-field checks below can test presence
        // and type by name regardless of column order.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0L; i < columnCount; i++) {
            columnTypes.put(table.d(i), table.e(i));
        }

        // Built before the primary key checks, because they compare table.f() against
        // columnInfo.uuidIndex.
        final TaskLinkTypeColumnInfo columnInfo = new TaskLinkTypeColumnInfo(sharedRealm, table);

        // For the primary key, the table must pass h(), and f() must equal the uuid index.
        // Otherwise the message names the column d(f()) that was found there instead.
        if (!table.h()) {
            throw new RealmMigrationNeededException(sharedRealm.f(),
                    "Primary key not defined for field 'uuid' in existing Realm file. @PrimaryKey was added.");
        }
        if (table.f() != columnInfo.uuidIndex) {
            throw new RealmMigrationNeededException(sharedRealm.f(),
                    "Primary Key annotation definition was changed, from field " + table.d(table.f()) + " to field uuid");
        }

        // Each field then goes through the same steps in turn: present in columnTypes, of the
        // expected RealmFieldType, then a j(index) test. The first step that fails throws.
        if (!columnTypes.containsKey("uuid")) {
            throw new RealmMigrationNeededException(sharedRealm.f(),
                    "Missing field 'uuid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("uuid") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(),
                    "Invalid type 'String' for field 'uuid' in existing Realm file.");
        }
        // String columns throw when j(index) is false. This matches the last flag being false for
        // them in createSchemaInfo.
        if (!table.j(columnInfo.uuidIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(),
                    "@PrimaryKey field 'uuid' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        // uuid is the only field also checked with i(...), and this check finds the column by name
        // through a("uuid") rather than through columnInfo.
        if (!table.i(table.a("uuid"))) {
            throw new RealmMigrationNeededException(sharedRealm.f(),
                    "Index not defined for field 'uuid' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("name")) {
            throw new RealmMigrationNeededException(sharedRealm.f(),
                    "Missing field 'name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("name") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(),
                    "Invalid type 'String' for field 'name' in existing Realm file.");
        }
        if (!table.j(columnInfo.nameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(),
                    "Field 'name' is required. Either set @Required to field 'name' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("namePinyin")) {
            throw new RealmMigrationNeededException(sharedRealm.f(),
                    "Missing field 'namePinyin' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("namePinyin") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(),
                    "Invalid type 'String' for field 'namePinyin' in existing Realm file.");
        }
        if (!table.j(columnInfo.namePinyinIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(),
                    "Field 'namePinyin' is required. Either set @Required to field 'namePinyin' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("builtIn")) {
            throw new RealmMigrationNeededException(sharedRealm.f(),
                    "Missing field 'builtIn' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("builtIn") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.f(),
                    "Invalid type 'boolean' for field 'builtIn' in existing Realm file.");
        }
        // The polarity flips for this column and the other two primitive ones: the check throws
        // when j(index) is true rather than false, matching the last flag being true for them in
        // createSchemaInfo.
        if (table.j(columnInfo.builtInIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(),
                    "Field 'builtIn' does support null values in the existing Realm file. Use corresponding boxed type for field 'builtIn' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("linkInDesc")) {
            throw new RealmMigrationNeededException(sharedRealm.f(),
                    "Missing field 'linkInDesc' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("linkInDesc") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(),
                    "Invalid type 'String' for field 'linkInDesc' in existing Realm file.");
        }
        if (!table.j(columnInfo.linkInDescIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(),
                    "Field 'linkInDesc' is required. Either set @Required to field 'linkInDesc' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("linkInDescPinyin")) {
            throw new RealmMigrationNeededException(sharedRealm.f(),
                    "Missing field 'linkInDescPinyin' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("linkInDescPinyin") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(),
                    "Invalid type 'String' for field 'linkInDescPinyin' in existing Realm file.");
        }
        if (!table.j(columnInfo.linkInDescPinyinIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(),
                    "Field 'linkInDescPinyin' is required. Either set @Required to field 'linkInDescPinyin' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("linkOutDesc")) {
            throw new RealmMigrationNeededException(sharedRealm.f(),
                    "Missing field 'linkOutDesc' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("linkOutDesc") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(),
                    "Invalid type 'String' for field 'linkOutDesc' in existing Realm file.");
        }
        if (!table.j(columnInfo.linkOutDescIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(),
                    "Field 'linkOutDesc' is required. Either set @Required to field 'linkOutDesc' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("linkOutDescPinyin")) {
            throw new RealmMigrationNeededException(sharedRealm.f(),
                    "Missing field 'linkOutDescPinyin' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("linkOutDescPinyin") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(),
                    "Invalid type 'String' for field 'linkOutDescPinyin' in existing Realm file.");
        }
        if (!table.j(columnInfo.linkOutDescPinyinIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(),
                    "Field 'linkOutDescPinyin' is required. Either set @Required to field 'linkOutDescPinyin' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("createTime")) {
            throw new RealmMigrationNeededException(sharedRealm.f(),
                    "Missing field 'createTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // createTime and position share the INTEGER type, so only the wording of the message tells
        // the long and int fields apart here.
        if (columnTypes.get("createTime") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.f(),
                    "Invalid type 'long' for field 'createTime' in existing Realm file.");
        }
        if (table.j(columnInfo.createTimeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(),
                    "Field 'createTime' does support null values in the existing Realm file. Use corresponding boxed type for field 'createTime' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("teamUuId")) {
            throw new RealmMigrationNeededException(sharedRealm.f(),
                    "Missing field 'teamUuId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("teamUuId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(),
                    "Invalid type 'String' for field 'teamUuId' in existing Realm file.");
        }
        if (!table.j(columnInfo.teamUuIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(),
                    "Field 'teamUuId' is required. Either set @Required to field 'teamUuId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("position")) {
            throw new RealmMigrationNeededException(sharedRealm.f(),
                    "Missing field 'position' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("position") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.f(),
                    "Invalid type 'int' for field 'position' in existing Realm file.");
        }
        if (table.j(columnInfo.positionIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(),
                    "Field 'position' does support null values in the existing Realm file. Use corresponding boxed type for field 'position' or migrate using RealmObjectSchema.setNullable().");
        }

        // Reached only when all eleven named columns passed. Any extra columns let through above
        // are never validated.
        return columnInfo;
    }

    /**
     * Both stay null until e() runs. Every accessor dereferences proxyState, so no getter or
     * setter may be called before e().
     */
    private TaskLinkTypeColumnInfo columnInfo;
    private ProxyState<TaskLinkType> proxyState;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("uuid");
        fieldNames.add("name");
        fieldNames.add("namePinyin");
        fieldNames.add("builtIn");
        fieldNames.add("linkInDesc");
        fieldNames.add("linkInDescPinyin");
        fieldNames.add("linkOutDesc");
        fieldNames.add("linkOutDescPinyin");
        fieldNames.add("createTime");
        fieldNames.add("teamUuId");
        fieldNames.add("position");
        Collections.unmodifiableList(fieldNames);
    }

    TaskLinkTypeRealmProxy() {
        proxyState.i();
    }

    @Override
    @SuppressWarnings("cast")
    public void e() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.i.get();
        // The cast expects the context's c() to be a TaskLinkTypeColumnInfo, and any other
        // ColumnInfo throws ClassCastException here.
        columnInfo = (TaskLinkTypeColumnInfo) context.c();
        proxyState = new ProxyState<TaskLinkType>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    /**
     * Returns the state set up by e(), or null before e() has run. copyOrUpdate reads incoming
     * objects' state through this method.
     */
    @Override
    public ProxyState<?> f() {
        return proxyState;
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$uuid() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.uuidIndex);
    }

    @Override
    public void realmSet$uuid(String value) {
        if (proxyState.f()) {
            // The primary key is only set when the row is created.
            return;
        } else {
            proxyState.c().c();
            throw new RealmException("Primary key field 'uuid' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.nameIndex);
    }

    @Override
    public void realmSet$name(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            // A null value takes a separate call without a value argument, so null never reaches
            // the string-write overload.
            if (value == null) {
                row.e().a(columnInfo.nameIndex, row.h(), true);
            } else {
                row.e().a(columnInfo.nameIndex, row.h(), value, true);
            }
        } else {
            proxyState.c().c();
            if (value == null) {
                // Null goes to i(index) and returns early, so the string write below only ever
                // sees a non-null value.
                proxyState.d().i(columnInfo.nameIndex);
                return;
            }
            proxyState.d().a(columnInfo.nameIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$namePinyin() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.namePinyinIndex);
    }

    @Override
    public void realmSet$namePinyin(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.e().a(columnInfo.namePinyinIndex, row.h(), true);
            } else {
                row.e().a(columnInfo.namePinyinIndex, row.h(), value, true);
            }
        } else {
            proxyState.c().c();
            if (value == null) {
                proxyState.d().i(columnInfo.namePinyinIndex);
                return;
            }
            proxyState.d().a(columnInfo.namePinyinIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$builtIn() {
        proxyState.c().c();
        // Reads with b(index) rather than the n(index) used by the String getters, matching the
        // BOOLEAN column type.
        return (boolean) proxyState.d().b(columnInfo.builtInIndex);
    }

    @Override
    public void realmSet$builtIn(boolean value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            row.e().a(columnInfo.builtInIndex, row.h(), value, true);
        } else {
            proxyState.c().c();
            proxyState.d().a(columnInfo.builtInIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$linkInDesc() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.linkInDescIndex);
    }

    @Override
    public void realmSet$linkInDesc(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.e().a(columnInfo.linkInDescIndex, row.h(), true);
            } else {
                row.e().a(columnInfo.linkInDescIndex, row.h(), value, true);
            }
        } else {
            proxyState.c().c();
            if (value == null) {
                proxyState.d().i(columnInfo.linkInDescIndex);
                return;
            }
            proxyState.d().a(columnInfo.linkInDescIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$linkInDescPinyin() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.linkInDescPinyinIndex);
    }

    @Override
    public void realmSet$linkInDescPinyin(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.e().a(columnInfo.linkInDescPinyinIndex, row.h(), true);
            } else {
                row.e().a(columnInfo.linkInDescPinyinIndex, row.h(), value, true);
            }
        } else {
            proxyState.c().c();
            if (value == null) {
                proxyState.d().i(columnInfo.linkInDescPinyinIndex);
                return;
            }
            proxyState.d().a(columnInfo.linkInDescPinyinIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$linkOutDesc() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.linkOutDescIndex);
    }

    @Override
    public void realmSet$linkOutDesc(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.e().a(columnInfo.linkOutDescIndex, row.h(), true);
            } else {
                row.e().a(columnInfo.linkOutDescIndex, row.h(), value, true);
            }
        } else {
            proxyState.c().c();
            if (value == null) {
                proxyState.d().i(columnInfo.linkOutDescIndex);
                return;
            }
            proxyState.d().a(columnInfo.linkOutDescIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$linkOutDescPinyin() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.linkOutDescPinyinIndex);
    }

    @Override
    public void realmSet$linkOutDescPinyin(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.e().a(columnInfo.linkOutDescPinyinIndex, row.h(), true);
            } else {
                row.e().a(columnInfo.linkOutDescPinyinIndex, row.h(), value, true);
            }
        } else {
            proxyState.c().c();
            if (value == null) {
                proxyState.d().i(columnInfo.linkOutDescPinyinIndex);
                return;
            }
            proxyState.d().a(columnInfo.linkOutDescPinyinIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$createTime() {
        proxyState.c().c();
        // The two INTEGER columns, createTime and position, both read with c(index) and write with
        // b(...). Only the cast differs: (long) here and (int) in realmGet$position.
        return (long) proxyState.d().c(columnInfo.createTimeIndex);
    }

    @Override
    public void realmSet$createTime(long value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            row.e().b(columnInfo.createTimeIndex, row.h(), value, true);
        } else {
            proxyState.c().c();
            proxyState.d().b(columnInfo.createTimeIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$teamUuId() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.teamUuIdIndex);
    }

    @Override
    public void realmSet$teamUuId(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.e().a(columnInfo.teamUuIdIndex, row.h(), true);
            } else {
                row.e().a(columnInfo.teamUuIdIndex, row.h(), value, true);
            }
        } else {
            proxyState.c().c();
            if (value == null) {
                proxyState.d().i(columnInfo.teamUuIdIndex);
                return;
            }
            proxyState.d().a(columnInfo.teamUuIdIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$position() {
        proxyState.c().c();
        return (int) proxyState.d().c(columnInfo.positionIndex);
    }

    @Override
    public void realmSet$position(int value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            // position's int value is passed to the same b(...) calls used for createTime's long.
            row.e().b(columnInfo.positionIndex, row.h(), value, true);
        } else {
            proxyState.c().c();
            proxyState.d().b(columnInfo.positionIndex, value);
        }
    }

    /**
     * Must stay equal to the name that validateTable looks up, class_TaskLinkType.
     */
    public static String getTableName() {
        return "class_TaskLinkType";
    }

    @SuppressWarnings("cast")
    public static TaskLinkType copyOrUpdate(Realm realm, TaskLinkType object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // Throws IllegalArgumentException for a proxy whose state has a non-null c() whose b
        // differs from realm.b. This check runs before the same-realm shortcut below, so such an
        // object is never returned unchanged.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).f().c() != null && ((RealmObjectProxy)object).f().c().b != realm.b) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // A proxy whose c().h() equals realm.h() is returned as is, with no copy and no cache
        // entry.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).f().c() != null && ((RealmObjectProxy)object).f().c().h().equals(realm.h())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
        // The cache maps source objects to their results within one call tree. A hit returns the
        // earlier result, so one source yields one managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TaskLinkType) cachedRealmObject;
        }

        TaskLinkType realmObject = null;
        boolean canUpdate = update;
        // With update false, the lookup is skipped and the object goes to copy.
        if (canUpdate) {
            Table table = realm.c(TaskLinkType.class);
            long pkColumnIndex = table.f();
            String value = ((TaskLinkTypeRealmProxyInterface) object).realmGet$uuid();
            long rowIndex;
            // A null uuid is looked up with b(pk), and a non-null one with a(pk, value).
            if (value == null) {
                rowIndex = table.b(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, value);
            }
            // -1 means that no row has this primary key
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                // objectContext is the same object that e() reads from BaseRealm.i.get(). It is
                // filled with the found row before the proxy is constructed, and the finally calls
                // objectContext.a() afterward even when construction throws.
                try {
                    objectContext.a(realm, table.g(rowIndex), realm.f.a(TaskLinkType.class), false, Collections.<String> emptyList());
                    realmObject = new TaskLinkTypeRealmProxy();
                    // Cached before update runs, keyed by the source object.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // update runs when a row with this uuid was found. copy runs otherwise, including when the
        // lookup returned -1.
        if (canUpdate) {
            return update(realm, realmObject, object, cache);
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Gets the new managed object from realm.a with the source's uuid, caches it, then copies the
     * other ten fields one by one. uuid goes to realm.a rather than being set afterward, because
     * realmSet$uuid never writes.
     */
    public static TaskLinkType copy(Realm realm, TaskLinkType newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (TaskLinkType) cachedRealmObject;
        }

        TaskLinkType realmObject = realm.a(TaskLinkType.class, ((TaskLinkTypeRealmProxyInterface) newObject).realmGet$uuid(), false, Collections.<String>emptyList());
        // Cached before the fields are copied, so a lookup for this source in the same cache
        // during the copy already finds this result.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        TaskLinkTypeRealmProxyInterface realmObjectSource = (TaskLinkTypeRealmProxyInterface) newObject;
        TaskLinkTypeRealmProxyInterface realmObjectCopy = (TaskLinkTypeRealmProxyInterface) realmObject;

        realmObjectCopy.realmSet$name(realmObjectSource.realmGet$name());
        realmObjectCopy.realmSet$namePinyin(realmObjectSource.realmGet$namePinyin());
        realmObjectCopy.realmSet$builtIn(realmObjectSource.realmGet$builtIn());
        realmObjectCopy.realmSet$linkInDesc(realmObjectSource.realmGet$linkInDesc());
        realmObjectCopy.realmSet$linkInDescPinyin(realmObjectSource.realmGet$linkInDescPinyin());
        realmObjectCopy.realmSet$linkOutDesc(realmObjectSource.realmGet$linkOutDesc());
        realmObjectCopy.realmSet$linkOutDescPinyin(realmObjectSource.realmGet$linkOutDescPinyin());
        realmObjectCopy.realmSet$createTime(realmObjectSource.realmGet$createTime());
        realmObjectCopy.realmSet$teamUuId(realmObjectSource.realmGet$teamUuId());
        realmObjectCopy.realmSet$position(realmObjectSource.realmGet$position());
        return realmObject;
    }

    /**
     * Returns null for a null object or when currentDepth exceeds maxDepth. For example, depth 3
     * with maxDepth 2 gives null, while depth 2 with maxDepth 2 still copies.
     */
    public static TaskLinkType createDetachedCopy(TaskLinkType realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        TaskLinkType unmanagedObject;
        // On first sighting, a fresh TaskLinkType is cached with the current depth before its
        // fields are filled.
        if (cachedObject == null) {
            unmanagedObject = new TaskLinkType();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                // For example, an object cached at depth 1 and met again at depth 2 is returned
                // untouched. One cached at depth 3 and met at depth 1 has the same object refilled
                // below, and its recorded depth lowered to 1.
                return (TaskLinkType) cachedObject.b;
            } else {
                unmanagedObject = (TaskLinkType) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        TaskLinkTypeRealmProxyInterface unmanagedCopy = (TaskLinkTypeRealmProxyInterface) unmanagedObject;
        TaskLinkTypeRealmProxyInterface realmSource = (TaskLinkTypeRealmProxyInterface) realmObject;
        // Unlike copy and update, this path also sets uuid, on the plain TaskLinkType rather than
        // on a proxy.
        unmanagedCopy.realmSet$uuid(realmSource.realmGet$uuid());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$namePinyin(realmSource.realmGet$namePinyin());
        unmanagedCopy.realmSet$builtIn(realmSource.realmGet$builtIn());
        unmanagedCopy.realmSet$linkInDesc(realmSource.realmGet$linkInDesc());
        unmanagedCopy.realmSet$linkInDescPinyin(realmSource.realmGet$linkInDescPinyin());
        unmanagedCopy.realmSet$linkOutDesc(realmSource.realmGet$linkOutDesc());
        unmanagedCopy.realmSet$linkOutDescPinyin(realmSource.realmGet$linkOutDescPinyin());
        unmanagedCopy.realmSet$createTime(realmSource.realmGet$createTime());
        unmanagedCopy.realmSet$teamUuId(realmSource.realmGet$teamUuId());
        unmanagedCopy.realmSet$position(realmSource.realmGet$position());

        return unmanagedObject;
    }

    /**
     * Overwrites the ten non-key fields of realmObject with newObject's values, in the same order
     * as copy, and returns realmObject. uuid is left out since realmSet$uuid never writes.
     */
    static TaskLinkType update(Realm realm, TaskLinkType realmObject, TaskLinkType newObject, Map<RealmModel, RealmObjectProxy> cache) {
        TaskLinkTypeRealmProxyInterface realmObjectTarget = (TaskLinkTypeRealmProxyInterface) realmObject;
        TaskLinkTypeRealmProxyInterface realmObjectSource = (TaskLinkTypeRealmProxyInterface) newObject;
        realmObjectTarget.realmSet$name(realmObjectSource.realmGet$name());
        realmObjectTarget.realmSet$namePinyin(realmObjectSource.realmGet$namePinyin());
        realmObjectTarget.realmSet$builtIn(realmObjectSource.realmGet$builtIn());
        realmObjectTarget.realmSet$linkInDesc(realmObjectSource.realmGet$linkInDesc());
        realmObjectTarget.realmSet$linkInDescPinyin(realmObjectSource.realmGet$linkInDescPinyin());
        realmObjectTarget.realmSet$linkOutDesc(realmObjectSource.realmGet$linkOutDesc());
        realmObjectTarget.realmSet$linkOutDescPinyin(realmObjectSource.realmGet$linkOutDescPinyin());
        realmObjectTarget.realmSet$createTime(realmObjectSource.realmGet$createTime());
        realmObjectTarget.realmSet$teamUuId(realmObjectSource.realmGet$teamUuId());
        realmObjectTarget.realmSet$position(realmObjectSource.realmGet$position());
        return realmObject;
    }

    @Override
    public String toString() {
        // An invalid object prints as Invalid object without reading any field. Otherwise all
        // eleven fields are listed in schema order, with null Strings shown as null, for example
        // TaskLinkType =
        // proxy[{uuid:...},{name:null},{namePinyin:null},{builtIn:false},...,{position:0}].
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("TaskLinkType = proxy[");
        stringBuilder.append("{uuid:");
        // Each non-null String getter runs twice, once for the null test and once for the value.
        stringBuilder.append(realmGet$uuid() != null ? realmGet$uuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{namePinyin:");
        stringBuilder.append(realmGet$namePinyin() != null ? realmGet$namePinyin() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{builtIn:");
        stringBuilder.append(realmGet$builtIn());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{linkInDesc:");
        stringBuilder.append(realmGet$linkInDesc() != null ? realmGet$linkInDesc() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{linkInDescPinyin:");
        stringBuilder.append(realmGet$linkInDescPinyin() != null ? realmGet$linkInDescPinyin() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{linkOutDesc:");
        stringBuilder.append(realmGet$linkOutDesc() != null ? realmGet$linkOutDesc() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{linkOutDescPinyin:");
        stringBuilder.append(realmGet$linkOutDescPinyin() != null ? realmGet$linkOutDescPinyin() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createTime:");
        stringBuilder.append(realmGet$createTime());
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
    public int hashCode() {
        // Combines the same three values that equals compares: the c().h() string, the table's e()
        // string and the row index h(). Objects that are equal therefore get equal hashes.
        String realmName = proxyState.c().h();
        String tableName = proxyState.d().e().e();
        long rowIndex = proxyState.d().h();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR of its two halves. For example, with both
        // strings null and row 5, the result goes 17, then 527, then 16337, then 31 * 16337 + 5 =
        // 506452.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass() must match exactly, so a plain TaskLinkType never equals a proxy, even with
        // the same data.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        TaskLinkTypeRealmProxy aTaskLinkType = (TaskLinkTypeRealmProxy)o;

        String path = proxyState.c().h();
        String otherPath = aTaskLinkType.proxyState.c().h();
        // Two null paths count as equal, while one null and one non-null do not. The table name
        // below is compared the same way.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.d().e().e();
        String otherTableName = aTaskLinkType.proxyState.d().e().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // With the same path and table name, the row index decides.
        if (proxyState.d().h() != aTaskLinkType.proxyState.d().h()) return false;

        return true;
    }
}
