/*
 * Backs a ManHoursInfo object with one row of a Realm table, reading and writing each of its eight
 * fields at column indexes held in ManHoursInfoColumnInfo. validateTable checks an existing table
 * against the expected columns, types, nullability, primary key and index, and returns those
 * indexes. copyOrUpdate, copy and update move field values from any ManHoursInfo into a managed
 * object, using a cache map so each source maps to one result. createDetachedCopy goes the other
 * way, into a plain object. Every accessor dereferences columnInfo and proxyState, which e() fills
 * from the context in BaseRealm.i, so e() must run before any field is touched.
 */
package io.realm;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.log.RealmLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ManHoursInfoRealmProxy extends ai.ones.android.ones.models.ManHoursInfo
    implements RealmObjectProxy, ManHoursInfoRealmProxyInterface {

    /**
     * Holds the table column index of each of the eight fields; every accessor passes one of these
     * to the row, so the indexes must come from the table that row belongs to.
     */
    static final class ManHoursInfoColumnInfo extends ColumnInfo {
        long uuidIndex;
        long teamUuidIndex;
        long taskUuidIndex;
        long userUuidIndex;
        long startTimeIndex;
        long remainingManhourIndex;
        long hoursIndex;
        long remarkIndex;

        /**
         * Looks up each column by field name and expected type in the given table. super(8) sizes
         * the base for exactly the eight addColumnDetails calls below, so adding a field means
         * changing both the count and the calls.
         */
        ManHoursInfoColumnInfo(SharedRealm realm, Table table) {
            super(8);
            this.uuidIndex = addColumnDetails(table, "uuid", RealmFieldType.STRING);
            this.teamUuidIndex = addColumnDetails(table, "teamUuid", RealmFieldType.STRING);
            this.taskUuidIndex = addColumnDetails(table, "taskUuid", RealmFieldType.STRING);
            this.userUuidIndex = addColumnDetails(table, "userUuid", RealmFieldType.STRING);
            this.startTimeIndex = addColumnDetails(table, "startTime", RealmFieldType.INTEGER);
            this.remainingManhourIndex = addColumnDetails(table, "remainingManhour", RealmFieldType.INTEGER);
            this.hoursIndex = addColumnDetails(table, "hours", RealmFieldType.INTEGER);
            this.remarkIndex = addColumnDetails(table, "remark", RealmFieldType.STRING);
        }

        /**
         * Copy constructor: the base class takes the mutable flag, then copy(src, this) transfers
         * the eight indexes one by one.
         */
        ManHoursInfoColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ManHoursInfoColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to ManHoursInfoColumnInfo, so any other ColumnInfo subclass here
         * throws ClassCastException before anything is copied.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ManHoursInfoColumnInfo src = (ManHoursInfoColumnInfo) rawSrc;
            final ManHoursInfoColumnInfo dst = (ManHoursInfoColumnInfo) rawDst;
            dst.uuidIndex = src.uuidIndex;
            dst.teamUuidIndex = src.teamUuidIndex;
            dst.taskUuidIndex = src.taskUuidIndex;
            dst.userUuidIndex = src.userUuidIndex;
            dst.startTimeIndex = src.startTimeIndex;
            dst.remainingManhourIndex = src.remainingManhourIndex;
            dst.hoursIndex = src.hoursIndex;
            dst.remarkIndex = src.remarkIndex;
        }
    }

    /**
     * Built once when the class loads and handed out unchanged by getExpectedSchemaInfo.
     */
    private static final OsObjectSchemaInfo schemaInfo = createExpectedSchemaInfo();

    static {
        // Lists the field names in the same order as the columns in ManHoursInfoColumnInfo and
        // createExpectedSchemaInfo.
        List<String> fieldNames = new ArrayList<>();
        fieldNames.add("uuid");
        fieldNames.add("teamUuid");
        fieldNames.add("taskUuid");
        fieldNames.add("userUuid");
        fieldNames.add("startTime");
        fieldNames.add("remainingManhour");
        fieldNames.add("hours");
        fieldNames.add("remark");
        Collections.unmodifiableList(fieldNames);
    }

    /**
     * Column indexes for this object's table, assigned by e() from the context it reads.
     */
    private ManHoursInfoColumnInfo columnInfo;
    /**
     * Stays null until e() runs; e() treats a non-null value as the sign that it has already run.
     */
    private ProxyState<ai.ones.android.ones.models.ManHoursInfo> proxyState;

    ManHoursInfoRealmProxy() {
        proxyState.i();
    }

    /**
     * Initialises the proxy at most once: a later call sees proxyState set and returns. The first
     * call reads the context from BaseRealm.i, casts its column info to this class's type and
     * passes four further values from the context to proxyState.
     */
    @Override
    @SuppressWarnings("cast")
    public void e() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.i.get();;
        columnInfo = (ManHoursInfoColumnInfo) context.c();
        proxyState = new ProxyState<ai.ones.android.ones.models.ManHoursInfo>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$uuid() {
        // Calls proxyState.c().c() before reading, as every accessor here does, then reads the
        // string stored in the uuid column of this object's row.
        proxyState.c().c();
        return (java.lang.String) proxyState.d().n(columnInfo.uuidIndex);
    }

    /**
     * uuid is the primary key and has no write path: when proxyState.f() is false the call throws
     * RealmException for any value, null included, and when it is true the call returns without
     * storing anything.
     */
    @Override
    public void realmSet$uuid(String value) {
        if (!proxyState.f()) {
            // Primary Key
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
        // Two write paths. When proxyState.f() is true, the value goes straight to the table at
        // the row index from proxyState.d().h(), and only if proxyState.a() is also true;
        // otherwise the call is silently dropped. When f() is false, proxyState.c().c() runs first
        // and the write goes through the row itself.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            // Inserts null value
            if (value == null) {
                // Null has its own table call taking no value, because the string overload is used
                // only for non-null input.
                proxyState.d().e().a(columnInfo.teamUuidIndex, proxyState.d().h(), true);
                return;
            }
            // Inserts non-null value
            proxyState.d().e().a(columnInfo.teamUuidIndex, proxyState.d().h(), value, true);
            return;
        }
        proxyState.c().c();
        // Inserts null value
        if (value == null) {
            // The row stores null through i(index) rather than through the string setter below.
            proxyState.d().i(columnInfo.teamUuidIndex);
            return;
        }
        // Inserts non-null value
        proxyState.d().a(columnInfo.teamUuidIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$taskUuid() {
        proxyState.c().c();
        return (java.lang.String) proxyState.d().n(columnInfo.taskUuidIndex);
    }

    @Override
    public void realmSet$taskUuid(String value) {
        // Same two-path rule as the teamUuid setter: direct table write when proxyState.f() is
        // true and proxyState.a() allows it, otherwise a row write after proxyState.c().c().
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            // Inserts null value
            if (value == null) {
                proxyState.d().e().a(columnInfo.taskUuidIndex, proxyState.d().h(), true);
                return;
            }
            // Inserts non-null value
            proxyState.d().e().a(columnInfo.taskUuidIndex, proxyState.d().h(), value, true);
            return;
        }
        proxyState.c().c();
        // Inserts null value
        if (value == null) {
            proxyState.d().i(columnInfo.taskUuidIndex);
            return;
        }
        // Inserts non-null value
        proxyState.d().a(columnInfo.taskUuidIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$userUuid() {
        proxyState.c().c();
        return (java.lang.String) proxyState.d().n(columnInfo.userUuidIndex);
    }

    @Override
    public void realmSet$userUuid(String value) {
        // Same two-path rule as the other string setters, writing the userUuid column; null input
        // uses the dedicated null calls on both paths.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            // Inserts null value
            if (value == null) {
                proxyState.d().e().a(columnInfo.userUuidIndex, proxyState.d().h(), true);
                return;
            }
            // Inserts non-null value
            proxyState.d().e().a(columnInfo.userUuidIndex, proxyState.d().h(), value, true);
            return;
        }
        proxyState.c().c();
        // Inserts null value
        if (value == null) {
            proxyState.d().i(columnInfo.userUuidIndex);
            return;
        }
        // Inserts non-null value
        proxyState.d().a(columnInfo.userUuidIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$startTime() {
        proxyState.c().c();
        // startTime is a primitive long with no null check; the schema marks it required and
        // validateTable rejects a nullable column, so a row always has a number here.
        return (long) proxyState.d().c(columnInfo.startTimeIndex);
    }

    @Override
    public void realmSet$startTime(long value) {
        // No null branch is needed: the parameter is a primitive long, so only the integer table
        // write is used on the direct path.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            // Inserts non-null value
            proxyState.d().e().b(columnInfo.startTimeIndex, proxyState.d().h(), value, true);
            return;
        }
        // Integer writes use b(index, value) on the row, unlike the string columns, which use
        // a(index, value).
        proxyState.c().c();
        // Inserts non-null value
        proxyState.d().b(columnInfo.startTimeIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Long realmGet$remainingManhour() {
        proxyState.c().c();
        // The boxed Long getter returns null when proxyState.d().e(index) is true for this column
        // and reads the integer only otherwise.
        if (proxyState.d().e(columnInfo.remainingManhourIndex)) {
            return null;
        }
        return (java.lang.Long) proxyState.d().c(columnInfo.remainingManhourIndex);
    }

    @Override
    public void realmSet$remainingManhour(Long value) {
        // value.longValue() is reached only after the null branch has returned, so unboxing never
        // sees null. Example: null stores a null cell, while 8L stores the integer 8.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            // Inserts null value
            if (value == null) {
                proxyState.d().e().a(columnInfo.remainingManhourIndex, proxyState.d().h(), true);
                return;
            }
            // Inserts non-null value
            proxyState.d().e().b(columnInfo.remainingManhourIndex, proxyState.d().h(), value.longValue(), true);
            return;
        }
        proxyState.c().c();
        // Inserts null value
        if (value == null) {
            proxyState.d().i(columnInfo.remainingManhourIndex);
            return;
        }
        // Inserts non-null value
        proxyState.d().b(columnInfo.remainingManhourIndex, value.longValue());
    }

    @Override
    @SuppressWarnings("cast")
    public Long realmGet$hours() {
        proxyState.c().c();
        // Same null check as remainingManhour: hours is a boxed Long column, so a true result from
        // e(index) comes back as null rather than a number.
        if (proxyState.d().e(columnInfo.hoursIndex)) {
            return null;
        }
        return (java.lang.Long) proxyState.d().c(columnInfo.hoursIndex);
    }

    @Override
    public void realmSet$hours(Long value) {
        // Mirrors the remainingManhour setter on the hours column, with the same null handling and
        // the same two write paths.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            // Inserts null value
            if (value == null) {
                proxyState.d().e().a(columnInfo.hoursIndex, proxyState.d().h(), true);
                return;
            }
            // Inserts non-null value
            proxyState.d().e().b(columnInfo.hoursIndex, proxyState.d().h(), value.longValue(), true);
            return;
        }
        proxyState.c().c();
        // Inserts null value
        if (value == null) {
            proxyState.d().i(columnInfo.hoursIndex);
            return;
        }
        // Inserts non-null value
        proxyState.d().b(columnInfo.hoursIndex, value.longValue());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$remark() {
        // Plain string read; a null cell is returned as null, and toString prints it as the text
        // null.
        proxyState.c().c();
        return (java.lang.String) proxyState.d().n(columnInfo.remarkIndex);
    }

    @Override
    public void realmSet$remark(String value) {
        // Same two-path write as the other string setters, on the remark column.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            // Inserts null value
            if (value == null) {
                proxyState.d().e().a(columnInfo.remarkIndex, proxyState.d().h(), true);
                return;
            }
            // Inserts non-null value
            proxyState.d().e().a(columnInfo.remarkIndex, proxyState.d().h(), value, true);
            return;
        }
        proxyState.c().c();
        // Inserts null value
        if (value == null) {
            proxyState.d().i(columnInfo.remarkIndex);
            return;
        }
        // Inserts non-null value
        proxyState.d().a(columnInfo.remarkIndex, value);
    }

    /**
     * Describes class ManHoursInfo with the eight properties in column order. Of the three
     * booleans passed for each property, uuid alone has the first two set and startTime alone has
     * the third. This matches validateTable, which expects uuid to be the indexed primary key and
     * startTime to be the only non-nullable column.
     */
    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo createExpectedSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ManHoursInfo");
        builder.a("uuid", RealmFieldType.STRING, true, true, false);
        builder.a("teamUuid", RealmFieldType.STRING, false, false, false);
        builder.a("taskUuid", RealmFieldType.STRING, false, false, false);
        builder.a("userUuid", RealmFieldType.STRING, false, false, false);
        builder.a("startTime", RealmFieldType.INTEGER, false, false, true);
        builder.a("remainingManhour", RealmFieldType.INTEGER, false, false, false);
        builder.a("hours", RealmFieldType.INTEGER, false, false, false);
        builder.a("remark", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    public static OsObjectSchemaInfo getExpectedSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Checks in order that the table exists, that its column count fits, that uuid is the
     * primary-key column, and then each field's presence, type and nullability. The first mismatch
     * throws RealmMigrationNeededException carrying sharedRealm.f(); if nothing fails, the indexes
     * resolved from the table are returned.
     */
    public static ManHoursInfoColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.c("class_ManHoursInfo")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "The 'ManHoursInfo' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_ManHoursInfo");
        final long columnCount = table.d();
        // Example: 7 columns always throws; 9 columns throws unless allowExtraColumns is true, in
        // which case a message is logged and checking goes on.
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
        // Maps each column name to its type so that fields can be checked by name below; any extra
        // columns that were allowed simply go unchecked.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.d(i), table.e(i));
        }

        // Indexes are resolved before the key checks because the primary-key column is compared
        // against uuidIndex.
        final ManHoursInfoColumnInfo columnInfo = new ManHoursInfoColumnInfo(sharedRealm, table);

        if (!table.h()) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Primary key not defined for field 'uuid' in existing Realm file. @PrimaryKey was added.");
        }
        // The table's primary-key column must be the uuid column; otherwise the message names the
        // field that currently holds the key.
        if (table.f() != columnInfo.uuidIndex) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Primary Key annotation definition was changed, from field " + table.d(table.f()) + " to field uuid");
        }
        if (!columnTypes.containsKey("uuid")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'uuid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("uuid") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'uuid' in existing Realm file.");
        }
        if (!table.j(columnInfo.uuidIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "@PrimaryKey field 'uuid' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        // Looks the uuid column up again by name and requires table.i to be true for it, in
        // addition to the nullability check above.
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
        if (!columnTypes.containsKey("taskUuid")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'taskUuid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("taskUuid") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'taskUuid' in existing Realm file.");
        }
        if (!table.j(columnInfo.taskUuidIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'taskUuid' is required. Either set @Required to field 'taskUuid' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("userUuid")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'userUuid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("userUuid") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'userUuid' in existing Realm file.");
        }
        if (!table.j(columnInfo.userUuidIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'userUuid' is required. Either set @Required to field 'userUuid' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("startTime")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'startTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("startTime") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'long' for field 'startTime' in existing Realm file.");
        }
        // The sense of the test is reversed here: startTime is the only column for which table.j
        // must be false, while every other field in this method must pass it.
        if (table.j(columnInfo.startTimeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'startTime' does support null values in the existing Realm file. Use corresponding boxed type for field 'startTime' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("remainingManhour")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'remainingManhour' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("remainingManhour") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'Long' for field 'remainingManhour' in existing Realm file.");
        }
        if (!table.j(columnInfo.remainingManhourIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'remainingManhour' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'remainingManhour' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("hours")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'hours' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("hours") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'Long' for field 'hours' in existing Realm file.");
        }
        if (!table.j(columnInfo.hoursIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'hours' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'hours' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("remark")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'remark' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("remark") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'remark' in existing Realm file.");
        }
        if (!table.j(columnInfo.remarkIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'remark' is required. Either set @Required to field 'remark' or migrate using RealmObjectSchema.setNullable().");
        }
        return columnInfo;
    }

    /**
     * Same name that validateTable looks up, so the two must change together.
     */
    public static String getTableName() {
        return "class_ManHoursInfo";
    }

    /**
     * Returns a managed ManHoursInfo for object in realm. A proxy tied to a realm with a different
     * b throws; one whose realm has the same h() is returned as is; a source already in cache
     * returns its earlier result. With update true, the source uuid is searched in the primary-key
     * column: a hit wraps that row and overwrites its fields, while a miss, or update false,
     * creates a new row through copy.
     */
    public static ai.ones.android.ones.models.ManHoursInfo copyOrUpdate(Realm realm, ai.ones.android.ones.models.ManHoursInfo object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        boolean realmObjectRealmProxy = object instanceof RealmObjectProxy;
        if (realmObjectRealmProxy) {
            final RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.f().c() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy) object).f().c();
                // The mismatch is rejected before any lookup or write, so nothing is changed in
                // this realm.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
            }
        }
        if (realmObjectRealmProxy) {
            final RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            // Both the realm and h() must be non-null and equal for the object to be returned
            // unchanged; any other proxy falls through to be copied.
            if (objectProxy.f().c() != null && objectProxy.f().c().h().equals(realm.h())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
        // The cache maps each source object to the managed object made for it, so passing the same
        // source again returns the same managed object instead of a second row.
        RealmModel realmModel = (RealmModel) cache.get(object);
        if (realmModel != null) {
            return (ai.ones.android.ones.models.ManHoursInfo) realmModel;
        }

        ai.ones.android.ones.models.ManHoursInfo realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.c(ai.ones.android.ones.models.ManHoursInfo.class);
            long pkColumnIndex = table.f();
            String value = ((ManHoursInfoRealmProxyInterface) object).realmGet$uuid();
            long rowIndex = Table.NO_MATCH;
            // A null key is searched with table.b and a non-null one with table.a; either result
            // is compared with Table.NO_MATCH below.
            if (value == null) {
                rowIndex = table.b(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                // The row, column info and flags go into objectContext, the same BaseRealm.i
                // context that e() reads, before the proxy is built. The no-argument
                // objectContext.a() runs in finally whether or not construction throws.
                try {
                    objectContext.a(realm, table.g(rowIndex), realm.f.a(ai.ones.android.ones.models.ManHoursInfo.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.ManHoursInfoRealmProxy();
                    // Recorded in cache before update writes any fields, matching the order that
                    // copy uses.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // canUpdate stays true only when update was requested and a row with that key exists;
        // every other case goes to copy.
        if (canUpdate) {
            return update(realm, realmObject, object, cache);
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Returns the cached result when the source was already copied. Otherwise it creates a managed
     * object through realm.a keyed by the source uuid, records it in cache, and then copies the
     * seven other fields through the setters. uuid is not set again because it was fixed when the
     * row was created.
     */
    public static ai.ones.android.ones.models.ManHoursInfo copy(Realm realm, ai.ones.android.ones.models.ManHoursInfo newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmModel realmObject = (RealmModel) cache.get(newObject);
        if (realmObject != null) {
            return (ai.ones.android.ones.models.ManHoursInfo) realmObject;
        }
        // The key is read from the source first, so a null uuid is passed through as a null key.
        ai.ones.android.ones.models.ManHoursInfo realmObject$1 = realm.a(ai.ones.android.ones.models.ManHoursInfo.class, ((ManHoursInfoRealmProxyInterface) newObject).realmGet$uuid(), false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject$1);
        ((ManHoursInfoRealmProxyInterface) realmObject$1).realmSet$teamUuid(((ManHoursInfoRealmProxyInterface) newObject).realmGet$teamUuid());
        ((ManHoursInfoRealmProxyInterface) realmObject$1).realmSet$taskUuid(((ManHoursInfoRealmProxyInterface) newObject).realmGet$taskUuid());
        ((ManHoursInfoRealmProxyInterface) realmObject$1).realmSet$userUuid(((ManHoursInfoRealmProxyInterface) newObject).realmGet$userUuid());
        ((ManHoursInfoRealmProxyInterface) realmObject$1).realmSet$startTime(((ManHoursInfoRealmProxyInterface) newObject).realmGet$startTime());
        ((ManHoursInfoRealmProxyInterface) realmObject$1).realmSet$remainingManhour(((ManHoursInfoRealmProxyInterface) newObject).realmGet$remainingManhour());
        ((ManHoursInfoRealmProxyInterface) realmObject$1).realmSet$hours(((ManHoursInfoRealmProxyInterface) newObject).realmGet$hours());
        ((ManHoursInfoRealmProxyInterface) realmObject$1).realmSet$remark(((ManHoursInfoRealmProxyInterface) newObject).realmGet$remark());
        return realmObject$1;
    }

    /**
     * Builds a plain ManHoursInfo from a managed one, returning null for null input or when
     * currentDepth exceeds maxDepth. The cache keeps the depth at which each copy was made: a
     * request at the same or a deeper depth reuses it unchanged, while a shallower one refills the
     * fields and records the smaller depth. Example: copied at depth 2, then requested at depth 1,
     * the fields are rewritten and the stored depth becomes 1.
     */
    public static ai.ones.android.ones.models.ManHoursInfo createDetachedCopy(ai.ones.android.ones.models.ManHoursInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ai.ones.android.ones.models.ManHoursInfo unmanagedObject;
        if (cachedObject == null) {
            // A plain ManHoursInfo, not this proxy, so the realmSet$uuid call below goes to the
            // model class's own method rather than the primary-key guard that throws.
            unmanagedObject = new ai.ones.android.ones.models.ManHoursInfo();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (ai.ones.android.ones.models.ManHoursInfo) cachedObject.b;
            } else {
                unmanagedObject = (ai.ones.android.ones.models.ManHoursInfo) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        ((ManHoursInfoRealmProxyInterface) unmanagedObject).realmSet$uuid(((ManHoursInfoRealmProxyInterface) realmObject).realmGet$uuid());
        ((ManHoursInfoRealmProxyInterface) unmanagedObject).realmSet$teamUuid(((ManHoursInfoRealmProxyInterface) realmObject).realmGet$teamUuid());
        ((ManHoursInfoRealmProxyInterface) unmanagedObject).realmSet$taskUuid(((ManHoursInfoRealmProxyInterface) realmObject).realmGet$taskUuid());
        ((ManHoursInfoRealmProxyInterface) unmanagedObject).realmSet$userUuid(((ManHoursInfoRealmProxyInterface) realmObject).realmGet$userUuid());
        ((ManHoursInfoRealmProxyInterface) unmanagedObject).realmSet$startTime(((ManHoursInfoRealmProxyInterface) realmObject).realmGet$startTime());
        ((ManHoursInfoRealmProxyInterface) unmanagedObject).realmSet$remainingManhour(((ManHoursInfoRealmProxyInterface) realmObject).realmGet$remainingManhour());
        ((ManHoursInfoRealmProxyInterface) unmanagedObject).realmSet$hours(((ManHoursInfoRealmProxyInterface) realmObject).realmGet$hours());
        ((ManHoursInfoRealmProxyInterface) unmanagedObject).realmSet$remark(((ManHoursInfoRealmProxyInterface) realmObject).realmGet$remark());
        return unmanagedObject;
    }

    /**
     * Overwrites every field except uuid with the source values, nulls included, and returns the
     * same managed object; uuid is skipped because it is the key that matched the row.
     */
    static ai.ones.android.ones.models.ManHoursInfo update(Realm realm, ai.ones.android.ones.models.ManHoursInfo realmObject, ai.ones.android.ones.models.ManHoursInfo newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((ManHoursInfoRealmProxyInterface) realmObject).realmSet$teamUuid(((ManHoursInfoRealmProxyInterface) newObject).realmGet$teamUuid());
        ((ManHoursInfoRealmProxyInterface) realmObject).realmSet$taskUuid(((ManHoursInfoRealmProxyInterface) newObject).realmGet$taskUuid());
        ((ManHoursInfoRealmProxyInterface) realmObject).realmSet$userUuid(((ManHoursInfoRealmProxyInterface) newObject).realmGet$userUuid());
        ((ManHoursInfoRealmProxyInterface) realmObject).realmSet$startTime(((ManHoursInfoRealmProxyInterface) newObject).realmGet$startTime());
        ((ManHoursInfoRealmProxyInterface) realmObject).realmSet$remainingManhour(((ManHoursInfoRealmProxyInterface) newObject).realmGet$remainingManhour());
        ((ManHoursInfoRealmProxyInterface) realmObject).realmSet$hours(((ManHoursInfoRealmProxyInterface) newObject).realmGet$hours());
        ((ManHoursInfoRealmProxyInterface) realmObject).realmSet$remark(((ManHoursInfoRealmProxyInterface) newObject).realmGet$remark());
        return realmObject;
    }

    @Override
    public String toString() {
        // An invalid object gets fixed text instead of a field read. Null strings and boxed values
        // print as the text null, while startTime, being primitive, always prints as a number,
        // giving for example ManHoursInfo = proxy[{uuid:a},{teamUuid:null},...].
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ManHoursInfo = proxy[");
        stringBuilder.append("{uuid:");
        stringBuilder.append(realmGet$uuid() != null ? realmGet$uuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{teamUuid:");
        stringBuilder.append(realmGet$teamUuid() != null ? realmGet$teamUuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{taskUuid:");
        stringBuilder.append(realmGet$taskUuid() != null ? realmGet$taskUuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userUuid:");
        stringBuilder.append(realmGet$userUuid() != null ? realmGet$userUuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startTime:");
        stringBuilder.append(realmGet$startTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{remainingManhour:");
        stringBuilder.append(realmGet$remainingManhour() != null ? realmGet$remainingManhour() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hours:");
        stringBuilder.append(realmGet$hours() != null ? realmGet$hours() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{remark:");
        stringBuilder.append(realmGet$remark() != null ? realmGet$remark() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes proxyState; copyOrUpdate reads the source object's realm through this method.
     */
    @Override
    public ProxyState<?> f() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Combines the path string, the table name and the row index with the 17 and 31
        // multipliers; the row index folds its upper 32 bits into the lower ones. The same three
        // inputs as equals, so equal proxies hash equally.
        String realmName = proxyState.c().h();
        String tableName = proxyState.d().e().e();
        long rowIndex = proxyState.d().h();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Equal only to another object of exactly this class with the same path string, table name
        // and row index. Field values are never compared, so two rows with identical contents are
        // not equal.
        if (this == o) return true;
        if (o == null || ManHoursInfoRealmProxy.class != o.getClass()) return false;

        ManHoursInfoRealmProxy aManHoursInfo = (ManHoursInfoRealmProxy)o;

        String path = proxyState.c().h();
        String otherPath = aManHoursInfo.proxyState.c().h();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.d().e().e();
        String otherTableName = aManHoursInfo.proxyState.d().e().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.d().h() != aManHoursInfo.proxyState.d().h()) return false;

        return true;
    }

}
