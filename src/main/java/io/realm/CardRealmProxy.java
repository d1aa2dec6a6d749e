/*
 * Backs the Card model with a stored row: every getter and setter reads or writes a column whose
 * position is kept in CardColumnInfo, and proxyState supplies the row and realm being worked on.
 * validateTable checks an existing table against nine expected fields and returns their column
 * indices. createSchemaInfo describes the same nine fields for a new schema. copyOrUpdate either
 * finds a row by the uuid key and overwrites it through update, or inserts a new one through copy,
 * and a cache map ties each source object to a single managed result. createDetachedCopy goes the
 * other way, into a plain Card. The accessors only work once e() has filled columnInfo and
 * proxyState.
 */
package io.realm;

import ai.ones.android.ones.models.dashboard.Card;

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
 * Subclass of Card whose accessors go through proxyState and columnInfo instead of Card's own
 * fields; equals and hashCode rest on the realm path, the table name and the row index, not on
 * field values.
 */
public class CardRealmProxy extends Card
    implements RealmObjectProxy, CardRealmProxyInterface {

    /**
     * Holds the column index of each of the nine persisted fields; super(9) sizes the base for
     * exactly these nine, so adding a field means changing that count, both constructors and copy
     * together.
     */
    static final class CardColumnInfo extends ColumnInfo {
        long uuidIndex;
        long dashboardUuIdIndex;
        long reportUUIDIndex;
        long projectUUIDIndex;
        long configStrIndex;
        long typeIndex;
        long nameIndex;
        long positionIndex;
        long containerIdIndex;

        /**
         * Records each column's index as returned by addColumnDetails for that name and expected
         * type, in the same field order that createSchemaInfo and validateTable use.
         */
        CardColumnInfo(SharedRealm realm, Table table) {
            super(9);
            this.uuidIndex = addColumnDetails(table, "uuid", RealmFieldType.STRING);
            this.dashboardUuIdIndex = addColumnDetails(table, "dashboardUuId", RealmFieldType.STRING);
            this.reportUUIDIndex = addColumnDetails(table, "reportUUID", RealmFieldType.STRING);
            this.projectUUIDIndex = addColumnDetails(table, "projectUUID", RealmFieldType.STRING);
            this.configStrIndex = addColumnDetails(table, "configStr", RealmFieldType.STRING);
            this.typeIndex = addColumnDetails(table, "type", RealmFieldType.STRING);
            this.nameIndex = addColumnDetails(table, "name", RealmFieldType.STRING);
            this.positionIndex = addColumnDetails(table, "position", RealmFieldType.INTEGER);
            this.containerIdIndex = addColumnDetails(table, "containerId", RealmFieldType.INTEGER);
        }

        /**
         * The mutability flag goes to the base class, then copy(src, this) brings over all nine
         * indices, so the new instance starts with the same column layout as src.
         */
        CardColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Each call builds a fresh instance, so changing the copy's indices leaves this one
            // untouched.
            return new CardColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts throw ClassCastException if either side is another ColumnInfo subclass. A
            // field added to the class but not listed below would stay at 0, the long default, in
            // every copy.
            final CardColumnInfo src = (CardColumnInfo) rawSrc;
            final CardColumnInfo dst = (CardColumnInfo) rawDst;
            dst.uuidIndex = src.uuidIndex;
            dst.dashboardUuIdIndex = src.dashboardUuIdIndex;
            dst.reportUUIDIndex = src.reportUUIDIndex;
            dst.projectUUIDIndex = src.projectUUIDIndex;
            dst.configStrIndex = src.configStrIndex;
            dst.typeIndex = src.typeIndex;
            dst.nameIndex = src.nameIndex;
            dst.positionIndex = src.positionIndex;
            dst.containerIdIndex = src.containerIdIndex;
        }
    }

    /**
     * Built once when the class loads and shared by every instance; getSchemaInfo hands out this
     * same object.
     */
    private static final OsObjectSchemaInfo schemaInfo = createSchemaInfo();
    /**
     * Both fields stay null until e() runs, and every accessor, equals and hashCode dereferences
     * them.
     */
    private CardColumnInfo columnInfo;
    private ProxyState<Card> proxyState;
    static {
        // Lists the nine field names in the same order as the column info and the schema builder.
        List<String> fieldNames = new ArrayList<>();
        fieldNames.add("uuid");
        fieldNames.add("dashboardUuId");
        fieldNames.add("reportUUID");
        fieldNames.add("projectUUID");
        fieldNames.add("configStr");
        fieldNames.add("type");
        fieldNames.add("name");
        fieldNames.add("position");
        fieldNames.add("containerId");
        Collections.unmodifiableList(fieldNames);
    }

    CardRealmProxy() {
        proxyState.i();
    }

    /**
     * Runs its checks in a fixed order: the table exists, the column count, the primary key, then
     * each field's presence, type and nullability. The first failing check throws
     * RealmMigrationNeededException, so a caller only ever sees the first mismatch. For example,
     * 11 columns with allowExtraColumns true only logs and goes on, 11 with false throws, and 8
     * throws whatever the flag says.
     */
    public static CardColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.c("class_Card")) {
            throw new RealmMigrationNeededException(sharedRealm.f(),
                    "The 'Card' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_Card");
        final long columnCount = table.d();
        if (columnCount != 9L) {
            if (columnCount < 9L) {
                throw new RealmMigrationNeededException(sharedRealm.f(),
                        "Field count is less than expected - expected 9 but was " + columnCount);
            }
            if (!allowExtraColumns) {
                throw new RealmMigrationNeededException(sharedRealm.f(),
                        "Field count is more than expected - expected 9 but was " + columnCount);
            }
            RealmLog.a("Field count is more than expected - expected 9 but was %1$d", Long.valueOf(columnCount));
        }
        // Maps every column name to its type, extras included, so the later checks find each field
        // by name whatever position it sits at.
        Map<String, RealmFieldType> columnTypes = new HashMap<>();
        for (long i = 0L; i < columnCount; i++) {
            columnTypes.put(table.d(i), table.e(i));
        }

        // The indices are read only after the count check has passed; the primary-key and
        // nullability checks below depend on them.
        final CardColumnInfo columnInfo = new CardColumnInfo(sharedRealm, table);

        if (!table.h()) {
            throw new RealmMigrationNeededException(sharedRealm.f(),
                    "Primary key not defined for field 'uuid' in existing Realm file. @PrimaryKey was added.");
        }
        // The key column must be the one found for uuid; if it is not, the message names whichever
        // field currently holds the key.
        if (table.f() != columnInfo.uuidIndex) {
            throw new RealmMigrationNeededException(sharedRealm.f(),
                    "Primary Key annotation definition was changed, from field " + table.d(table.f()) + " to field uuid");
        }

        if (!columnTypes.containsKey("uuid")) {
            throw new RealmMigrationNeededException(sharedRealm.f(),
                    "Missing field 'uuid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("uuid") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(),
                    "Invalid type 'String' for field 'uuid' in existing Realm file.");
        }
        // For uuid and the six other string fields the branch throws when table.j(index) is false;
        // position and containerId further down use the reverse test.
        if (!table.j(columnInfo.uuidIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(),
                    "@PrimaryKey field 'uuid' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        // A further requirement on the uuid column, checked through its index looked up again by
        // name; failing it throws with the message below.
        if (!table.i(table.a("uuid"))) {
            throw new RealmMigrationNeededException(sharedRealm.f(),
                    "Index not defined for field 'uuid' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }

        if (!columnTypes.containsKey("dashboardUuId")) {
            throw new RealmMigrationNeededException(sharedRealm.f(),
                    "Missing field 'dashboardUuId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("dashboardUuId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(),
                    "Invalid type 'String' for field 'dashboardUuId' in existing Realm file.");
        }
        if (!table.j(columnInfo.dashboardUuIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(),
                    "Field 'dashboardUuId' is required. Either set @Required to field 'dashboardUuId' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("reportUUID")) {
            throw new RealmMigrationNeededException(sharedRealm.f(),
                    "Missing field 'reportUUID' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("reportUUID") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(),
                    "Invalid type 'String' for field 'reportUUID' in existing Realm file.");
        }
        if (!table.j(columnInfo.reportUUIDIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(),
                    "Field 'reportUUID' is required. Either set @Required to field 'reportUUID' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("projectUUID")) {
            throw new RealmMigrationNeededException(sharedRealm.f(),
                    "Missing field 'projectUUID' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("projectUUID") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(),
                    "Invalid type 'String' for field 'projectUUID' in existing Realm file.");
        }
        if (!table.j(columnInfo.projectUUIDIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(),
                    "Field 'projectUUID' is required. Either set @Required to field 'projectUUID' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("configStr")) {
            throw new RealmMigrationNeededException(sharedRealm.f(),
                    "Missing field 'configStr' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("configStr") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(),
                    "Invalid type 'String' for field 'configStr' in existing Realm file.");
        }
        if (!table.j(columnInfo.configStrIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(),
                    "Field 'configStr' is required. Either set @Required to field 'configStr' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("type")) {
            throw new RealmMigrationNeededException(sharedRealm.f(),
                    "Missing field 'type' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("type") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(),
                    "Invalid type 'String' for field 'type' in existing Realm file.");
        }
        if (!table.j(columnInfo.typeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(),
                    "Field 'type' is required. Either set @Required to field 'type' or migrate using RealmObjectSchema.setNullable().");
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

        if (!columnTypes.containsKey("position")) {
            throw new RealmMigrationNeededException(sharedRealm.f(),
                    "Missing field 'position' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("position") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.f(),
                    "Invalid type 'int' for field 'position' in existing Realm file.");
        }
        // The test is reversed compared with the string fields: the two int fields must fail the
        // check that the string fields must pass. This matches createSchemaInfo, where only these
        // two fields get true as the last argument.
        if (table.j(columnInfo.positionIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(),
                    "Field 'position' does support null values in the existing Realm file. Use corresponding boxed type for field 'position' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("containerId")) {
            throw new RealmMigrationNeededException(sharedRealm.f(),
                    "Missing field 'containerId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("containerId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.f(),
                    "Invalid type 'int' for field 'containerId' in existing Realm file.");
        }
        if (table.j(columnInfo.containerIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(),
                    "Field 'containerId' does support null values in the existing Realm file. Use corresponding boxed type for field 'containerId' or migrate using RealmObjectSchema.setNullable().");
        }

        // Reached only after all nine fields have passed, so every index in the result refers to a
        // verified column.
        return columnInfo;
    }

    @Override
    public void e() {
        // Returns early once proxyState exists, so calling it again does not reset the row or
        // realm already bound.
        if (proxyState != null) {
            return;
        }
        // Copies the values held by the context from BaseRealm.i.get() into a new ProxyState.
        // copyOrUpdate fills that context just before building a proxy, and the cast throws if the
        // context holds another class's column info.
        final BaseRealm.RealmObjectContext context = BaseRealm.i.get();
        columnInfo = (CardColumnInfo) context.c();
        proxyState = new ProxyState<>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$uuid() {
        // Every getter follows this pattern: first call proxyState.c().c(), then read the column
        // at the stored index from the row returned by proxyState.d().
        proxyState.c().c();
        return (java.lang.String) proxyState.d().n(columnInfo.uuidIndex);
    }

    @Override
    public void realmSet$uuid(String value) {
        // When proxyState.f() is true the value is ignored without error. Otherwise, after
        // proxyState.c().c(), the setter always throws, so the key of a bound row cannot be
        // reassigned through this proxy.
        if (proxyState.f()) {
            // Primary Key
            return;
        }
        proxyState.c().c();
        throw new RealmException("Primary key field 'uuid' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$dashboardUuId() {
        proxyState.c().c();
        return (java.lang.String) proxyState.d().n(columnInfo.dashboardUuIdIndex);
    }

    @Override
    public void realmSet$dashboardUuId(String value) {
        // The setters share two paths. When proxyState.f() is true, the value is dropped if
        // proxyState.a() is false; otherwise it is written through the row's e() with the row
        // index from row.h(). When f() is false, the value is written directly on the row. Null
        // takes its own overload on both paths, so it never reaches the string-taking call.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.e().a(columnInfo.dashboardUuIdIndex, row.h(), true);
            } else {
                row.e().a(columnInfo.dashboardUuIdIndex, row.h(), value, true);
            }
            return;
        }
        proxyState.c().c();
        if (value == null) {
            // A null value goes through i(index) instead of the string overload used for a
            // non-null value.
            proxyState.d().i(columnInfo.dashboardUuIdIndex);
        } else {
            proxyState.d().a(columnInfo.dashboardUuIdIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$reportUUID() {
        proxyState.c().c();
        return (java.lang.String) proxyState.d().n(columnInfo.reportUUIDIndex);
    }

    @Override
    public void realmSet$reportUUID(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.e().a(columnInfo.reportUUIDIndex, row.h(), true);
            } else {
                row.e().a(columnInfo.reportUUIDIndex, row.h(), value, true);
            }
            return;
        }
        proxyState.c().c();
        if (value == null) {
            proxyState.d().i(columnInfo.reportUUIDIndex);
        } else {
            proxyState.d().a(columnInfo.reportUUIDIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$projectUUID() {
        proxyState.c().c();
        return (java.lang.String) proxyState.d().n(columnInfo.projectUUIDIndex);
    }

    @Override
    public void realmSet$projectUUID(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.e().a(columnInfo.projectUUIDIndex, row.h(), true);
            } else {
                row.e().a(columnInfo.projectUUIDIndex, row.h(), value, true);
            }
            return;
        }
        proxyState.c().c();
        if (value == null) {
            proxyState.d().i(columnInfo.projectUUIDIndex);
        } else {
            proxyState.d().a(columnInfo.projectUUIDIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$configStr() {
        proxyState.c().c();
        return (java.lang.String) proxyState.d().n(columnInfo.configStrIndex);
    }

    @Override
    public void realmSet$configStr(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.e().a(columnInfo.configStrIndex, row.h(), true);
            } else {
                row.e().a(columnInfo.configStrIndex, row.h(), value, true);
            }
            return;
        }
        proxyState.c().c();
        if (value == null) {
            proxyState.d().i(columnInfo.configStrIndex);
        } else {
            proxyState.d().a(columnInfo.configStrIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$type() {
        proxyState.c().c();
        return (java.lang.String) proxyState.d().n(columnInfo.typeIndex);
    }

    @Override
    public void realmSet$type(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.e().a(columnInfo.typeIndex, row.h(), true);
            } else {
                row.e().a(columnInfo.typeIndex, row.h(), value, true);
            }
            return;
        }
        proxyState.c().c();
        if (value == null) {
            proxyState.d().i(columnInfo.typeIndex);
        } else {
            proxyState.d().a(columnInfo.typeIndex, value);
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
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.e().a(columnInfo.nameIndex, row.h(), true);
            } else {
                row.e().a(columnInfo.nameIndex, row.h(), value, true);
            }
            return;
        }
        proxyState.c().c();
        if (value == null) {
            proxyState.d().i(columnInfo.nameIndex);
        } else {
            proxyState.d().a(columnInfo.nameIndex, value);
        }
    }

    @Override
    public int realmGet$position() {
        proxyState.c().c();
        // The (int) cast keeps only the low 32 bits of a long, so a stored 4294967297 reads back
        // as 1.
        return (int) proxyState.d().c(columnInfo.positionIndex);
    }

    @Override
    public void realmSet$position(int value) {
        // Same two-path pattern as the string setters, with no null branch since an int cannot be
        // null; both paths call the b overloads instead.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            row.e().b(columnInfo.positionIndex, row.h(), value, true);
            return;
        }
        proxyState.c().c();
        proxyState.d().b(columnInfo.positionIndex, value);
    }

    @Override
    public int realmGet$containerId() {
        proxyState.c().c();
        // Read the same way as position, so the same narrowing applies.
        return (int) proxyState.d().c(columnInfo.containerIdIndex);
    }

    @Override
    public void realmSet$containerId(int value) {
        // Same flow as realmSet$position, aimed at the containerId column.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            row.e().b(columnInfo.containerIdIndex, row.h(), value, true);
            return;
        }
        proxyState.c().c();
        proxyState.d().b(columnInfo.containerIdIndex, value);
    }

    /**
     * Declares the nine properties in the same order and with the same types as CardColumnInfo.
     * Only uuid has true in the second and third boolean positions, and only position and
     * containerId have true in the last, which lines up with what validateTable requires of an
     * existing file.
     */
    private static OsObjectSchemaInfo createSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Card");
        builder.a("uuid", RealmFieldType.STRING, true, true, false);
        builder.a("dashboardUuId", RealmFieldType.STRING, false, false, false);
        builder.a("reportUUID", RealmFieldType.STRING, false, false, false);
        builder.a("projectUUID", RealmFieldType.STRING, false, false, false);
        builder.a("configStr", RealmFieldType.STRING, false, false, false);
        builder.a("type", RealmFieldType.STRING, false, false, false);
        builder.a("name", RealmFieldType.STRING, false, false, false);
        builder.a("position", RealmFieldType.INTEGER, false, false, true);
        builder.a("containerId", RealmFieldType.INTEGER, false, false, true);
        return builder.a();
    }

    public static OsObjectSchemaInfo getSchemaInfo() {
        return schemaInfo;
    }

    public static String getTableName() {
        // Must stay equal to the name validateTable looks up and checks for existence.
        return "class_Card";
    }

    /**
     * Steps in order: reject an object bound to a realm whose b field differs; return an object
     * already bound to a realm with the same h() unchanged; return any earlier result for this
     * source from cache. Only then, if update is set, look for an existing row by uuid. Example:
     * update true and uuid "x" present gives update on that row; "x" absent gives copy, which
     * inserts a new row.
     */
    public static Card copyOrUpdate(Realm realm, Card object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).f().c();
            if (otherRealm != null && otherRealm.b != realm.b) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).f().c() != null && ((RealmObjectProxy)object).f().c().h().equals(realm.h())) {
            return object;
        }
        final BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.i.get();
        // The cache lets a source object that is reached twice map to one managed object instead
        // of two inserts.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Card) cachedRealmObject;
        }

        Card realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.c(Card.class);
            long pkColumnIndex = table.f();
            String value = ((CardRealmProxyInterface) object).realmGet$uuid();
            long rowIndex;
            // A null key takes the single-argument lookup, because the value-taking call is given
            // only non-null strings.
            if (value == null) {
                rowIndex = table.b(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, value);
            }
            // -1 means no row holds this key, so the flag drops and the method falls through to
            // copy.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context is filled only around constructing the proxy, and the finally
                    // block clears it even if construction throws, so no later construction sees
                    // stale values.
                    realmObjectContext.a(realm, table.g(rowIndex), realm.f.a(Card.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.CardRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    realmObjectContext.a();
                }
            }
        }

        if (canUpdate) {
            return update(realm, realmObject, object, cache);
        } else {
            return copy(realm, object, update, cache);
        }
    }

    public static Card copy(Realm realm, Card newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Card) cachedRealmObject;
        } else {
            // The uuid is supplied when the row is created and never set afterwards, since
            // realmSet$uuid throws once it is past the f() branch.
            Card realmObject = realm.a(Card.class, ((CardRealmProxyInterface) newObject).realmGet$uuid(), false, Collections.<String>emptyList());
            // The cache entry is stored before the fields are copied, so any lookup of the same
            // source during the copy finds this object.
            cache.put(newObject, (RealmObjectProxy) realmObject);

            CardRealmProxyInterface realmObjectSource = (CardRealmProxyInterface) newObject;
            CardRealmProxyInterface realmObjectCopy = (CardRealmProxyInterface) realmObject;

            // Copies the eight non-key fields one by one through the interface, so each write
            // takes the proxy setter's usual checks and paths.
            realmObjectCopy.realmSet$dashboardUuId(realmObjectSource.realmGet$dashboardUuId());
            realmObjectCopy.realmSet$reportUUID(realmObjectSource.realmGet$reportUUID());
            realmObjectCopy.realmSet$projectUUID(realmObjectSource.realmGet$projectUUID());
            realmObjectCopy.realmSet$configStr(realmObjectSource.realmGet$configStr());
            realmObjectCopy.realmSet$type(realmObjectSource.realmGet$type());
            realmObjectCopy.realmSet$name(realmObjectSource.realmGet$name());
            realmObjectCopy.realmSet$position(realmObjectSource.realmGet$position());
            realmObjectCopy.realmSet$containerId(realmObjectSource.realmGet$containerId());
            return realmObject;
        }
    }

    public static Card createDetachedCopy(Card realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null past maxDepth or for a null input. Each cache entry remembers the depth at
        // which the object was first copied. Example: seen at depth 3 and then at depth 1, it is
        // refilled and its depth set to 1; seen afterwards at depth 2, the cached copy is returned
        // unchanged.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Card unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Card();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (Card) cachedObject.b;
            } else {
                unmanagedObject = (Card) cachedObject.b;
                // Recording the shallower depth stops later visits at deeper levels from refilling
                // the object again.
                cachedObject.a = currentDepth;
            }
        }
        // The key is copied here too, unlike in copy, because the target is a new plain Card and
        // not a bound row.
        CardRealmProxyInterface unmanagedCopy = (CardRealmProxyInterface) unmanagedObject;
        CardRealmProxyInterface realmSource = (CardRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$uuid(realmSource.realmGet$uuid());
        unmanagedCopy.realmSet$dashboardUuId(realmSource.realmGet$dashboardUuId());
        unmanagedCopy.realmSet$reportUUID(realmSource.realmGet$reportUUID());
        unmanagedCopy.realmSet$projectUUID(realmSource.realmGet$projectUUID());
        unmanagedCopy.realmSet$configStr(realmSource.realmGet$configStr());
        unmanagedCopy.realmSet$type(realmSource.realmGet$type());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$position(realmSource.realmGet$position());
        unmanagedCopy.realmSet$containerId(realmSource.realmGet$containerId());

        return unmanagedObject;
    }

    /**
     * Overwrites the eight non-key fields of the row found by copyOrUpdate; uuid is left alone
     * because it already equals the key used to find the row.
     */
    static Card update(Realm realm, Card realmObject, Card newObject, Map<RealmModel, RealmObjectProxy> cache) {
        CardRealmProxyInterface realmObjectCopy = (CardRealmProxyInterface) realmObject;
        CardRealmProxyInterface realmObjectSource = (CardRealmProxyInterface) newObject;
        realmObjectCopy.realmSet$dashboardUuId(realmObjectSource.realmGet$dashboardUuId());
        realmObjectCopy.realmSet$reportUUID(realmObjectSource.realmGet$reportUUID());
        realmObjectCopy.realmSet$projectUUID(realmObjectSource.realmGet$projectUUID());
        realmObjectCopy.realmSet$configStr(realmObjectSource.realmGet$configStr());
        realmObjectCopy.realmSet$type(realmObjectSource.realmGet$type());
        realmObjectCopy.realmSet$name(realmObjectSource.realmGet$name());
        realmObjectCopy.realmSet$position(realmObjectSource.realmGet$position());
        realmObjectCopy.realmSet$containerId(realmObjectSource.realmGet$containerId());
        return realmObject;
    }

    @Override
    public String toString() {
        // An object that is not valid prints "Invalid object" without reading any column;
        // otherwise the output looks like "Card =
        // proxy[{uuid:a1},{dashboardUuId:null},...,{position:2},{containerId:0}]". Each non-null
        // string getter runs twice, once for the test and once for the value.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Card = proxy[");
        stringBuilder.append("{uuid:");
        stringBuilder.append(realmGet$uuid() != null ? realmGet$uuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dashboardUuId:");
        stringBuilder.append(realmGet$dashboardUuId() != null ? realmGet$dashboardUuId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reportUUID:");
        stringBuilder.append(realmGet$reportUUID() != null ? realmGet$reportUUID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{projectUUID:");
        stringBuilder.append(realmGet$projectUUID() != null ? realmGet$projectUUID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{configStr:");
        stringBuilder.append(realmGet$configStr() != null ? realmGet$configStr() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{position:");
        stringBuilder.append(realmGet$position());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{containerId:");
        stringBuilder.append(realmGet$containerId());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> f() {
        // Null until e() has run, since nothing else assigns proxyState.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Mixes the same three values that equals compares, so proxies that are equal also get
        // equal hash codes.
        String realmName = proxyState.c().h();
        String tableName = proxyState.d().e().e();
        long rowIndex = proxyState.d().h();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the long row index into an int by XOR with its upper 32 bits; for row 5 the term
        // is just 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Requires this exact class, so a plain Card or any subclass is never equal to a proxy,
        // even with identical field values.
        if (CardRealmProxy.class != o.getClass()) return false;

        CardRealmProxy aCard = (CardRealmProxy)o;

        String path = proxyState.c().h();
        String otherPath = aCard.proxyState.c().h();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.d().e().e();
        String otherTableName = aCard.proxyState.d().e().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Two distinct proxy instances bound to the same row of the same table and realm path
        // compare equal.
        if (proxyState.d().h() != aCard.proxyState.d().h()) return false;

        return true;
    }
}
