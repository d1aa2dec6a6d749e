/*
 * Maps StepFiledConfig objects onto the table class_StepFiledConfig, which has a string primary
 * key and two links to StepFiled rows. validateTable checks an existing table against the three
 * expected columns and returns their indexes, and the accessors read those indexes through
 * columnInfo. copyOrUpdate, copy and update move an object graph into a Realm, sharing one cache
 * so that each source object is handled once. createDetachedCopy goes the other way under a depth
 * limit. The accessors dereference columnInfo and proxyState, which only e() assigns in this
 * class, so e() has to run before any get or set.
 */
package io.realm;

import ai.ones.android.ones.models.field.StepFiled;
import ai.ones.android.ones.models.field.StepFiledConfig;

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

public class StepFiledConfigRealmProxy extends StepFiledConfig
    implements RealmObjectProxy, StepFiledConfigRealmProxyInterface {

    /**
     * Holds the column indexes of the three stored fields, resolved by name against a table so
     * that accessors address columns by number.
     */
    static final class StepFiledConfigColumnInfo extends ColumnInfo {
        long uuidColumnIndex;
        long stepStartColumnIndex;
        long stepEndColumnIndex;

        StepFiledConfigColumnInfo(SharedRealm realm, Table table) {
            // The 3 must match the number of addColumnDetails calls below, so adding a field means
            // changing both.
            super(3);
            this.uuidColumnIndex = addColumnDetails(table, "stepFiledConfigUuID", RealmFieldType.STRING);
            this.stepStartColumnIndex = addColumnDetails(table, "stepStart", RealmFieldType.OBJECT);
            this.stepEndColumnIndex = addColumnDetails(table, "stepEnd", RealmFieldType.OBJECT);
        }

        /**
         * Copies the three indexes from src through copy(src, this), so the new instance addresses
         * the same columns as src.
         */
        StepFiledConfigColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new StepFiledConfigColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts assume StepFiledConfigColumnInfo, so any other ColumnInfo subtype fails
            // here with ClassCastException.
            final StepFiledConfigColumnInfo src = (StepFiledConfigColumnInfo) rawSrc;
            final StepFiledConfigColumnInfo dst = (StepFiledConfigColumnInfo) rawDst;
            dst.uuidColumnIndex = src.uuidColumnIndex;
            dst.stepStartColumnIndex = src.stepStartColumnIndex;
            dst.stepEndColumnIndex = src.stepEndColumnIndex;
        }
    }

    /**
     * Assigned only in e() and then read by every accessor to find its column, so it is null until
     * e() has run.
     */
    private StepFiledConfigColumnInfo columnInfo;
    /**
     * Stays null until e() runs, and e() treats null as the sign that it has not yet been
     * initialised.
     */
    private ProxyState<StepFiledConfig> proxyState;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("stepFiledConfigUuID");
        fieldNames.add("stepStart");
        fieldNames.add("stepEnd");
        Collections.unmodifiableList(fieldNames);
    }

    StepFiledConfigRealmProxy() {
        proxyState.i();
    }

    @SuppressWarnings("cast")
    @Override
    public void e() {
        // Returning early makes repeated calls harmless, and the state from the first call is
        // kept.
        if (proxyState != null) {
            return;
        }
        // Every value stored below is read from this thread-local context, so the proxy takes on
        // whatever the context held at the moment e() ran.
        final BaseRealm.RealmObjectContext context = BaseRealm.i.get();
        columnInfo = (StepFiledConfigColumnInfo) context.c();
        proxyState = new ProxyState<StepFiledConfig>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    @SuppressWarnings("cast")
    public static StepFiledConfigColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.c("class_StepFiledConfig")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "The 'StepFiledConfig' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_StepFiledConfig");
        final long columnCount = table.d();
        // Fewer than 3 columns always fails. More than 3 fails unless allowExtraColumns is true;
        // for example, 4 columns with the flag set are passed to RealmLog.a and validation goes
        // on.
        if (columnCount != 3) {
            if (columnCount < 3) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Field count is less than expected - expected 3 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.a("Field count is more than expected - expected 3 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Field count is more than expected - expected 3 but was " + columnCount);
            }
        }
        // Maps every column name to its type, extras included, so the checks below find fields by
        // name and do not depend on column order.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.d(i), table.e(i));
        }

        // Built from the actual table, so the indexes reflect where the columns really sit in this
        // file.
        final StepFiledConfigColumnInfo columnInfo = new StepFiledConfigColumnInfo(sharedRealm, table);

        // The primary-key checks run before the key column's presence and type are checked, so a
        // table without a key, or with the key on another column, is rejected first.
        if (!table.h()) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Primary key not defined for field 'stepFiledConfigUuID' in existing Realm file. @PrimaryKey was added.");
        }
        if (table.f() != columnInfo.uuidColumnIndex) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Primary Key annotation definition was changed, from field " + table.d(table.f()) + " to field stepFiledConfigUuID");
        }
        if (!columnTypes.containsKey("stepFiledConfigUuID")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'stepFiledConfigUuID' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("stepFiledConfigUuID") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'stepFiledConfigUuID' in existing Realm file.");
        }
        if (!table.j(columnInfo.uuidColumnIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "@PrimaryKey field 'stepFiledConfigUuID' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        if (!table.i(table.a("stepFiledConfigUuID"))) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Index not defined for field 'stepFiledConfigUuID' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }

        // Each link field goes through the same sequence: the column exists, its type is OBJECT,
        // class_StepFiled exists, and the column's link target, from table.f(index), matches that
        // table.
        if (!columnTypes.containsKey("stepStart")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'stepStart' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("stepStart") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'StepFiled' for field 'stepStart'");
        }
        if (!sharedRealm.c("class_StepFiled")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing class 'class_StepFiled' for field 'stepStart'");
        }
        Table table_2 = sharedRealm.b("class_StepFiled");
        if (!table.f(columnInfo.stepStartColumnIndex).a(table_2)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid RealmObject for field 'stepStart': '" + table.f(columnInfo.stepStartColumnIndex).e() + "' expected - was '" + table_2.e() + "'");
        }
        if (!columnTypes.containsKey("stepEnd")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'stepEnd' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("stepEnd") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'StepFiled' for field 'stepEnd'");
        }
        if (!sharedRealm.c("class_StepFiled")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing class 'class_StepFiled' for field 'stepEnd'");
        }
        Table table_3 = sharedRealm.b("class_StepFiled");
        if (!table.f(columnInfo.stepEndColumnIndex).a(table_3)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid RealmObject for field 'stepEnd': '" + table.f(columnInfo.stepEndColumnIndex).e() + "' expected - was '" + table_3.e() + "'");
        }
        // These indexes are what the accessors need in columnInfo to address the right columns.
        return columnInfo;
    }

    public static String getTableName() {
        return "class_StepFiledConfig";
    }

    /**
     * Rejects objects managed on another thread and returns an object unchanged if it is already
     * in this Realm. If the cache knows the object, the cached result comes back. Otherwise, when
     * update is set, a row is looked up by primary key: a hit leads to update, and a miss or
     * update=false leads to copy, which inserts a new row.
     */
    public static StepFiledConfig copyOrUpdate(Realm realm, StepFiledConfig object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.f().c() != null) {
                BaseRealm otherRealm = realmObjectProxy.f().c();
                // The check compares the b fields of the two Realms. When they differ, the object
                // is refused with IllegalArgumentException, which the message ties to another
                // thread.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
            }
        }
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            // Matching h() values mean the object is already in this Realm, so it is returned as
            // is and no copy is made.
            if (realmObjectProxy.f().c() != null && realmObjectProxy.f().c().h().equals(realm.h())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
        RealmModel cachedRealmObject = (RealmModel) cache.get(object);
        if (cachedRealmObject != null) {
            return (StepFiledConfig) cachedRealmObject;
        } else {
            StepFiledConfig realmObject = null;
            // Starts as the caller's update flag and drops to false when no row holds the key, so
            // update=true falls back to inserting.
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.c(StepFiledConfig.class);
                long pkColumnIndex = table.f();
                String value = ((StepFiledConfigRealmProxyInterface) object).realmGet$stepFiledConfigUuID();
                long rowIndex = Table.NO_MATCH;
                // A null key is looked up through table.b and a non-null key through
                // table.a(pkColumnIndex, value). Either way, Table.NO_MATCH means no row.
                if (value == null) {
                    rowIndex = table.b(pkColumnIndex);
                } else {
                    rowIndex = table.a(pkColumnIndex, value);
                }
                if (rowIndex == Table.NO_MATCH) {
                    canUpdate = false;
                } else {
                    // The context is filled only around creating the proxy and is cleared in
                    // finally even if construction throws, so it cannot carry over to later
                    // objects on this thread.
                    try {
                        objectContext.a(realm, table.g(rowIndex), realm.f.a(StepFiledConfig.class), false, Collections.<String> emptyList());
                        realmObject = new StepFiledConfigRealmProxy();
                        // Caching happens before update follows the links, so a link that leads
                        // back to this object finds the proxy and does not recurse again.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.a();
                    }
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
     * Creates the row with the source's primary key through realm.a and caches it at once. A link
     * cycle back to newObject then resolves to the new row and does not recurse without end. For
     * each link, null clears it, a cached target is reused, and otherwise
     * StepFiledRealmProxy.copyOrUpdate runs with the caller's update flag.
     */
    public static StepFiledConfig copy(Realm realm, StepFiledConfig newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmModel cachedRealmObject = (RealmModel) cache.get(newObject);
        if (cachedRealmObject != null) {
            return (StepFiledConfig) cachedRealmObject;
        } else {
            StepFiledConfig realmObject = realm.a(StepFiledConfig.class, ((StepFiledConfigRealmProxyInterface) newObject).realmGet$stepFiledConfigUuID(), false, Collections.<String> emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);
            StepFiledConfigRealmProxyInterface realmObjectSource = (StepFiledConfigRealmProxyInterface) newObject;
            StepFiledConfigRealmProxyInterface realmObjectCopy = (StepFiledConfigRealmProxyInterface) realmObject;
            StepFiled stepStartObj = realmObjectSource.realmGet$stepStart();
            if (stepStartObj == null) {
                realmObjectCopy.realmSet$stepStart(null);
            } else {
                StepFiled cachestepStart = (StepFiled) cache.get(stepStartObj);
                if (cachestepStart != null) {
                    realmObjectCopy.realmSet$stepStart(cachestepStart);
                } else {
                    realmObjectCopy.realmSet$stepStart(StepFiledRealmProxy.copyOrUpdate(realm, stepStartObj, update, cache));
                }
            }
            StepFiled stepEndObj = realmObjectSource.realmGet$stepEnd();
            if (stepEndObj == null) {
                realmObjectCopy.realmSet$stepEnd(null);
            } else {
                StepFiled cachestepEnd = (StepFiled) cache.get(stepEndObj);
                if (cachestepEnd != null) {
                    realmObjectCopy.realmSet$stepEnd(cachestepEnd);
                } else {
                    realmObjectCopy.realmSet$stepEnd(StepFiledRealmProxy.copyOrUpdate(realm, stepEndObj, update, cache));
                }
            }
            return realmObject;
        }
    }

    /**
     * Builds an unmanaged StepFiledConfig and returns null for null input or when currentDepth
     * exceeds maxDepth. For example, with maxDepth 1, the root is filled at depth 0, its StepFiled
     * links are copied at depth 1, and any links below them at depth 2 come back null.
     */
    public static StepFiledConfig createDetachedCopy(StepFiledConfig realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
             return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        StepFiledConfig unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new StepFiledConfig();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (StepFiledConfig)cachedObject.b;
            } else {
                // A node first met at depth 2 and met again at depth 0 keeps the same instance, so
                // parents that already refer to it stay valid. It is refilled with the lower depth
                // so its links can reach one level further.
                unmanagedObject = (StepFiledConfig) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        StepFiledConfigRealmProxyInterface unmanagedCopy = (StepFiledConfigRealmProxyInterface) unmanagedObject;
        StepFiledConfigRealmProxyInterface realmSource = (StepFiledConfigRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$stepFiledConfigUuID(realmSource.realmGet$stepFiledConfigUuID());
        StepFiled stepStart;
        // Both links share the same depth, one below this object.
        int nextDepth = currentDepth + 1;
        stepStart = realmSource.realmGet$stepStart();
        unmanagedCopy.realmSet$stepStart(StepFiledRealmProxy.createDetachedCopy(stepStart, nextDepth, maxDepth, cache));

        StepFiled stepEnd;
        nextDepth = currentDepth + 1;
        stepEnd = realmSource.realmGet$stepEnd();
        unmanagedCopy.realmSet$stepEnd(StepFiledRealmProxy.createDetachedCopy(stepEnd, nextDepth, maxDepth, cache));
        return unmanagedObject;
    }

    /**
     * Writes only the two links into a row that was found by its key, so the key itself stays as
     * it is. Nested objects that are not in the cache go through StepFiledRealmProxy.copyOrUpdate
     * with true, so they take the update path as well.
     */
    static StepFiledConfig update(Realm realm, StepFiledConfig realmObject, StepFiledConfig newObject, Map<RealmModel, RealmObjectProxy> cache) {
        StepFiledConfigRealmProxyInterface realmObjectTarget = (StepFiledConfigRealmProxyInterface) realmObject;
        StepFiledConfigRealmProxyInterface realmObjectSource = (StepFiledConfigRealmProxyInterface) newObject;
        StepFiled stepStartObj = realmObjectSource.realmGet$stepStart();
        if (stepStartObj == null) {
            realmObjectTarget.realmSet$stepStart(null);
        } else {
            StepFiled cachestepStart = (StepFiled) cache.get(stepStartObj);
            if (cachestepStart != null) {
                realmObjectTarget.realmSet$stepStart(cachestepStart);
            } else {
                realmObjectTarget.realmSet$stepStart(StepFiledRealmProxy.copyOrUpdate(realm, stepStartObj, true, cache));
            }
        }
        StepFiled stepEndObj = realmObjectSource.realmGet$stepEnd();
        if (stepEndObj == null) {
            realmObjectTarget.realmSet$stepEnd(null);
        } else {
            StepFiled cachestepEnd = (StepFiled) cache.get(stepEndObj);
            if (cachestepEnd != null) {
                realmObjectTarget.realmSet$stepEnd(cachestepEnd);
            } else {
                realmObjectTarget.realmSet$stepEnd(StepFiledRealmProxy.copyOrUpdate(realm, stepEndObj, true, cache));
            }
        }
        return realmObject;
    }

    /**
     * There are two paths. When proxyState.f() is true, the call returns silently if
     * proxyState.a() is false or if "stepStart" is listed in proxyState.b(). Otherwise,
     * proxyState.c().c() runs first, as in the getters, and only a managed, valid value from the
     * same Realm instance is accepted. A null value clears the link through g(index).
     */
    @Override
    public void realmSet$stepStart(StepFiled value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            if (proxyState.b().contains("stepStart")) {
                return;
            }
            // Only this path accepts an unmanaged value: realm.b brings it into the Realm before
            // the checks below.
            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm) proxyState.c();
                value = realm.b((StepFiled) value);
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.g(columnInfo.stepStartColumnIndex);
            } else {
                if (!RealmObject.isValid(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                // The two Realm references are compared with !=, so the value must come from the
                // very same instance, not just the same file.
                if (((RealmObjectProxy) value).f().c() != proxyState.c()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                // The link is written through the row's table, at the row's own index from
                // row.h().
                row.e().a(columnInfo.stepStartColumnIndex, row.h(), ((RealmObjectProxy)value).f().d().h(), true);
            }
            return;
        }

        proxyState.c().c();
        if (value == null) {
            proxyState.d().g(columnInfo.stepStartColumnIndex);
            return;
        }
        if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).f().c() != proxyState.c()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.d().a(columnInfo.stepStartColumnIndex, ((RealmObjectProxy) value).f().d().h());
    }

    @SuppressWarnings("cast")
    @Override
    public StepFiled realmGet$stepStart() {
        proxyState.c().c();
        if (proxyState.d().h(columnInfo.stepStartColumnIndex)) {
            return null;
        }
        return proxyState.c().a(StepFiled.class, proxyState.d().l(columnInfo.stepStartColumnIndex), false, Collections.<String>emptyList());
    }

    /**
     * Follows the same two paths and the same checks as realmSet$stepStart, applied to the stepEnd
     * column and to the "stepEnd" entry in proxyState.b().
     */
    @Override
    public void realmSet$stepEnd(StepFiled value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            if (proxyState.b().contains("stepEnd")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm) proxyState.c();
                value = realm.b((StepFiled) value);
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.g(columnInfo.stepEndColumnIndex);
            } else {
                if (!RealmObject.isValid(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                if (((RealmObjectProxy) value).f().c() != proxyState.c()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                row.e().a(columnInfo.stepEndColumnIndex, row.h(), ((RealmObjectProxy)value).f().d().h(), true);
            }
            return;
        }

        proxyState.c().c();
        if (value == null) {
            proxyState.d().g(columnInfo.stepEndColumnIndex);
            return;
        }
        if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).f().c() != proxyState.c()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.d().a(columnInfo.stepEndColumnIndex, ((RealmObjectProxy) value).f().d().h());
    }

    @SuppressWarnings("cast")
    @Override
    public StepFiled realmGet$stepEnd() {
        proxyState.c().c();
        if (proxyState.d().h(columnInfo.stepEndColumnIndex)) {
            return null;
        }
        return proxyState.c().a(StepFiled.class, proxyState.d().l(columnInfo.stepEndColumnIndex), false, Collections.<String>emptyList());
    }

    @Override
    public String realmGet$stepFiledConfigUuID() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.uuidColumnIndex);
    }

    @Override
    public void realmSet$stepFiledConfigUuID(String value) {
        if (!proxyState.f()) {
            proxyState.c().c();
            // Primary Key
            throw new RealmException("Primary key field 'stepFiledConfigUuID' cannot be changed after object was created.");
        }
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Built once, when the class is initialised, and shared by every caller of
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("StepFiledConfig");
        // Only the key column uses the five-argument form. The two link columns name StepFiled as
        // their target class instead.
        builder.a("stepFiledConfigUuID", RealmFieldType.STRING, true, true, false);
        builder.a("stepStart", RealmFieldType.OBJECT, "StepFiled");
        builder.a("stepEnd", RealmFieldType.OBJECT, "StepFiled");
        return builder.a();
    }

    @Override
    public String toString() {
        // An invalid object prints a fixed string. Links print only "StepFiled" or "null", so
        // nested objects are checked for null but their contents are never printed.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("StepFiledConfig = proxy[");
        stringBuilder.append("{stepFiledConfigUuID:");
        stringBuilder.append(realmGet$stepFiledConfigUuID() != null ? realmGet$stepFiledConfigUuID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{stepStart:");
        stringBuilder.append(realmGet$stepStart() != null ? "StepFiled" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{stepEnd:");
        stringBuilder.append(realmGet$stepEnd() != null ? "StepFiled" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> f() {
        return proxyState;
    }

    /**
     * Combines the h() of proxyState.c(), the table name and the row index, the same three values
     * that equals compares. The long index is folded into an int by XOR-ing its upper and lower
     * halves; for example, index 5 gives 5 ^ 0 = 5.
     */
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
        if (o == null || StepFiledConfigRealmProxy.class != o.getClass()) return false;

        StepFiledConfigRealmProxy aStepFiledConfig = (StepFiledConfigRealmProxy)o;

        String path = proxyState.c().h();
        String otherPath = aStepFiledConfig.proxyState.c().h();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.d().e().e();
        String otherTableName = aStepFiledConfig.proxyState.d().e().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.d().h() != aStepFiledConfig.proxyState.d().h()) return false;

        return true;
    }

}
