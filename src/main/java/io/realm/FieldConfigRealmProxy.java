/*
 * Maps a FieldConfig model onto a Realm table of eleven columns: a string primary key uuid, four
 * more strings, three int fields and one long stored as INTEGER, and two booleans.
 * FieldConfigColumnInfo resolves each column's index once, and every realmGet$/realmSet$ accessor
 * reads or writes the row held in proxyState at those indices. validateTable checks an existing
 * table against the expected column count, primary key, types and per-column flags, and throws
 * RealmMigrationNeededException on the first mismatch. copyOrUpdate either updates a row found by
 * primary key or creates a new row through copy; both fill fields through the setters and record
 * each source in a shared cache. equals and hashCode compare only three values: the string from
 * proxyState.c().h(), the table name and the row index.
 */
package io.realm;

import ai.ones.android.ones.models.field.FieldConfig;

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
public class FieldConfigRealmProxy extends FieldConfig
    implements RealmObjectProxy, FieldConfigRealmProxyInterface {

    /**
     * Holds one column index per model field so the accessors never look columns up by name.
     * super(11) matches the eleven index fields below, and the copy method a(ColumnInfo,
     * ColumnInfo) must list the same eleven fields.
     */
    static final class FieldConfigColumnInfo extends ColumnInfo {
        /**
         * Each index is set once, by name lookup in the table constructor or by copying from
         * another instance, and is passed unchanged to Row and Table calls in the accessors.
         */
        long uuidIndex;
        long projectUuidIndex;
        long issueTypeUuidIndex;
        long fieldUuidIndex;
        long defaultValueIndex;
        long rendererIndex;
        long filterOptionIndex;
        long searchOptionIndex;
        long requiredIndex;
        long positionIndex;
        long generatedIndex;

        /**
         * Each index comes from a(table, name, type), with the field name and the RealmFieldType
         * it is expected to have. renderer, filterOption, searchOption and position are all
         * INTEGER even though position is a Java long.
         */
        FieldConfigColumnInfo(SharedRealm realm, Table table) {
            super(11);
            this.uuidIndex = a(table, "uuid", RealmFieldType.STRING);
            this.projectUuidIndex = a(table, "projectUuid", RealmFieldType.STRING);
            this.issueTypeUuidIndex = a(table, "issueTypeUuid", RealmFieldType.STRING);
            this.fieldUuidIndex = a(table, "fieldUuid", RealmFieldType.STRING);
            this.defaultValueIndex = a(table, "defaultValue", RealmFieldType.STRING);
            this.rendererIndex = a(table, "renderer", RealmFieldType.INTEGER);
            this.filterOptionIndex = a(table, "filterOption", RealmFieldType.INTEGER);
            this.searchOptionIndex = a(table, "searchOption", RealmFieldType.INTEGER);
            this.requiredIndex = a(table, "required", RealmFieldType.BOOLEAN);
            this.positionIndex = a(table, "position", RealmFieldType.INTEGER);
            this.generatedIndex = a(table, "generated", RealmFieldType.BOOLEAN);
        }

        /**
         * Copy constructor: super(src, mutable) handles the base state, then a(src, this) copies
         * all eleven indices from src into this instance.
         */
        FieldConfigColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            a(src, this);
        }

        @Override
        protected final ColumnInfo a(boolean mutable) {
            return new FieldConfigColumnInfo(this, mutable);
        }

        @Override
        protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final FieldConfigColumnInfo src = (FieldConfigColumnInfo) rawSrc;
            final FieldConfigColumnInfo dst = (FieldConfigColumnInfo) rawDst;
            dst.uuidIndex = src.uuidIndex;
            dst.projectUuidIndex = src.projectUuidIndex;
            dst.issueTypeUuidIndex = src.issueTypeUuidIndex;
            dst.fieldUuidIndex = src.fieldUuidIndex;
            dst.defaultValueIndex = src.defaultValueIndex;
            dst.rendererIndex = src.rendererIndex;
            dst.filterOptionIndex = src.filterOptionIndex;
            dst.searchOptionIndex = src.searchOptionIndex;
            dst.requiredIndex = src.requiredIndex;
            dst.positionIndex = src.positionIndex;
            dst.generatedIndex = src.generatedIndex;
        }
    }

    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    static {
        // Lists the eleven field names in the same order as the column info fields and the schema
        // builder calls.
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("uuid");
        fieldNames.add("projectUuid");
        fieldNames.add("issueTypeUuid");
        fieldNames.add("fieldUuid");
        fieldNames.add("defaultValue");
        fieldNames.add("renderer");
        fieldNames.add("filterOption");
        fieldNames.add("searchOption");
        fieldNames.add("required");
        fieldNames.add("position");
        fieldNames.add("generated");
        Collections.unmodifiableList(fieldNames);
    }

    /**
     * Both fields are set together in e() from the thread's RealmObjectContext; every accessor,
     * equals and hashCode reads them, and they stay null until e() runs.
     */
    private FieldConfigColumnInfo columnInfo;
    private ProxyState<FieldConfig> proxyState;

    FieldConfigRealmProxy() {
        proxyState.i();
    }

    @Override
    public void e() {
        if (this.proxyState != null) {
            return;
        }

        // The context is per thread (BaseRealm.i). copyOrUpdate fills it with objectContext.a(...)
        // just before constructing a proxy and resets it with objectContext.a() in a finally
        // block.
        final BaseRealm.RealmObjectContext context = BaseRealm.i.get();
        // The cast assumes the context's c() holds the column info built for this FieldConfig
        // table.
        this.columnInfo = (FieldConfigColumnInfo) context.c();
        this.proxyState = new ProxyState<FieldConfig>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        // Four context values are copied into proxyState in this fixed order before any accessor
        // can use it.
        proxyState.a(context.d());
    }

    @SuppressWarnings("cast")
    public String realmGet$uuid() {
        // proxyState.c().c() is called before every read. The value is then read as a String from
        // the current row at the uuid column index.
        proxyState.c().c();
        return (java.lang.String) proxyState.d().n(columnInfo.uuidIndex);
    }

    /**
     * When proxyState.f() is false this always throws after calling c().c(); when it is true the
     * call returns without writing. Either way uuid never changes through this proxy, which is why
     * copy and update skip it.
     */
    public void realmSet$uuid(String value) {
        if (!proxyState.f()) {
            proxyState.c().c();
            throw new io.realm.exceptions.RealmException("Primary key field 'uuid' cannot be changed after object was created.");
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$projectUuid() {
        // Same read pattern as uuid: c().c() first, then the String at projectUuidIndex.
        proxyState.c().c();
        return (java.lang.String) proxyState.d().n(columnInfo.projectUuidIndex);
    }

    /**
     * Both branches split on proxyState.f(). When it is true, nothing is written unless
     * proxyState.a() is also true, and the write goes through the row's table e() with row index
     * h() and a trailing true. When it is false, c().c() runs first and the row is written
     * directly. A null value uses the overloads without a value argument: a(index, rowIndex, true)
     * on the table, or i(index) on the row.
     */
    public void realmSet$projectUuid(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.e().a(columnInfo.projectUuidIndex, row.h(), true);
            } else {
                row.e().a(columnInfo.projectUuidIndex, row.h(), value, true);
            }
        } else {
            proxyState.c().c();
            if (value == null) {
                proxyState.d().i(columnInfo.projectUuidIndex);
            } else {
                proxyState.d().a(columnInfo.projectUuidIndex, value);
            }
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$issueTypeUuid() {
        // Reads issueTypeUuid as a String after the usual c().c() call.
        proxyState.c().c();
        return (java.lang.String) proxyState.d().n(columnInfo.issueTypeUuidIndex);
    }

    /**
     * Same two-branch write as realmSet$projectUuid, with null taking the value-less overload on
     * the table or i(index) on the row.
     */
    public void realmSet$issueTypeUuid(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.e().a(columnInfo.issueTypeUuidIndex, row.h(), true);
            } else {
                row.e().a(columnInfo.issueTypeUuidIndex, row.h(), value, true);
            }
        } else {
            proxyState.c().c();
            if (value == null) {
                proxyState.d().i(columnInfo.issueTypeUuidIndex);
            } else {
                proxyState.d().a(columnInfo.issueTypeUuidIndex, value);
            }
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$fieldUuid() {
        // Reads fieldUuid as a String after the usual c().c() call.
        proxyState.c().c();
        return (java.lang.String) proxyState.d().n(columnInfo.fieldUuidIndex);
    }

    /**
     * Same two-branch write as realmSet$projectUuid, applied to fieldUuidIndex.
     */
    public void realmSet$fieldUuid(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.e().a(columnInfo.fieldUuidIndex, row.h(), true);
            } else {
                row.e().a(columnInfo.fieldUuidIndex, row.h(), value, true);
            }
        } else {
            proxyState.c().c();
            if (value == null) {
                proxyState.d().i(columnInfo.fieldUuidIndex);
            } else {
                proxyState.d().a(columnInfo.fieldUuidIndex, value);
            }
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$defaultValue() {
        // Reads defaultValue as a String after the usual c().c() call.
        proxyState.c().c();
        return (java.lang.String) proxyState.d().n(columnInfo.defaultValueIndex);
    }

    /**
     * Same two-branch write as realmSet$projectUuid, applied to defaultValueIndex.
     */
    public void realmSet$defaultValue(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.e().a(columnInfo.defaultValueIndex, row.h(), true);
            } else {
                row.e().a(columnInfo.defaultValueIndex, row.h(), value, true);
            }
        } else {
            proxyState.c().c();
            if (value == null) {
                proxyState.d().i(columnInfo.defaultValueIndex);
            } else {
                proxyState.d().a(columnInfo.defaultValueIndex, value);
            }
        }
    }

    @SuppressWarnings("cast")
    public int realmGet$renderer() {
        // The row's c(index) returns a long, and the (int) cast keeps only its low 32 bits: a
        // stored 4294967297 comes back as 1. Values in int range round-trip unchanged.
        proxyState.c().c();
        return (int) proxyState.d().c(columnInfo.rendererIndex);
    }

    /**
     * Primitive setters have no null case. The int is widened to long for b(...), so every int
     * value stores exactly. The f() and a() branching matches the string setters.
     */
    public void realmSet$renderer(int value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            row.e().b(columnInfo.rendererIndex, row.h(), value, true);
        } else {
            proxyState.c().c();
            proxyState.d().b(columnInfo.rendererIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public int realmGet$filterOption() {
        // Same long-to-int narrowing as realmGet$renderer, so only values in int range are
        // returned unchanged.
        proxyState.c().c();
        return (int) proxyState.d().c(columnInfo.filterOptionIndex);
    }

    /**
     * Same primitive write pattern as realmSet$renderer, applied to filterOptionIndex.
     */
    public void realmSet$filterOption(int value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            row.e().b(columnInfo.filterOptionIndex, row.h(), value, true);
        } else {
            proxyState.c().c();
            proxyState.d().b(columnInfo.filterOptionIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public int realmGet$searchOption() {
        // Same long-to-int narrowing as realmGet$renderer, applied to searchOptionIndex.
        proxyState.c().c();
        return (int) proxyState.d().c(columnInfo.searchOptionIndex);
    }

    /**
     * Same primitive write pattern as realmSet$renderer, applied to searchOptionIndex.
     */
    public void realmSet$searchOption(int value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            row.e().b(columnInfo.searchOptionIndex, row.h(), value, true);
        } else {
            proxyState.c().c();
            proxyState.d().b(columnInfo.searchOptionIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public boolean realmGet$required() {
        // Booleans are read with the row's b(index), unlike the integer fields, which use
        // c(index).
        proxyState.c().c();
        return (boolean) proxyState.d().b(columnInfo.requiredIndex);
    }

    /**
     * Boolean writes use the a(...) overloads that take a boolean, with the same f() and a()
     * branching as the other setters.
     */
    public void realmSet$required(boolean value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            row.e().a(columnInfo.requiredIndex, row.h(), value, true);
        } else {
            proxyState.c().c();
            proxyState.d().a(columnInfo.requiredIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public long realmGet$position() {
        // position is a Java long, so the long from c(index) is returned without narrowing, unlike
        // the three int fields.
        proxyState.c().c();
        return (long) proxyState.d().c(columnInfo.positionIndex);
    }

    /**
     * The long value is passed straight to b(...) with no conversion. The f() and a() branching is
     * the same as the other setters.
     */
    public void realmSet$position(long value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            row.e().b(columnInfo.positionIndex, row.h(), value, true);
        } else {
            proxyState.c().c();
            proxyState.d().b(columnInfo.positionIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public boolean realmGet$generated() {
        // Reads generated with the row's boolean getter b(index) after the usual c().c() call.
        proxyState.c().c();
        return (boolean) proxyState.d().b(columnInfo.generatedIndex);
    }

    /**
     * Same boolean write pattern as realmSet$required, applied to generatedIndex.
     */
    public void realmSet$generated(boolean value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            row.e().a(columnInfo.generatedIndex, row.h(), value, true);
        } else {
            proxyState.c().c();
            proxyState.d().a(columnInfo.generatedIndex, value);
        }
    }

    /**
     * Describes the FieldConfig class as name, type and three boolean flags per field. Only uuid
     * sets the first two flags. The third flag is true for the six primitive-backed fields and
     * false for the five strings.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("FieldConfig");
        builder.a("uuid", RealmFieldType.STRING, true, true, false);
        builder.a("projectUuid", RealmFieldType.STRING, false, false, false);
        builder.a("issueTypeUuid", RealmFieldType.STRING, false, false, false);
        builder.a("fieldUuid", RealmFieldType.STRING, false, false, false);
        builder.a("defaultValue", RealmFieldType.STRING, false, false, false);
        builder.a("renderer", RealmFieldType.INTEGER, false, false, true);
        builder.a("filterOption", RealmFieldType.INTEGER, false, false, true);
        builder.a("searchOption", RealmFieldType.INTEGER, false, false, true);
        builder.a("required", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("position", RealmFieldType.INTEGER, false, false, true);
        builder.a("generated", RealmFieldType.BOOLEAN, false, false, true);
        return builder.a();
    }

    /**
     * Returns the shared instance built at class load, so every caller gets the same object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Checks run in a fixed order and the first failure throws. First the class must exist, then
     * the column count, then the primary key, then each field's presence, type and flag. Example:
     * 10 columns throws at once; 12 columns only logs when allowExtraColumns is true, and checking
     * goes on.
     */
    public static FieldConfigColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.c("class_FieldConfig")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "The 'FieldConfig' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_FieldConfig");
        final long columnCount = table.d();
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
        // Name-to-type map built from table.d(i) and table.e(i) for every column index, including
        // extra columns, so later checks find fields by name whatever their position.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.d(i), table.e(i));
        }

        final FieldConfigColumnInfo columnInfo = new FieldConfigColumnInfo(sharedRealm, table);

        // The table must pass h(), and its primary-key column f() must be the column resolved for
        // uuid. Otherwise the message names the column that currently holds that role.
        if (!table.h()) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Primary key not defined for field 'uuid' in existing Realm file. @PrimaryKey was added.");
        }
        if (table.f() != columnInfo.uuidIndex) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Primary Key annotation definition was changed, from field " + table.d(table.f()) + " to field uuid");
        }
        if (!columnTypes.containsKey("uuid")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'uuid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("uuid") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'uuid' in existing Realm file.");
        }
        // uuid and the other four String columns must pass table.j for their index, while the six
        // primitive-backed columns further down must fail it. The two kinds of field have opposite
        // expectations for j.
        if (!table.j(columnInfo.uuidIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "@PrimaryKey field 'uuid' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        // uuid alone also has to pass table.i on the index that a("uuid") returns.
        if (!table.i(table.a("uuid"))) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Index not defined for field 'uuid' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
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
        if (!columnTypes.containsKey("issueTypeUuid")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'issueTypeUuid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("issueTypeUuid") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'issueTypeUuid' in existing Realm file.");
        }
        if (!table.j(columnInfo.issueTypeUuidIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'issueTypeUuid' is required. Either set @Required to field 'issueTypeUuid' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("fieldUuid")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'fieldUuid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("fieldUuid") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'fieldUuid' in existing Realm file.");
        }
        if (!table.j(columnInfo.fieldUuidIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'fieldUuid' is required. Either set @Required to field 'fieldUuid' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("defaultValue")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'defaultValue' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("defaultValue") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'defaultValue' in existing Realm file.");
        }
        if (!table.j(columnInfo.defaultValueIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'defaultValue' is required. Either set @Required to field 'defaultValue' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("renderer")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'renderer' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("renderer") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'int' for field 'renderer' in existing Realm file.");
        }
        // From here on, each int, long and boolean column is rejected when table.j is true for it.
        // This is the reverse of the check on the String columns above.
        if (table.j(columnInfo.rendererIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'renderer' does support null values in the existing Realm file. Use corresponding boxed type for field 'renderer' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("filterOption")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'filterOption' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("filterOption") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'int' for field 'filterOption' in existing Realm file.");
        }
        if (table.j(columnInfo.filterOptionIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'filterOption' does support null values in the existing Realm file. Use corresponding boxed type for field 'filterOption' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("searchOption")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'searchOption' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("searchOption") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'int' for field 'searchOption' in existing Realm file.");
        }
        if (table.j(columnInfo.searchOptionIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'searchOption' does support null values in the existing Realm file. Use corresponding boxed type for field 'searchOption' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("required")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'required' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("required") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'boolean' for field 'required' in existing Realm file.");
        }
        if (table.j(columnInfo.requiredIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'required' does support null values in the existing Realm file. Use corresponding boxed type for field 'required' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("position")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'position' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("position") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'long' for field 'position' in existing Realm file.");
        }
        if (table.j(columnInfo.positionIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'position' does support null values in the existing Realm file. Use corresponding boxed type for field 'position' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("generated")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'generated' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("generated") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'boolean' for field 'generated' in existing Realm file.");
        }
        if (table.j(columnInfo.generatedIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'generated' does support null values in the existing Realm file. Use corresponding boxed type for field 'generated' or migrate using RealmObjectSchema.setNullable().");
        }
        // Reached only when every check passes. The caller gets the indices resolved against this
        // table.
        return columnInfo;
    }

    /**
     * The same name validateTable passes to sharedRealm.c and sharedRealm.b.
     */
    public static String getTableName() {
        return "class_FieldConfig";
    }

    /**
     * Returns a FieldConfig that copyOrUpdate treats as belonging to realm. The checks run in
     * order: a source tied to a different realm.b throws; a source whose realm h() equals
     * realm.h() is returned unchanged; a source already in cache returns its cached copy. Only
     * after those does it choose between updating a row and copying.
     */
    public static FieldConfig copyOrUpdate(Realm realm, FieldConfig object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // objects managed by a Realm on another thread cannot be copied
        if (object instanceof RealmObjectProxy
            && ((RealmObjectProxy) object).f().c() != null
            && ((RealmObjectProxy) object).f().c().b != realm.b) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // object is managed and in the right realm, we can return it
        if (object instanceof RealmObjectProxy
            && ((RealmObjectProxy) object).f().c() != null
            && ((RealmObjectProxy) object).f().c().h().equals(realm.h())) {
            return object;
        }

        // Fetched here but used only in the update branch, where it is filled around the proxy
        // construction.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (FieldConfig) cachedRealmObject;
        }

        io.realm.FieldConfigRealmProxy realmObjectCopy = null;
        boolean canUpdate = update;
        // When update is requested, the existing row is found through the table's primary-key
        // column f(). A null uuid is looked up with b(pk) and a non-null one with a(pk, value).
        if (canUpdate) {
            Table table = realm.c(FieldConfig.class);
            long pkColumnIndex = table.f();
            long rowIndex;
            String primaryKeyValue = ((FieldConfigRealmProxyInterface) object).realmGet$uuid();
            if (primaryKeyValue == null) {
                rowIndex = table.b(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, primaryKeyValue);
            }
            // -1 means no row has this primary key
            if (rowIndex != -1L) {
                // The context is filled with the realm, the row g(rowIndex) and the column info
                // just before new FieldConfigRealmProxy(). The finally block resets it even if
                // construction throws, so no stale values stay on this thread.
                try {
                    objectContext.a(realm, table.g(rowIndex), realm.f.a(FieldConfig.class), false, Collections.<String> emptyList());
                    realmObjectCopy = new io.realm.FieldConfigRealmProxy();
                    // The new proxy is cached before update copies fields into it, so a later
                    // lookup of the same source finds this proxy.
                    cache.put(object, (RealmObjectProxy) realmObjectCopy);
                } finally {
                    objectContext.a();
                }
            } else {
                // Example: update is true but uuid "x" matches no row, so rowIndex is -1 and the
                // call falls through to copy and creates a new row.
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return update(realm, realmObjectCopy, object, cache);
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new managed object and copies the ten non-key fields into it through the setters.
     * A source already in cache returns its earlier copy instead of creating a second row.
     */
    public static FieldConfig copy(Realm realm, FieldConfig newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (FieldConfig) cachedRealmObject;
        }

        // The primary key is given to realm.a when the row is created. It is never copied through
        // a setter, because realmSet$uuid on a proxy either throws or writes nothing.
        FieldConfig realmObject = realm.a(FieldConfig.class, ((FieldConfigRealmProxyInterface) newObject).realmGet$uuid(), false, Collections.<String> emptyList());
        // The copy is cached before the fields are filled, so the source is registered even if a
        // later setter throws.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        FieldConfigRealmProxyInterface realmObjectSource = (FieldConfigRealmProxyInterface) newObject;
        FieldConfigRealmProxyInterface realmObjectCopy = (FieldConfigRealmProxyInterface) realmObject;

        realmObjectCopy.realmSet$projectUuid(realmObjectSource.realmGet$projectUuid());
        realmObjectCopy.realmSet$issueTypeUuid(realmObjectSource.realmGet$issueTypeUuid());
        realmObjectCopy.realmSet$fieldUuid(realmObjectSource.realmGet$fieldUuid());
        realmObjectCopy.realmSet$defaultValue(realmObjectSource.realmGet$defaultValue());
        realmObjectCopy.realmSet$renderer(realmObjectSource.realmGet$renderer());
        realmObjectCopy.realmSet$filterOption(realmObjectSource.realmGet$filterOption());
        realmObjectCopy.realmSet$searchOption(realmObjectSource.realmGet$searchOption());
        realmObjectCopy.realmSet$required(realmObjectSource.realmGet$required());
        realmObjectCopy.realmSet$position(realmObjectSource.realmGet$position());
        realmObjectCopy.realmSet$generated(realmObjectSource.realmGet$generated());
        return realmObject;
    }

    /**
     * Builds a plain FieldConfig holding this object's values. It returns null for a null source
     * or when currentDepth exceeds maxDepth; for example, with maxDepth 0 a call at depth 1
     * returns null. The cache maps each source to one copy together with the depth at which it was
     * recorded.
     */
    public static FieldConfig createDetachedCopy(FieldConfig realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        FieldConfig unmanagedObject;
        // The first visit creates the plain object and records it at the current depth before any
        // field is filled.
        if (cachedObject == null) {
            unmanagedObject = new FieldConfig();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (FieldConfig) cachedObject.b;
            } else {
                unmanagedObject = (FieldConfig) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        FieldConfigRealmProxyInterface unmanagedCopy = (FieldConfigRealmProxyInterface) unmanagedObject;
        FieldConfigRealmProxyInterface realmSource = (FieldConfigRealmProxyInterface) realmObject;
        // uuid is copied here, unlike in copy and update, because the target is a plain
        // FieldConfig rather than a proxy.
        unmanagedCopy.realmSet$uuid(realmSource.realmGet$uuid());
        unmanagedCopy.realmSet$projectUuid(realmSource.realmGet$projectUuid());
        unmanagedCopy.realmSet$issueTypeUuid(realmSource.realmGet$issueTypeUuid());
        unmanagedCopy.realmSet$fieldUuid(realmSource.realmGet$fieldUuid());
        unmanagedCopy.realmSet$defaultValue(realmSource.realmGet$defaultValue());
        unmanagedCopy.realmSet$renderer(realmSource.realmGet$renderer());
        unmanagedCopy.realmSet$filterOption(realmSource.realmGet$filterOption());
        unmanagedCopy.realmSet$searchOption(realmSource.realmGet$searchOption());
        unmanagedCopy.realmSet$required(realmSource.realmGet$required());
        unmanagedCopy.realmSet$position(realmSource.realmGet$position());
        unmanagedCopy.realmSet$generated(realmSource.realmGet$generated());

        return unmanagedObject;
    }

    /**
     * Overwrites the ten non-key fields of the existing managed object with the source's values,
     * leaving uuid alone because the row was matched by it. It returns the managed target, not the
     * source.
     */
    static FieldConfig update(Realm realm, FieldConfig realmObject, FieldConfig newObject, Map<RealmModel, RealmObjectProxy> cache) {
        FieldConfigRealmProxyInterface realmObjectTarget = (FieldConfigRealmProxyInterface) realmObject;
        FieldConfigRealmProxyInterface realmObjectSource = (FieldConfigRealmProxyInterface) newObject;
        realmObjectTarget.realmSet$projectUuid(realmObjectSource.realmGet$projectUuid());
        realmObjectTarget.realmSet$issueTypeUuid(realmObjectSource.realmGet$issueTypeUuid());
        realmObjectTarget.realmSet$fieldUuid(realmObjectSource.realmGet$fieldUuid());
        realmObjectTarget.realmSet$defaultValue(realmObjectSource.realmGet$defaultValue());
        realmObjectTarget.realmSet$renderer(realmObjectSource.realmGet$renderer());
        realmObjectTarget.realmSet$filterOption(realmObjectSource.realmGet$filterOption());
        realmObjectTarget.realmSet$searchOption(realmObjectSource.realmGet$searchOption());
        realmObjectTarget.realmSet$required(realmObjectSource.realmGet$required());
        realmObjectTarget.realmSet$position(realmObjectSource.realmGet$position());
        realmObjectTarget.realmSet$generated(realmObjectSource.realmGet$generated());
        return realmObject;
    }

    @Override
    public String toString() {
        // An object that fails RealmObject.isValid is rendered without calling any getter.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Fields appear in schema order, each as {name:value} separated by commas, with null
        // strings written as the text null. Example: FieldConfig =
        // proxy[{uuid:a},{projectUuid:null},...,{generated:false}].
        StringBuilder stringBuilder = new StringBuilder("FieldConfig = proxy[");
        stringBuilder.append("{uuid:");
        stringBuilder.append(realmGet$uuid() != null ? realmGet$uuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{projectUuid:");
        stringBuilder.append(realmGet$projectUuid() != null ? realmGet$projectUuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{issueTypeUuid:");
        stringBuilder.append(realmGet$issueTypeUuid() != null ? realmGet$issueTypeUuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fieldUuid:");
        stringBuilder.append(realmGet$fieldUuid() != null ? realmGet$fieldUuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{defaultValue:");
        stringBuilder.append(realmGet$defaultValue() != null ? realmGet$defaultValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{renderer:");
        stringBuilder.append(realmGet$renderer());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{filterOption:");
        stringBuilder.append(realmGet$filterOption());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{searchOption:");
        stringBuilder.append(realmGet$searchOption());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{required:");
        stringBuilder.append(realmGet$required());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{position:");
        stringBuilder.append(realmGet$position());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{generated:");
        stringBuilder.append(realmGet$generated());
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
        // Hashes the same three values that equals compares, so equal proxies get equal hashes.
        String realmName = proxyState.c().h();
        String tableName = proxyState.d().e().e();
        long rowIndex = proxyState.d().h();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long row index is folded into an int by XOR-ing its high and low 32 bits; a row
        // index of 5 contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact proxy class, so a plain FieldConfig or any subclass is never equal to
        // a proxy.
        if (o == null || io.realm.FieldConfigRealmProxy.class != o.getClass()) return false;

        io.realm.FieldConfigRealmProxy aFieldConfig = (io.realm.FieldConfigRealmProxy)o;

        String path = proxyState.c().h();
        String otherPath = aFieldConfig.proxyState.c().h();
        // Null-safe comparison: two nulls count as equal, but one null and one non-null do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.d().e().e();
        String otherTableName = aFieldConfig.proxyState.d().e().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // With equal strings and table names, the row index alone decides equality; field values
        // are not compared.
        if (proxyState.d().h() != aFieldConfig.proxyState.d().h()) return false;

        return true;
    }
}
