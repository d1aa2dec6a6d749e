/*
 * Stores ReportInfo objects as table rows. It is a subclass whose realmGet$/realmSet$ accessors
 * read and write eight columns: six strings, one long and one link to a ReportConfig. Each
 * accessor goes through proxyState and the column indexes held in columnInfo, and both of those
 * stay null until e() fills them, so e() must run before any accessor. validateTable checks an
 * existing "class_ReportInfo" table against the expected columns and returns those indexes.
 * copyOrUpdate, copy and update move a source object into a Realm, sharing one cache map, while
 * createDetachedCopy builds unmanaged copies down to a depth limit.
 */
package io.realm;

import ai.ones.android.ones.models.report.ReportConfig;
import ai.ones.android.ones.models.report.ReportInfo;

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
 * 报告
 */
@SuppressWarnings("all")
public class ReportInfoRealmProxy extends ReportInfo
    implements RealmObjectProxy, ReportInfoRealmProxyInterface {

    /**
     * Holds one long per persisted field, filled by name from a table. Adding or removing a field
     * means changing the super(8) count, the table constructor and the field-by-field copy below
     * together.
     */
    static final class ReportInfoColumnInfo extends ColumnInfo {
        long reportUuIdIndex;
        long uuidIndex;
        long nameIndex;
        long ownerIndex;
        long categoryIdIndex;
        long projectUuIdIndex;
        long updateTimeIndex;
        long reportConfigIndex;

        /**
         * Passes each column name with the type the field expects to a(...) and keeps the returned
         * long. The eight calls follow the same order as the schema builder and the field list.
         */
        ReportInfoColumnInfo(SharedRealm realm, Table table) {
            super(8);
            this.reportUuIdIndex = a(table, "reportUuId", RealmFieldType.STRING);
            this.uuidIndex = a(table, "uuid", RealmFieldType.STRING);
            this.nameIndex = a(table, "name", RealmFieldType.STRING);
            this.ownerIndex = a(table, "owner", RealmFieldType.STRING);
            this.categoryIdIndex = a(table, "categoryId", RealmFieldType.STRING);
            this.projectUuIdIndex = a(table, "projectUuId", RealmFieldType.STRING);
            this.updateTimeIndex = a(table, "updateTime", RealmFieldType.INTEGER);
            this.reportConfigIndex = a(table, "reportConfig", RealmFieldType.OBJECT);
        }

        /**
         * Builds a copy of another column info: after the superclass constructor runs, the
         * override of a(src, dst) below copies all eight index fields into this instance.
         */
        ReportInfoColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            a(src, this);
        }

        @Override
        protected final ColumnInfo a(boolean mutable) {
            return new ReportInfoColumnInfo(this, mutable);
        }

        @Override
        protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ReportInfoColumnInfo src = (ReportInfoColumnInfo) rawSrc;
            final ReportInfoColumnInfo dst = (ReportInfoColumnInfo) rawDst;
            dst.reportUuIdIndex = src.reportUuIdIndex;
            dst.uuidIndex = src.uuidIndex;
            dst.nameIndex = src.nameIndex;
            dst.ownerIndex = src.ownerIndex;
            dst.categoryIdIndex = src.categoryIdIndex;
            dst.projectUuIdIndex = src.projectUuIdIndex;
            dst.updateTimeIndex = src.updateTimeIndex;
            dst.reportConfigIndex = src.reportConfigIndex;
        }
    }

    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Null until e() assigns it from the current object context; every accessor reads column
     * indexes from it.
     */
    private ReportInfoColumnInfo columnInfo;
    /**
     * Null until e() creates it. All accessors, equals, hashCode and f() dereference it.
     */
    private ProxyState<ReportInfo> proxyState;

    // Field names in schema order; the resulting list is not kept.
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("reportUuId");
        fieldNames.add("uuid");
        fieldNames.add("name");
        fieldNames.add("owner");
        fieldNames.add("categoryId");
        fieldNames.add("projectUuId");
        fieldNames.add("updateTime");
        fieldNames.add("reportConfig");
        Collections.unmodifiableList(fieldNames);
    }

    ReportInfoRealmProxy() {
        proxyState.i();
    }

    @Override
    public void e() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.i.get();
        this.columnInfo = (ReportInfoColumnInfo) context.c();
        this.proxyState = new ProxyState<ReportInfo>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$reportUuId() {
        // Each getter calls proxyState.c().c() first and only then reads the column by its stored
        // index; the same two-step order is used by every accessor in this class.
        proxyState.c().c();
        return proxyState.d().n(columnInfo.reportUuIdIndex);
    }

    @Override
    public void realmSet$reportUuId(String value) {
        // The key column is never written through this setter: when proxyState.f() is true it
        // returns silently, and otherwise it throws RealmException. copy instead passes the key as
        // an argument to realm.a when the row is made.
        if (proxyState.f()) {
            // Primary Key
            return;
        }

        proxyState.c().c();
        // Reached for any managed call outside the proxyState.f() branch, whatever the value, even
        // one equal to the current key.
        throw new RealmException("Primary key field 'reportUuId' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$uuid() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.uuidIndex);
    }

    @Override
    public void realmSet$uuid(String value) {
        // Setters take one of three paths. If proxyState.f() is true and proxyState.a() is false,
        // the value is dropped. If both are true, the value is written through row.e() at the
        // row's h() with a trailing true. Otherwise it is written through proxyState.d() after
        // proxyState.c().c().
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                // A null value goes to the overload without a value argument, so the string
                // overload is only called with a non-null string.
                row.e().a(columnInfo.uuidIndex, row.h(), true);
            } else {
                row.e().a(columnInfo.uuidIndex, row.h(), value, true);
            }
            return;
        }

        // Same check as in the getters, done before the row is touched.
        proxyState.c().c();
        if (value == null) {
            // Null uses i(index) rather than passing null to a(index, value).
            proxyState.d().i(columnInfo.uuidIndex);
        } else {
            proxyState.d().a(columnInfo.uuidIndex, value);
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
        // Same three-path pattern as the uuid setter, applied to the name column.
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
    @SuppressWarnings("cast")
    public String realmGet$owner() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.ownerIndex);
    }

    @Override
    public void realmSet$owner(String value) {
        // Same three-path pattern as the uuid setter, applied to the owner column.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.e().a(columnInfo.ownerIndex, row.h(), true);
            } else {
                row.e().a(columnInfo.ownerIndex, row.h(), value, true);
            }
            return;
        }

        proxyState.c().c();
        if (value == null) {
            proxyState.d().i(columnInfo.ownerIndex);
        } else {
            proxyState.d().a(columnInfo.ownerIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$categoryId() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.categoryIdIndex);
    }

    @Override
    public void realmSet$categoryId(String value) {
        // Same three-path pattern as the uuid setter, applied to the categoryId column.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.e().a(columnInfo.categoryIdIndex, row.h(), true);
            } else {
                row.e().a(columnInfo.categoryIdIndex, row.h(), value, true);
            }
            return;
        }

        proxyState.c().c();
        if (value == null) {
            proxyState.d().i(columnInfo.categoryIdIndex);
        } else {
            proxyState.d().a(columnInfo.categoryIdIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$projectUuId() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.projectUuIdIndex);
    }

    @Override
    public void realmSet$projectUuId(String value) {
        // Same three-path pattern as the uuid setter, applied to the projectUuId column.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.e().a(columnInfo.projectUuIdIndex, row.h(), true);
            } else {
                row.e().a(columnInfo.projectUuIdIndex, row.h(), value, true);
            }
            return;
        }

        proxyState.c().c();
        if (value == null) {
            proxyState.d().i(columnInfo.projectUuIdIndex);
        } else {
            proxyState.d().a(columnInfo.projectUuIdIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$updateTime() {
        proxyState.c().c();
        // The value read by c(...) is cast to long before it is returned.
        return (long) proxyState.d().c(columnInfo.updateTimeIndex);
    }

    @Override
    public void realmSet$updateTime(long value) {
        // A primitive long cannot be null, so unlike the string setters there is no null branch;
        // both paths call a b(...) overload.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            row.e().b(columnInfo.updateTimeIndex, row.h(), value, true);
            return;
        }

        proxyState.c().c();
        proxyState.d().b(columnInfo.updateTimeIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public ReportConfig realmGet$reportConfig() {
        proxyState.c().c();
        // Returns null when h(index) is true for the link column. Otherwise it asks
        // proxyState.c().a(...) for a ReportConfig, passing the l(index) value, false and an empty
        // list.
        if (proxyState.d().h(columnInfo.reportConfigIndex)) {
            return null;
        }
        return proxyState.c().a(ReportConfig.class, proxyState.d().l(columnInfo.reportConfigIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$reportConfig(ReportConfig value) {
        // The link setter adds two steps to the usual f() path: it skips names listed in
        // proxyState.b(), and it turns an unmanaged value into a managed one before linking.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            // Skip the field when it is excluded from this object's creation.
            if (proxyState.b().contains("reportConfig")) {
                return;
            }
            // Replaces an unmanaged value with the result of ((Realm) proxyState.c()).b(value), so
            // everything below works on a proxy. The cast throws ClassCastException if c() is not
            // a Realm.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.c()).b(value);
            }

            final Row row = proxyState.d();
            if (value == null) {
                // A null link is cleared with g(index) before any validity checks, which only
                // apply to non-null values.
                row.g(columnInfo.reportConfigIndex);
                return;
            }
            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            // Compares realms by reference, so a value from another instance of the same file is
            // rejected too.
            if (((RealmObjectProxy) value).f().c() != proxyState.c()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            // Stores the linked proxy's own row h() in this row's link column.
            row.e().a(columnInfo.reportConfigIndex, row.h(), ((RealmObjectProxy) value).f().d().h(), true);
            return;
        }

        proxyState.c().c();
        if (value == null) {
           // Null clears the link and returns, with no other checks.
           proxyState.d().g(columnInfo.reportConfigIndex);
           return;
        }
        // Unlike the f() path, this path rejects an unmanaged value instead of converting it.
        if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).f().c() != proxyState.c()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        // Links to the target proxy's row h() after both checks have passed.
        proxyState.d().a(columnInfo.reportConfigIndex, ((RealmObjectProxy) value).f().d().h());
    }

    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the eight fields in the same order as the column info. The three booleans
        // differ only for reportUuId (true, true, false) and updateTime (false, false, true). Keep
        // them in step with validateTable, which demands a primary key and index on reportUuId and
        // rejects a nullable-passing updateTime.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ReportInfo");
        builder.a("reportUuId", RealmFieldType.STRING, true, true, false);
        builder.a("uuid", RealmFieldType.STRING, false, false, false);
        builder.a("name", RealmFieldType.STRING, false, false, false);
        builder.a("owner", RealmFieldType.STRING, false, false, false);
        builder.a("categoryId", RealmFieldType.STRING, false, false, false);
        builder.a("projectUuId", RealmFieldType.STRING, false, false, false);
        builder.a("updateTime", RealmFieldType.INTEGER, false, false, true);
        // The link field names its target class "ReportConfig"; validateTable checks for the
        // matching "class_ReportConfig" table.
        builder.a("reportConfig", RealmFieldType.OBJECT, "ReportConfig");
        return builder.a();
    }

    /**
     * Returns the single instance built when the class loaded.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Checks run in a fixed order and stop at the first mismatch with a
     * RealmMigrationNeededException carrying sharedRealm.f(). The order is: the table exists, the
     * column count, the primary key, each field's presence, type and nullability, and finally the
     * link target.
     */
    public static ReportInfoColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.c("class_ReportInfo")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "The 'ReportInfo' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_ReportInfo");
        final long columnCount = table.d();
        // For example, 7 columns throw "less than expected". With 9 columns and allowExtraColumns
        // true, RealmLog logs the count and validation goes on; with it false, the check throws.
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
        // Maps every column name to its type, extras included, so the lookups below find fields by
        // name wherever they sit.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.d(i), table.e(i));
        }

        final ReportInfoColumnInfo columnInfo = new ReportInfoColumnInfo(sharedRealm, table);

        // The table must have a primary key at all; the next check then requires that key to be
        // the reportUuId column, and its error names the current key column via
        // table.d(table.f()).
        if (!table.h()) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Primary key not defined for field 'reportUuId' in existing Realm file. @PrimaryKey was added.");
        }
        if (table.f() != columnInfo.reportUuIdIndex) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Primary Key annotation definition was changed, from field " + table.d(table.f()) + " to field reportUuId");
        }
        if (!columnTypes.containsKey("reportUuId")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'reportUuId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("reportUuId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'reportUuId' in existing Realm file.");
        }
        // reportUuId must pass j(...). If it fails, the "does not support null values" error is
        // thrown.
        if (!table.j(columnInfo.reportUuIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "@PrimaryKey field 'reportUuId' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        // The check runs on the column found by name through table.a("reportUuId"), not on the
        // stored index.
        if (!table.i(table.a("reportUuId"))) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Index not defined for field 'reportUuId' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("uuid")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'uuid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("uuid") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'uuid' in existing Realm file.");
        }
        // Each of the four string fields after reportUuId gets the same three checks: present,
        // STRING, and passing j(...).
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
        if (!columnTypes.containsKey("owner")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'owner' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("owner") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'owner' in existing Realm file.");
        }
        if (!table.j(columnInfo.ownerIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'owner' is required. Either set @Required to field 'owner' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("categoryId")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'categoryId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("categoryId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'categoryId' in existing Realm file.");
        }
        if (!table.j(columnInfo.categoryIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'categoryId' is required. Either set @Required to field 'categoryId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("projectUuId")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'projectUuId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("projectUuId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'projectUuId' in existing Realm file.");
        }
        if (!table.j(columnInfo.projectUuIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'projectUuId' is required. Either set @Required to field 'projectUuId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("updateTime")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'updateTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("updateTime") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'long' for field 'updateTime' in existing Realm file.");
        }
        // The j(...) test is inverted for updateTime: passing it throws, which matches the
        // primitive long accessors that have no null path.
        if (table.j(columnInfo.updateTimeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'updateTime' does support null values in the existing Realm file. Use corresponding boxed type for field 'updateTime' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("reportConfig")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'reportConfig' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("reportConfig") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'ReportConfig' for field 'reportConfig'");
        }
        // The link column is only checked after confirming the ReportConfig table exists, since
        // that table is needed for the comparison.
        if (!sharedRealm.c("class_ReportConfig")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing class 'class_ReportConfig' for field 'reportConfig'");
        }
        Table reportConfigTable = sharedRealm.b("class_ReportConfig");
        // Compares the link column's target table from table.f(index) with the ReportConfig table
        // through a(...); a mismatch reports both tables' e() values.
        if (!table.f(columnInfo.reportConfigIndex).a(reportConfigTable)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid RealmObject for field 'reportConfig': '" + table.f(columnInfo.reportConfigIndex).e() + "' expected - was '" + reportConfigTable.e() + "'");
        }

        // The returned indexes are the ones that e() later takes from the context as column info.
        return columnInfo;
    }

    public static String getTableName() {
        // Same string that validateTable looks up.
        return "class_ReportInfo";
    }

    public static ai.ones.android.ones.models.report.ReportInfo copyOrUpdate(Realm realm, ai.ones.android.ones.models.report.ReportInfo object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Throws IllegalArgumentException if the object is a proxy attached to a realm whose b
        // differs from realm.b.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).f().c() != null && ((RealmObjectProxy) object).f().c().b != realm.b) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // If the proxy's realm has an h() equal to realm.h(), the object is returned as is and
        // nothing is copied.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).f().c() != null && ((RealmObjectProxy) object).f().c().h().equals(realm.h())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
        // A source object already in the cache maps to the proxy recorded earlier, so an object
        // reached twice in one graph is copied only once.
        RealmModel realmObject = (RealmModel) cache.get(object);
        if (realmObject != null) {
            return (ai.ones.android.ones.models.report.ReportInfo) realmObject;
        }
        ai.ones.android.ones.models.report.ReportInfo realmObject_r = null;
        boolean canUpdate = update;
        // Only when update is true does it look up an existing row by primary key: a null key goes
        // to table.b(pk), and any other key goes to table.a(pk, value).
        if (canUpdate) {
            Table table = realm.c(ai.ones.android.ones.models.report.ReportInfo.class);
            long pkColumnIndex = table.f();
            String value = ((ReportInfoRealmProxyInterface) object).realmGet$reportUuId();
            long rowIndex = -1;
            if (value == null) {
                rowIndex = table.b(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, value);
            }
            // -1: no row with this primary key
            if (rowIndex == -1) {
                canUpdate = false;
            } else {
                // The five-argument objectContext.a(...) runs before the proxy is constructed. The
                // finally block runs objectContext.a() whether or not construction throws, and the
                // new proxy is cached before update fills it.
                try {
                    objectContext.a(realm, table.g(rowIndex), realm.f.a(ai.ones.android.ones.models.report.ReportInfo.class), false, Collections.<String> emptyList());
                    realmObject_r = new io.realm.ReportInfoRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject_r);
                } finally {
                    objectContext.a();
                }
            }
        }
        // For example, if update is true but no row has the key "r1", canUpdate becomes false and
        // copy runs, still receiving update=true for the linked ReportConfig.
        return (canUpdate) ? update(realm, realmObject_r, object, cache) : copy(realm, object, update, cache);
    }

    public static ai.ones.android.ones.models.report.ReportInfo copy(Realm realm, ai.ones.android.ones.models.report.ReportInfo newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A cache hit returns the existing proxy without re-copying any fields.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ai.ones.android.ones.models.report.ReportInfo) cachedRealmObject;
        }
        // The primary key is given here when the object is made; it is never copied by calling the
        // key setter, since that setter throws.
        ai.ones.android.ones.models.report.ReportInfo realmObject =
            realm.a(ai.ones.android.ones.models.report.ReportInfo.class, ((ReportInfoRealmProxyInterface) newObject).realmGet$reportUuId(), false, Collections.<String> emptyList());
        // The object is cached before its fields and link are copied, so a path in the graph that
        // leads back to newObject reuses this proxy instead of recursing.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((ReportInfoRealmProxyInterface) realmObject).realmSet$uuid(((ReportInfoRealmProxyInterface) newObject).realmGet$uuid());
        ((ReportInfoRealmProxyInterface) realmObject).realmSet$name(((ReportInfoRealmProxyInterface) newObject).realmGet$name());
        ((ReportInfoRealmProxyInterface) realmObject).realmSet$owner(((ReportInfoRealmProxyInterface) newObject).realmGet$owner());
        ((ReportInfoRealmProxyInterface) realmObject).realmSet$categoryId(((ReportInfoRealmProxyInterface) newObject).realmGet$categoryId());
        ((ReportInfoRealmProxyInterface) realmObject).realmSet$projectUuId(((ReportInfoRealmProxyInterface) newObject).realmGet$projectUuId());
        ((ReportInfoRealmProxyInterface) realmObject).realmSet$updateTime(((ReportInfoRealmProxyInterface) newObject).realmGet$updateTime());
        // Three cases: a null link is cleared, a ReportConfig already in the cache is reused, and
        // any other is copied through ReportConfigRealmProxy.copyOrUpdate with the same update
        // flag.
        ai.ones.android.ones.models.report.ReportConfig reportConfigObj = ((ReportInfoRealmProxyInterface) newObject).realmGet$reportConfig();
        if (reportConfigObj == null) {
            ((ReportInfoRealmProxyInterface) realmObject).realmSet$reportConfig(null);
        } else {
            ai.ones.android.ones.models.report.ReportConfig cachereportConfig = (ai.ones.android.ones.models.report.ReportConfig) cache.get(reportConfigObj);
            if (cachereportConfig != null) {
                ((ReportInfoRealmProxyInterface) realmObject).realmSet$reportConfig(cachereportConfig);
            } else {
                ((ReportInfoRealmProxyInterface) realmObject).realmSet$reportConfig(ReportConfigRealmProxy.copyOrUpdate(realm, reportConfigObj, update, cache));
            }
        }
        // Returns the managed proxy, with all eight fields taken from newObject.
        return realmObject;
    }

    public static ai.ones.android.ones.models.report.ReportInfo createDetachedCopy(ai.ones.android.ones.models.report.ReportInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Depth bounds the copy. With maxDepth 1, this object is copied at depth 0 and its
        // ReportConfig at depth 1, while anything at depth 2 comes back as null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ai.ones.android.ones.models.report.ReportInfo unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ai.ones.android.ones.models.report.ReportInfo();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Suppose an object was first reached at depth 2 and is now reached at depth 1: 1 >= 2
            // fails, so the same unmanaged object is refilled and its a set to 1. Reaching it
            // again at depth 2 or deeper returns it untouched.
            if (currentDepth >= cachedObject.a) {
                return (ai.ones.android.ones.models.report.ReportInfo) cachedObject.b;
            } else {
                unmanagedObject = (ai.ones.android.ones.models.report.ReportInfo) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        ((ReportInfoRealmProxyInterface) unmanagedObject).realmSet$reportUuId(((ReportInfoRealmProxyInterface) realmObject).realmGet$reportUuId());
        ((ReportInfoRealmProxyInterface) unmanagedObject).realmSet$uuid(((ReportInfoRealmProxyInterface) realmObject).realmGet$uuid());
        ((ReportInfoRealmProxyInterface) unmanagedObject).realmSet$name(((ReportInfoRealmProxyInterface) realmObject).realmGet$name());
        ((ReportInfoRealmProxyInterface) unmanagedObject).realmSet$owner(((ReportInfoRealmProxyInterface) realmObject).realmGet$owner());
        ((ReportInfoRealmProxyInterface) unmanagedObject).realmSet$categoryId(((ReportInfoRealmProxyInterface) realmObject).realmGet$categoryId());
        ((ReportInfoRealmProxyInterface) unmanagedObject).realmSet$projectUuId(((ReportInfoRealmProxyInterface) realmObject).realmGet$projectUuId());
        ((ReportInfoRealmProxyInterface) unmanagedObject).realmSet$updateTime(((ReportInfoRealmProxyInterface) realmObject).realmGet$updateTime());

        ((ReportInfoRealmProxyInterface) unmanagedObject).realmSet$reportConfig(
                ReportConfigRealmProxy.createDetachedCopy(((ReportInfoRealmProxyInterface) realmObject).realmGet$reportConfig(), currentDepth+1, maxDepth, cache));
        // Returns the filled unmanaged object; its link is null if the depth limit cut it off.
        return unmanagedObject;
    }

    /**
     * Overwrites every field except reportUuId with values from newObject. The link is handled as
     * in copy, except copyOrUpdate always receives true, because this method takes no update flag.
     */
    static ai.ones.android.ones.models.report.ReportInfo update(Realm realm, ai.ones.android.ones.models.report.ReportInfo realmObject, ai.ones.android.ones.models.report.ReportInfo newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((ReportInfoRealmProxyInterface) realmObject).realmSet$uuid(((ReportInfoRealmProxyInterface) newObject).realmGet$uuid());
        ((ReportInfoRealmProxyInterface) realmObject).realmSet$name(((ReportInfoRealmProxyInterface) newObject).realmGet$name());
        ((ReportInfoRealmProxyInterface) realmObject).realmSet$owner(((ReportInfoRealmProxyInterface) newObject).realmGet$owner());
        ((ReportInfoRealmProxyInterface) realmObject).realmSet$categoryId(((ReportInfoRealmProxyInterface) newObject).realmGet$categoryId());
        ((ReportInfoRealmProxyInterface) realmObject).realmSet$projectUuId(((ReportInfoRealmProxyInterface) newObject).realmGet$projectUuId());
        ((ReportInfoRealmProxyInterface) realmObject).realmSet$updateTime(((ReportInfoRealmProxyInterface) newObject).realmGet$updateTime());
        ReportConfig reportConfigObj = ((ReportInfoRealmProxyInterface) newObject).realmGet$reportConfig();
        if (reportConfigObj == null) {
            ((ReportInfoRealmProxyInterface) realmObject).realmSet$reportConfig(null);
        } else {
            ai.ones.android.ones.models.report.ReportConfig cachereportConfig = (ai.ones.android.ones.models.report.ReportConfig) cache.get(reportConfigObj);
            if (cachereportConfig != null) {
                ((ReportInfoRealmProxyInterface) realmObject).realmSet$reportConfig(cachereportConfig);
            } else {
                ((ReportInfoRealmProxyInterface) realmObject).realmSet$reportConfig(ReportConfigRealmProxy.copyOrUpdate(realm, reportConfigObj, true, cache));
            }
        }
        return realmObject;
    }

    @Override
    public String toString() {
        // An object that fails RealmObject.isValid prints as "Invalid object" without reading any
        // columns.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Output looks like "ReportInfo =
        // proxy[{reportUuId:r1},{uuid:null},…,{reportConfig:ReportConfig}]". Null strings print as
        // "null", and a set link prints only its class name, not its contents.
        StringBuilder stringBuilder = new StringBuilder("ReportInfo = proxy[");
        stringBuilder.append("{reportUuId:");
        stringBuilder.append(realmGet$reportUuId() != null ? realmGet$reportUuId() : "null");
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
        stringBuilder.append("{owner:");
        stringBuilder.append(realmGet$owner() != null ? realmGet$owner() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{categoryId:");
        stringBuilder.append(realmGet$categoryId() != null ? realmGet$categoryId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{projectUuId:");
        stringBuilder.append(realmGet$projectUuId() != null ? realmGet$projectUuId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updateTime:");
        stringBuilder.append(realmGet$updateTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reportConfig:");
        stringBuilder.append(realmGet$reportConfig() != null ? "ReportConfig" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> f() {
        // Other proxies use this: copyOrUpdate reads f().c() to compare realms, and the link
        // setter reads f().d().h() to get the target row.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Combines the same three values that equals compares, so equal proxies hash alike.
        String realmName = proxyState.c().h();
        String tableName = proxyState.d().e().e();
        long rowIndex = proxyState.d().h();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row value into an int. For example, rowIndex 5 gives 5 ^ 0 = 5, and
        // result = 31 * (31 * (31 * 17 + pathHash) + tableHash) + 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class match is required, so a plain ReportInfo is never equal to a proxy, even one
        // with the same field values.
        if (o == null || getClass() != o.getClass()) return false;

        ReportInfoRealmProxy aReportInfo = (ReportInfoRealmProxy)o;

        String path = proxyState.c().h();
        String otherPath = aReportInfo.proxyState.c().h();
        // A null-safe comparison: two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.d().e().e();
        String otherTableName = aReportInfo.proxyState.d().e().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same path and table but a different row h() means a different object.
        if (proxyState.d().h() != aReportInfo.proxyState.d().h()) return false;

        return true;
    }

}
