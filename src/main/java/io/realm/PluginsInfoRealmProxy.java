/*
 * Maps the PluginsInfo model onto a stored table row. Each getter and setter reads or writes one
 * column through a proxy state, using column indices resolved once into a PluginsInfoColumnInfo.
 * validateTable checks an existing class_PluginsInfo table against the six expected fields and
 * returns those indices, and getExpectedObjectSchemaInfo describes the same six fields.
 * copyOrUpdate, copy and update move a plain object into a realm, looking up an existing row by
 * uuid when updating, while createDetachedCopy goes the other way into a new PluginsInfo. e() must
 * fill columnInfo and proxyState before any accessor, equals, hashCode or toString runs, since
 * they all dereference proxyState without a null check.
 */
package io.realm;

import ai.ones.android.ones.models.PluginsInfo;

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
public class PluginsInfoRealmProxy extends PluginsInfo
    implements RealmObjectProxy, PluginsInfoRealmProxyInterface {

    /**
     * Holds one long index per model field, six in all to match super(6). One constructor resolves
     * the indices by name and type from a table, and the other copies them from another instance.
     */
    static final class PluginsInfoColumnInfo extends ColumnInfo {
        long uuidIndex;
        long nameIndex;
        long avatarUrlIndex;
        long summaryIndex;
        long statusIndex;
        long projectIdIndex;

        /**
         * Each index is looked up by the column name and type written here. Renaming a field means
         * changing that string here, in the schema builder and in validateTable together.
         */
        PluginsInfoColumnInfo(SharedRealm realm, Table table) {
            super(6);
            this.uuidIndex = a(table, "uuid", RealmFieldType.STRING);
            this.nameIndex = a(table, "name", RealmFieldType.STRING);
            this.avatarUrlIndex = a(table, "avatarUrl", RealmFieldType.STRING);
            this.summaryIndex = a(table, "summary", RealmFieldType.STRING);
            this.statusIndex = a(table, "status", RealmFieldType.INTEGER);
            this.projectIdIndex = a(table, "projectId", RealmFieldType.STRING);
        }

        PluginsInfoColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            a(src, this);
        }

        @Override
        protected final ColumnInfo a(boolean mutable) {
            // Passes this as the source, so the new instance starts with the same six indices.
            return new PluginsInfoColumnInfo(this, mutable);
        }

        @Override
        protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts throw ClassCastException when either argument is not a
            // PluginsInfoColumnInfo, so copying only works between instances of this class.
            final PluginsInfoColumnInfo src = (PluginsInfoColumnInfo) rawSrc;
            final PluginsInfoColumnInfo dst = (PluginsInfoColumnInfo) rawDst;
            dst.uuidIndex = src.uuidIndex;
            dst.nameIndex = src.nameIndex;
            dst.avatarUrlIndex = src.avatarUrlIndex;
            dst.summaryIndex = src.summaryIndex;
            dst.statusIndex = src.statusIndex;
            dst.projectIdIndex = src.projectIdIndex;
        }
    }

    /**
     * Filled by e() from the thread's object context. Every accessor uses its indices to pick a
     * column.
     */
    private PluginsInfoColumnInfo columnInfo;
    /**
     * Null until e() runs. e() uses that null as its only guard, so the state is set up once per
     * instance.
     */
    private ProxyState<PluginsInfo> proxyState;
    /**
     * Built once when the class loads, so getExpectedObjectSchemaInfo hands out the same instance
     * on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    // Field names of the model; the resulting list is not kept.
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("uuid");
        fieldNames.add("name");
        fieldNames.add("avatarUrl");
        fieldNames.add("summary");
        fieldNames.add("status");
        fieldNames.add("projectId");
        Collections.unmodifiableList(fieldNames);
    }

    PluginsInfoRealmProxy() {
        // Dereferences proxyState, so the field must already be non-null when this body runs.
        // copyOrUpdate fills the thread's context just before constructing a proxy.
        proxyState.i();
    }

    @Override
    public void e() {
        // A second call returns here and keeps the first context's values, even if the thread's
        // context has changed since.
        if (this.proxyState != null) {
            return;
        }
        // Reads the per-thread context that copyOrUpdate fills before constructing a proxy.
        // columnInfo is cast from that context, so the context must hold a PluginsInfoColumnInfo.
        final BaseRealm.RealmObjectContext context = BaseRealm.i.get();
        this.columnInfo = (PluginsInfoColumnInfo) context.c();
        this.proxyState = new ProxyState<PluginsInfo>(this);
        // Copies four more context values into the new state, each through its own setter
        // overload.
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    @Override
    public String realmGet$uuid() {
        // Every getter makes this proxyState.c().c() call before reading the row. It then returns
        // whatever the row holds for that column, null included.
        proxyState.c().c();
        return proxyState.d().n(columnInfo.uuidIndex);
    }

    @Override
    public void realmSet$uuid(String value) {
        // When proxyState.f() is true, the value is dropped without error. Otherwise the setter
        // always throws, so a managed proxy's uuid cannot be changed through it.
        if (proxyState.f()) {
            // The primary key is ignored here.
            return;
        }
        proxyState.c().c();
        throw new RealmException("Primary key field 'uuid' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$name() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.nameIndex);
    }

    @Override
    public void realmSet$name(String value) {
        // There are two write paths. When proxyState.f() is true, the value goes through the row's
        // table with the row index, and it is dropped if proxyState.a() is false. Otherwise it
        // goes straight to the row. The same shape repeats for avatarUrl, summary and projectId.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            // Null takes the table overload without a value argument, and non-null the one that
            // carries the string. Every table write here passes true as the last argument.
            if (value == null) {
                row.e().a(columnInfo.nameIndex, row.h(), true);
            } else {
                row.e().a(columnInfo.nameIndex, row.h(), value, true);
            }
        } else {
            proxyState.c().c();
            // On this path null is written with the row's i() call, and a non-null value with a().
            if (value == null) {
                proxyState.d().i(columnInfo.nameIndex);
            } else {
                proxyState.d().a(columnInfo.nameIndex, value);
            }
        }
    }

    @Override
    public String realmGet$avatarUrl() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.avatarUrlIndex);
    }

    @Override
    public void realmSet$avatarUrl(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.e().a(columnInfo.avatarUrlIndex, row.h(), true);
            } else {
                row.e().a(columnInfo.avatarUrlIndex, row.h(), value, true);
            }
        } else {
            proxyState.c().c();
            if (value == null) {
                proxyState.d().i(columnInfo.avatarUrlIndex);
            } else {
                proxyState.d().a(columnInfo.avatarUrlIndex, value);
            }
        }
    }

    @Override
    public String realmGet$summary() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.summaryIndex);
    }

    @Override
    public void realmSet$summary(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.e().a(columnInfo.summaryIndex, row.h(), true);
            } else {
                row.e().a(columnInfo.summaryIndex, row.h(), value, true);
            }
        } else {
            proxyState.c().c();
            if (value == null) {
                proxyState.d().i(columnInfo.summaryIndex);
            } else {
                proxyState.d().a(columnInfo.summaryIndex, value);
            }
        }
    }

    @Override
    public int realmGet$status() {
        proxyState.c().c();
        // The stored value is read as a long and narrowed by a cast, so anything outside the int
        // range wraps. For example, 4294967297 reads back as 1.
        return (int) proxyState.d().c(columnInfo.statusIndex);
    }

    @Override
    public void realmSet$status(int value) {
        // status has no null case: on both paths the int is widened and written directly.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            row.e().b(columnInfo.statusIndex, row.h(), value, true);
        } else {
            proxyState.c().c();
            proxyState.d().b(columnInfo.statusIndex, value);
        }
    }

    @Override
    public String realmGet$projectId() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.projectIdIndex);
    }

    @Override
    public void realmSet$projectId(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.e().a(columnInfo.projectIdIndex, row.h(), true);
            } else {
                row.e().a(columnInfo.projectIdIndex, row.h(), value, true);
            }
        } else {
            proxyState.c().c();
            if (value == null) {
                proxyState.d().i(columnInfo.projectIdIndex);
            } else {
                proxyState.d().a(columnInfo.projectIdIndex, value);
            }
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Describes the six fields with the same names and order that the column info and
        // validateTable use.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("PluginsInfo");
        // uuid is the only field passed true for the first two flags, and status the only one
        // passed true for the last flag. These are the same two fields that validateTable treats
        // specially.
        builder.a("uuid", RealmFieldType.STRING, true, true, false);
        builder.a("name", RealmFieldType.STRING, false, false, false);
        builder.a("avatarUrl", RealmFieldType.STRING, false, false, false);
        builder.a("summary", RealmFieldType.STRING, false, false, false);
        builder.a("status", RealmFieldType.INTEGER, false, false, true);
        builder.a("projectId", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Checks run in a fixed order, and the first failure throws RealmMigrationNeededException. The
     * order is table present, column count, primary key, then presence, type and nullability for
     * each field. The resolved indices are returned only when every check passes.
     */
    public static PluginsInfoColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.c("class_PluginsInfo")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "The 'PluginsInfo' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_PluginsInfo");
        final long columnCount = table.d();
        // Fewer than six columns always throws. More than six throws unless allowExtraColumns is
        // set, in which case it is only logged and checking goes on. For example, seven columns
        // with allowExtraColumns true logs "expected 6 but was 7".
        if (columnCount != 6) {
            if (columnCount < 6) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Field count is less than expected - expected 6 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.a("Field count is more than expected - expected 6 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Field count is more than expected - expected 6 but was " + columnCount);
            }
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Maps every column, extras included, to its type, so the later checks can look fields up
        // by name.
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.d(i), table.e(i));
        }

        // Indices are resolved before the checks below, because the primary-key check compares the
        // table's key column with columnInfo.uuidIndex.
        final PluginsInfoColumnInfo columnInfo = new PluginsInfoColumnInfo(sharedRealm, table);

        if (!table.h()) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Primary key not defined for field 'uuid' in existing Realm file. @PrimaryKey was added.");
        }
        // The message names the field currently at the table's primary-key column, read via
        // table.d(table.f()).
        if (table.f() != columnInfo.uuidIndex) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Primary Key annotation definition was changed, from field " + table.d(table.f()) + " to field uuid");
        }
        if (!columnTypes.containsKey("uuid")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'uuid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("uuid") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'uuid' in existing Realm file.");
        }
        // Each String field passes only when table.j returns true for its column. For status,
        // further down, table.j must return false.
        if (!table.j(columnInfo.uuidIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "@PrimaryKey field 'uuid' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        // uuid also gets a table.i check on the column found by name. No other field has this
        // extra check.
        if (!table.i(table.a("uuid"))) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Index not defined for field 'uuid' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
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
        if (!columnTypes.containsKey("avatarUrl")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'avatarUrl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("avatarUrl") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'avatarUrl' in existing Realm file.");
        }
        if (!table.j(columnInfo.avatarUrlIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'avatarUrl' is required. Either set @Required to field 'avatarUrl' or migrate using RealmObjectSchema.setNullable().");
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
        if (!columnTypes.containsKey("status")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'status' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("status") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'int' for field 'status' in existing Realm file.");
        }
        // This is the reverse of the String checks: status fails when table.j returns true.
        if (table.j(columnInfo.statusIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'status' does support null values in the existing Realm file. Use corresponding boxed type for field 'status' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("projectId")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'projectId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("projectId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'projectId' in existing Realm file.");
        }
        if (!table.j(columnInfo.projectIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'projectId' is required. Either set @Required to field 'projectId' or migrate using RealmObjectSchema.setNullable().");
        }
        return columnInfo;
    }

    public static String getTableName() {
        return "class_PluginsInfo";
    }

    @Override
    public int hashCode() {
        // Built from the same three values that equals compares (realm name, table name and row
        // index), so equal proxies get equal hashes.
        String realmName = proxyState.c().h();
        String tableName = proxyState.d().e().e();
        long rowIndex = proxyState.d().h();

        int result = 17;
        // A null name adds 0 to the hash.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // XORs the high and low 32 bits of the row index before the int cast, so rows that differ
        // only above bit 31 still hash apart. For row 5 this adds 5 ^ (5 >>> 32) = 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        // Compares exact classes, so a subclass or a plain PluginsInfo with the same data is never
        // equal to a proxy.
        if (PluginsInfoRealmProxy.class != obj.getClass()) return false;

        PluginsInfoRealmProxy thatProxy = (PluginsInfoRealmProxy) obj;
        String thisRealmName = proxyState.c().h();
        String otherRealmName = thatProxy.proxyState.c().h();
        // Two null realm names count as equal, and the same rule applies to table names below.
        if (thisRealmName != null ? !thisRealmName.equals(otherRealmName) : otherRealmName != null) {
            return false;
        }

        String tableName = proxyState.d().e().e();
        String otherTableName = thatProxy.proxyState.d().e().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }

        // Objects in the same realm and table are equal exactly when their row indices match,
        // whatever their field values.
        if (proxyState.d().h() != thatProxy.proxyState.d().h()) {
            return false;
        }

        return true;
    }

    @Override
    public ProxyState<?> f() {
        // Exposes the state that e() set up. copyOrUpdate calls this on incoming objects to reach
        // their realm.
        return proxyState;
    }

     @SuppressWarnings("unchecked")
    public String toString() {
        // An invalid object yields this fixed text without reading any column.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces text such as PluginsInfo =
        // proxy[{uuid:a1},{name:null},{avatarUrl:null},{summary:s},{status:2},{projectId:p}]. Null
        // Strings print as the word null, and each non-null getter runs twice.
        StringBuilder stringBuilder = new StringBuilder("PluginsInfo = proxy[");
        {
            stringBuilder.append("{uuid:");
            stringBuilder.append(realmGet$uuid() != null ? realmGet$uuid() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{name:");
            stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{avatarUrl:");
            stringBuilder.append(realmGet$avatarUrl() != null ? realmGet$avatarUrl() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{summary:");
            stringBuilder.append(realmGet$summary() != null ? realmGet$summary() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{status:");
            stringBuilder.append(realmGet$status());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{projectId:");
            stringBuilder.append(realmGet$projectId() != null ? realmGet$projectId() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }


    /**
     * Outcomes in order: an exception for an object tied to another thread's realm, the object
     * itself if it already lives in this realm, a cached result, an updated existing row when
     * update finds the uuid, and otherwise a fresh copy.
     */
    public static PluginsInfo copyOrUpdate(Realm realm, PluginsInfo object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.f().c() != null) {
                final BaseRealm otherRealm = proxy.f().c();
                // Compares the b fields of the two realms. A mismatch throws before anything is
                // written.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
            }
        }
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            // An object whose realm has the same path is returned as is, without copying.
            if (proxy.f().c() != null && proxy.f().c().h().equals(realm.h())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.i.get();
        // The cache maps each source object to its managed proxy, so an object reached twice in
        // one operation maps to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PluginsInfo) cachedRealmObject;
        } else {
            PluginsInfo realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.c(PluginsInfo.class);
                long pkColumnIndex = table.f();
                String value = object.realmGet$uuid();
                long rowIndex;
                // A null uuid is looked up with table.b and a non-null one with table.a. A result
                // of -1 turns the update into a plain copy.
                if (value == null) {
                    rowIndex = table.b(pkColumnIndex);
                } else {
                    rowIndex = table.a(pkColumnIndex, value);
                }
                if (rowIndex == -1L) {
                    canUpdate = false;
                } else {
                    try {
                        // The context is filled before the proxy is constructed because e() reads
                        // it. The no-argument context.a() in finally runs even if construction
                        // throws.
                        context.a(realm, table.g(rowIndex), realm.f.a(PluginsInfo.class), false, Collections.<String> emptyList());
                        realmObject = new PluginsInfoRealmProxy();
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        context.a();
                    }
                }
            }
            // canUpdate is true only when update was requested and a row with this uuid was found.
            // realmObject is non-null exactly in that case.
            return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
        }
    }

    /**
     * Returns the cached proxy if this object was already copied. Otherwise it creates a row keyed
     * by the source uuid and copies the other five fields into it.
     */
    public static PluginsInfo copy(Realm realm, PluginsInfo newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PluginsInfo) cachedRealmObject;
        } else {
            // uuid is supplied at creation and not set again afterwards, since realmSet$uuid on a
            // managed proxy can throw.
            PluginsInfo realmObject = realm.a(PluginsInfo.class, newObject.realmGet$uuid(), false, Collections.<String>emptyList());
            // Cached before the fields are set, so a lookup of the same source during the copy
            // finds this proxy.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            realmObject.realmSet$name(newObject.realmGet$name());
            realmObject.realmSet$avatarUrl(newObject.realmGet$avatarUrl());
            realmObject.realmSet$summary(newObject.realmGet$summary());
            realmObject.realmSet$status(newObject.realmGet$status());
            realmObject.realmSet$projectId(newObject.realmGet$projectId());
            return realmObject;
        }
    }

    static PluginsInfo update(Realm realm, PluginsInfo realmObject, PluginsInfo newObject, Map<RealmModel, RealmObjectProxy> cache) {
        // uuid is left alone: it is the value the row was found by, and setting it on a managed
        // proxy can throw.
        realmObject.realmSet$name(newObject.realmGet$name());
        realmObject.realmSet$avatarUrl(newObject.realmGet$avatarUrl());
        realmObject.realmSet$summary(newObject.realmGet$summary());
        realmObject.realmSet$status(newObject.realmGet$status());
        realmObject.realmSet$projectId(newObject.realmGet$projectId());
        return realmObject;
    }

    /**
     * Returns null past maxDepth or for null input. The cache records the shallowest depth at
     * which each source was copied.
     */
    public static PluginsInfo createDetachedCopy(PluginsInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PluginsInfo standaloneObject;
        if (cachedObject == null) {
            standaloneObject = new PluginsInfo();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        } else {
            // A cached copy made at this depth or shallower is reused without refilling. A deeper
            // cached copy is refilled and its depth lowered: cached at 3 and now reached at 1, it
            // records 1.
            if (currentDepth >= cachedObject.a) {
                return (PluginsInfo) cachedObject.b;
            } else {
                standaloneObject = (PluginsInfo) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        // uuid is copied here too, because the target is a newly constructed PluginsInfo rather
        // than a managed proxy.
        standaloneObject.realmSet$uuid(realmObject.realmGet$uuid());
        standaloneObject.realmSet$name(realmObject.realmGet$name());
        standaloneObject.realmSet$avatarUrl(realmObject.realmGet$avatarUrl());
        standaloneObject.realmSet$summary(realmObject.realmGet$summary());
        standaloneObject.realmSet$status(realmObject.realmGet$status());
        standaloneObject.realmSet$projectId(realmObject.realmGet$projectId());
        return standaloneObject;
    }
}
