/*
 * Maps the eight fields of a RelatedTask onto the columns of the table "class_RelatedTask" and
 * moves values between objects and that table. RelatedTaskColumnInfo holds each field's column
 * index, looked up by name and type, and validateTable checks an existing table against the
 * expected layout before returning such an index set. Each proxy instance keeps a columnInfo and a
 * proxyState, and its realmGet$/realmSet$ methods read and write one row through them using those
 * indexes. The static copyOrUpdate, copy and update methods write an object's values into a Realm,
 * and createDetachedCopy copies a row's values back into a plain RelatedTask. Two proxies are
 * equal when they point at the same row of the same table in the same Realm path.
 */
package io.realm;

import ai.ones.android.ones.models.RelatedTask;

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

public class RelatedTaskRealmProxy extends RelatedTask
    implements RealmObjectProxy, RelatedTaskRealmProxyInterface {

    /**
     * Caches one column index per field, so accessors can use a stored long instead of searching
     * for a column by name on every read or write.
     */
    static final class RelatedTaskColumnInfo extends ColumnInfo {
        long uuidIndex;
        long summaryIndex;
        long numberIndex;
        long assignIndex;
        long projectUUIDIndex;
        long issueTypeUuidIndex;
        long statusUuidIndex;
        long readableIndex;

        RelatedTaskColumnInfo(SharedRealm sharedRealm, Table table) {
            // The 8 passed to the base class matches the eight index fields below; adding a field
            // means raising this count as well.
            super(8);
            // Each index is looked up by column name together with the expected field type, and
            // the lookups follow the same field order as the schema builder and validateTable.
            uuidIndex = a(table, "uuid", RealmFieldType.STRING);
            summaryIndex = a(table, "summary", RealmFieldType.STRING);
            numberIndex = a(table, "number", RealmFieldType.INTEGER);
            assignIndex = a(table, "assign", RealmFieldType.STRING);
            projectUUIDIndex = a(table, "projectUUID", RealmFieldType.STRING);
            issueTypeUuidIndex = a(table, "issueTypeUuid", RealmFieldType.STRING);
            statusUuidIndex = a(table, "statusUuid", RealmFieldType.STRING);
            readableIndex = a(table, "readable", RealmFieldType.BOOLEAN);
        }

        /**
         * Builds a copy of another index set and then copies the eight indexes across through the
         * two-argument a below.
         */
        RelatedTaskColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            a(src, this);
        }

        @Override
        protected final ColumnInfo a(boolean mutable) {
            return new RelatedTaskColumnInfo(this, mutable);
        }

        @Override
        protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RelatedTaskColumnInfo src = (RelatedTaskColumnInfo) rawSrc;
            final RelatedTaskColumnInfo dst = (RelatedTaskColumnInfo) rawDst;
            dst.uuidIndex = src.uuidIndex;
            dst.summaryIndex = src.summaryIndex;
            dst.numberIndex = src.numberIndex;
            dst.assignIndex = src.assignIndex;
            dst.projectUUIDIndex = src.projectUUIDIndex;
            dst.issueTypeUuidIndex = src.issueTypeUuidIndex;
            dst.statusUuidIndex = src.statusUuidIndex;
            dst.readableIndex = src.readableIndex;
        }
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo schemaInfo = buildSchemaInfo();

    /**
     * Lists the same eight fields with the same types as the column info, under the class name
     * "RelatedTask".
     */
    private static OsObjectSchemaInfo buildSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RelatedTask");
        // Of the eight entries, only uuid sets the first two flags; only number and readable set
        // the last one, the same two columns validateTable requires to be non-nullable.
        builder.a("uuid", RealmFieldType.STRING, true, true, false);
        builder.a("summary", RealmFieldType.STRING, false, false, false);
        builder.a("number", RealmFieldType.INTEGER, false, false, true);
        builder.a("assign", RealmFieldType.STRING, false, false, false);
        builder.a("projectUUID", RealmFieldType.STRING, false, false, false);
        builder.a("issueTypeUuid", RealmFieldType.STRING, false, false, false);
        builder.a("statusUuid", RealmFieldType.STRING, false, false, false);
        builder.a("readable", RealmFieldType.BOOLEAN, false, false, true);
        return builder.a();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Both fields stay null until e() fills them; every accessor below dereferences proxyState, so
     * e() must run before any getter or setter.
     */
    private RelatedTaskColumnInfo columnInfo;
    private ProxyState<RelatedTask> proxyState;

    RelatedTaskRealmProxy() {
        proxyState.i();
    }

    /**
     * Runs its setup once: the null check makes any later call a no-op, keeping the first
     * proxyState and columnInfo.
     */
    @Override
    public void e() {
        if (proxyState != null) {
            return;
        }
        // The column info and the four values passed into the new ProxyState all come from one
        // shared context object, so it must already hold this row's data when e() runs;
        // copyOrUpdate fills it right before creating a proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.i.get();
        columnInfo = (RelatedTaskColumnInfo) context.c();
        proxyState = new ProxyState<RelatedTask>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    @Override
    public ProxyState<?> f() {
        return proxyState;
    }

    /**
     * Each getter makes the same proxyState.c().c() call first and then reads its own column from
     * the Row at the index cached in columnInfo.
     */
    @Override
    public String realmGet$assign() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.assignIndex);
    }

    @Override
    public String realmGet$issueTypeUuid() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.issueTypeUuidIndex);
    }

    @Override
    public int realmGet$number() {
        proxyState.c().c();
        // The column is read as a long and cast to int, keeping only the low 32 bits: a stored
        // 4294967297 would read back as 1.
        return (int) proxyState.d().c(columnInfo.numberIndex);
    }

    @Override
    public String realmGet$projectUUID() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.projectUUIDIndex);
    }

    @Override
    public boolean realmGet$readable() {
        proxyState.c().c();
        return proxyState.d().b(columnInfo.readableIndex);
    }

    @Override
    public String realmGet$statusUuid() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.statusUuidIndex);
    }

    @Override
    public String realmGet$summary() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.summaryIndex);
    }

    @Override
    public String realmGet$uuid() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.uuidIndex);
    }

    /**
     * The string setters share one shape: when proxyState.f() is true the write goes through the
     * row's table with the row's h() value and is skipped entirely when proxyState.a() is false;
     * otherwise it goes straight to the Row.
     */
    @Override
    public void realmSet$assign(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            // A null value takes a separate call on both paths, with no string argument, instead
            // of being passed through as a null string.
            if (value == null) {
                row.e().a(columnInfo.assignIndex, row.h(), true);
            } else {
                row.e().a(columnInfo.assignIndex, row.h(),
                    value, true);
            }
            return;
        }

        // Unlike the f() branch, this path makes the same proxyState.c().c() call the getters make
        // before touching the row.
        proxyState.c().c();
        if (value == null) {
            proxyState.d().i(columnInfo.assignIndex);
            return;
        }
        proxyState.d().a(columnInfo.assignIndex, value);
    }

    @Override
    public void realmSet$issueTypeUuid(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.e().a(columnInfo.issueTypeUuidIndex, row.h(), true);
            } else {
                row.e().a(columnInfo.issueTypeUuidIndex, row.h(),
                    value, true);
            }
            return;
        }

        proxyState.c().c();
        if (value == null) {
            proxyState.d().i(columnInfo.issueTypeUuidIndex);
            return;
        }
        proxyState.d().a(columnInfo.issueTypeUuidIndex, value);
    }

    /**
     * The int is passed on and widened to the long the column stores, so any int value is accepted
     * as is.
     */
    @Override
    public void realmSet$number(int value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            row.e().b(columnInfo.numberIndex, row.h(),
                value, true);
            return;
        }

        proxyState.c().c();
        proxyState.d().b(columnInfo.numberIndex, value);
    }

    @Override
    public void realmSet$projectUUID(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.e().a(columnInfo.projectUUIDIndex, row.h(), true);
            } else {
                row.e().a(columnInfo.projectUUIDIndex, row.h(),
                    value, true);
            }
            return;
        }

        proxyState.c().c();
        if (value == null) {
            proxyState.d().i(columnInfo.projectUUIDIndex);
            return;
        }
        proxyState.d().a(columnInfo.projectUUIDIndex, value);
    }

    @Override
    public void realmSet$readable(boolean value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            row.e().a(columnInfo.readableIndex, row.h(),
                value, true);
            return;
        }

        proxyState.c().c();
        proxyState.d().a(columnInfo.readableIndex, value);
    }

    @Override
    public void realmSet$statusUuid(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.e().a(columnInfo.statusUuidIndex, row.h(), true);
            } else {
                row.e().a(columnInfo.statusUuidIndex, row.h(),
                    value, true);
            }
            return;
        }

        proxyState.c().c();
        if (value == null) {
            proxyState.d().i(columnInfo.statusUuidIndex);
            return;
        }
        proxyState.d().a(columnInfo.statusUuidIndex, value);
    }

    @Override
    public void realmSet$summary(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.e().a(columnInfo.summaryIndex, row.h(), true);
            } else {
                row.e().a(columnInfo.summaryIndex, row.h(),
                    value, true);
            }
            return;
        }

        proxyState.c().c();
        if (value == null) {
            proxyState.d().i(columnInfo.summaryIndex);
            return;
        }
        proxyState.d().a(columnInfo.summaryIndex, value);
    }

    /**
     * Outside the f() branch this always throws, so a stored row's uuid cannot be reassigned;
     * callers that create rows pass the uuid at creation time instead, as copy does.
     */
    @Override
    public void realmSet$uuid(String value) {
        if (proxyState.f()) {
            return;
        }

        proxyState.c().c();
        throw new RealmException("Primary key field 'uuid' cannot be changed after object was created.");
    }

    /**
     * Nulls print as the word null, so output looks like RelatedTask =
     * proxy[{uuid:abc},{summary:null},{number:3},...,{readable:true}]; an object that fails
     * RealmObject.isValid gets only "Invalid object".
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RelatedTask = proxy[");
        stringBuilder.append("{uuid:");
        stringBuilder.append(realmGet$uuid() != null ? realmGet$uuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{summary:");
        stringBuilder.append(realmGet$summary() != null ? realmGet$summary() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{number:");
        stringBuilder.append(realmGet$number());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{assign:");
        stringBuilder.append(realmGet$assign() != null ? realmGet$assign() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{projectUUID:");
        stringBuilder.append(realmGet$projectUUID() != null ? realmGet$projectUUID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{issueTypeUuid:");
        stringBuilder.append(realmGet$issueTypeUuid() != null ? realmGet$issueTypeUuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{statusUuid:");
        stringBuilder.append(realmGet$statusUuid() != null ? realmGet$statusUuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{readable:");
        stringBuilder.append(realmGet$readable());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the same three values equals compares, the realm path, table name and row index, so
     * equal proxies always get equal hash codes; the result changes if the row's index changes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.c().h();
        String tableName = proxyState.d().e().e();
        long rowIndex = proxyState.d().h();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits by XOR-ing its high half into its low half; row
        // 5 adds 5, while row 4294967296 adds 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // An exact class check, so a plain RelatedTask or any subclass never equals a proxy, even
        // one holding the same values.
        if (RelatedTaskRealmProxy.class != o.getClass()) return false;

        RelatedTaskRealmProxy aRelatedTask = (RelatedTaskRealmProxy)o;

        String path = proxyState.c().h();
        String otherPath = aRelatedTask.proxyState.c().h();
        // Two null paths count as equal; a null path and a non-null one do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null)
            return false;

        String tableName = proxyState.d().e().e();
        String otherTableName = aRelatedTask.proxyState.d().e().e();

        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null)
            return false;

        if (proxyState.d().h() != aRelatedTask.proxyState.d().h()) return false;

        return true;
    }

    // The field name list is built but its read-only view is not kept.
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("uuid");
        fieldNames.add("summary");
        fieldNames.add("number");
        fieldNames.add("assign");
        fieldNames.add("projectUUID");
        fieldNames.add("issueTypeUuid");
        fieldNames.add("statusUuid");
        fieldNames.add("readable");
        Collections.unmodifiableList(fieldNames);
    }

    /**
     * The "class_" prefix plus the class name; validateTable looks up this same string.
     */
    public static String getTableName() {
        return "class_RelatedTask";
    }

    /**
     * Checks the stored table field by field and throws RealmMigrationNeededException at the first
     * mismatch; on success it returns the column indexes taken from that table.
     */
    public static RelatedTaskColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns){
        if (!sharedRealm.c("class_RelatedTask")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "The 'RelatedTask' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_RelatedTask");
        final long columnCount = table.d();
        // Fewer than 8 columns always fails, while more than 8 fails only when allowExtraColumns
        // is false; with 10 columns and the flag set, the count is logged and checking goes on.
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
        // Maps every stored column name to its type, extra columns included, so the later checks
        // can test presence and type by name.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.d(i), table.e(i));
        }

        final RelatedTaskColumnInfo columnInfo = new RelatedTaskColumnInfo(sharedRealm, table);

        // The primary key checks come before the per-field checks: the table must have one, and it
        // must sit at the uuid column's index.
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
        // For uuid and the other string columns, a column that does not allow null fails here, so
        // each string field must stay nullable in the stored table.
        if (!table.j(columnInfo.uuidIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "@PrimaryKey field 'uuid' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        if (!table.i(table.a("uuid"))) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Index not defined for field 'uuid' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("summary")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'summary' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("summary") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'summary' in existing Realm file.");
        }
        if (!table.j(columnInfo.summaryIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'summary' is required. Either set @Required to field 'summary' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("number")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'number' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("number") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'int' for field 'number' in existing Realm file.");
        }
        // The opposite rule for the primitive fields: number, and readable below, fail when their
        // column allows null, since int and boolean cannot hold null.
        if (table.j(columnInfo.numberIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'number' does support null values in the existing Realm file. Use corresponding boxed type for field 'number' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("assign")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'assign' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("assign") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'assign' in existing Realm file.");
        }
        if (!table.j(columnInfo.assignIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'assign' is required. Either set @Required to field 'assign' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("projectUUID")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'projectUUID' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("projectUUID") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'projectUUID' in existing Realm file.");
        }
        if (!table.j(columnInfo.projectUUIDIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'projectUUID' is required. Either set @Required to field 'projectUUID' or migrate using RealmObjectSchema.setNullable().");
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
        if (!columnTypes.containsKey("statusUuid")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'statusUuid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("statusUuid") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'statusUuid' in existing Realm file.");
        }
        if (!table.j(columnInfo.statusUuidIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'statusUuid' is required. Either set @Required to field 'statusUuid' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("readable")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'readable' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("readable") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'boolean' for field 'readable' in existing Realm file.");
        }
        if (table.j(columnInfo.readableIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'readable' does support null values in the existing Realm file. Use corresponding boxed type for field 'readable' or migrate using RealmObjectSchema.setNullable().");
        }
        return columnInfo;
    }

    /**
     * Returns the Realm-bound version of object, either the object itself, an existing proxy from
     * cache, an existing row updated in place, or a newly created row.
     */
    public static RelatedTask copyOrUpdate(Realm realm, RelatedTask object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // A proxy whose realm's b field differs from this realm's b is refused with
        // IllegalArgumentException before anything is looked up or written.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.f().c() != null && proxy.f().c().b != realm.b) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
        }

        // When the proxy's realm h() string matches realm.h(), the object is handed back as is,
        // with no copy and no update.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.f().c() != null && proxy.f().c().h().equals(realm.h())) {
                return object;
            }
        }
        io.realm.BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
        // The cache maps each source object to the proxy made for it, so passing the same object
        // twice in one run returns the same proxy without writing the row again.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RelatedTask) cachedRealmObject;
        } else {
            RelatedTask realmObject = null;
            boolean canUpdate = update;
            // With update set, the existing row is looked up by the source's uuid value; a null
            // uuid is searched with the one-argument b instead of the value lookup.
            if (canUpdate) {
                Table table = realm.c(RelatedTask.class);
                long pkColumnIndex = table.f();
                String value = ((RelatedTaskRealmProxyInterface) object).realmGet$uuid();
                // -1 means no row with this primary key was found
                long rowIndex = -1L;
                if (value == null) {
                    rowIndex = table.b(pkColumnIndex);
                } else {
                    rowIndex = table.a(pkColumnIndex, value);
                }
                // When the row exists, the context is filled with that row before the proxy is
                // constructed so e() can pick it up, and the no-argument a() runs in finally even
                // if construction throws.
                if (rowIndex != -1L) {
                    try {
                        objectContext.a(realm, table.g(rowIndex), realm.f.a(RelatedTask.class), false, Collections.<String> emptyList());
                        realmObject = new io.realm.RelatedTaskRealmProxy();
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.a();
                    }
                } else {
                    // No row holds this key, so the object is created through copy instead, with
                    // the update flag still passed along.
                    canUpdate = false;
                }
            }

            if (canUpdate) {
                return update(realm, realmObject, object, cache);
            } else {
                return copy(realm, object, update, cache);
            }
        }
    }

    /**
     * Creates a new row keyed by the source's uuid and fills its other seven fields; a source
     * already in the cache returns its earlier proxy untouched.
     */
    public static RelatedTask copy(Realm realm, RelatedTask newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RelatedTask) cachedRealmObject;
        } else {
            RelatedTask realmObject = realm.a(RelatedTask.class, ((RelatedTaskRealmProxyInterface) newObject).realmGet$uuid(), false, Collections.<String>emptyList());
            // The new proxy is cached before its fields are written, so any later lookup of the
            // same source during this run finds it.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            RelatedTaskRealmProxyInterface realmObjectSource = (RelatedTaskRealmProxyInterface) newObject;
            RelatedTaskRealmProxyInterface realmObjectCopy = (RelatedTaskRealmProxyInterface) realmObject;

            // uuid is not copied here because it was already given when the row was created, and
            // the proxy's uuid setter throws outside its f() branch.
            realmObjectCopy.realmSet$summary(realmObjectSource.realmGet$summary());
            realmObjectCopy.realmSet$number(realmObjectSource.realmGet$number());
            realmObjectCopy.realmSet$assign(realmObjectSource.realmGet$assign());
            realmObjectCopy.realmSet$projectUUID(realmObjectSource.realmGet$projectUUID());
            realmObjectCopy.realmSet$issueTypeUuid(realmObjectSource.realmGet$issueTypeUuid());
            realmObjectCopy.realmSet$statusUuid(realmObjectSource.realmGet$statusUuid());
            realmObjectCopy.realmSet$readable(realmObjectSource.realmGet$readable());
            return realmObject;
        }
    }

    /**
     * Copies a row's values into a new plain RelatedTask, returning null for a null object or when
     * currentDepth exceeds maxDepth; with maxDepth 0 a call at depth 0 copies, a call at depth 1
     * returns null.
     */
    public static RelatedTask createDetachedCopy(RelatedTask realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RelatedTask unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RelatedTask();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // An object already copied at this depth or a shallower one is returned as is; met at
            // depth 3 after being cached at depth 2, it is reused without refilling.
            if (currentDepth >= cachedObject.a) {
                return (RelatedTask) cachedObject.b;
            } else {
                // Met at a shallower depth than before, such as 1 after 2, the same instance is
                // reused, its recorded depth lowered to 1, and its fields refilled.
                unmanagedObject = (RelatedTask) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        RelatedTaskRealmProxyInterface unmanagedCopy = (RelatedTaskRealmProxyInterface) unmanagedObject;
        RelatedTaskRealmProxyInterface realmSource = (RelatedTaskRealmProxyInterface) realmObject;

        // Every field is copied here, uuid included, because the target is a plain RelatedTask,
        // not this proxy class with its throwing uuid setter.
        unmanagedCopy.realmSet$uuid(realmSource.realmGet$uuid());
        unmanagedCopy.realmSet$summary(realmSource.realmGet$summary());
        unmanagedCopy.realmSet$number(realmSource.realmGet$number());
        unmanagedCopy.realmSet$assign(realmSource.realmGet$assign());
        unmanagedCopy.realmSet$projectUUID(realmSource.realmGet$projectUUID());
        unmanagedCopy.realmSet$issueTypeUuid(realmSource.realmGet$issueTypeUuid());
        unmanagedCopy.realmSet$statusUuid(realmSource.realmGet$statusUuid());
        unmanagedCopy.realmSet$readable(realmSource.realmGet$readable());

        return unmanagedObject;
    }

    /**
     * Overwrites an existing row's fields with the values from newObject and returns that same row
     * object.
     */
    static RelatedTask update(Realm realm, RelatedTask realmObject, RelatedTask newObject, Map<RealmModel, RealmObjectProxy> cache) {
        RelatedTaskRealmProxyInterface realmObjectTarget = (RelatedTaskRealmProxyInterface) realmObject;
        RelatedTaskRealmProxyInterface realmObjectSource = (RelatedTaskRealmProxyInterface) newObject;


        // uuid is skipped because the row was found by that same uuid, and setting it through the
        // proxy would throw.
        realmObjectTarget.realmSet$summary(realmObjectSource.realmGet$summary());
        realmObjectTarget.realmSet$number(realmObjectSource.realmGet$number());
        realmObjectTarget.realmSet$assign(realmObjectSource.realmGet$assign());
        realmObjectTarget.realmSet$projectUUID(realmObjectSource.realmGet$projectUUID());
        realmObjectTarget.realmSet$issueTypeUuid(realmObjectSource.realmGet$issueTypeUuid());
        realmObjectTarget.realmSet$statusUuid(realmObjectSource.realmGet$statusUuid());
        realmObjectTarget.realmSet$readable(realmObjectSource.realmGet$readable());
        return realmObject;
    }

}
