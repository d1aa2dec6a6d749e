/*
 * Binds the ReportCategoriy model to a stored table with five columns: a string primary key, two
 * more strings, a list of ReportInfo links and a final string. The column indexes the accessors
 * use are held in a ReportCategoriyColumnInfo, which validateTable also builds after checking the
 * stored table against the expected schema. A proxy is wired lazily: e() reads its column info and
 * state from the context at BaseRealm.i, which copyOrUpdate fills before constructing a proxy
 * bound to an existing row. The getters and setters then work on that row. copy, update and
 * copyOrUpdate move an unmanaged object's fields in, handing list items to ReportInfoRealmProxy,
 * and createDetachedCopy builds unmanaged copies down to a bounded depth.
 */
package io.realm;

import ai.ones.android.ones.models.report.ReportCategoriy;
import ai.ones.android.ones.models.report.ReportInfo;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.LinkView;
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

public class ReportCategoriyRealmProxy extends ReportCategoriy
    implements RealmObjectProxy, ReportCategoriyRealmProxyInterface {

    /**
     * Holds one column index per persisted field. The table constructor looks each index up by
     * field name and expected type. The copy constructor and a(ColumnInfo, ColumnInfo) carry all
     * five indexes across, so a copy points at the same columns.
     */
    static final class ReportCategoriyColumnInfo extends ColumnInfo {
        long reportCategoriyUuIdCol;
        long idCol;
        long nameCol;
        long reportInfoListCol;
        long projectUuIdCol;

        ReportCategoriyColumnInfo(SharedRealm realm, Table table) {
            super(5);
            this.reportCategoriyUuIdCol = this.a(table, "reportCategoriyUuId", RealmFieldType.STRING);
            this.idCol = this.a(table, "id", RealmFieldType.STRING);
            this.nameCol = this.a(table, "name", RealmFieldType.STRING);
            // The link list is looked up as a LIST column, unlike the four STRING columns around
            // it.
            this.reportInfoListCol = this.a(table, "reportInfoList", RealmFieldType.LIST);
            this.projectUuIdCol = this.a(table, "projectUuId", RealmFieldType.STRING);
        }

        ReportCategoriyColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // Copies the five indexes from src into this instance through the override of
            // a(ColumnInfo, ColumnInfo) below.
            this.a(src, this);
        }

        @Override
        protected final ColumnInfo a(boolean mutable) {
            return new ReportCategoriyColumnInfo(this, mutable);
        }

        @Override
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            final ReportCategoriyColumnInfo srcInfo = (ReportCategoriyColumnInfo) src;
            final ReportCategoriyColumnInfo dstInfo = (ReportCategoriyColumnInfo) dst;
            dstInfo.reportCategoriyUuIdCol = srcInfo.reportCategoriyUuIdCol;
            dstInfo.idCol = srcInfo.idCol;
            dstInfo.nameCol = srcInfo.nameCol;
            dstInfo.reportInfoListCol = srcInfo.reportInfoListCol;
            dstInfo.projectUuIdCol = srcInfo.projectUuIdCol;
        }
    }

    /**
     * Built once when the class loads, so getExpectedSchemaInfo returns the same instance on every
     * call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedSchemaInfo();
    /**
     * Stays null until e() runs; every accessor dereferences it, so e() must run before any getter
     * or setter.
     */
    private ProxyState<ReportCategoriy> proxyState;
    private ReportCategoriyColumnInfo columnInfo;
    /**
     * Filled by the first realmGet$reportInfoList call and returned as-is by later calls.
     */
    private RealmList<ReportInfo> reportInfoListCache;

    ReportCategoriyRealmProxy() {
        this.proxyState.i();
    }

    @Override
    public void e() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.i.get();
        this.columnInfo = (ReportCategoriyColumnInfo) context.c();
        this.proxyState = new ProxyState<ReportCategoriy>(this);
        this.proxyState.a(context.e());
        this.proxyState.b(context.f());
        this.proxyState.a(context.b());
        this.proxyState.a(context.d());
    }

    @SuppressWarnings("cast")
    public String realmGet$reportCategoriyUuId() {
        proxyState.c().c();
        // Reads the value stored in the bound row at the primary-key column recorded in
        // columnInfo.
        return (java.lang.String) proxyState.d().n(columnInfo.reportCategoriyUuIdCol);
    }

    public void realmSet$reportCategoriyUuId(String value) {
        // When proxyState.f() is true the new value is dropped. Otherwise the method always ends
        // in a RealmException, so the key can never be changed through this setter.
        if (proxyState.f()) {
            // the primary key is assigned when the object is created
            return;
        }
        proxyState.c().c();
        throw new RealmException("Primary key field 'reportCategoriyUuId' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.c().c();
        return (java.lang.String) proxyState.d().n(columnInfo.idCol);
    }

    public void realmSet$id(String value) {
        // Has two write paths. When proxyState.f() is true, the value is written only if
        // proxyState.a() is also true, through the row's table at row.h() with a trailing true
        // flag. Otherwise it is written straight onto the row. realmSet$name and
        // realmSet$projectUuId follow the same pattern for their columns.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                // A null has no string to pass, so it goes through the three-argument overload;
                // non-null values use the four-argument one below.
                row.e().a(columnInfo.idCol, row.h(), true);
                return;
            }
            row.e().a(columnInfo.idCol, row.h(), value, true);
            return;
        }

        proxyState.c().c();
        // Null is routed to i(idCol) rather than to a(idCol, value), which takes a string.
        if (value == null) {
            proxyState.d().i(columnInfo.idCol);
            return;
        }
        proxyState.d().a(columnInfo.idCol, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.c().c();
        return (java.lang.String) proxyState.d().n(columnInfo.nameCol);
    }

    public void realmSet$name(String value) {
        // Same two write paths as realmSet$id, applied to the name column.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.e().a(columnInfo.nameCol, row.h(), true);
                return;
            }
            row.e().a(columnInfo.nameCol, row.h(), value, true);
            return;
        }

        proxyState.c().c();
        if (value == null) {
            proxyState.d().i(columnInfo.nameCol);
            return;
        }
        proxyState.d().a(columnInfo.nameCol, value);
    }

    @SuppressWarnings("cast")
    public RealmList<ReportInfo> realmGet$reportInfoList() {
        proxyState.c().c();
        // use the cached value if available
        if (reportInfoListCache != null) {
            return reportInfoListCache;
        } else {
            LinkView linkView = proxyState.d().a(columnInfo.reportInfoListCol);
            reportInfoListCache = new RealmList<ReportInfo>(ReportInfo.class, linkView, proxyState.c());
            return reportInfoListCache;
        }
    }

    public void realmSet$reportInfoList(RealmList<ReportInfo> value) {
        // When proxyState.f() is true, the call is dropped if proxyState.a() is false or if
        // proxyState.b() lists "reportInfoList". An unmanaged list is rebuilt first: null and
        // managed items are kept, and each other item is replaced by what realm.b returns for it.
        // Control then falls through to the common path below.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            if (proxyState.b().contains("reportInfoList")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.c();
                final RealmList<ReportInfo> original = value;
                // The rebuilt list replaces the parameter, so the link loop below iterates the
                // rebuilt items, not the caller's originals.
                value = new RealmList<ReportInfo>();
                for (ReportInfo item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.b(item));
                    }
                }
            }
        }

        proxyState.c().c();
        LinkView links = proxyState.d().a(columnInfo.reportInfoListCol);
        // links.a() runs before the null check, so it runs even when value is null.
        links.a();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            // Elements are checked one at a time inside the add loop. An element that fails throws
            // IllegalArgumentException after the earlier elements have already been passed to
            // links.a.
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            // Compares object identity of the element's proxyState.c() with this proxy's. Example:
            // an element created through a different realm instance fails here even if it passed
            // the managed check.
            if (((RealmObjectProxy)linkedObject).f().c() != proxyState.c()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // Adds the value h() returns for the element's row, not the element object itself.
            links.a(((RealmObjectProxy)linkedObject).f().d().h());
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$projectUuId() {
        proxyState.c().c();
        return (java.lang.String) proxyState.d().n(columnInfo.projectUuIdCol);
    }

    public void realmSet$projectUuId(String value) {
        // Same two write paths as realmSet$id, applied to the projectUuId column.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.e().a(columnInfo.projectUuIdCol, row.h(), true);
                return;
            }
            row.e().a(columnInfo.projectUuIdCol, row.h(), value, true);
            return;
        }

        proxyState.c().c();
        if (value == null) {
            proxyState.d().i(columnInfo.projectUuIdCol);
            return;
        }
        proxyState.d().a(columnInfo.projectUuIdCol, value);
    }

    private static OsObjectSchemaInfo createExpectedSchemaInfo() {
        // Declares the five properties in the same order as the column info and the field-name
        // list. Only the key property gets the two true flags. The list property names ReportInfo
        // as its target class.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ReportCategoriy");
        builder.a("reportCategoriyUuId",
                RealmFieldType.STRING,
                true, true, false);
        builder.a("id",
                RealmFieldType.STRING,
                false, false, false);
        builder.a("name",
                RealmFieldType.STRING,
                false, false, false);
        builder.a("reportInfoList",
                RealmFieldType.LIST,
                "ReportInfo");
        builder.a("projectUuId",
                RealmFieldType.STRING,
                false, false, false);
        return builder.a();
    }

    public static OsObjectSchemaInfo getExpectedSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Throws RealmMigrationNeededException at the first mismatch it finds. It checks, in order:
     * the class table exists; the column count; the primary key's presence and column; then, for
     * each field, its presence and type, plus the j() and index checks. For reportInfoList it also
     * requires the ReportInfo table and a matching link target. Fewer than 5 columns always fails.
     * More than 5 fails unless allowExtraColumns is set, in which case the count is only logged;
     * for example, 6 columns with allowExtraColumns true logs and goes on.
     */
    public static ReportCategoriyColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.c("class_ReportCategoriy")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "The 'ReportCategoriy' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_ReportCategoriy");
        final long columnCount = table.d();
        if (columnCount != 5) {
            if (columnCount < 5) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Field count is less than expected - expected 5 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.a("Field count is more than expected - expected 5 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Field count is more than expected - expected 5 but was " + columnCount);
            }
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Collects name and type for every column, extras included, so the checks below find
        // fields by name, whatever their position.
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.d(i), table.e(i));
        }

        // Resolves the indexes by name before the key and nullability checks, because those checks
        // read them from columnInfo.
        final ReportCategoriyColumnInfo columnInfo = new ReportCategoriyColumnInfo(sharedRealm, table);

        if (!table.h()) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Primary key not defined for field 'reportCategoriyUuId' in existing Realm file. @PrimaryKey was added.");
        }
        // The table's key column must be exactly the one resolved for reportCategoriyUuId; the
        // message names the column the table reports instead.
        if (table.f() != columnInfo.reportCategoriyUuIdCol) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Primary Key annotation definition was changed, from field " + table.d(table.f()) + " to field reportCategoriyUuId");
        }
        if (!columnTypes.containsKey("reportCategoriyUuId")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'reportCategoriyUuId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("reportCategoriyUuId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'reportCategoriyUuId' in existing Realm file.");
        }
        if (!table.j(columnInfo.reportCategoriyUuIdCol)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "@PrimaryKey field 'reportCategoriyUuId' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        if (!table.i(table.a("reportCategoriyUuId"))) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Index not defined for field 'reportCategoriyUuId' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'id' in existing Realm file.");
        }
        if (!table.j(columnInfo.idCol)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'id' is required. Either set @Required to field 'id' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("name")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("name") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'name' in existing Realm file.");
        }
        if (!table.j(columnInfo.nameCol)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'name' is required. Either set @Required to field 'name' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("reportInfoList")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'reportInfoList'");
        }
        if (columnTypes.get("reportInfoList") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'ReportInfo' for field 'reportInfoList'");
        }
        if (!sharedRealm.c("class_ReportInfo")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing class 'class_ReportInfo' for field 'reportInfoList'");
        }
        Table reportInfoTable = sharedRealm.b("class_ReportInfo");
        // Compares the table linked from reportInfoListCol with the ReportInfo table fetched just
        // above.
        if (!table.f(columnInfo.reportInfoListCol).a(reportInfoTable)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid RealmList type for field 'reportInfoList': '" + table.f(columnInfo.reportInfoListCol).e() + "' expected - was '" + reportInfoTable.e() + "'");
        }
        if (!columnTypes.containsKey("projectUuId")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'projectUuId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("projectUuId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'projectUuId' in existing Realm file.");
        }
        if (!table.j(columnInfo.projectUuIdCol)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'projectUuId' is required. Either set @Required to field 'projectUuId' or migrate using RealmObjectSchema.setNullable().");
        }
        return columnInfo;
    }

    public static String getTableName() {
        // Matches the class table name that validateTable looks up.
        return "class_ReportCategoriy";
    }

    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("reportCategoriyUuId");
        fieldNames.add("id");
        fieldNames.add("name");
        fieldNames.add("reportInfoList");
        fieldNames.add("projectUuId");
        Collections.unmodifiableList(fieldNames);
    }

    public static ReportCategoriy copyOrUpdate(Realm realm, ReportCategoriy object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Checks run in this order: an object whose realm's b differs from this realm's b throws;
        // an object whose realm's h() equals this realm's h() is returned unchanged; then the
        // cache; then the key lookup. With update true, a key found in the table binds a new proxy
        // to that row, caches it and overwrites its fields through update(). A lookup result of -1
        // turns updating off, so copy() inserts a new object instead. Example: key "k1" found
        // binds to that row; key absent creates a new row with key "k1".
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).f().c() != null && ((RealmObjectProxy) object).f().c().b != realm.b) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).f().c() != null && ((RealmObjectProxy) object).f().c().h().equals(realm.h())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
        // Reusing a cached result keeps one source object, met twice in the same call graph,
        // mapped to a single managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ReportCategoriy) cachedRealmObject;
        }

        ReportCategoriyRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.c(ReportCategoriy.class);
            long pkColumnIndex = table.f();
            String value = object.realmGet$reportCategoriyUuId();
            long rowIndex;
            // A null key is searched with the one-argument b overload, because a(pk, value) needs
            // a string.
            if (value == null) {
                rowIndex = table.b(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, value);
            }
            if (rowIndex == -1) {
                canUpdate = false;
            } else {
                try {
                    // The context holds this realm, row and column info while the proxy is
                    // constructed. The finally block calls objectContext.a() whether or not
                    // construction throws.
                    objectContext.a(realm, table.g(rowIndex), realm.f.a(ReportCategoriy.class), false, Collections.<String>emptyList());
                    realmObject = new ReportCategoriyRealmProxy();
                    cache.put(object, realmObject);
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

    public static ReportCategoriy copy(Realm realm, ReportCategoriy newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Creates the object through realm.a with the source's key value, then caches it before
        // copying any field. Any recursive copy that meets newObject again then gets this object
        // instead of creating a second one.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ReportCategoriy) cachedRealmObject;
        }

        ReportCategoriy realmObject = (ReportCategoriy) realm.a(ReportCategoriy.class, newObject.realmGet$reportCategoriyUuId(), false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);
        realmObject.realmSet$id(newObject.realmGet$id());
        realmObject.realmSet$name(newObject.realmGet$name());

        RealmList<ReportInfo> reportInfoListList = newObject.realmGet$reportInfoList();
        // A null source list leaves the new object's list untouched. Each item already in the
        // cache is reused; any other item goes through ReportInfoRealmProxy.copyOrUpdate with the
        // caller's update flag.
        if (reportInfoListList != null) {
            RealmList<ReportInfo> reportInfoListRealmList = realmObject.realmGet$reportInfoList();
            for (int i = 0; i < reportInfoListList.size(); i++) {
                ReportInfo reportInfoListItem = reportInfoListList.get(i);
                ReportInfo cachedReportInfo = (ReportInfo) cache.get(reportInfoListItem);
                if (cachedReportInfo != null) {
                    reportInfoListRealmList.add(cachedReportInfo);
                } else {
                    reportInfoListRealmList.add(ReportInfoRealmProxy.copyOrUpdate(realm, reportInfoListItem, update, cache));
                }
            }
        }

        realmObject.realmSet$projectUuId(newObject.realmGet$projectUuId());
        return realmObject;
    }

    public static ReportCategoriy createDetachedCopy(ReportCategoriy realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Returns null beyond maxDepth or for a null input. The cache stores the depth at which
        // each copy was made. Meeting the object again at the same or a deeper level returns the
        // existing copy. Meeting it at a shallower level refills that same instance and lowers its
        // stored depth, so its list can go further down. Example: maxDepth 2, first met at depth
        // 2, gives a null list; met again at depth 1, the list is filled with items copied at
        // depth 2.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ReportCategoriy unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ReportCategoriy();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (ReportCategoriy) cachedObject.b;
            } else {
                unmanagedObject = (ReportCategoriy) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        unmanagedObject.realmSet$reportCategoriyUuId(realmObject.realmGet$reportCategoriyUuId());
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        // At the depth limit the list is set to null rather than copied, which stops the
        // recursion.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$reportInfoList(null);
        } else {
            RealmList<ReportInfo> managedreportInfoListList = realmObject.realmGet$reportInfoList();
            RealmList<ReportInfo> unmanagedreportInfoListList = new RealmList<ReportInfo>();
            unmanagedObject.realmSet$reportInfoList(unmanagedreportInfoListList);
            int nextDepth = currentDepth + 1;
            int size = managedreportInfoListList.size();
            for (int i = 0; i < size; i++) {
                // Each item is copied one level deeper, sharing the same cache, so repeated items
                // resolve to the same copies.
                ReportInfo item = ReportInfoRealmProxy.createDetachedCopy(managedreportInfoListList.get(i), nextDepth, maxDepth, cache);
                unmanagedreportInfoListList.add(item);
            }
        }
        unmanagedObject.realmSet$projectUuId(realmObject.realmGet$projectUuId());
        return unmanagedObject;
    }

    static ReportCategoriy update(Realm realm, ReportCategoriy realmObject, ReportCategoriy newObject, Map<RealmModel, RealmObjectProxy> cache) {
        // Overwrites every field except the primary key. The managed list is cleared before
        // refilling, so a null source list leaves it empty. Uncached items go through copyOrUpdate
        // with update forced to true.
        realmObject.realmSet$id(newObject.realmGet$id());
        realmObject.realmSet$name(newObject.realmGet$name());
        RealmList<ReportInfo> reportInfoListList = newObject.realmGet$reportInfoList();
        RealmList<ReportInfo> reportInfoListRealmList = realmObject.realmGet$reportInfoList();
        reportInfoListRealmList.clear();
        if (reportInfoListList != null) {
            for (int i = 0; i < reportInfoListList.size(); i++) {
                ReportInfo reportInfoListItem = reportInfoListList.get(i);
                ReportInfo cachedReportInfo = (ReportInfo) cache.get(reportInfoListItem);
                if (cachedReportInfo != null) {
                    reportInfoListRealmList.add(cachedReportInfo);
                } else {
                    reportInfoListRealmList.add(ReportInfoRealmProxy.copyOrUpdate(realm, reportInfoListItem, true, cache));
                }
            }
        }
        realmObject.realmSet$projectUuId(newObject.realmGet$projectUuId());
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object prints "Invalid object". Otherwise each field prints as {name:value},
        // with null printed as "null". The list shows only its size, for example
        // "RealmList<ReportInfo>[3]".
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ReportCategoriy = proxy[");
        stringBuilder.append("{reportCategoriyUuId:");
        stringBuilder.append(realmGet$reportCategoriyUuId() != null ? realmGet$reportCategoriyUuId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reportInfoList:");
        stringBuilder.append("RealmList<ReportInfo>[").append(realmGet$reportInfoList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{projectUuId:");
        stringBuilder.append(realmGet$projectUuId() != null ? realmGet$projectUuId() : "null");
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
        // Combines the same three values that equals compares: the realm's h(), the table's e()
        // and the row's h(), in the 17/31 scheme. The long row value is folded into an int by XOR
        // of its high and low halves; for example, 5 gives (int)(5 ^ 0) = 5.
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
        // Requires an exact class match, so a plain ReportCategoriy or any subclass never compares
        // equal to a proxy.
        if (ReportCategoriyRealmProxy.class != o.getClass()) return false;

        ReportCategoriyRealmProxy aReportCategoriy = (ReportCategoriyRealmProxy)o;

        String path = proxyState.c().h();
        String otherPath = aReportCategoriy.proxyState.c().h();
        // Two null paths count as equal; one null path and one non-null path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.d().e().e();
        String otherTableName = aReportCategoriy.proxyState.d().e().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.d().h() != aReportCategoriy.proxyState.d().h()) return false;

        return true;
    }

}
