package io.realm;

import ai.ones.android.ones.models.StatusCountForSprint;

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

public class StatusCountForSprintRealmProxy extends StatusCountForSprint
    implements RealmObjectProxy, StatusCountForSprintRealmProxyInterface {

    /**
     * Caches the column position of each of the four fields, so accessors index the row directly
     * instead of looking columns up by name.
     */
    static final class StatusCountForSprintColumnInfo extends ColumnInfo {
        long uuidIndex;
        long todoIndex;
        long inProgressIndex;
        long doneIndex;

        /**
         * Resolves each position by name and expected type against the given table; the 4 passed
         * to super matches the four fields resolved here.
         */
        StatusCountForSprintColumnInfo(SharedRealm realm, Table table) {
            super(4);
            this.uuidIndex = a(table, "uuid", RealmFieldType.STRING);
            this.todoIndex = a(table, "todo", RealmFieldType.INTEGER);
            this.inProgressIndex = a(table, "inProgress", RealmFieldType.INTEGER);
            this.doneIndex = a(table, "done", RealmFieldType.INTEGER);
        }

        /**
         * Copy constructor: after super copies the base state with the given mutable flag, a(src,
         * this) copies the four positions.
         */
        StatusCountForSprintColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            a(src, this);
        }

        @Override
        protected final ColumnInfo a(boolean mutable) {
            return new StatusCountForSprintColumnInfo(this, mutable);
        }

        @Override
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            final StatusCountForSprintColumnInfo srcInfo = (StatusCountForSprintColumnInfo) src;
            final StatusCountForSprintColumnInfo dstInfo = (StatusCountForSprintColumnInfo) dst;
            dstInfo.uuidIndex = srcInfo.uuidIndex;
            dstInfo.todoIndex = srcInfo.todoIndex;
            dstInfo.inProgressIndex = srcInfo.inProgressIndex;
            dstInfo.doneIndex = srcInfo.doneIndex;
        }
    }

    /**
     * Built once when the class loads and shared by every caller of getSchemaInfo.
     */
    private static final OsObjectSchemaInfo schemaInfo = createSchemaInfo();

    private static OsObjectSchemaInfo createSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("StatusCountForSprint");
        builder.a("uuid", RealmFieldType.STRING, true, true, false);
        builder.a("todo", RealmFieldType.INTEGER, false, false, true);
        builder.a("inProgress", RealmFieldType.INTEGER, false, false, true);
        builder.a("done", RealmFieldType.INTEGER, false, false, true);
        return builder.a();
    }

    /**
     * Column positions for this proxy, taken from the thread context in e(); null until then.
     */
    private StatusCountForSprintColumnInfo columnInfo;
    /**
     * Null until e() runs; e() checks it first, so a second call leaves the existing state
     * untouched.
     */
    private ProxyState<StatusCountForSprint> proxyState;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("uuid");
        fieldNames.add("todo");
        fieldNames.add("inProgress");
        fieldNames.add("done");
        Collections.unmodifiableList(fieldNames);
    }

    StatusCountForSprintRealmProxy() {
        proxyState.i();
    }

    /**
     * Takes the per-thread context from BaseRealm.i and copies its column info, from context.c(),
     * into columnInfo. It then builds a ProxyState and hands it the four context values from e(),
     * f(), b() and d(). The context must be populated before this runs, which is why copyOrUpdate
     * fills it around the proxy constructor.
     */
    @Override
    public void e() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.i.get();
        this.columnInfo = (StatusCountForSprintColumnInfo) context.c();
        this.proxyState = new ProxyState<StatusCountForSprint>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    @Override
    public String realmGet$uuid() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.uuidIndex);
    }

    @Override
    public void realmSet$uuid(String value) {
        // When proxyState.f() is true, the given value is discarded and uuid keeps the value it
        // was created with. Otherwise the method throws, because uuid is the key column and a
        // stored key cannot change.
        if (proxyState.f()) {
            // Primary key is left as it was created
        } else {
            proxyState.c().c();
            throw new RealmException("Primary key field 'uuid' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$todo() {
        proxyState.c().c();
        return (int) proxyState.d().c(columnInfo.todoIndex);
    }

    @Override
    public void realmSet$todo(int value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            row.e().b(columnInfo.todoIndex, row.h(), value, true);
        } else {
            proxyState.c().c();
            proxyState.d().b(columnInfo.todoIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$inProgress() {
        proxyState.c().c();
        return (int) proxyState.d().c(columnInfo.inProgressIndex);
    }

    @Override
    public void realmSet$inProgress(int value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            row.e().b(columnInfo.inProgressIndex, row.h(), value, true);
        } else {
            proxyState.c().c();
            proxyState.d().b(columnInfo.inProgressIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$done() {
        proxyState.c().c();
        return (int) proxyState.d().c(columnInfo.doneIndex);
    }

    @Override
    public void realmSet$done(int value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            row.e().b(columnInfo.doneIndex, row.h(), value, true);
        } else {
            proxyState.c().c();
            proxyState.d().b(columnInfo.doneIndex, value);
        }
    }

    public static OsObjectSchemaInfo getSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Runs its checks in a fixed order: table exists, column count, primary key, then presence,
     * type and nullability for each field. The first failure throws RealmMigrationNeededException.
     * Extra columns are tolerated only when allowExtraColumns is true: 5 columns then logs and
     * continues, 5 without the flag throws, and 3 always throws.
     */
    public static StatusCountForSprintColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.c("class_StatusCountForSprint")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "The 'StatusCountForSprint' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_StatusCountForSprint");
        final long columnCount = table.d();
        if (columnCount != 4) {
            if (columnCount < 4) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Field count is less than expected - expected 4 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.a("Field count is more than expected - expected 4 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Field count is more than expected - expected 4 but was " + columnCount);
            }
        }
        // Records the name and type of every column, extra ones included, so the field checks
        // below look columns up by name, not by position.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.d(i), table.e(i));
        }

        // Resolves the four positions first, because the key and nullability checks below compare
        // against them.
        final StatusCountForSprintColumnInfo columnInfo = new StatusCountForSprintColumnInfo(sharedRealm, table);

        if (!table.h()) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Primary key not defined for field 'uuid' in existing Realm file. @PrimaryKey was added.");
        }
        // The table's key column must be the one resolved for uuid; otherwise the message names
        // whichever column currently holds the key.
        if (table.f() != columnInfo.uuidIndex) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Primary Key annotation definition was changed, from field " + table.d(table.f()) + " to field uuid");
        }
        if (!columnTypes.containsKey("uuid")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'uuid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("uuid") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'uuid' in existing Realm file.");
        }
        // uuid requires table.j to return true at its position, while each of the three count
        // columns requires it to return false.
        if (!table.j(columnInfo.uuidIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "@PrimaryKey field 'uuid' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        // uuid must also pass table.i, looked up by name; the count columns have no such check.
        if (!table.i(table.a("uuid"))) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Index not defined for field 'uuid' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("todo")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'todo' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("todo") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'int' for field 'todo' in existing Realm file.");
        }
        if (table.j(columnInfo.todoIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'todo' does support null values in the existing Realm file. Use corresponding boxed type for field 'todo' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("inProgress")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'inProgress' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("inProgress") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'int' for field 'inProgress' in existing Realm file.");
        }
        if (table.j(columnInfo.inProgressIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'inProgress' does support null values in the existing Realm file. Use corresponding boxed type for field 'inProgress' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("done")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'done' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("done") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'int' for field 'done' in existing Realm file.");
        }
        if (table.j(columnInfo.doneIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'done' does support null values in the existing Realm file. Use corresponding boxed type for field 'done' or migrate using RealmObjectSchema.setNullable().");
        }
        return columnInfo;
    }

    public static String getTableName() {
        return "class_StatusCountForSprint";
    }

    /**
     * Rejects a source whose Realm has a different b from realm.b. It returns the source unchanged
     * when that Realm's h() equals realm.h(), and reuses a cached result so each source maps to
     * one result per call tree. With update true, the row is looked up by uuid: table.b for a null
     * key, table.a otherwise. A result of -1 means no row, so the method falls back to copy.
     */
    public static StatusCountForSprint copyOrUpdate(Realm realm, StatusCountForSprint object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).f().c() != null && ((RealmObjectProxy)object).f().c().b != realm.b) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).f().c() != null && ((RealmObjectProxy)object).f().c().h().equals(realm.h())) {
            return object;
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
        RealmModel realmObject = cache.get(object);
        if (realmObject != null) {
            return (StatusCountForSprint) realmObject;
        }

        StatusCountForSprint realmObject1 = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.c(StatusCountForSprint.class);
            long pkColumnIndex = table.f();
            long rowIndex;
            String value = ((StatusCountForSprintRealmProxyInterface) object).realmGet$uuid();
            if (value == null) {
                rowIndex = table.b(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, value);
            }
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The proxy constructor path reads the thread context, so objectContext.a(...)
                    // must come before new. The finally block calls objectContext.a() even if
                    // construction throws.
                    objectContext.a(realm, table.g(rowIndex), realm.f.a(StatusCountForSprint.class), false, Collections.<String> emptyList());
                    realmObject1 = new StatusCountForSprintRealmProxy();
                    // Caching the source here lets repeated references to it in the same call
                    // resolve to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject1);
                } finally {
                    objectContext.a();
                }
            }
        }

        // For example, update=true with a uuid already stored updates that row's counts;
        // update=true with an unknown uuid, or update=false, creates a new object through copy.
        return (canUpdate) ? update(realm, realmObject1, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Creates a new managed object with the source's uuid supplied at creation, then copies only
     * the three counts; uuid is never set afterwards, and realmSet$uuid would refuse the change.
     */
    public static StatusCountForSprint copy(Realm realm, StatusCountForSprint newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmModel realmObject = cache.get(newObject);
        if (realmObject != null) {
            return (StatusCountForSprint) realmObject;
        }

        StatusCountForSprint realmObject1 = realm.a(StatusCountForSprint.class, ((StatusCountForSprintRealmProxyInterface) newObject).realmGet$uuid(), false, Collections.<String>emptyList());
        // Cached before the fields are copied, so a cache lookup during the copy finds this
        // object.
        cache.put(newObject, (RealmObjectProxy) realmObject1);

        StatusCountForSprintRealmProxyInterface realmObjectSource = (StatusCountForSprintRealmProxyInterface) newObject;
        StatusCountForSprintRealmProxyInterface realmObjectCopy = (StatusCountForSprintRealmProxyInterface) realmObject1;

        realmObjectCopy.realmSet$todo(realmObjectSource.realmGet$todo());
        realmObjectCopy.realmSet$inProgress(realmObjectSource.realmGet$inProgress());
        realmObjectCopy.realmSet$done(realmObjectSource.realmGet$done());
        return realmObject1;
    }

    /**
     * Returns null past maxDepth or for a null source. A cached copy is returned unchanged if it
     * was recorded at the same or a lower depth; otherwise it is refilled and its depth lowered.
     * For example, cached at depth 2 and met again at 1, it is refilled and recorded as 1; met at
     * 3, it is returned as is.
     */
    public static StatusCountForSprint createDetachedCopy(StatusCountForSprint realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        StatusCountForSprint unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new StatusCountForSprint();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (StatusCountForSprint) cachedObject.b;
            } else {
                unmanagedObject = (StatusCountForSprint) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        StatusCountForSprintRealmProxyInterface unmanagedCopy = (StatusCountForSprintRealmProxyInterface) unmanagedObject;
        StatusCountForSprintRealmProxyInterface realmSource = (StatusCountForSprintRealmProxyInterface) realmObject;
        // Unlike copy, a detached copy does carry uuid over, since the target here is a plain
        // StatusCountForSprint rather than a proxy.
        unmanagedCopy.realmSet$uuid(realmSource.realmGet$uuid());
        unmanagedCopy.realmSet$todo(realmSource.realmGet$todo());
        unmanagedCopy.realmSet$inProgress(realmSource.realmGet$inProgress());
        unmanagedCopy.realmSet$done(realmSource.realmGet$done());

        return unmanagedObject;
    }

    /**
     * Overwrites only the three counts on an existing managed object. uuid stays unchanged,
     * because it is the key that copyOrUpdate used to find the row.
     */
    static StatusCountForSprint update(Realm realm, StatusCountForSprint realmObject, StatusCountForSprint newObject, Map<RealmModel, RealmObjectProxy> cache) {
        StatusCountForSprintRealmProxyInterface realmObjectTarget = (StatusCountForSprintRealmProxyInterface) realmObject;
        StatusCountForSprintRealmProxyInterface realmObjectSource = (StatusCountForSprintRealmProxyInterface) newObject;
        realmObjectTarget.realmSet$todo(realmObjectSource.realmGet$todo());
        realmObjectTarget.realmSet$inProgress(realmObjectSource.realmGet$inProgress());
        realmObjectTarget.realmSet$done(realmObjectSource.realmGet$done());
        return realmObject;
    }

    @Override
    public String toString() {
        // An invalid object gets a fixed string before any getter runs.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("StatusCountForSprint = proxy[");
        stringBuilder.append("{uuid:");
        stringBuilder.append(realmGet$uuid() != null ? realmGet$uuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{todo:");
        stringBuilder.append(realmGet$todo());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{inProgress:");
        stringBuilder.append(realmGet$inProgress());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{done:");
        stringBuilder.append(realmGet$done());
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
        long rowIndex = proxyState.d().h();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        Class<?> aClass1 = this.getClass();
        Class<?> aClass2 = o.getClass();
        if( aClass1 != aClass2 ) return false;

        StatusCountForSprintRealmProxy aStatusCountForSprint = (StatusCountForSprintRealmProxy)o;

        String path1 = proxyState.c().h();
        String path2 = aStatusCountForSprint.proxyState.c().h();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;

        String tableName1 = proxyState.d().e().e();
        String tableName2 = aStatusCountForSprint.proxyState.d().e().e();
        if (tableName1 != null ? !tableName1.equals(tableName2) : tableName2 != null) return false;

        if (proxyState.d().h() != aStatusCountForSprint.proxyState.d().h()) return false;

        return true;
    }
}
