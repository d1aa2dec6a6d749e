/*
 * Maps the SprintStatus model onto a twelve-column table named "class_SprintStatus" whose string
 * key column is statusUuId. validateTable compares an existing table with the expected columns and
 * returns a SprintStatusColumnInfo holding one column index per field. e() fills columnInfo and
 * proxyState from the context returned by BaseRealm.i.get(), and every realmGet$/realmSet$
 * accessor then reads or writes the row from proxyState.d() at those indexes, so e() has to run
 * before any accessor, hashCode or equals. copyOrUpdate, copy and update move field values from a
 * caller's object into a stored one, and createDetachedCopy fills a new plain SprintStatus from a
 * stored one.
 */
package io.realm;

import ai.ones.android.ones.models.SprintStatus;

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
 * Instances start with columnInfo and proxyState null; both are set together in e() and are not
 * reassigned anywhere in this class.
 */
public class SprintStatusRealmProxy extends SprintStatus
        implements RealmObjectProxy, SprintStatusRealmProxyInterface {

    /**
     * Holds twelve column indexes, one per model field, matching the count passed to super(12);
     * one constructor looks them up in a table and the other copies them from another instance.
     */
    static final class SprintStatusColumnInfo extends ColumnInfo {
        long statusUuIdIndex;
        long uuidIndex;
        long nameIndex;
        long categoryIndex;
        long planStartTimeIndex;
        long planEndTimeIndex;
        long actualStartTimeIndex;
        long actualEndTimeIndex;
        long isCurrentStatusIndex;
        long descPlainIndex;
        long descRichIndex;
        long indexOrderIndex;

        SprintStatusColumnInfo(SharedRealm realm, Table table) {
            // The 12 here, the twelve lookups below, the twelve copies in a(ColumnInfo,
            // ColumnInfo) and the twelve fields in buildSchema all have to change together when a
            // field is added or removed.
            super(12);
            // Each lookup passes the same field name and RealmFieldType that buildSchema declares
            // for that field, so the two lists must stay aligned name for name and type for type.
            this.statusUuIdIndex = a(table, "statusUuId", RealmFieldType.STRING);
            this.uuidIndex = a(table, "uuid", RealmFieldType.STRING);
            this.nameIndex = a(table, "name", RealmFieldType.STRING);
            this.categoryIndex = a(table, "category", RealmFieldType.STRING);
            this.planStartTimeIndex = a(table, "planStartTime", RealmFieldType.INTEGER);
            this.planEndTimeIndex = a(table, "planEndTime", RealmFieldType.INTEGER);
            this.actualStartTimeIndex = a(table, "actualStartTime", RealmFieldType.INTEGER);
            this.actualEndTimeIndex = a(table, "actualEndTime", RealmFieldType.INTEGER);
            this.isCurrentStatusIndex = a(table, "isCurrentStatus", RealmFieldType.BOOLEAN);
            this.descPlainIndex = a(table, "descPlain", RealmFieldType.STRING);
            this.descRichIndex = a(table, "descRich", RealmFieldType.STRING);
            this.indexOrderIndex = a(table, "indexOrder", RealmFieldType.INTEGER);
        }

        /**
         * Passes src and mutable to the parent constructor, then copies all twelve indexes from
         * src through the a(ColumnInfo, ColumnInfo) override below.
         */
        SprintStatusColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            a(src, this);
        }

        @Override
        protected final ColumnInfo a(boolean mutable) {
            return new SprintStatusColumnInfo(this, mutable);
        }

        @Override
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            final SprintStatusColumnInfo srcInfo = (SprintStatusColumnInfo) src;
            final SprintStatusColumnInfo dstInfo = (SprintStatusColumnInfo) dst;
            dstInfo.statusUuIdIndex = srcInfo.statusUuIdIndex;
            dstInfo.uuidIndex = srcInfo.uuidIndex;
            dstInfo.nameIndex = srcInfo.nameIndex;
            dstInfo.categoryIndex = srcInfo.categoryIndex;
            dstInfo.planStartTimeIndex = srcInfo.planStartTimeIndex;
            dstInfo.planEndTimeIndex = srcInfo.planEndTimeIndex;
            dstInfo.actualStartTimeIndex = srcInfo.actualStartTimeIndex;
            dstInfo.actualEndTimeIndex = srcInfo.actualEndTimeIndex;
            dstInfo.isCurrentStatusIndex = srcInfo.isCurrentStatusIndex;
            dstInfo.descPlainIndex = srcInfo.descPlainIndex;
            dstInfo.descRichIndex = srcInfo.descRichIndex;
            dstInfo.indexOrderIndex = srcInfo.indexOrderIndex;
        }
    }

    /**
     * Static initializers run in textual order, so the schema is built once, before the static
     * block below runs, and the same instance is shared by all callers.
     */
    private static final OsObjectSchemaInfo SCHEMA_INFO = buildSchema();

    // Field names of the model in column order; the list itself is not kept.
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("statusUuId");
        fieldNames.add("uuid");
        fieldNames.add("name");
        fieldNames.add("category");
        fieldNames.add("planStartTime");
        fieldNames.add("planEndTime");
        fieldNames.add("actualStartTime");
        fieldNames.add("actualEndTime");
        fieldNames.add("isCurrentStatus");
        fieldNames.add("descPlain");
        fieldNames.add("descRich");
        fieldNames.add("indexOrder");
        Collections.unmodifiableList(fieldNames);
    }

    /**
     * Every field is declared with a name, a type and three flags; only statusUuId has the first
     * two flags true, and the third flag is true for exactly the six INTEGER and BOOLEAN fields
     * and false for the six STRING fields.
     */
    private static OsObjectSchemaInfo buildSchema() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SprintStatus");
        // statusUuId is the single field whose first two flags are set; validateTable later
        // demands that the table's key column and the i(...) check both point at this field.
        builder.a("statusUuId", RealmFieldType.STRING, true, true, false);
        builder.a("uuid", RealmFieldType.STRING, false, false, false);
        builder.a("name", RealmFieldType.STRING, false, false, false);
        builder.a("category", RealmFieldType.STRING, false, false, false);
        // The four time fields are declared INTEGER here and are read and written as Java long by
        // their accessors.
        builder.a("planStartTime", RealmFieldType.INTEGER, false, false, true);
        builder.a("planEndTime", RealmFieldType.INTEGER, false, false, true);
        builder.a("actualStartTime", RealmFieldType.INTEGER, false, false, true);
        builder.a("actualEndTime", RealmFieldType.INTEGER, false, false, true);
        builder.a("isCurrentStatus", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("descPlain", RealmFieldType.STRING, false, false, false);
        builder.a("descRich", RealmFieldType.STRING, false, false, false);
        // indexOrder is stored as INTEGER like the time fields, but its accessors use Java int.
        builder.a("indexOrder", RealmFieldType.INTEGER, false, false, true);
        return builder.a();
    }

    /**
     * Returns the one instance built at class initialization; no new schema is created per call.
     */
    public static OsObjectSchemaInfo getSchemaInfo() {
        return SCHEMA_INFO;
    }

    /**
     * Holds the indexes the accessors read from; null until e() runs.
     */
    private SprintStatusColumnInfo columnInfo;
    /**
     * Null until e() runs; every accessor, hashCode and equals dereferences it without a null
     * check.
     */
    private ProxyState<SprintStatus> proxyState;

    SprintStatusRealmProxy() {
        proxyState.i();
    }

    @Override
    public void e() {
        if (proxyState != null) {
            return;
        }
        // Everything copied into this proxy comes from the context at the moment of the call;
        // copyOrUpdate fills that context with objectContext.a(...) just before creating a proxy
        // and clears it with objectContext.a() in a finally block.
        final BaseRealm.RealmObjectContext context = BaseRealm.i.get();
        // The cast throws ClassCastException if the context holds column info of another class.
        columnInfo = (SprintStatusColumnInfo) context.c();
        proxyState = new ProxyState<SprintStatus>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    @Override
    public ProxyState<?> f() {
        return proxyState;
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$statusUuId() {
        // Each getter first calls proxyState.c().c() and only then reads the row from
        // proxyState.d() at the field's column index; the string getters cast the result of
        // n(index) to String.
        proxyState.c().c();
        return (java.lang.String) proxyState.d().n(columnInfo.statusUuIdIndex);
    }

    @Override
    public void realmSet$statusUuId(String value) {
        // When proxyState.f() is true the call returns without changing anything; when it is false
        // the method always reaches the throw, so no path in this setter writes the key column.
        if (proxyState.f()) {
            // Primary Key
            return;
        }
        proxyState.c().c();
        throw new RealmException("Primary key field 'statusUuId' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$uuid() {
        proxyState.c().c();
        return (java.lang.String) proxyState.d().n(columnInfo.uuidIndex);
    }

    @Override
    public void realmSet$uuid(String value) {
        // When proxyState.f() is false the value goes straight to the row: i(index) is used for
        // null and a(index, value) for any other string, after the same c().c() call the getters
        // make.
        if (!proxyState.f()) {
            proxyState.c().c();
            if (value == null) {
                proxyState.d().i(columnInfo.uuidIndex);
            } else {
                proxyState.d().a(columnInfo.uuidIndex, value);
            }
            return;
        }
        // When proxyState.f() is true the value is written through row.e() with row.h() and a
        // trailing true, and only if proxyState.a() is also true; otherwise the call returns and
        // the value is dropped without an error.
        if (proxyState.a()) {
            Row row = proxyState.d();
            if (value == null) {
                // Null and non-null strings use different overloads of a on row.e(): the null case
                // passes no value argument.
                row.e().a(columnInfo.uuidIndex, row.h(), true);
            } else {
                row.e().a(columnInfo.uuidIndex, row.h(), value, true);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.c().c();
        return (java.lang.String) proxyState.d().n(columnInfo.nameIndex);
    }

    @Override
    public void realmSet$name(String value) {
        // Same two-branch pattern as realmSet$uuid, applied to the name column.
        if (!proxyState.f()) {
            proxyState.c().c();
            if (value == null) {
                proxyState.d().i(columnInfo.nameIndex);
            } else {
                proxyState.d().a(columnInfo.nameIndex, value);
            }
            return;
        }
        if (proxyState.a()) {
            Row row = proxyState.d();
            if (value == null) {
                row.e().a(columnInfo.nameIndex, row.h(), true);
            } else {
                row.e().a(columnInfo.nameIndex, row.h(), value, true);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$category() {
        proxyState.c().c();
        return (java.lang.String) proxyState.d().n(columnInfo.categoryIndex);
    }

    @Override
    public void realmSet$category(String value) {
        // Same two-branch pattern as realmSet$uuid, applied to the category column.
        if (!proxyState.f()) {
            proxyState.c().c();
            if (value == null) {
                proxyState.d().i(columnInfo.categoryIndex);
            } else {
                proxyState.d().a(columnInfo.categoryIndex, value);
            }
            return;
        }
        if (proxyState.a()) {
            Row row = proxyState.d();
            if (value == null) {
                row.e().a(columnInfo.categoryIndex, row.h(), true);
            } else {
                row.e().a(columnInfo.categoryIndex, row.h(), value, true);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$planStartTime() {
        proxyState.c().c();
        // Long fields are read with c(index), the same call that indexOrder uses before narrowing
        // to int.
        return (long) proxyState.d().c(columnInfo.planStartTimeIndex);
    }

    @Override
    public void realmSet$planStartTime(long value) {
        // Primitive setters have no null branch because a long can never be null; the direct path
        // uses b(index, value) on the row.
        if (!proxyState.f()) {
            proxyState.c().c();
            proxyState.d().b(columnInfo.planStartTimeIndex, value);
            return;
        }
        if (proxyState.a()) {
            Row row = proxyState.d();
            // The deferred path for long fields uses b on row.e() with the row's h() value and a
            // trailing true, mirroring the string overloads.
            row.e().b(columnInfo.planStartTimeIndex, row.h(), value, true);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$planEndTime() {
        proxyState.c().c();
        return (long) proxyState.d().c(columnInfo.planEndTimeIndex);
    }

    @Override
    public void realmSet$planEndTime(long value) {
        // Same long-field pattern as realmSet$planStartTime, applied to planEndTime.
        if (!proxyState.f()) {
            proxyState.c().c();
            proxyState.d().b(columnInfo.planEndTimeIndex, value);
            return;
        }
        if (proxyState.a()) {
            Row row = proxyState.d();
            row.e().b(columnInfo.planEndTimeIndex, row.h(), value, true);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$actualStartTime() {
        proxyState.c().c();
        return (long) proxyState.d().c(columnInfo.actualStartTimeIndex);
    }

    @Override
    public void realmSet$actualStartTime(long value) {
        // Same long-field pattern as realmSet$planStartTime, applied to actualStartTime.
        if (!proxyState.f()) {
            proxyState.c().c();
            proxyState.d().b(columnInfo.actualStartTimeIndex, value);
            return;
        }
        if (proxyState.a()) {
            Row row = proxyState.d();
            row.e().b(columnInfo.actualStartTimeIndex, row.h(), value, true);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$actualEndTime() {
        proxyState.c().c();
        return (long) proxyState.d().c(columnInfo.actualEndTimeIndex);
    }

    @Override
    public void realmSet$actualEndTime(long value) {
        // Same long-field pattern as realmSet$planStartTime, applied to actualEndTime.
        if (!proxyState.f()) {
            proxyState.c().c();
            proxyState.d().b(columnInfo.actualEndTimeIndex, value);
            return;
        }
        if (proxyState.a()) {
            Row row = proxyState.d();
            row.e().b(columnInfo.actualEndTimeIndex, row.h(), value, true);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isCurrentStatus() {
        proxyState.c().c();
        // Boolean fields are read with b(index) rather than the c(index) used for integers.
        return (boolean) proxyState.d().b(columnInfo.isCurrentStatusIndex);
    }

    @Override
    public void realmSet$isCurrentStatus(boolean value) {
        // Boolean writes use the a overloads that take a boolean value, both on the row and on
        // row.e().
        if (!proxyState.f()) {
            proxyState.c().c();
            proxyState.d().a(columnInfo.isCurrentStatusIndex, value);
            return;
        }
        if (proxyState.a()) {
            Row row = proxyState.d();
            row.e().a(columnInfo.isCurrentStatusIndex, row.h(), value, true);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$descPlain() {
        proxyState.c().c();
        return (java.lang.String) proxyState.d().n(columnInfo.descPlainIndex);
    }

    @Override
    public void realmSet$descPlain(String value) {
        // Same two-branch pattern as realmSet$uuid, applied to descPlain, including the separate
        // null overloads.
        if (!proxyState.f()) {
            proxyState.c().c();
            if (value == null) {
                proxyState.d().i(columnInfo.descPlainIndex);
            } else {
                proxyState.d().a(columnInfo.descPlainIndex, value);
            }
            return;
        }
        if (proxyState.a()) {
            Row row = proxyState.d();
            if (value == null) {
                row.e().a(columnInfo.descPlainIndex, row.h(), true);
            } else {
                row.e().a(columnInfo.descPlainIndex, row.h(), value, true);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$descRich() {
        proxyState.c().c();
        return (java.lang.String) proxyState.d().n(columnInfo.descRichIndex);
    }

    @Override
    public void realmSet$descRich(String value) {
        // Same two-branch pattern as realmSet$uuid, applied to descRich.
        if (!proxyState.f()) {
            proxyState.c().c();
            if (value == null) {
                proxyState.d().i(columnInfo.descRichIndex);
            } else {
                proxyState.d().a(columnInfo.descRichIndex, value);
            }
            return;
        }
        if (proxyState.a()) {
            Row row = proxyState.d();
            if (value == null) {
                row.e().a(columnInfo.descRichIndex, row.h(), true);
            } else {
                row.e().a(columnInfo.descRichIndex, row.h(), value, true);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$indexOrder() {
        proxyState.c().c();
        // The stored value is read as a long and narrowed to int, which keeps only its low 32
        // bits; a stored 4294967297 comes back as 1.
        return (int) proxyState.d().c(columnInfo.indexOrderIndex);
    }

    @Override
    public void realmSet$indexOrder(int value) {
        if (!proxyState.f()) {
            proxyState.c().c();
            // The int value goes to the same two-argument b call used for the long fields.
            proxyState.d().b(columnInfo.indexOrderIndex, value);
            return;
        }
        if (proxyState.a()) {
            Row row = proxyState.d();
            row.e().b(columnInfo.indexOrderIndex, row.h(), value, true);
        }
    }

    /**
     * Must match the literal that validateTable passes to sharedRealm.c and sharedRealm.b.
     */
    public static String getTableName() {
        return "class_SprintStatus";
    }

    /**
     * Checks run in a fixed order and the first mismatch throws RealmMigrationNeededException
     * carrying sharedRealm.f(): table presence, column count, key column, then for each field its
     * presence, its type and the result of table.j at its index; only a table passing every check
     * yields the returned column info.
     */
    public static SprintStatusColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.c("class_SprintStatus")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "The 'SprintStatus' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_SprintStatus");
        final long columnCount = table.d();
        // Fewer than 12 columns always fails; more than 12 only logs when allowExtraColumns is
        // true. For example 13 columns with allowExtraColumns true logs and continues, with it
        // false throws, and 11 columns throws either way.
        if (columnCount != 12) {
            if (columnCount < 12) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Field count is less than expected - expected 12 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.a("Field count is more than expected - expected 12 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Field count is more than expected - expected 12 but was " + columnCount);
            }
        }
        // Maps each column name from table.d(i) to its type from table.e(i); extra columns beyond
        // the twelve are added too but no later check reads them, and a repeated name keeps the
        // type of its last column.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.d(i), table.e(i));
        }

        // Built here, before the per-field checks, so the indexes used in the j(...) checks below
        // are the ones this constructor looked up by name and type.
        final SprintStatusColumnInfo columnInfo = new SprintStatusColumnInfo(sharedRealm, table);

        // The table must report a key column through h(), and that column's index from f() must
        // equal the index found for statusUuId; the error message names the current key column
        // with the same d(long) call used for names above.
        if (!table.h()) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Primary key not defined for field 'statusUuId' in existing Realm file. @PrimaryKey was added.");
        }
        if (table.f() != columnInfo.statusUuIdIndex) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Primary Key annotation definition was changed, from field " + table.d(table.f()) + " to field statusUuId");
        }
        if (!columnTypes.containsKey("statusUuId")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'statusUuId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("statusUuId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'statusUuId' in existing Realm file.");
        }
        // For statusUuId the j(...) check must be true, and i(...) must also be true for the index
        // that table.a returns for "statusUuId".
        if (!table.j(columnInfo.statusUuIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "@PrimaryKey field 'statusUuId' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        if (!table.i(table.a("statusUuId"))) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Index not defined for field 'statusUuId' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("uuid")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'uuid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("uuid") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'uuid' in existing Realm file.");
        }
        // For the six STRING fields the check fails when table.j(index) is false; for the six
        // INTEGER and BOOLEAN fields, starting with planStartTime below, it fails when j is true,
        // matching the split of the third flag in buildSchema.
        if (!table.j(columnInfo.uuidIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'uuid' is required. Either set @Required to field 'uuid' or migrate using RealmObjectSchema.setNullable().");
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
        if (!columnTypes.containsKey("category")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'category' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("category") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'category' in existing Realm file.");
        }
        if (!table.j(columnInfo.categoryIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'category' is required. Either set @Required to field 'category' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("planStartTime")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'planStartTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("planStartTime") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'long' for field 'planStartTime' in existing Realm file.");
        }
        // The condition is reversed relative to the string fields: a true result from j for this
        // long field makes the check fail.
        if (table.j(columnInfo.planStartTimeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'planStartTime' does support null values in the existing Realm file. Use corresponding boxed type for field 'planStartTime' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("planEndTime")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'planEndTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("planEndTime") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'long' for field 'planEndTime' in existing Realm file.");
        }
        if (table.j(columnInfo.planEndTimeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'planEndTime' does support null values in the existing Realm file. Use corresponding boxed type for field 'planEndTime' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("actualStartTime")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'actualStartTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("actualStartTime") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'long' for field 'actualStartTime' in existing Realm file.");
        }
        if (table.j(columnInfo.actualStartTimeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'actualStartTime' does support null values in the existing Realm file. Use corresponding boxed type for field 'actualStartTime' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("actualEndTime")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'actualEndTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("actualEndTime") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'long' for field 'actualEndTime' in existing Realm file.");
        }
        if (table.j(columnInfo.actualEndTimeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'actualEndTime' does support null values in the existing Realm file. Use corresponding boxed type for field 'actualEndTime' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("isCurrentStatus")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'isCurrentStatus' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isCurrentStatus") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'boolean' for field 'isCurrentStatus' in existing Realm file.");
        }
        if (table.j(columnInfo.isCurrentStatusIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'isCurrentStatus' does support null values in the existing Realm file. Use corresponding boxed type for field 'isCurrentStatus' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("descPlain")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'descPlain' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("descPlain") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'descPlain' in existing Realm file.");
        }
        if (!table.j(columnInfo.descPlainIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'descPlain' is required. Either set @Required to field 'descPlain' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("descRich")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'descRich' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("descRich") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'descRich' in existing Realm file.");
        }
        if (!table.j(columnInfo.descRichIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'descRich' is required. Either set @Required to field 'descRich' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("indexOrder")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'indexOrder' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("indexOrder") != RealmFieldType.INTEGER) {
            // indexOrder must be stored as INTEGER even though the model exposes it as int.
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'int' for field 'indexOrder' in existing Realm file.");
        }
        if (table.j(columnInfo.indexOrderIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'indexOrder' does support null values in the existing Realm file. Use corresponding boxed type for field 'indexOrder' or migrate using RealmObjectSchema.setNullable().");
        }
        // Reached only after all twelve fields passed presence, type and j(...) checks.
        return columnInfo;
    }

    /**
     * Returns the caller's object unchanged when it already belongs to a realm with the same h()
     * value; otherwise it reuses a cached result, updates an existing row found by statusUuId when
     * update is true, or falls back to copy.
     */
    public static SprintStatus copyOrUpdate(Realm realm, SprintStatus object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // A proxy whose realm's b differs from realm.b is rejected with IllegalArgumentException
        // before any lookup or write happens.
        if (object instanceof RealmObjectProxy &&
            ((RealmObjectProxy)object).f().c() != null &&
            ((RealmObjectProxy)object).f().c().b != realm.b) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy &&
            ((RealmObjectProxy)object).f().c() != null &&
            ((RealmObjectProxy)object).f().c().h().equals(realm.h())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
        // The cache is keyed by the source object, so a source seen earlier in the same operation
        // returns the same stored object without another lookup.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SprintStatus) cachedRealmObject;
        } else {
            SprintStatus realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.c(SprintStatus.class);
                long pkColumnIndex = table.f();
                String value = ((SprintStatusRealmProxyInterface) object).realmGet$statusUuId();
                // A null key is searched with table.b(pkColumnIndex) and a non-null key with
                // table.a(pkColumnIndex, value); -1 means no row holds that key.
                long rowIndex = value == null ? table.b(pkColumnIndex) : table.a(pkColumnIndex, value);
                if (rowIndex == -1L) {
                    // With no matching row, the call falls through to copy, which creates a new
                    // row with this key.
                    canUpdate = false;
                } else {
                    try {
                        // The context is filled right before the proxy constructor so that a later
                        // e() picks up this row, and the finally block clears it with
                        // objectContext.a() even when the constructor throws.
                        objectContext.a(realm, table.g(rowIndex), realm.f.a(SprintStatus.class), false, Collections.<String> emptyList());
                        realmObject = new io.realm.SprintStatusRealmProxy();
                        // The new proxy is cached before update runs, so every later request for
                        // the same source object in this operation gets this proxy.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.a();
                    }
                }
            }
            // For example, update true and no row with key "s1" gives rowIndex -1, canUpdate false
            // and a copy; update true with a matching row gives an in-place update of that row.
            return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
        }
    }

    /**
     * Creates the row through realm.a with the key value, caches it, then copies the other eleven
     * fields through the setters of the created object.
     */
    public static SprintStatus copy(Realm realm, SprintStatus newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SprintStatus) cachedRealmObject;
        } else {
            // The key goes in at creation because realmSet$statusUuId on the result either returns
            // or throws and never writes the key column.
            SprintStatus realmObject = realm.a(SprintStatus.class, ((SprintStatusRealmProxyInterface) newObject).realmGet$statusUuId(), false, Collections.<String>emptyList());
            // Caching before the field copies means a repeated request for the same source during
            // this operation returns this object instead of creating a second row.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            SprintStatusRealmProxyInterface realmObjectSource = (SprintStatusRealmProxyInterface) newObject;
            SprintStatusRealmProxyInterface realmObjectCopy = (SprintStatusRealmProxyInterface) realmObject;

            realmObjectCopy.realmSet$uuid(realmObjectSource.realmGet$uuid());
            realmObjectCopy.realmSet$name(realmObjectSource.realmGet$name());
            realmObjectCopy.realmSet$category(realmObjectSource.realmGet$category());
            realmObjectCopy.realmSet$planStartTime(realmObjectSource.realmGet$planStartTime());
            realmObjectCopy.realmSet$planEndTime(realmObjectSource.realmGet$planEndTime());
            realmObjectCopy.realmSet$actualStartTime(realmObjectSource.realmGet$actualStartTime());
            realmObjectCopy.realmSet$actualEndTime(realmObjectSource.realmGet$actualEndTime());
            realmObjectCopy.realmSet$isCurrentStatus(realmObjectSource.realmGet$isCurrentStatus());
            realmObjectCopy.realmSet$descPlain(realmObjectSource.realmGet$descPlain());
            realmObjectCopy.realmSet$descRich(realmObjectSource.realmGet$descRich());
            realmObjectCopy.realmSet$indexOrder(realmObjectSource.realmGet$indexOrder());
            return realmObject;
        }
    }

    /**
     * Returns null when currentDepth exceeds maxDepth or the object is null; with maxDepth 0,
     * depth 0 is copied and depth 1 returns null.
     */
    public static SprintStatus createDetachedCopy(SprintStatus realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SprintStatus standaloneObject;
        // A first visit creates a new plain SprintStatus and records it in the cache with the
        // current depth before any field is copied.
        if (cachedObject == null) {
            standaloneObject = new SprintStatus();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        } else {
            // A copy cached at the same or a shallower depth is returned as is.
            if (currentDepth >= cachedObject.a) {
                return (SprintStatus) cachedObject.b;
            } else {
                // Reached when the earlier copy was made at a deeper level: with a cached depth of
                // 2 and currentDepth 1, the same object is reused, its recorded depth lowered to 1
                // and its fields filled again.
                standaloneObject = (SprintStatus) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        SprintStatusRealmProxyInterface standaloneObjectProxy = (SprintStatusRealmProxyInterface) standaloneObject;
        SprintStatusRealmProxyInterface realmObjectProxy = (SprintStatusRealmProxyInterface) realmObject;
        // The target is a plain SprintStatus, not this proxy class, so the key is copied through
        // the model's own setter and the throwing key setter above does not apply.
        standaloneObjectProxy.realmSet$statusUuId(realmObjectProxy.realmGet$statusUuId());
        standaloneObjectProxy.realmSet$uuid(realmObjectProxy.realmGet$uuid());
        standaloneObjectProxy.realmSet$name(realmObjectProxy.realmGet$name());
        standaloneObjectProxy.realmSet$category(realmObjectProxy.realmGet$category());
        standaloneObjectProxy.realmSet$planStartTime(realmObjectProxy.realmGet$planStartTime());
        standaloneObjectProxy.realmSet$planEndTime(realmObjectProxy.realmGet$planEndTime());
        standaloneObjectProxy.realmSet$actualStartTime(realmObjectProxy.realmGet$actualStartTime());
        standaloneObjectProxy.realmSet$actualEndTime(realmObjectProxy.realmGet$actualEndTime());
        standaloneObjectProxy.realmSet$isCurrentStatus(realmObjectProxy.realmGet$isCurrentStatus());
        standaloneObjectProxy.realmSet$descPlain(realmObjectProxy.realmGet$descPlain());
        standaloneObjectProxy.realmSet$descRich(realmObjectProxy.realmGet$descRich());
        standaloneObjectProxy.realmSet$indexOrder(realmObjectProxy.realmGet$indexOrder());
        return standaloneObject;
    }

    /**
     * Overwrites every field except statusUuId on the stored target; the key is left as is because
     * it is the value that located the row in copyOrUpdate.
     */
    static SprintStatus update(Realm realm, SprintStatus realmObject, SprintStatus newObject, Map<RealmModel, RealmObjectProxy> cache) {
        SprintStatusRealmProxyInterface realmObjectTarget = (SprintStatusRealmProxyInterface) realmObject;
        SprintStatusRealmProxyInterface realmObjectSource = (SprintStatusRealmProxyInterface) newObject;
        realmObjectTarget.realmSet$uuid(realmObjectSource.realmGet$uuid());
        realmObjectTarget.realmSet$name(realmObjectSource.realmGet$name());
        realmObjectTarget.realmSet$category(realmObjectSource.realmGet$category());
        realmObjectTarget.realmSet$planStartTime(realmObjectSource.realmGet$planStartTime());
        realmObjectTarget.realmSet$planEndTime(realmObjectSource.realmGet$planEndTime());
        realmObjectTarget.realmSet$actualStartTime(realmObjectSource.realmGet$actualStartTime());
        realmObjectTarget.realmSet$actualEndTime(realmObjectSource.realmGet$actualEndTime());
        realmObjectTarget.realmSet$isCurrentStatus(realmObjectSource.realmGet$isCurrentStatus());
        realmObjectTarget.realmSet$descPlain(realmObjectSource.realmGet$descPlain());
        realmObjectTarget.realmSet$descRich(realmObjectSource.realmGet$descRich());
        realmObjectTarget.realmSet$indexOrder(realmObjectSource.realmGet$indexOrder());
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An object for which RealmObject.isValid returns false gives only "Invalid object", and
        // no getter is called.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SprintStatus = proxy[");
        stringBuilder.append("{statusUuId:");
        stringBuilder.append(realmGet$statusUuId() != null ? realmGet$statusUuId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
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
        stringBuilder.append("{planStartTime:");
        stringBuilder.append(realmGet$planStartTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{planEndTime:");
        stringBuilder.append(realmGet$planEndTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{actualStartTime:");
        stringBuilder.append(realmGet$actualStartTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{actualEndTime:");
        stringBuilder.append(realmGet$actualEndTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isCurrentStatus:");
        stringBuilder.append(realmGet$isCurrentStatus());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{descPlain:");
        stringBuilder.append(realmGet$descPlain() != null ? realmGet$descPlain() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{descRich:");
        stringBuilder.append(realmGet$descRich() != null ? realmGet$descRich() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{indexOrder:");
        stringBuilder.append(realmGet$indexOrder());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.c().h();
        String tableName = proxyState.d().e().e();
        long rowIndex = proxyState.d().h();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits by XOR of its halves: 5 gives 5, and 4294967296
        // gives 4294967297, which narrows to 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SprintStatusRealmProxy aSprintStatus = (SprintStatusRealmProxy)o;

        String path = proxyState.c().h();
        String otherPath = aSprintStatus.proxyState.c().h();
        // Compares the two strings with null allowed on either side: two nulls count as equal, and
        // exactly one null counts as different.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.d().e().e();
        String otherTableName = aSprintStatus.proxyState.d().e().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.d().h() != aSprintStatus.proxyState.d().h()) return false;

        return true;
    }
}
